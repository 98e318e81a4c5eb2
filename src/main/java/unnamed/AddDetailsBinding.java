/*
 * Binds an AddBookItemVM and a RecyclerView adapter to an expandable row made of a clickable
 * header, a two-way title text, an arrow image and a child list. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and refreshes just the views whose masks match. Five observables on the view
 * model are registered in slots 0–4, so their changes return through onFieldChange. The expanded
 * value chooses both the arrow drawable and the list visibility, recorded as extra branch bits
 * 0x100–0x800 during a pass, while title edits flow back into the details entity through an
 * inverse listener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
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

import com.garlebex.teacher.entity.ADDDetailsEntity;
import com.garlebex.teacher.ui.task.vm.AddBookChildItemVM;
import com.garlebex.teacher.ui.task.vm.AddBookItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Holds the five views at binding indices 0–4; the adapter and viewModel fields it reads and
 * writes belong to the parent class.
 */
public class AddDetailsBinding extends AbstractAddDetailsBinding {

    /**
     * Both lookup tables are null because no layout is included and no view is found by id alone;
     * mapBindings locates all five views by binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root at index 0; it carries no expression and only has its tag cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Header row whose click runs the view model's toggleCommand.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Title text, filled from details.get().getTitle() and watched so that edits are written back.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Arrow image that switches between blueArrow and grayArrow as expanded changes.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Child list whose adapter, items, layout manager and visibility are all set here.
     */
    @NonNull
    private final RecyclerView mboundView4;

