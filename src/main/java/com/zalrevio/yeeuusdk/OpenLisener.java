/*
 * Receives an open-lock result: success, or a failure code and message.
 */
package com.zalrevio.yeeuusdk;

public interface OpenLisener {
    void onSucc();

    void onFail(int code, String msg);
}
