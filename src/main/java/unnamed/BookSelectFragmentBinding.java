/*
 * Binds the book-selection screen to a BookSelectFragmentVM and three optional
 * BindingRecyclerViewAdapters. It drives a horizontal list of level items, a linear list of
 * category items, a three-column book grid, and the visibility of an empty-state layout against
 * the refresh layout. Setters and observable callbacks record what changed as bits in dirtyFlags
 * and request a rebind. executeBindings later snapshots those bits and updates only the views
 * whose inputs changed. Each observable read from the view model is tracked through a numbered
 * registration slot (0 to 5), and onFieldChange maps those slot numbers back to dirty bits, so
 * updateRegistration and onFieldChange must keep the same numbering.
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

import com.garlebex.teacher.ui.task.vm.BookItemVM;
import com.garlebex.teacher.ui.task.vm.BookLevelItemVM;
import com.garlebex.teacher.ui.task.vm.BookCategoryItemVM;
import com.garlebex.teacher.ui.task.vm.BookSelectFragmentVM;
import com.lsp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class BookSelectFragmentBinding extends FragmentBookSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have ids but no binding expressions still get slots in the bindings array:
        // the toolbar at index 7 and the title image at index 8, which is why mapBindings is asked
        // for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(com.garlebex.teacher.R.id.iv_title, 8);
    }

    /**
     * Bit map: 0x1 content visibility, 0x2 level-one list, 0x4 level-two list, 0x8 isEmpty, 0x10
     * empty visibility, 0x20 book list, 0x40 levelAdapter, 0x80 bookAdapter, 0x100 levelAdapter2,
     * 0x200 viewModel, 0x400 full rebind; 0x800 to 0x4000 exist only inside executeBindings.
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x400.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RecyclerView level2Recycler;
    @NonNull
    private final RecyclerView bookRecycler;
    @NonNull
    private final LinearLayout emptyLayout;

    public BookSelectFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 9 views indexed by their binding
        // slots, which the private constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BookSelectFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable registration slots, matching cases 0 to 5 in onFieldChange;
        // the casts fix which view type each array index must hold.
        super(bindingComponent, root, 6
                , (ImageView) bindings[1]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[4]
                , (Toolbar) bindings[7]
        );
        // The binding tags on these views were needed only by mapBindings to locate them, so they
        // are cleared here.
        this.firstImage.setTag(null);
        this.layout.setTag(null);
        this.level2Recycler = (RecyclerView) bindings[3];
        this.level2Recycler.setTag(null);
        this.bookRecycler = (RecyclerView) bindings[5];
        this.bookRecycler.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[6];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings sets every view, including the layout
        // managers that are set only once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x400 is contained in every mask tested in executeBindings,
            // so any other pending bits would add nothing.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids match the numbers the setters pass to notifyPropertyChanged: 1 levelAdapter, 4
        // bookAdapter, 5 levelAdapter2, 8 viewModel. Any other id returns false so the caller
        // knows this layout has no such variable, and an object of the wrong type fails on the
        // cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setLevelAdapter((BindingRecyclerViewAdapter) variable);
        } else if (4 == variableId) {
            setBookAdapter((BindingRecyclerViewAdapter) variable);
        } else if (5 == variableId) {
            setLevelAdapter2((BindingRecyclerViewAdapter) variable);
        } else if (8 == variableId) {
            setViewModel((BookSelectFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLevelAdapter(@Nullable BindingRecyclerViewAdapter LevelAdapter) {
        // Stores the adapter, sets bit 0x40 so only the level-one list is rebound, notifies
        // property 1, then schedules a rebind; the other three setters follow the same pattern
        // with their own bits.
        this.levelAdapter = LevelAdapter;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setBookAdapter(@Nullable BindingRecyclerViewAdapter BookAdapter) {
        this.bookAdapter = BookAdapter;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLevelAdapter2(@Nullable BindingRecyclerViewAdapter LevelAdapter2) {
        this.levelAdapter2 = LevelAdapter2;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BookSelectFragmentVM ViewModel) {
        // Bit 0x200 is in every mask except the one-time layout-manager block, so swapping the
        // view model refreshes all model-driven views and moves each registration onto the new
        // model's observables.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 content visibility, 1
        // level-one list, 2 level-two list, 3 isEmpty, 4 empty visibility, 5 book list. A true
        // result requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelObservableLevel1List((ObservableList<BookLevelItemVM>) object, fieldId);
            case 2:
                return onChangeViewModelObservableLevel2List((ObservableList<BookCategoryItemVM>) object, fieldId);
            case 3:
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelObservableBookList((ObservableList<BookItemVM>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        // Only fieldId 0 marks the bit; any other property id returns false and triggers no
        // rebind. The five handlers below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableLevel1List(ObservableList<BookLevelItemVM> ViewModelObservableLevel1List, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableLevel2List(ObservableList<BookCategoryItemVM> ViewModelObservableLevel2List, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableBookList(ObservableList<BookItemVM> ViewModelObservableBookList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingRecyclerViewAdapter levelAdapter = this.levelAdapter;
        BindingRecyclerViewAdapter bookAdapter = this.bookAdapter;
        BindingRecyclerViewAdapter levelAdapter2 = this.levelAdapter2;
        BookSelectFragmentVM viewModel = this.viewModel;
        ObservableList<BookLevelItemVM> viewModelObservableLevel1List;
        boolean viewModelIsEmptyGet;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickCommand;
        LayoutManagers.LayoutManagerFactory orientationLinearLayoutManager;
        ObservableList<BookCategoryItemVM> viewModelObservableLevel2List;
        ItemBinding viewModelBookItemBinding;
        ObservableList<BookItemVM> viewModelObservableBookList;
        ItemBinding viewModelLevel2ItemBinding;
        ItemBinding viewModelLevel1ItemBinding;

        // 0x7ff covers every externally set bit; when none is set, all model-derived locals are
        // nulled and only the derived-bit blocks below can run.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Book grid group 0x6a0: book list (0x20), bookAdapter (0x80), viewModel (0x200) or
            // full rebind (0x400).
            if ((dirtyFlags & 0x6a0L) != 0) {
                if (viewModel != null) {
                    viewModelBookItemBinding = viewModel.bookItemBinding;
                    viewModelObservableBookList = viewModel.bookItems;
                } else {
                    viewModelBookItemBinding = null;
                    viewModelObservableBookList = null;
                }
                // Moves slot 5's listener onto the current list, or drops it when the list is
                // null, so later edits to the list arrive through onFieldChange as bit 0x20.
                updateRegistration(5, viewModelObservableBookList);
            } else {
                viewModelBookItemBinding = null;
                viewModelObservableBookList = null;
            }
            // Level-one group 0x642: level-one list (0x2), levelAdapter (0x40), viewModel or full
            // rebind.
            if ((dirtyFlags & 0x642L) != 0) {
                if (viewModel != null) {
                    viewModelObservableLevel1List = viewModel.levelOneItems;
                    viewModelLevel1ItemBinding = viewModel.levelOneItemBinding;
                } else {
                    viewModelObservableLevel1List = null;
                    viewModelLevel1ItemBinding = null;
                }
                updateRegistration(1, viewModelObservableLevel1List);
            } else {
                viewModelObservableLevel1List = null;
                viewModelLevel1ItemBinding = null;
            }
            // Level-two group 0x704: level-two list (0x4), levelAdapter2 (0x100), viewModel or
            // full rebind.
            if ((dirtyFlags & 0x704L) != 0) {
                if (viewModel != null) {
                    viewModelObservableLevel2List = viewModel.levelTwoItems;
                    viewModelLevel2ItemBinding = viewModel.levelTwoItemBinding;
                } else {
                    viewModelLevel2ItemBinding = null;
                    viewModelObservableLevel2List = null;
                }
                updateRegistration(2, viewModelObservableLevel2List);
            } else {
                viewModelLevel2ItemBinding = null;
                viewModelObservableLevel2List = null;
            }
            // Visibility group 0x619 (0x1, 0x8, 0x10, 0x200, 0x400): a change to either visibility
            // int, not only to isEmpty, re-reads isEmpty, because both layouts' visibilities are
            // computed from all three values.
            if ((dirtyFlags & 0x619L) != 0) {
                ObservableBoolean viewModelIsEmpty;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty;
                } else {
                    viewModelIsEmpty = null;
                }
                updateRegistration(3, viewModelIsEmpty);
                if (viewModelIsEmpty != null) {
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                } else {
                    // A null view model or a null isEmpty field counts as not empty.
                    viewModelIsEmptyGet = false;
                }
                // Adds derived bits so the next two blocks run: empty sets 0x1000 and 0x4000, not
                // empty sets 0x800 and 0x2000. Each pair hits both the 0x3000 and 0x4800 masks, so
                // contentVisibility and emptyVisibility are both read either way.
                if ((dirtyFlags & 0x619L) != 0) {
                    if (viewModelIsEmptyGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                viewModelIsEmptyGet = false;
            }
            if ((dirtyFlags & 0x600L) != 0) {
                int viewModelOrientation;
                if (viewModel != null) {
                    viewModelClickCommand = viewModel.onBackCommand;
                    // The null branch uses 0, which is the same value as RecyclerView.HORIZONTAL,
                    // so the top list is horizontal whether or not a view model is set.
                    viewModelOrientation = android.support.v7.widget.RecyclerView.HORIZONTAL;
                } else {
                    viewModelClickCommand = null;
                    viewModelOrientation = 0;
                }
                // A new layout-manager factory is built only on a view-model change or a full
                // rebind, never on a list change.
                orientationLinearLayoutManager = LayoutManagers.linear(viewModelOrientation, false);
            } else {
                orientationLinearLayoutManager = null;
                viewModelClickCommand = null;
            }
        } else {
            orientationLinearLayoutManager = null;
            viewModelObservableLevel2List = null;
            viewModelIsEmptyGet = false;
            viewModelClickCommand = null;
            viewModelLevel1ItemBinding = null;
            viewModelObservableLevel1List = null;
            viewModelBookItemBinding = null;
            viewModelObservableBookList = null;
            viewModelLevel2ItemBinding = null;
        }

        int viewModelVisibleVisibleGet;
        // Entered only through the derived bits set in the visibility group, so a pass that skips
        // that group leaves this value at 0 and leaves slot 0's registration untouched.
        if ((dirtyFlags & 0x3000L) != 0) {
            ObservableInt viewModelVisibleVisible;
            if (viewModel != null) {
                viewModelVisibleVisible = viewModel.contentVisibility;
            } else {
                viewModelVisibleVisible = null;
            }
            updateRegistration(0, viewModelVisibleVisible);
            if (viewModelVisibleVisible != null) {
                viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
            } else {
                viewModelVisibleVisibleGet = 0;
            }
        } else {
            viewModelVisibleVisibleGet = 0;
        }

        int viewModelVisibleGoneGet;
        if ((dirtyFlags & 0x4800L) != 0) {
            ObservableInt viewModelVisibleGone;
            if (viewModel != null) {
                viewModelVisibleGone = viewModel.emptyVisibility;
            } else {
                viewModelVisibleGone = null;
            }
            updateRegistration(4, viewModelVisibleGone);
            if (viewModelVisibleGone != null) {
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            } else {
                viewModelVisibleGoneGet = 0;
            }
        } else {
            viewModelVisibleGoneGet = 0;
        }

        int emptyLayoutVisibility;
        if ((dirtyFlags & 0x619L) != 0) {
            // Example: with isEmpty true the empty layout gets contentVisibility's value and the
            // refresh layout keeps emptyVisibility's value; with isEmpty false the empty layout
            // gets emptyVisibility and the refresh layout gets contentVisibility.
            emptyLayoutVisibility = viewModelIsEmptyGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
            // the refresh layout takes the opposite visibility of the empty layout
            if (!viewModelIsEmptyGet) {
                // Reuses viewModelVisibleGoneGet as the refresh layout's visibility: overwritten
                // with contentVisibility when not empty, left as emptyVisibility when empty.
                viewModelVisibleGoneGet = viewModelVisibleVisibleGet;
            }
        } else {
            emptyLayoutVisibility = 0;
            viewModelVisibleGoneGet = 0;
        }

        // The back command on the first image and the top list's layout manager depend only on the
        // view model, so they change only with it or on a full rebind.
        if ((dirtyFlags & 0x600L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.firstImage, viewModelClickCommand, false);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, orientationLinearLayoutManager);
        }
        // The second list's default linear manager and the book grid's three-column manager depend
        // on no variable, so they are set once, on the full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.level2Recycler, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.bookRecycler, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x704L) != 0) {
            // Passes the model's item binding, its items and whatever adapter the caller set; with
            // a null adapter the choice of adapter is left to BindingRecyclerViewAdapters.
            BindingRecyclerViewAdapters.setAdapter(this.level2Recycler, viewModelLevel2ItemBinding, viewModelObservableLevel2List, levelAdapter2, null, null);
        }
        if ((dirtyFlags & 0x6a0L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.bookRecycler, viewModelBookItemBinding, viewModelObservableBookList, bookAdapter, null, null);
        }
        if ((dirtyFlags & 0x619L) != 0) {
            // Both visibilities are written together so the two layouts always switch in the same
            // pass.
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            this.refreshLayout.setVisibility(viewModelVisibleGoneGet);
        }
        if ((dirtyFlags & 0x642L) != 0) {
            // Each setAdapter call runs only when its own group is dirty, so a book-list edit does
            // not rebind the level lists.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelLevel1ItemBinding, viewModelObservableLevel1List, levelAdapter, null, null);
        }
    }
}
