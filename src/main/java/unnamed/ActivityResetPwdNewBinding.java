/*
 * Declares the typed binding for the reset-password layout: seven final views plus a bindable view
 * model, read by getViewModel and written by an abstract setter. Every bind and inflate overload
 * hands activity_reset_pwd_new_layout to the data binding library. Overloads without a binding
 * component look up DataBindingUtil's default component on each call and delegate to the
 * deprecated overloads that take one explicitly.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.login.vm.ResetPwdViewModel;

public abstract class ActivityResetPwdNewBinding extends ViewDataBinding {
    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ResetPwdViewModel viewModel;

    /**
     * Stores the views passed in once, and the final fields keep them fixed for the life of the
     * binding; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityResetPwdNewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText firstEditText, EditText secondEditText, ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.toolbar = toolbar;
    }

    public static ActivityResetPwdNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResetPwdNewBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // Binds an existing view instead of inflating one; the cast holds only when the binding
        // returned for this layout id is of this type.
        return (ActivityResetPwdNewBinding) bind(component, view, R.layout.activity_reset_pwd_new_layout);
    }

    @NonNull
    public static ActivityResetPwdNewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResetPwdNewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Chains to the two-argument form, which inflates with root null and attachToRoot false,
        // so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetPwdNewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityResetPwdNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_pwd_new_layout, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityResetPwdNewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Example: inflate(inflater, parent, false) arrives here with the default component;
        // parent supplies layout parameters, but the view is not added to it.
        return (ActivityResetPwdNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_pwd_new_layout, root, attachToRoot, _bindingComponent);
    }

    @Nullable
    public ResetPwdViewModel getViewModel() {
        // Null until a view model is assigned, since the field has no initializer.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ResetPwdViewModel viewModel);
}
