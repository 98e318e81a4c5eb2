package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.ok;
import static backend.BackendServer.str;

/** The backend stand-in's endpoints of the main tabs: schools, the teacher's classes, the update check. */
final class MainRoutes {

    private MainRoutes() {
    }

    static void add(BackendServer server) {
        server.signedIn.put("Job/scholl_zone", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement sid : r.user.getAsJsonArray("schools")) {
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
        server.open.put("User/check_update", r -> ok(server.data.get("release")));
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
