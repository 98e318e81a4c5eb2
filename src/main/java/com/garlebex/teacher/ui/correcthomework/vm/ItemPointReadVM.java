/*
 * Item view model for one point-read entry in a correction list. The constructor stores the entry,
 * shows its score as text and picks one of three drawables by score band. The command opens
 * ADDPointCorrectFragment for a result. It passes the parent's whole entry list and this entry's
 * index, so the fragment can page through every entry.
 */
package com.garlebex.teacher.ui.correcthomework.vm;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.ADDTaskDetailsEntity;
import com.garlebex.teacher.ui.correcthomework.fragment.ADDPointCorrectFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;

public class ItemPointReadVM extends ItemViewModel<CorrectHomeworkFragmentVM> {

    public ObservableField<ADDTaskDetailsEntity.ItemPointReadEntity> entity = new ObservableField<>();

    /**
     * Holds the same list object as the parent's itemPoints, so indexOf in the command finds this
     * entry among its siblings.
     */
    public List<ADDTaskDetailsEntity.ItemPointReadEntity> entityList;

    public ObservableField<String> scoreText = new ObservableField<>();
    public Drawable scoreIcon;
    public ItemPointReadVM(@NonNull CorrectHomeworkFragmentVM viewModel,ADDTaskDetailsEntity.ItemPointReadEntity itemPointReadEntity) {
        super(viewModel);
        entity.set(itemPointReadEntity);
        scoreText.set(itemPointReadEntity.getScore()+"");
        entityList = viewModel.itemPoints;
        // The bands are 80 and up, 60 to 79, and below 60. A score of 75 fails the first test,
        // passes the second and gets the middle icon.
        if (itemPointReadEntity.getScore()>=80){
            scoreIcon = ContextCompat.getDrawable(viewModel.getApplication(),R.mipmap.icon_lv);
        }else if (itemPointReadEntity.getScore()>=60){
            scoreIcon = ContextCompat.getDrawable(viewModel.getApplication(),R.mipmap.icon_huang);
        }else {
            scoreIcon = ContextCompat.getDrawable(viewModel.getApplication(),R.mipmap.icon_hong);
        }

    }

    public BindingCommand openCorrectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("is_answer",viewModel.isAnswer);
            // indexOf compares with equals and gives -1 if this entity is not in the shared list.
            bundle.putInt("position",entityList.indexOf(entity.get()));
            // The cast needs the parent's list to be an ArrayList at runtime, holding Parcelable
            // entities.
            bundle.putParcelableArrayList("entitys", (ArrayList<? extends  Parcelable>) entityList);
            // Request code 3 is how the parent tells this result apart from its other results.
            viewModel.startContainerActivityForResult(ADDPointCorrectFragment.class.getCanonicalName(), bundle, 3);
        }
    });
}
