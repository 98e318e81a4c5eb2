package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.BackendServer.ok;
import static backend.BackendServer.result;
import static backend.BackendServer.str;

/** The backend stand-in's endpoints of the user center: a user's profile and the feedback sent. */
final class UserRoutes {

    private UserRoutes() {
    }

    static void add(BackendServer server) {
        server.signedIn.put("User/user_info", r -> {
            if (!r.field("id").equals(str(r.user, "uid"))) {
                return result(201, "用户不存在");
            }
            JsonObject out = new JsonObject();
            for (String name : new String[]{"uid", "sid", "group_id", "username", "english_name", "sex", "birthday", "mobile"}) {
                out.addProperty(name, str(r.user, name));
            }
            out.addProperty("avatar", server.url(str(r.user, "avatar")));
            return ok(out);
        });
        server.signedIn.put("Index/feedback", r -> {
            if (r.field("content").trim().isEmpty()) {
                return result(201, "请填写反馈内容");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("uid", str(r.user, "uid"));
            feedback.addProperty("content", r.field("content"));
            feedback.addProperty("phone", r.field("phone"));
            feedback.add("images", new JsonArray());
            for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
                feedback.getAsJsonArray("images").add(server.store(file.getKey(), file.getValue()));
            }
            server.array("feedback").add(feedback);
            return result(200, "提交成功");
        });
    }
}
