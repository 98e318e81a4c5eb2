/*
 * Backs a teacher's screen for grading one student's homework. It loads the submission detail and
 * the teacher's comment templates through the repository, and exposes the score, star rating, text
 * remark and voice remark as observable fields for data binding. On load, all pages' read points
 * are flattened into itemPoints and each is wrapped in an ItemPointReadVM for the bound list.
 * Submitting first uploads a recorded voice file if one exists, then sends the score, remark,
 * rating, audio URL and per-page point scores as JSON. Every network call shows a dialog on
 * subscribe and dismisses it in both its success and error handlers.
 */
package com.garlebex.teacher.ui.correcthomework.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.ADDTaskDetailsResult;
import com.garlebex.teacher.data.source.http.Result.Result;
import com.garlebex.teacher.data.source.http.Result.TagResult;
import com.garlebex.teacher.data.source.http.Result.VideoUploadResult;
import com.garlebex.teacher.entity.ADDTaskDetailsEntity;
import com.garlebex.teacher.entity.TagEntity;
import com.garlebex.teacher.ui.correcthomework.fragment.ADDPointCorrectFragment;
import com.garlebex.teacher.ui.correcthomework.fragment.ZYXTaskDetailsFragment;
import com.garlebex.teacher.ui.task.fragment.ZLXItemListFragment;
import com.garlebex.teacher.utils.AudioPlayer;
import com.garlebex.teacher.utils.AudioRecorder;
import com.garlebex.teacher.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.DataRepository;
import unnamed.EncodeUtils;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * description：未批改作业ViewModel
 */
public class CorrectHomeworkFragmentVM extends BaseViewModel<DataRepository> {
    /*作业id*/
    public String           homeworkId;
    /*学生id*/
    public String           studentId;
    /*任务类型*/
    public int              taskType;
    /*是否批改*/
    public int              isAnswer;
    /*作业信息实体*/
    public ObservableField<ADDTaskDetailsEntity> taskDetails = new ObservableField<>();
    /*点读项列表*/
    public List<ADDTaskDetailsEntity.ItemPointReadEntity>        itemPoints = new ArrayList<>();
    /*图片，只需要第一页*/
    public ObservableField<String> imageUrl = new ObservableField<>();
    /*评分标签，默认为系统评分*/
    public ObservableField<String> scoreLabel = new ObservableField<>("系统评分");
    /*分数，默认未100*/
    public ObservableField<String> score = new ObservableField<>("100");
    /*老师评语*/
    public ObservableField<String> teacherRemark = new ObservableField<>();
    /*评语字数限制*/
    public ObservableField<String> remarkCount = new ObservableField<>("0/100");
    /*录音状态*/
    public ObservableBoolean isRecording = new ObservableBoolean(false);
    /*默认没有录音*/
    public ObservableBoolean noAudioHint = new ObservableBoolean(true);
    /*录音校正控制*/
    public ObservableBoolean noAudioControl = new ObservableBoolean(true);
    /*录音播放状态*/
    public ObservableBoolean isPlaying = new ObservableBoolean(false);
    /*开始播放*/
    public SingleLiveEvent<Boolean> playStateEvent = new SingleLiveEvent<>();
    /**
     * Initial visibility of the content and empty views: content shown, empty view hidden.
     */
    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyVisibility   = new ObservableInt(View.GONE);
    /**
     * One-shot mirror of isPlaying, pushed each time pauseAudio, playAudio or the player listener
     * changes that flag.
     */
    public SingleLiveEvent<Boolean> playingEvent     = new SingleLiveEvent<>();
    /**
     * Fired by both backCommand and closeCommand.
     */
    public SingleLiveEvent          dismissEvent     = new SingleLiveEvent<>();
    //是否是点读模式
    public ObservableBoolean        isPointMode      = new ObservableBoolean(false);
    /**
     * Fired once the detail has loaded when isAnswer is 1, so the view can switch to read-only.
     */
    public SingleLiveEvent          showReadOnlyEvent = new SingleLiveEvent();
    /**
     * Carries the comment templates only when the server returns code 200 with a non-empty list.
     */
    public SingleLiveEvent<List<TagEntity>> templatesEvent = new SingleLiveEvent<>();

