/*
 * Drives the homework-correcting screens end to end under Robolectric against the local backend.
 * Each test opens a fragment inside ContainerActivity with a student row's bundle and works its
 * views by text, touch and the fragment's binding. It then checks both what is shown and what
 * server.work reports as stored. Before every test the server is reset, the user signs in and the
 * recording and storage permissions are granted. Helpers parcel intents between activities,
 * synthesise touches for the ruler and the record button, and read scores from a stored work.
 */
package com.garlebex.teacher.ui.correcthomework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.garlebex.teacher.Host;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.ui.correcthomework.fragment.ADDPointCorrectFragment;
import com.garlebex.teacher.ui.correcthomework.fragment.CorrectHomeworkFragment;
import com.garlebex.teacher.ui.correcthomework.vm.CorrectHomeworkFragmentVM;
import com.garlebex.teacher.ui.task.TaskJobsTest;
import com.garlebex.teacher.ui.task.fragment.TaskDetailFragment;
import com.garlebex.teacher.ui.task.fragment.ZLXItemListFragment;
import com.garlebex.teacher.view.widget.RulerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.ItemZlxTestBinding;

/**
 * The correcting jobs (J20-J22), each opened with the arguments the task detail's student row
 * gives (StudentTaskItemVM: id, student_id, genre, is_answer = the row's is_correct, 2 for a done
 * work not yet corrected, 1 for a corrected one), against the backend stand-in's works.
 */
