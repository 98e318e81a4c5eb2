package com.garlebex.teacher.data.source.http.Result;

/**
 * Base of every response: code (200 on success, 401 for an expired login, anything else an
 * error) and the server's message, which callers show as a toast.
 */
public class Result {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
