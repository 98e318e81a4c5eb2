/*
 * Drives the preview screens for task content through Robolectric against the backend that Host
 * serves, checking what each preview shows and how it reacts to taps. Each test opens a screen
 * with TaskJobsTest's static helpers, which place a fragment in ContainerActivity and wait until
 * the expected text or toast appears. A TaskJobsTest instance is held only so its signIn runs
 * before every test and its server field supplies the backend's base address. The music test also
 * binds the music service by hand and registers media with ShadowMediaPlayer, so playback can run
 * under Robolectric.
 */
package com.garlebex.teacher.ui.task;

import static com.garlebex.teacher.ui.task.TaskJobsTest.args;
import static com.garlebex.teacher.ui.task.TaskJobsTest.fragment;
import static com.garlebex.teacher.ui.task.TaskJobsTest.open;
import static com.garlebex.teacher.ui.task.TaskJobsTest.showing;
import static com.garlebex.teacher.ui.task.TaskJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.databinding.DataBindingUtil;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.SeekBar;
import android.view.View;
import android.view.ViewGroup;

import com.garlebex.teacher.Host;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.App;
import com.garlebex.teacher.entity.MusicBean;
import com.garlebex.teacher.ui.music.service.MusicService;
import com.garlebex.teacher.ui.task.fragment.MEDPreviewFragment;
import com.garlebex.teacher.ui.correcthomework.fragment.ADDTaskDetailsFragment;
import com.garlebex.teacher.ui.correcthomework.fragment.ZYXTaskDetailsFragment;
import com.garlebex.teacher.ui.task.activity.ZLXWebDetailsActivity;
import com.garlebex.teacher.ui.task.fragment.ZLXPreviewFrgment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityWebTestDetailsBinding;

