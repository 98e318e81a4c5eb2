/*
 * Keeps one LinearLayout row in step with a MusicItemVM. The row's TextView shows the title of
 * viewModel.music, and a click on the row runs viewModel.selectCommand. Setters and the observable
 * listener only set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits, reads just the values the bits call for and
 * pushes them into the views. Replacing the view model moves the listener from the old music field
 * to the new one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.entity.MusicBean;
import com.garlebex.teacher.ui.task.vm.MusicItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds a MusicItemVM to one music title of the MED preview list. Dirty bits: 0x1 viewModel.music,
 * 0x2 the view model, 0x4 full rebind.
 */
public class ItemSxtZjMusicLayoutBinding extends ItemSxtZjMusicBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; both views come from the slots mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemSxtZjMusicLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSxtZjMusicLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewModel.music.
        super(bindingComponent, root, 1);
        // Slot 0 is the root row. Clearing its tag removes the marker that mapBindings used to
        // find it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so later bind calls on the same view find it.
        setRootTag(root);
        // Marks everything dirty so the first pass sets the title and the click handler. Both are
        // null if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x4 alone passes both the 0x7 and 0x6 tests
                // and so covers every other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is handled. Any other id leaves the binding untouched and returns false.
        if (8 == variableId) {
            setViewModel((MusicItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MusicItemVM ViewModel) {
        // There is no check for the same instance, so setting the same model again still re-reads
        // both the title and the command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that id 8 changed, then schedules a pass.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one that updateRegistration(0, ...) attaches to viewModel.music.
            case 0 :
                return onChangeViewModelMusic((ObservableField<MusicBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMusic(ObservableField<MusicBean> ViewModelMusic, int fieldId) {
        // ObservableField.set reports field id 0, so a whole-value change sets 0x1. Other ids
        // return false, so no rebind is requested for them.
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
        // Bits are taken and cleared under the lock. A change arriving during this pass sets fresh
        // bits, so hasPendingBindings reports it instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MusicItemVM viewModel = mViewModel;
        BindingCommand viewModelSelectCommand = null;
        ObservableField<MusicBean> viewModelMusic = null;
        MusicBean viewModelMusicGet = null;
        java.lang.String viewModelMusicTitle = null;

        // 0x7 is every bit, so any pending change enters here; the inner test repeats it.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.music
                        viewModelMusic = viewModel.music;
                    }
                    // Moves the listener to the current field, or drops it when the view model is
                    // null. This stops a replaced model's old field from marking this row dirty.
                    updateRegistration(0, viewModelMusic);


                    // Any null link in the chain leaves the title null, and setText then clears
                    // the text.
                    if (viewModelMusic != null) {
                        // read viewModel.music.get()
                        viewModelMusicGet = viewModelMusic.get();
                    }


                    if (viewModelMusicGet != null) {
                        // read viewModel.music.get().title
                        viewModelMusicTitle = viewModelMusicGet.getTitle();
                    }
            }
            // The command depends only on the view model, so a music change alone skips it. For
            // example, bits 0x1 give 0x1 & 0x6 = 0, while 0x1 & 0x7 = 1 still refreshes the title.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Rebound only on a view model change or a full rebind, the same mask under which the
            // command was read.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelSelectCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any bit, since every bit can change the title.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMusicTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.music
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
