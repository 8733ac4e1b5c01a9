/*
 * Receives a lock-list result: the locks, or a code and message.
 */
package com.zalrevio.yeeuusdk;

import java.util.List;

public interface LockLisener {
    void onSuccess(List<Lock> locks);
    void onFailed(int code,String msg);
}
