/*
 * Holds the view reference and view model for one comment layout, and creates instances by
 * inflating that layout or wrapping a view already inflated from it. Each overload without a
 * binding component forwards to the matching deprecated overload, passing the process-wide default
 * component from DataBindingUtil. The deprecated overloads do the real inflating or binding
 * through ViewDataBinding. A concrete subclass implements setViewModel, and getViewModel only
 * reads mViewModel.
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
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.growthshow.vm.ShowDetailCommentVM;

public abstract class DetailShowCommentBinding extends ViewDataBinding {

    /**
     * Marked bindable so changes can be announced to observers of this binding; it stays null
     * until a view model is stored.
     */
    @Bindable
    protected ShowDetailCommentVM mViewModel;

    @NonNull
    public final TextView commentText;

    protected DetailShowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView commentText) {
        // _localFieldCount is handed straight to ViewDataBinding, which sizes its table of
        // observed fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentText = commentText;
    }

    public abstract void setViewModel(@Nullable ShowDetailCommentVM viewModel);

    @Nullable
    public ShowDetailCommentVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DetailShowCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailShowCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DetailShowCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DetailShowCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DetailShowCommentBinding)ViewDataBinding.<DetailShowCommentBinding>inflateInternal(inflater, R.layout.detail_show_comment_layout, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DetailShowCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object _bindingComponent) {
        return (DetailShowCommentBinding)ViewDataBinding.<DetailShowCommentBinding>inflateInternal(inflater, R.layout.detail_show_comment_layout, null, false, _bindingComponent);
    }

    @Deprecated
    public static DetailShowCommentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id fixed here decides which binding the view is matched against, so the view
        // must be the root of this layout.
        return (DetailShowCommentBinding)bind(_bindingComponent, view, R.layout.detail_show_comment_layout);
    }
}
