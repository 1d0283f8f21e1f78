package com.yy.base.event;

/** How a payment ended: code 0 paid, -1 failed, -2 cancelled, with words to show. */
public class PayResultEvent {

    private final int code;
    private final String content;

    public PayResultEvent(int code, String content) {
        this.code = code;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }
}
