/*
 * Generic envelope for server replies, holding a status code, a message and a typed payload, all
 * read only through getters.
 */
package com.veltenia.player.bqlive.app.data.entry;

/**
 * Wrapper of every server reply: code "200" means success, message is the text to show and data
 * holds the payload (null when the server sends none).
 */
public class LiveBaseBean<T> extends BaseBean {
    private static final long serialVersionUID = 3104792567826441738L;

    /**
     * Kept as text, so a success check must compare with equals, not ==.
     */
    private String code;
    private String message;
    /**
     * T is erased at runtime, so a parser must be given the full parameterized type to build the
     * payload.
     */
    private T data;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