    /**
     * Set by initDataView from taskType and left unchanged for types it does not list. It is a
     * plain field, not an observable, so reassigning it does not notify bound views.
     */
    public Drawable buttonIcon;
    /*录音时长*/
    public ObservableField<String> audioDuration = new ObservableField<>("");
    /*item列表*/
    public ObservableList<ItemPointReadVM> itemViewModels = new ObservableArrayList<>();
    /**
     * Binds each ItemPointReadVM to the layout variable viewModel in item_add_preview_layout.
     */
    public ItemBinding<ItemPointReadVM>    itemBinding    = ItemBinding.of(BR.viewModel,
            R.layout.item_add_preview_layout);
    /*评分*/
    public ObservableField<String>         ratingText     = new ObservableField<>("0");
    /*录音工具类*/
    public AudioRecorder audioRecorder;
    /*播放工具类*/
    public AudioPlayer   audioPlayer;
    /*录音文件*/
    public File          recordFile;
    /*评语录音Url*/
    public String        remarkAudioUrl;
    /*点读模式的点读json*/
    private String pointsJson;

    /**
     * Creates the player, with its listener, and the recorder, so both are non-null before any
     * command or lifecycle callback runs.
     */
    public CorrectHomeworkFragmentVM(@NonNull Application application, DataRepository model) {
        super(application, model);
        initPlayUtil();
        audioRecorder = new AudioRecorder();
    }

    /*将评分的List转成json*/
    private String initPointsScore(){
        /*获取界面展示的实体内容*/
        ADDTaskDetailsEntity entity = taskDetails.get();
        // With no detail loaded yet, there are no pages to serialize.
        if (entity == null) {
            return "";
        }
        // Builds {"tq_id":"s1,s2,..."} with one key per page and that page's point scores joined
        // by commas. Pages 11 (scores 80, 90) and 12 (score 70) give {"11":"80,90","12":"70"}. An
        // empty page list gives "{}", and a page with no points gives an empty string value. The
        // scores come from itemPoints (all pages' points in order), which holds the point
        // correction's results.
        StringBuffer buffer=new StringBuffer();
        // point is a running index into itemPoints across all pages. Each page consumes
        // getInfo().size() entries, in the same page-by-page order that requestCorrectDetail used
        // to flatten them.
        List<ADDTaskDetailsEntity.PageEntity> list = entity.getList();
        int point = 0;
        for(int i=0;i<list.size();i++){
            buffer.append("\"");
            buffer.append(list.get(i).getTq_id());
            buffer.append("\"");
            buffer.append(":");
            buffer.append("\"");
            for(int j=0;j<list.get(i).getInfo().size();j++){
                buffer.append(itemPoints.get(point++).getScore());
                if(j!=list.get(i).getInfo().size()-1){
                    buffer.append(",");
                }
            }
            buffer.append("\"");
            if(i!=list.size()-1){
                buffer.append(",");
            }
        }
        return "{"+buffer.toString()+"}";
    }

