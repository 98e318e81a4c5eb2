/*
 * Checks a class's task lists, a task's detail actions and how a student's work opens, and
 * supplies the static helpers that the other task tests import. The screen helpers put a fragment
 * in ContainerActivity and wait through Host until text, a toast or a started screen appears, so
 * each step sees the result of the one before. The instance part holds the backend server set in
 * signIn, together with find, which searches the server's stored JSON. The other task tests create
 * an instance of this class to reuse both.
 */
package com.garlebex.teacher.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.garlebex.teacher.Host;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.data.source.http.Result.LoginResult;
import com.garlebex.teacher.ui.correcthomework.fragment.CorrectHomeworkFragment;
import com.garlebex.teacher.ui.growthshow.activity.ShowDetailActivity;
import com.garlebex.teacher.ui.task.fragment.ClassTaskFragment;
import com.garlebex.teacher.ui.task.fragment.TaskDetailFragment;
import com.garlebex.teacher.ui.task.fragment.TaskListFragment;
import com.garlebex.teacher.ui.task.vm.ClassTaskFragmentVM;
import com.garlebex.teacher.ui.task.vm.TaskGroupItemVM;
import com.garlebex.teacher.ui.task.vm.TaskListFragmentVM;
import com.garlebex.teacher.utils.CryptoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.DataRepository;

