/*
 * Callback for a click that lands outside some region or view.
 */
package unnamed;

public interface OutsideClickListener {

    /**
     * 点击了其它区域
     */
    void onClickOutside();
}
