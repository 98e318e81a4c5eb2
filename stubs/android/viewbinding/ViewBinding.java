/*
 * Stand-in for android.viewbinding.ViewBinding from com.android.databinding:viewbinding (not served to
 * this build); the served data-binding runtime 9.5.0 implements it.
 */
package android.viewbinding;

import android.support.annotation.NonNull;
import android.view.View;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
