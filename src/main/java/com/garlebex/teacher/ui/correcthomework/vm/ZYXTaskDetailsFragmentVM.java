/*
 * View model for the task detail screen. It loads a task's questions from the repository, choosing
 * the endpoint by taskType, and wraps each question in a QuestionItemVM. It drives the pager's
 * first, last and submit flags and the progress values. taskId, taskType and, for types 1 and 4,
 * studentId must be set before requestNetWork. The pager reports moves through
 * pageSelectedCommand. The previous and next commands move currentIndex themselves, then post
 * pageChangeEvent and progressPercentEvent for the fragment to follow. One AudioPlayer serves all
 * items, and its playing flags are written onto currentItem.
 */
package com.garlebex.teacher.ui.correcthomework.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.PreviewBeforeClassResult;
import com.garlebex.teacher.entity.PreviewBeforeClassEntity;
import com.garlebex.teacher.utils.AudioPlayer;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Callback;
import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.functions.Consumer;

public class ZYXTaskDetailsFragmentVM extends BaseViewModel<DataRepository> {
    public String taskId;
    public String studentId;
    public AudioPlayer audioPlayer;
    /**
     * This is the item whose playing flags playAudio, onPause, onDestory and the player listener
     * update. It is set to the first item on a type 2 or 3 load, and otherwise only through
     * setItemVM.
     */
    public QuestionItemVM currentItem;
    /**
     * Fires once the item list has been filled after a successful load.
     */
    public SingleLiveEvent loadFinishedEvent = new SingleLiveEvent();
    public SingleLiveEvent<Integer> pageChangeEvent = new SingleLiveEvent<>();
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Fed by QuestionItemVM's answer toggle: true when an answer is opened, false when it is
     * closed.
     */
    public SingleLiveEvent<Boolean> playingEvent = new SingleLiveEvent<>();


