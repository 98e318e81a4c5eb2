/*
 * Shows a step-through popup for the sentences in viewModel.currentEntity's answer list, with
 * English text, an optional Chinese line, a score badge and a "current/total" page label. It also
 * drives audio playback and recording through the shared view model. The current position lives in
 * viewModel.answerIndex rather than in the dialog. initPopupContent binds the views and calls
 * initData to render that index. The previous and next buttons change the index and call initData
 * again. Play and record state (isPlaying, isRecording, recordingEvent) also lives in the view
 * model, so the dialog's icons only mirror it.
 */
package com.garlebex.teacher.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.PointReadDetailEntity;
import com.garlebex.teacher.ui.correcthomework.vm.ADDTaskDetailsFragmentVM;
import com.garlebex.teacher.utils.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 点读dialog
 */
public class PointReadindDialog extends BasePopupView {
    /**
     * Kept for Glide loads and drawable lookups in the click handlers.
     */
    private Context context;
    /**
     * Owns answerIndex, currentEntity, isPlaying, isRecording and the audio/record calls; this
     * dialog both reads and mutates that state.
     */
    private ADDTaskDetailsFragmentVM viewModel;

    private ImageView playButton;
    private ImageView speakButton;
    private TextView scoreText;
    private ImageView scoreBackground;
    private CheckBox translateCheckBox;
    private TextView chineseText;
    private TextView englishText;
    private ImageView recordingImage;
    private ImageView lastSentenceButton;
    private ImageView nextSentenceButton;
    private ImageView dismissButton;
    private TextView pageText;
    /**
     * The first info entry of the answer at answerIndex; it stays null until initData finds a
     * valid index, and while it is null a play tap does nothing.
     */
    private PointReadDetailEntity.ItemPointReadEntity currentItem;

    public PointReadindDialog(@NonNull Context context, ADDTaskDetailsFragmentVM vm) {
        super(context);
        this.context = context;
        this.viewModel = vm;
    }