/** The task jobs: a class's tasks, a task's detail, a student's work, from the screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
    /**
     * Stays null until signIn runs, and find depends on it.
     */
    BackendServer server;

    @Before
    public void signIn() throws Exception {
        // Each test gets the backend from Host and then signs in as the teacher account used by
        // all the task tests.
        server = Host.backend();
        Host.signIn("13800000001", "123456");
    }

    /** Opens a fragment screen in the container, as startContainerActivity does. */
    public static Activity open(Class<? extends Fragment> fragment, Bundle args) {
        // The container reads the fragment's canonical class name and its argument bundle from
        // these two extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, args);
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        // A condition that holds at once serves here and below as one settle step after an action.
        Host.runUntil(() -> true);
        return activity;
    }

    /** Screen arguments from name, value pairs; genre, flag and is_answer are numbers. */
    public static Bundle args(String... pairs) {
        Bundle args = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            // Only these three names are stored as ints, so args("genre", "7") is read with getInt
            // as 7, and getString would not find it. An odd count of arguments throws on pairs[i +
            // 1], and a non-numeric value for these names throws NumberFormatException.
            if (pairs[i].matches("genre|flag|is_answer")) {
                args.putInt(pairs[i], Integer.parseInt(pairs[i + 1]));
            } else {
                args.putString(pairs[i], pairs[i + 1]);
            }
        }
        return args;
    }

    static Fragment fragment(Activity screen) {
        // The container holds only the fragment that open placed, so the first entry is taken.
        return ((ContainerActivity) screen).getSupportFragmentManager().getFragments().get(0);
    }

    public static View showing(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // If the wait ends without a match, the message lists every text on the screen.
        assertTrue(text + " not in " + Host.texts(root), Host.runUntil(() -> Host.withText(root, text) != null));
        return Host.withText(root, text);
    }

    /** The row under the shown text, clicked. */
    public static void click(Activity activity, String text) {
        View row = showing(activity, text);
        // Climbs to the first ancestor with a click listener. If none has one, the cast fails once
        // the parent is no longer a View.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Host.runUntil(() -> true);
    }

    static void toast(String text) {
        // Waits for a matching toast, then asserts, so a timeout reports the expected text next to
        // the actual one.
        Host.runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    static Intent started() {
        // getNextStartedActivity removes the intent it returns, so each started screen is returned
        // once.
        Host.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Counts task rows across all groups of the list's view model, without counting group headers.
     */
    private static int rows(TaskListFragment list) {
        int n = 0;
        for (TaskGroupItemVM group : ViewModelProviders.of(list).get(TaskListFragmentVM.class).taskItems) {
            n += group.items.size();
        }
        return n;
    }

    @Test
    public void classTasks() {
        Activity screen = open(ClassTaskFragment.class, args("class_id", "101"));
        ClassTaskFragmentVM tabs = ViewModelProviders.of(fragment(screen)).get(ClassTaskFragmentVM.class);
        showing(screen, "最近发布");
        // The latest tab shows four rows. The history tab pages five at a time: the first load
        // gives 5, the next gives 10, and a third load must add nothing.
        assertEquals(4, rows(tabs.latestTaskFragment));
        assertTrue(Host.texts(screen.getWindow().getDecorView()).contains("提交：2/3"));

        click(screen, "历史作业");
        assertTrue(Host.runUntil(() -> rows(tabs.historyTaskFragment) == 5));
        tabs.historyTaskFragment.binding.refreshLayout.autoLoadMore();
        assertTrue(Host.runUntil(() -> rows(tabs.historyTaskFragment) == 10));
        tabs.historyTaskFragment.binding.refreshLayout.autoLoadMore();
        Host.runUntil(() -> true);
        assertEquals(10, rows(tabs.historyTaskFragment));

        click(screen, "爱点读 Unit 1");
        Intent next = started();
        // The detail screen gets task_id as a string and genre as an int.
        Bundle extras = next.getBundleExtra(ContainerActivity.BUNDLE);
        assertEquals(TaskDetailFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals("2", extras.getString("task_id"));
        assertEquals(3, extras.getInt("genre"));

        // Recreated by the system, as on rotation, each restored list keeps its class and list type.
        Activity again = Robolectric.buildActivity(ContainerActivity.class, screen.getIntent()).setup().recreate().get();
        // The container's child fragments are the two lists: index 0 is the latest tab and index 1
        // is the history tab.
        List<Fragment> lists = fragment(again).getChildFragmentManager().getFragments();
        assertTrue(Host.runUntil(() -> rows((TaskListFragment) lists.get(0)) == 4 && rows((TaskListFragment) lists.get(1)) == 5));
    }

    /** The shown texts under root but the given ones. */
    static List<String> shown(View root, String... but) {
        List<String> texts = Host.texts(root);
        // removeAll drops every copy of each given text, not only the first.
        texts.removeAll(Arrays.asList(but));
        return texts;
    }

    private static Activity detail(String taskId, String genre) {
        return open(TaskDetailFragment.class, args("task_id", taskId, "genre", genre));
    }

    @Test
    public void taskDetailUrgeCorrectDeleteReissue() {
        Activity list = open(ClassTaskFragment.class, args("class_id", "101"));
        showing(list, "Unit 1 单元测试");
        Activity screen = detail("1", "2");
        View root = screen.getWindow().getDecorView();
        showing(screen, "刘洋");
        // The expected list follows screen order: the title, publish time, rate, average, then
        // each student's name, score and status.
        assertEquals(Arrays.asList("Unit 1 单元测试", "2026-12-14 08:00", "66%", "77", "李明", "95", "已批改", "张伟", "60", "待批改",
                "刘洋", "--", "未完成"), shown(root, "作业详情", "完成率：", "平均分：", "得分：", "状态：", "一键催交", "一键批改", "2026-12-14 19:00", "2026-12-14 20:00"));

        // Before the reissue, urging reminds no one; after the work is reissued to student 1003,
        // it reminds one.
        click(screen, "一键催交");
        toast("已提醒0名学生");
        click(screen, "一键批改");
        toast("已批改1份作业");
        // Batch correcting sets student 1002's stored teacher score to 60, the score shown, and
        // 待批改 must then leave the screen.
        assertEquals("60", server.work("1", "1002").get("teacher_score").getAsString());
        assertTrue(Host.runUntil(() -> !shown(root).contains("待批改")));

        ArrayList<View> more = new ArrayList<>();
        // The overflow control has no text, so it is found by its content description.
        root.findViewsWithText(more, "更多操作", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        more.get(0).performClick();
        click(screen, "补发作业");
        toast("已补发给1名学生");
        assertNotNull(server.work("1", "1003"));
        click(screen, "一键催交");
        toast("已提醒1名学生");

        more.get(0).performClick();
        click(screen, "删除作业");
        // Deleting finishes the screen and removes both the task and its work records on the
        // server; the class list opened earlier must drop the task.
        assertTrue(Host.runUntil(screen::isFinishing));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(find("tasks", "id", "1"));
        assertNull(server.work("1", "1001"));
        assertTrue(Host.runUntil(() -> !Host.texts(list.getWindow().getDecorView()).contains("Unit 1 单元测试")));
    }

    @Test
    public void studentWorkOpensByGenre() {
        Activity zlx = detail("1", "2");
        // A student with unfinished work only gets a toast, and no screen opens.
        click(zlx, "刘洋");
        toast("该学生还未完成作业");
        click(zlx, "李明");
        // For genre 2, the paper preview's arguments use "id" rather than task_id, with is_answer
        // 1.
        Bundle args = started().getBundleExtra(ContainerActivity.BUNDLE);
        assertEquals(Arrays.asList("1", "Unit 1 单元测试", "1001", 1), Arrays.asList(args.getString("id"), args.getString("title"),
                args.getString("student_id"), args.getInt("is_answer")));

        click(detail("2", "3"), "李明");
        // For genre 3, the correction fragment receives genre 3 and is_answer 2.
        Intent correct = started();
        assertEquals(CorrectHomeworkFragment.class.getCanonicalName(), correct.getStringExtra(ContainerActivity.FRAGMENT));
        args = correct.getBundleExtra(ContainerActivity.BUNDLE);
        assertEquals(Arrays.asList("2", "1001", 3, 2), Arrays.asList(args.getString("id"), args.getString("student_id"),
                args.getInt("genre"), args.getInt("is_answer")));

        click(detail("4", "7"), "李明");
        // For genre 7, a separate activity opens with plain string extras, and it must load the
        // student's work.
        Intent show = started();
        assertEquals(ShowDetailActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("4", show.getStringExtra("test_id"));
        assertEquals("1001", show.getStringExtra("user_id"));
        View work = Robolectric.buildActivity(ShowDetailActivity.class, show).setup().get().getWindow().getDecorView();
        assertTrue(Host.runUntil(() -> Host.texts(work).contains("My family")));

        click(detail("7", "15"), "李明");
        Intent web = started();
        // For genre 15, the web page address carries the student, the task and the URI-encoded
        // title as query parameters.
        assertEquals(server.baseUrl() + "Practice/choose?id=41&catid=4111&type=4&user_id=1001&test_id=7&title=" + Uri.encode("每日一测 第1天"),
                web.getStringExtra("url"));
    }

    /** The stored object in the array whose fields have the values (name, value, ...), or null. */
    JsonObject find(String array, String... pairs) {
        // An object matches when every named field's string equals the value. With no pairs, the
        // first object matches. A missing field makes get return null, and getAsString then
        // throws.
        for (JsonElement e : server.data.getAsJsonArray(array)) {
            boolean all = true;
            for (int i = 0; i < pairs.length; i += 2) {
                all &= pairs[i + 1].equals(e.getAsJsonObject().get(pairs[i]).getAsString());
            }
            if (all) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
