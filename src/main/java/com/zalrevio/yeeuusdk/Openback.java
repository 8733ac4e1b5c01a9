/*
 * Models an open-lock reply: a top-level status and info text, plus a nested msg.
 */
package com.zalrevio.yeeuusdk;

public class Openback {
    private int status;
    private String info;
    private Msg msg;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public Msg getMsg() {
        return msg;
    }

    /**
     * The success flag tells whether the lock opened, and desc carries the text sent back with it.
     */
    public static class Msg {
        private boolean success;
        private String desc;

        public boolean isSuccess() {
            return success;
        }

        public String getDesc() {
            return desc;
        }
    }
}