@RunWith(RobolectricTestRunner.class)
public class CorrectHomeworkJobsTest {
    /**
     * Set in signIn before each test, so server.work reads from the same server the app calls.
     */
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = Host.backend();
        Host.signIn("13800000001", "123456");
        // Granted up front because record() uses the microphone and writes the recording file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens a student's work as StudentTaskItemVM does. */
    private static Activity open(Class<?> screen, String taskId, String studentId, int genre, int isAnswer) {
        Bundle args = new Bundle();
        args.putString("id", taskId);
        args.putString("student_id", studentId);
        args.putInt("genre", genre);
        args.putInt("is_answer", isAnswer);
        // ContainerActivity reads the fragment's class name and bundle from these extras; setup()
        // runs the activity through resume, so fragment() finds the fragment once this returns.
        return Robolectric.buildActivity(ContainerActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, screen.getCanonicalName()).putExtra(ContainerActivity.BUNDLE, args)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T fragment(Activity screen) {
        // The fragment sits in android.R.id.content; because the cast is unchecked, a wrong T
        // fails only where the result is used.
        return (T) ((ContainerActivity) screen).getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** An intent as another activity gets it: parcelled by the system, so its extras are copies. */
    private static Intent parcelled(Intent intent) {
        // Writing to a Parcel and reading it back gives fresh extras objects, so the two screens
        // share no mutable object; recycle returns the parcel to its pool.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 10, 0));
    }

    /** Drags the ruler by that many score points (positive: higher). */
    private static void drag(RulerView ruler, float points) {
        // One score point is taken as 10 dp, and a positive drag moves left. At density 1, 90
        // points gives dx 900, a move from x 2000 to 1100.
        float dx = points * 10 * ruler.getResources().getDisplayMetrics().density;
        touch(ruler, MotionEvent.ACTION_DOWN, 2000);
        touch(ruler, MotionEvent.ACTION_MOVE, 2000 - dx);
        touch(ruler, MotionEvent.ACTION_UP, 2000 - dx);
    }

    /** Holds the record button for that long; the microphone gives audio (the shadow recorder writes no file). */
    private static void record(CorrectHomeworkFragment f, Duration held, byte[] audio) throws Exception {
        // layoutThird is released only after held has passed on the looper clock, so the fragment
        // sees a hold of that length.
        touch(f.binding.layoutThird, MotionEvent.ACTION_DOWN, 10);
        Host.advance(held);
        CorrectHomeworkFragmentVM vm = ViewModelProviders.of(f).get(CorrectHomeworkFragmentVM.class);
        // The recording file is filled between press and release, so the upload checked later
        // carries exactly these bytes.
        Files.write(vm.recordFile.toPath(), audio);
        touch(f.binding.layoutThird, MotionEvent.ACTION_UP, 10);
        Host.runUntil(() -> true);
    }

    @Test
    public void correctWorkWithTemplateRemarkScoreAndVoice() throws Exception {
        List<String> events = new ArrayList<>();
        // Collects every String posted on RxBus during the flow, so the list refresh event can be
        // checked; it is disposed once that check is done.
        Disposable bus = RxBus.getDefault().toObservable(String.class).subscribe(events::add);
        // Starts from the task detail screen and clicks the student's row, so the correcting
        // screen gets its arguments as on a device.
        Activity detail = TaskJobsTest.open(TaskDetailFragment.class, TaskJobsTest.args("task_id", "9002", "genre", "5"));
        TaskJobsTest.click(detail, "李明");
        Activity screen = Host.followStarted();
        View root = screen.getWindow().getDecorView();
        CorrectHomeworkFragment f = fragment(screen);
        assertTrue(Host.runUntil(() -> Host.texts(root).contains("李明")));
        assertTrue(Host.texts(root).contains("Unit 2 课前预习"));
        assertTrue(Host.texts(root).contains("系统评分"));
        assertTrue(Host.texts(root).contains("85"));

        Host.withText(root, "#注意单词的重音和语调。").performClick();
        Host.runUntil(() -> true);
        assertEquals("注意单词的重音和语调。", f.binding.editText.getText().toString());
        f.binding.editText.append("争取A+！");
        Host.runUntil(() -> true);
        // The 11-character template plus the 5 appended characters gives the 16/100 counter.
        assertTrue(Host.texts(root).contains("16/100"));
        drag(f.binding.rulerView, 90);
        Host.runUntil(() -> true);
        assertTrue(Host.texts(root).contains("90"));
        byte[] voice = new byte[]{1, 2, 3, 4, 5};
        // A 2-second hold keeps the recording and shows layoutRelative; the third test's
        // 1.2-second hold gets a toast and leaves it gone.
        record(f, Duration.ofSeconds(2), voice);
        assertEquals(View.VISIBLE, f.binding.layoutRelative.getVisibility());

        Host.withText(root, "完成").performClick();
        // Finishing first shows the task_submit_tip dialog; nothing is saved until iv_yes is
        // clicked, as the third test checks with iv_no.
        assertTrue(Host.texts(root).contains(screen.getString(R.string.task_submit_tip)));
        root.findViewById(R.id.iv_yes).performClick();
        // Waits for the screen to finish before checking the toast, the bus event and the stored
        // work.
        assertTrue(Host.runUntil(screen::isFinishing));
        assertEquals("批改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(events.contains("update_task_details_list"));
        bus.dispose();
        assertTrue(Host.runUntil(() -> Host.texts(detail.getWindow().getDecorView()).contains("已批改")));
        JsonObject stored = server.work("9002", "1001");
        assertEquals(1, stored.get("is_correct").getAsInt());
        assertEquals("90", stored.get("teacher_score").getAsString());
        // The remark is stored URL-encoded, so it is decoded as UTF-8 before it is compared with
        // the typed text.
        assertEquals("注意单词的重音和语调。争取A+！", URLDecoder.decode(stored.get("teacher_remark").getAsString(), "UTF-8"));
        try (InputStream in = new URL(stored.get("teacher_voice").getAsString()).openStream()) {
            assertArrayEquals(voice, okio.Okio.buffer(okio.Okio.source(in)).readByteArray());
        }

        // is_answer 1 opens the same work as already corrected, so the saved score, remark and
        // voice must come back from the server in read-only form.
        Activity again = open(CorrectHomeworkFragment.class, "9002", "1001", 5, 1);
        View shown = again.getWindow().getDecorView();
        CorrectHomeworkFragment g = fragment(again);
        assertTrue(Host.runUntil(() -> Host.texts(shown).contains("90")));
        assertTrue(Host.texts(shown).contains("老师评分"));
        assertFalse(Host.texts(shown).contains("系统评分"));
        assertEquals("注意单词的重音和语调。争取A+！", g.binding.editText.getText().toString());
        assertFalse(g.binding.editText.isEnabled());
        assertEquals(View.VISIBLE, g.binding.layoutRelative.getVisibility());
        assertEquals(View.GONE, g.binding.layoutThird.getVisibility());
    }

    /** Clicks a throttled button of the sentence screen, a second after the last click. */
    private static void press(View page, String button) {
        // Advancing the clock before each click keeps consecutive presses out of the throttle
        // window.
        Host.advance(Duration.ofSeconds(1));
        Host.withText(page, button).performClick();
        Host.runUntil(() -> true);
    }

    @Test
    public void scoreAddSentencesThenTheWork() {
        Activity screen = open(CorrectHomeworkFragment.class, "9001", "1001", 3, 2);
        View root = screen.getWindow().getDecorView();
        assertTrue(Host.runUntil(() -> Host.texts(root).containsAll(Arrays.asList("80", "75", "90"))));
        ((View) Host.withText(root, "75").getParent()).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The sentence screen is built from a parcelled copy of the requested intent, as another
        // activity would receive it.
        Activity add = Robolectric.buildActivity(ContainerActivity.class, parcelled(asked.intent)).setup().get();
        View page = add.getWindow().getDecorView();
        ADDPointCorrectFragment a = fragment(add);
        Host.runUntil(() -> true);
        assertTrue(Host.texts(page).contains("Good morning."));
        press(page, "下一句");
        assertTrue(Host.texts(page).contains("Goodbye."));
        press(page, "下一句");
        assertEquals("已经是最后一句", ShadowToast.getTextOfLatestToast());
        // From start scores 80, 75 and 90, dragging 30 down on the last sentence gives 60, and
        // later 15 up on the first gives 95: the 95, 75 and 60 checked after the result returns.
        drag(a.binding.rulerView, -30);
        press(page, "提交评分");
        assertEquals("评分成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.texts(page).contains("60"));
        press(page, "上一句");
        press(page, "上一句");
        assertTrue(Host.texts(page).contains("Hello."));
        press(page, "上一句");
        assertEquals("已经是第一句", ShadowToast.getTextOfLatestToast());
        drag(a.binding.rulerView, 15);
        press(page, "提交评分");
        add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(add.isFinishing());

        // The result code and a parcelled copy of the result intent are handed to the first screen
        // through its shadow.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(add).getResultCode(), parcelled(shadowOf(add).getResultIntent()));
        Host.runUntil(() -> true);
        assertTrue(Host.texts(root).containsAll(Arrays.asList("95", "75", "60")));
        Host.withText(root, "完成").performClick();
        // The confirm text carries the work's total of 82 after a newline; the server stores the
        // same 82 as teacher_score.
        assertTrue(Host.texts(root).contains(screen.getString(R.string.task_submit_tip) + "\n评分：82"));
        root.findViewById(R.id.iv_yes).performClick();
        assertTrue(Host.runUntil(screen::isFinishing));
        JsonObject stored = server.work("9001", "1001");
        assertEquals("82", stored.get("teacher_score").getAsString());
        // Page 0 holds the first two sentences and page 1 the third, so each edited score lands on
        // its own page.
        assertEquals("95,75", scores(stored, 0));
        assertEquals("60", scores(stored, 1));
    }

    @Test
    public void shortVoiceRemarkScoreRangeAndConfirmBeforeSaving() throws Exception {
        Activity screen = open(CorrectHomeworkFragment.class, "9003", "1001", 14, 2);
        View root = screen.getWindow().getDecorView();
        CorrectHomeworkFragment f = fragment(screen);
        assertTrue(Host.runUntil(() -> Host.texts(root).contains("78")));
        // A 1.2-second hold is too short to keep: a toast appears and layoutRelative stays gone.
        record(f, Duration.ofMillis(1200), new byte[]{1});
        assertEquals("说话时间太短", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, f.binding.layoutRelative.getVisibility());

        // The score is clamped to 0..100: 150 points up shows 100, and 250 down shows 0.
        drag(f.binding.rulerView, 150);
        Host.runUntil(() -> true);
        assertTrue(Host.texts(root).contains("100"));
        drag(f.binding.rulerView, -250);
        Host.runUntil(() -> true);
        assertTrue(Host.texts(root).contains("0"));
        // From 0, 72.5 points shows 73, so the half point rounds up.
        drag(f.binding.rulerView, 72.5f);
        Host.runUntil(() -> true);
        assertTrue(Host.texts(root).contains("73"));

        // The back and finish buttons both ask first; after iv_no the dialog is gone from the view
        // tree.
        for (String close : new String[]{"返回", "完成"}) {
            Host.withText(root, close).performClick();
            assertTrue(Host.texts(root).contains(screen.getString(R.string.task_submit_tip)));
            root.findViewById(R.id.iv_no).performClick();
            Host.runUntil(() -> true);
            assertNull(root.findViewById(R.id.iv_no));
        }
        // Declining both times keeps the screen open and leaves is_correct at 0 on the server.
        assertFalse(screen.isFinishing());
        assertEquals(0, server.work("9003", "1001").get("is_correct").getAsInt());
    }

    @Test
    public void zlxResults() {
        View list = open(ZLXItemListFragment.class, "1", "1002", 2, 1).getWindow().getDecorView();
        assertTrue(Host.runUntil(() -> Host.texts(list).contains("共3题")));
        // 张伟 answered B, B, C where A, B, A are right: only the second shows the right mark.
        RecyclerView rows = Host.find(list, RecyclerView.class);
        List<Boolean> right = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            ItemZlxTestBinding row = DataBindingUtil.getBinding(rows.getChildAt(i));
            // Compares by reference with the row view model's levelIcon, so a row counts as right
            // only when its ImageView shows that very drawable object.
            right.add(Host.find(rows.getChildAt(i), ImageView.class).getDrawable() == row.getViewModel().levelIcon);
        }
        assertEquals(Arrays.asList(false, true, false), right);

        // Opened with a null task id, the list cannot get its scores, and the failure toast is
        // what the test checks.
        open(ZLXItemListFragment.class, null, "1001", 2, 2);
        assertEquals("答题分数获取失败", ShadowToast.getTextOfLatestToast());
    }

    /** The sentence scores of a page of a work, e.g. "95,75". */
    private static String scores(JsonObject work, int page) {
        StringBuilder out = new StringBuilder();
        // A missing score makes get return null and the call throw, so a malformed work fails the
        // test instead of being skipped.
        for (JsonElement item : work.getAsJsonArray("pages").get(page).getAsJsonObject().getAsJsonArray("info")) {
            out.append(out.length() > 0 ? "," : "").append(item.getAsJsonObject().get("score").getAsInt());
        }
        return out.toString();
    }
}
