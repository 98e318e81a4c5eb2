package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.result;
import static backend.BackendServer.str;

/**
 * The backend stand-in's endpoints of classes, students and notices: a class's students, removing
 * one (their class_id becomes ""), the class code, adding a student by phone, and the notices a
 * teacher published (seed-class.json), listed newest first, PAGE to a page.
 */
final class ClassRoutes {

    static final int PAGE = 5;

    private ClassRoutes() {
    }

    static void add(BackendServer server) {
        server.signedIn.put("Grade/grade_studentlist2", r -> {
            JsonObject c = teachersClass(server, r, r.field("id"));
            if (c == null) {
                return result(201, "班级不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonObject s : MainRoutes.students(server, str(c, "id"))) {
                JsonObject item = s.deepCopy();
                item.addProperty("sid", str(c, "sid"));
                item.addProperty("avatar", server.url(str(s, "avatar")));
                out.add(item);
            }
            return ok(out);
        });
        server.signedIn.put("Grade/del_student", r -> {
            JsonObject student = server.byId("students", r.field("student_id"));
            if (teachersClass(server, r, r.field("id")) == null || student == null
                    || !r.field("id").equals(str(student, "class_id"))) {
                return result(201, "该学生不在本班级");
            }
            student.addProperty("class_id", "");
            return result(200, "移除成功");
        });
        server.signedIn.put("Grade/get_class_code", r -> {
            JsonObject c = teachersClass(server, r, r.field("class_id"));
            JsonArray out = new JsonArray();
            if (c != null && !str(c, "class_uniqid").isEmpty()) {
                JsonObject code = new JsonObject();
                code.addProperty("id", str(c, "id"));
                code.addProperty("class_id", str(c, "id"));
                code.addProperty("sid", str(c, "sid"));
                code.addProperty("class_code", str(c, "class_uniqid"));
                out.add(code);
            }
            return ok(out);
        });
        server.signedIn.put("Grade/add_student_new", r -> {
            JsonObject c = teachersClass(server, r, r.field("id"));
            if (c == null || !str(c, "class_uniqid").equals(r.field("class_code"))) {
                return result(201, "请选择正确的班级码");
            }
            for (JsonElement e : server.array("students")) {
                JsonObject student = e.getAsJsonObject();
                if (r.field("mobile").equals(str(student, "mobile"))) {
                    if (!str(student, "class_id").isEmpty()) {
                        return result(202, "该学生已在班级中");
                    }
                    student.addProperty("class_id", str(c, "id"));
                    return result(200, "添加成功");
                }
            }
            return result(203, "该手机号未注册学生");
        });
        server.signedIn.put("Notice/notices_list", r -> {
            List<JsonObject> mine = server.where("notices", "uid", str(r.user, "uid"));
            Collections.reverse(mine);
            JsonArray list = new JsonArray();
            for (JsonObject n : page(mine, r.field("page"), PAGE)) {
                list.add(notice(server, n));
            }
            return ok(notices(mine.size(), list));
        });
        server.signedIn.put("Notice/notices", r -> {
            JsonObject n = server.byId("notices", r.field("id"));
            JsonArray list = new JsonArray();
            if (n != null && str(r.user, "uid").equals(str(n, "uid"))) {
                list.add(notice(server, n));
            }
            return list.size() == 0 ? result(201, "公告不存在") : ok(notices(1, list));
        });
        server.signedIn.put("Notice/publish_notice", r -> {
            if (r.field("title").isEmpty() || r.field("content").isEmpty()) {
                return result(201, "请填写公告标题和内容");
            }
            JsonArray classes = new JsonArray();
            for (String id : r.field("classes").split(",")) {
                if (teachersClass(server, r, id) == null) {
                    return result(202, "请选择您的班级");
                }
                classes.add(id);
            }
            JsonObject n = new JsonObject();
            n.addProperty("id", String.valueOf(server.array("notices").size() + 1));
            n.addProperty("uid", str(r.user, "uid"));
            n.addProperty("title", r.field("title"));
            n.addProperty("content", r.field("content"));
            n.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            n.add("classes", classes);
            server.array("notices").add(n);
            return result(200, "发布成功");
        });
    }

    /** The class with that id if the caller teaches it, or null. */
    static JsonObject teachersClass(BackendServer server, BackendServer.Request r, String id) {
        JsonObject c = server.byId("classes", id);
        return c != null && str(r.user, "uid").equals(str(c, "teacher")) ? c : null;
    }

    /** A stored notice as the app reads it: the classes it went to by name. */
    private static JsonObject notice(BackendServer server, JsonObject n) {
        JsonObject out = new JsonObject();
        for (String name : new String[]{"id", "title", "content", "create_time"}) {
            out.addProperty(name, str(n, name));
        }
        JsonArray classes = new JsonArray();
        for (JsonElement id : n.getAsJsonArray("classes")) {
            JsonObject item = new JsonObject();
            item.addProperty("name", str(server.byId("classes", id.getAsString()), "name"));
            classes.add(item);
        }
        out.add("classes_list", classes);
        return out;
    }

    private static JsonObject notices(int total, JsonArray list) {
        JsonObject data = new JsonObject();
        data.addProperty("total_num", total);
        data.add("list", list);
        return data;
    }
}
