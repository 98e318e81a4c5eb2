/*
 * Binds a notice detail screen to a NoticeDetailFragmentVM: a back image and three text views
 * showing the notice's title, creation time and content. A toolbar and a TagFlowLayout are only
 * passed to the base constructor. The notice holder is observed as local field 0; its callback and
 * setViewModel set bits in mDirtyFlags, and executeBindings clears them and refreshes the texts
 * and the back click command. On full passes each text view also gets a text watcher whose
 * listener writes the view's text back into the matching notice property, so all three texts are
 * two-way.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.entity.NoticeEntity;
import com.garlebex.teacher.ui.grade.vm.NoticeDetailFragmentVM;
import com.lsp.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class NoticeDetailFragmentBinding2 extends NoticeDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar and tag layout ids take slots 5 and 6, after the tagged views in slots 0 to
        // 4.
        sViewsWithIds.put(R.id.top, 5);
        sViewsWithIds.put(com.garlebex.teacher.R.id.tag_layout, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Seven slots in all, filled from the inflated root before the private constructor casts them.
     */
    public NoticeDetailFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoticeDetailFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of tracked observables: only the notice holder, local field 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TagFlowLayout) bindings[6]
            , (Toolbar) bindings[5]
            );
        // Each view's lookup tag is cleared once it is captured, then the root is tagged with this
        // binding and a full pass is requested.
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is inside every mask tested (0x7, 0x6, 0x4), so it alone forces every text, the click
     * command and all three watchers to be set.
     */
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
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id 8 is the only variable; any other id returns false and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((NoticeDetailFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 sits in masks 0x7 and 0x6, refreshing the texts and back command but not the
     * watchers, which read mViewModel when they fire.
     */
    @Override
    public void setViewModel(@Nullable NoticeDetailFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Only local field 0 exists; any other id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<NoticeEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<NoticeEntity> ViewModelEntity, int fieldId) {
        // fieldId 0 means the whole holder changed, which ObservableField reports when a new
        // notice is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the bits under the lock keeps changes made during the pass for the next
     * one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ViewModelEntityGetCreate_time = null;
        ObservableField<NoticeEntity> ViewModelEntity = null;
        BindingCommand ViewModelBackCommand = null;
        NoticeDetailFragmentVM ViewModel = mViewModel;
        String ViewModelEntityGetContent = null;
        NoticeEntity ViewModelEntityGet = null;
        String ViewModelEntityGetTitle = null;

        // Mask 0x7: a notice change, a new view model or invalidate-all re-reads all three
        // strings; a null anywhere along notice, get() leaves all three null, and the views are
        // emptied.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.entity
                    ViewModelEntity = ViewModel.notice;
                }
                // Runs even with a null holder, so dropping the view model also stops observing
                // the old notice.
                updateRegistration(0, ViewModelEntity);


                if (ViewModelEntity != null) {
                    // read ViewModel.entity.get()
                    ViewModelEntityGet = ViewModelEntity.get();
                }


                if (ViewModelEntityGet != null) {
                    // read ViewModel.entity.get().getCreate_time()
                    ViewModelEntityGetCreate_time = ViewModelEntityGet.getCreate_time();
                    // read ViewModel.entity.get().getContent()
                    ViewModelEntityGetContent = ViewModelEntityGet.getContent();
                    // read ViewModel.entity.get().getTitle()
                    ViewModelEntityGetTitle = ViewModelEntityGet.getTitle();
                }
        }
        // Mask 0x6 leaves out the notice bit, so a new notice does not rebind the click handler.
        if ((dirtyFlags & 0x6L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.backCommand
                    ViewModelBackCommand = ViewModel.onBackCommand;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageView, ViewModelBackCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, ViewModelEntityGetTitle);
            TextViewBindingAdapter.setText(this.mboundView3, ViewModelEntityGetCreate_time);
            TextViewBindingAdapter.setText(this.mboundView4, ViewModelEntityGetContent);
        }
        // Watchers go on only under the invalidate-all bit; the three plain text callbacks are
        // null and only the inverse listener is given.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, createTimeChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contentChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private InverseBindingListener createTimeChangeListener = new InverseBindingListener(){

        // Copies mboundView3's text into the notice's create_time, with each link of
        // viewModel.notice.get() null-checked; a null anywhere drops the text. Once the watcher is
        // attached, setText calls from executeBindings that change the text also fire this
        // listener and write the shown string back into the same notice.
        @Override
        public void onChange() {
        // Inverse of viewModel.entity.get().create_time
        //         is viewModel.entity.get().setCreate_time((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            ObservableField<NoticeEntity> viewModelEntity = null;
            // viewModel
            NoticeDetailFragmentVM viewModel = mViewModel;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;
            // viewModel.entity.get()
            NoticeEntity viewModelEntityGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.notice;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setCreate_time(callbackArg0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for mboundView2: its text becomes the notice title, or is dropped if the view
     * model, holder or notice is null.
     */
    private InverseBindingListener titleChangeListener = new InverseBindingListener(){

        @Override
        public void onChange() {
        // Inverse of viewModel.entity.get().title
        //         is viewModel.entity.get().setTitle((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            NoticeDetailFragmentVM viewModel = mViewModel;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;
            // viewModel.entity.get()
            NoticeEntity viewModelEntityGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity
            ObservableField<NoticeEntity> viewModelEntity = null;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.notice;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setTitle(callbackArg0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for mboundView4 and the notice content; mViewModel is read at event time, so
     * after setViewModel the text goes into the new view model's notice.
     */
    private InverseBindingListener contentChangeListener = new InverseBindingListener(){

        @Override
        public void onChange() {
        // Inverse of viewModel.entity.get().content
        //         is viewModel.entity.get().setContent((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity
            ObservableField<NoticeEntity> viewModelEntity = null;
            // viewModel.entity.get()
            NoticeEntity viewModelEntityGet = null;
            // viewModel
            NoticeDetailFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.notice;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setContent(callbackArg0);
                    }
                }
            }
        }
    };
}
