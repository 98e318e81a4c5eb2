/*
 * Keeps one group of the book details list in step with its BookDetailGroupVM and a
 * ZyxDetailsAdapter: a type icon, the group's category text, a select-all image that shows the
 * checked or unchecked drawable, and a nested RecyclerView of child rows. Setting the view model
 * or adapter, or a change in groupEntity, selectedAll or items, only ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits and touches only the views
 * they cover. The nested list is handed to the collection adapter library again whenever the
 * items, the adapter or the view model change, while its linear layout manager is set only on a
 * full rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.entity.ZYXDetailsEntity;
import com.garlebex.teacher.ui.task.vm.BookDetailGroupVM;
import com.garlebex.teacher.ui.task.vm.BookDetailItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds a BookDetailGroupVM to one group of the book details list: type icon, group name, the
 * select-all box and the nested list of child rows. Dirty bits: 0x1 viewModel.groupEntity, 0x2
 * viewModel.selectedAll, 0x4 viewModel.items, 0x8 adapter, 0x10 the view model, 0x20 full rebind;
 * 0x40 and 0x80 only exist inside one executeBindings pass.
 */
public class ItemZyxDetailsLayoutBinding extends ZyxDetailsItemBinding {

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
    @NonNull
    private final RecyclerView mboundView4;

    /**
     * mapBindings fills an array with the bound views in a fixed order, and the private
     * constructor casts each entry by index, so the casts must match the layout.
     */
    public ItemZyxDetailsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the type icon, the name, the select-all box and the child list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Entry 3 is the select-all image, passed to the super constructor, which exposes it as
     * imageView; the other four are held here.
     */
    private ItemZyxDetailsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 groupEntity, 1 selectedAll, 2 items.
        super(bindingComponent, root, 3
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.imageView.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This first pass reads every field, registers all three observables and is where the
        // child list gets its layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x20, so this single bit reruns
                // every branch, including the layout manager that only 0x20 sets.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means a pass is owed; executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 8 are the ids setAdapter and setViewModel report through
        // notifyPropertyChanged. Any other id returns false with no change, and a non-null object
        // of the wrong type for id 3 or 8 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((ZyxDetailsAdapter) variable);
        }
        else if (8 == variableId) {
            setViewModel((BookDetailGroupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ZyxDetailsAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x8 is tested only inside the 0x3c mask, so a new adapter reruns just the items
            // branch and the setAdapter call; the group's text and images stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BookDetailGroupVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every data mask, so a new or null view model rereads every field and
            // moves all three registrations, but the layout manager is left alone because that
            // needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those passed to updateRegistration in executeBindings; true means a
        // bit was set and a pass is needed, and an unknown slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroupEntity((ObservableField<ZYXDetailsEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedAll((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItems((ObservableList<BookDetailItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroupEntity(ObservableField<ZYXDetailsEntity> ViewModelGroupEntity, int fieldId) {
        // Only field id 0 marks a bit; other ids return false and cause no pass. The three
        // handlers differ only in the bit they set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAll(ObservableBoolean ViewModelSelectedAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableList<BookDetailItemVM> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 selects only the items branch and the setAdapter call, so a list change
                    // does not rewrite the category text or the images.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any change that arrives during the pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both are read once so the pass works with one view model and one adapter even if a
        // setter runs meanwhile.
        BookDetailGroupVM viewModel = this.viewModel;
        ZyxDetailsAdapter adapter = this.adapter;
        ObservableField<ZYXDetailsEntity> viewModelGroupEntity = null;
        ZYXDetailsEntity viewModelGroupEntityGet = null;
        java.lang.String viewModelGroupEntityCategory = null;
        ObservableBoolean viewModelSelectedAll = null;
        boolean viewModelSelectedAllGet = false;
        ObservableList<BookDetailItemVM> viewModelItems = null;
        ItemBinding<BookDetailItemVM> viewModelItemBinding = null;
        Drawable viewModelTypeDrawable = null;
        Drawable viewModelCheckedDrawable = null;
        Drawable viewModelUncheckedDrawable = null;
        Drawable viewModelSelectedAllDrawable = null;
        BindingCommand viewModelSelectCommand = null;

        // Example: with only 0x1 set, the groupEntity branch runs and only the category text is
        // rewritten; 0x10 or 0x20 would run every branch.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.groupEntity
                        viewModelGroupEntity = viewModel.groupEntity;
                    }
                    updateRegistration(0, viewModelGroupEntity);


                    if (viewModelGroupEntity != null) {
                        // read viewModel.groupEntity.get()
                        viewModelGroupEntityGet = viewModelGroupEntity.get();
                    }


                    // A missing view model, groupEntity field or value leaves the category null,
                    // and the name view is then given null.
                    if (viewModelGroupEntityGet != null) {
                        // read viewModel.groupEntity.get().category
                        viewModelGroupEntityCategory = viewModelGroupEntityGet.getCategory();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAll
                        viewModelSelectedAll = viewModel.selectedAll;
                    }
                    updateRegistration(1, viewModelSelectedAll);


                    // A missing selectedAll reads as false, so the unchecked drawable is chosen.
                    if (viewModelSelectedAll != null) {
                        // read viewModel.selectedAll.get()
                        viewModelSelectedAllGet = viewModelSelectedAll.get();
                    }
                // True reads checkedDrawable (0x80), false reads uncheckedDrawable (0x40).
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelSelectedAllGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x3c is items, adapter, view model and full rebind. itemBinding is a plain field but
            // is read together with items so both reach setAdapter in the same pass.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Re-registering slot 2 on each pass through here keeps the list listener on
                    // the current view model's items list.
                    updateRegistration(2, viewModelItems);
            }
            // typeDrawable and selectCommand are not observable, so they follow only a new view
            // model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeDrawable
                        viewModelTypeDrawable = viewModel.typeDrawable;
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                    }
            }
        }
        // Only one of 0x80 and 0x40 is set in a pass, so only the drawable that will be shown is
        // read.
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

        // With a null view model both drawables stay null, so the select-all image is cleared.
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.selectedAll.get() ? viewModel.checkedDrawable : viewModel.uncheckedDrawable
                viewModelSelectedAllDrawable = ((viewModelSelectedAllGet) ? (viewModelCheckedDrawable) : (viewModelUncheckedDrawable));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelTypeDrawable);
            // Clicks on the select-all image run the view model's selectCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, viewModelSelectCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelGroupEntityCategory);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelSelectedAllDrawable);
        }
        // Set only on 0x20: a new view model or adapter keeps the layout manager already in place.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, LayoutManagers.linear());
        }
        // Example: setAdapter alone gives 0x8, so items and itemBinding are reread from the
        // current view model and handed to the library with the new adapter; with a null view
        // model both are null.
        if ((dirtyFlags & 0x3cL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelItems, adapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.groupEntity
        flag 1 (0x2L): viewModel.selectedAll
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.selectedAll.get() ? viewModel.checkedDrawable : viewModel.uncheckedDrawable
        flag 7 (0x80L): viewModel.selectedAll.get() ? viewModel.checkedDrawable : viewModel.uncheckedDrawable
    flag mapping end*/
}
