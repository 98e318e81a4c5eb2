/*
 * Data-binding class for a layout whose root LinearLayout holds a Toolbar and a WebView. The
 * public constructor asks mapBindings for three views: index 0 is the root, and the ids listed in
 * sViewsWithIds fill indexes 1 and 2. The private constructor hands the toolbar and web view to
 * the superclass and schedules a first rebind. Dirty flags track pending work, but executeBindings
 * only clears them, since no expressions are bound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.lsp.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WebActivityBinding extends ActivityWebTestDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        sViewsWithIds.put(R.id.top, 1);
        // The values 1 and 2 are the slots in the bindings array that the private constructor
        // casts to Toolbar and WebView.
        sViewsWithIds.put(com.garlebex.teacher.R.id.webview, 2);
    }

    public WebActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings resets the
            // flags to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observable fields, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and its value must be a BaseViewModel or the cast
        // throws. Other ids return false.
        if (8 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Only stores the model; it sets no dirty bit, because executeBindings never reads it.
        mViewModel = ViewModel;
    }

    private WebActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Toolbar) bindings[1]
                , (WebView) bindings[2]
        );
        mRootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag, and setRootTag then attaches this binding to the inflated
        // root.
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
