// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.ItemViewModel (library not served).
package me.goldze.mvvmhabit.base;

import android.support.annotation.NonNull;

/**
 * The view model of one list item; it keeps the screen's view model it belongs to.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
