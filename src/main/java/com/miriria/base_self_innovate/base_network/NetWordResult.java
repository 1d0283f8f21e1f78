/*
 * Holds an API reply as the JSON parser fills it, with no setters, so an absent code reads 0.
 */
package com.miriria.base_self_innovate.base_network;

import com.google.gson.JsonElement;

/**
 * The reply of every API call: a code (0 or 1000 on success), a message, and the data, which
 * getData hands on as JSON text.
 */
public class NetWordResult {

    private int code;
    private String message;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Absent or JSON-null data gives null, anything else its JSON text: an object stays an object,
     * and a string value x comes back as "x" with its quotes.
     */
    public String getData() {
        return data == null || data.isJsonNull() ? null : data.toString();
    }
}
