/*
 * Backs a two-tab screen, unit tests at index 0 and daily tests at index 1, with a level filter
 * above the paged lists. initData creates both tab fragments and must run before requestNetwork,
 * because every path that ends in a list request uses them. requestNetwork loads the level tree
 * for bookId, and getLevel_2_Data and getLevel_3_Data walk down it. At whichever depth no child
 * levels exist, the current tab's list view model is reset to page 1 with a keyword built from the
 * chosen level ids, and its request is started. currentTab decides which fragment receives that
 * request.
 */
package com.garlebex.teacher.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.LevelResult;
import com.garlebex.teacher.entity.BookLevelEntity;
import com.garlebex.teacher.ui.task.fragment.ZLXDailyTestFragment;
import com.garlebex.teacher.ui.task.fragment.ZLXUnitTestFragment;
import com.garlebex.teacher.utils.CacheUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BookLevel3ViewModel;
import unnamed.BookLevelViewModel;
import unnamed.DataRepository;
import unnamed.Level1Item;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.utils.Utils;

public class ZLXTestPaperFragmentVM extends BaseViewModel<DataRepository> {

    public int startTab = 0;
    public int defaultTab = 1;
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList();
    public SingleLiveEvent initDoneAction = new SingleLiveEvent();
    public SingleLiveEvent<Integer> tabIndexSubject = new SingleLiveEvent<>();
    /**
     * Fired with true on each filter click; observers decide how to show the filter.
     */
    public SingleLiveEvent<Boolean> filterSubject = new SingleLiveEvent<>();

    /**
     * The starting values match currentTab 0, the unit tab.
     */
    public ObservableBoolean isUnitTabSelected = new ObservableBoolean(true);
    public ObservableBoolean isDailyTabSelected = new ObservableBoolean(false);
    public ObservableBoolean showFilter = new ObservableBoolean(false);
    public ObservableBoolean showLoading = new ObservableBoolean(false);

    /**
     * 0 sends level-driven requests to unitTestFragment and 1 to dailyTestFragment; any other
     * value sends them nowhere.
     */
    public int currentTab;

