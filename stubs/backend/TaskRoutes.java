package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.result;
import static backend.BackendServer.str;

/**
 * The backend stand-in's endpoints of the task jobs: a class's tasks (new ones, all of them paged
 * by day), a task's detail with each student's work, urging, correcting all, deleting, reissuing and
 * publishing. Tasks and works are the "tasks" and "works" arrays; a task is new while its deadline
 * has not passed.
 */
final class TaskRoutes {
    /** Tasks on one page of Job/job_list. */
    static final int PAGE = 5;
    /** Books or papers on one page of a picker. */
    static final int SHELF = 3;

    private TaskRoutes() {
    }

    static void add(BackendServer server) {
        // The daily test's page: the task's title and, for a student, the work's score; its button
        // calls the app's JS bridge to close the screen.
        server.open.put("Practice/choose", r -> {
            JsonObject task = server.byId("tasks", r.field("test_id"));
            JsonObject work = task == null ? null : server.work(str(task, "id"), r.field("user_id"));
            return "<html><body><h1>" + (task == null ? "每日一测" : str(task, "title")) + "</h1>"
                    + (work == null ? "" : "<p>得分：" + str(work, "score") + "</p>")
                    + "<button onclick=\"android.onBack()\">返回</button></body></html>";
        });
        server.signedIn.put("Job/new_job", r -> {
            JsonObject group = new JsonObject();
            group.addProperty("day_week", "最近发布");
            JsonArray list = new JsonArray();
            String now = now();
            for (JsonObject task : tasks(server, r.field("class_id"))) {
                if (str(task, "closing_time").isEmpty() || str(task, "closing_time").compareTo(now) > 0) {
                    list.add(summary(server, task));
                }
            }
            group.add("list", list);
            return ok(group);
        });
        server.signedIn.put("Job/job_list", r -> {
            List<JsonObject> all = tasks(server, r.field("class_id"));
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject task : page(all, r.field("page"), PAGE)) {
                days.computeIfAbsent(str(task, "publish_time").split(" ")[0], d -> new JsonArray()).add(summary(server, task));
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> day : days.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("day_week", day.getKey());
                group.add("list", day.getValue());
                out.add(group);
            }
            return ok(out);
        });
        server.signedIn.put("Job/job_detail", r -> {
            JsonObject task = server.byId("tasks", r.field("id"));
            if (task == null) {
                return result(201, "作业不存在");
            }
            JsonObject out = new JsonObject();
            for (String name : new String[]{"id", "title", "book_id", "book_classification_id", "publish_time", "closing_time"}) {
                out.addProperty(name, str(task, name));
            }
            out.addProperty("genre", task.get("genre").getAsInt());
            JsonArray list = new JsonArray();
            int done = 0;
            int total = 0;
            for (JsonObject student : MainRoutes.students(server, str(task, "class_id"))) {
                JsonObject work = server.work(str(task, "id"), str(student, "id"));
                boolean isDone = work != null && flag(work, "done");
                boolean corrected = isDone && flag(work, "is_correct");
                JsonObject item = new JsonObject();
                item.addProperty("id", str(student, "id"));
                item.addProperty("user", str(student, "username"));
                for (String name : new String[]{"username", "english_name", "mobile"}) {
                    item.addProperty(name, str(student, name));
                }
                item.addProperty("avatar", server.url(str(student, "avatar")));
                item.addProperty("is_correct", corrected ? 1 : isDone ? 2 : 0);
                for (String name : new String[]{"score", "answer_ctime", "teacher_score", "teacher_remark"}) {
                    item.addProperty(name, work == null ? "" : str(work, name));
                }
                item.addProperty("status_name", corrected ? "已批改" : isDone ? "待批改" : "未完成");
                item.addProperty("task_state_tip", isDone ? "得分" : "");
                list.add(item);
                if (isDone) {
                    done++;
                    total += Integer.parseInt("0" + str(work, corrected && !str(work, "teacher_score").isEmpty() ? "teacher_score" : "score"));
                }
            }
            out.addProperty("total_score", String.valueOf(total));
            out.addProperty("average_score", String.valueOf(done == 0 ? 0 : total / done));
            out.addProperty("done_rate", (list.size() == 0 ? 0 : done * 100 / list.size()) + "%");
            out.add("class_list", list);
            return ok(out);
        });
        server.signedIn.put("Job/to_notice", r -> {
            JsonObject task = server.byId("tasks", r.field("id"));
            if (task == null) {
                return result(201, "作业不存在");
            }
            int urged = 0;
            for (JsonObject work : works(server, str(task, "id"))) {
                if (!flag(work, "done")) {
                    work.addProperty("urged", work.has("urged") ? work.get("urged").getAsInt() + 1 : 1);
                    urged++;
                }
            }
            return result(200, "已提醒" + urged + "名学生");
        });
        server.signedIn.put("Abm/work_correction", r -> {
            int corrected = 0;
            for (JsonObject work : works(server, r.field("work_id"))) {
                if (flag(work, "done") && !flag(work, "is_correct")) {
                    work.addProperty("is_correct", 1);
                    work.addProperty("teacher_score", str(work, "score"));
                    corrected++;
                }
            }
            return corrected == 0 ? result(201, "没有待批改的作业") : result(200, "已批改" + corrected + "份作业");
        });
        server.signedIn.put("Job/delete_job", r -> {
            JsonObject task = server.byId("tasks", r.field("id"));
            if (task == null) {
                return result(201, "作业不存在");
            }
            server.array("tasks").remove(task);
            for (Iterator<JsonElement> it = server.array("works").iterator(); it.hasNext(); ) {
                if (str(it.next().getAsJsonObject(), "task_id").equals(str(task, "id"))) {
                    it.remove();
                }
            }
            return result(200, "删除成功");
        });
        server.signedIn.put("Job/job_supply_again", r -> {
            JsonObject task = server.byId("tasks", r.field("id"));
            if (task == null) {
                return result(201, "作业不存在");
            }
            int added = 0;
            for (JsonObject student : MainRoutes.students(server, str(task, "class_id"))) {
                if (server.work(str(task, "id"), str(student, "id")) == null) {
                    newWork(server, task, str(student, "id"));
                    added++;
                }
            }
            return added == 0 ? result(201, "全班学生都已收到该作业") : result(200, "已补发给" + added + "名学生");
        });
        server.signedIn.put("JobNew/publish_job", r -> {
            List<JsonObject> classes = new ArrayList<>();
            for (String id : r.field("classes").split(",")) {
                JsonObject c = ClassRoutes.teachersClass(server, r, id);
                if (c == null) {
                    return result(201, "请选择至少一个班级");
                }
                classes.add(c);
            }
            for (JsonObject c : classes) {
                JsonObject task = new JsonObject();
                task.addProperty("id", nextId(server, "tasks"));
                task.addProperty("class_id", str(c, "id"));
                task.addProperty("genre", Integer.parseInt(r.field("genre")));
                task.addProperty("title", r.field("title"));
                task.addProperty("content", r.field("job_demand"));
                task.addProperty("publish_time", r.field("publish_time").isEmpty() ? now() : r.field("publish_time"));
                task.addProperty("closing_time", r.field("closing_time"));
                task.addProperty("job_ids", r.field("jobId"));
                task.addProperty("book_id", r.field("book_id"));
                task.addProperty("teacher_message", r.field("teacher_message"));
                server.array("tasks").add(task);
                for (JsonObject student : MainRoutes.students(server, str(c, "id"))) {
                    newWork(server, task, str(student, "id"));
                }
            }
            return result(200, "发布成功");
        });
        pickers(server);
        previews(server);
    }

    /** The pickers of a task's content: levels, books (paged), a book's units and videos, test papers. */
    private static void pickers(BackendServer server) {
        server.signedIn.put("JobNew/choose_level", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : server.array("book_levels")) {
                if (e.getAsJsonObject().getAsJsonArray("types").contains(new JsonPrimitive(Integer.parseInt(r.field("type"))))) {
                    JsonObject level = e.getAsJsonObject().deepCopy();
                    level.remove("types");
                    out.add(level);
                }
            }
            return ok(out);
        });
        server.signedIn.put("JobNew/choose_book", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : server.array("books")) {
                JsonObject book = e.getAsJsonObject();
                boolean match = book.getAsJsonArray("types").contains(new JsonPrimitive(Integer.parseInt(r.field("type"))));
                for (String level : r.field("level_id").split(",")) {
                    match &= level.isEmpty() || book.getAsJsonArray("levels").contains(new JsonPrimitive(level));
                }
                if (match) {
                    found.add(book);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject book : page(found, r.field("page"), SHELF)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(book, "id"));
                item.addProperty("title", str(book, "title"));
                item.addProperty("img", server.url(str(book, "img")));
                out.add(item);
            }
            return ok(out);
        });
        server.signedIn.put("Job/choose_unit", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject unit : server.where("units", "book_id", r.field("book_id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(unit, "id"));
                item.addProperty("title", str(unit, "title"));
                JsonArray sons = new JsonArray();
                for (JsonElement son : unit.getAsJsonArray("son")) {
                    JsonObject s = new JsonObject();
                    s.addProperty("id", str(son.getAsJsonObject(), "id"));
                    s.addProperty("title", str(son.getAsJsonObject(), "title"));
                    sons.add(s);
                }
                item.add("son", sons);
                out.add(item);
            }
            return ok(out);
        });
        server.signedIn.put("JobNew/choose_video_level", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject catalog : server.where("catalogs", "book_id", r.field("catalog_id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(catalog, "id"));
                item.addProperty("title", str(catalog, "title"));
                item.add("level", new JsonArray());
                out.add(item);
            }
            return ok(out);
        });
        server.signedIn.put("JobNew/choose_video", r -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject video : server.where("videos", "catalog_id", r.field("catalog_id"))) {
                JsonObject group = groups.computeIfAbsent(str(video, "type"), t -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("type", video.get("type").getAsInt());
                    g.addProperty("category", str(video, "category"));
                    g.add("data", new JsonArray());
                    return g;
                });
                JsonObject item = new JsonObject();
                item.addProperty("id", str(video, "id"));
                item.addProperty("title", str(video, "title"));
                item.addProperty("category", video.get("type").getAsInt());
                group.getAsJsonArray("data").add(item);
            }
            JsonArray out = new JsonArray();
            groups.values().forEach(out::add);
            return ok(out);
        });
        server.signedIn.put("Job/unit_test", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : server.array("papers")) {
                String level = str(e.getAsJsonObject(), "level_id");
                if (r.field("level_id").isEmpty() || Arrays.asList(r.field("level_id").split(",")).contains(level)) {
                    found.add(e.getAsJsonObject());
                }
            }
            JsonArray out = new JsonArray();
            for (JsonObject paper : page(found, r.field("page"), SHELF)) {
                JsonObject item = paper.deepCopy();
                item.remove("questions");
                out.add(item);
            }
            return ok(out);
        });
    }

    /** The previews of a task's content, and a student's answers to a task's papers. */
    private static void previews(BackendServer server) {
        byte[] sound = CorrectRoutes.wav(1);
        for (String name : new String[]{"hello.wav", "cat.wav", "abc.wav", "hello.mp4"}) {
            server.files.put(name, sound);
        }
        server.signedIn.put("Job/paper_details", r -> {
            JsonObject paper = server.byId("papers", r.field("paper_id"));
            return paper == null ? result(201, "试卷不存在") : ok(paper.getAsJsonArray("questions"));
        });
        server.signedIn.put("Job/papersDetails", r -> {
            JsonObject task = server.byId("tasks", r.field("test_id"));
            JsonObject work = task == null ? null : server.work(str(task, "id"), r.field("id"));
            if (work == null || !flag(work, "done")) {
                return result(201, "该学生还未完成作业");
            }
            JsonArray out = new JsonArray();
            for (String id : str(task, "job_ids").split(",")) {
                for (JsonElement q : server.byId("papers", id).getAsJsonArray("questions")) {
                    JsonObject question = q.getAsJsonObject().deepCopy();
                    String answer = work.has("answers") ? str(work.getAsJsonObject("answers"), str(question, "id")) : "";
                    question.addProperty("student_answer", answer);
                    question.addProperty("is_right", answer.equals(str(question, "answer")) ? "1" : "2");
                    out.add(question);
                }
            }
            return ok(out);
        });
        server.signedIn.put("JobNew/video_preview", r -> ok(videoPaper(server, r.field("video_id"))));
        server.signedIn.put("JobNew/video_paper_detail", r -> {
            JsonObject task = server.byId("tasks", r.field("test_id"));
            JsonObject work = task == null ? null : server.work(str(task, "id"), r.field("uid"));
            if (work == null) {
                return result(201, "作业不存在");
            }
            JsonObject out = videoPaper(server, str(task, "job_ids"));
            for (String name : new String[]{"id", "title", "genre", "teacher_message"}) {
                out.addProperty(name, str(task, name));
            }
            out.addProperty("job_demand", str(task, "content"));
            JsonObject answer = new JsonObject();
            answer.addProperty("score", Integer.parseInt("0" + str(work, "teacher_score")));
            answer.addProperty("star", "");
            answer.addProperty("teacher_remark", str(work, "teacher_remark"));
            out.add("student_answer", answer);
            return ok(out);
        });
        server.signedIn.put("Job/listen_preview_new", r -> {
            JsonArray out = new JsonArray();
            for (String id : r.field("choose_ids").split(",")) {
                JsonObject son = son(server, id);
                if (son == null) {
                    continue;
                }
                JsonObject page = new JsonObject();
                page.addProperty("id", id);
                page.addProperty("title", str(son, "title"));
                page.addProperty("img", server.url(str(son, "img")));
                JsonArray answers = new JsonArray();
                for (JsonElement e : son.getAsJsonArray("sentences")) {
                    JsonObject sentence = e.getAsJsonObject().deepCopy();
                    sentence.addProperty("url", server.url(str(sentence, "url")));
                    JsonArray info = new JsonArray();
                    info.add(sentence);
                    JsonObject answer = new JsonObject();
                    answer.add("coordinate", sentence.remove("coordinate"));
                    answer.add("info", info);
                    answers.add(answer);
                }
                page.add("answer", answers);
                out.add(page);
            }
            return ok(out);
        });
        server.signedIn.put("Paper/save_audio", r -> {
            JsonObject answer = (JsonObject) server.signedIn.get("Job/save_teacher_message").handle(r);
            if (answer.has("data")) {
                answer.getAsJsonObject("data").addProperty("num", r.field("num"));
                answer.getAsJsonObject("data").addProperty("tq_id", r.field("tq_id"));
            }
            return answer;
        });
        server.signedIn.put("JobNew/med_correct_detail", r -> {
            JsonArray out = new JsonArray();
            for (String id : r.field("id").split(",")) {
                JsonObject son = son(server, id);
                if (son != null) {
                    JsonObject music = new JsonObject();
                    music.addProperty("title", str(son, "title"));
                    music.addProperty("url", server.url(str(son, "url")));
                    out.add(music);
                }
            }
            return ok(out);
        });
    }

    /** The videos with those ids (comma-separated) as the questions of a preview. */
    private static JsonObject videoPaper(BackendServer server, String ids) {
        JsonArray questions = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject video = server.byId("videos", id);
            if (video != null) {
                JsonObject question = new JsonObject();
                for (String name : new String[]{"id", "category", "title", "title_chinese"}) {
                    question.addProperty(name, str(video, name));
                }
                question.addProperty("url", server.url(str(video, "url")));
                question.addProperty("img", server.url(str(video, "img")));
                questions.add(question);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", ids);
        out.add("questions", questions);
        return out;
    }

    /** The unit lesson (a "son") with that id, or null. */
    private static JsonObject son(BackendServer server, String id) {
        for (JsonElement unit : server.array("units")) {
            for (JsonElement son : unit.getAsJsonObject().getAsJsonArray("son")) {
                if (id.equals(str(son.getAsJsonObject(), "id"))) {
                    return son.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A work's done or is_correct, true or 1. */
    static boolean flag(JsonObject work, String name) {
        JsonElement e = work.get(name);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "1".equals(e.getAsString()));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
    }

    /** The class's tasks, the latest first. */
    static List<JsonObject> tasks(BackendServer server, String classId) {
        List<JsonObject> out = server.where("tasks", "class_id", classId);
        out.sort((a, b) -> str(b, "publish_time").compareTo(str(a, "publish_time")));
        return out;
    }

    static List<JsonObject> works(BackendServer server, String taskId) {
        return server.where("works", "task_id", taskId);
    }

    private static JsonObject summary(BackendServer server, JsonObject task) {
        JsonObject item = new JsonObject();
        for (String name : new String[]{"id", "title", "publish_time"}) {
            item.addProperty(name, str(task, name));
        }
        item.addProperty("ym", str(task, "publish_time").substring(0, 7));
        item.addProperty("genre", task.get("genre").getAsInt());
        String closing = str(task, "closing_time");
        item.addProperty("status", closing.isEmpty() || closing.compareTo(now()) > 0 ? 1 : 0);
        int done = 0;
        for (JsonObject work : works(server, str(task, "id"))) {
            done += flag(work, "done") ? 1 : 0;
        }
        item.addProperty("done_num_student", done);
        item.addProperty("total_num_student", MainRoutes.students(server, str(task, "class_id")).size());
        return item;
    }

    private static void newWork(BackendServer server, JsonObject task, String studentId) {
        JsonObject work = new JsonObject();
        work.addProperty("id", nextId(server, "works"));
        work.addProperty("task_id", str(task, "id"));
        work.addProperty("student_id", studentId);
        work.addProperty("done", false);
        work.addProperty("is_correct", 0);
        for (String name : new String[]{"answer_ctime", "score", "teacher_score", "teacher_remark", "teacher_voice"}) {
            work.addProperty(name, "");
        }
        if (task.get("genre").getAsInt() == 7) {
            work.addProperty("test_id", str(task, "id"));
        }
        server.array("works").add(work);
    }

    /** The next free id below 9000 in the array (ids from 9000 are other areas' seeds). */
    private static String nextId(BackendServer server, String name) {
        int max = 0;
        for (JsonElement e : server.array(name)) {
            int id = Integer.parseInt(str(e.getAsJsonObject(), "id"));
            max = id < 9000 ? Math.max(max, id) : max;
        }
        return String.valueOf(max + 1);
    }
}