/** The previews of a task's content, as the publish form opens them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PreviewJobsTest {
    private final TaskJobsTest tasks = new TaskJobsTest();

    @Before
    public void signIn() throws Exception {
        tasks.signIn();
    }

    /**
     * Reads from the window's decor view rather than the fragment's view, so texts anywhere in the
     * window count.
     */
    private static List<String> texts(Activity screen) {
        return Host.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void testPaperQuestionsUpToTheLast() {
        // Paper 301 is expected to hold two questions, so the counter starts at "1/2".
        Activity screen = open(ZLXPreviewFrgment.class, args("id", "301", "title", "Unit 1 Test A"));
        showing(screen, "Which one is a cat?");
        assertTrue(texts(screen).containsAll(Arrays.asList("Unit 1 Test A", "1/2", "cat", "dog", "pig", "cow")));
        // The next button is taken as the last child of the fragment's root group; reordering that
        // layout would make this tap hit another view.
        ViewGroup page = (ViewGroup) fragment(screen).getView();
        View next = page.getChildAt(page.getChildCount() - 1);
        next.performClick();
        showing(screen, "Hello 的意思是？");
        assertTrue(texts(screen).contains("2/2"));
        // One second of clock time passes between the two taps on next; at the last question the
        // second tap must give the toast and leave question two showing.
        Host.advance(Duration.ofSeconds(1));
        next.performClick();
        toast("已是最后一题");
        assertTrue(texts(screen).contains("Hello 的意思是？"));

        // With student_id and is_answer 1, the same screen shows a student's answered paper, and
        // paper 1 has three questions.
        Activity answered = open(ZLXPreviewFrgment.class, args("id", "1", "student_id", "1001", "is_answer", "1"));
        showing(answered, "Which one is a cat?");
        assertTrue(texts(answered).contains("1/3"));
    }

    @Test
    public void videoAndPointReadPreviews() {
        // test_id takes a comma-separated list; the two ids give the "1/2" counter.
        Activity zyx = open(ZYXTaskDetailsFragment.class, args("test_id", "2111,2112", "is_answer", "2"));
        showing(zyx, "Hello, I'm Leo.");
        assertTrue(texts(zyx).containsAll(Arrays.asList("1/2", "Hello")));
        Activity answered = open(ZYXTaskDetailsFragment.class, args("test_id", "3", "student_id", "1001", "is_answer", "1"));
        showing(answered, "Hello, I'm Leo.");

        // args stores flag and is_answer as ints and keeps title as a string.
        Activity add = open(ADDTaskDetailsFragment.class, args("table_item_id", "1111", "flag", "3", "is_answer", "2", "title", "点读 一年级上"));
        showing(add, "1/1");
        ArrayList<View> spots = new ArrayList<>();
        for (View v : add.getWindow().getDecorView().getTouchables()) {
            // Compares the exact class, so subclasses of Button are not counted as point-read
            // spots; exactly two are expected.
            if (v.getClass() == Button.class) {
                spots.add(v);
            }
        }
        assertEquals(2, spots.size());
        spots.get(1).performClick();
        ((ADDTaskDetailsFragment) fragment(add)).binding.ivBack.performClick();
        showing(add, "I'm Leo.");
    }

    @Test
    public void dailyTestPageClosesFromItsScript() {
        // The page address is built on the backend's base URL and passed as the "url" extra.
        String url = tasks.server.baseUrl() + "Practice/choose?id=41&catid=4111&type=1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZLXWebDetailsActivity.class).putExtra("url", url);
        ZLXWebDetailsActivity page = Robolectric.buildActivity(ZLXWebDetailsActivity.class, intent).setup().get();
        // The WebView is reached through the data binding attached to the content view's first
        // child.
        WebView web = ((ActivityWebTestDetailsBinding) DataBindingUtil.findBinding(
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0))).webView;
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        ((ZLXWebDetailsActivity.JavascriptBridge) shadowOf(web).getJavascriptInterface("android")).onBack();
        assertTrue(page.isFinishing());
    }

    /**
     * A negative type clears the active network so the app sees none; otherwise a connected
     * network of that ConnectivityManager type is installed.
     */
    private static void network(int type) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** The song playing now, as the music service over AIDL tells it. */
    private static String playing() {
        try {
            // The song info comes from the app's music service interface, and its obj is cast to
            // MusicBean; the checked RemoteException is rethrown unchecked so callers can use this
            // in lambdas.
            return ((MusicBean) App.instance.getMusicPlayerService().getCurrentSongInfo().obj).getTitle();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void songsPlayPauseAndResume() throws Exception {
        // Offline first: the screen must show the connection-failure string, and ending a seek on
        // the seek bar must not throw.
        network(-1);
        Activity offline = open(MEDPreviewFragment.class, args("table_item_id", "3111,3112"));
        showing(offline, offline.getString(R.string.tip_net_connect_fail));
        SeekBar seekBar = ((MEDPreviewFragment) fragment(offline)).binding.seekBar;
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);

        network(ConnectivityManager.TYPE_WIFI);
        // playState is static and outlives the test, so it is set before the service starts and
        // set back to the same value at the end.
        MusicService.playState = 260;
        // Robolectric does not deliver a bound service on its own here, so the binder from onBind
        // is handed to each connection the app has bound.
        IBinder binder = Robolectric.setupService(MusicService.class).onBind(new Intent());
        for (ServiceConnection connection : shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections()) {
            connection.onServiceConnected(new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class), binder);
        }
        // ShadowMediaPlayer needs media info registered for a data source before it can play it;
        // each song address is the base URL cut before "/Sch" plus the file path, with a duration
        // of 3,600,000 ms and no preparation delay.
        for (String song : new String[]{"/files/abc.wav", "/files/hello.wav"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tasks.server.baseUrl().split("/Sch")[0] + song),
                    new ShadowMediaPlayer.MediaInfo(3600000, 0));
        }
        Activity screen = open(MEDPreviewFragment.class, args("table_item_id", "3111,3112"));
        showing(screen, "ABC Song");
        assertEquals("ABC Song", playing());
        // Next must change the service's state and make the current song "Hello Song"; each later
        // tap on play must move the state on again while the song stays the same.
        screen.findViewById(R.id.musics_player_play_next_btn).performClick();
        assertTrue(Host.runUntil(() -> MusicService.playState == 255 && "Hello Song".equals(playing())));
        View play = screen.findViewById(R.id.musics_player_play_ctrl_btn);
        play.performClick();
        assertTrue(Host.runUntil(() -> MusicService.playState == 259));
        play.performClick();
        assertTrue(Host.runUntil(() -> MusicService.playState == 280));
        assertEquals("Hello Song", playing());
        showing(screen, "Hello Song");
        MusicService.playState = 260;
    }
}
