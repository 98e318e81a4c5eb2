/*
 * Item view model for one question page in the task detail pager. It holds the question,
 * observable visibility and playing flags, and four drawables loaded up front. Its play commands
 * hand playback to the parent view model: type 0 plays the question URL and type 1 plays the
 * answer URL. The parent's player listener later clears the matching flag on whichever item is
 * current. Toggling the answer stops any playback and reports the new visibility through the
 * parent's playingEvent.
 */
package com.garlebex.teacher.ui.correcthomework.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.PreviewBeforeClassEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.utils.Utils;

public class QuestionItemVM extends ItemViewModel<ZYXTaskDetailsFragmentVM> {
    /**
     * This is the same object that is passed to super, kept here with its concrete type so the
     * commands can reach its fields.
     */
    public ZYXTaskDetailsFragmentVM parentVM;
    public ObservableField<PreviewBeforeClassEntity.Question> question = new ObservableField<>();
    public ObservableInt scoreVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean isAnswerVisible = new ObservableBoolean(false);
    //试听答案的状态
    public ObservableBoolean isAnswerPlaying = new ObservableBoolean(false);
    public ObservableBoolean isQuestionPlaying = new ObservableBoolean(false);

    public ObservableInt stateIconVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt answerVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt correctMarkVisibility = new ObservableInt(View.GONE);

    public ObservableBoolean isEditable = new ObservableBoolean(false);
    public ObservableField<String>  studentScore = new ObservableField<>();
    public Boolean hasScored = false;
    public ObservableBoolean isReviewMode = new ObservableBoolean(false);
    //录音状态, set by the screen while recording
    public ObservableBoolean isRecording = new ObservableBoolean(false);
    public ObservableInt recordVisibility = new ObservableInt(View.INVISIBLE);

    public Drawable recordIdleIcon;
    public Drawable recordActiveIcon;
    public Drawable playIcon;
    public Drawable pauseIcon;


  //显示答案
  public BindingCommand toggleAnswerCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // Playback stops before the toggle, so no clip keeps running while the answer is shown or
      // hidden.
      parentVM.onPause();
      isAnswerVisible.set(!isAnswerVisible.get());
      // playingEvent receives the new visibility: true when the answer has just been opened, false
      // when it has just been closed.
      if (isAnswerVisible.get()){
        parentVM.playingEvent.setValue(true);
      }else {
        parentVM.playingEvent.setValue(false);
      }
    }
  });

  //播放答案
  public BindingCommand playAnswerCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // While the answer is visible, both play commands do nothing.
      if (isAnswerVisible.get()){
        return;
      }
      // Answer audio is offered only for task types 1 and 4; for other types a tap does nothing.
      if ((1 == parentVM.taskType || 4 == parentVM.taskType)){
        parentVM.playAudio(question.get().getAnswer_url(), 1);
      }
    }
  });
  public BindingCommand playQuestionCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      if (isAnswerVisible.get()){
        return;
      }
      // Type 0 tells the parent's listener to clear isQuestionPlaying when this clip ends or
      // fails.
      parentVM.playAudio(question.get().getUrl(),0);
    }
  });

  public QuestionItemVM(@NonNull ZYXTaskDetailsFragmentVM viewModel,PreviewBeforeClassEntity.Question q) {
    super(viewModel);
    parentVM = viewModel;
    question.set(q);
    recordIdleIcon = ContextCompat.getDrawable(Utils.getContext(),R.mipmap.btn_luyinxiao);
    recordActiveIcon = ContextCompat.getDrawable(Utils.getContext(),R.mipmap.btn_luyinzhong);
    playIcon = ContextCompat.getDrawable(Utils.getContext(),R.mipmap.btn_bofang);
    pauseIcon = ContextCompat.getDrawable(Utils.getContext(),R.mipmap.btn_pause);

    // Only types 2 and 3 turn on review mode; isEditable ends up false on every path.
    switch (parentVM.taskType){
      case 2:
      case 3:
        isEditable.set(false);
        isReviewMode.set(true);
        break;
      default:
        isEditable.set(false);
        isReviewMode.set(false);
        break;
    }

    // The score is shown only when non-empty, with the unit appended, so "85" becomes "85分".
    if (!TextUtils.isEmpty(q.getStudent_socre())){
      studentScore.set(q.getStudent_socre()+"分");
    }
  }
}
