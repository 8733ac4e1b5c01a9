/*
 * Models a lock-list reply: a status code, an info text, and the msg array of locks.
 */
package com.zalrevio.yeeuusdk;

import java.util.List;

public class LockBack {
    private int status;
    private String info;
    private List<Lock> msg;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public List<Lock> getMsg() {
        return msg;
    }
}
