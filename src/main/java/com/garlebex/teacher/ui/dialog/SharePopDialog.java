/*
 * Shows a bottom share sheet for a growth-show entry. Two buttons build the same web link card and
 * share it through the social share library, each to a different platform (WEIXIN_CIRCLE or
 * WEIXIN). A cancel button only dismisses. Both shares report their outcome through one shared
 * UMShareListener that shows a toast.
 */
package com.garlebex.teacher.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.garlebex.teacher.R;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.entity.GrowthShowEntity;
import com.garlebex.teacher.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharePopDialog extends BottomPopupView {
    private TextView wxCircleButton;
    private TextView wxFriendsButton;
    private TextView cancelButton;
    /**
     * Cast to Activity for ShareAction, so the dialog must be created with an Activity context or
     * the share tap throws ClassCastException.
     */
    private Context context;
    /**
     * Supplies the user name, user id and task id used in the title and link.
     */
    private GrowthShowEntity growthShow;

    public SharePopDialog(@NonNull Context context, GrowthShowEntity growthShow) {
        super(context);
        this.context = context;
        this.growthShow = growthShow;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wxCircleButton = findViewById(R.id.tv_wx_circle);
        wxFriendsButton = findViewById(R.id.tv_wx_friends);
        cancelButton = findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        wxCircleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is the formatted string resource filled with the repository's school
                // and the entry's user name; the same text also serves as the card description.
                String title = getResources().getString(R.string.kcz_share_title, RepositoryProvider.provideDemoRepository().getSchool(), growthShow.getUser_name());
                // The query carries the entry's user id, task id and a fixed type value of 7.
                String url = "http://app.example/shareNew?user_id=" + growthShow.getUser_id() + "&task_id=" + growthShow.getTask_id() + "&type=7";
                UMWeb web = new UMWeb(url);
                web.setTitle(title);
                // The app launcher icon is used as the card thumbnail.
                web.setThumb(new UMImage(context, R.mipmap.ic_launcher));
                web.setDescription(title);
                new ShareAction((Activity) context)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .share();
                // The popup closes right after share() is called; the outcome arrives later
                // through shareListener.
                dismiss();
            }
        });
        wxFriendsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same card as the other button; only the target platform below differs.
                String title = getResources().getString(R.string.kcz_share_title, RepositoryProvider.provideDemoRepository().getSchool(), growthShow.getUser_name());
                String url = "http://app.example/shareNew?user_id=" + growthShow.getUser_id() + "&task_id=" + growthShow.getTask_id() + "&type=7";
                UMWeb web = new UMWeb(url);
                web.setTitle(title);
                web.setThumb(new UMImage(context, R.mipmap.ic_launcher));
                web.setDescription(title);
                new ShareAction((Activity) context)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
                dismiss();
            }
        });
    }


    /**
     * Field initialised at construction, so it exists before either button can use it; onStart
     * does nothing and the other three callbacks each show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.toastMessage("成功了");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.toastMessage("失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.toastMessage("取消了");
        }
    };
}
