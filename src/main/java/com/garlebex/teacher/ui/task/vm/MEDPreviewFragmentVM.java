/*
 * Loads a music list for the id in musicId and exposes it as row view models for a bound list. On
 * a 200 response with data, requestNetwork rebuilds musicList and musicItems in the same order,
 * sets a static play state on MusicService and then emits position 0 as the selection. Failures
 * show the error message as a toast.
 */
package com.garlebex.teacher.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.data.source.http.Result.MusicResult;
import com.garlebex.teacher.entity.MusicBean;
import com.garlebex.teacher.ui.music.service.MusicService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import unnamed.RxTransformers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import io.reactivex.functions.Consumer;

public class MEDPreviewFragmentVM extends BaseViewModel<DataRepository> {

    /**
     * Must be set before requestNetwork; if it is null or empty, that call does nothing.
     */
    public String musicId;

    public MusicBean music;

    public List<MusicBean> musicList = new ArrayList<>();

    /**
     * Set to 0 after each successful load so the first row becomes selected.
     */
    public SingleLiveEvent<Integer> selectedPosition = new SingleLiveEvent<>();

    public ObservableList<MusicItemVM> musicItems = new ObservableArrayList<>();
    /**
     * Each row binds to the item layout through BR.viewModel, and index i here matches index i in
     * musicList.
     */
    public ItemBinding<MusicItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_sxt_zj_music_layout);

    public MEDPreviewFragmentVM(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Uses indexOf, so this returns -1 for an item that is not in musicItems.
     */
    public int getMusicItemPosition(MusicItemVM musicItemVM) {
        return musicItems.indexOf(musicItemVM);
    }

    public void requestNetwork() {
        if (TextUtils.isEmpty(musicId)) {
            return;
        }
        // doOnSubscribe below has an empty body, so only the scheduler transform and subscribe
        // affect the flow.
        Disposable disposable = model.requestZJMusicInfo(musicId)
                .compose(RxTransformers.<MusicResult>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<MusicResult>() {
                    @Override
                    public void accept(MusicResult videoResult) throws Exception {
                        // Any other code, or null data, leaves both lists and the selection
                        // unchanged.
                        if (200 == videoResult.getCode() &&  videoResult.getData() != null) {
                            // Both lists are cleared first so a repeated call replaces the rows
                            // instead of appending duplicates.
                            musicItems.clear();
                            // musicList is cleared and refilled here; it starts empty, or holds
                            // the service's list once the screen has resumed.
                            musicList.clear();
                            musicList.addAll(videoResult.getData());
                            for (MusicBean m : musicList) {
                                MusicItemVM item = new MusicItemVM(MEDPreviewFragmentVM.this, m);
                                musicItems.add(item);
                            }
                            MusicService.playState = 260;
                            // The play state is written first, so observers that react to this
                            // value see the new state.
                            selectedPosition.setValue(0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        // Registered with the view model so the request is disposed along with it.
        addSubscribe(disposable);
    }

}
