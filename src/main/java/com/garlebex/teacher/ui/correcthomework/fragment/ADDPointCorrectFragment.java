/*
 * Lets the user set an integer score on a horizontal ruler widget that sits inside a vertical
 * scroll view, and hands the edited list back to the calling activity. initParam copies the mode,
 * the current index and the parcelable list from the arguments into the view model. initData wires
 * the ruler's touch and result listeners. View-model events then drive the ruler position, the
 * score badge, the play/pause icon and the finish path. Finishing through finishEvent or the back
 * key returns the same result code and list extra.
 */
package com.garlebex.teacher.ui.correcthomework.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.ui.correcthomework.vm.ADDPointCorrectFragmentVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.view.widget.RulerView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AddPointCorrectFragmentBinding;

public class ADDPointCorrectFragment extends BaseFragment<AddPointCorrectFragmentBinding, ADDPointCorrectFragmentVM> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_add_point_correct_layout;

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();

        ImageUtils.setBackgroundImg(getActivity(), binding.toolbar, R.mipmap.bg_title);//设置背景图片


        // While a finger is on the ruler, the parent scroll view is told not to intercept and is
        // disabled, so horizontal drags reach the ruler instead of scrolling the page.
        binding.rulerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //请求父类不要去拦截Touch事件
                        binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        //不能滑动
                        binding.scrollView.setEnabled(false);
                        break;
                    // Later events of the same gesture apply the lock again, so it holds until the
                    // finger lifts.
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_HOVER_ENTER:
                    case MotionEvent.ACTION_BUTTON_PRESS:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        //请求父类不要去拦截Touch事件
                        binding.scrollView.requestDisallowInterceptTouchEvent(true);
                        //不能滑动
                        binding.scrollView.setEnabled(false);
                        break;
                    // Only ACTION_UP and ACTION_CANCEL hand scrolling back to the scroll view.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //请求父类可以去拦截Touch事件
                        binding.scrollView.requestDisallowInterceptTouchEvent(false);
                        //可以滑动
                        binding.scrollView.setEnabled(true);
                        break;
                }
                // Returning false lets the ruler's own touch handling still run; this listener
                // only adjusts the parent.
                return false;
            }
        });


        binding.rulerView.setOnChooseResulterListener(new RulerView.RulerResultListener() {
            @Override
            public void onEndResult(String str) {

                // Rounds half up to a whole score: "72.5" gives n = 72, and 0.5 >= 0.5 raises it
                // to 73, while "72.4" stays 72.
                double score = Double.parseDouble(str);
                int n = (int) score;
                if (score - n >= 0.5) {
                    n++;
                }
                viewModel.score = n;
                // Snapping the ruler to the rounded value keeps what is shown equal to the stored
                // integer score.
                binding.rulerView.setFirstScale(n);
            }

            @Override
            public void onScrollResult(String str) {

            }
        });
        viewModel.initData();

    }

    @Override
    public void initParam() {
        super.initParam();
        // Bundle.getInt returns 0 for a missing key, so absent "is_answer" or "position" silently
        // become 0.
        Bundle bundle = getArguments();
        viewModel.mode = bundle.getInt("is_answer");
        viewModel.currentIndex = bundle.getInt("position");


        viewModel.setItemPointReadEntityList(bundle.getParcelableArrayList("entitys"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Seeds the ruler from the current item's score and hides the content text. It then swaps
        // in a touch listener that returns true, which consumes every touch, so the ruler can no
        // longer be dragged and the scroll-lock listener above stops running.
        viewModel.autoPlayEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                try {
                    int initScore = viewModel.currentItem.get().getScore();
                    binding.rulerView.setFirstScale(initScore);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                binding.contentText.setVisibility(View.GONE);
                binding.rulerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });

            }
        });


        viewModel.playStateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isPlaying) {
                // Shows the pause icon while audio plays and the play icon otherwise.
                if (isPlaying) {
                    binding.thirdImage.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.btn_pause));
                } else {
                    binding.thirdImage.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.btn_bofang));
                }
            }
        });

        viewModel.finishEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {

                // Result code 200 with the "entitys" list is the same result the back key sends in
                // onResume, so the caller gets the edited list on either exit.
                Intent i = new Intent();
                i.putParcelableArrayListExtra("entitys", (ArrayList) viewModel.getItemPointReadEntityList());
                getActivity().setResult(200, i);
                getActivity().finish();

            }
        });

        viewModel.scoreEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // A score pushed from the view model moves the ruler and also picks the badge
                // image.
                binding.rulerView.setFirstScale(integer);
                updateScoreView(integer);
            }
        });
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

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and hold focus to receive key events. The listener is
        // installed again on every resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the down event of the back key is handled and consumed; its up event and
                // all other keys return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        Intent i = new Intent();
                        i.putParcelableArrayListExtra("entitys", (ArrayList) viewModel.getItemPointReadEntityList());
                        getActivity().setResult(200, i);
                        getActivity().finish();
                        return true;
                    }
                }
                return false;
            }
        });

    }



    /**
     * Picks the badge by threshold: 80 and above shows the good image, 60 to 79 the well image,
     * and anything lower the error image. For example, 75 fails the first test and passes score >=
     * 60.
     */
    public void updateScoreView(int score) {

        if (score >= 80) {
            Glide.with(getActivity()).load(R.mipmap.module_bg_read_dialog_score_good).into(binding.secondImage);
        } else if (score >= 60) {

            Glide.with(getActivity()).load(R.mipmap.module_bg_read_dialog_score_well).into(binding.secondImage);

        } else if (score == 0) {
            Glide.with(getActivity()).load(R.mipmap.module_bg_read_dialog_score_error).into(binding.secondImage);
        } else {
            Glide.with(getActivity()).load(R.mipmap.module_bg_read_dialog_score_error).into(binding.secondImage);
        }
    }

    @Override
    public ADDPointCorrectFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders scopes the view model to this fragment, so the same instance survives
        // configuration changes.
        return ViewModelProviders.of(this, factory).get(ADDPointCorrectFragmentVM.class);
    }

}
