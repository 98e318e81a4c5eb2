/*
 * Re-declares the OnRefreshListener callback, which receives the RefreshLayout being refreshed.
 */
package unnamed;

import android.support.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshListener extends OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
