/*
 * Shows a music preview screen that lists the tracks held by a separate music player service and
 * drives play, pause, resume, next, previous and play-mode changes through the IMusicPlayer
 * binder. Commands go out through service.action with an integer state code, a position string and
 * the whole track list. The shared static MusicService.playState decides which command a tap or
 * selection sends. Player events come back through an IMusicPlayerListener stub that forwards each
 * Message to a Handler, which updates the disc animation, play icon, title and seek bar. The
 * listener and Handler are created and registered in onResume and released in onPause.
 */
package com.garlebex.teacher.ui.task.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlebex.teacher.IMusicPlayer;
import com.garlebex.teacher.IMusicPlayerListener;
import com.garlebex.teacher.BR;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.App;
import com.garlebex.teacher.app.AppViewModelFactory;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.entity.MusicBean;
import com.garlebex.teacher.ui.dialog.QsxTipDialog;
import com.garlebex.teacher.ui.music.service.MusicService;
import com.garlebex.teacher.ui.task.vm.MEDPreviewFragmentVM;
import com.garlebex.teacher.ui.task.vm.MusicItemVM;
import com.garlebex.teacher.utils.ImageUtils;
import com.garlebex.teacher.utils.ToastUtils;
import com.garlebex.teacher.view.widget.PlayerDiscView;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.NetworkUtil;

import unnamed.FragmentMedPreviewBinding;
import unnamed.MedPreviewAdapter;
import unnamed.PlayerSeekBarListener;
import me.goldze.mvvmhabit.utils.Utils;

public class MEDPreviewFragment extends BaseFragment<FragmentMedPreviewBinding, MEDPreviewFragmentVM> implements View.OnClickListener {

    private MedPreviewAdapter adapter;
    private PlayerDiscView playerDiscView;

    /**
     * Formats millisecond counts as minutes and seconds; updateSeek sets its zone to GMT so the
     * value reads as a duration, e.g. 185000 becomes 03:05.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("mm:ss");
    /**
     * Built in initPlayerListener, which runs from onResume on the main thread, and nulled in
     * onPause; it receives both forwarded binder events and the mobile-data confirmation.
     */
    Handler mHandler;
    /**
     * Binder callback registered with the service in onResume and unregistered in onPause.
     */
    IMusicPlayerListener mPlayerListener;

    /**
     * Syncs the play icon and disc with the static playState on first display: 255 starts the
     * disc, 280 resumes it, and 259 or 260 pause it and show the play icon. Any other value leaves
     * the view as laid out; playerDiscView must already be assigned.
     */
    private void initPlayBtnState() {
        switch (MusicService.playState) {
            case 255://播放器开始
                binding.nextImage.setImageResource(R.mipmap.btn_sxt_pause);
                playerDiscView.startPlay();
                break;
            case 280://播放器恢复
                binding.nextImage.setImageResource(R.mipmap.btn_sxt_pause);
                playerDiscView.rePlay();
                break;
            case 259:
            case 260:
                binding.nextImage.setImageResource(R.mipmap.btn_sxt_play);
                playerDiscView.pause();
                break;
        }
    }

