/*
 * Declares the typed binding for a list-item layout that exposes no view fields, only a bindable
 * AddBookChildItemVM. The bind and inflate overloads resolve the default binding component and
 * pass item_add_child_layout to the data binding library.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.AddBookChildItemVM;

public abstract class ItemAddChildBinding extends ViewDataBinding {
    @Bindable
    protected AddBookChildItemVM viewModel;

    /**
     * No views are stored, so the layout is reached only through its bound view model and the root
     * view.
     */
    protected ItemAddChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemAddChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding returned for item_add_child_layout is of this type.
        return (ItemAddChildBinding) bind(component, view, R.layout.item_add_child_layout);
    }

    @NonNull
    public static ItemAddChildBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Example: inflate(inflater, parent, false) picks up the default component and yields a
        // root view that is not yet added to parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAddChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With root null and attachToRoot false, no parent supplies layout parameters for the
        // inflated root.
        return (ItemAddChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_child_layout, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemAddChildBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemAddChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_child_layout, root, attachToRoot, _bindingComponent);
    }

    @Nullable
    public AddBookChildItemVM getViewModel() {
        // Returns null until a view model is assigned, since the field has no initializer.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AddBookChildItemVM viewModel);
}
