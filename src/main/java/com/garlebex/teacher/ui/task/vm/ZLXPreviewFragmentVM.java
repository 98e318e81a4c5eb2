/*
 * Drives a step-by-step preview of a question paper. requestNetwork fetches the question list, and
 * initCurrentInfo turns the question at currentIndex into observable fields, visibility flags and
 * one of three option lists. previousCommand and nextCommand move currentIndex and re-run that
 * step. In review mode (isReview) the paper is fetched by group and paper id, answers are not
 * recorded and submit stays hidden. Outside review mode, nextCommand calls saveCurrentAnswerInfo
 * before leaving each question, which stores the chosen letter in answerMap. Observers of
 * progressSubject receive the percentage reached, and observers of refreshAction receive reload
 * clicks.
 */
package com.garlebex.teacher.ui.task.vm;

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
import com.garlebex.teacher.data.source.http.Result.DatiResult;
import com.garlebex.teacher.entity.DatiEntity;
import com.garlebex.teacher.utils.AudioPlayer;
import com.garlebex.teacher.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.Utils;

public class ZLXPreviewFragmentVM extends BaseViewModel<DataRepository> {

    /**
     * Always sent to the fetch; in review mode it goes together with paperGroupId. requestNetwork
     * stops with a toast only when both ids are empty.
     */
    public String paperId;

    public String paperGroupId;

    public int startIndex = 0;
    public int questionTotal;
    /**
     * Replaced as a whole by each successful fetch and indexed by currentIndex.
     */
    public List<DatiEntity> questions = new ArrayList();
    public ObservableField<DatiEntity> currentQuestion = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>(Utils.getContext().getResources().getString(R.string.main_task_detail_title));
    public ObservableField<String> progressText = new ObservableField<>();
    /**
     * Maps a question id to the letter picked for it ("A" to "D"), or to "" when nothing was
     * selected; filled only outside review mode.
     */
    public HashMap<Integer, String> answerMap = new HashMap();
    public ObservableInt progressValue = new ObservableInt(0);
    public ObservableInt submitVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean isFirstQuestion = new ObservableBoolean(true);//当前题目是否为第一题
    public ObservableBoolean isLastQuestion = new ObservableBoolean(false);//当前题目是否为最后一题
    public ObservableBoolean showSubmit = new ObservableBoolean(false);//是否显示提交
    public ObservableInt textOptionsVisibility = new ObservableInt(View.GONE);//文本选项容器的可见性
    public ObservableInt spellOptionsVisibility = new ObservableInt(View.GONE);//拼写选项容器的可见性
    public ObservableInt imgOptionsVisibility = new ObservableInt(View.GONE);//图片选项容器的可见性
    public ObservableInt voiceOptionsVisibility = new ObservableInt(View.GONE);//语音选项容器的可见性
    public ObservableInt titleTextVisibility = new ObservableInt(View.GONE);//题干文字的可见性
    public ObservableInt musicVisibility = new ObservableInt(View.GONE);//题干音乐的可见性
    public ObservableInt titleImgVisibility = new ObservableInt(View.GONE);//题干图片的可见性


    //当前选项列表
    public ObservableList<PreviewOptionItemVM> textOptionItems = new ObservableArrayList<>();//文字选项
    public ItemBinding<PreviewOptionItemVM> textOptionBinding = ItemBinding.of(BR.viewModel, R.layout.item_opt_text_layout);
    public ObservableList<PreviewOptionItemVM> imgOptionItems = new ObservableArrayList<>();//图片选项
    public ItemBinding<PreviewOptionItemVM> imgOptionBinding = ItemBinding.of(BR.viewModel, R.layout.item_opt_img_layout);
    public ObservableList<PreviewOptionItemVM> voiceOptionItems = new ObservableArrayList<>();//语音选项
    public ItemBinding<PreviewOptionItemVM> voiceOptionBinding = ItemBinding.of(BR.viewModel, R.layout.item_opt_voice_layout);
    public ObservableList<PreviewOptionItemVM> spellOptionItems = new ObservableArrayList<>();//拼写选项
    public ItemBinding<PreviewOptionItemVM> spellOptionBinding = ItemBinding.of(BR.viewModel, R.layout.item_opt_spell_words_layout);

    /**
     * Carries the integer percentage reached, computed in initCurrentInfo from the one-based
     * position.
     */
    public SingleLiveEvent<Integer> progressSubject = new SingleLiveEvent<>();
    public SingleLiveEvent refreshAction = new SingleLiveEvent();
    /**
     * Zero-based position in questions. previousCommand keeps it at or above 0, while nextCommand
     * can push it to questions.size(); there initCurrentInfo shows its end toast instead of
     * loading a question.
     */
    public int currentIndex = 0;
    /**
     * Selects the two-id fetch, keeps submit hidden on the last question and makes
     * saveCurrentAnswerInfo return at once.
     */
    public ObservableBoolean isReview = new ObservableBoolean(false);

