/*
 * Declares the typed binding for the publish-task fragment layout: ten final views, including a
 * CircleImageView avatar, plus three bindable values in m-prefixed fields (the view model and two
 * list adapters). Static bind and inflate overloads resolve DataBindingUtil's default component
 * when none is given and hand fragment_publish_task_layout to the data binding library. Getters
 * read the fields, while the setters are abstract.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM;

import de.hdodenhof.circleimageview.CircleImageView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentPublishTaskBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * The fields carry an m prefix that the accessors drop, so getViewModel reads mViewModel and
     * getAdapter reads mAdapter.
     */
    @Bindable
    protected PublishTaskFragmentVM mViewModel;

    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    /**
     * A second adapter slot, separate from mAdapter, read through getZlxAdapter.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mZlxAdapter;

    /**
     * Stores the ten views once; the final fields keep them fixed for the life of the binding, and
     * _localFieldCount passes to ViewDataBinding unchanged.
     */
    protected FragmentPublishTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView firstImage, ImageView secondImage, CircleImageView avatarImage, ImageView thirdImage, RelativeLayout relativeLayout, LinearLayout linearLayout, Toolbar toolbar, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.avatarImage = avatarImage;
        this.thirdImage = thirdImage;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static FragmentPublishTaskBinding bind(@NonNull View view) {
        // Looks up the default binding component on each call and delegates to the deprecated
        // two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPublishTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding returned for this layout id is of this type.
        return (FragmentPublishTaskBinding) bind(component, view, R.layout.fragment_publish_task_layout);
    }

    @NonNull
    public static FragmentPublishTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPublishTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the two-argument overload, which inflates with root null and attachToRoot
        // false, so the caller must attach the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPublishTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FragmentPublishTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_publish_task_layout, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentPublishTaskBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Example: inflate(inflater, container, false) arrives here with the default component;
        // container supplies layout parameters, but the view stays detached.
        return (FragmentPublishTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_publish_task_layout, root, attachToRoot, _bindingComponent);
    }

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public PublishTaskFragmentVM getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PublishTaskFragmentVM viewModel);

    @Nullable
    public BindingRecyclerViewAdapter getZlxAdapter() {
        // Null until an adapter is stored, since the field has no initializer.
        return mZlxAdapter;
    }

    public abstract void setZlxAdapter(@Nullable BindingRecyclerViewAdapter zlxAdapter);
}