  /**
   * Shared by the page commands and the progress values; it is 0-based.
   */
  public int currentIndex = 0;
  public ObservableField<String> progressText = new ObservableField<>();
  public ObservableList<QuestionItemVM> questionItems = new ObservableArrayList<>();
  /**
   * Each QuestionItemVM is bound to the layout variable viewModel.
   */
  public ItemBinding<QuestionItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_preview_before_class_layout);
  //当前任务类型
  public int taskType;
  // The visibility the page buttons take when shown, and when hidden.
  public ObservableInt shownVisibility = new ObservableInt(View.VISIBLE);
  public ObservableInt hiddenVisibility = new ObservableInt(View.GONE);
  public ObservableBoolean isFirstPage = new ObservableBoolean(true);
  public ObservableBoolean isLastPage = new ObservableBoolean(true);
  /**
   * pageSelectedCommand sets this true on the last page only for types 2 and 3, while nextCommand
   * sets it on reaching the last page whatever the type.
   */
  public ObservableBoolean showSubmit = new ObservableBoolean(false);
  /**
   * Integer percent of pages reached; for example index 1 of 3 items gives 200 / 3 = 66.
   */
  public SingleLiveEvent<Integer> progressPercentEvent =new SingleLiveEvent<>();

  /* 用于占位 */
  public BindingCommand placeholderCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {

    }
  });

  /**
   * Runs with the pager's selected position. The last-page test comes first, so a one-question
   * list (position 0, size 1) counts as the last page. That branch sets isFirstPage from position 0.
   */
  public BindingCommand<Integer> pageSelectedCommand = new BindingCommand<Integer>(new Callback<Integer>() {
    @Override
    public void call(Integer position) {
      currentIndex = position;
      if (currentIndex + 1 >= questionItems.size()) {
        isFirstPage.set(currentIndex == 0);
        isLastPage.set(true);
        // The submit button appears on the last page only for task types 2 and 3.
        switch (taskType) {
          case 2:
          case 3:
            showSubmit.set(true);
            break;
          default:
            break;
        }
      } else if (currentIndex == 0 && (currentIndex + 1) < questionItems.size()) {
        isFirstPage.set(true);
        isLastPage.set(false);
        showSubmit.set(false);
      } else {
        isFirstPage.set(false);
        isLastPage.set(false);
        showSubmit.set(false);
      }
    }
  });

  public BindingCommand previousCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // Does nothing on the first page, so currentIndex never goes below 0.
      if (currentIndex > 0) {
        isLastPage.set(false);
        showSubmit.set(false);
        currentIndex--;
        if (currentIndex == 0) {
          isFirstPage.set(true);
        } else {
          isFirstPage.set(false);
        }
        pageChangeEvent.setValue(currentIndex);
        // Moving back to index 0 of 4 items posts 100 / 4 = 25.
        progressPercentEvent.setValue(((currentIndex + 1) * 100) / (questionItems.size()));
      }
    }
  });

  public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      if (currentIndex < questionItems.size()) {
        isFirstPage.set(false);
        currentIndex++;
        // With 3 items, a move from 0 to 1 gives 2 >= 3, which is false, so this is not the last
        // page. A move from 1 to 2 gives 3 >= 3, so the last-page and submit flags turn on.
        if ((currentIndex + 1) >= questionItems.size()) {
          isLastPage.set(true);
          showSubmit.set(true);
        } else {
          isLastPage.set(false);
          showSubmit.set(false);
        }
        pageChangeEvent.setValue(currentIndex);
        progressPercentEvent.setValue(((currentIndex + 1) * 100) / (questionItems.size()));
      }
    }
  });


  public ZYXTaskDetailsFragmentVM(@NonNull Application application, DataRepository repository) {
    super(application, repository);
    // The player and its listener exist from construction, before any item can ask for playback.
    initPlayUtil();
  }

  /**
   * The completion and error listeners clear the flag matching the type given to setMedia: 0 for
   * question audio, 1 for answer audio.
   */
  private void initPlayUtil() {
    audioPlayer = new AudioPlayer();
    audioPlayer.setListener(new AudioPlayer.AudioPlayerListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {

      }

      @Override
      public void onCompletion(MediaPlayer mp, int type) {
        // Types other than 0 and 1 leave both flags alone.
        if (type == 0) {
          currentItem.isQuestionPlaying.set(false);
        } else if (type == 1) {
          currentItem.isAnswerPlaying.set(false);
        }
      }

      @Override
      public void onError(MediaPlayer mp, int type) {
        if (type == 0) {
          currentItem.isQuestionPlaying.set(false);
        } else if (type == 1) {
          currentItem.isAnswerPlaying.set(false);
        }
      }
    });
  }

  public void onDestory(){
    // Works only when a player exists. It pauses and resets the player, then clears both playing
    // flags on the current item.
    if (audioPlayer !=null && audioPlayer.getPlayer()!=null){
      audioPlayer.getPlayer().pause();
      audioPlayer.reset();
      if (currentItem != null){
        currentItem.isQuestionPlaying.set(false);
        currentItem.isAnswerPlaying.set(false);
      }
    }
  }

  @Override
  public void onPause() {
    // Besides lifecycle use, this also runs from playAudio and from the answer toggle, so it is
    // the single stop path. It does nothing if there is no underlying player.
    if (audioPlayer != null && audioPlayer.getPlayer() != null) {
      audioPlayer.getPlayer().pause();
      audioPlayer.reset();
      if (currentItem != null) {
        currentItem.isAnswerPlaying.set(false);
        currentItem.isQuestionPlaying.set(false);
      }
    }
  }

  public void playAudio(String url, int type) {
    // Stopping first keeps playback to one clip at a time and clears the old flags. For example,
    // tapping the answer while the question plays clears isQuestionPlaying, then sets
    // isAnswerPlaying.
    onPause();
    // With an empty URL or no current item, playback is stopped and nothing new starts.
    if (!TextUtils.isEmpty(url)) {
      if (currentItem != null) {
        if (type == 0) {
          currentItem.isQuestionPlaying.set(true);
        } else if (type == 1) {
          currentItem.isAnswerPlaying.set(true);
        }
        // The type is passed to the player so the listener can clear the matching flag on
        // completion or error.
        audioPlayer.setMedia(url, true, type);
      }
    }
  }


  public void requestNetWork() {
    // Types 2 and 3 load by task only. Types 1 and 4 also send the student id. Any other type
    // sends no request.
    if ((2 == taskType || 3 == taskType)) {
       addSubscribe(model.getZYXTaskPreviewInfo(taskId)
          .compose(RxTransformers.schedulersTransformer())
          .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
              // The dialog opens on subscribe; both the success and error paths dismiss it.
              showDialog();
            }
          })
          .subscribe(new Consumer<PreviewBeforeClassResult>() {
            @Override
            public void accept(PreviewBeforeClassResult result) throws Exception {
              dismissDialog();
              // Only code 200 counts as success; any other code shows the server's message.
              if (200 == result.getCode()) {
                if (result.getData()!=null){
                  title.set(result.getData().getTitle());
                  List<PreviewBeforeClassEntity.Question> questions = result.getData().getQuestions();
                  // Items are appended to the existing list, so each successful call adds its
                  // questions after any already there.
                  for (PreviewBeforeClassEntity.Question q : questions) {
                    QuestionItemVM vm = new QuestionItemVM(ZYXTaskDetailsFragmentVM.this, q);
                    questionItems.add(vm);
                  }
                  // Built from currentIndex as it stands at load time; index 0 with 5 questions
                  // gives "1/5".
                  progressText.set(currentIndex + 1 + "/" + questions.size());
                  // With no questions, this returns before currentItem is set or loadFinishedEvent
                  // fires.
                  if (questionItems.isEmpty()) {
                    return;
                  }
                  currentItem = questionItems.get(0);
                  loadFinishedEvent.call();
                  // A single question is both first and last, so submit shows at once.
                  if (questionItems.size() == 1) {
                    isFirstPage.set(true);
                    isLastPage.set(true);
                    showSubmit.set(true);
                  }else {
                    isFirstPage.set(true);
                    isLastPage.set(false);
                  }
                }

              } else {
                ToastUtils.showShort(result.getMessage());
              }
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              dismissDialog();
              ToastUtils.showShort(throwable.getMessage());
            }
          }));
    } else if (1 == taskType || 4 == taskType) {
         addSubscribe(model.getZYXTaskDetailInfo(taskId, studentId)
          .compose(RxTransformers.schedulersTransformer())
          .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
              showDialog();
            }
          })
          .subscribe(new Consumer<PreviewBeforeClassResult>() {
            @Override
            public void accept(PreviewBeforeClassResult result) throws Exception {
              ZYXTaskDetailsFragmentVM.this.dismissDialog();
              if (200 == result.getCode()) {
                if (result.getData() != null){
                  title.set(result.getData().getTitle());
                  List<PreviewBeforeClassEntity.Question> questions = result.getData().getQuestions();
                  for (PreviewBeforeClassEntity.Question q : questions) {
                    QuestionItemVM vm = new QuestionItemVM(ZYXTaskDetailsFragmentVM.this, q);
                    questionItems.add(vm);
                  }
                  // This branch leaves currentItem to setItemVM, never sets showSubmit, and fires
                  // loadFinishedEvent even when the list is empty.
                  progressText.set(currentIndex + 1 + "/" + questions.size());
                  loadFinishedEvent.call();
                  if (questionItems.size() == 1) {
                    isFirstPage.set(true);
                    isLastPage.set(true);
                  }else {
                    isFirstPage.set(true);
                    isLastPage.set(false);
                  }
                }

              } else {
                ToastUtils.showShort(result.getMessage());
              }
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              dismissDialog();
              ToastUtils.showShort(throwable.getMessage());
            }
          }));
    }
  }

  public void setItemVM(QuestionItemVM vm) {
    // Moves the target of playback flag updates to vm; flags already set on the previous item are
    // left unchanged.
    currentItem = vm;
  }
}