    /**
     * mapBindings walks root and returns an array of five views indexed by binding number, which
     * the private constructor then casts.
     */
    public AddDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching localFieldId 0–4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        // Associates this binding with root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x80 alone is enough, because every mask tested in executeBindings contains
                // it, so every section runs again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending while any bit is set; executeBindings zeroes them all at the start
            // of its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 8 map to the adapter and the view model; any other id returns false, so the
        // caller knows this layout has no such variable. A value of the wrong type fails the cast.
        if (3 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (8 == variableId) {
            setViewModel((AddBookItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0xe8, so a new adapter re-runs just the RecyclerView
            // adapter call.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AddBookItemVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask that reads the view model (0xc2, 0xe8, 0xc0, 0xd5, 0xc4),
            // so a swap re-reads and re-registers everything; only the full-rebind block at 0x80
            // is left out.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration used: 0 arrowVisibility, 1 details, 2
        // expanded, 3 sonItems, 4 childVisibility. Returning true lets the base class schedule a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<ADDDetailsEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelExpand((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList<AddBookChildItemVM>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and schedules nothing. Bit 0x1
        // lies only in mask 0xd5, so list visibility is refreshed but the arrow drawable is not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ADDDetailsEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xc2, so only the title is re-read and reset.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpand(ObservableBoolean ViewModelExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies in both 0xd5 and 0xc4, so a toggle updates the arrow and the
                    // list visibility together.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<AddBookChildItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 lies only in 0xe8, so changes to the list re-run the adapter call.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 lies only in 0xd5, the list-visibility mask.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntityTitle = null;
        BindingRecyclerViewAdapter adapter = this.adapter;
        Drawable viewModelExpandDrawable = null;
        Drawable viewModelBlueArrow = null;
        Drawable viewModelGrayArrow = null;
        int viewModelVisibleVisibleInt = 0;
        int viewModelVisibleGoneInt = 0;
        int viewModelExpandVisibility = 0;
        ItemBinding viewModelSonItemBinding = null;
        AddBookItemVM viewModel = this.viewModel;
        ADDDetailsEntity viewModelEntity = null;
        ObservableField<ADDDetailsEntity> viewModelEntity1 = null;
        BindingCommand viewModelToggleCommand = null;
        ObservableBoolean viewModelExpand = null;
        boolean viewModelExpand1 = false;
        ObservableList viewModelObservableList = null;
        ObservableInt viewModelVisibleVisible = null;
        ObservableInt viewModelVisibleGone = null;

        // 0xff covers the eight input bits; the higher branch bits are added only inside this
        // pass.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity1 = viewModel.details;
                    }
                    // Registering slot 1, or clearing it when the field is null, moves observation
                    // to the current view model's details field.
                    updateRegistration(1, viewModelEntity1);


                    if (viewModelEntity1 != null) {
                        // read viewModel.entity.get()
                        viewModelEntity = viewModelEntity1.get();
                    }


                    // A null view model, details field or entity leaves the title null.
                    if (viewModelEntity != null) {
                        // read viewModel.entity.get().title
                        viewModelEntityTitle = viewModelEntity.getTitle();
                    }
            }
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sonItemBinding
                        viewModelSonItemBinding = viewModel.sonItemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.sonItems;
                    }
                    // sonItems is observed in slot 3, so list changes come back as bit 0x8 and
                    // re-run the adapter call.
                    updateRegistration(3, viewModelObservableList);
            }
            // toggleCommand is not observable, so it is read again only on a new view model or a
            // full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleCommand
                        viewModelToggleCommand = viewModel.toggleCommand;
                    }
            }
            // expanded is read whenever anything that feeds the list visibility changes, because
            // that visibility is picked by the expanded value; it is observed in slot 2.
            if ((dirtyFlags & 0xd5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expand
                        viewModelExpand = viewModel.expanded;
                    }
                    updateRegistration(2, viewModelExpand);


                    if (viewModelExpand != null) {
                        // read viewModel.expand.get()
                        viewModelExpand1 = viewModelExpand.get();
                    }
                // Records which arrow is needed (0x200 when expanded, 0x100 when collapsed), so
                // only that drawable is read below.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelExpand1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // The same choice for list visibility: 0x800 reads arrowVisibility and 0x400 reads
                // childVisibility. Example: expanded becomes true, giving flags 0x4; 0x200 and
                // 0x800 are added, so blueArrow and the value of arrowVisibility are applied.
                if((dirtyFlags & 0xd5L) != 0) {
                    if(viewModelExpand1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.visibleVisible
                    viewModelVisibleVisible = viewModel.arrowVisibility;
                }
                // arrowVisibility is read and registered in slot 0 only on the expanded branch; a
                // null view model or field leaves 0.
                updateRegistration(0, viewModelVisibleVisible);


                if (viewModelVisibleVisible != null) {
                    // read viewModel.visibleVisible.get()
                    viewModelVisibleVisibleInt = viewModelVisibleVisible.get();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.blueArrow
                    viewModelBlueArrow = viewModel.blueArrow;
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.grayArrow
                    viewModelGrayArrow = viewModel.grayArrow;
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.visibleGone
                    viewModelVisibleGone = viewModel.childVisibility;
                }
                // childVisibility is read and registered in slot 4 only on the collapsed branch; a
                // null view model or field leaves 0.
                updateRegistration(4, viewModelVisibleGone);


                if (viewModelVisibleGone != null) {
                    // read viewModel.visibleGone.get()
                    viewModelVisibleGoneInt = viewModelVisibleGone.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.expand.get() ? viewModel.blueArrow : viewModel.grayArrow
                viewModelExpandDrawable = ((viewModelExpand1) ? (viewModelBlueArrow) : (viewModelGrayArrow));
        }
        if ((dirtyFlags & 0xd5L) != 0) {
                // read viewModel.expand.get() ? viewModel.visibleVisible.get() : viewModel.visibleGone.get()
                viewModelExpandVisibility = ((viewModelExpand1) ? (viewModelVisibleVisibleInt) : (viewModelVisibleGoneInt));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelToggleCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityTitle);
        }
        // Runs only on a full rebind. It installs the watcher that writes title edits back and
        // gives the list a linear layout manager. On the first pass the title is set above, before
        // the watcher exists, so that first value is not written back.
        if ((dirtyFlags & 0x80L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleViewandroidTextAttrChanged);
                BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelExpandDrawable);
        }
        if ((dirtyFlags & 0xd5L) != 0) {

                this.mboundView4.setVisibility(viewModelExpandVisibility);
        }
        if ((dirtyFlags & 0xe8L) != 0) {

                // The item binding, items and adapter are applied together whenever any of them or
                // the view model changes.
                BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelSonItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
    /**
     * Reads the title text and stores it through details.get().setTitle. A null view model,
     * details field or entity drops the edit, and no dirty bit is set here.
     */
    private InverseBindingListener titleViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().title
            //         is viewModel.entity.get().setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            AddBookItemVM viewModel = AddDetailsBinding.this.viewModel;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            ObservableField<ADDDetailsEntity> viewModelEntity = null;
            // viewModel.entity.get()
            ADDDetailsEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.details;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setTitle(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleVisible
        flag 1 (0x2L): viewModel.entity
        flag 2 (0x4L): viewModel.expand
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel.visibleGone
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): viewModel.expand.get() is false, arrow drawable
        flag 9 (0x200L): viewModel.expand.get() is true, arrow drawable
        flag 10 (0x400L): viewModel.expand.get() is false, list visibility
        flag 11 (0x800L): viewModel.expand.get() is true, list visibility
    flag mapping end*/
}
