package com.garlebex.teacher.app;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.arialyy.aria.core.Aria;
import com.danikula.videocache.HttpProxyCacheServer;
import com.garlebex.teacher.IMusicPlayer;
import com.garlebex.teacher.ui.music.service.MusicService;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The application: gives MVVMHabit its context, starts the download manager, binds the music
 * service that the preview screens play through, and keeps the video cache proxy.
 */
public class App extends Application {

    public static App instance;

    private IMusicPlayer musicPlayerService;

    private HttpProxyCacheServer proxy;

    private final ServiceConnection musicConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicPlayerService = IMusicPlayer.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicPlayerService = null;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        Aria.init(this);
        bindService(new Intent(this, MusicService.class), musicConnection, Context.BIND_AUTO_CREATE);
    }

    /** The bound music service, or null until it is connected. */
    public IMusicPlayer getMusicPlayerService() {
        return musicPlayerService;
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        App app = (App) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }
}
