/*
 * Centered input popup for writing a comment on a growth-show entry or a reply to an existing
 * comment. The constructor chosen fixes which of two view models receives the comment call.
 * Position and itemId are passed through unchanged so that model can update the right entry.
 * onCreate sets the title from whether commentInfo is present, and a send with text encodes it and
 * closes the popup.
 */
package com.garlebex.teacher.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.GrowthShowEntity;
import com.garlebex.teacher.ui.growthshow.vm.ShowDetailActivityVM;
import com.garlebex.teacher.ui.growthshow.vm.ShowListActivityVM;
import com.garlebex.teacher.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.EncodeUtils;

/**
 * @description 评论输入窗
 * Comments on the show entry itemId, or replies to commentInfo when one is given. Sending hands
 * the text to the view model that opened the popup.
 */
public class CommentDialog extends CenterPopupView {

    private EditText contentEdit;//评论内容
    private ShowDetailActivityVM detailViewModel;
    private ShowListActivityVM listViewModel;
    /**
     * Passed back untouched to comment(); the popup itself never uses it.
     */
    private int position;
    private String itemId;
    private GrowthShowEntity.CommentInfo commentInfo;//被回复的评论，可为空

    public CommentDialog(@NonNull Context context, ShowDetailActivityVM viewModel, int position, String itemId, GrowthShowEntity.CommentInfo commentInfo) {
        super(context);
        this.detailViewModel = viewModel;
        this.position = position;
        this.itemId = itemId;
        this.commentInfo = commentInfo;
    }

    public CommentDialog(@NonNull Context context, ShowListActivityVM viewModel, int position, String itemId, GrowthShowEntity.CommentInfo commentInfo) {
        super(context);
        this.listViewModel = viewModel;
        this.position = position;
        this.itemId = itemId;
        this.commentInfo = commentInfo;
    }

    @Override
    protected int getImplLayoutId() {
        // Same layout as AddSchoolDialog; here the OK button is relabelled to send.
        return R.layout.dialog_userinfo_input_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = findViewById(R.id.title);
        contentEdit = findViewById(R.id.et_content);
        TextView okButton = findViewById(R.id.bt_ok);
        okButton.setText("发送");
        // A reply names the user being answered in the title, e.g. 回复 followed by getUser().
        if (commentInfo != null) {
            titleView.setText("回复" + commentInfo.getUser());
        } else {
            titleView.setText("评论");
        }
        contentEdit.setHint("请输入评论内容");
        findViewById(R.id.bt_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of only spaces counts as blank and trailing whitespace is not
                // sent.
                String content = contentEdit.getText().toString().trim();
                // Blank input keeps the popup open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.toastMessage("请输入评论内容");
                    return;
                }
                // The request's comment_id field names the comment replied to; empty for a plain
                // comment.
                String reply = commentInfo != null ? commentInfo.getComment_id() : "";
                // Sent encoded, as the app's other texts; comments are shown through utf8ToString.
                content = EncodeUtils.stringToUtf8(content);
                // Each constructor leaves the other model null, so only one model receives the
                // comment.
                if (detailViewModel != null) {
                    detailViewModel.comment(position, itemId, content, reply);
                } else if (listViewModel != null) {
                    listViewModel.comment(position, itemId, content, reply);
                }
                // Closes right after handing the text off, without waiting for the view model's
                // call.
                dismiss();
            }
        });
    }
}
