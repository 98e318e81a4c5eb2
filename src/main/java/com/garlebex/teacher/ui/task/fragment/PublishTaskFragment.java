/*
 * Drives the screen where a teacher publishes a task. It reads the task genre from the fragment
 * arguments and hands it to PublishTaskFragmentVM, then updates that view model from three
 * sources. Results from the material pickers arrive in onActivityResult with result code 200 and
 * are routed by request code to a handler that sets the selected book, the type label and the item
 * list. A date dialog followed by a time dialog builds a "yyyy-MM-dd HH:mm" string for one of two
 * fields, chosen by chooseMode. Pressing the record area checks audio and storage permissions, and
 * releasing it stops the recorder, keeping only clips of at least one second.
 */
package com.garlebex.teacher.ui.task.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.entity.ADDDetailsEntity;
import com.garlebex.teacher.entity.BookEntity;
import com.garlebex.teacher.entity.TestPaperEntity;
import com.garlebex.teacher.entity.ZYXDetailsEntity;
import com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.FragmentPublishTaskBinding;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 发布任务选择任务类型界面
 *
 */
@RuntimePermissions
public class PublishTaskFragment extends BaseFragment<FragmentPublishTaskBinding, PublishTaskFragmentVM> {

    /**
     * Built once in initData and shown each time the view model fires chooseEvent, so it is null
     * until initData has run.
     */
    private android.app.DatePickerDialog datePickerDialog;

    /**
     * Date half of the chosen time, written by the date dialog and read by the time dialog that it
     * opens.
     */
    private String mDate;
    private String mTime;

    //跳转页面需要传的参数
    private int genre;

    /**
     * 收到界面返回的监听事件
     */
    private void doResultSuccess(int requestCode, Intent data) {
        // Request codes 2 and 15 share one branch because the result itself tells the two apart: a
        // selected_book extra means a daily test, and no book means a unit test. Codes 3 and 9
        // send ADDDetailsEntity.Son lists, codes 14 and 5 send ZYXDetailsEntity lists, and any
        // other code is ignored.
        switch (requestCode) {
            //每日一测 和 单元测试
            case 2:
            case 15:
                BookEntity bookEntity = data.getParcelableExtra("selected_book");
                if (bookEntity == null) {
                    //单元测试
                    onUnitTestRequestResult(data.getParcelableArrayListExtra("selected_list"));
                } else {
                    List<ADDDetailsEntity.Son> testPaperEntityList = data.getParcelableArrayListExtra("selected_list");
                    // Daily-test items are converted to TestPaperEntity so they use the same list
                    // type as unit tests, and each title gets the book title as a prefix: book
                    // "Unit A" with paper "Day 1" gives "Unit A-Day 1".
                    List<TestPaperEntity> result = new ArrayList<>(testPaperEntityList.size());
                    //每日一测
                    for (ADDDetailsEntity.Son testPaper : testPaperEntityList) {
                        TestPaperEntity temp = new TestPaperEntity();
                        temp.setId(testPaper.getId());
                        temp.setTitle(String.format("%s-%s", bookEntity.getTitle(), testPaper.getTitle()));
                        result.add(temp);
                    }
                    // Marks the first paper as preselected, so this branch expects the picker to
                    // return at least one item.
                    result.get(0).setSelected(true);
                    onDailyTestRequestResult(bookEntity, result);
                }
                break;
            case 3:
                onClickReadResult(data.getParcelableExtra("selected_book"), data.getParcelableArrayListExtra("selected_list"));
                break;
            case 14:
                onReviewResult(data.getParcelableExtra("selected_book"), data.getParcelableArrayListExtra("selected_list"));
                break;
            case 5:
                onPreviewResult(data.getParcelableExtra("selected_book"), data.getParcelableArrayListExtra("selected_list"));
                break;
            case 9:
                onListenResult(data.getParcelableExtra("selected_book"), data.getParcelableArrayListExtra("selected_list"));
                break;
            default:
                break;
        }
    }

