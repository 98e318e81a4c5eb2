/*
 * Turns one GrowthShowEntity into bindable state for a row of the growth-show list: date parts, a
 * like count with comma-joined liker names, a comment count, a lesson title line and one
 * ShowListCommentVM per comment. All of it is computed once in the constructor, and the parent
 * ShowListActivityVM refreshes a row by building a new item and putting it into its items list
 * rather than changing this one. The four commands only pass the row's position, entity id or
 * entity to the parent, either by calling laud directly or by setting one of the parent's
 * SingleLiveEvents for the screen to handle.
 */
package com.garlebex.teacher.ui.growthshow.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.entity.GrowthShowEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.EncodeUtils;
import unnamed.ItemHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.utils.Utils;

public class GrowthShowItemVM extends ItemViewModel<ShowListActivityVM>{
    public ObservableField<GrowthShowEntity> showEntity = new ObservableField<>();
    public ObservableField<String> lessonTitle = new ObservableField<>();
    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt lessonVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean deletable = new ObservableBoolean(false);
    public ObservableField<String> year = new ObservableField<>();
    public ObservableField<String> month = new ObservableField<>();
    public ObservableField<String> day = new ObservableField<>();
    public ObservableInt laudVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> laudNames = new ObservableField<>();
    public ObservableField<String> commentCount = new ObservableField<>();
    public ObservableField<String> laudCount= new ObservableField<>();
    public ObservableList<ShowListCommentVM> comments = new ObservableArrayList<>();
    public ItemBinding<ShowListCommentVM> commentBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_show_comment_layout);
    public ItemHelper helper = new ItemHelper();
    public ShowListActivityVM parentVM;
    /**
     * The parent's own deleteVisibility object, shared by every row; it is read once in the
     * constructor to set deletable.
     */
    public ObservableInt parentDeleteVisibility;
    /**
     * A plain Drawable, not an observable, so it must be settled before the layout binds; the
     * constructor picks the normal or pressed icon.
     */
    public Drawable laudIcon;
    //点赞
    public BindingCommand laudCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // position and the entity id are read at click time; laud on the parent replaces the
            // row at that index with a freshly built item when the server answers.
            parentVM.laud(position, showEntity.get().getId());
        }
    });
    //评论
    public BindingCommand commentCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Raw map keyed "position" and "item_id"; whoever observes commentEvent must read the
            // same keys.
            Map map = new HashMap();
            map.put("position", position);
            map.put("item_id", showEntity.get().getId());
            parentVM.commentEvent.setValue(map);
        }
    });
    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            parentVM.detailEvent.setValue(showEntity.get());
        }
    });
    public BindingCommand deleteCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The item object itself is sent because the parent's delete finds the row with
            // indexOf and removes it by object, not by index.
            parentVM.itemClickEvent.setValue(GrowthShowItemVM.this);
        }
    });
    /**
     * Index of this row in the parent's items list; the parent keeps it equal to the index by
     * rebuilding later rows after a delete.
     */
    public int position;

    public GrowthShowItemVM(@NonNull ShowListActivityVM viewModel, GrowthShowEntity entity, int position, ObservableInt deleteVisibility) {
        super(viewModel);
        this.showEntity.set(entity);
        this.parentVM = viewModel;
        this.position = position;
        this.parentDeleteVisibility = deleteVisibility;
        laudIcon = Utils.getContext().getResources().getDrawable(R.mipmap.btn_zan);
        year.set(entity.getYear());
        month.set(entity.getMouth());
        day.set(entity.getDay());
        // deletable is copied from the parent's value at construction, so a later change to
        // deleteVisibility only shows on rows built after that change.
        if (parentDeleteVisibility.get() == View.GONE) {
            deletable.set(false);
        } else {
            deletable.set(true);
        }
        ArrayList<GrowthShowEntity.LaudInfo> laudList = entity.getLaud();
        // An empty string rather than "0" is shown when nobody has liked the post, e.g. 3 likes
        // give "3", none give "".
        if (laudList != null && laudList.size() > 0) {
            laudCount.set("" + laudList.size());
        } else {
            laudCount.set("");
        }
        StringBuilder laudNamesBuilder = new StringBuilder();
        if (laudList != null) {
            for (GrowthShowEntity.LaudInfo laudInfo : laudList) {
                // The separator is added only once the builder holds text, so users A, B, C give
                // "A,B,C" with no leading comma.
                if (TextUtils.isEmpty(laudNamesBuilder.toString())) {
                    laudNamesBuilder.append(laudInfo.getUser());
                } else {
                    laudNamesBuilder.append(",").append(laudInfo.getUser());
                }
                // 当前用户已点赞时显示按下状态
                if (RepositoryProvider.provideDemoRepository().getUserId().equals(laudInfo.getUser_id())) {
                    laudIcon = Utils.getContext().getResources().getDrawable(R.mipmap.btn_zan_pressed);
                }
            }
        }
        if (laudList != null && laudList.size() > 0) {
            laudVisibility.set(View.VISIBLE);
            laudNames.set(laudNamesBuilder.toString());
        } else {
            laudVisibility.set(View.GONE);
            laudNames.set("");
        }

        // The title line is built only when both the lesson node and title are non-empty;
        // otherwise lessonTitle stays unset and keeps a null value.
        if (!TextUtils.isEmpty(entity.getLesson_node()) && !TextUtils.isEmpty(entity.getLesson_title())) {
            String str = entity.getLesson_node() + "#" + EncodeUtils.utf8ToString(entity.getLesson_title());
            SpannableStringBuilder spannable = new SpannableStringBuilder(str);
            spannable.setSpan(new ForegroundColorSpan(Utils.getContext().getResources().getColor(R.color.text_black)), 0, (entity.getLesson_node() + "#").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            lessonTitle.set(spannable.toString());
        }
        List<GrowthShowEntity.CommentInfo> commentInfoList = entity.getComment();
        if (commentInfoList != null && commentInfoList.size() > 0) {
            commentCount.set("" + commentInfoList.size());
        } else {
            commentCount.set("");
        }
        // Each comment row gets this row's position and the post id, so its commands target this
        // post in the parent list.
        for (int i = 0; commentInfoList != null && i < commentInfoList.size(); i++) {
            ShowListCommentVM itemViewModel = new ShowListCommentVM(viewModel, commentInfoList.get(i), position, entity.getId());
            comments.add(itemViewModel);
        }
    }
}
