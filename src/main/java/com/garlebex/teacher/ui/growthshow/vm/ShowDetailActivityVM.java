/*
 * Loads one growth-show item, turns it into bound display fields, and lets the user like it,
 * comment on it and delete comments. requestNetwork keeps the first item from the reply in
 * detailEntity, then fills the user name, title, media type, like state and comment rows, and only
 * after that signals dataLoadedEvent. laud, comment and commentDelete each get the updated item
 * back from the server. On success they replace detailEntity, refresh only the like fields or only
 * the comment fields, and post "update_show_list" on RxBus so list screens can reload. The caller
 * sets taskId, userId and position before calling requestNetwork.
 */
package com.garlebex.teacher.ui.growthshow.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.data.source.http.Result.GrowthShowResult;
import com.garlebex.teacher.entity.GrowthShowEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import unnamed.EncodeUtils;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.bus.RxBus;

public class ShowDetailActivityVM extends BaseViewModel<DataRepository> {


    /**
     * Holds the latest item returned by any of the four requests. The commands read its id from
     * here.
     */
    public ObservableField<GrowthShowEntity> detailEntity = new ObservableField<>();
    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);

    /**
     * Set from urltype: "1" gives false and "2" gives true. Any other value keeps the previous
     * value.
     */
    public ObservableBoolean isVideo = new ObservableBoolean(false);
    public SingleLiveEvent dataLoadedEvent = new SingleLiveEvent();

    public String taskId; // 作品id
    public String userId; // 用户id
    /**
     * Passed to each comment row and into the comment event payload. It is not used to choose
     * which data is loaded.
     */
    public int position; // 作品所在position

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> lessonTitle = new ObservableField<>();
    public ObservableField<Drawable> likeIcon = new ObservableField<>();
    /**
     * Starts as "0", but initLiked and initComment set an empty string when a list is empty, so
     * the view then shows nothing instead of a zero.
     */
    public ObservableField<String> likeCount = new ObservableField<>("0");
    public ObservableInt likeUsersVisibility = new ObservableInt(View.GONE); //作品点赞用户状态
    public ObservableField<String> likeUsers = new ObservableField<>();
    public ObservableField<String> commentCount = new ObservableField<>("0");

    public SingleLiveEvent<Map> replyRequestEvent = new SingleLiveEvent<>(); // 删除评论事件
    /**
     * Carries a map with the keys position and item_id. It is filled by commentCommand.
     */
    public SingleLiveEvent<Map> laudRequestEvent = new SingleLiveEvent<>();

    public ObservableList<ShowDetailCommentVM> comments = new ObservableArrayList<>();
    /**
     * Binds each ShowDetailCommentVM row into the comment layout through its viewModel variable.
     */
    public ItemBinding<ShowDetailCommentVM> commentItemBinding = ItemBinding.of(BR.viewModel,R.layout.detail_show_comment_layout);


    public ShowDetailActivityVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Starts with the unpressed like icon until loaded likes show that the current user has
        // liked the item.
        likeIcon.set(Utils.getContext().getResources().getDrawable(R.mipmap.btn_zan));
    }

    public void requestNetwork() {

        // Falls back to the repository's user id when the caller did not set one.
        if (TextUtils.isEmpty(userId)) userId = model.getUserId();

        // The request is keyed by task, user and class. doOnSubscribe shows the dialog, and both
        // the result handler and the error handler dismiss it.
        Disposable subscribe = model.getKCZTaskDetails(taskId, userId, model.getClassId())
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult growthShowResult) throws Exception {
                        dismissDialog();
                        if (200 == growthShowResult.getCode()) {
                            // Only the first element is used. A null or empty list leaves every
                            // field unchanged and does not fire dataLoadedEvent.
                            if (growthShowResult.getData()!=null && growthShowResult.getData().size()>0) {
                                detailEntity.set(growthShowResult.getData().get(0));
                                initDataView(growthShowResult.getData().get(0));
                            }
                        } else {
                            ToastUtils.showShort(growthShowResult.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * The parameter shadows the field of the same name. The like and comment fields are filled
     * before dataLoadedEvent fires, so observers see complete data.
     */
    private void initDataView(GrowthShowEntity detailEntity) {
        userName.set("@" + detailEntity.getUser_name());
        lessonTitle.set(EncodeUtils.utf8ToString(detailEntity.getLesson_title()));
        // The media type is decided by string comparison of urltype, not by the file's content.
        if ("1".equals(detailEntity.getUrltype())){
            isVideo.set(false);
        } else if ("2".equals(detailEntity.getUrltype())) {
            isVideo.set(true);
        }

        initLiked(detailEntity);

        initComment(detailEntity);

        dataLoadedEvent.call();
    }

    /**
     * Builds the like count, the comma-joined liker names and the icon state. For example, likes
     * from A (id 5) and B (id 9) with current user 5 give likeCount "2", likeUsers "A,B" and the
     * pressed icon.
     */
    private void initLiked(GrowthShowEntity detailEntity) {
        //点赞
        ArrayList<GrowthShowEntity.LaudInfo> laud = detailEntity.getLaud();
        if (laud != null&&laud.size()>0){
            likeCount.set(laud.size()+"");
        } else {
            likeCount.set("");
            likeIcon.set(Utils.getContext().getResources().getDrawable(R.mipmap.btn_zan));
        }
        StringBuilder likeName = new StringBuilder();
        // 当前用户已点赞时保持选中图标
        boolean likedByUser = false;
        if (laud != null) {
            for (GrowthShowEntity.LaudInfo laudInfo:laud) {
                // The first name goes in without a leading comma. Every later name is preceded by
                // one.
                if (TextUtils.isEmpty(likeName.toString())){
                    likeName.append(laudInfo.getUser());
                } else {
                    likeName.append(",");
                    likeName.append(laudInfo.getUser());
                }

                // The id is read from the provider's repository, not from model. If that id were
                // null, calling equals on it would throw.
                if (RepositoryProvider.provideDemoRepository().getUserId().equals(laudInfo.getUser_id())){
                    likedByUser = true;
                    likeIcon.set(Utils.getContext().getResources().getDrawable(R.mipmap.btn_zan_pressed));
                } else if (!likedByUser) {
                    likeIcon.set(Utils.getContext().getResources().getDrawable(R.mipmap.btn_zan));
                }
            }
        }

        // The names line is shown only when at least one like exists.
        if (laud != null && laud.size()>0){
            likeUsersVisibility.set(View.VISIBLE);
            likeUsers.set(likeName.toString());
        } else {
            likeUsersVisibility.set(View.GONE);
            likeUsers.set("");
        }

    }

    private void initComment(GrowthShowEntity detailEntity) {
        // The rows are cleared first, so each refresh replaces the list instead of appending to
        // it.
        comments.clear();
        //评论
        List<GrowthShowEntity.CommentInfo> comment = detailEntity.getComment();
        if (comment !=null && comment.size()>0){
            commentCount.set(comment.size()+"");
        } else {
            commentCount.set("");
        }
        // The null check sits in the loop condition, so a null comment list adds no rows.
        for (int i = 0; comment != null && i<comment.size(); i++) {
            ShowDetailCommentVM commentItemVM =
                    new ShowDetailCommentVM(this, comment.get(i),position,detailEntity.getId());
            comments.add(commentItemVM);
        }
    }

    /**
     * Only the like fields are refreshed from the reply. The comment rows stay as they were.
     */
    public void laud(int position, String item_id) {
        Disposable subscribe = model.laud(item_id)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult growthShowResult) throws Exception {
                        dismissDialog();
                        if (200 == growthShowResult.getCode()) {
                            if (growthShowResult.getData() !=null&&growthShowResult.getData().size()>0) {
                                detailEntity.set(growthShowResult.getData().get(0));
                                initLiked(growthShowResult.getData().get(0));

                                // Posted only when the reply carries data, so a success with an
                                // empty list triggers no reload.
                                RxBus.getDefault().post("update_show_list");
                            }
                        } else {
                            ToastUtils.showShort(growthShowResult.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * The item id, the comment text and the reply target go to the repository as given. The
     * comment rows are then rebuilt from the returned item.
     */
    public void comment(int position, String item_id, String comment, String reply) {
        Disposable subscribe = model.insertComment(item_id,comment,reply)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult growthShowResult) throws Exception {
                        dismissDialog();
                        if (200 == growthShowResult.getCode()) {
                            if (growthShowResult.getData() !=null && growthShowResult.getData().size() > 0) {
                                detailEntity.set(growthShowResult.getData().get(0));
                                initComment(growthShowResult.getData().get(0));

                                RxBus.getDefault().post("update_show_list");
                            }
                        } else {
                            ToastUtils.showShort(growthShowResult.getMessage());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        addSubscribe(subscribe);
    }

    public BindingCommand laudCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Needs a loaded item: if detailEntity is still empty, get() returns null and getId
            // throws.
            laud(position,detailEntity.get().getId());
        }
    });

    public BindingCommand commentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Builds the payload the view uses to start a comment. Like laudCommand, it needs
            // detailEntity to be loaded.
            Map<String,Object> map = new HashMap<>();
            map.put("position",position);
            map.put("item_id",detailEntity.get().getId());
            laudRequestEvent.setValue(map);

        }
    });

    public void commentDelete(String comment_id) {
        // Deletes as the repository's current user, not as the userId field, which the caller may
        // have set to someone else.
        Disposable subscribe = model.deleteCZXComment(comment_id,model.getUserId())  // 删除评论
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult showResult) throws Exception {
                        dismissDialog();
                        if (200 == showResult.getCode()) {
                            if (showResult.getData() !=null && showResult.getData().size() > 0) {
                                detailEntity.set(showResult.getData().get(0));
                                // Only the comment rows and count are rebuilt. The like state is
                                // left untouched.
                                initComment(showResult.getData().get(0));

                                RxBus.getDefault().post("update_show_list");
                            }
                        } else {
                            ToastUtils.showShort(showResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        addSubscribe(subscribe);
    }

}
