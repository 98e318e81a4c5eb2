/*
 * Backs a screen that steps through a list of point-read items, showing each item's score and
 * playing its answer audio. The caller fills the list with setItemPointReadEntityList, sets mode,
 * then calls initData, which shows the item at currentIndex and fires autoPlayEvent when mode is
 * 1. Previous and next move the index and republish the item's score through scoreText and
 * scoreEvent, and submitting copies the score field into the current item. Playback goes through
 * one AudioPlayer whose listener, with playAudio and pauseAudio, keeps the playing flag and
 * playStateEvent in step.
 */
package com.garlebex.teacher.ui.correcthomework.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garlebex.teacher.entity.ADDTaskDetailsEntity;
import com.garlebex.teacher.utils.AudioPlayer;
import com.garlebex.teacher.utils.CollectionUtils;
import com.garlebex.teacher.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.Callback;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/*
    点选批改fragment的VM
 */

public class ADDPointCorrectFragmentVM extends BaseViewModel<DataRepository> {

    //当前index
    public int currentIndex = 0;
    //显示的评分
    public int score;

    //管理播放音频的类
    public AudioPlayer audioPlayer;
    //模式，为1时初始化后自动播放
    public int mode;
    //当前的条目
    public ObservableField<ADDTaskDetailsEntity.ItemPointReadEntity> currentItem = new ObservableField<>();
    //显示的评分
    public ObservableField<String> scoreText = new ObservableField<>();
    //所有的条目
    @NonNull
    private final List<ADDTaskDetailsEntity.ItemPointReadEntity> itemList = new ArrayList<>();
    //信息文字显示
    public ObservableField<String> infoText = new ObservableField<>();
    //自动播放的Event
    public SingleLiveEvent autoPlayEvent = new SingleLiveEvent();
    //可播放图标显示
    public ObservableInt playButtonVisibility = new ObservableInt(View.VISIBLE);
    //暂停图标显示
    public ObservableInt pauseButtonVisibility = new ObservableInt(View.GONE);
    //是否加载中
    public ObservableBoolean loading = new ObservableBoolean(false);
    //是否正在播放
    public ObservableBoolean playing = new ObservableBoolean(false);
    //播放状态变化的Event
    public SingleLiveEvent<Boolean> playStateEvent = new SingleLiveEvent<>();
    //获得评分的Event
    public SingleLiveEvent<Integer> scoreEvent = new SingleLiveEvent<>();
    //完成的Event
    public SingleLiveEvent finishEvent = new SingleLiveEvent();

    public ADDPointCorrectFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // The listener is attached once here, so audioPlayer is set before any command can run.
        initPlayUtil();
    }


    //设置监听
    private void initPlayUtil() {
        audioPlayer = new AudioPlayer();
        audioPlayer.setListener(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
            }

            @Override
            public void onCompletion(MediaPlayer player, int code) {

                //播放完成，code为0时为正常完成
                if (code == 0) {
                    // For a nonzero code, playing keeps its value while the view is still told
                    // playback stopped.
                    playing.set(false);
                }
                playStateEvent.setValue(false);
            }

            @Override
            public void onError(MediaPlayer player, int code) {
                // Errors clear playing and notify the view.
                playing.set(false);
                playStateEvent.setValue(false);

            }
        });
    }


    public List<ADDTaskDetailsEntity.ItemPointReadEntity> getItemPointReadEntityList() {
        return itemList;
    }


    public void initData() {
        // With an empty list nothing is shown and no events fire; a currentIndex at or past the
        // list size would make get throw.
        if (itemList != null && itemList.size() > 0) {
            //如果有条目，就设置进行的展示

            currentItem.set(itemList.get(currentIndex));
            // The shown score starts as the item's stored one, e.g. an item holding 3 gives
            // scoreText "3" and scoreEvent 3.
            score = currentItem.get().getScore();
            scoreText.set("" + score);
            //分数发送
            scoreEvent.setValue(score);
            if (mode == 1) {
                //自动模式发自动播放
                autoPlayEvent.call();
            }
        }
    }


    //销毁视图
    public void onDestory() {
        if (audioPlayer != null && audioPlayer.getPlayer() != null) {
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();
        }
    }

    //暂停播放
    @Override
    public void onPause() {
        pauseAudio();
    }

    //播放或暂停
    public BindingCommand playPauseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggles on the playing flag: idle starts the current item's answer audio with code
            // 0, playing pauses it.
            if (!playing.get()) {
                if (currentItem.get() == null) {

                    ToastUtils.toastMessage("数据格式错误");
                    return;
                }
                //播放
                playAudio(currentItem.get().getAnswer_url(), 0);
            } else {
                //暂停
                pauseAudio();
            }
        }
    });


    //点击前一个
    public BindingCommand previousCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //不是第一个且下标在范围内时才能后退
            if (currentIndex > 0 && currentIndex < itemList.size()) {
                currentIndex--;
                currentItem.set(itemList.get(currentIndex));
                score = currentItem.get().getScore();

                scoreText.set("" + score);
                //分数发送
                scoreEvent.setValue(score);
            } else {
                ToastUtils.toastMessage("已经是第一句");
            }
        }
    });

    //点击后一个
    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //到最后之前才能响应
            if (currentIndex < itemList.size() - 1) {
                currentIndex++;
                currentItem.set(itemList.get(currentIndex));
                score = currentItem.get().getScore();

                scoreText.set("" + score);
                //分数发送
                scoreEvent.setValue(score);
            } else {
                ToastUtils.toastMessage("已经是最后一句");
            }
        }
    });


    //提交评分,将其记到结构中
    public BindingCommand submitScoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Requires an item to be loaded; writes into this screen's entry, which goes back to
            // the caller in the "entitys" result.
            if (currentItem.get() == null) {
                ToastUtils.toastMessage("数据格式错误");
                return;
            }
            // Writes whatever score holds, which may have been changed from outside since
            // navigation; the item is the same object handed to setItemPointReadEntityList, so the
            // caller's entry changes too.
            currentItem.get().setScore(score);
            scoreText.set("" + score);
            //分数发送
            scoreEvent.setValue(score);
            ToastUtils.toastMessage("评分成功");
        }
    });


    //完成点评
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finishEvent.call();
        }
    });


    //暂停音频
    public void pauseAudio() {
        // The flag is cleared before the player check, so the view resets even when there is no
        // player.
        playing.set(false);
        if (audioPlayer != null && audioPlayer.getPlayer() != null) {
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();
        }
    }

    //播放音频
    public void playAudio(String url, int code) {
        // A null or empty URL leaves playing and playStateEvent unchanged.
        if (TextUtils.isEmpty(url)) {
            //音频文件为空
            ToastUtils.toastMessage("音频文件为空");
            return;
        }
        // State is flipped before setMedia, so the view shows playing while the media is still
        // loading.
        playing.set(true);
        playStateEvent.setValue(true);

        //开始播放
        audioPlayer.setMedia(url, true, code);

    }


    //设置条目数据
    public void setItemPointReadEntityList(List<ADDTaskDetailsEntity.ItemPointReadEntity> itemPointReadEntityList) {
        // Clearing first makes each call replace the list; null or empty input leaves it empty,
        // and initData then shows nothing.
        itemList.clear();
        if (!CollectionUtils.isBlank(itemPointReadEntityList)) {
            itemList.addAll(itemPointReadEntityList);
        }
    }


    //加载中command
    public BindingCommand<Boolean> loadingCommand = new BindingCommand<Boolean>(new Callback<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // A null value would fail when unboxed into the boolean flag.
            loading.set(aBoolean);
        }
    });
}
