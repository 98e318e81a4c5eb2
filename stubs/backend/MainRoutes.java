package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static backend.BackendServer.ok;
import static backend.BackendServer.result;
import static backend.BackendServer.str;

/** The backend stand-in's endpoints of the main tabs: schools, the teacher's classes, the update check. */
final class MainRoutes {

    private MainRoutes() {
    }

    static void add(BackendServer server) throws java.io.IOException {
        server.signedIn.put("Job/scholl_zone", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement sid : schools(r.user)) {
                JsonObject school = server.byId("schools", sid.getAsString());
                JsonObject item = new JsonObject();
                item.addProperty("id", str(school, "id"));
                item.addProperty("name", str(school, "name"));
                out.add(item);
            }
            return ok(out);
        });
        server.signedIn.put("Grade/grade_list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : classes(server, str(r.user, "uid"))) {
                JsonObject item = new JsonObject();
                for (String name : new String[]{"id", "name", "class_uniqid", "average_score", "listen_rate", "test_rate"}) {
                    item.addProperty(name, str(c, name));
                }
                item.addProperty("avatar", server.url(str(c, "avatar")));
                item.addProperty("is_del", "0");
                item.addProperty("student_num", String.valueOf(students(server, str(c, "id")).size()));
                out.add(item);
            }
            return ok(out);
        });
        server.signedIn.put("Grade/t_gradelist", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : classes(server, str(r.user, "uid"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(c, "id"));
                item.addProperty("name", str(c, "name"));
                item.addProperty("student_num", String.valueOf(students(server, str(c, "id")).size()));
                out.add(item);
            }
            return ok(out);
        });
        server.signedIn.put("Job/index_new", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : classes(server, str(r.user, "uid"))) {
                if (!str(c, "sid").equals(r.field("zid"))) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String name : new String[]{"id", "name", "newTaskNum"}) {
                    item.addProperty(name, str(c, name));
                }
                item.addProperty("avatar", server.url(str(c, "avatar")));
                item.addProperty("student_num", String.valueOf(students(server, str(c, "id")).size()));
                if (!str(c, "publish_time").isEmpty()) {
                    JsonObject paper = new JsonObject();
                    paper.addProperty("publish_time", str(c, "publish_time"));
                    item.add("paper", paper);
                }
                out.add(item);
            }
            return ok(out);
        });
        server.signedIn.put("User/join_school", r -> {
            for (JsonElement e : server.array("schools")) {
                JsonObject school = e.getAsJsonObject();
                if (school.getAsJsonArray("codes").contains(new JsonPrimitive(r.field("uniqid")))) {
                    if (schools(r.user).contains(school.get("id"))) {
                        return result(201, "您已加入该学校");
                    }
                    schools(r.user).add(school.get("id"));
                    return result(200, "加入成功");
                }
            }
            return result(201, "学校编号不存在");
        });
        server.open.put("User/check_update", r -> {
            JsonObject release = server.data.getAsJsonObject("release").deepCopy();
            release.addProperty("url", server.url(str(release, "url")));
            return ok(release);
        });
        server.files.put("teacher.apk", unsignedApk());
    }

    /** The ids of the schools the user has joined (none for a new user). */
    private static JsonArray schools(JsonObject user) {
        if (!user.has("schools")) {
            user.add("schools", new JsonArray());
        }
        return user.getAsJsonArray("schools");
    }

    /** A small apk-named zip with a manifest entry and no signature: not signed like the app. */
    private static byte[] unsignedApk() throws java.io.IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.garlebex.teacher\"/>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** The classes the teacher teaches, in all their schools. */
    static java.util.List<JsonObject> classes(BackendServer server, String uid) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : server.array("classes")) {
            if (uid.equals(str(e.getAsJsonObject(), "teacher"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The students of a class. */
    static java.util.List<JsonObject> students(BackendServer server, String classId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : server.array("students")) {
            if (classId.equals(str(e.getAsJsonObject(), "class_id"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }
}
