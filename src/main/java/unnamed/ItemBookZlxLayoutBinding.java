/*
 * Binds a BookItem to a row with a clickable root, a cover image and a title text. Setting the
 * view model sets bit 0x2, and a change reported by its observed book field sets 0x1; each of
 * these requests a rebind. executeBindings takes and clears the bits, reads book.get() for the
 * title and image, and pushes them to the views. The click command is bound again only when the
 * view model itself changes or on a full pass, and not when only the book content changes.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.BookEntity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds a BookItem to one book of the daily practice list. Dirty bits: 0x1 viewModel.book, 0x2 the
 * view model, 0x4 full rebind.
 */
public class ItemBookZlxLayoutBinding extends ItemBookZlxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemBookZlxLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the cover and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemBookZlxLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.book.
        super(bindingComponent, root, 1);
        // Array indexes follow mapBindings: 0 root, 1 cover, 2 title. Each tag is cleared once its
        // view has been captured.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A full pass (0x4) passes every test in executeBindings, so narrower pending bits do not
        // need to be kept.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is bound here, the same id that setViewModel announces through
        // notifyPropertyChanged; other ids return false.
        if (8 == variableId) {
            setViewModel((BookItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of both 0x7 and 0x6, so the next pass reads book and the click
            // command again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the book field registered by updateRegistration(0, ...); other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBook((ObservableField<BookEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBook(ObservableField<BookEntity> ViewModelBook, int fieldId) {
        // Any change of the ObservableField arrives as fieldId 0. Bit 0x1 then limits the pass to
        // the image and the title.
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
        // The flags are taken and cleared in one locked step, so changes made during the pass are
        // left for a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookItem viewModel = mViewModel;
        BindingCommand viewModelOnClickCommand = null;
        ObservableField<BookEntity> viewModelBook = null;
        BookEntity viewModelBookGet = null;
        java.lang.String viewModelBookTitle = null;
        java.lang.String viewModelBookImg = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.book
                        viewModelBook = viewModel.book;
                    }
                    // Registering again on each pass follows a book field that was replaced on the
                    // view model; passing null stops observing slot 0.
                    updateRegistration(0, viewModelBook);


                    // The null checks cascade: a missing view model, field or entity leaves title
                    // and img null, and the views below are then set from those nulls.
                    if (viewModelBook != null) {
                        // read viewModel.book.get()
                        viewModelBookGet = viewModelBook.get();
                    }


                    if (viewModelBookGet != null) {
                        // read viewModel.book.get().title
                        viewModelBookTitle = viewModelBookGet.getTitle();
                        // read viewModel.book.get().img
                        viewModelBookImg = viewModelBookGet.getImg();
                    }
            }
            // Example: a book change alone gives 0x1, and 0x1 & 0x6 is 0, so the command is
            // neither read nor bound again.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The image and the title come from the same book.get() snapshot, so they always
            // change together on a 0x1, 0x2 or 0x4 pass.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelBookImg, R.mipmap.default_img);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBookTitle);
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
