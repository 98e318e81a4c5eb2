/*
 * Binds a feedback form to FeedbackFragmentVM: two EditTexts stay in sync both ways with the view
 * model's content and phone fields, and three views get click commands. The view model setter and
 * the two field observers each set one bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and updates only the views whose mask matches. Typed
 * edits flow back through contentListener and phoneListener into the same fields, so a keystroke
 * returns as a field change and a text update for that one view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garlebex.teacher.ui.usercenter.vm.FeedbackFragmentVM;
import com.lsp.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FeedbackFragmentBinding extends FragmentFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 8 are the untagged views found by id; slot 0 is the root and slots 1 to 5 are the
     * tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 6);
        sViewsWithIds.put(com.garlebex.teacher.R.id.ll_feedback, 7);
        sViewsWithIds.put(com.garlebex.teacher.R.id.img_feefback, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers

    private InverseBindingListener contentListener = new InverseBindingListener() {
        // Reads contentEdit's current text and stores it in viewModel.content; the text is dropped
        // when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.h.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            FeedbackFragmentVM viewModel = FeedbackFragmentBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.h != null
            boolean viewModelHJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHJavaLangObjectNull = (viewModel.content) != (null);
                if (viewModelHJavaLangObjectNull) {




                    viewModel.content.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        // Works like contentListener but for contactEdit and viewModel.phone; a null view model or
        // phone field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.i.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contactEdit);
            // localize variables for thread safety
            FeedbackFragmentVM viewModel = FeedbackFragmentBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.i != null
            boolean viewModelIJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIJavaLangObjectNull = (viewModel.phone) != (null);
                if (viewModelIJavaLangObjectNull) {




                    viewModel.phone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 content changed, 0x2 phone changed, 0x4 new view model, 0x8 full rebind. Writers
     * OR their bit in under the lock, so several changes before the next pass merge into one run.
     */
    private long mDirtyFlags = -1L;

    public FeedbackFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FeedbackFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 watches viewModel.content and slot 1
        // viewModel.phone, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.support.v7.widget.Toolbar) bindings[6]
                , (com.garlebex.teacher.view.widget.TextViewFont) bindings[5]
        );
        this.contentEdit.setTag(null);
        this.contactEdit.setTag(null);
        this.attachImage1.setTag(null);
        this.attachImage3.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Only variable id 8 is taken; a value that is not a FeedbackFragmentVM fails the cast,
        // and other ids return false.
        if (8 == variableId) {
            setViewModel((FeedbackFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which the 0xc, 0xd and 0xe masks all include, so the texts are reread, both
     * observers move to the new fields and the commands are reattached.
     */
    @Override
    public void setViewModel(@Nullable FeedbackFragmentVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration in executeBindings; returning
        // true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        // ObservableField reports a set with field id 0; other ids are ignored and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        BindingCommand viewModelAttachImage1OnClickCommand = null;
        BindingCommand viewModelSubmitOnClickCommand = null;
        java.lang.String viewModelPhoneGet = null;
        BindingCommand viewModelAttachImage3OnClickCommand = null;
        FeedbackFragmentVM viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        ObservableField<String> viewModelHGet = null;
        ObservableField<String> viewModelIGet = null;

        // 0xf is all four bits; with none set nothing is read here.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc = new view model or full rebind. The three commands have no observer, so they
            // are reread only then.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.l
                    viewModelAttachImage3OnClickCommand = viewModel.selectImageCommand;
                    // read viewModel.m
                    viewModelSubmitOnClickCommand = viewModel.submitCommand;
                    // read viewModel.f
                    viewModelAttachImage1OnClickCommand = viewModel.backCommand;
                }
            }
            // 0xd = content changed, new view model or full rebind. Example: typing in contentEdit
            // leads through contentListener to a set on content, which sets bit 0x1; 0x1 & 0xd is
            // non-zero so content is reread, while 0x1 & 0xe and 0x1 & 0xc are zero so contactEdit
            // and the commands are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.h
                    viewModelHGet = viewModel.content;
                }

                // Moves the slot 0 observer onto the current content field, or stops observing
                // when it is null, so later sets on that field mark bit 0x1.
                updateRegistration(0, viewModelHGet);


                if (viewModelHGet != null) {
                    // read viewModel.h.get()
                    viewModelContentGet = viewModelHGet.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.i
                    viewModelIGet = viewModel.phone;
                }

                // Does the same for slot 1 and the phone field, which feeds bit 0x2.
                updateRegistration(1, viewModelIGet);


                if (viewModelIGet != null) {
                    // read viewModel.i.get()
                    viewModelPhoneGet = viewModelIGet.get();
                }
            }
        }
        // Runs before the watchers are attached on the first pass, so filling contentEdit then
        // does not call contentListener.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelContentGet);
        }
        // Only a full rebind installs the watchers, so they are attached once after construction
        // and not again when the view model changes; the listeners read mViewModel when they fire,
        // so they still follow a new view model.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, contentListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, viewModelPhoneGet);
        }
        // attachImage1 gets backCommand, attachImage3 selectImageCommand and submitText
        // submitCommand; a null view model passes null commands.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.attachImage1, viewModelAttachImage1OnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.attachImage3, viewModelAttachImage3OnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitText, viewModelSubmitOnClickCommand, false);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.h
        flag 1 (0x2L): viewModel.i
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
      flag mapping end*/
}
