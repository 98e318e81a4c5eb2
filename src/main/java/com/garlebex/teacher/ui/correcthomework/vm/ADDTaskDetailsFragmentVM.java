/*
 * ViewModel for a paged read-aloud homework screen: it loads the pages of a task, moves between
 * them, and plays each page's sentences one after another. It also uploads a recording for one
 * sentence and, on submit, checks that every sentence has an uploaded recording. The page
 * commands, the player listener and submitVoice all share currentIndex, pageIndex, answerIndex and
 * currentEntity. requestNetWork must fill pageEntities before paging, playing or uploading can do
 * anything useful. submitVoice writes the uploaded URL into the page data, and initAnswerData
 * later reads it back from there.
 */
package com.garlebex.teacher.ui.correcthomework.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.PointReadDetailsResult;
import com.garlebex.teacher.data.source.http.Result.VoiceResult;
import com.garlebex.teacher.entity.ADDTaskAnswerEntity;
import com.garlebex.teacher.entity.PointReadDetailEntity;
import com.garlebex.teacher.utils.AudioPlayer;
import com.garlebex.teacher.utils.FileUtils;
import com.garlebex.teacher.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.Utils;

public class ADDTaskDetailsFragmentVM extends BaseViewModel<DataRepository> {

    /**
     * One-based page number for display, kept equal to currentIndex + 1 by the page commands;
     * requestNetWork reads it without changing it.
     */
    public int pageIndex = 1;
    /**
     * Zero-based sentence index within the current page; it is reset to 0 on every page change and
     * every fresh play, advanced by continuous playback, and used by submitVoice to choose the
     * sentence.
     */
    public int answerIndex = 0;

    /**
     * 通知关闭当前页面
     */
    public SingleLiveEvent finishEvent = new SingleLiveEvent();

    /**
     * 播放结束或出错时通知
     */
    public SingleLiveEvent playEndEvent = new SingleLiveEvent();

    /**
     * 录音状态变化
     */
    public SingleLiveEvent<Boolean> recordingEvent = new SingleLiveEvent<>();

    public ObservableField<String> title = new ObservableField<>();

    /**
     * Replaced by the list from requestNetWork, not appended to; the page commands and
     * initAnswerData index into it.
     */
    public List<PointReadDetailEntity> pageEntities = new ArrayList<>();

    public ObservableField<PointReadDetailEntity> currentEntity = new ObservableField<>();

    /**
     * Fired after currentEntity, the page flags and pageProgress have been updated, so observers
     * see the new page state.
     */
    public SingleLiveEvent pageChangedEvent = new SingleLiveEvent();

    public ObservableBoolean isPlaying = new ObservableBoolean(false);

    /**
     * True while a play started from playCommand is running; playCommand uses it as its toggle
     * between starting and stopping.
     */
    public ObservableBoolean isPaused = new ObservableBoolean(false);

    public ObservableField<String> pageProgress = new ObservableField<>();

    /**
     * Zero-based index into pageEntities of the page shown; stays in 0..size-1 because both page
     * commands bound-check before changing it.
     */
    public int currentIndex = 0;

    /**
     * 播放按钮的可见样式
     */
    public ObservableInt playVisibility = new ObservableInt(View.VISIBLE);

    /**
     * 录音按钮的可见样式
     */
    public ObservableInt recordVisibility = new ObservableInt(View.GONE);

    /**
     * Chooses the audio field: types 2 and 3 play info url, types 1 and 4 play info answer_url; it
     * also decides the submit rule on the last page.
     */
    public int taskType;
    public String tableItemId;

    public ObservableBoolean isFirstPage = new ObservableBoolean(true);
    public ObservableBoolean isLastPage = new ObservableBoolean(true);
    /**
     * Set to true only on reaching the last page, or by requestNetWork when there is a single
     * page.
     */
    public ObservableBoolean canSubmit = new ObservableBoolean(false);
    /**
     * Read only by nextCommand; when true on a type 1 or 4 task, reaching the last page leaves
     * canSubmit unchanged.
     */
    public ObservableBoolean isAnswered = new ObservableBoolean(false);

