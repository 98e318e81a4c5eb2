/*
 * Item view model for one music entry in a preview list. When its select command fires, the item
 * asks the parent view model for its own position and posts it to the parent's selectedPosition
 * event, which every item shares, so one observer sees all selections.
 */
package com.garlebex.teacher.ui.task.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garlebex.teacher.entity.MusicBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MusicItemVM extends ItemViewModel<MEDPreviewFragmentVM> {

    public MEDPreviewFragmentVM musicVM;

    public ObservableField<MusicBean> music = new ObservableField<MusicBean>();

    /**
     * The action reads positionEvent only when it runs, after the constructor has assigned it,
     * even though the command object is created before the constructor body.
     */
    public BindingCommand selectCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            positionEvent.setValue(getPosition());
        }

    });

    public SingleLiveEvent<Integer> positionEvent;

    /**
     * The position is asked of the parent on every call instead of being stored in the item.
     */
    public int getPosition() {
        return musicVM.getMusicItemPosition(this);
    }

    public MusicItemVM(@NonNull MEDPreviewFragmentVM viewModel, MusicBean musicBean) {
        super(viewModel);
        music.set(musicBean);
        musicVM = viewModel;
        // Shares the parent's event object rather than creating one per item.
        positionEvent = viewModel.selectedPosition;
    }


}
