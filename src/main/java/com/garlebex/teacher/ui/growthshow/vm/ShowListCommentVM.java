/*
 * Holds one comment row inside a growth-show list item and turns taps into maps posted on
 * ShowListActivityVM's events. commentClickCommand sends the row position, the post id and the
 * CommentInfo on commentEvent, and deleteCommand sends the position and the comment_id on
 * deleteCommentEvent, matching the arguments of the parent's comment and commentDelete.
 */
package com.garlebex.teacher.ui.growthshow.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.garlebex.teacher.entity.GrowthShowEntity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;

public class ShowListCommentVM extends ItemViewModel<ShowListActivityVM>{
    public ShowListCommentVM(@NonNull ShowListActivityVM showListActivityVM, GrowthShowEntity.CommentInfo info, int position, String itemId) {
        super(showListActivityVM);
        this.parentVM = showListActivityVM;
        this.commentInfo.set(info);
        this.position = position;
        this.itemId = itemId;
    }
    /**
     * position is the owning GrowthShowItemVM's index in the parent's items list, so any reply or
     * delete replaces that whole row.
     */
    private ShowListActivityVM parentVM;
    //评论信息
    public ObservableField<GrowthShowEntity.CommentInfo> commentInfo = new ObservableField<>();
    public ObservableField<String> text = new ObservableField<>();
    private int position;
    private String itemId;

    //评论逻辑
    public BindingCommand commentClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Map map = new HashMap();
            map.put("position", position);
            map.put("item_id", itemId);
            map.put("commentInfo", commentInfo.get());
            // Uses the same commentEvent as the post's own comment button, but adds "commentInfo",
            // so the handler can tell a reply to this comment from a new comment.
            parentVM.commentEvent.setValue(map);
        }
    });
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Map map = new HashMap();
            map.put("position", position);
            // commentInfo must hold a non-null entry here, because the command reads its id with
            // no check.
            map.put("comment_id", commentInfo.get().getComment_id());
            parentVM.deleteCommentEvent.setValue(map);
        }
    });
}
