/*
 * Holds one comment on the growth-show detail screen and turns taps into maps posted on
 * ShowDetailActivityVM's events. commentClickCommand sends the row position, the owning post id
 * and the CommentInfo on laudRequestEvent, and deleteCommand sends the position and the comment's
 * comment_id on replyRequestEvent. All values are fixed by the constructor.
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

public class ShowDetailCommentVM extends ItemViewModel<ShowDetailActivityVM>{
    public ShowDetailCommentVM(@NonNull ShowDetailActivityVM showDetailActivityVM, GrowthShowEntity.CommentInfo info, int position, String itemId) {
        super(showDetailActivityVM);
        this.parentVM = showDetailActivityVM;
        this.commentInfo.set(info);
        this.position = position;
        this.itemId = itemId;
    }
    /**
     * position and itemId locate the post this comment belongs to, not the comment inside that
     * post's list.
     */
    private ShowDetailActivityVM parentVM;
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
            // The map holds the whole CommentInfo, so the handler can read the comment's own
            // fields, such as the author to reply to.
            parentVM.laudRequestEvent.setValue(map);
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
            parentVM.replyRequestEvent.setValue(map);
        }
    });
}
