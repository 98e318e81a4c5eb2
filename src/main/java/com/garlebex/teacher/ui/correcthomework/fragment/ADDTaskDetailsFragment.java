/*
 * Shows a page image at screen width with a tappable button laid over each answer region, and
 * plays that region's audio when a button is tapped. Region coordinates come in source-image
 * pixels and are divided by the ratio of source width to displayed width. View-model events drive
 * the screen: pageChangedEvent rebuilds the image and buttons, finishEvent opens a dialog,
 * playEndEvent forwards playback completion to that dialog, and recordingEvent requests recording
 * permissions or clears the recording flag. initPointView relies on mDisplayW, which initData
 * sets, and it must run before setCircles, because it fills the size fields that setCircles reads.
 */
package com.garlebex.teacher.ui.correcthomework.fragment;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.entity.PointReadDetailEntity;
import com.garlebex.teacher.ui.correcthomework.vm.ADDTaskDetailsFragmentVM;
import com.garlebex.teacher.ui.dialog.PointReadindDialog;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.utils.ViewAnimUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AddTaskDetailsFragmentBinding;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.functions.Consumer;

public class ADDTaskDetailsFragment extends BaseFragment<AddTaskDetailsFragmentBinding, ADDTaskDetailsFragmentVM> {
    private static final String TAG = ADDTaskDetailsFragment.class.getSimpleName();

    /**
     * Source image size in pixels, taken from the first answer's point3 on each page change.
     */
    private int originalHeight;
    private int originalWidth;
    /**
     * Displayed image size: the width is the screen width, and the height keeps the source aspect
     * ratio.
     */
    private int picW;
    private int picH;
    private int mDisplayW;