    private void initPlayerListener() {
        // Dispatches on msg.what: 255 and 280 refresh the playing view, 259 the paused view and
        // 270 the seek bar. 257 is the confirmation posted by showUseMobileNetDialog, which stores
        // the mobile-data consent and then starts the track at arg1.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 255:
                    case 280:
                        onPlay();
                        break;

                    case 259:
                        onMusicPause();
                        break;

                    case 270:
                        updateSeek(msg);
                        break;

                    case 257:
                        try {
                            // Persisting the consent lets later selections on mobile data skip the
                            // dialog, since the selection observer reads getUseMobileNetState
                            // before prompting.
                            RepositoryProvider.provideDemoRepository().saveUseMobileNetState(true);
                            MusicService.playState = 260;
                            onPlayBtnPress(msg.arg1);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        super.handleMessage(msg);
                        break;
                }
            }
        };

        // Binder calls can arrive off the main thread, so the stub only hands the Message to the
        // Handler; the what argument is ignored and dispatch uses message.what.
        mPlayerListener = new IMusicPlayerListener.Stub() {
            @Override
            public void action(int what, Message message) throws RemoteException {
                // Copying the field to a local keeps the null check and the send on the same
                // object even if onPause clears mHandler in between.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(message);
                }
            }
        };
    }

    /**
     * 音乐暂停
     */
    private void onMusicPause() {
        // The disc and icon are switched before the service is queried, so the paused look is
        // shown even when the service is unbound.
        playerDiscView.pause();
        binding.nextImage.setImageResource(R.mipmap.btn_sxt_play);

        IMusicPlayer service = App.instance.getMusicPlayerService();
        if (service == null) {
            return;
        }

        try {
            Message message = service.getCurrentSongInfo();
            // Unlike onPlay, a null song here overwrites viewModel.music with null and skips the
            // view update.
            viewModel.music = (MusicBean) message.obj;
            if (viewModel.music == null) {
                return;
            }

            updateMusicView(viewModel.music);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 音乐播放
     */
    private void onPlay() {
        // Only 280 and 255 move the disc; any other state leaves its animation as it is, while the
        // icon below still switches to pause.
        switch (MusicService.playState) {
            case 280://播放器恢复
                playerDiscView.rePlay();
                break;
            case 255://播放器开始
                playerDiscView.startPlay();
                break;
        }
        binding.nextImage.setImageResource(R.mipmap.btn_sxt_pause);

        try {
            IMusicPlayer service = App.instance.getMusicPlayerService();
            if (service == null) {
                return;
            }

            Message message = service.getCurrentSongInfo();
            MusicBean data = (MusicBean) message.obj;
            // A null song from the service keeps the previous viewModel.music, so the title still
            // refreshes from the last known track.
            if (data != null) {
                viewModel.music = data;
            }

            updateMusicView(viewModel.music);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据当前播放状态切换播放/暂停
     *
     * @param position 音乐列表下标
     * @throws RemoteException
     */
    private void onPlayBtnPress(int position) throws RemoteException {
        IMusicPlayer service = App.instance.getMusicPlayerService();

        // Maps the current state to the next command: 255 or 280 clear viewModel.music and send
        // 259, 260 selects the item and sends 255, and 259 selects it and sends 280. Example:
        // state 259 with position 2 sends action(280, "2", list). For 260 and 259, position must
        // be a valid index into musicList.
        switch (MusicService.playState) {
            case 255:
            case 280:
                viewModel.music = null;
                if (service != null) {
                    service.action(259, position + "", viewModel.musicList);
                }
                break;
            case 260:
                viewModel.music = viewModel.musicList.get(position);
                if (service != null) {
                    service.action(255, position + "", viewModel.musicList);
                }
                break;
            case 259:
                viewModel.music = viewModel.musicList.get(position);
                if (service != null) {
                    service.action(280, position + "", viewModel.musicList);
                }
                break;
            // -1 sends nothing and only warns when the track list is empty; any state not listed
            // is ignored.
            case -1:
                if (viewModel.musicList.size() == 0) {
                    ToastUtils.toastMessage("请先选择一张专辑");
                }
                break;
        }
    }

    /**
     * 显示网络连接错误弹窗
     */
    private void showNetConnectFailDialog() {
        // Both listener callbacks are empty, and touches outside or Back do not dismiss the
        // dialog.
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new QsxTipDialog(getActivity(), getResources().getString(R.string.tip_net_connect_fail), new QsxTipDialog.TipDialogListener() {
                    @Override
                    public void onConfirmClick() {
                    }

                    @Override
                    public void onCancleClick() {
                    }
                }))
                .show();
    }

    /**
     * 显示流量使用弹窗
     */
    private void showUseMobileNetDialog(int position) {
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new QsxTipDialog(getActivity(), getResources().getString(R.string.tip_is_mobile_net), new QsxTipDialog.TipDialogListener() {
                    @Override
                    public void onConfirmClick() {

                        // The handler's 257 case receives this, saves the consent and starts the
                        // track at arg1.
                        Message message = new Message();
                        message.what = 257;
                        message.arg1 = position;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onCancleClick() {

                    }
                }))
                .show();
    }

    private void updateMusicView(MusicBean music) {
        if (music == null) {
            return;
        }
        // notifyDataSetChanged rebinds every visible row once the current track changes.
        binding.timeText.setText(music.getTitle());
        adapter.notifyDataSetChanged();
    }

    /**
     * arg1 carries the current position and arg2 the total. Both are formatted as milliseconds and
     * also used as the seek bar's progress and max.
     */
    private void updateSeek(Message message) {
        int current = message.arg1;
        int total = message.arg2;

        // Without GMT, the device's zone offset would shift the minutes; at +05:30, for example, 0
        // would show as 30:00.
        mFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        binding.positionText.setText(mFormatter.format(total));
        binding.titleText.setText(mFormatter.format(current));

        binding.seekBar.setMax(total);
        binding.seekBar.setProgress(current);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_med_preview_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        ImmersionBar.with(this).titleBar(binding.toolbar)
                .autoDarkModeEnable(true).init();

        ImageUtils.setBackgroundImg(getActivity(), binding.controlLayout, R.mipmap.bg_lan);

        // The layout's divider view is the disc widget; it has to be assigned before
        // initPlayBtnState and any player callback use playerDiscView.
        playerDiscView = (PlayerDiscView) binding.divider;

        //初始化播放按钮状态
        initPlayBtnState();

        binding.nextImage.setOnClickListener(this);
        binding.replayImage.setOnClickListener(this);
        binding.prevImage.setOnClickListener(this);
        binding.fullscreenImage.setOnClickListener(this);
        binding.playImage.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(new PlayerSeekBarListener());

        adapter = new MedPreviewAdapter();
        binding.setAdapter(adapter);

        viewModel.requestNetwork();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without arguments, musicId keeps its previous value.
        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.musicId = bundle.getString("table_item_id");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each selected row index first goes through a network check. No connection shows an error
        // dialog, and Wi-Fi plays at once. On mobile data it plays at once only with stored
        // consent and otherwise asks first; with neither network type, nothing happens.
        viewModel.selectedPosition.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {

                try {
                    boolean isNetConnect = NetworkUtil.isNetworkAvailable(getActivity());
                    if (!isNetConnect) {
                        showNetConnectFailDialog();
                        return;
                    }

                    // Forcing 260 just before onPlayBtnPress makes it take the branch that picks
                    // the selected item and sends 255 (start), whatever was playing before.

                    if (NetworkUtil.isWifi(getActivity())) {
                        if (NetworkUtil.isWifi(Utils.getContext())) {
                            MusicService.playState = 260;
                            onPlayBtnPress(integer);
                        }
                    } else {
                        boolean isConment = NetworkUtil.isMobileConnected(getActivity());
                        if (isConment) {
                            boolean isShow = RepositoryProvider.provideDemoRepository().getUseMobileNetState();
                            if (isShow) {
                                MusicService.playState = 260;
                                onPlayBtnPress(integer);
                            } else {
                                showUseMobileNetDialog(integer);
                            }
                        }
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public MEDPreviewFragmentVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment through the factory, so the view model survives configuration
        // changes but is cleared when the fragment is removed for good.
        return ViewModelProviders.of(this, factory).get(MEDPreviewFragmentVM.class);
    }

    @Override
    public void onClick(View v) {

        // The service is looked up once per click. When it is unbound, next and previous do
        // nothing, while play still updates viewModel.music locally.
        IMusicPlayer service = App.instance.getMusicPlayerService();
        try {
            switch (v.getId()) {
                case R.id.musics_player_play_ctrl_btn:
                    if (viewModel.musicList.size() == 0) {
                        ToastUtils.toastMessage("请先选择一张专辑");
                    } else {
                        // The play button always passes index 0. In state 260 this starts the
                        // first track; in 259 the service resumes the paused track.
                        onPlayBtnPress(0);
                    }
                    break;
                case R.id.musics_player_play_next_btn:
                    if (viewModel.musicList.size() == 0) {
                        ToastUtils.toastMessage("请先选择一张专辑");
                    } else {
                        if (service != null) {
                            // Next and previous send codes 257 and 256 with an empty position
                            // string and the full list.
                            service.action(257, "", viewModel.musicList);
                        }
                    }
                    break;
                case R.id.musics_player_play_prev_btn:
                    if (viewModel.musicList.size() == 0) {
                        ToastUtils.toastMessage("请先选择一张专辑");
                    } else {
                        if (service != null) {
                            service.action(256, "", viewModel.musicList);
                        }
                    }
                    break;

                case R.id.musics_list_btn:
                    // Has no action.
                    break;

                case R.id.iv_play_mode:
                    // 切换播放模式
                    switch (MusicService.playMode) {
                        case 2001:
                            MusicService.playMode = 2003;
                            binding.playImage.setImageResource(R.mipmap.icon_sxt_xunhuan);
                            break;

                        case 2003:
                            MusicService.playMode = 2002;
                            binding.playImage.setImageResource(R.mipmap.icon_sxt_repeat);
                            break;

                        case 2002:
                            MusicService.playMode = 2001;
                            binding.playImage.setImageResource(R.mipmap.icon_sxt_random);
                            break;
                    }
                    break;
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses the disc animation when the fragment is destroyed.
        playerDiscView.pause();
    }

    @Override
    public void onPause() {
        super.onPause();

        // The listener is unregistered before the Handler is dropped, so no new events are
        // forwarded; pending messages are then removed so none run on the paused fragment.
        try {
            IMusicPlayer service = App.instance.getMusicPlayerService();
            if (service == null) {
                return;
            }

            service.unregisterListener(mPlayerListener);
            mPlayerListener = null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        MusicBean data = null;
        try {
            // A fresh listener and Handler are built on each resume because onPause nulls both.
            initPlayerListener();

            IMusicPlayer service = App.instance.getMusicPlayerService();
            if (service != null) {
                service.registerListener(mPlayerListener);

                Message message = service.getCurrentSongInfo();
                data = (MusicBean) message.obj;

                viewModel.musicList = service.getServiceMusics();

                // 255 is turned into 280 before the state is sent back, so returning to the screen
                // sends the resume code instead of the start code; other states are sent back
                // unchanged.
                if (MusicService.playState == 255) {
                    MusicService.playState = 280;
                }
                service.action(MusicService.playState, "", viewModel.musicList);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Only a non-null current song replaces viewModel.music and refreshes the title.
        if (data != null) {
            viewModel.music = data;
            updateMusicView(viewModel.music);
        }

        // Rows are rebuilt from the service list only when it has tracks; with an empty list the
        // existing rows stay.
        if (viewModel.musicList.size() > 0) {
            viewModel.musicItems.clear();

            for (MusicBean bean : viewModel.musicList) {
                MusicItemVM musicItem = new MusicItemVM(viewModel, bean);
                viewModel.musicItems.add(musicItem);
            }
        }
    }
}
