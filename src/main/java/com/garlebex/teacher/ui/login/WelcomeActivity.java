/*
 * Shows a swipeable first-launch tour of the two images in imgID inside the layout's view flipper,
 * then moves on to AccountManagementActivity. The activity feeds its own touch events to a
 * GestureDetector that calls back into the activity itself, and only onFling acts on them. A left
 * swipe advances, or on the last image saves the first-launch state as false and finishes. A right
 * swipe steps back unless the first image is already showing.
 */
package com.garlebex.teacher.ui.login;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.RepositoryProvider;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActivityWelcomeLayoutBinding;

public class WelcomeActivity
        extends BaseActivity<ActivityWelcomeLayoutBinding, BaseViewModel>
        implements GestureDetector.OnGestureListener {
    private GestureDetector detector;
    private int[] imgID = {R.mipmap.welcome1, R.mipmap.welcome2};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The activity is its own listener, so the gesture callbacks below receive whatever
        // onTouchEvent passes in.
        detector = new GestureDetector(this);
        for (int img : imgID) {
            final ImageView imageView = new ImageView(this);
            imageView.setImageResource(img);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Each image fills the flipper. Children are added in imgID order, which onFling
            // relies on to find the first and last page.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT);
            binding.viewFlipper.addView(imageView, params);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }


    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Horizontal travel from the first to the last touch point must exceed 120 pixels. For
        // example, going from x 400 to x 250 gives 150, which counts as a left swipe.
        if (e1.getX() - e2.getX() > 120) {
            binding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
            binding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
            // Compares against the child at imgID.length - 1, which is the last image added in
            // initData when the flipper had no other children.
            if (binding.viewFlipper.getChildAt(imgID.length - 1) == binding.viewFlipper.getCurrentView()) {
                startActivity(AccountManagementActivity.class);
                RepositoryProvider.provideDemoRepository().saveFirstLaunchState(false);
                this.finish();
                // Unlike every other swipe branch, this one returns false, and it does so after
                // the next screen is started and this activity asked to finish.
                return false;
            } else {
                binding.viewFlipper.showNext();
            }
            return true;
        }
        // A difference below -120 is a right swipe, e.g. x 250 to x 400 gives -150. On the first
        // image it changes nothing but still returns true.
        if (e1.getX() - e2.getX() < -120) {
            binding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
            binding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
            if (binding.viewFlipper.getChildAt(0) != binding.viewFlipper.getCurrentView()) {
                binding.viewFlipper.showPrevious();
            }
        }
        return true;
    }
}
