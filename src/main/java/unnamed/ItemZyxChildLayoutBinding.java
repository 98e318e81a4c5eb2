/*
 * Keeps one child row of a book details group in step with its BookDetailItemVM: the title text, a
 * mark whose text and visibility are both bound, and a check image that shows the view model's
 * checked or unchecked drawable. A new view model or an observable change only ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits under the
 * lock and rewrites only the views those bits cover. The observables are first registered in that
 * pass, so their changes are heard only after it has run once. Clicks on the row and on the check
 * image go to the view model's toggle and select commands.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.entity.ZYXDetailsEntity;
import com.garlebex.teacher.ui.task.vm.BookDetailItemVM;
import com.garlebex.teacher.view.widget.player.QsxVidoPlayer;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds a BookDetailItemVM to one child row of a book details group: title, mark and the check
 * box. Dirty bits: 0x1 viewModel.detail, 0x2 viewModel.selected, 0x4 viewModel.markValue, 0x8
 * viewModel.markVisibility, 0x10 the view model, 0x20 full rebind; 0x40 and 0x80 only exist
 * inside one executeBindings pass.
 */
public class ItemZyxChildLayoutBinding extends ItemZyxChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    /**
     * mapBindings fills an array with the layout's bound views in a fixed order, and the private
     * constructor casts each entry by its index, so that order and those casts must stay in step
     * with the layout.
     */
    public ItemZyxChildLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the title, the mark, the check box and the player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Entry 4 goes to the super constructor as the video player and the other four are held here;
     * the super constructor has to set videoPlayer before it is tagged below.
     */
    private ItemZyxChildLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 detail, 1 selected, 2 markValue, 3 markVisibility.
        super(bindingComponent, root, 4
            , (QsxVidoPlayer) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.videoPlayer.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x20 and schedules the
        // first pass, which is where every field is read and every observable gets registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because every mask tested in
                // executeBindings contains 0x20; only the local 0x40 and 0x80 bits do not.
                mDirtyFlags = 0x20L;
        }
        // The pass reads whatever bits are set when it runs, so bits set by several calls before
        // then are handled in that one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit means a pass is still owed; executeBindings sets the field back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 8, the id setViewModel reports through notifyPropertyChanged, is accepted; any
        // other id returns false and changes nothing, and a non-null object that is not a
        // BookDetailItemVM throws ClassCastException at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((BookDetailItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookDetailItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every data mask in executeBindings, so a new or null view model
            // makes the next pass reread all fields and move each registration onto the new
            // instance's observables.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of this binding hear of the new view model now; the views change only in the
        // pass requested next.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones executeBindings passes to updateRegistration; true means a
        // dirty bit was set and a pass should follow, and any other slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((ObservableField<ZYXDetailsEntity.Detail>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMarkValue((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelMarkVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(ObservableField<ZYXDetailsEntity.Detail> ViewModelDetail, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and leaves the views as they
        // are. The handlers below differ only in the bit they set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 makes executeBindings pick the check image again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarkValue(ObservableInt ViewModelMarkValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 rewrites only the mark's text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarkVisibility(ObservableInt ViewModelMarkVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 rewrites only the mark's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that lands during this pass sets a
        // fresh bit and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one instance even if setViewModel runs while it is
        // going.
        BookDetailItemVM viewModel = this.viewModel;
        // Each value keeps its null, false or 0 default when its branch is skipped, and the view
        // update that would use it is gated by the same mask, so a skipped default is never
        // written to a view.
        ObservableField<ZYXDetailsEntity.Detail> viewModelDetail = null;
        ZYXDetailsEntity.Detail viewModelDetailGet = null;
        java.lang.String viewModelDetailTitle = null;
        ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        ObservableInt viewModelMarkValue = null;
        java.lang.String viewModelMarkValueText = null;
        ObservableInt viewModelMarkVisibility = null;
        int viewModelMarkVisibilityGet = 0;
        Drawable viewModelCheckedDrawable = null;
        Drawable viewModelUncheckedDrawable = null;
        Drawable viewModelSelectedDrawable = null;
        BindingCommand viewModelToggleCommand = null;
        BindingCommand viewModelSelectCommand = null;

        // 0x3f covers bits 0 to 5. When none is set nothing is read, and the 0x80 and 0x40
        // branches below stay off because those bits are only set inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change of detail alone gives 0x1, so this branch and the title update are
            // the only ones to run; 0x10 or 0x20 runs it as well.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.detail;
                    }
                    // Registering on each pass through here keeps slot 0 on the current view
                    // model's detail field, so detail changes come back through onFieldChange case
                    // 0.
                    updateRegistration(0, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }


                    // A missing view model, detail field or value leaves the title null, and
                    // setText then gets null.
                    if (viewModelDetailGet != null) {
                        // read viewModel.detail.get().title
                        viewModelDetailTitle = viewModelDetailGet.getTitle();
                    }
            }
            // Example: selected set to true gives 0x2. This branch reads true and adds 0x80, the
            // checked drawable is read below and set on the check image, and the title and mark
            // are not touched.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(1, viewModelSelected);


                    // A missing view model or selected field reads as false, which picks the
                    // unchecked drawable.
                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
                // True reads checkedDrawable (0x80), false reads uncheckedDrawable (0x40).
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.markValue
                        viewModelMarkValue = viewModel.markValue;
                    }
                    // With no markValue field the text is String.valueOf(0), so the mark shows
                    // "0"; a value of 7 shows "7".
                    updateRegistration(2, viewModelMarkValue);


                    // read String.valueOf(viewModel.markValue.get())
                    viewModelMarkValueText = java.lang.String.valueOf((viewModelMarkValue != null) ? viewModelMarkValue.get() : 0);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.markVisibility
                        viewModelMarkVisibility = viewModel.markVisibility;
                    }
                    updateRegistration(3, viewModelMarkVisibility);


                    // With no markVisibility field the value stays 0, which is View.VISIBLE, so
                    // the mark is shown.
                    if (viewModelMarkVisibility != null) {
                        // read viewModel.markVisibility.get()
                        viewModelMarkVisibilityGet = viewModelMarkVisibility.get();
                    }
            }
            // toggleCommand and selectCommand are plain fields, so they are reread only for a new
            // view model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleCommand
                        viewModelToggleCommand = viewModel.toggleCommand;
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                    }
            }
        }
        // 0x80 and 0x40 are set one or the other in a pass, so only the drawable about to be shown
        // is read.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkedDrawable
                    viewModelCheckedDrawable = viewModel.checkedDrawable;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uncheckedDrawable
                    viewModelUncheckedDrawable = viewModel.uncheckedDrawable;
                }
        }

        // With a null view model both drawables stay null, so the check image is cleared.
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.selected.get() ? viewModel.checkedDrawable : viewModel.uncheckedDrawable
                viewModelSelectedDrawable = ((viewModelSelectedGet) ? (viewModelCheckedDrawable) : (viewModelUncheckedDrawable));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // A click anywhere on the row runs toggleCommand, and a click on the check image runs
            // selectCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelToggleCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelSelectCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelDetailTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMarkValueText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int goes straight to setVisibility, so markVisibility has to hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView2.setVisibility(viewModelMarkVisibilityGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelSelectedDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel.markValue
        flag 3 (0x8L): viewModel.markVisibility
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.selected.get() ? viewModel.checkedDrawable : viewModel.uncheckedDrawable
        flag 7 (0x80L): viewModel.selected.get() ? viewModel.checkedDrawable : viewModel.uncheckedDrawable
    flag mapping end*/
}
