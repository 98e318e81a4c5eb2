/*
 * Binds a book-detail screen to a ZYXBookDetailsFragmentVM and to two RecyclerView adapters. The
 * setters and observable callbacks only set bits in mDirtyFlags and request a rebind. Later,
 * executeBindings copies and clears those bits and pushes only the affected values into the views.
 * Five view-model observables are watched through local field slots 0 to 4, and onFieldChange
 * turns each of them back into one of the dirty bits 0x1 to 0x10. The isEmpty value decides which
 * of two visibility values recyclerView and secondaryLayout each get, and the two views always
 * receive the pair in swapped order. Bit 0x100 forces every part to rebind and is the state the
 * constructor leaves.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garlebex.teacher.ui.task.vm.BookDetailGroupVM;
import com.garlebex.teacher.ui.task.vm.BookLevelItemVM2;
import com.garlebex.teacher.ui.task.vm.ZYXBookDetailsFragmentVM;
import com.garlebex.teacher.view.widget.StrokeTextViewFont;
import com.garlebex.teacher.view.widget.TextViewFont;
import com.lsp.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * backImage, listRecycler, viewModel, adapter and levelAdapter are used here but declared in the
 * base class.
 */
public class BookDetailsBinding extends ViewDataBindingBase2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These two views have no binding tag and are found by id instead. The values 6 and 7 are
    // their slots in the bindings array, which the constructor hands to the base class as the
    // Toolbar and the StrokeTextViewFont.
    sViewsWithIds.put(R.id.top, 6);
    sViewsWithIds.put(com.garlebex.teacher.R.id.tv_title, 7);
  }
  // views
  @NonNull
  private final RecyclerView recyclerView;
  @NonNull
  private final LinearLayout secondaryLayout;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextViewFont titleView;

  public BookDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of size 8 indexed by slot, so slots 0 to 7 must cover every
    // tagged or id-listed view in the layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private BookDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observable slots this binding can watch, matching local field ids 0
    // to 4 in onFieldChange and updateRegistration. Changing one side requires changing the other.
    super(bindingComponent, root, 5
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , (Toolbar) bindings[6]
        , (StrokeTextViewFont) bindings[7]
        );
    // Each tagged view has its binding tag cleared once it has been captured. Slots 6 and 7 were
    // found by id and are not touched.
    this.backImage.setTag(null);
    this.recyclerView = (RecyclerView) bindings[3];
    this.recyclerView.setTag(null);
    this.secondaryLayout = (LinearLayout) bindings[4];
    this.secondaryLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextViewFont) bindings[5];
    this.titleView.setTag(null);
    this.listRecycler.setTag(null);
    // Stores this binding on the root view so the binding can be looked up from the view later.
    setRootTag(root);
    // Replaces the all-ones field value with the single full-refresh bit before the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing is enough, because 0x100 alone satisfies every mask tested in
      // executeBindings: 0x1ff, 0x1c8, 0x193, 0x1a4 and 0x180 all contain it.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit is set, including bits from an observable that fired after the
      // last pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable ids 1, 3 and 8 are accepted. A value of the wrong type for its id throws
    // ClassCastException at the cast, and any other id returns false with no state change.
    if (1 == variableId) {
      setLevelAdapter((BindingRecyclerViewAdapter) variable);
    }
    else if (3 == variableId) {
      setAdapter((BindingRecyclerViewAdapter) variable);
    }
    else if (8 == variableId) {
      setViewModel((ZYXBookDetailsFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ZYXBookDetailsFragmentVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x80 is inside every mask that reads the view model. A new model therefore rereads all
      // its fields, re-registers its observables and reattaches both lists.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
    this.adapter = adapter;
    synchronized(this) {
      // Bit 0x40 reaches only the 0x1c8 branch, so a new adapter reattaches the detail list
      // without touching visibility or the level list.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setLevelAdapter(@Nullable BindingRecyclerViewAdapter levelAdapter) {
    this.levelAdapter = levelAdapter;
    synchronized(this) {
      // Bit 0x20 reaches only the 0x1a4 branch, so only listRecycler is reattached.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 is levelVisibility, 1 is isEmpty, 2
    // is levelItems, 3 is detailItems and 4 is emptyVisibility. An unknown slot returns false and
    // causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelObservableLevelList((ObservableList<BookLevelItemVM2>) object, fieldId);
      case 3 :
        return onChangeViewModelObservableList((ObservableList<BookDetailGroupVM>) object, fieldId);
      case 4 :
        return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisible, int fieldId) {
    // Only fieldId 0, the whole-value change, marks the bit. A true result tells the base class to
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableLevelList(ObservableList<BookLevelItemVM2> ViewModelObservableLevelList, int fieldId) {
    // The list slots follow the same rule. Bit 0x4 feeds only the 0x1a4 mask, so any reported
    // change to levelItems reattaches the level list.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(ObservableList<BookDetailGroupVM> ViewModelObservableList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives while this pass runs sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // data binding expression values:
    int viewModelVisibleVisible = 0;
    boolean viewModelIsEmpty = false;
    int viewModelVisibleGone = 0;
    int recyclerViewVisibility = 0;
    int secondaryLayoutVisibility = 0;
    ObservableBoolean viewModelIsEmpty_ = null;
    ObservableList<BookDetailGroupVM> viewModelObservableList = null;
    BindingRecyclerViewAdapter levelAdapter = this.levelAdapter;
    ZYXBookDetailsFragmentVM viewModel = this.viewModel;
    BindingRecyclerViewAdapter adapter = this.adapter;
    BindingCommand viewModelBackCommand = null;
    LayoutManagers.LayoutManagerFactory linearViewModelGradeLevelAndIsEmpty = null;
    ItemBinding<BookDetailGroupVM> viewModelObservableListItemBinding = null;
    int viewModelGradeLevel = 0;
    BindingCommand viewModelTitleCommand = null;
    ObservableInt viewModelVisibleVisible_ = null;
    ObservableInt viewModelVisibleGone_ = null;
    BindingCommand viewModelCloseCommand = null;
    ItemBinding<BookLevelItemVM2> viewModelObservableLevelListItemBinding = null;
    ObservableList<BookLevelItemVM2> viewModelObservableLevelList = null;

    // 0x1ff covers bits 0 to 8, which are all the bits set from outside. Bits 9 to 12 are only
    // ever set further down, within this pass.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // 0x1c8 combines full refresh, view model, adapter and detailItems.
        if ((dirtyFlags & 0x1c8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.detailItems;
                    // read viewModel.itemBinding
                    viewModelObservableListItemBinding = viewModel.detailItemBinding;
                }
                // Registers slot 3 on the current list, or on null when there is no view model.
                // This drops any listener left on a list an earlier model held.
                updateRegistration(3, viewModelObservableList);
        }
        // 0x193 also holds both visibility bits, because the visibility choice below needs isEmpty
        // even when only a visibility value changed.
        if ((dirtyFlags & 0x193L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty_ = viewModel.isEmpty;
                }
                updateRegistration(1, viewModelIsEmpty_);


                // With no view model or no isEmpty observable, viewModelIsEmpty stays false and
                // the non-empty branch is taken.
                if (viewModelIsEmpty_ != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmpty = viewModelIsEmpty_.get();
                }
            if((dirtyFlags & 0x193L) != 0) {
                // When isEmpty is true, bits 0x400 and 0x1000 are set; when it is false, bits
                // 0x200 and 0x800 are set. Either way one bit hits 0xc00 and one hits 0x1200, so
                // both visibility observables are read and registered whichever branch runs.
                if(viewModelIsEmpty) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x1a4 combines full refresh, view model, levelAdapter and levelItems.
        if ((dirtyFlags & 0x1a4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.observableLevelList
                    viewModelObservableLevelList = viewModel.levelItems;
                    // read viewModel.levelItemBinding
                    viewModelObservableLevelListItemBinding = viewModel.levelItemBinding;
                }
                updateRegistration(2, viewModelObservableLevelList);
        }
        // onBackCommand, selectedIndex and closeCommand are plain fields read only on a full
        // refresh or a new view model. Changing them on the same model has no effect until
        // setViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.onBackCommand;
                    // read viewModel.selectedIndex
                    viewModelGradeLevel = viewModel.selectedIndex;
                    // read viewModel.closeCommand
                    viewModelCloseCommand = viewModel.closeCommand;
                }

                // read LayoutManagers.linear(viewModel.selectedIndex, false)
                linearViewModelGradeLevelAndIsEmpty = LayoutManagers.linear(viewModelGradeLevel, ViewDataBinding.safeUnbox(Boolean.FALSE));
        }
    }
    // batch finished

    if ((dirtyFlags & 0xc00L) != 0) {

            if (viewModel != null) {
                // read viewModel.visibleVisible
                viewModelVisibleVisible_ = viewModel.levelVisibility;
            }
            // Slot 0 follows levelVisibility. It is registered on null when there is no view
            // model, which removes the old listener.
            updateRegistration(0, viewModelVisibleVisible_);


            // A missing observable leaves the value at 0.
            if (viewModelVisibleVisible_ != null) {
                // read viewModel.visibleVisible.get()
                viewModelVisibleVisible = viewModelVisibleVisible_.get();
            }
    }
    if ((dirtyFlags & 0x1200L) != 0) {

            if (viewModel != null) {
                // read viewModel.visibleGone
                viewModelVisibleGone_ = viewModel.emptyVisibility;
            }
            updateRegistration(4, viewModelVisibleGone_);


            if (viewModelVisibleGone_ != null) {
                // read viewModel.visibleGone.get()
                viewModelVisibleGone = viewModelVisibleGone_.get();
            }
    }
    // For example, if isEmpty is true, levelVisibility holds View.VISIBLE (0) and emptyVisibility
    // holds View.GONE (8), recyclerView gets 8 and secondaryLayout gets 0. With isEmpty false, the
    // same values give 0 and 8.
    if ((dirtyFlags & 0x193L) != 0) {

        // read viewModel.isEmpty ? viewModel.visibleGone.get() : viewModel.visibleVisible.get()
        recyclerViewVisibility = viewModelIsEmpty ? viewModelVisibleGone : viewModelVisibleVisible;
        // read viewModel.isEmpty ? viewModel.visibleVisible.get() : viewModel.visibleGone.get()
        secondaryLayoutVisibility = viewModelIsEmpty ? viewModelVisibleVisible : viewModelVisibleGone;
    }
        // Both click handlers and the level list's layout manager use the 0x180 values, so they
        // change only with the view model or a full refresh.
        if ((dirtyFlags & 0x180L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backImage, viewModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.titleView, viewModelCloseCommand, false);
            BindingRecyclerViewAdapters.setLayoutManager(this.listRecycler, linearViewModelGradeLevelAndIsEmpty);
        }
      if ((dirtyFlags & 0x193L) != 0) {
          this.recyclerView.setVisibility(recyclerViewVisibility);
          this.secondaryLayout.setVisibility(secondaryLayoutVisibility);
      }

      if ((dirtyFlags & 0x100L) != 0) {

            // The detail list's layout manager takes no inputs, so it is set only on a full
            // refresh.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1c8L) != 0) {

            // The item binding, list and adapter may each still be null here when the view model
            // or adapter has not been set.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelObservableListItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {

            // The level list is reattached the same way, from levelItems, levelItemBinding and
            // levelAdapter.
            BindingRecyclerViewAdapters.setAdapter(this.listRecycler, viewModelObservableLevelListItemBinding, viewModelObservableLevelList, levelAdapter, null, null);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.visibleVisible
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.observableLevelList
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel.visibleGone
        flag 5 (0x20L): levelAdapter
        flag 6 (0x40L): adapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isEmpty ? viewModel.visibleVisible.get() : viewModel.visibleGone.get()
        flag 10 (0x400L): viewModel.isEmpty ? viewModel.visibleVisible.get() : viewModel.visibleGone.get()
        flag 11 (0x800L): viewModel.isEmpty ? viewModel.visibleGone.get() : viewModel.visibleVisible.get()
        flag 12 (0x1000L): viewModel.isEmpty ? viewModel.visibleGone.get() : viewModel.visibleVisible.get()
  flag mapping end*/
}