    /**
     * Declared as ArrayList because Bundle.putParcelableArrayList requires that type.
     */
    private ArrayList<ADDTaskAnswerEntity> answerEntities = new ArrayList<>();
    /**
     * Stays null until submitCommand has run initAnswerData at least once.
     */
    private String answerInfoJson = null;
    private StringBuffer answerInfoBuilder = new StringBuffer();

    public AudioPlayer audioPlayer;
    public boolean isRecording = false;

    /**
     * requestNetWork loads data only when this is 3; the value is also copied into the submit
     * bundle.
     */
    public int flag;

    public BindingCommand previousCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // On the first page this command does nothing.
            if (currentIndex > 0) {
                answerIndex = 0;
                // Stops audio and recording first, so the old page's sentences do not keep playing
                // over the new page.
                onPause();
                //非最后一页
                isLastPage.set(false);
                canSubmit.set(false);
                // Example: with 3 pages and currentIndex 1, this goes to 0, sets isFirstPage true,
                // pageIndex 1 and progress "1/3".
                currentIndex--;
                if (currentIndex == 0) {
                    isFirstPage.set(true);
                } else {
                    isFirstPage.set(false);
                }
                currentEntity.set(pageEntities.get(currentIndex));
                pageIndex = currentIndex + 1;
                pageProgress.set(pageIndex + "/" + pageEntities.size());

                pageChangedEvent.call();
            }
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //关闭当前页面
            finishEvent.call();
        }
    });

    public BindingCommand exitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //暂停播放和录音
            onPause();
            //关闭当前页面
            finishEvent.call();
        }
    });

    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // On the last page this command does nothing.
            if (currentIndex < pageEntities.size() - 1) {
                answerIndex = 0;
                onPause();
                isFirstPage.set(false);
                currentIndex++;
                currentEntity.set(pageEntities.get(currentIndex));

                // Example: with 3 pages, moving from index 1 to 2 makes 2 + 1 >= 3, so this is the
                // last page.
                if ((currentIndex + 1) >= pageEntities.size()) {//到了最后一页
                    isLastPage.set(true);
                    // Types 2 and 3 may always submit from the last page; other types may submit
                    // only if not already answered.
                    if (taskType == 2 || taskType == 3) {
                        canSubmit.set(true);
                    } else {
                        if (!isAnswered.get()) {
                            canSubmit.set(true);
                        }
                    }
                } else {
                    // Any page before the last one turns submitting off.
                    isLastPage.set(false);
                    canSubmit.set(false);
                }
                pageIndex = currentIndex + 1;
                pageProgress.set(pageIndex + "/" + pageEntities.size());
                pageChangedEvent.call();
            }
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onPause();
            // Rebuilds the answer list from the current page data, so uploads made since the last
            // submit are included.
            initAnswerData();
            for (ADDTaskAnswerEntity entity : answerEntities) {
                // Stops at the first sentence without an uploaded recording URL; the toast gives
                // its one-based page and sentence numbers.
                if (TextUtils.isEmpty(entity.getUrl())) {
                    ToastUtils.toastMessage("小朋友你还有第" + entity.getPage_num() + "页中第" + entity.getSentence_num()
                            + "个句子未成功点读哦！");
                    return;
                }
            }
            // Reached only when every sentence across all pages has a URL.
            Bundle bundle = new Bundle();
            bundle.putString("table_item_id", tableItemId);
            bundle.putParcelableArrayList("add_answer_list", answerEntities);
            bundle.putString("title", title.get());
            bundle.putString("ans_info", answerInfoJson);
            bundle.putInt("flag", flag);
        }
    });

    public BindingCommand playCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Guards only against a missing page or answer list; an empty list, or empty info,
            // still fails at get(0).
            if (currentEntity.get() == null || currentEntity.get().getAnswer() == null) {
                ToastUtils.toastMessage("数据格式错误");
                return;
            }
            // A false isPaused means nothing is running, so this branch starts playing from the
            // first sentence of the page.
            if (!isPaused.get()) {//为播放状态，变成暂停，播放声音
                isPaused.set(true);
                answerIndex = 0;
                //音频地址：题型2、3为info-url，题型1、4为info-answer_url
                if (taskType == 2 || taskType == 3) {
                    String voiceUrl = currentEntity.get().getAnswer()
                            .get(answerIndex).getInfo().get(0).getUrl();
                    // Type 1 marks continuous play, which onCompletion uses to advance through the
                    // page's sentences.
                    playAudio(voiceUrl, 1);
                } else if (taskType == 1 || taskType == 4) {
                    String voiceAnswerUrl = currentEntity.get()
                            .getAnswer().get(answerIndex).getInfo().get(0).getAnswer_url();
                    playAudio(voiceAnswerUrl, 1);
                }

            } else {//为暂停状态，变成播放,停止声音
                // Clears the toggle before stopping; pauseAudio clears it too, together with
                // isPlaying.
                isPaused.set(false);
                pauseAudio();
            }
        }
    });

    //上方播放按钮
    public Drawable topPlayIcon = Utils.getContext().getResources().getDrawable(R.mipmap.module_ic_read_top_play);
    public Drawable topPauseIcon = Utils.getContext().getResources().getDrawable(R.mipmap.module_ic_read_top_pause);

    //中间播放按钮
    public Drawable playButtonIcon = Utils.getContext().getResources().getDrawable(R.mipmap.btn_bofang);
    public Drawable pauseButtonIcon = Utils.getContext().getResources().getDrawable(R.mipmap.btn_pause);

    public ADDTaskDetailsFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Creates audioPlayer and its listener here, so it is non-null for every later command.
        initPlayUtil();
    }

    /**
     * Rebuilds answerEntities and answerInfoJson from pageEntities on every call. Example: page
     * "p1" with scores 80, 90 and voice URLs u1, u2, then page "p2" with score 70 and URL u3,
     * gives {"p1":"80,90;u1,u2","p2":"70;u3"}.
     */
    private void initAnswerData() {
        ADDTaskAnswerEntity entity = null;
        answerEntities.clear();
        answerInfoBuilder.setLength(0);
        // Walks pages in order; each page's id becomes one key of the answer JSON.
        for (int pageNumber = 0; pageNumber < pageEntities.size(); pageNumber++) {
            //获取当前页
            PointReadDetailEntity taskEntity = pageEntities.get(pageNumber);
            //获取当前页中的句子
            List<PointReadDetailEntity.ItemPointReadAnswerEntity> items = taskEntity.getAnswer();
            //如果是第一页
            if (pageNumber == 0) {
                //header
                answerInfoBuilder.append("\"" + taskEntity.getId() + "\":");
            } else {
                // Each page after the first adds a comma to separate the key/value pairs.
                answerInfoBuilder.append(",\"" + taskEntity.getId() + "\":");
            }
            //遍历所有句子，组装答案实体和答案信息串
            for (int sentenceIndex = 0; sentenceIndex < items.size(); sentenceIndex++) {
                entity = new ADDTaskAnswerEntity();
                entity.setPage_id(taskEntity.getId());
                entity.setPage_num(pageNumber + 1);
                // Only the first info entry of each sentence supplies score and recording URL.
                entity.setScore(items.get(sentenceIndex).getInfo().get(0).getScore());
                entity.setUrl(items.get(sentenceIndex).getInfo().get(0).getVoice_path_url());
                entity.setSentence_num(sentenceIndex + 1);
                answerEntities.add(entity);
                //拼接分数
                if (sentenceIndex == 0) {
                    // The first score opens the quoted string value for this page.
                    answerInfoBuilder.append("\"" + items.get(sentenceIndex).getInfo().get(0).getScore());
                } else {
                    answerInfoBuilder.append(items.get(sentenceIndex).getInfo().get(0).getScore());
                }
                // After the last score, every sentence's voice URL for the page is appended after
                // ';', then the string is closed.
                if (sentenceIndex == (items.size() - 1)) {//当前页最后一句，分号后拼接语音地址
                    //拼接语音地址
                    for (int voiceIndex = 0; voiceIndex < items.size(); voiceIndex++) {
                        if (voiceIndex == 0) {
                            answerInfoBuilder.append(";" + items.get(voiceIndex).getInfo().get(0).getVoice_path_url());
                        } else {
                            answerInfoBuilder.append("," + items.get(voiceIndex).getInfo().get(0).getVoice_path_url());
                        }
                    }
                    answerInfoBuilder.append("\"");
                } else {
                    // Separates scores within the page.
                    answerInfoBuilder.append(",");
                }
            }
        }
        // Wraps the pairs in braces; the result is built by string concatenation and not escaped.
        answerInfoJson = "{" + answerInfoBuilder.toString() + "}";
    }

    //初始化播放音频
    private void initPlayUtil() {
        audioPlayer = new AudioPlayer();
        // The listener drives continuous playback and resets the play flags when playback ends or
        // fails.
        audioPlayer.setListener(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }

            @Override
            public void onCompletion(MediaPlayer mp, int type) {

                // Type 0 is a single play; it clears both flags and fires playEndEvent.
                if (type == 0) {//非连播
                    //播放结束
                    isPlaying.set(false);
                    isPaused.set(false);

                    playEndEvent.call();
                } else if (type == 1) {//连播
                    //播放下一句
                    answerIndex++;
                    // Example: with 3 sentences, after index 2 finishes answerIndex becomes 3;
                    // since 3 > 3 is false, playback ends here.
                    if (currentEntity.get().getAnswer().size() > answerIndex) {//如果句子没有播放完
                        //音频地址：题型2、3为info-url，题型1、4为info-answer_url
                        if (taskType == 2 || taskType == 3) {
                            // Chains the next sentence with type 1 again, so the chain continues
                            // until the page runs out.
                            String voiceUrl = currentEntity.get().getAnswer()
                                    .get(answerIndex).getInfo().get(0).getUrl();
                            playAudio(voiceUrl, 1);
                        } else if (taskType == 1 || taskType == 4) {
                            String voiceAnswerUrl = currentEntity.get()
                                    .getAnswer().get(answerIndex).getInfo().get(0).getAnswer_url();
                            playAudio(voiceAnswerUrl, 1);
                        }
                    } else {//如果句子已经全部播放完，播放结束
                        // When the chain ends, only the flags are cleared here; playEndEvent is
                        // not fired on this path.
                        isPlaying.set(false);
                        isPaused.set(false);
                    }
                }
            }

            // Errors end playback: isPlaying and isPaused are cleared and playEndEvent fires.
            @Override
            public void onError(MediaPlayer mp, int type) {
                //播放结束
                isPlaying.set(false);
                isPaused.set(false);
                playEndEvent.call();
            }
        });
    }

    //释放声音资源
    public void onDestory() {
        // Pauses and resets the player but leaves isPlaying and isPaused as they are, unlike
        // pauseAudio.
        if (audioPlayer != null && audioPlayer.getPlayer() != null) {
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();
        }
    }

    //暂停播放和录音
    @Override
    public void onPause() {
        // Used before every page change, submit and exit, so no audio or recording outlives the
        // current page.
        pauseAudio();
        pauseRecord();
    }

    //停止播放音频
    public void pauseAudio() {
        // isPlaying and isPaused are cleared even when there is no player to pause.
        isPlaying.set(false);
        isPaused.set(false);
        // Pausing is followed by reset, so a later play always starts again from a new media
        // source.
        if (audioPlayer != null && audioPlayer.getPlayer() != null) {
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();
        }
    }

    //停止录音
    public void pauseRecord() {
        // Only changes the state and fires recordingEvent when a recording is active, so repeated
        // calls send no duplicate events.
        if (isRecording) {
            isRecording = false;
            recordingEvent.setValue(isRecording);
        }
    }

    public void playAudio(String audioUrl, int type) {
        // An empty URL shows a toast and returns without touching isPlaying or the player.
        if (TextUtils.isEmpty(audioUrl)) {
            ToastUtils.toastMessage("音频文件为空");
            return;
        }
        // The flag is set before the player starts; the listener or pauseAudio clears it again.
        isPlaying.set(true);
        //开始播放
        audioPlayer.setMedia(audioUrl, true, type);
        //如果正在录音，暂停
        pauseRecord();
    }


    public void requestNetWork() {
        // Data is loaded only when flag is 3 and the task type is 2 or 3; every other combination
        // leaves pageEntities empty.
        if (3 == flag) {
            if (taskType == 2 || taskType == 3) {
                //获取预览数据
                addSubscribe(model.getADDTaskPreviewInfo(tableItemId)
                        .compose(RxTransformers.schedulersTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(@NonNull Disposable disposable) throws Exception {
                                showDialog();
                            }
                        })
                        .subscribe(new Consumer<PointReadDetailsResult>() {
                                       @Override
                                       public void accept(@NonNull PointReadDetailsResult result) throws Exception {
                                           dismissDialog();
                                           // A 200 code with an empty data list changes nothing
                                           // and fires no event.
                                           if (200 == result.getCode()) {
                                               if (result.getData() != null && result.getData().size() > 0) {
                                                   // currentIndex and pageIndex are not reset here, so
                                                   // the first page shown depends on their current
                                                   // values, 0 and 1 on a fresh ViewModel.
                                                   pageEntities = result.getData();
                                                   //加载数据
                                                   //获取初始状态的entity
                                                   currentEntity.set(pageEntities.get(currentIndex));
                                                   // Built from pageIndex, for example "1/4" on a fresh
                                                   // ViewModel with 4 pages.
                                                   pageProgress.set(pageIndex + "/" + pageEntities.size());
                                                   //如果只有一页
                                                   if (result.getData().size() == 1) {
                                                       isFirstPage.set(true);
                                                       isLastPage.set(true);
                                                       // With a single page, submitting is allowed at once;
                                                       // with more, canSubmit keeps its value until
                                                       // nextCommand reaches the end.
                                                       canSubmit.set(true);
                                                   } else {
                                                       isFirstPage.set(true);
                                                       // Several pages: the start is the first page but not
                                                       // the last.
                                                       isLastPage.set(false);
                                                   }

                                                   //通知页面，有数据返回了，刷新/加载数据
                                                   pageChangedEvent.call();
                                               }
                                           } else {
                                               ToastUtils.showShort(result.getMessage());
                                           }

                                       }
                                   }
                                , new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        dismissDialog();
                                        ToastUtils.showShort(throwable.getMessage());
                                    }
                                }));
            }
        }
    }

    //上传当前句子的录音
    public void submitVoice(String questionId) {
        // Captured before the request, so the uploaded URL is stored on this sentence even if the
        // page or answerIndex changes before the response arrives.
        final PointReadDetailEntity.ItemPointReadAnswerEntity answerItem = currentEntity.get().getAnswer()
                .get(answerIndex);
        String voiceFilePath = answerItem.getInfo().get(0).getVoice_path();
        // Needs a local recording path; without it nothing is uploaded.
        if (TextUtils.isEmpty(voiceFilePath)) {
            ToastUtils.toastMessage("录音失败，再录一次试试");
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        MultipartBody.Part part = FileUtils.getPart(voiceFilePath);
        // Text form fields sent alongside the audio file part; num is the one-based sentence
        // number.
        map.put("uid", RequestBody.create(null, model.getUserId()));
        map.put("type", RequestBody.create(null, questionId));
        map.put("test_id", RequestBody.create(null, tableItemId));
        map.put("tq_id", RequestBody.create(null, currentEntity.get().getId()));
        map.put("num", RequestBody.create(null, (answerIndex + 1) + ""));
        addSubscribe(model.saveVoice(map, part).compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<VoiceResult>() {
            @Override
            public void accept(@NonNull VoiceResult result) throws Exception {
                if (200 == result.getCode()) {
                    if (result.getData() != null) {
                        String voiceAnswerUrl = result.getData().getUrl();
                        // Storing the URL here is what lets submitCommand's empty-URL check pass
                        // for this sentence and puts it into the answer JSON.
                        answerItem.getInfo().get(0).setVoice_path_url(voiceAnswerUrl);
                    }
                } else {
                    ToastUtils.showShort(result.getMessage());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort(throwable.getMessage());
            }
        }));
    }
}
