package unnamed;

/**
 * 回调
 **/
public interface Callback<T> {
    /**
     * Receives the result; whether data may be null is up to the caller.
     */
    void call(T data);
}
