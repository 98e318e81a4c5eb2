/*
 * Abstract holder whose subclasses supply a non-null root View through view().
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class BindingViewHolder {
    BindingViewHolder() {
    }

    @NonNull
    public abstract View view();
}
