/*
 * Declares the typed binding for the book-selection fragment layout. It holds six final views and
 * four bindable values: a view model and three BindingRecyclerViewAdapter slots. Every bind and
 * inflate overload ends in the data binding library with fragment_book_select_layout. Each getter
 * returns its field, while the matching setter is abstract.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garlebex.teacher.R;
import com.garlebex.teacher.ui.task.vm.BookSelectFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentBookSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected BookSelectFragmentVM viewModel;

    /**
     * levelAdapter and levelAdapter2 are distinct fields, each with its own getter and setter
     * pair, so each list can be given a different adapter.
     */
    @Bindable
    protected BindingRecyclerViewAdapter levelAdapter;

    @Bindable
    protected BindingRecyclerViewAdapter levelAdapter2;

    @Bindable
    protected BindingRecyclerViewAdapter bookAdapter;

    /**
     * Stores the views passed in; the final fields keep them fixed for the life of the binding,
     * and _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentBookSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, LinearLayout layout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Short form that looks up DataBindingUtil's default component on each call and passes it to
     * the deprecated two-argument overload.
     */
    public static FragmentBookSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only when the binding returned for this
        // layout id is of this type.
        return (FragmentBookSelectBinding) bind(component, view, R.layout.fragment_book_select_layout);
    }

    @NonNull
    public static FragmentBookSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBookSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument inflate, which passes root null and attachToRoot false, so
        // the caller attaches the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBookSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (FragmentBookSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_select_layout, null, false, _bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentBookSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Example: inflate(inflater, container, false) reaches here with the default component;
        // container provides layout parameters only, and the view is not added to it.
        return (FragmentBookSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_book_select_layout, root, attachToRoot, _bindingComponent);
    }

    @Nullable
    public BindingRecyclerViewAdapter getLevelAdapter() {
        // Returns null until an adapter has been stored, as none of the adapter fields has an
        // initializer.
        return levelAdapter;
    }

    public abstract void setLevelAdapter(@Nullable BindingRecyclerViewAdapter levelAdapter);

    @Nullable
    public BookSelectFragmentVM getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable BookSelectFragmentVM viewModel);

    @Nullable
    public BindingRecyclerViewAdapter getBookAdapter() {
        return bookAdapter;
    }

    public abstract void setBookAdapter(@Nullable BindingRecyclerViewAdapter bookAdapter);

    @Nullable
    public BindingRecyclerViewAdapter getLevelAdapter2() {
        return levelAdapter2;
    }

    public abstract void setLevelAdapter2(@Nullable BindingRecyclerViewAdapter levelAdapter2);
}