    /**
     * Renders everything from viewModel.answerIndex; it must run after the findViewById calls in
     * initPopupContent because it writes to those view fields.
     */
    private void initData() {
        // On a missing entity or answer list it shows a toast and returns, leaving the views as
        // the layout defines them.
        if (viewModel.currentEntity.get() == null || viewModel.currentEntity.get().getAnswer() == null) {
            ToastUtils.toastMessage("数据格式错误");
            return;
        }
        // Arrow visibility by position, e.g. with 3 answers: index 0 hides previous and shows
        // next, index 2 shows previous and hides next, index 1 shows both; a single answer at
        // index 0 hides both.
        if (viewModel.answerIndex == 0){
            lastSentenceButton.setVisibility(View.INVISIBLE);
            nextSentenceButton.setVisibility(viewModel.currentEntity.get().getAnswer().size() > 1 ? View.VISIBLE : View.INVISIBLE);
        } else if (viewModel.answerIndex+1 == viewModel.currentEntity.get().getAnswer().size()){
            lastSentenceButton.setVisibility(View.VISIBLE);
            nextSentenceButton.setVisibility(View.INVISIBLE);
        } else {
            lastSentenceButton.setVisibility(View.VISIBLE);
            nextSentenceButton.setVisibility(View.VISIBLE);
        }
        // Bounds check before get(); an out-of-range index leaves the texts, score and currentItem
        // as they were.
        if (viewModel.answerIndex >= 0 && viewModel.answerIndex < viewModel.currentEntity.get().getAnswer().size()) {
            currentItem = viewModel.currentEntity.get().getAnswer().get(viewModel.answerIndex).getInfo().get(0);
            englishText.setText(currentItem.getEnglish());
            chineseText.setText(currentItem.getChina());
            updateScoreView(currentItem.getScore());
            // The label is 1-based, so index 1 of 3 answers reads "2/3".
            pageText.setText((viewModel.answerIndex + 1) + "/" + viewModel.currentEntity.get().getAnswer().size());
        }
        if (viewModel.isAnswered.get()) {
            speakButton.setVisibility(View.GONE);
        } else {
            speakButton.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the score text and picks a background: 80 and above uses the good image, 60 to 79 uses
     * the well image, and anything below 60, including 0, uses the error image; e.g. 75 gives the
     * well image.
     */
    public void updateScoreView(int score) {
        scoreText.setText(score + "");
        if (score >= 80) {
            Glide.with(context).load(R.mipmap.module_bg_read_dialog_score_good).into(scoreBackground);
        } else if (score >= 60){
            Glide.with(context).load(R.mipmap.module_bg_read_dialog_score_well).into(scoreBackground);
        } else if (score == 0){
            Glide.with(context).load(R.mipmap.module_bg_read_dialog_score_error).into(scoreBackground);
        } else {
            Glide.with(context).load(R.mipmap.module_bg_read_dialog_score_error).into(scoreBackground);
        }
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_point_reading_layout;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        playButton = findViewById(R.id.play);
        speakButton = findViewById(R.id.speak);
        scoreText = findViewById(R.id.tv_score);
        scoreBackground = findViewById(R.id.iv_score_bg);
        translateCheckBox = findViewById(R.id.cb_translate);
        chineseText = findViewById(R.id.tv_cn);
        englishText = findViewById(R.id.tv_en);
        recordingImage = findViewById(R.id.iv_recording);
        lastSentenceButton = findViewById(R.id.iv_last_sentence);
        nextSentenceButton = findViewById(R.id.iv_next_sentence);
        dismissButton = findViewById(R.id.iv_dismiss);
        pageText = findViewById(R.id.tv_dialog_page);
        // The recording animation is loaded once here; the handlers below only toggle its
        // visibility.
        Glide.with(context).load(R.drawable.img_luyinzhong).into(recordingImage);
        // Runs only after every view field above has been bound.
        initData();
        // Only the Chinese line's visibility follows the checkbox; its starting visibility comes
        // from the layout.
        translateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    chineseText.setVisibility(View.VISIBLE);
                } else {
                    chineseText.setVisibility(View.GONE);
                }
            }
        });
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording is paused on every play tap before playback is toggled.
                viewModel.pauseRecord();
                if (currentItem != null) {
                    // Toggles on the view model's isPlaying. When starting, the source is
                    // voice_path if non-empty, else answer_url if non-empty, else url; e.g. an
                    // empty voice_path with a set answer_url plays answer_url. The icon then
                    // switches to the pause image.
                    if (viewModel.isPlaying.get()) {
                        viewModel.pauseAudio();
                        playButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_bofang));
                    } else {
                        if (!TextUtils.isEmpty(currentItem.getVoice_path())) {
                            viewModel.playAudio(currentItem.getVoice_path(), 0);
                        } else if (!TextUtils.isEmpty(currentItem.getAnswer_url())) {
                            viewModel.playAudio(currentItem.getAnswer_url(), 0);
                        } else {
                            viewModel.playAudio(currentItem.getUrl(), 0);
                        }
                        playButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_pause));
                    }
                }
            }
        });
        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Audio is paused, isRecording is flipped, and the new value is published through
                // recordingEvent; the icon and animation follow that new value.
                viewModel.pauseAudio();
                viewModel.isRecording = !viewModel.isRecording;
                viewModel.recordingEvent.setValue(viewModel.isRecording);
                if (viewModel.isRecording) {
                    recordingImage.setVisibility(View.VISIBLE);
                    speakButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_luyinzhong));
                } else {
                    recordingImage.setVisibility(View.GONE);
                    speakButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_luyinxiao));
                }
            }
        });
        // Any touch on the root layout forces recording off, publishes false, resets the speak
        // icon and returns true so the touch is consumed.
        findViewById(R.id.rl_partent).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewModel.isRecording = false;
                viewModel.recordingEvent.setValue(false);
                recordingImage.setVisibility(View.GONE);
                speakButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_luyinxiao));
                return true;
            }
        });
        lastSentenceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While recording, a tap on the arrow only stops the recording and resets the
                // icons, then returns without moving.
                if (viewModel.isRecording) {
                    viewModel.pauseRecord();
                    recordingImage.setVisibility(View.GONE);
                    speakButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_luyinxiao));
                    return;
                }
                // Playing audio is paused and the play icon reset so the sentence does not change
                // under running audio.
                if (viewModel.isPlaying.get()) {
                    viewModel.pauseAudio();
                    playButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_bofang));
                }
                // Moves back only above index 0, then re-renders through initData.
                if (viewModel.answerIndex > 0) {
                    viewModel.answerIndex--;
                    initData();
                }
            }
        });
        nextSentenceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.isRecording) {
                    viewModel.pauseRecord();
                    recordingImage.setVisibility(View.GONE);
                    speakButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_luyinxiao));
                    return;
                }
                if (viewModel.isPlaying.get()) {
                    viewModel.pauseAudio();
                    playButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_bofang));
                }
                // The entity is checked again here because the bound below reads the answer list
                // size.
                if (viewModel.currentEntity.get() == null || viewModel.currentEntity.get().getAnswer() == null) {
                    ToastUtils.toastMessage("数据格式错误");
                    return;
                }
                // Advances only while below the last index, e.g. with 3 answers index 2 stays at
                // 2.
                if (viewModel.answerIndex < viewModel.currentEntity.get().getAnswer().size() - 1) {
                    viewModel.answerIndex++;
                    initData();
                }
            }
        });
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view model is paused before the popup closes.
                viewModel.onPause();
                dismiss();
            }
        });
    }

    /**
     * Public hook that resets the play icon to the play image; the null check covers a call made
     * before initPopupContent has bound the views.
     */
    public PlayCompletionListener playCompletionListener = new PlayCompletionListener() {
        @Override
        public void onPlayCompletion() {
            if (playButton != null) {
                playButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_bofang));
            }
        }
    };

    /**
     * Single callback for the end of audio playback.
     */
    public interface PlayCompletionListener {
        void onPlayCompletion();
    }
}
