/*
 * Drives the publish-task form and its content pickers through Robolectric: filling the form, its
 * validation toasts, the date and time dialogs, voice recording, and chains of picker screens that
 * return results. Screens open with TaskJobsTest's helpers. Pickers started for a result are built
 * with next, and their results are sent back with back, innermost screen first. After publishing,
 * a test reads the stored task from the backend data with TaskJobsTest.find and compares its
 * fields with what was entered.
 */
package com.garlebex.teacher.ui.task;

import static com.garlebex.teacher.ui.task.TaskJobsTest.args;
import static com.garlebex.teacher.ui.task.TaskJobsTest.click;
import static com.garlebex.teacher.ui.task.TaskJobsTest.fragment;
import static com.garlebex.teacher.ui.task.TaskJobsTest.open;
import static com.garlebex.teacher.ui.task.TaskJobsTest.showing;
import static com.garlebex.teacher.ui.task.TaskJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garlebex.teacher.Host;
import com.garlebex.teacher.ui.task.fragment.BookSelectFragment;
import com.garlebex.teacher.ui.task.fragment.ClassTaskFragment;
import com.garlebex.teacher.ui.task.vm.BookSelectFragmentVM;
import com.garlebex.teacher.ui.task.vm.ZLXTestPaperFragmentVM;
import com.garlebex.teacher.ui.task.vm.ZLXUnitTestFragmentVM;
import com.garlebex.teacher.ui.task.fragment.PublishTaskFragment;
import com.garlebex.teacher.ui.task.vm.PublishTaskFragmentVM;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** Publishing a task and picking its content, from the publish screen against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PublishTaskJobsTest {
    /**
     * Used for its signIn, its server field and find; the server field is set only when that
     * signIn runs.
     */
    private final TaskJobsTest tasks = new TaskJobsTest();

    @Before
    public void signIn() throws Exception {
        tasks.signIn();
    }

    /**
     * args stores genre as an int; the tests use 7, 5 and 2, and each value gives a different
     * form.
     */
    private static Activity publish(int genre) {
        return open(PublishTaskFragment.class, args("genre", String.valueOf(genre)));
    }

    /**
     * Host.type finds the field by its hint text, not by an id.
     */
    private static void type(Activity screen, String hint, String text) {
        Host.type(screen.getWindow().getDecorView(), hint, text);
    }

    /**
     * Reads the view model scoped to the screen's fragment, where the form keeps its class items,
     * record file and genre.
     */
    private static PublishTaskFragmentVM form(Activity screen) {
        return ViewModelProviders.of(fragment(screen)).get(PublishTaskFragmentVM.class);
    }

    /** Picks the day (days from today) and the time in the date and time dialogs the row opens. */
    private static String pickTime(Activity screen, String row, int days, int hour) {
        ((ViewGroup) showing(screen, row).getParent()).getChildAt(1).performClick();
        // The chosen day is today plus the given number of days; days 1 and hour 8 give tomorrow
        // at 08:00.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, as DatePickerDialog.updateDate expects, so the month
        // goes in unchanged.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date dialog's confirmation take effect before the time dialog is fetched as the
        // latest dialog.
        Host.runUntil(() -> true);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.runUntil(() -> true);
        // %tF gives the date as year-month-day, and the hour is padded to two digits with ":00";
        // this is the text the stored task's times are compared with.
        return String.format(Locale.ROOT, "%tF %02d:00", day, hour);
    }

    /** Holds the record button for the time, the recorder's file standing in for the microphone. */
    private static void record(Activity screen, View button, Duration duration) throws Exception {
        // The press lasts from ACTION_DOWN to ACTION_UP, with the clock advanced by the given
        // duration in between; 500 ms must be rejected as too short, while 3 s is kept.
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        button.performLongClick();
        Host.advance(duration);
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        // A file exists only when the form kept the recording; after a too-short press recordFile
        // is null and nothing is written.
        if (form(screen).recordFile != null) {
            Files.write(form(screen).recordFile.toPath(), new byte[]{1, 2, 3});
        }
    }

    @Test
    public void publishTask() throws Exception {
        // All three permissions are granted up front, so recording and file access do not stop at
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = publish(7);
        showing(screen, "发布酷创作");
        // The class label is matched exactly as shown, including its full-width closing
        // parenthesis.
        click(screen, "三年级1班(2人）");
        type(screen, "请输入作业标题", "酷创作 我的学校");
        type(screen, "请输入作业要求", "画一画你的学校");
        String from = pickTime(screen, "布置时间", 1, 8);
        String to = pickTime(screen, "截止时间", 3, 20);
        View button = ((PublishTaskFragment) fragment(screen)).binding.linearLayout;
        record(screen, button, Duration.ofMillis(500));
        toast("说话时间太短");
        // A rejected recording must leave no file on the form.
        assertNull(form(screen).recordFile);
        record(screen, button, Duration.ofSeconds(3));
        click(screen, "发布作业");
        toast("发布成功");
        assertTrue(screen.isFinishing());
        JsonObject task = tasks.find("tasks", "title", "酷创作 我的学校");
        // All five fields are compared as strings; publish_time and closing_time must equal the
        // texts that pickTime returned.
        assertEquals(Arrays.asList("201", "7", "画一画你的学校", from, to), Arrays.asList(task.get("class_id").getAsString(),
                task.get("genre").getAsString(), task.get("content").getAsString(), task.get("publish_time").getAsString(),
                task.get("closing_time").getAsString()));
        // The voice message is stored as an address under the backend root's /files/, which is the
        // base URL cut before "/Sch".
        assertTrue(task.get("teacher_message").getAsString().startsWith(tasks.server.baseUrl().split("/Sch")[0] + "/files/"));
        // A work record for student 1007 shows that the task reached a member of the chosen class.
        assertNotNull(tasks.server.work(task.get("id").getAsString(), "1007"));

        showing(open(ClassTaskFragment.class, args("class_id", "201")), "酷创作 我的学校");
    }

    @Test
    public void eachMissingPartIsNamed() {
        Activity screen = publish(7);
        click(screen, "发布作业");
        toast("请选择至少一个班级");
        click(screen, "全选");
        // Select-all must mark every class item, and there must be more than one.
        assertTrue(form(screen).classItems.size() > 1);
        assertTrue(form(screen).classItems.stream().allMatch(item -> item.selected.get()));
        click(screen, "发布作业");
        toast("请添加作业标题");
        type(screen, "请输入作业标题", "酷创作");
        click(screen, "发布作业");
        toast("请添加作业要求");

        // A genre-2 form with nothing picked fails on its content before anything else.
        click(publish(2), "发布作业");
        toast("请添加作业内容");
    }

    /** Starts the screen that the activity asked for with a result. */
    static Activity next(Activity parent) {
        Host.runUntil(() -> shadowOf(parent).peekNextStartedActivityForResult() != null);
        // getNextStartedActivityForResult removes the request it returns, so each started screen
        // is built only once.
        Intent intent = shadowOf(parent).getNextStartedActivityForResult().intent;
        Activity child = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        Host.runUntil(() -> true);
        return child;
    }

    /** Hands the finished screen's result back to the one that started it. */
    static void back(Activity parent, Activity child) {
        // Delivers the child's result to the parent with the child's own intent as the request, so
        // the parent's onActivityResult sees what the child set; the child must already be
        // finishing.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Host.runUntil(() -> true);
    }

    @Test
    public void pickBookAndContent() {
        Activity screen = publish(5);
        click(screen, "+ 选择教材");
        Activity books = next(screen);
        showing(books, "英语一年级上 第3册");
        BookSelectFragmentVM shelf = ViewModelProviders.of(fragment(books)).get(BookSelectFragmentVM.class);
        // The first page holds three books; loading more must bring the list to four.
        assertEquals(3, shelf.bookItems.size());
        ((BookSelectFragment) fragment(books)).binding.refreshLayout.autoLoadMore();
        assertTrue(Host.runUntil(() -> shelf.bookItems.size() == 4));
        click(books, "下册");
        showing(books, "英语一年级下 第1册");
        // The 下册 tab filters the list to a single book.
        assertEquals(1, shelf.bookItems.size());
        click(books, "上册");
        click(books, "英语一年级上 第1册");

        Activity content = next(books);
        showing(content, "Unit 2");
        click(content, "确定");
        toast("还没有勾选内容");
        // The third child of the 看视频 row's parent is its select-all control; tapping it twice
        // selects and then clears the row, so 确定 must still keep the screen open.
        View selectAll = ((ViewGroup) showing(content, "看视频").getParent()).getChildAt(2);
        selectAll.performClick();
        selectAll.performClick();
        click(content, "确定");
        assertFalse(content.isFinishing());
        click(content, "Hello");
        click(content, "确定");
        // Results go back innermost first: content to the book list, then the book list to the
        // publish form.
        back(books, content);
        back(screen, books);
        showing(screen, "看视频(1个)");
        click(screen, "一年级1班(3人）");
        type(screen, "请输入作业标题", "早预习 Hello");
        type(screen, "请输入作业要求", "看视频");
        click(screen, "发布作业");
        toast("发布成功");
        JsonObject task = tasks.find("tasks", "title", "早预习 Hello");
        // The published task must carry book 21 and the one picked job, 2111.
        assertEquals("21 2111", task.get("book_id").getAsString() + " " + task.get("job_ids").getAsString());
    }

    @Test
    public void pickTestPapers() {
        Activity screen = publish(2);
        click(screen, "+ 选择教材");
        Activity papers = next(screen);
        showing(papers, "Unit 1 Test B");
        ZLXTestPaperFragmentVM tabs = ViewModelProviders.of(fragment(papers)).get(ZLXTestPaperFragmentVM.class);
        // The unit-test tab's view model comes from the fragment that the tab holds.
        ZLXUnitTestFragmentVM unit = tabs.unitTestFragment.initViewModel();
        // Two grade levels and two papers must load before filtering.
        assertTrue(Host.runUntil(() -> tabs.level1Items.size() == 2 && unit.testPaperItems.size() == 2));
        click(papers, "筛选");
        click(papers, "二年级");
        // Filtering on 二年级 must leave one paper, and switching back to 一年级 must restore both.
        assertTrue(Host.runUntil(() -> unit.testPaperItems.size() == 1));
        showing(papers, "Unit 2 Test A");
        click(papers, "一年级");
        assertTrue(Host.runUntil(() -> unit.testPaperItems.size() == 2));

        click(papers, "Unit 1 Test A");
        // Refreshing reloads the papers with none checked, so the earlier check on Test A must be
        // gone.
        tabs.unitTestFragment.binding.refreshLayout.autoRefresh();
        assertTrue(Host.runUntil(() -> unit.testPaperItems.size() == 2 && !unit.testPaperItems.get(0).checked.get()));
        click(papers, "Unit 1 Test B");
        click(papers, "确定");
        back(screen, papers);
        showing(screen, "Unit 1 Test B");
        // Only the paper checked after the refresh reaches the form.
        assertFalse(Host.texts(screen.getWindow().getDecorView()).contains("Unit 1 Test A"));
    }

    @Test
    public void pickDailyTest() {
        Activity screen = publish(2);
        click(screen, "+ 选择教材");
        Activity papers = next(screen);
        click(papers, "每日一练");
        click(papers, "每日一测 一年级");
        Activity units = next(papers);
        click(units, "第1周");
        showing(units, "第2天");
        click(units, "确定");
        // Confirming with no day checked must be refused with a toast.
        toast("还没有勾选内容");
        click(units, "第1天");
        click(units, "确定");
        back(papers, units);
        back(screen, papers);
        showing(screen, "每日一测 一年级-第1天");
        // The form was opened with genre 2, and picking a daily test must switch it to 15.
        assertEquals(15, form(screen).genre);
    }
}