    /**
     * 初始化日期选择器
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initDataPickerDialog() {
        // The dialog opens on today's date, using the 0-based Calendar month that DatePickerDialog
        // also expects.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new android.app.DatePickerDialog(getActivity(), R.style.AppThemeDatePickerDialog, new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                // DatePicker reports months from 0, so one is added before zero-padding: March 5
                // arrives as m=2, d=5 and becomes y-03-05.
                String month, day;
                m = m + 1;
                if (m < 10) {
                    month = "0" + m;
                } else {
                    month = m + "";
                }
                if (d < 10) {
                    day = "0" + d;
                } else {
                    day = d + "";
                }
                mDate = y + "-" + month + "-" + day;

                // The time dialog opens only after a date is chosen, so mDate is already set when
                // mTime is joined to it.
                showTime();
            }
        }, year, month, day);
        //设置起始日期
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    /**
     * 选择完日期后选择时间的弹框
     */
    public void showTime() {
        // The time dialog starts at 00:00 in 24-hour mode and writes its result back as soon as a
        // time is set.
        new TimePickerDialog(getActivity(), R.style.AppThemeDatePickerDialog, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String hour;
                // Hours and minutes are zero-padded to two digits, so 9 and 5 become "09:05".
                if (hourOfDay > 9) {
                    hour = hourOfDay + "";
                } else {
                    hour = "0" + hourOfDay;
                }
                String minut;
                if (minute > 9) {
                    minut = minute + "";
                } else {
                    minut = "0" + minute;
                }
                mTime = hour + ":" + minut;
                //转化成字符串
                if (viewModel.chooseMode == 1) {
                    // chooseMode picks the target field: 1 fills inputText, 2 fills extraText, and
                    // any other value leaves both fields unchanged.
                    viewModel.inputText.set(mDate + " " + mTime);
                } else if (viewModel.chooseMode == 2) {
                    viewModel.extraText.set(mDate + " " + mTime);
                }
            }

        }, 0, 0, true).show();
    }

    /**
     * 爱点读任务
     */
    private void onClickReadResult(BookEntity testPaperEntityInfo, List<ADDDetailsEntity.Son> testPaperEntityList) {
        // Uses the same steps as onListenResult, differing only in the type label: the book is
        // shown and the Son list goes to initADDData.
        viewModel.selectedBook.set(testPaperEntityInfo);
        viewModel.typeLabel.set(Utils.getContext().getString(R.string.tv_aidiandu_task));
        viewModel.initADDData(testPaperEntityList);
    }

    /**
     * 每日一测
     */
    private void onDailyTestRequestResult(BookEntity testPaperEntityInfo, List<TestPaperEntity> testPaperEntityList) {
        // Sets genre to 15 to match the request code, and loads the converted papers through
        // initZLXListData while initADDData gets null.
        viewModel.genre = 15;
        viewModel.typeLabel.set(Utils.getContext().getString(R.string.tv_daily_test));
        viewModel.initADDData(null);
        viewModel.initZLXListData(testPaperEntityList);
        viewModel.selectedBook.set(testPaperEntityInfo);
    }

    /**
     * 听力
     */
    private void onListenResult(BookEntity testPaperEntityInfo, List<ADDDetailsEntity.Son> testPaperEntityList) {
        viewModel.selectedBook.set(testPaperEntityInfo);
        viewModel.typeLabel.set(Utils.getContext().getString(R.string.tv_med_task));
        viewModel.initADDData(testPaperEntityList);
    }

    /**
     * 预习
     */
    private void onPreviewResult(BookEntity testPaperEntityInfo, List<ZYXDetailsEntity> testPaperEntityList) {
        // Preview and review (onReviewResult) differ only in their label, and both pass
        // ZYXDetailsEntity items to initZYXData.
        viewModel.selectedBook.set(testPaperEntityInfo);
        viewModel.typeLabel.set(Utils.getContext().getString(R.string.tv_zyx_task));
        viewModel.initZYXData(testPaperEntityList);
    }

    /**
     * 复习
     */
    private void onReviewResult(BookEntity testPaperEntityInfo, List<ZYXDetailsEntity> testPaperEntityList) {
        viewModel.selectedBook.set(testPaperEntityInfo);
        viewModel.typeLabel.set(Utils.getContext().getString(R.string.tv_qinfuxi_task));
        viewModel.initZYXData(testPaperEntityList);
    }

    /**
     * 单元测试
     * 单元测试不应登上书籍
     */
    private void onUnitTestRequestResult(List<TestPaperEntity> testPaperEntityList) {
        // Mirrors the daily test with genre 2, but sets selectedBook to null because this result
        // carries no book.
        viewModel.genre = 2;
        viewModel.typeLabel.set(Utils.getContext().getString(R.string.tv_unit_test));
        viewModel.initADDData(null);
        viewModel.initZLXListData(testPaperEntityList);
        viewModel.selectedBook.set(null);
    }

    @Override
    public int initContentView(LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_publish_task_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @SuppressLint("ClickableViewAccessibility") //因为长按
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
        // genre was read from the arguments in initParam, and it must reach the view model before
        // initTitleData and the genre checks below.
        viewModel.genre = genre;
        viewModel.initTitleData();
        // Genres 7 and 6 hide the recording option, and every other genre shows it.
        if (viewModel.genre == 7 || viewModel.genre == 6) {
            viewModel.hasRecord.set(false);
        } else {
            viewModel.hasRecord.set(true);
        }
        ImageUtils.setBackgroundImg(getActivity(), binding.toolbar, R.mipmap.bg_title);
        Glide.with(this).load(R.mipmap.iv_recording).into(binding.secondImage);
        // The date dialog has to exist before chooseEvent can fire, because that observer shows
        // it.
        initDataPickerDialog();
        viewModel.requestNetwork();

        //响应录音事件
        binding.linearLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                // Pressing down only checks permissions; when they are granted, recordAudio sets
                // canRecord.
                case MotionEvent.ACTION_DOWN:
                    //检查录音权限
                    RecordAudioPermissions.checkAndRecordAudio(PublishTaskFragment.this);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    //停止录音
                    if (viewModel.canRecord && viewModel.recording.get()) {
                        long duration = viewModel.audioRecorderUtil.stopRecord();
                        // Clips under one second are rejected and not kept as audioUrl or
                        // uploaded; the recording flag is cleared either way.
                        if (duration < 1000) {
                            ToastUtils.toastMessage("说话时间太短");
                            viewModel.recordFile = null;
                        } else {
                            // A kept clip replaces audioUrl, clears audioCleared and uses
                            // audioPlayerUtil.getTime's value for the file as the description. An
                            // empty path leaves those untouched.
                            viewModel.audioUrl = viewModel.audioRecorderUtil.getFilePath();
                            if (!TextUtils.isEmpty(viewModel.audioUrl)) {
                                viewModel.audioCleared.set(false);
                                viewModel.descriptionText.set(viewModel.audioPlayerUtil.getTime(viewModel.audioUrl));
                            }
                        }
                        viewModel.recording.set(false);
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        //界面传参封装
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, genre stays 0.
            genre = bundle.getInt("genre");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Switches the play button between its playing and idle images whenever the view model's
        // playing state changes.
        viewModel.playingState.observe(this, isPlaying -> {
            if (isPlaying) {
                Glide.with(getActivity()).load(R.mipmap.iv_voice_play).into(binding.thirdImage);
            } else {
                Glide.with(getActivity()).load(R.mipmap.icon_record_play).into(binding.thirdImage);
            }
        });
        viewModel.chooseEvent.observe(this, o -> {
            //弹出日期选择器
            datePickerDialog.show();
        });
    }

    @Override
    public PublishTaskFragmentVM initViewModel() {
        // Built through the app-wide factory and scoped to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        PublishTaskFragmentVM vm = ViewModelProviders.of(this, factory).get(PublishTaskFragmentVM.class);
        //使ViewModel和View的生命周期同步
        getLifecycle().addObserver(vm);
        return vm;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pickers report success with the custom code 200, not RESULT_OK, so any other code,
        // including a cancelled pick, leaves the form as it was. notifyTaskTypeChange runs after
        // the handler has updated the view model.
        if (resultCode == 200) {
            doResultSuccess(requestCode, data);
            viewModel.notifyTaskTypeChange();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the view model after the fragment's own pause handling.
        viewModel.onPause();
    }

    //录音权限回调
    @NeedsPermission({Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void recordAudio() {
        // Runs once all three permissions are granted, and canRecord is the flag that the release
        // handler checks before stopping the recorder.
        setIsRecording(true);
    }

    private void setIsRecording(boolean isRecording) {
        viewModel.canRecord = true;
    }

    @OnShowRationale({Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationale(final PermissionRequest request) {
        // Explains why access is needed: confirming resumes the pending request, and cancelling
        // abandons it.
        new AlertDialog.Builder(getActivity())
                .setMessage("请开启录音权限才可以进行语音评测")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    /**
     * A single denial asks the user to allow recording, while after never-ask-again the message
     * points the user to the system settings.
     */
    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForCamera() {
        ToastUtils.showShort("请开启录音权限才可以进行语音评测");
    }

    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        ToastUtils.showShort("如需语音评测请前往设置开启录音权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the same helper that started the request on press, so the matching
        // annotated method can run.
        RecordAudioPermissions.onRecordAudioPermissionResult(this, requestCode, grantResults);
    }
}
