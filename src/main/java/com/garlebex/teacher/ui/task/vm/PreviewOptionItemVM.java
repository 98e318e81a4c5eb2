/*
 * Item view model for one answer option of the current single-choice question on a preview screen.
 * Three select commands give single selection over three parent lists: text, image and voice
 * option items. Each command does nothing in review mode; otherwise it clears every item in its
 * list, toggles this item's option, and on selection writes the option's letter as the student's
 * answer on the current question. The constructor needs the parent's currentQuestion set, because
 * it tags options A to D with their letters and copies the initial selected state. Another command
 * plays the option's audio.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.DatiEntity.OptionEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.utils.Utils;

public class PreviewOptionItemVM extends ItemViewModel<ZLXPreviewFragmentVM> {

    public ZLXPreviewFragmentVM previewVM;

    /**
     * The entity shown by this row; the commands keep its selected flag and the selected
     * observable in step.
     */
    public ObservableField<OptionEntity> option = new ObservableField<>();

    public ObservableField<String> text = new ObservableField<>();

    /**
     * The question's four options in A, B, C, D order, collected in the constructor.
     */
    public List<OptionEntity> options = new ArrayList<>();

    /**
     * Bound selection state for the row, copied from the entity at construction and after each
     * command.
     */
    public ObservableBoolean selected = new ObservableBoolean(false);

    /**
     * Text colors for the row, read once from resources in the constructor.
     */
    public int whiteTextColor;

    public int blackTextColor;

    public Drawable emptyIcon;//空

    public Drawable correctIcon;//正确

    public Drawable wrongIcon;//错误

    public Drawable transparentIcon;//透明

    public Drawable circleIcon;

    public Drawable circleRedIcon;


    //--------选择状态command-------//
    public BindingCommand selectFirstCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // In review mode options are read-only, so neither the selection nor the stored answer
            // changes.
            if (viewModel.isReview.get()) {
                return;
            }
            //单选题-->第一种形式
            //实现单选效果
            for (PreviewOptionItemVM itemVM : viewModel.textOptionItems) {
                itemVM.selected.set(false);
                itemVM.option.get().setSelected(false);
            }
            option.get().setSelected(!option.get().isSelected());
            if (option.get().isSelected()) {
                selected.set(true);
                // Stores the letter given by setMyOption in the constructor; the option returned
                // by getC(), for example, records "C". Deselecting leaves the stored answer as it
                // was.
                viewModel.currentQuestion.get().setStudent_answer(option.get().getMyOption());
            } else {
                selected.set(false);
            }
        }
    });

    //--------选择状态command-------//
    public BindingCommand selectSecondCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (viewModel.isReview.get()) {
                return;
            }
            //单选题-->第二种形式
            //实现单选效果
            for (PreviewOptionItemVM itemVM : viewModel.imgOptionItems) {
                itemVM.selected.set(false);
                itemVM.option.get().setSelected(false);
            }

            option.get().setSelected(!option.get().isSelected());
            if (option.get().isSelected()) {
                selected.set(true);
                viewModel.currentQuestion.get().setStudent_answer(option.get().getMyOption());
            } else {
                selected.set(false);
            }

        }
    });

    //--------选择状态command-------//
    public BindingCommand selectThirdCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (viewModel.isReview.get()) {
                return;
            }
            //单选题-->第三种形式
            //实现单选效果
            for (PreviewOptionItemVM itemVM : viewModel.voiceOptionItems) {
                itemVM.selected.set(false);
                itemVM.option.get().setSelected(false);
            }

            option.get().setSelected(!option.get().isSelected());
            if (option.get().isSelected()) {
                selected.set(true);
                viewModel.currentQuestion.get().setStudent_answer(option.get().getMyOption());
            } else {
                selected.set(false);
            }
        }
    });


    /**
     * Builds the row for one option entity of the parent's current question.
     */
    public PreviewOptionItemVM(@NonNull ZLXPreviewFragmentVM viewModel, OptionEntity optionEntity) {
        super(viewModel);
        previewVM = viewModel;

        // Assumes currentQuestion, its options and all of A to D are non-null. The letters are
        // written onto the question's own entities, so every item built for that question writes
        // the same values again.
        OptionEntity optionEntity0 = viewModel.currentQuestion.get().getOptions().getA();
        optionEntity0.setMyOption("A");
        OptionEntity optionEntity1 = viewModel.currentQuestion.get().getOptions().getB();
        optionEntity1.setMyOption("B");
        OptionEntity optionEntity2 = viewModel.currentQuestion.get().getOptions().getC();
        optionEntity2.setMyOption("C");
        OptionEntity optionEntity3 = viewModel.currentQuestion.get().getOptions().getD();
        optionEntity3.setMyOption("D");

        options.add(optionEntity0);
        options.add(optionEntity1);
        options.add(optionEntity2);
        options.add(optionEntity3);

        option.set(optionEntity);

        whiteTextColor = Utils.getContext().getResources().getColor(R.color.text_white);
        blackTextColor = Utils.getContext().getResources().getColor(R.color.text_black);
        emptyIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.btn_daankong);
        correctIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_daanzhengq);
        wrongIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_daancuowu);
        // The transparent drawable comes from a color resource, not an image.
        transparentIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.color.trans);
        circleIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_yuanlan);
        circleRedIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_yuanhog);

        // Restores the selection from the entity, so a rebuilt row shows an option that was chosen
        // earlier.
        if (optionEntity.isSelected()) {
            selected.set(true);
        } else {
            selected.set(false);
        }

    }


    public BindingCommand playMusicCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Uses the parent's audioPlayer, which every option item of this parent shares.
            viewModel.audioPlayer.setMedia(option.get().getMusic(), true,1);
        }
    });

    /**
     * Both placeholder commands perform no action when invoked.
     */
    public BindingCommand placeholderCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public BindingCommand placeholderCommand2 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

}
