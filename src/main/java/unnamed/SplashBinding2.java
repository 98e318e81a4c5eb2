package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.login.vm.SplashViewModel;

/**
 * Binding for the splash layout with a single view, iv_splash, and no binding expressions.
 */
public class SplashBinding2 extends SplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the view id to slot 1 of the bindings array. Slot 0 is the root LinearLayout, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash, 1);
    }

    @NonNull
    private final LinearLayout layout;

    private long mDirtyFlags;

    public SplashBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SplashBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);

        // Starts with all bits set; invalidateAll below then sets it to 2, so the first pass is
        // pending.
        this.mDirtyFlags = -1L;
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Executes the bindings using current DB values that have been re-evaluated.
     */
    protected void executeBindings() {
        //Observable support
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the dirty flag.
            mDirtyFlags = 0;
            return;
        }
    }

    /**
     * Checks if any bindings have pending changes. If true is returned. the framework may choose to
     * call {@link #executeBindings()} immediately.
     *
     * @return <code>true</code> if pending changes should be executed immediately. <code>false</code>
     * otherwise.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Invalidates all binding expressions. This is called by the Binding implementation and can be
     * overridden to add more invalidation.
     */
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * IDs of variables whose value has changed since the last call to {@link #executeBindings()}.
     * Utilizes a mechanism similar to {@link ViewDataBinding.WeakListener} to only notify the ViewDataBinding
     * if an observable changed. This is determined by checking which rendered variables changed.
     *
     * @param localFieldId The ID of the binding field to be checked whether it needs to be updated.
     * @param object       The binding variable updated
     * @param fieldId      The field Id of the variable that has changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * Sets a variable Object on a bound variable in this Binding instance.
     *
     * @param variableId The BR id of the variable in the bound layout.
     * @param value      The variable value.
     * @return <code>true</code> if the variable ID was set or <code>false</code> otherwise (such
     * as when no variable in the bound layout has the specified <code>variableId</code>).
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and the value is ignored.
        if (8 == variableId) {
            setViewModel((SplashViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SplashViewModel viewModel) {
        // Stored without marking dirty or requesting a rebind, since executeBindings reads nothing
        // from the view model.
        this.mViewModel = viewModel;
    }
}
