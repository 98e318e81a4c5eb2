// Stand-in for MVVMHabit's me.goldze.mvvmhabit.http.BaseResponse (library not served).
package me.goldze.mvvmhabit.http;

/**
 * A server reply: a status code (200 = success), the server's message and the data.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getStatus() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 200;
    }
}
