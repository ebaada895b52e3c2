/*
 * Immutable EventBus payload whose int code tells subscribers which event occurred.
 */
package com.hx.lib_common.bean;

/**
 * EventBus消息, code见EventConstant
 */
public class MessageEvent {
    private final int code;

    public MessageEvent(int code, String msg) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