    public ZLXPreviewFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // audioPlayer is declared further down, but Java runs all field initializers before the
        // constructor body, so it is already built here; the listener's callbacks ignore every
        // player event.
        audioPlayer.setListener(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }

            @Override
            public void onCompletion(MediaPlayer mp, int flag) {

            }

            @Override
            public void onError(MediaPlayer mp, int flag) {

            }
        });
    }

    /**
     * Fetches the paper on the schedulers set by RxTransformers, showing the dialog on subscribe
     * and dismissing it on every outcome. A 200 code with data loads the list and shows the
     * question at currentIndex; any other code or an error only shows a toast. The subscription is
     * registered with addSubscribe so the base class can dispose of it.
     */
    public void requestNetwork() {
        if (TextUtils.isEmpty(paperId) && TextUtils.isEmpty(paperGroupId)) {
            ToastUtils.toastMessage("试题数据获取失败");
            return;
        }
        Disposable disposable;
        // Review mode queries by group and paper, and the other branch sends paperId alone; both
        // branches handle the result the same way.
        if (isReview.get()) {
            disposable = model.getPricticePreView(paperGroupId, paperId)
                    .compose(RxTransformers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<DatiResult>() {
                        @Override
                        public void accept(DatiResult result) throws Exception {
                            dismissDialog();
                            if (200 == result.getCode()) {
                                //获取成功
                                if (result.getData() != null) {
                                    questions = result.getData();
                                    initCurrentInfo();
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
                    });
        } else {
            disposable = model.getPricticePreView(paperId)
                    .compose(RxTransformers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<DatiResult>() {
                        @Override
                        public void accept(DatiResult result) throws Exception {
                            dismissDialog();
                            if (200 == result.getCode()) {
                                //获取成功
                                if (result.getData() != null) {
                                    questions = result.getData();
                                    initCurrentInfo();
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
                    });
        }
        addSubscribe(disposable);
    }

    private void initCurrentInfo() {
        // Integer percentage of the one-based position, e.g. currentIndex 2 of 8 questions gives 3
        // * 100 / 8 = 37. It is emitted before the bounds check below.
        progressSubject.setValue((currentIndex + 1) * 100 / questions.size());
        if (currentIndex >= questions.size()) {
            ToastUtils.toastMessage("已是最后一题");
            return;
        }
        // Old option rows are removed before new ones are added, otherwise the previous question's
        // options would remain in these lists.
        textOptionItems.clear();
        imgOptionItems.clear();
        voiceOptionItems.clear();
        // One-based counter, e.g. "3/8" for currentIndex 2.
        progressText.set((currentIndex + 1) + "/" + questions.size());
        currentQuestion.set(questions.get(currentIndex));
        // Each part of the stem (text, image, music) is shown only when its string is non-empty.
        if (TextUtils.isEmpty(currentQuestion.get().getTitle().getTitle())) {
            titleTextVisibility.set(View.GONE);
        } else {
            titleTextVisibility.set(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentQuestion.get().getTitle().getImg())) {
            titleImgVisibility.set(View.GONE);
        } else {
            titleImgVisibility.set(View.VISIBLE);
        }
        if (TextUtils.isEmpty(currentQuestion.get().getTitle().getMusic())) {
            musicVisibility.set(View.GONE);
        } else {
            musicVisibility.set(View.VISIBLE);
        }

        //初始化选项数据
        List<DatiEntity.OptionEntity> optionItems = new ArrayList<>();
        // All four options A to D are read and tagged with their own letter, so each row view
        // model knows which answer it stands for.
        DatiEntity.OptionEntity itemA = currentQuestion.get().getOptions().getA();
        itemA.setMyOption("A");
        DatiEntity.OptionEntity itemB = currentQuestion.get().getOptions().getB();
        itemB.setMyOption("B");
        DatiEntity.OptionEntity itemC = currentQuestion.get().getOptions().getC();
        itemC.setMyOption("C");
        DatiEntity.OptionEntity itemD = currentQuestion.get().getOptions().getD();
        itemD.setMyOption("D");
        optionItems.add(itemA);
        optionItems.add(itemB);
        optionItems.add(itemC);
        optionItems.add(itemD);
        // type_question_new picks the list: "1" text, "2" image, "3" voice, and only the matching
        // container becomes visible. For any other value no list is filled, and the container
        // visibilities keep whatever the previous question set.
        if ("1".equals(currentQuestion.get().getType_question_new())) {
            //文字答案
            textOptionsVisibility.set(View.VISIBLE);
            imgOptionsVisibility.set(View.GONE);
            voiceOptionsVisibility.set(View.GONE);
            spellOptionsVisibility.set(View.GONE);
            for (DatiEntity.OptionEntity datiEntity : optionItems) {
                PreviewOptionItemVM itemVM = new PreviewOptionItemVM(this, datiEntity);
                textOptionItems.add(itemVM);
            }
        } else if ("2".equals(currentQuestion.get().getType_question_new())) {
            //图片答案
            textOptionsVisibility.set(View.GONE);
            imgOptionsVisibility.set(View.VISIBLE);
            voiceOptionsVisibility.set(View.GONE);
            spellOptionsVisibility.set(View.GONE);
            for (DatiEntity.OptionEntity datiEntity : optionItems) {

                PreviewOptionItemVM itemVM = new PreviewOptionItemVM(this, datiEntity);
                imgOptionItems.add(itemVM);
            }
        } else if ("3".equals(currentQuestion.get().getType_question_new())) {
            //语音答案
            voiceOptionsVisibility.set(View.VISIBLE);
            textOptionsVisibility.set(View.GONE);
            imgOptionsVisibility.set(View.GONE);
            spellOptionsVisibility.set(View.GONE);
            for (DatiEntity.OptionEntity datiEntity : optionItems) {

                PreviewOptionItemVM itemVM = new PreviewOptionItemVM(this, datiEntity);
                voiceOptionItems.add(itemVM);
            }

        }

    }

    public AudioPlayer audioPlayer = new AudioPlayer();

    /**
     * 播放音频
     */
    public BindingCommand playMusicCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Plays the stem music of whichever question initCurrentInfo loaded last.
            audioPlayer.setMedia(currentQuestion.get().getTitle().getMusic(), true, 1);
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only forwards the click; whoever observes refreshAction decides what a refresh does.
            refreshAction.call();
        }
    });

    public BindingCommand previousCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does nothing on the first question. Stepping back clears the last-question and
            // submit flags, because at least one question follows the new position.
            if (currentIndex > 0) {
                isLastQuestion.set(false);
                showSubmit.set(false);
                currentIndex -= 1;
                if (currentIndex == 0) {
                    isFirstQuestion.set(true);
                } else {
                    isFirstQuestion.set(false);
                }
                initCurrentInfo();
            }
        }
    });
    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The current answer is saved before the index moves, so it is recorded under the
            // question being left.
            if (currentIndex < questions.size()) {
                isFirstQuestion.set(false);
                saveCurrentAnswerInfo();
                currentIndex += 1;
                // With 5 questions, moving from index 3 to 4 gives 4 + 1 >= 5, so the new question
                // is flagged as the last; outside review mode that also shows submit.
                if ((currentIndex + 1) >= questions.size()) {
                    isLastQuestion.set(true);
                    if (!isReview.get()) {
                        showSubmit.set(true);
                    }
                } else {
                    isLastQuestion.set(false);
                    showSubmit.set(false);
                }
                initCurrentInfo();
            }
        }
    });
    /**
     * Records the answer for the question currently shown. Only nextCommand calls it, so stepping
     * back with previousCommand does not save.
     */
    public void saveCurrentAnswerInfo() {
        if (isReview.get()) {
            return;
        }
        String answer = "";
        // Checks A to D in order and takes the first selected option, so a question with several
        // selected options records the earliest letter; with none selected the answer is "".
        if (currentQuestion.get().getOptions().getA().isSelected()) {
            answer = "A";
        } else if (currentQuestion.get().getOptions().getB().isSelected()) {
            answer = "B";
        } else if (currentQuestion.get().getOptions().getC().isSelected()) {
            answer = "C";
        } else if (currentQuestion.get().getOptions().getD().isSelected()) {
            answer = "D";
        } else {
            answer = "";
        }
        // Prints every stored entry to standard output and overwrites in place the value whose key
        // equals the current question's id.
        Iterator<Map.Entry<Integer, String>> iterator = answerMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, String> integerStringEntry = iterator.next();
            System.out.println("key:" + integerStringEntry.getKey() + " value:" + integerStringEntry.getValue());
            if (integerStringEntry.getKey().equals(currentQuestion.get().getId())) {
                integerStringEntry.setValue(answer);
            }
        }
        // Inserts or replaces the entry for this question id, so revisiting a question overwrites
        // its earlier answer.
        answerMap.put(currentQuestion.get().getId(), answer);
    }

    /**
     * A command whose action does nothing.
     */
    public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

}
