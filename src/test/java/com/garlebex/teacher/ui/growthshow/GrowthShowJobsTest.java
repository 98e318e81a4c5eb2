/*
 * Drives the growth-show feed inside MainActivity, plus the show detail and publish activities,
 * under Robolectric, and checks the screens against the backend's JSON in server.data. openFeed
 * builds MainActivity, switches to the 成长秀 tab and keeps its ShowListFragment in feed. list() and
 * item() read rows through that fragment, so openFeed must run first in each test. touch, shown
 * and send act like a user on any activity's decor view, and assertToast waits for the toast an
 * action causes. show and comments read the stored shows, with a show's id taken as its 1-based
 * place in the shows array.
 */
package com.garlebex.teacher.ui.growthshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garlebex.teacher.Host;
import com.garlebex.teacher.R;
import com.garlebex.teacher.app.RepositoryProvider;
import com.garlebex.teacher.ui.dialog.ImageViewerPopup;
import com.garlebex.teacher.ui.growthshow.activity.PublishShowActivity;
import com.garlebex.teacher.ui.growthshow.activity.ShowDetailActivity;
import com.garlebex.teacher.ui.growthshow.vm.PublishShowActivityVM;
import com.garlebex.teacher.ui.main.MainActivity;
import com.garlebex.teacher.ui.main.fragment.ShowListFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.zhaoss.weixinrecorded.activity.RecordedActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import unnamed.DataRepository;
import unnamed.ItemShowBinding;
import unnamed.PublishShowActivityBinding;
import unnamed.ShowDetailBindingBase;

