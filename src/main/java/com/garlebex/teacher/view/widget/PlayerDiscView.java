/*
 * Draws a record-style disc and spins the whole view through its rotation property. A single
 * animator, built once in init, drives every turn. startPlay starts it, or restarts it from 0
 * degrees; rePlay continues a paused turn or starts a stopped one; pause freezes it. Detaching
 * from the window cancels it. onDraw paints the disc in the view's own unrotated frame, and the
 * spin comes entirely from the view transform.
 */
package com.garlebex.teacher.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A record disc that turns while music plays: startPlay turns it from the start, rePlay resumes
 * a paused turn, pause stops it where it is.
 */
public class PlayerDiscView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ObjectAnimator animator;

    public PlayerDiscView(Context context) {
        super(context);
        init();
    }

    public PlayerDiscView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Animates the view's rotation from 0 to 360 degrees; one turn takes 20 seconds at
        // constant speed and repeats without end.
        animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        animator.setDuration(20000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
    }

    public void startPlay() {
        animator.start();
    }

    public void rePlay() {
        // An animator that is already running is left alone, so calling rePlay during playback
        // does not jump back to 0 degrees.
        if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void pause() {
        animator.pause();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the endless animation once the view leaves the window.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius fits the smaller half-dimension, so the disc stays round in a non-square
        // view.
        float r = Math.min(cx, cy);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF222222);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(0xFF444444);
        // Grooves run from 0.45 r up to, but not including, r, spaced 0.08 r apart; with r = 100
        // that gives seven rings at 45, 53, and so on up to 93.
        for (float g = r * 0.45f; g < r; g += r * 0.08f) {
            canvas.drawCircle(cx, cy, g, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFE53935);
        // The label is a disc of radius 0.35 r, split into a quarter sector from 0 to 90 degrees
        // and a three-quarter sector from 90 degrees onward, in two colours.
        canvas.drawArc(cx - r * 0.35f, cy - r * 0.35f, cx + r * 0.35f, cy + r * 0.35f, 0, 90, true, paint);
        paint.setColor(0xFFFFB300);
        canvas.drawArc(cx - r * 0.35f, cy - r * 0.35f, cx + r * 0.35f, cy + r * 0.35f, 90, 270, true, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r * 0.05f, paint);
    }
}