    public ZLXTestPaperFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    //一级、二级关卡列表数据
    public final ObservableList<Level1Item> level1Items = new ObservableArrayList<>();
    public ItemBinding<Level1Item> level1ItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_book_level_1_zlx_layout);
    public final ObservableList<BookLevelViewModel> level2Items = new ObservableArrayList<>();
    public ItemBinding<BookLevelViewModel> level2ItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_book_level_2_zlx_layout);
    public SingleLiveEvent<BookLevelEntity> level1Subject = new SingleLiveEvent<>();
    public SingleLiveEvent<BookLevelEntity> level2Subject = new SingleLiveEvent<>();
    public SingleLiveEvent<BookLevelEntity> level3Subject = new SingleLiveEvent<>();
    /**
     * Level ids chosen through getLevel_3_Data, keyed by position. A TreeMap keeps the keys
     * ascending, so getLevelIds joins them in key order. Entries are only added or replaced here,
     * never removed.
     */
    public Map<Integer, String> selectedLevelIds = new TreeMap<>();

    public int bookId;

    //三级列表数据
    public ObservableList<BookLevel3ViewModel> level3Items;

    public ZLXUnitTestFragment unitTestFragment;
    public ZLXDailyTestFragment dailyTestFragment;

    /**
     * 单元测试tab点击
     */
    public BindingCommand unitTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // currentTab changes together with the published index, because later level selections
            // read it to choose which fragment's list to refresh.
            currentTab = 0;
            tabIndexSubject.setValue(0);
            isUnitTabSelected.set(true);
            isDailyTabSelected.set(false);
        }
    });

    /**
     * 日常测试tab点击
     */
    public BindingCommand dailyTabCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            currentTab = 1;
            tabIndexSubject.setValue(1);
            // Switching to the daily tab hides the filter; the unit tab command leaves showFilter
            // as it is.
            showFilter.set(false);
            isUnitTabSelected.set(false);
            isDailyTabSelected.set(true);
        }
    });

    /**
     * 过滤筛选条件点击
     */
    public BindingCommand filterCommand = new BindingCommand(() -> onFilterClick());

    /**
     * Titles and fragments are appended in the same order, so index 0 pairs the unit title with
     * unitTestFragment and index 1 pairs the daily title with dailyTestFragment. initDoneAction
     * then signals that both are built. A second call would append another pair.
     */
    public void initData() {
        tabTitles.add(Utils.getContext().getResources().getString(R.string.tv_unit_test));
        unitTestFragment = new ZLXUnitTestFragment();
        tabFragments.add(unitTestFragment);
        tabTitles.add(Utils.getContext().getResources().getString(R.string.tv_daily_test));
        dailyTestFragment = new ZLXDailyTestFragment();
        tabFragments.add(dailyTestFragment);
        initDoneAction.call();
    }

    private void onFilterClick() {
        filterSubject.setValue(true);
    }

    public void requestNetwork() {
        // The dialog is shown on subscribe and dismissed on every result or error, and the
        // subscription is registered with addSubscribe.
        Disposable disposable = model.getBookLevel(bookId)
                .compose(RxTransformers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<LevelResult>() {
                    @Override
                    public void accept(LevelResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            //获取成功
                            level1Items.clear();
                            // Rebuilds the first level with only its first entry selected, then
                            // shows the second level of that first entry straight away.
                            if (result.getData() != null) {
                                for (int i = 0; i < result.getData().size(); i++) {
                                    BookLevelEntity bookLevelEntity = result.getData().get(i);
                                    if (i == 0) {
                                        bookLevelEntity.setSelected(true);
                                    } else {
                                        bookLevelEntity.setSelected(false);
                                    }
                                    Level1Item level1ItemViewModel = new Level1Item(ZLXTestPaperFragmentVM.this, bookLevelEntity);
                                    level1Items.add(level1ItemViewModel);
                                }
                                if (level1Items.size() > 0) {
                                    BookLevelEntity bookLevelEntity = level1Items.get(0).entity.get();
                                    getLevel_2_Data(bookLevelEntity);
                                }
                            } else {//如果一级关卡为null，直接出分页数据
                                // With no level tree, the current tab's list is requested from
                                // page 1 with an empty keyword.
                                if (currentTab == 0) {
                                    unitTestFragment.initViewModel().page = 1;
                                    unitTestFragment.initViewModel().keyword = "";
                                    unitTestFragment.initViewModel().requestNetwork();
                                } else if (currentTab == 1) {
                                    // The daily list view model names its page field pageNum,
                                    // while the unit one uses page.
                                    dailyTestFragment.initViewModel().pageNum = 1;
                                    dailyTestFragment.initViewModel().keyword = "";
                                    dailyTestFragment.initViewModel().requestNetwork();
                                }
                            }
                        } else if (401 == result.getCode()) {
                            // A 401 code logs the user out through CacheUtils before the message
                            // is shown.
                            CacheUtils.logout(ZLXTestPaperFragmentVM.this);
                            ToastUtils.showShort(result.getMessage());
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Replaces the second-level list with view models for data's children, each given its position
     * i. If data has no children, data is the deepest level, so its id alone becomes the keyword
     * for a page-1 request on the current tab.
     */
    public void getLevel_2_Data( BookLevelEntity data) {
        level2Items.clear();
        if (data.getLevel() != null && data.getLevel().size() > 0) {
            for (int i = 0; i < data.getLevel().size(); i++) {
                BookLevelEntity dataDTO = data.getLevel().get(i);
                BookLevelViewModel level2ItemViewModel = new BookLevelViewModel(ZLXTestPaperFragmentVM.this, dataDTO, i);
                level2Items.add(level2ItemViewModel);
            }
        } else {//如果二级关卡为null，直接出分页数据
            if (currentTab == 0) {
                unitTestFragment.initViewModel().page = 1;
                unitTestFragment.initViewModel().keyword = data.getId();
                unitTestFragment.initViewModel().requestNetwork();
            } else if (currentTab == 1) {
                dailyTestFragment.initViewModel().pageNum = 1;
                dailyTestFragment.initViewModel().keyword = data.getId();
                dailyTestFragment.initViewModel().requestNetwork();
            }
        }
    }

    /**
     * 组合选择的关卡IDs
     */
    private String getLevelIds(Map<Integer, String> selectedLevels) {
        // Joins the map's values with commas in iteration order, e.g. {0:"12", 2:"30"} gives
        // "12,30", and an empty map gives "". The emptiness test on the buffer puts a comma before
        // every value except the first.
        StringBuffer levelIds = new StringBuffer();
        Collection<String> values = selectedLevels.values();
        Iterator<String> levels = values.iterator();
        while (levels.hasNext()) {
            String level = levels.next();
            if (TextUtils.isEmpty(levelIds)) {
                levelIds.append(level);
            } else {
                levelIds.append(",").append(level);
            }
        }
        return levelIds.toString();
    }

    /**
     * Only the children of data's first child are used as the third level, and of those only the
     * first is selected. If there are none, data's id is recorded under index in selectedLevelIds.
     * The current tab's list is then requested from page 1, filtered by all recorded ids joined by
     * getLevelIds.
     */
    public void getLevel_3_Data(BookLevelEntity data, ObservableList<BookLevel3ViewModel> level3Items, int index) {
        level3Items.clear();
        // Keeps a reference to the caller's list in the level3Items field.
        this.level3Items = level3Items;
        if (data.getLevel().size() > 0 && data.getLevel().get(0).getLevel() != null && data.getLevel().get(0).getLevel().size() > 0) {
            List<BookLevelEntity> level3 = data.getLevel().get(0).getLevel();
            if (level3 != null && level3.size() > 0) {
                for (int i = 0; i < level3.size(); i++) {
                    BookLevelEntity item = level3.get(i);
                    if (i == 0) {
                        item.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                    level3Items.add(new BookLevel3ViewModel(this, item));
                }
            }
        } else {//如果三级关卡为null，直接出分页数据
            // Keyed by index, so choosing another level at the same position replaces the earlier
            // id instead of adding one.
            selectedLevelIds.put(index, data.getId());
            if (currentTab == 0) {
                unitTestFragment.initViewModel().page = 1;
                unitTestFragment.initViewModel().keyword = getLevelIds(selectedLevelIds);
                unitTestFragment.initViewModel().requestNetwork();
            } else if (currentTab == 1) {
                dailyTestFragment.initViewModel().pageNum = 1;
                dailyTestFragment.initViewModel().keyword = getLevelIds(selectedLevelIds);
                dailyTestFragment.initViewModel().requestNetwork();
            }
        }
    }


    /**
     * Icons and colours are resolved once from the application context when the view model is
     * built.
     */
    public Drawable openedIcon = ContextCompat.getDrawable(Utils.getContext(),R.mipmap.icon_opened);
    public Drawable closedIcon = ContextCompat.getDrawable(Utils.getContext(),R.mipmap.icon_closed);
    public int selectedColor = Utils.getContext().getResources().getColor(R.color.text_blue_4);
    public int normalColor = Utils.getContext().getResources().getColor(R.color.text_black);
}
