/*
 * Converts between a request's JSON text and the Base64 text on the wire, reading and writing
 * bytes as UTF-8.
 */
package com.miriria.base_self_innovate.base_network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The API's wire form: a request's JSON travels Base64-encoded in its "req" field, and every reply
 * body comes back Base64-encoded.
 */
public class NetWorkStringUtil {

    public static String requestString(String json) {
        // NO_WRAP keeps the output on one line; for example, {} becomes e30=.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String responseString(String body) {
        // A body that is not valid Base64 makes decode throw IllegalArgumentException.
        return new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
