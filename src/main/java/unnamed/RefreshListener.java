package unnamed;

import android.support.annotation.NonNull;

public interface RefreshListener {
    /**
     * refreshLayout is never null here.
     */
    void onRefresh(@NonNull pi refreshLayout);
}
