package com.tortenia.sytg.net;

/**
 * A reply whose error_code is not 0 (or a failed upload), with the server's code and message.
 */
public final class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
