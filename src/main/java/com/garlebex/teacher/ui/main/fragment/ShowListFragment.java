/*
 * Shows a growth-show feed as a paged list loaded through ShowListActivityVM.requestShowInfo(page,
 * ""). Pull-to-refresh, choosing a class and choosing a time filter all reset the same way: page
 * goes back to 1, items are cleared, then the page is requested. Load-more raises page by one
 * before requesting. Observers on the view model's events open popups for sharing, confirming a
 * comment deletion, writing a comment, picking a class and picking a time range. Videos are
 * released when the fragment pauses.
 */
package com.garlebex.teacher.ui.main.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.entity.GrowthShowEntity;
import com.garlebex.teacher.ui.dialog.BottomListDialog;
import com.garlebex.teacher.ui.dialog.CommentDialog;
import com.garlebex.teacher.ui.dialog.QsxTipDialog;
import com.garlebex.teacher.ui.dialog.SharePopDialog;
import com.garlebex.teacher.ui.growthshow.vm.ShowListActivityVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.view.widget.ClassicsFooter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentShowListBinding;
import unnamed.ShowListAdapter;
import unnamed.RefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ShowListFragment extends BaseFragment<FragmentShowListBinding, ShowListActivityVM> {

    /**
     * A 1-based page counter shared by refresh, load-more, class selection and filter selection.
     */
    private int page = 1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_show_list_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarDarkFont(true)
                .titleBar(binding.titleBar)
                .init();
        ImageUtils.setBackgroundImg(getActivity(), binding.ivBackground, R.mipmap.bg_home);
        binding.setAdapter(new ShowListAdapter());
        // Hides whatever the layout binds to deleteVisibility, before the first request is made.
        viewModel.deleteVisibility.set(View.GONE);
        viewModel.requestNetWork();
        ClassicsHeader header = new ClassicsHeader(getActivity());
        header.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(header);
        // The footer gives the list the load-more gesture handled below.
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Translate));
        binding.refreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page and clearing items before the request means page 1 is fetched
                // into an empty list instead of after the old rows.
                page = 1;
                viewModel.items.clear();
                viewModel.requestShowInfo(page, "");
                // Called right after the request call returns, so the spinner does not wait for
                // results.
                binding.refreshLayout.finishRefresh();
            }
        });
        // An OnRefreshLoadMoreListener is passed as the load-more listener, so its onRefresh is
        // left empty and refresh stays with the listener above.
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request: from page 1, the first load-more asks
                // for page 2, and the next one asks for page 3.
                page++;
                viewModel.requestShowInfo(page, "");
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each emitted entity opens a share popup for that entity.
        viewModel.detailEvent.observe(this, new Observer<GrowthShowEntity>() {
            @Override
            public void onChanged(@Nullable GrowthShowEntity growthShowEntity) {
                new XPopup.Builder(getActivity())
                        .autoOpenSoftInput(true)
                        .asCustom(new SharePopDialog(getActivity(),growthShowEntity))
                        .show();
            }
        });

        viewModel.deleteCommentEvent.observe(this, new Observer<Map>() {
            @Override
            public void onChanged(@Nullable Map map) {
                // The map must hold an Integer under "position" and a String under "comment_id". A
                // missing position makes the int cast throw a NullPointerException.
                int position = (int) map.get("position");
                String commentId = (String) map.get("comment_id");

                // Touching outside and pressing back are both disabled, so only the dialog's
                // buttons close it.
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new QsxTipDialog(getActivity(),getResources().getString(R.string.tip_delete), new QsxTipDialog.TipDialogListener() {
                            @Override
                            public void onConfirmClick() {
                                // The comment is deleted only on confirm; cancel does nothing.
                                viewModel.commentDelete(position,commentId);
                            }

                            @Override
                            public void onCancleClick() {
                            }
                        }))
                        .show();
            }
        });

        viewModel.commentEvent.observe(this, new Observer<Map>() {
            @Override
            public void onChanged(@Nullable Map map) {
                // Reads the same "position" key, plus "item_id" and "commentInfo", and passes all
                // three with the view model to the comment popup.
                int position = (int) map.get("position");
                String item_id = (String) map.get("item_id");
                GrowthShowEntity.CommentInfo commentInfo = (GrowthShowEntity.CommentInfo) map.get("commentInfo");
                new XPopup.Builder(getActivity())
                        .autoOpenSoftInput(true)
                        .asCustom(new CommentDialog(getActivity(),viewModel,position,item_id,commentInfo))
                        .show();
            }
        });

        viewModel.classNamesEvent.observe(this, new Observer<String[]>() {
            @Override
            public void onChanged(@Nullable String[] strings) {
                // The class names drop down below anchorView without a shadow behind them.
                new XPopup.Builder(getActivity())
                        .hasShadowBg(false)
                        .atView(binding.anchorView)
                        .popupPosition(PopupPosition.Bottom)
                        .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                        .asAttachList(strings, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                RepositoryProvider.provideDemoRepository().saveClassName(text);
                                // The id is taken from classList at the selected position, so the
                                // names in strings must follow the same order as classList.
                                RepositoryProvider.provideDemoRepository().saveClassId(viewModel.classList.get(position).getId());
                                viewModel.className.set(text);
                                // After saving the choice, the list reloads from page 1 for the
                                // newly selected class.
                                page = 1;
                                viewModel.items.clear();
                                viewModel.requestShowInfo(page, "");
                            }
                        })
                        .show();
            }
        });

        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .asCustom(new BottomListDialog(getActivity())
                                .bindLayout(R.layout.dialog_bottom_list_selected_layout)
                                .bindItemLayout(R.layout.dialog_item_layout)
                                .setStringData("", new String[]{"本周", "本月", "近3个月", "全部"}, null)
                                .setOnSelectListener(new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Each position sets the filter label and stores the same
                                        // index in pageSize. For example, picking "本月" at position
                                        // 1 sets classFilter to "本月" and pageSize to 1. Any other
                                        // position leaves both unchanged but still triggers the
                                        // reload below.
                                        switch (position) {
                                            case 0:
                                                viewModel.classFilter.set("本周");
                                                viewModel.pageSize = 0;
                                                break;
                                            case 1:
                                                viewModel.classFilter.set("本月");
                                                viewModel.pageSize = 1;
                                                break;
                                            case 2:
                                                viewModel.classFilter.set("近3个月");
                                                viewModel.pageSize = 2;
                                                break;
                                            case 3:
                                                viewModel.classFilter.set("全部");
                                                viewModel.pageSize = 3;
                                                break;
                                        }
                                        // Whatever the choice, the list restarts at page 1 with
                                        // cleared items.
                                        page = 1;
                                        viewModel.items.clear();
                                        viewModel.requestShowInfo(page, "");
                                    }
                                })
                        ).show();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every video player each time this fragment pauses.
        Jzvd.releaseAllVideos();
    }

    @Override
    public ShowListActivityVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment, not to its activity.
        return ViewModelProviders.of(this, factory).get(ShowListActivityVM.class);
    }

}
