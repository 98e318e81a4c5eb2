/*
 * Binds one class card to a ClassItemViewModel2. The observable entity field supplies the strings
 * from getAvatar, getName, getStudent_num, getAverage_score, getListen_rate and getTest_rate, and
 * clickCommand makes itemLayout clickable. Entity changes (bit 0x1), setViewModel (0x2) and full
 * refresh (0x4) collect in mDirtyFlags and are applied by executeBindings. Five inverse listeners
 * copy text back from their TextViews into the current entity through its setters. The text
 * watchers behind those listeners are attached only when bit 0x4 is set, after that pass has
 * written the texts.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.ClassEntity;
import com.garlebex.teacher.ui.main.vm.ClassItemViewModel2;

import de.hdodenhof.circleimageview.CircleImageView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * averageScoreView, listenRateView, testRateView and viewModel come from the base class.
 */
public class ClassItemBinding extends ClassItemBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id map, every one of the eight views is found through its binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final CardView cardView;
  @NonNull
  private final LinearLayout itemLayout;
  @NonNull
  private final CircleImageView avatarView;
  @NonNull
  private final TextView nameView;
  @NonNull
  private final TextView studentNumView;
  // Inverse Binding Event Handlers
  private InverseBindingListener nameListener = new InverseBindingListener() {
      // Reads nameView's current text and writes it into the entity with setName. If the view
      // model, its entity observable or the entity it holds is null at any step, the text is
      // dropped and nothing is written.
      @Override
      public void onChange() {
          // Inverse of viewModel.entity.name
          //         is viewModel.entity.setName((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameView);
          // localize variables for thread safety
          // viewModel
          ClassItemViewModel2 viewModel = ClassItemBinding.this.viewModel;
          // viewModel.entity
          ObservableField<ClassEntity> viewModelEntity = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.entity != null
          boolean viewModelEntityJavaLangObjectNull = false;
          // viewModel.entity.get()
          ClassEntity viewModelEntityGet = null;
          // viewModel.entity.get() != null
          boolean viewModelEntityGetJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelEntity = viewModel.entity;

              viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
              if (viewModelEntityJavaLangObjectNull) {




                  viewModelEntityGet = viewModelEntity.get();

                  viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                  // The write goes to whatever entity the observable holds when the text changes,
                  // which can differ from the entity whose name was last displayed if set was
                  // called in between.
                  if (viewModelEntityGetJavaLangObjectNull) {


                      viewModelEntityGet.setName(((java.lang.String) callbackArg_0));
                  }
              }
          }
      }
  };
  private InverseBindingListener studentNumListener = new InverseBindingListener() {
      // Follows the same null-checked chain as nameListener, reading studentNumView and writing
      // through setStudent_num.
      @Override
      public void onChange() {
          // Inverse of viewModel.entity.student_num
          //         is viewModel.entity.setStudent_num((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(studentNumView);
          // localize variables for thread safety
          // viewModel
          ClassItemViewModel2 viewModel = ClassItemBinding.this.viewModel;
          // viewModel.entity
          ObservableField<ClassEntity> viewModelEntity = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.entity != null
          boolean viewModelEntityJavaLangObjectNull = false;
          // viewModel.entity.get()
          ClassEntity viewModelEntityGet = null;
          // viewModel.entity.get() != null
          boolean viewModelEntityGetJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelEntity = viewModel.entity;

              viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
              if (viewModelEntityJavaLangObjectNull) {




                  viewModelEntityGet = viewModelEntity.get();

                  viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                  if (viewModelEntityGetJavaLangObjectNull) {


                      viewModelEntityGet.setStudent_num(((java.lang.String) callbackArg_0));
                  }
              }
          }
      }
  };
  private InverseBindingListener averageScoreListener = new InverseBindingListener() {
      // Follows the same chain, reading averageScoreView and writing through setAverage_score.
      @Override
      public void onChange() {
          // Inverse of viewModel.entity.average_score
          //         is viewModel.entity.setAverage_score((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(averageScoreView);
          // localize variables for thread safety
          // viewModel
          ClassItemViewModel2 viewModel = ClassItemBinding.this.viewModel;
          // viewModel.entity
          ObservableField<ClassEntity> viewModelEntity = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.entity != null
          boolean viewModelEntityJavaLangObjectNull = false;
          // viewModel.entity.get()
          ClassEntity viewModelEntityGet = null;
          // viewModel.entity.get() != null
          boolean viewModelEntityGetJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelEntity = viewModel.entity;

              viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
              if (viewModelEntityJavaLangObjectNull) {




                  viewModelEntityGet = viewModelEntity.get();

                  viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                  if (viewModelEntityGetJavaLangObjectNull) {


                      viewModelEntityGet.setAverage_score(((java.lang.String) callbackArg_0));
                  }
              }
          }
      }
  };
  private InverseBindingListener listenRateListener = new InverseBindingListener() {
      // Follows the same chain, reading listenRateView and writing through setListen_rate.
      @Override
      public void onChange() {
          // Inverse of viewModel.entity.listen_rate
          //         is viewModel.entity.setListen_rate((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(listenRateView);
          // localize variables for thread safety
          // viewModel
          ClassItemViewModel2 viewModel = ClassItemBinding.this.viewModel;
          // viewModel.entity
          ObservableField<ClassEntity> viewModelEntity = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.entity != null
          boolean viewModelEntityJavaLangObjectNull = false;
          // viewModel.entity.get()
          ClassEntity viewModelEntityGet = null;
          // viewModel.entity.get() != null
          boolean viewModelEntityGetJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelEntity = viewModel.entity;

              viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
              if (viewModelEntityJavaLangObjectNull) {




                  viewModelEntityGet = viewModelEntity.get();

                  viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                  if (viewModelEntityGetJavaLangObjectNull) {


                      viewModelEntityGet.setListen_rate(((java.lang.String) callbackArg_0));
                  }
              }
          }
      }
  };
  private InverseBindingListener testRateListener = new InverseBindingListener() {
      // Follows the same chain, reading testRateView and writing through setTest_rate.
      @Override
      public void onChange() {
          // Inverse of viewModel.entity.test_rate
          //         is viewModel.entity.setTest_rate((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(testRateView);
          // localize variables for thread safety
          // viewModel
          ClassItemViewModel2 viewModel = ClassItemBinding.this.viewModel;
          // viewModel.entity
          ObservableField<ClassEntity> viewModelEntity = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.entity != null
          boolean viewModelEntityJavaLangObjectNull = false;
          // viewModel.entity.get()
          ClassEntity viewModelEntityGet = null;
          // viewModel.entity.get() != null
          boolean viewModelEntityGetJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              viewModelEntity = viewModel.entity;

              viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
              if (viewModelEntityJavaLangObjectNull) {




                  viewModelEntityGet = viewModelEntity.get();

                  viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                  if (viewModelEntityGetJavaLangObjectNull) {


                      viewModelEntityGet.setTest_rate(((java.lang.String) callbackArg_0));
                  }
              }
          }
      }
  };

  public ClassItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills eight slots, 0 to 7; slots 0 to 4 are kept here and slots 5 to 7 go to the
    // base class.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ClassItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots; only slot 0, the entity field, is ever registered.
    // Bindings 7, 5 and 6 are passed in that order to the base class constructor.
    super(bindingComponent, root, 1
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.itemLayout = (LinearLayout) bindings[1];
    this.itemLayout.setTag(null);
    this.avatarView = (CircleImageView) bindings[2];
    this.avatarView.setTag(null);
    this.nameView = (TextView) bindings[3];
    this.nameView.setTag(null);
    this.studentNumView = (TextView) bindings[4];
    this.studentNumView.setTag(null);
    this.averageScoreView.setTag(null);
    this.listenRateView.setTag(null);
    this.testRateView.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x4, which falls inside both the 0x6 and 0x7 masks and also triggers the
    // text watcher block.
    invalidateAll();
  }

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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 8 is accepted; any other id returns false. A value that is not a ClassItemViewModel2
    // fails at the cast.
    if (8 == variableId) {
      setViewModel((ClassItemViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ClassItemViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies in both the 0x6 and 0x7 masks, so a new model rereads entity and
      // clickCommand. It does not re-attach the text watchers, which need 0x4.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the entity observable; any other slot returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEntity((ObservableField<ClassEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(ObservableField<ClassEntity> ViewModelEntity, int fieldId) {
    // Only fieldId 0 marks bit 0x1. That bit reaches only the 0x7 mask, so a replaced entity
    // refreshes the avatar and texts but not clickCommand.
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
    java.lang.String viewModelEntityTestRate = null;
    java.lang.String viewModelEntityStudentNum = null;
    java.lang.String viewModelEntityAverageScore = null;
    java.lang.String viewModelEntityAvatar = null;
    BindingCommand viewModelClickCommand = null;
    java.lang.String viewModelEntityListenRate = null;
    java.lang.String viewModelEntityName = null;
    ClassItemViewModel2 viewModel = this.viewModel;
    ClassEntity viewModelEntityGet = null;
    ObservableField<ClassEntity> viewModelEntity = null;

    if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // Registers slot 0 on the current entity observable, or on null when there is no view
            // model, which drops the listener on the previous one.
            updateRegistration(0, viewModelEntity);


            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }


            // When the entity or its value is null, all six strings stay null, and the avatar and
            // every text view receive null.
            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().testRate
                viewModelEntityTestRate = viewModelEntityGet.getTest_rate();
                // read viewModel.entity.get().studentNum
                viewModelEntityStudentNum = viewModelEntityGet.getStudent_num();
                // read viewModel.entity.get().averageScore
                viewModelEntityAverageScore = viewModelEntityGet.getAverage_score();
                // read viewModel.entity.get().avatar
                viewModelEntityAvatar = viewModelEntityGet.getAvatar();
                // read viewModel.entity.get().listenRate
                viewModelEntityListenRate = viewModelEntityGet.getListen_rate();
                // read viewModel.entity.get().name
                viewModelEntityName = viewModelEntityGet.getName();
            }
        // clickCommand is a plain field, read only for a new view model or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, viewModelClickCommand, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Passes the avatar string together with R.mipmap.default_icon to the image adapter.
        me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.avatarView, viewModelEntityAvatar, R.mipmap.default_icon);
        TextViewBindingAdapter.setText(this.nameView, viewModelEntityName);
        TextViewBindingAdapter.setText(this.studentNumView, viewModelEntityStudentNum);
        TextViewBindingAdapter.setText(this.averageScoreView, viewModelEntityAverageScore);
        TextViewBindingAdapter.setText(this.listenRateView, viewModelEntityListenRate);
        TextViewBindingAdapter.setText(this.testRateView, viewModelEntityTestRate);
    }
    // Runs only with bit 0x4, after the texts above have been written, so the first pass's setText
    // calls cannot reach the inverse listeners. On later passes the watchers are in place, and a
    // setText that changes a view's text writes that text back into the entity.
    if ((dirtyFlags & 0x4L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.nameView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameListener);
        TextViewBindingAdapter.setTextWatcher(this.studentNumView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, studentNumListener);
        TextViewBindingAdapter.setTextWatcher(this.averageScoreView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, averageScoreListener);
        TextViewBindingAdapter.setTextWatcher(this.listenRateView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, listenRateListener);
        TextViewBindingAdapter.setTextWatcher(this.testRateView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, testRateListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
  flag mapping end*/
}
