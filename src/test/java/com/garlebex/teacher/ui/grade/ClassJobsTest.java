/*
 * Drives the class-tab fragments under Robolectric inside ContainerActivity, against the backend
 * from Host.backend(), and checks both the screen text and the backend's JSON in server.data.
 * Before each test, signIn gets the backend and then signs in. Each test then opens a fragment
 * through open and waits with Host.runUntil for a given text before it acts. Helpers find views by
 * text or by content description, read the latest toast, and look up a student's class_id. Tests
 * that edit server.data before opening a screen hold the server's lock while they do it.
 */
package com.garlebex.teacher.ui.grade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garlebex.teacher.Host;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.entity.ClassEntity;
import com.garlebex.teacher.ui.grade.fragment.AddStudentFragment;
import com.garlebex.teacher.ui.grade.fragment.ClassDetailFragment;
import com.garlebex.teacher.ui.grade.fragment.NoticeListFragment;
import com.garlebex.teacher.ui.grade.vm.AddStudentFragmentVM;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.LocalDataSource;

/** The class tab's jobs: the roster, adding and removing students, notices, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ClassJobsTest {
    /**
     * Set again before each test; tests read and change its data JSON directly.
     */
    private BackendServer server;

    @Before
    public void signIn() throws Exception {
        server = Host.backend();
        Host.signIn("13800000001", "123456");
    }

    /** Opens the fragment in the container as the class tab does, and waits until text shows. */
    private static View open(Class<? extends Fragment> fragment, Bundle arguments, String text) {
        // The container is given the fragment's canonical class name and the argument bundle,
        // which may be null. setup() takes the activity through create, start and resume, so the
        // fragment's views exist before the wait begins.
        Intent intent = new Intent().putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName());
        Activity activity = Robolectric.buildActivity(ContainerActivity.class, intent.putExtra(ContainerActivity.BUNDLE, arguments)).setup().get();
        return shows(activity, text);
    }

    private static View shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // The wanted text is the failure message, so a timeout names what never appeared.
        assertTrue(text, Host.runUntil(() -> Host.withText(root, text) != null));
        return root;
    }

    /**
     * Builds the ClassEntity with Gson from a JSON object holding only id, name and student_num,
     * then parcels it under "class_entity" as the fragment's arguments.
     */
    private static Bundle classEntity(String id, String name, String studentNum) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("name", name);
        json.addProperty("student_num", studentNum);
        ClassEntity entity = new Gson().fromJson(json, ClassEntity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("class_entity", entity);
        return bundle;
    }

    private static View described(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        // The first match is returned. With no match, found.get(0) throws, which fails the test.
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads the class_id of the student with that id from the students array; an empty string
     * means no class. An unknown id throws an AssertionError that carries the id.
     */
    private String classOf(String studentId) {
        for (JsonElement e : server.data.getAsJsonArray("students")) {
            if (studentId.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject().get("class_id").getAsString();
            }
        }
        throw new AssertionError(studentId);
    }

    /** Taps the remove icon on a student's row and confirms the dialog. */
    private static void removeStudent(View root, String name) {
        // The remove icon is taken to be the last child of the row that holds the name's text
        // view.
        ViewGroup row = (ViewGroup) Host.withText(root, name).getParent();
        row.getChildAt(row.getChildCount() - 1).performClick();
        // The condition is already true, so this only lets queued UI work run once, so the confirm
        // dialog can show before its text is checked.
        Host.runUntil(() -> true);
        assertTrue(Host.texts(root).contains(root.getContext().getString(R.string.tip_delete_stu)));
        // iv_yes confirms the dialog; the wait then requires the name to leave the list.
        root.findViewById(R.id.iv_yes).performClick();
        assertTrue(Host.runUntil(() -> Host.withText(root, name) == null));
    }

    @Test
    public void removeStudentFromClass() {
        // Class 102 is opened with student_num "2", so "2人" shows. Each removal clears the
        // student's class_id on the backend, for example 1004 becomes "", and lowers the count:
        // 2人, then 1人, then 0人.
        View root = open(ClassDetailFragment.class, classEntity("102", "一年级2班", "2"), "陈静");
        assertTrue(Host.texts(root).containsAll(List.of("杨帆", "2人")));
        removeStudent(root, "陈静");
        assertEquals("", classOf("1004"));
        assertTrue(Host.texts(root).containsAll(List.of("杨帆", "1人")));
        removeStudent(root, "杨帆");
        assertTrue(Host.texts(root).contains("0人"));
    }

    @Test
    public void classWithNoStudentsCountsNone() {
        // Clears the class_id of every student in class 102 before the screen loads, while the
        // bundle still says "2". Seeing "0人" then shows that the count follows the loaded list,
        // not student_num.
        synchronized (server) {
            for (JsonElement e : server.data.getAsJsonArray("students")) {
                if ("102".equals(e.getAsJsonObject().get("class_id").getAsString())) {
                    e.getAsJsonObject().addProperty("class_id", "");
                }
            }
        }
        View root = open(ClassDetailFragment.class, classEntity("102", "一年级2班", "2"), "0人");
        assertFalse(Host.texts(root).contains("陈静"));
    }

    @Test
    public void addStudentByPhone() {
        // Class 101 starts at "3人". Adding a student should raise it to "4人" on this same detail
        // view, without reopening it.
        View detail = open(ClassDetailFragment.class, classEntity("101", "一年级1班", "3"), "3人");
        described(detail, "添加学生").performClick();
        Activity add = Host.followStarted();
        View root = shows(add, "添加学生");
        View submit = Host.withText(root, "添加");
        Fragment screen = ((ContainerActivity) add).getSupportFragmentManager().getFragments().get(0);
        // The ViewModel is taken from the container's first fragment. Waiting until classCodes is
        // set means the code picker has entries before it is opened.
        AddStudentFragmentVM vm = ViewModelProviders.of(screen).get(AddStudentFragmentVM.class);
        assertTrue(Host.runUntil(() -> vm.classCodes != null)); // the codes have come
        ((ViewGroup) Host.withText(root, "班级码：").getParent()).getChildAt(1).performClick();
        ((View) Host.withText(shows(add, "C101"), "C101").getParent()).performClick();
        // The picked code must show on the form before the phone number is typed.
        assertTrue(Host.runUntil(() -> Host.texts(root).contains("C101")));

        // A seven-digit number is refused with the tip_error_phone toast, and the screen stays
        // open.
        Host.type(root, "请输入学生手机号", "1390000");
        submit.performClick();
        assertEquals(add.getString(R.string.tip_error_phone), toast());

        Host.type(root, "请输入学生手机号", "13900000009");
        Host.advance(Duration.ofSeconds(1)); // the button takes one tap a second
        submit.performClick();
        // Success finishes the add screen, toasts, and moves student 1009 into class 101 on the
        // backend.
        assertTrue(Host.runUntil(add::isFinishing));
        assertEquals("添加成功", toast());
        assertEquals("101", classOf("1009"));
        // The detail screen behind must update by itself to show the new student and the new
        // count.
        assertTrue(Host.runUntil(() -> Host.texts(detail).containsAll(List.of("郑爽", "4人"))));
    }

    @Test
    public void classWithoutCodeCannotAdd() {
        // Empties class_uniqid of the first class in the backend's classes array, which this test
        // takes to be class 101. The add screen for class_id 101 then shows tip_none_code and
        // disables the 添加 button.
        synchronized (server) {
            server.data.getAsJsonArray("classes").get(0).getAsJsonObject().addProperty("class_uniqid", "");
        }
        Bundle bundle = new Bundle();
        bundle.putString("class_id", "101");
        View root = open(AddStudentFragment.class, bundle, RuntimeEnvironment.getApplication().getString(R.string.tip_none_code));
        assertFalse(Host.withText(root, "添加").isEnabled());
    }

    @Test
    public void noticesPagedAndOpened() {
        // The first page holds 冬季作息 and 家长会 but not 开学通知. autoLoadMore fetches the next page,
        // bringing the adapter to 6 items. Scrolling to position 5 lays that row out so it can be
        // found by its text.
        View root = open(NoticeListFragment.class, null, "冬季作息");
        assertTrue(Host.texts(root).contains("家长会"));
        assertFalse(Host.texts(root).contains("开学通知"));
        ((SmartRefreshLayout) Host.find(root, SmartRefreshLayout.class)).autoLoadMore();
        RecyclerView list = (RecyclerView) Host.find(root, RecyclerView.class);
        assertTrue(Host.runUntil(() -> list.getAdapter().getItemCount() == 6));
        list.scrollToPosition(5);
        assertTrue(Host.runUntil(() -> Host.withText(root, "开学通知") != null));

        ViewGroup item = (ViewGroup) Host.withText(root, "开学通知").getParent();
        // 查看详情 is looked up inside the notice's own row, so the detail that opens belongs to that
        // notice.
        Host.withText(item, "查看详情").performClick();
        View detail = shows(Host.followStarted(), "9月1日开学，请按时到校。");
        // The detail screen lists the notice title and the names of both classes it was sent to.
        assertTrue(Host.texts(detail).containsAll(List.of("开学通知", "一年级1班", "一年级2班")));
    }

    @Test
    public void publishNotice() {
        View list = open(NoticeListFragment.class, null, "冬季作息");
        // Publish checks its fields in order: class, then title, then content. Each tap with a
        // field missing toasts for the first missing one.
        described(list, "发布通知").performClick();
        Activity publish = Host.followStarted();
        View root = shows(publish, "一年级1班(3人）");
        View send = Host.withText(root, "发布");
        send.performClick();
        assertEquals("请选择至少一个班级", toast());
        Host.withText(root, "一年级1班(3人）").performClick();
        Host.withText(root, "三年级1班(2人）").performClick();
        send.performClick();
        assertEquals("请添加公告标题", toast());
        Host.type(root, "请输入通知标题", "春游");
        send.performClick();
        assertEquals("请添加公告内容", toast());
        Host.type(root, "请输入通知内容", "周三去植物园春游。");
        send.performClick();
        assertTrue(Host.runUntil(publish::isFinishing));
        assertEquals("发布成功", toast());

        ((SmartRefreshLayout) Host.find(list, SmartRefreshLayout.class)).autoRefresh();
        assertTrue(Host.runUntil(() -> Host.withText(list, "春游") != null));
        assertTrue(Host.texts(list).containsAll(List.of("周三去植物园春游。", "一年级1班", "三年级1班")));
    }
}
