// Stand-in for MVVMHabit's recycler-view binding adapter (me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter);
// the library is not served by any registry.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.support.v7.widget.RecyclerView;

public final class ViewAdapter {

    private ViewAdapter() {
    }

    /**
     * Adds the divider decoration the factory makes for this RecyclerView.
     */
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }
}
