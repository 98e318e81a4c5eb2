/*
 * Callback that receives one string when input is confirmed.
 */
package unnamed;

/**
 * 输入字符串回调
 */
public interface ConfirmListener {
    void onConfirm(String text);
}