    /*请求评语模板*/
    private void requestCommentTemplate() {
        // Asks for the current user's comment templates. Code 200 with a non-empty list is
        // published through templatesEvent, another code toasts the server message, and a failure
        // toasts the throwable's message.
        addSubscribe(model.getCommentTemplate(model.getUserId())
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<TagResult>() {
                    @Override
                    public void accept(TagResult tagResult) throws Exception {
                        dismissDialog();
                        // A 200 response with a null or empty list publishes nothing and shows no
                        // toast.
                        if (200 == tagResult.getCode()) {
                            if (tagResult.getData() != null && tagResult.getData().size() > 0) {
                                templatesEvent.setValue(tagResult.getData());
                            }
                        } else {
                            ToastUtils.showShort(tagResult.getMessage());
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

    /*请求批改详情*/
    private void requestCorrectDetail() {
        // Loads this student's submission for homeworkId and fills every observable the screen
        // shows from it. A non-200 code only toasts the message, and a 200 response with null data
        // changes nothing.
        addSubscribe(model.getCorrectDetail(homeworkId, studentId).compose(RxTransformers
                .schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<ADDTaskDetailsResult>() {
                    @Override
                    public void accept(ADDTaskDetailsResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            if (result.getData() != null) {
                                // Stored first, because every later step reads the entity back
                                // through taskDetails.get().
                                taskDetails.set(result.getData());
                                //分数
                                String tmpScore = taskDetails.get().getScore();
                                // The teacher score wins unless it is empty or "0". For example,
                                // teacher_score "0" with score "85" gives the label 系统评分, score
                                // "85" and rating 4.25, while teacher_score "90" gives 老师评分 and
                                // rating 4.5.
                                score.set(taskDetails.get().getTeacher_score());
                                //如果老师未评分，则设置为系统评分
                                if (TextUtils.isEmpty(score.get()) || "0".equals
                                        (score.get())) {
                                    scoreLabel.set("系统评分");
                                    score.set(tmpScore);
                                } else {
                                    scoreLabel.set("老师评分");
                                }
                                setRating(Integer.parseInt(score.get()));

                                //老师评价
                                teacherRemark.set(EncodeUtils.utf8ToString(result.getData()
                                        .getTeacher_remark()));
                                // The counter changes only for a non-empty remark, so an empty one
                                // keeps the previous text ("0/100" at first). A 12-character
                                // remark gives "12/100".
                                if (!TextUtils.isEmpty(teacherRemark.get())) {
                                    remarkCount.set(teacherRemark.get().length() + "/100");
                                }

                                ADDTaskDetailsEntity timeLine = taskDetails.get();
                                //只给进行展示第一页
                                if (timeLine != null && timeLine.getList() != null && timeLine.getList().size() > 0) {
                                    try {
                                        imageUrl.set(timeLine.getList().get(0).getImg());
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }

                                //老师录音评语
                                remarkAudioUrl = taskDetails.get().getTeacher_remark_audio();
                                // An existing voice remark shows the player controls and the
                                // duration that audioPlayer.getTime reports for the URL. Without
                                // one, both hint flags return to true.
                                if(!TextUtils.isEmpty(remarkAudioUrl)){
                                    noAudioHint.set(false);
                                    noAudioControl.set(false);
                                    audioDuration.set(audioPlayer.getTime(remarkAudioUrl));
                                }else{
                                    noAudioHint.set(true);
                                    noAudioControl.set(true);
                                }

                                // Cleared before refilling, so the flattened list matches the
                                // current pages and the indices used by initPointsScore line up.
                                itemPoints.clear();
                                //汇总所有页的点读项
                                if (timeLine.getList() != null) {
                                    for (ADDTaskDetailsEntity.PageEntity pe : timeLine.getList()) {
                                        // Pages are appended in list order, the same order in
                                        // which initPointsScore walks them.
                                        itemPoints.addAll(pe.getInfo());
                                    }
                                }
                                //生成item列表
                                for (ADDTaskDetailsEntity.ItemPointReadEntity ipre : itemPoints) {
                                    // One item view model per read point, created in the flattened
                                    // order, with this view model as its parent.
                                    ItemPointReadVM vm = new ItemPointReadVM
                                            (CorrectHomeworkFragmentVM.this, ipre);
                                    itemViewModels.add(vm);
                                }


                                // isAnswer 1 marks an already graded submission. requestNetwork
                                // also skips loading templates in that case.
                                if(isAnswer==1){
                                    showReadOnlyEvent.call();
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


    /*头部评分*/
    public void initDataView() {
        // Picks the header button icon for task types 2, 3, 5, 7, 9 and 14. Type 3 also turns on
        // point mode, which the navigate command pairs with the point-correction screen. The
        // rating is then reset to 5.0 (100 × 5 / 100) until the detail arrives.
        switch (taskType) {
            case 2:
                buttonIcon = ContextCompat.getDrawable(Utils.getContext(), R.mipmap
                        .btn_zuolianxi);
                break;
            case 3:
                //点读模式
                isPointMode.set(true);
                buttonIcon = ContextCompat.getDrawable(Utils.getContext(), R.mipmap
                        .btn_aidiandu);
                break;
            case 5:
                buttonIcon = ContextCompat.getDrawable(Utils.getContext(), R.mipmap
                        .btn_zaoyuxi);
                break;
            case 7:
                buttonIcon = ContextCompat.getDrawable(Utils.getContext(), R.mipmap
                        .btn_kuchuangzuo);
                break;
            case 9:
                buttonIcon = ContextCompat.getDrawable(Utils.getContext(), R.mipmap
                        .btn_moerduo);
                break;
            case 14:
                buttonIcon = ContextCompat.getDrawable(Utils.getContext(), R.mipmap
                        .btn_qinfuxi);
                break;
        }
        //默认100分
        setRating(100);
    }

    /*初始化播放工具类*/
    public void initPlayUtil() {
        //录音文件播放
        audioPlayer = new AudioPlayer();
        // Listener that turns player callbacks into the playing flag and the one-shot play-state
        // events.
        audioPlayer.setListener(new AudioPlayer.AudioPlayerListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Prepared pushes true on playStateEvent. Error and completion push false.
                playStateEvent.setValue(true);
            }

            @Override
            public void onError(MediaPlayer mp, int playType) {
                isPlaying.set(false);
                playingEvent.setValue(isPlaying.get());
                playStateEvent.setValue(false);
            }

            @Override
            public void onCompletion(MediaPlayer mp, int playType) {
                // Only play type 0, which playCommand uses for the voice remark, clears isPlaying
                // on completion. Other types leave the flag as it was.
                if (playType == 0) {
                    isPlaying.set(false);
                    playingEvent.setValue(isPlaying.get());
                }
                playStateEvent.setValue(false);
            }
        });
    }

    /*当前页面*********************************************************************/
    public void onDestory() {
        // Only stops playback. Unlike onPause, it does not touch the recording flag.
        pauseAudio();
    }

    @Override
    public void onPause() {
        // Leaving the screen stops playback and clears the recording flag.
        pauseAudio();
        pauseRecord();
    }

    /**
     * The flag and its event are updated even when no player exists. The player is paused, then
     * reset, only when it and its underlying MediaPlayer are non-null.
     */
    public void pauseAudio() {
        isPlaying.set(false);
        playingEvent.setValue(isPlaying.get());

        if (audioPlayer != null && audioPlayer.getPlayer() != null) {
            audioPlayer.getPlayer().pause();
            audioPlayer.reset();
        }
    }

    public void pauseRecord() {
        // Only the isRecording flag is cleared here. No AudioRecorder method is called.
        if (isRecording.get()) {
            isRecording.set(false);
        }
    }

    /*逻辑开始********************************************************************/
    public void requestNetwork() {
        // Templates are fetched only for ungraded work, since a graded submission opens read-only.
        // The detail is fetched in both cases.
        if(isAnswer!=1){
            requestCommentTemplate();
        }
        requestCorrectDetail();
    }

    public void playAudio(String paths, int playType) {
        // An empty or null path only toasts and returns, so neither the playing flag nor the
        // player changes.
        if (TextUtils.isEmpty(paths)) {
            ToastUtils.toastMessage("音频文件为空");
            return;
        }
        // The playing flag and its event are set before the player starts. pauseRecord then clears
        // the recording flag, so the two are never both set by this call.
        isPlaying.set(true);
        playingEvent.setValue(isPlaying.get());
        audioPlayer.setMedia(paths, true, playType);

        pauseRecord();
    }

    /*设置评分ui*/
    public void setRating(int score) {
        // Maps a 0–100 score to 0–5 stars, and Float.toString supplies the text. For example, 80
        // becomes "4.0", 85 becomes "4.25" and 100 becomes "5.0".
        float rating = Float.parseFloat(score + "") * 5 / 100;
        ratingText.set(rating + "");
    }

    /**
     * 提交批改---这里涉及录音
     */
    public void submitCorrectRecord() {
        //录音不为空
        if (recordFile != null) {
            // Sends the recording as a multipart part named "avatar" under its own file name. The
            // URL returned by the server becomes the voice remark passed to submitCorrect.
            RequestBody avatar = RequestBody.create(MediaType.parse("multipart/form-data"),
                    recordFile);
            MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", recordFile
                    .getName(), avatar);

            addSubscribe(model.uploadRecord(part).compose(RxTransformers.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<VideoUploadResult>() {
                        @Override
                        public void accept(VideoUploadResult result) throws Exception {
                            dismissDialog();
                            // A 200 response with null data neither submits nor toasts, so the
                            // grade is not sent.
                            if (200 == result.getCode()) {
                                if (result.getData() != null) {
                                    submitCorrect(result.getData().getUrl());
                                }
                            } else {
                                ToastUtils.showShort(result.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            dismissDialog();
                            // A missing or unreadable recording file gets a prompt to record again
                            // instead of the raw error message.
                            if (throwable instanceof FileNotFoundException) {
                                ToastUtils.toastMessage("录制失败，请重新录制");
                            } else {
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        }
                    }));
        } else {
            // With no local recording, the grade is submitted with an empty audio path.
            submitCorrect("");
        }
    }

    /*批改提交*/
    private void submitCorrect(String recorderPath) {
        // Scores are serialized at submit time, so the point scores in itemPoints up to this moment
        // are included.
        this.pointsJson = initPointsScore();
        // Sends the score text, the encoded remark, the star text from ratingText, the audio URL
        // and the per-page point JSON for this homework and student.
        addSubscribe(model.taskCorrectAll(homeworkId, studentId, taskType, score.get(),
                EncodeUtils.stringToUtf8(teacherRemark.get()), ratingText.get(), recorderPath,pointsJson)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        dismissDialog();
                        // On success, the refresh event "update_task_details_list" is posted on
                        // RxBus and the screen finishes. The server message is toasted whether or
                        // not the code is 200.
                        if (200 == result.getCode()) {
                            //批改成功
                            RxBus.getDefault().post("update_task_details_list");
                            finish();
                        }
                        ToastUtils.showShort(result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * 跳转到批改模块
     */
    public BindingCommand navigateCommand = new BindingCommand(new BindingAction() {
        // Opens the screen that matches taskType. Types outside 2, 3, 5 and 14 do nothing.
        @Override
        public void call() {
            Bundle bundle;
            switch (taskType) {
                // Point reading opens the correction screen for result with request code 3,
                // starting at the first point of the flattened list. The cast holds because
                // itemPoints is created here as an ArrayList.
                case 3:
                    bundle = new Bundle();
                    bundle.putInt("is_answer", isAnswer);
                    bundle.putInt("position", 0);
                    bundle.putParcelableArrayList("entitys", ((ArrayList<ADDTaskDetailsEntity
                            .ItemPointReadEntity>) itemPoints));
                    startContainerActivityForResult(ADDPointCorrectFragment.class
                            .getCanonicalName(), bundle, 3);
                    break;
                // These types always pass is_answer as 1, whatever isAnswer holds.
                case 5:
                case 14:
                    bundle = new Bundle();
                    bundle.putString("test_id", homeworkId);
                    bundle.putInt("is_answer", 1);
                    bundle.putString("student_id", studentId);
                    startContainerActivity(ZYXTaskDetailsFragment.class.getCanonicalName(), bundle);
                    break;
                // The title is read from taskDetails, so the detail must have loaded before this
                // branch runs.
                case 2:
                    bundle = new Bundle();
                    bundle.putString("id", homeworkId);
                    bundle.putString("title", taskDetails.get().getTitle());
                    bundle.putString("student_id", studentId);
                    bundle.putInt("is_answer", isAnswer);
                    startContainerActivity(ZLXItemListFragment.class.getCanonicalName(), bundle);
                default:
                    break;
            }
        }
    });

    /*打开设备-开始录音*/
    public BindingCommand startRecordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
                // Nothing happens unless recordEnabled has been set to true. It defaults to false.
                if(recordEnabled){
                    isRecording.set(true);
                    // Each start names a new file in the external cache directory from the current
                    // time in milliseconds, such as <millis>.mp3, and recordFile points to it from
                    // then on.
                    recordFile = new File(Utils.getContext()
                            .getExternalCacheDir()
                            .getPath() + "/" + System
                            .currentTimeMillis() + ".mp3");
                    // The recorder writes to the same path that submitCorrectRecord later uploads.
                    audioRecorder.setFilePath(recordFile.getAbsolutePath());
                    audioRecorder.startRecord();
                }
        }
    });

    /*是否允许录音*/
    public boolean recordEnabled;


    /*播放本地录音文件-----或者网络录音*/
    public BindingCommand playCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Plays the voice remark URL with play type 0, so the player listener clears isPlaying
            // when playback completes.
            playAudio(remarkAudioUrl, 0);
        }
    });

    /*删除-录音文件*/
    public BindingCommand deleteRecordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Playback stops first. Then the remote URL is dropped, the controls are hidden, and
            // any local recording is deleted and forgotten, so a later submit sends no audio.
            pauseAudio();
            remarkAudioUrl = "";
            noAudioHint.set(true);
            noAudioControl.set(true);
            if (recordFile != null && recordFile.exists()) {
                recordFile.delete();
                recordFile = null;
            }
        }
    });

    /*返回*/
    public BindingCommand backCommand     = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Back only fires dismissEvent, the same as close.
            dismissEvent.call();
        }
    });
    /*关闭*/
    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dismissEvent.call();
        }
    });
}
