package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.ok;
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

    private TaskRoutes() {
    }

    static void add(BackendServer server) {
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
            int page = Math.max(1, Integer.parseInt(r.field("page").isEmpty() ? "1" : r.field("page")));
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject task : all.subList(Math.min(all.size(), (page - 1) * PAGE), Math.min(all.size(), page * PAGE))) {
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
                JsonObject work = work(server, str(task, "id"), str(student, "id"));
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
                if (work(server, str(task, "id"), str(student, "id")) == null) {
                    newWork(server, task, str(student, "id"));
                    added++;
                }
            }
            return added == 0 ? result(201, "全班学生都已收到该作业") : result(200, "已补发给" + added + "名学生");
        });
        server.signedIn.put("JobNew/publish_job", r -> {
            List<JsonObject> classes = new ArrayList<>();
            for (String id : r.field("classes").split(",")) {
                JsonObject c = server.byId("classes", id);
                if (c == null || !str(c, "teacher").equals(str(r.user, "uid"))) {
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
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.array("tasks")) {
            if (classId.equals(str(e.getAsJsonObject(), "class_id"))) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort((a, b) -> str(b, "publish_time").compareTo(str(a, "publish_time")));
        return out;
    }

    static List<JsonObject> works(BackendServer server, String taskId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.array("works")) {
            if (taskId.equals(str(e.getAsJsonObject(), "task_id"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The student's work on the task, or null. */
    static JsonObject work(BackendServer server, String taskId, String studentId) {
        for (JsonObject work : works(server, taskId)) {
            if (studentId.equals(str(work, "student_id"))) {
                return work;
            }
        }
        return null;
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
