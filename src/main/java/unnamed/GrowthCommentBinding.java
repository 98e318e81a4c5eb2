/*
 * Binds one comment row to a ShowListCommentVM. The observable text field fills commentView, and
 * rootLayout sends clicks to commentClickCommand and long clicks to deleteCommand. Bits 0x1 (text
 * changed), 0x2 (new view model) and 0x4 (full refresh) in mDirtyFlags select what executeBindings
 * rereads. commentListener writes the view's text back through text.set whenever the text watcher
 * reports a change; that watcher is attached only when bit 0x4 is set.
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
import android.widget.TextView;

import com.garlebex.teacher.ui.growthshow.vm.ShowListCommentVM;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class GrowthCommentBinding extends GrowthCommentBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout rootLayout;
  // Inverse Binding Event Handlers
  private InverseBindingListener commentListener = new InverseBindingListener() {
      // Reads commentView's current text and stores it with text.set. If the view model or its
      // text field is null, the text is dropped.
      @Override
      public void onChange() {
          // Inverse of viewModel.text
          //         is viewModel.text.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(commentView);
          // localize variables for thread safety
          // viewModel
          ShowListCommentVM viewModel = GrowthCommentBinding.this.viewModel;
          // viewModel.text != null
          boolean viewModelTextJavaLangObjectNull = false;
          // viewModel.text
          ObservableField<java.lang.String> viewModelText = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;


          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



              viewModelText = viewModel.text;

              viewModelTextJavaLangObjectNull = (viewModelText) != (null);
              if (viewModelTextJavaLangObjectNull) {




                  viewModelText.set(((java.lang.String) callbackArg_0));
              }
          }
      }
  };

  public GrowthCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills two slots: 0 is the root layout and 1 is the comment view handed to the
    // base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private GrowthCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots; only slot 0, the text field, is registered.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.commentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 alone satisfies the 0x6 and 0x7 masks as well as the watcher block.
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
    // Only id 8 is accepted; any other id returns false. A value of another type fails at the
    // cast.
    if (8 == variableId) {
      setViewModel((ShowListCommentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShowListCommentVM ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 rereads both commands and the text field but leaves the watcher as it is.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMComment((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMComment(ObservableField<java.lang.String> ViewModelText, int fieldId) {
    // Only fieldId 0 marks bit 0x1. That bit reaches only the 0x7 mask, so a new text value
    // updates commentView without rebinding the commands.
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
    synchronized(this) {
      // Copying and clearing under the lock means changes that arrive during this pass set fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // data binding expression values:
    java.lang.String viewModelTextGet = null;
    BindingCommand viewModelCommentClickCommand = null;
    ShowListCommentVM viewModel = this.viewModel;
    ObservableField<java.lang.String> viewModelText = null;
    BindingCommand viewModelDeleteCommand = null;

    // The text field is re-read and re-registered for any of the three bits, while the commands
    // are read only for 0x6.
    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentClickCommand
                    viewModelCommentClickCommand = viewModel.commentClickCommand;
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.deleteCommand;
                }
        }

            if (viewModel != null) {
                // read viewModel.text
                viewModelText = viewModel.text;
            }
            // Registers slot 0 on the current text field, or on null when there is no view model,
            // which drops the listener on the previous field.
            updateRegistration(0, viewModelText);


            if (viewModelText != null) {
                // read viewModel.text.get()
                viewModelTextGet = viewModelText.get();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        // Both handlers are attached to the same rootLayout, one for long clicks and one for
        // clicks.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.rootLayout, viewModelDeleteCommand);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelCommentClickCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.commentView, viewModelTextGet);
    }
    // Runs after setText, so the first pass's text cannot trigger commentListener.
    if ((dirtyFlags & 0x4L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.commentView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
  flag mapping end*/
}
