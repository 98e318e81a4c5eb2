/*
 * Renders a comment as one styled line in a TextView: optional group prefix, author, optional
 * reply target, then the text. onBindBinding lets the parent adapter bind the row first. It then
 * passes the row's text view and the item's comment entity to setCommentText. That method colours
 * the names, sets the text, and only then lays a tag span over the group prefix.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.entity.GrowthShowEntity;
import com.garlebex.teacher.ui.growthshow.vm.ShowDetailCommentVM;
import com.garlebex.teacher.view.widget.NoteTagSpan;
import me.goldze.mvvmhabit.utils.Utils;

public class CommentInfoBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ShowDetailCommentVM> {


    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ShowDetailCommentVM item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // This cast assumes the row layout produces a DetailShowCommentBinding.
        // commentInfo must hold a value, because its getters are called directly.
        setCommentText(((DetailShowCommentBinding) binding).commentText, item.commentInfo.get());
    }

    /**
     * Also used by ItemHelper for the feed's comment rows.
     */
    static void setCommentText(TextView commentText, GrowthShowEntity.CommentInfo entity) {
        // Null or empty group and author become "", so the span offsets below stay valid;
        // made_user is only tested for emptiness.
        String groupId = TextUtils.isEmpty(entity.getGroup_id()) ? "" : entity.getGroup_id();
        String user = TextUtils.isEmpty(entity.getUser()) ? "" : entity.getUser();
        String madeUser = entity.getMade_user();
        String content = EncodeUtils.utf8ToString(entity.getComment_content());
        // A non-empty made_user selects the reply layout; otherwise the line is group, author, a
        // full-width colon and the content.
        if (!TextUtils.isEmpty(madeUser)){

            String info = groupId + user +"回复"+madeUser+"："+ content;
            SpannableStringBuilder spanString = new SpannableStringBuilder(info);
            ForegroundColorSpan nodeAuthorSpan = new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.text_blue_2));
            spanString.setSpan(nodeAuthorSpan, groupId.length(), groupId.length()+user.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ForegroundColorSpan toAuthorSpan = new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.text_blue_2));
            // The target span starts after group, author and the two-character reply marker. With
            // group "G" and author "Tom" it starts at 6, and for target "Amy" it ends at 9.
            spanString.setSpan(toAuthorSpan, (groupId + user +"回复").length(), (groupId + user +"回复"+madeUser).length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            commentText.setText(spanString);
        }else {
            String info = groupId + user +"："+ content;
            SpannableStringBuilder spanString = new SpannableStringBuilder(info);
            ForegroundColorSpan nodeAuthorSpan = new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.text_blue_2));
            spanString.setSpan(nodeAuthorSpan, groupId.length(), groupId.length()+user.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            commentText.setText(spanString);
        }


        if (!TextUtils.isEmpty(groupId)) {//富文本支持。。。
            // Copying the text already shown keeps the author colour spans, so the tag span is
            // added on top of them rather than replacing them. It covers index 0 to the group
            // length, which is where the group sits in both layouts.
            Spannable content1 = new SpannableString(commentText.getText());
            //群组标签span
            content1.setSpan(new NoteTagSpan(Utils.getContext().getResources().getColor(R.color.note_tellow),Utils.getContext().getResources().getColor(R.color.text_black) ,3,Utils.getContext())
                    ,0,groupId.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            commentText.setText(content1);
        }
    }
}
