/*
 * Binds a LinearLayout root and one text view to an ItemPointReadVM. The text view shows scoreText
 * and writes edits back into it, its background comes from scoreIcon, and a click on the root runs
 * openCorrectCommand. Setters and observable callbacks only set bits in mDirtyFlags under the
 * lock; executeBindings consumes the bits and updates the matching views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.ui.correcthomework.vm.ItemPointReadVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CorrectScoreBinding extends CorrectScoreBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView mboundView1;
    // listeners
    private InverseBindingListener scoreView = new InverseBindingListener() {
        // Reads the text view's current text and sets it into viewModel.scoreText; if the view
        // model or the field is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.score.get()
            //         is viewModel.score.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            ItemPointReadVM viewModel = CorrectScoreBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelScore = viewModel.scoreText;
                if (viewModelScore != null) {
                    viewModelScore.set(callbackArg_0);
                }
            }
        }
    };
    // dirty bits: 0x1 score, 0x2 view model, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public CorrectScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root at index 0 and the score text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CorrectScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for scoreText.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of every mask in executeBindings, so this bit alone forces every view to
            // refresh.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted; other ids return false.
        if (8 == variableId) {
            setViewModel((ItemPointReadVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemPointReadVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelScore((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelScore(android.databinding.ObservableField<String> ViewModelScore, int fieldId) {
        // Any fieldId other than 0 is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any bits set during the update for the
            // next pass.
            mDirtyFlags = 0;
        }
        ItemPointReadVM viewModel = this.viewModel;
        BindingCommand viewModelOpenCorrectCommand = null;
        Drawable viewModelScoreIcon = null;
        // viewModel.score.get()
        String viewModelScoreGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 covers a view model change or a full rebind. The command and icon are plain
            // fields, so a scoreText change alone does not reread them.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelOpenCorrectCommand = viewModel.openCorrectCommand;
                viewModelScoreIcon = viewModel.scoreIcon;
            }
            // This runs for every dirty bit. Re-registering slot 0 follows a replaced view model
            // to its scoreText, or stops observing when the view model is null.
            ObservableField<String> viewModelScore = viewModel != null ? viewModel.scoreText : null;
            updateRegistration(0, viewModelScore);
            viewModelScoreGet = viewModelScore != null ? viewModelScore.get() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The click command is bound on the root layout, not on the text view, while the icon
            // becomes the text view's background.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOpenCorrectCommand, false);
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelScoreIcon);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full rebind so the listener is added once; it calls scoreView
            // whenever the text changes.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1
                    , null
                    , null
                    , null
                    , scoreView);
        }
    }
}
