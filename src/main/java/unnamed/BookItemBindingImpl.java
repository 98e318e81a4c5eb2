/*
 * Keeps a book list row in step with a BookItemVM. executeBindings pushes the book's image, the
 * book's title and the view model's click command into the views, and titleWatcher writes edited
 * title text back into the current book. Setters and field-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and refreshes only the views the bits cover. The book ObservableField is watched
 * through registration slot 0, which is renewed on each pass so a replaced field is followed.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garlebex.teacher.R;

public class BookItemBindingImpl extends BaseBookItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_image is placed at slot 3 of the bindings array, the slot the private constructor
        // hands to the base class as a RelativeLayout.
        sViewsWithIds.put(R.id.rl_image, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        // Walks viewModel, then the book field, then the book. If any link is null the edited text
        // is dropped; otherwise it is stored with setTitle on the book entity, and the
        // ObservableField itself is not set.
        @Override
        public void onChange() {
            // Inverse of viewModel.book.get().getTitle()
            //         is viewModel.book.get().setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // viewModel
            com.garlebex.teacher.ui.task.vm.BookItemVM viewModel = BookItemBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.book
            android.databinding.ObservableField<com.garlebex.teacher.entity.BookEntity> viewModelBookField = null;
            // viewModel.book != null
            boolean viewModelBookFieldJavaLangObjectNull = false;
            // viewModel.book.get()
            com.garlebex.teacher.entity.BookEntity viewModelBook = null;
            // viewModel.book.get() != null
            boolean viewModelBookJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBookField = viewModel.book;

                viewModelBookFieldJavaLangObjectNull = (viewModelBookField) != (null);
                if (viewModelBookFieldJavaLangObjectNull) {


                    viewModelBook = viewModelBookField.get();

                    viewModelBookJavaLangObjectNull = (viewModelBook) != (null);
                    if (viewModelBookJavaLangObjectNull) {

                        viewModelBook.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public BookItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root layout, 1 the image, 2 the title and
        // 3 the RelativeLayout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BookItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable registration slots, matching the single
        // updateRegistration(0, ...) call in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first pass runs every view update,
        // including installing titleWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one whose pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id leaves the binding unchanged and returns false.
        if (8 == variableId) {
            setViewModel((com.garlebex.teacher.ui.task.vm.BookItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garlebex.teacher.ui.task.vm.BookItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 alone re-reads the whole chain and rebinds the image, title and click
            // command. It skips reinstalling the watcher, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.garlebex.teacher.entity.BookEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.garlebex.teacher.entity.BookEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; a change reported under any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookImg = null;
        com.garlebex.teacher.ui.task.vm.BookItemVM viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnClickCommand = null;
        android.databinding.ObservableField<com.garlebex.teacher.entity.BookEntity> viewModelEntity = null;
        com.garlebex.teacher.entity.BookEntity viewModelEntityGet = null;
        java.lang.String viewModelBookTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickCommand
                    viewModelOnClickCommand = viewModel.onClickCommand;
                }
                if (viewModel != null) {
                    // read viewModel.book
                    viewModelEntity = viewModel.book;
                }
                // Re-registering on every pass moves slot 0 onto whatever book field the view
                // model holds now; passing null drops the old listener.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.book.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no view model, field or book, the title and image url stay null and are
                // passed on as null.
                if (viewModelEntityGet != null) {
                    // read viewModel.book.title
                    viewModelBookTitle = viewModelEntityGet.getTitle();
                    // read viewModel.book.img
                    viewModelBookImg = viewModelEntityGet.getImg();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Image and title are rebound for any of the three bits. For example, a book change
            // (0x1) on its own reaches here.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, viewModelBookImg, R.mipmap.default_img);
            TextViewBindingAdapter.setText(this.titleView, viewModelBookTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 skips a book-only change (0x1), because the click command comes from the
            // view model, not the book.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only 0x4 (invalidateAll) installs titleWatcher, so it is attached once per full
            // invalidation rather than on every pass.
            TextViewBindingAdapter.setTextWatcher(this.titleView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.book
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
