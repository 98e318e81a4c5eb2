package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.ui.task.vm.ClassTaskFragmentVM;
import com.lsp.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds the back icon and the two tab labels to click commands taken from ClassTaskFragmentVM.
 */
public class ClassTaskFragmentBinding extends ClassTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 and 5 come from view ids, slots 1 to 3 are found by their binding tags, and slot
        // 0 is the root, hence 6 slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(com.garlebex.teacher.R.id.vp, 5);
    }

    @NonNull
    private final LinearLayout layout;

    private long mDirtyFlags;

    public ClassTaskFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ClassTaskFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (Toolbar) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (ViewPager) bindings[5]);

        this.mDirtyFlags = -1L;
        // Binding tags are cleared once the views have been mapped.
        this.ivBack.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Executes the bindings using current DB values that have been re-evaluated.
     */
    protected void executeBindings() {
        // Bit 1 marks a new view model and bit 2 a full invalidation. Either gives flag & 3 != 0,
        // for example 1 & 3 = 1 and 2 & 3 = 2, and both lead to the same work.
        long flag = 0;
        //Observable support
        synchronized (this) {
            // Copied and cleared under the lock, so a change made while bindings run sets a fresh
            // bit and schedules another pass.
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //Variable support

        BindingCommand historyTabCommand = null;
        BindingCommand backCommand = null;
        BindingCommand latestTabCommand = null;
        // Read once, so all three commands come from the same view model even if it is replaced
        // mid-pass.
        ClassTaskFragmentVM viewModel = this.mViewModel;

        //Variable & calculation support

        if ((flag & 3) != 0) {

            // With no view model the commands stay null, and null is what each click adapter
            // receives.
            if (viewModel != null) {

                historyTabCommand = viewModel.historyTabCommand;
                backCommand = viewModel.onBackCommand;
                // The latest tab reads the field latestTabCommand2.
                latestTabCommand = viewModel.latestTabCommand2;
            }
        }

        //OneTime Callback Lifecycle

        if ((flag & 3) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, backCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstTab, latestTabCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.secondTab, historyTabCommand, false);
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
            // Assigned rather than OR-ed, which drops a pending bit 1. Nothing is lost, because
            // bits 1 and 2 trigger the same rebind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * IDs of variables whose value has changed since the last call to {@link #executeBindings()}.
     * Utilizes a mechanism similar to {@link android.databinding.ViewDataBinding.WeakListener} to only notify the ViewDataBinding
     * if an observable changed. This is determined by checking which rendered variables changed.
     *
     * @param localFieldId The ID of the binding field to be checked whether it needs to be updated.
     * @param object       The binding variable updated
     * @param fieldId      The field Id of the variable that has changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        if (8 == variableId) {
            setViewModel((ClassTaskFragmentVM) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ClassTaskFragmentVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 1 so the next executeBindings reapplies the click commands.
            mDirtyFlags |= 1;
        }
        // 8 is the same variable id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();

    }
}