/** The growth show jobs (J27-J33), from the 成长秀 tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class GrowthShowJobsTest {
    /**
     * Holds the recorded video file for publishShow; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer server;
    /**
     * Read after a class change to check the selected class id and name it stores.
     */
    private DataRepository repository;
    private MainActivity main;
    /**
     * Set by openFeed to the last ShowListFragment found among MainActivity's fragments.
     */
    private ShowListFragment feed;

    @Before
    public void signIn() throws Exception {
        server = Host.backend();
        Host.signIn("13800000001", "123456");
        // Fetched after sign-in, before any screen is built.
        repository = RepositoryProvider.provideDemoRepository();
    }

    /** Opens the 成长秀 tab and waits for the first page of the first class. */
    private void openFeed() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        touch(main, "成长秀", false);
        feed = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShowListFragment) {
                feed = (ShowListFragment) f;
            }
        }
        assertNotNull(feed);
        // The first class's first page holds 3 shows.
        assertTrue(Host.runUntil(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == 3));
    }

    private RecyclerView list() {
        // Looked up on each call rather than kept, so it always follows the fragment's current
        // view.
        return Host.find(feed.getView(), RecyclerView.class);
    }

    /** The feed entry at that position, scrolled into view. */
    private ItemShowBinding item(int position) {
        // findViewHolderForAdapterPosition is null for rows not laid out, so the row is scrolled
        // to and waited for before its binding is read.
        list().scrollToPosition(position);
        assertTrue(Host.runUntil(() -> list().findViewHolderForAdapterPosition(position) != null));
        return DataBindingUtil.getBinding(list().findViewHolderForAdapterPosition(position).itemView);
    }

    private static View shown(Activity screen, String text) {
        // The one-element array lets the lambda keep the view it found. Null comes back if the
        // text never shows; callers assert on it.
        View[] found = new View[1];
        Host.runUntil(() -> (found[0] = Host.withText(screen.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /** Clicks (or long-presses) the view showing that text, or the view around it that takes it, as a finger would. */
    private static void touch(Activity screen, String text, boolean longPress) {
        View view = shown(screen, text);
        assertNotNull("no " + text + " in " + Host.texts(screen.getWindow().getDecorView()), view);
        // A text view inside a clickable row does not take the touch itself, so the loop climbs
        // parents until one is clickable, or long-clickable for a long press.
        while (!(longPress ? view.isLongClickable() : view.isClickable())) {
            view = (View) view.getParent();
        }
        if (longPress) {
            view.performLongClick();
        } else {
            view.performClick();
        }
        // The condition is already true, so this only lets the touch's queued work run.
        Host.runUntil(() -> true);
    }

    /**
     * Fills et_content and taps bt_ok of the comment box currently open on that screen.
     */
    private static void send(Activity screen, String comment) {
        ((EditText) screen.getWindow().getDecorView().findViewById(R.id.et_content)).setText(comment);
        screen.getWindow().getDecorView().findViewById(R.id.bt_ok).performClick();
    }

    private JsonObject show(String id) {
        // Id "4" maps to element 3, so this relies on the shows array keeping id order.
        return server.data.getAsJsonArray("shows").get(Integer.parseInt(id) - 1).getAsJsonObject();
    }

    /** The stored comments of a show, each as "user：content" (content sent encoded, as the app sends it). */
    private List<String> comments(String showId) throws Exception {
        List<String> out = new ArrayList<>();
        synchronized (server) {
            for (JsonElement c : show(showId).getAsJsonArray("comment")) {
                // URLDecoder turns a raw "+" into a space, so expected comments containing "+"
                // match only if the app stored it encoded as %2B.
                out.add(c.getAsJsonObject().get("user").getAsString() + "：" + URLDecoder.decode(c.getAsJsonObject().get("comment_content").getAsString(), "UTF-8"));
            }
        }
        return out;
    }

    /** Runs the action and waits for the toast it shows. */
    private static void assertToast(String expected, Runnable action) {
        // Clearing first keeps an older toast with the same text from passing the wait. The final
        // assert reports the toast actually seen if the wait timed out.
        ShadowToast.reset();
        action.run();
        Host.runUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** The address the stand-in serves a file at. */
    private String file(String name) {
        // Replaces the API path with the files path. A base ending in "/SchoolApi/V2/" plus
        // "show-3.png" gives the same host with "/files/show-3.png".
        return server.baseUrl().replace("/SchoolApi/V2/", "/files/" + name);
    }

    /** The data binding of a screen's content. */
    private static <T extends ViewDataBinding> T screenBinding(Activity screen) {
        // Returns the binding of the first child of android.R.id.content, which is the inflated
        // layout root; T is inferred from the assignment.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void feedByClassTimeAndPage() {
        openFeed();
        // Back from another tab, the feed shows the first class's first page once, not after the old rows.
        touch(main, "一年级1班", false);
        // Switching to 三年级1班 leaves one show.
        touch(main, "三年级1班", false);
        assertTrue(Host.runUntil(() -> list().getAdapter().getItemCount() == 1));
        touch(main, "作业", false);
        touch(main, "成长秀", false);
        // The test waits for at least 3 and then asserts exactly 3, so rows appended after the old
        // list would fail rather than pass.
        assertTrue(Host.runUntil(() -> list().getAdapter().getItemCount() >= 3));
        assertEquals(3, list().getAdapter().getItemCount());

        assertNotNull(shown(main, "一年级1班"));
        // Rows of the first page come in this fixed order of poster names.
        assertEquals("李明", item(0).secondTextView.getText().toString());
        assertEquals("张伟", item(1).secondTextView.getText().toString());
        assertEquals("刘洋", item(2).secondTextView.getText().toString());

        // Loading more adds the second page: 3 + 2 = 5 rows.
        feed.binding.refreshLayout.autoLoadMore();
        assertTrue(Host.runUntil(() -> list().getAdapter().getItemCount() == 5));

        touch(main, "全部", false);
        touch(main, "本周", false);
        // Changing the time filter from 全部 to 本周 leaves 2 rows.
        assertTrue(Host.runUntil(() -> list().getAdapter().getItemCount() == 2));
        assertNotNull(shown(main, "本周"));

        touch(main, "一年级1班", false);
        touch(main, "一年级2班", false);
        // Class 102 has no shows, so the empty label shows. Picking it also stores its id and name
        // in the repository.
        assertNotNull(shown(main, "暂无作品"));
        assertEquals("102", repository.getClassId());
        assertEquals("一年级2班", repository.getClassName());
    }

    /** A like on a show of page 2 toggles there, and the count of that show follows. */
    @Test
    public void likeAndUnlike() {
        openFeed();
        feed.binding.refreshLayout.autoLoadMore();
        assertTrue(Host.runUntil(() -> list().getAdapter().getItemCount() == 5));
        // Row 3 is show "4", the first row of page 2, and starts with one like.
        assertEquals("1", item(3).fourthTextView.getText().toString());

        // The first tap unlikes: the count text empties and the show's laud array on the backend
        // becomes empty, while row 0 keeps its count.
        item(3).fourthTextView.performClick();
        assertTrue(Host.runUntil(() -> item(3).fourthTextView.getText().length() == 0));
        assertEquals(0, show("4").getAsJsonArray("laud").size());
        assertEquals("1", item(0).fourthTextView.getText().toString());

        // The second tap likes again: the count returns to 1, the liker's name shows, and the
        // backend records user_id "1".
        item(3).fourthTextView.performClick();
        assertTrue(Host.runUntil(() -> "1".contentEquals(item(3).fourthTextView.getText())));
        assertEquals("王芳", item(3).sixthTextView.getText().toString());
        assertEquals("1", show("4").getAsJsonArray("laud").get(0).getAsJsonObject().get("user_id").getAsString());
    }

    @Test
    public void commentAndReply() throws Exception {
        openFeed();
        item(0).fifthTextView.performClick();
        // A comment of blanks only is refused with a toast, and the comment box stays open.
        assertToast("请输入评论内容", () -> send(main, "  "));
        assertNotNull(shown(main, "评论"));

        // On screen a comment reads "老师" + name + "：" + text, while the backend stores it under
        // the user name alone.
        send(main, "颜色单词都记住了+发音清楚");
        assertNotNull(shown(main, "老师王芳：颜色单词都记住了+发音清楚"));
        assertTrue(comments("1").contains("王芳：颜色单词都记住了+发音清楚"));

        // Tapping another user's comment turns the box into a reply to that user; the reply is
        // still stored as a plain comment by the sender.
        touch(main, "张伟：读得真好", false);
        assertNotNull(shown(main, "回复张伟"));
        send(main, "谢谢");
        assertNotNull(shown(main, "老师王芳回复张伟：谢谢"));
        assertTrue(comments("1").contains("王芳：谢谢"));
    }

    /** Only one's own comment goes: the stand-in refuses another's, as the app sends its user id. */
    @Test
    public void deleteOwnComment() throws Exception {
        openFeed();
        // A long press on one's own reply asks tip_delete; confirming removes it from the screen
        // and from the backend.
        touch(main, "老师王芳回复张伟：一起加油", true);
        assertNotNull(shown(main, main.getString(R.string.tip_delete)));
        main.getWindow().getDecorView().findViewById(R.id.iv_yes).performClick();
        assertTrue(Host.runUntil(() -> Host.withText(main.getWindow().getDecorView(), "老师王芳回复张伟：一起加油") == null));
        assertFalse(comments("1").contains("王芳：一起加油"));

        touch(main, "张伟：读得真好", true);
        // For another user's comment, confirming only toasts, and the backend keeps the comment.
        assertToast("只能删除自己的评论", () -> main.getWindow().getDecorView().findViewById(R.id.iv_yes).performClick());
        assertTrue(comments("1").contains("张伟：读得真好"));
    }

    @Test
    public void share() {
        openFeed();
        item(0).relativeLayout.performClick();
        assertNotNull(shown(main, "分享到"));
        // The WeChat share toasts "失败" here. ShareAction.last() still records the link that was
        // built, and the panel closes.
        assertToast("失败", () -> touch(main, "微信好友", false));
        assertEquals("http://app.example/shareNew?user_id=1001&task_id=4&type=7", ShareAction.last().getMedia().toUrl());
        assertNull(Host.withText(main.getWindow().getDecorView(), "分享到"));
    }

    /** A student's show as J15 opens it; a like there also refreshes the open feed (update_show_list). */
    @Test
    public void showDetail() throws Exception {
        openFeed();
        Intent open = new Intent(main, ShowDetailActivity.class).putExtra("test_id", "503").putExtra("user_id", "1003");
        // Opened directly with test_id and user_id extras, the way another screen opens a
        // student's show.
        ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class, open).setup().get();
        assertNotNull(shown(detail, "@刘洋"));
        ShowDetailBindingBase binding = screenBinding(detail);

        binding.showImage.performClick();
        ImageViewerPopup viewer = Host.find(detail.getWindow().getDecorView(), ImageViewerPopup.class);
        // The viewer's url is read through reflection on the library's private field, then
        // compared with the file address.
        java.lang.reflect.Field url = com.lxj.xpopup.core.ImageViewerPopupView.class.getDeclaredField("url");
        url.setAccessible(true);
        assertEquals(file("show-3.png"), url.get(viewer));
        viewer.dismiss();

        binding.likeNumView.performClick();
        // The like must reach both the detail screen and row 2 of the feed that is still open.
        assertTrue(Host.runUntil(() -> "1".contentEquals(binding.likeNumView.getText()) && "1".contentEquals(item(2).fourthTextView.getText())));
        assertEquals("王芳", binding.likeUsersView.getText().toString());

        // Comment, then long-press and confirm to delete it; the comment then leaves show 3 on the
        // backend.
        binding.commentNumView.performClick();
        assertNotNull(shown(detail, "评论"));
        send(detail, "真棒+1");
        touch(detail, "老师王芳：真棒+1", true);
        assertNotNull(shown(detail, detail.getString(R.string.tip_delete)));
        detail.getWindow().getDecorView().findViewById(R.id.iv_yes).performClick();
        assertTrue(Host.runUntil(() -> Host.withText(detail.getWindow().getDecorView(), "老师王芳：真棒+1") == null));
        assertFalse(comments("3").contains("王芳：真棒+1"));

        // The same intent is reused with new extras: 601 is a video show whose player gets the mp4
        // address, and the unknown 999 toasts "该作品不存在".
        open.putExtra("test_id", "601").putExtra("user_id", "1006");
        ShowDetailActivity video = Robolectric.buildActivity(ShowDetailActivity.class, open).setup().get();
        assertNotNull(shown(video, "@黄磊"));
        assertEquals(file("show-2.mp4"), ((ShowDetailBindingBase) screenBinding(video)).videoPlayer.jzDataSource.getCurrentUrl());

        open.putExtra("test_id", "999");
        assertToast("该作品不存在", () -> Robolectric.buildActivity(ShowDetailActivity.class, open).setup());
    }

    @Test
    public void publishShow() throws Exception {
        openFeed();
        // Selects 三年级1班 (one show), so the new show goes to class 201, which is checked at the
        // end.
        touch(main, "一年级1班", false);
        touch(main, "三年级1班", false);
        assertTrue(Host.runUntil(() -> list().getAdapter().getItemCount() == 1));

        // Permissions are granted before the screen is built, so the picker can start the recorder
        // in the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PublishShowActivity publish = Robolectric.buildActivity(PublishShowActivity.class,
                new Intent(main, PublishShowActivity.class).putExtra("test_id", "701")).setup().get();
        PublishShowActivityBinding binding = screenBinding(publish);
        String caption = "我们班的成长秀：今天大家一起朗读了课文，声音响亮，表情自然，还有同学加上了动作，读完以后互相评一评，找出了自己的进步和还要努力的地方";
        // Typing past 60 characters toasts and keeps only the first 60.
        assertToast("字数不能超过60哦~", () -> binding.contentEdit.setText(caption));
        assertEquals(caption.substring(0, 60), binding.contentEdit.getText().toString());

        // The picker starts RecordedActivity for a result. The test builds that activity itself
        // with a 40000-byte file path and data type 2, creates it only, and hands its result back
        // to the publish screen.
        binding.pickerImage.performClick();
        Intent recorder = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(RecordedActivity.class.getName(), recorder.getComponent().getClassName());
        File video = folder.newFile("show.mp4");
        Files.write(video.toPath(), new byte[40000]);
        RecordedActivity recorded = Robolectric.buildActivity(RecordedActivity.class, new Intent(recorder)
                .putExtra("intent_record_path", video.getPath()).putExtra("intent_record_data_type", 2)).create().get();
        shadowOf(publish).receiveResult(recorder, shadowOf(recorded).getResultCode(), shadowOf(recorded).getResultIntent());
        // A visible resultLayout shows the publish screen took the recorded file.
        assertEquals(View.VISIBLE, binding.resultLayout.getVisibility());

        assertToast("发布成功", binding.publishImage::performClick);
        assertTrue(Host.runUntil(publish::isFinishing));
        // After finishing, the ViewModel's upload progress stands at 100.
        assertEquals(100, (int) ViewModelProviders.of(publish).get(PublishShowActivityVM.class).uploadProgressEvent.getValue());

        feed.binding.refreshLayout.autoRefresh();
        assertTrue(Host.runUntil(() -> list().getAdapter().getItemCount() == 2));
        assertEquals("王芳", item(0).secondTextView.getText().toString());
        // The new show is the last element of shows, so its id equals the array's size. It must
        // hold class 201, urltype "2" and the caption cut to 60 characters, stored URL-encoded.
        JsonObject made = show(String.valueOf(server.data.getAsJsonArray("shows").size()));
        assertEquals("201", made.get("class_id").getAsString());
        assertEquals("2", made.get("urltype").getAsString());
        assertEquals(caption.substring(0, 60), URLDecoder.decode(made.get("lesson_title").getAsString(), "UTF-8"));
    }
}