    /**
     * Buttons currently added to pointContainer; they are removed and cleared on each rebuild so
     * buttons from an old page do not pile up.
     */
    private ArrayList<Button> mButtons = new ArrayList<>();
    /**
     * Stays null until the first finishEvent, so playEndEvent does nothing before a dialog exists.
     */
    private PointReadindDialog pointReadindDialog;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_add_task_details_layout;
    }


    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).transparentNavigationBar().init();

        ImageUtils.setBackgroundImg(getActivity(), binding.backgroundView, R.mipmap.bg_lan);//设置背景图片
        viewModel.requestNetWork();
        mDisplayW = ViewAnimUtils.getScreenWidth(getActivity());//获取图片展示的宽度

    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle = getArguments();
        viewModel.tableItemId = bundle.getString("table_item_id");
        viewModel.flag = bundle.getInt("flag");
        viewModel.title.set(bundle.getString("title"));
        // taskType later chooses which audio URL a tapped region plays.
        viewModel.taskType = bundle.getInt("is_answer");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.pageChangedEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                initPointView();
            }
        });

        viewModel.finishEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // A new dialog is built on each finishEvent and replaces the field, so completion
                // callbacks go to the most recent one.
                pointReadindDialog = new PointReadindDialog(getActivity(), viewModel);
                new XPopup.Builder(getActivity())
                        .autoOpenSoftInput(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(pointReadindDialog)
                        .show();
            }
        });

        viewModel.playEndEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (pointReadindDialog != null) {
                    pointReadindDialog.playCompletionListener.onPlayCompletion();
                }
            }
        });

        viewModel.recordingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isRecordingRequested) {
                if (isRecordingRequested) {
                    recordAudio();
                } else {
                    setIsRecording(false);
                }
            }
        });
    }

    private void initPointView() {

        // The H and W strings are parsed as floats and truncated, so decimal text such as "1500.0"
        // is accepted here.
        originalHeight = (int) Float.parseFloat(viewModel.currentEntity.get().getAnswer().get(0).getCoordinate().getPoint3().getH());
        originalWidth = (int) Float.parseFloat(viewModel.currentEntity.get().getAnswer().get(0).getCoordinate().getPoint3().getW());
        picW = mDisplayW;
        // Multiplying before dividing keeps integer precision: a 2000x1500 source at picW 1080
        // gives 1080 * 1500 / 2000 = 810.
        picH = picW * originalHeight / originalWidth;

        binding.imageView.getLayoutParams().height = picH;
        binding.imageView.getLayoutParams().width = picW;
        setCircles();
    }


    private void recordAudio() {
        RxPermissions rxPermission = new RxPermissions(getActivity());
        // RxPermissions emits a single true only when all three permissions are granted; any
        // denial gives false and a toast.
        rxPermission.request(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {

                            setIsRecording(true);
                            int index = viewModel.answerIndex;
                            int size = viewModel.currentEntity.get().getAnswer().size();
                        } else {
                            // 权限被拒绝
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
    }

    private void setCircles() {
        for (int i = 0; i < mButtons.size(); i++) {
            binding.pointContainer.removeView(mButtons.get(i));
        }
        mButtons.clear();

        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.default_img)
                .placeholder(R.mipmap.default_img);
        Glide.with(this).load(viewModel.currentEntity.get().getImg()).apply(requestOptions).into(binding.imageView);
        // scale is source pixels per displayed pixel: source width 2000 shown at 1000 gives 2.0,
        // which halves every coordinate.
        double val = originalWidth;
        double scale = val / picW;

        for (int i = 0; i < viewModel.currentEntity.get().getAnswer().size(); i++) {

            PointReadDetailEntity.ItemPointReadAnswerEntity answer = viewModel.currentEntity.get().getAnswer().get(i);

            // These coordinates use Integer.parseInt, so unlike the size strings they must be
            // plain integer text or parsing throws NumberFormatException.
            int point1_x = Integer.parseInt(answer.getCoordinate().getPoint1().getX());
            int point1_y = Integer.parseInt(answer.getCoordinate().getPoint1().getY());
            int point2_x = Integer.parseInt(answer.getCoordinate().getPoint2().getX());
            int point2_y = Integer.parseInt(answer.getCoordinate().getPoint2().getY());

            // Copying i into a local lets the click listener capture this button's own answer
            // index.
            int position = i;
            final Button button = new Button(getActivity());
            // A region's button size is the difference between its two corners, and point1 gives
            // the top-left margin.
            RelativeLayout.LayoutParams params = getPosition(scale, point2_x - point1_x, point2_y - point1_y, point1_x, point1_y);

            button.setBackgroundResource(R.drawable.main_task_click_read_bg);

            binding.pointContainer.addView(button, params);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.answerIndex = position;
                    // Resets every button to the normal background and then highlights only the
                    // tapped one.
                    for (int j = 0; j < mButtons.size(); j++) {
                        Button btn = mButtons.get(j);
                        btn.setBackgroundResource(R.drawable.main_task_click_read_bg);
                    }
                    button.setBackgroundResource(R.drawable.main_task_click_read_bg2);
                    viewModel.isPlaying.set(true);

                    // Types 2 and 3 play the info URL and types 1 and 4 play the answer URL, both
                    // from the first info entry. Any other type plays nothing, although isPlaying
                    // has already been set to true.
                    if (viewModel.taskType == 2 || viewModel.taskType == 3) {
                        viewModel.playAudio(answer.getInfo().get(0).getUrl(), 0);
                    } else if (viewModel.taskType == 1 || viewModel.taskType == 4) {
                        viewModel.playAudio(answer.getInfo().get(0).getAnswer_url(), 0);
                    }
                }
            });
            mButtons.add(button);
        }
    }

    private void setIsRecording(boolean isRecording) {
        viewModel.isRecording = isRecording;
    }

    /**
     * Builds RelativeLayout params whose size and left/top margins are the source values each
     * divided by scale.
     */
    public static RelativeLayout.LayoutParams getPosition(double scale, int width, int height, int marginLeft, int marginTop) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getValues(width, scale), getValues(height, scale));
        params.leftMargin = getValues(marginLeft, scale);
        params.topMargin = getValues(marginTop, scale);
        return params;
    }

    public static int getValues(int origin, double scale) {
        double originD = (double) origin;
        // The division result is truncated toward zero: 401 at scale 2.0 gives 200.5, which
        // becomes 200.
        double result = originD / scale;
        return (int) result;
    }


    @Override
    public ADDTaskDetailsFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment through the app factory, so it survives
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(ADDTaskDetailsFragmentVM.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestory();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
    }
}
