/*
 * Holds one lock's identifier; the field name matches the JSON key lock_id in list replies.
 */
package com.zalrevio.yeeuusdk;

public class Lock {
    private String lock_id;

    public String getLock_id() {
        return lock_id;
    }
}
