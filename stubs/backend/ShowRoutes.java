package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.result;
import static backend.BackendServer.str;

/**
 * The backend stand-in's endpoints of the growth show: the feed of a class (time filter, pages of
 * PAGE), a show by task and student, likes, comments and replies, publishing. Shows are in the
 * "shows" array (seed-show.json), each with its "laud" and "comment" arrays; a seeded show is
 * age_days old, a published one has its createtime.
 */
final class ShowRoutes {

    private static final int PAGE = 3;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** limit_time 0..2 (this week, this month, the last 3 months) in days; 3 is all. */
    private static final int[] LIMIT_DAYS = {7, 30, 90};

    private ShowRoutes() {
    }

    static void add(BackendServer server) throws IOException {
        server.files.put("show-1.png", Captcha.square(0xF9A825));
        server.files.put("show-3.png", Captcha.square(0x6A1B9A));
        server.files.put("show-2.mp4", video());
        server.signedIn.put("Herlesson/herlesson", r -> {
            int limit = Integer.parseInt(r.field("limit_time"));
            LocalDateTime since = limit < LIMIT_DAYS.length ? LocalDateTime.now().minusDays(LIMIT_DAYS[limit]) : LocalDateTime.MIN;
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : server.array("shows")) {
                JsonObject show = e.getAsJsonObject();
                if (str(show, "class_id").equals(r.field("class_id"))
                        && (r.field("user_id").isEmpty() || str(show, "user_id").equals(r.field("user_id")))
                        && time(show).isAfter(since)) {
                    found.add(show);
                }
            }
            found.sort((a, b) -> time(b).compareTo(time(a)));
            JsonArray out = new JsonArray();
            for (JsonObject show : page(found, r.field("page"), PAGE)) {
                out.add(shown(server, show));
            }
            return ok(out);
        });
        server.signedIn.put("Herlesson/getHuikeTask", r -> {
            for (JsonElement e : server.array("shows")) {
                JsonObject show = e.getAsJsonObject();
                if (str(show, "task_id").equals(r.field("task_id")) && str(show, "user_id").equals(r.field("student_id"))) {
                    return answer(server, show);
                }
            }
            return result(201, "该作品不存在");
        });
        server.signedIn.put("Herlesson/laud", r -> {
            JsonObject show = server.byId("shows", r.field("herlesson_id"));
            if (show == null) {
                return result(201, "该作品不存在");
            }
            JsonArray laud = show.getAsJsonArray("laud");
            for (JsonElement e : laud) {
                if (str(e.getAsJsonObject(), "user_id").equals(str(r.user, "uid"))) {
                    laud.remove(e);
                    return answer(server, show);
                }
            }
            JsonObject like = new JsonObject();
            like.addProperty("user", str(r.user, "username"));
            like.addProperty("user_id", str(r.user, "uid"));
            laud.add(like);
            return answer(server, show);
        });
        server.signedIn.put("Herlesson/insertComment", r -> {
            JsonObject show = server.byId("shows", r.field("herlesson_id"));
            if (show == null) {
                return result(201, "该作品不存在");
            }
            if (r.field("content").trim().isEmpty()) {
                return result(202, "请输入评论内容");
            }
            JsonObject replied = r.field("comment_id").isEmpty() ? null : comment(server, r.field("comment_id"));
            JsonObject comment = new JsonObject();
            comment.addProperty("comment_id", UUID.randomUUID().toString());
            comment.addProperty("group_id", "老师");
            comment.addProperty("user", str(r.user, "username"));
            comment.addProperty("user_id", str(r.user, "uid"));
            comment.addProperty("made_user", replied == null ? "" : str(replied, "user"));
            comment.addProperty("comment_content", r.field("content"));
            show.getAsJsonArray("comment").add(comment);
            return answer(server, show);
        });
        server.signedIn.put("Herlesson/delComment", r -> {
            for (JsonElement e : server.array("shows")) {
                JsonArray comments = e.getAsJsonObject().getAsJsonArray("comment");
                for (JsonElement c : comments) {
                    if (str(c.getAsJsonObject(), "comment_id").equals(r.field("comment_id"))) {
                        if (!str(c.getAsJsonObject(), "user_id").equals(str(r.user, "uid"))) {
                            return result(203, "只能删除自己的评论");
                        }
                        comments.remove(c);
                        return answer(server, e.getAsJsonObject());
                    }
                }
            }
            return result(201, "该评论不存在");
        });
        server.signedIn.put("Herlesson/insertHerlesson", r -> {
            if (r.files.isEmpty()) {
                return result(201, "请添加作品");
            }
            String file = r.files.keySet().iterator().next();
            JsonObject show = new JsonObject();
            show.addProperty("id", UUID.randomUUID().toString());
            show.addProperty("class_id", r.field("class_id"));
            show.addProperty("task_id", r.field("task_id"));
            show.addProperty("user_id", str(r.user, "uid"));
            show.addProperty("user_name", str(r.user, "username"));
            show.addProperty("lesson_node", "");
            show.addProperty("lesson_title", r.field("content"));
            show.addProperty("lesson_file", server.store(file, r.files.get(file)));
            show.addProperty("urltype", file.matches("(?i).*\\.(png|jpe?g)") ? "1" : "2");
            show.addProperty("createtime", LocalDateTime.now().format(TIME));
            show.add("laud", new JsonArray());
            show.add("comment", new JsonArray());
            server.array("shows").add(show);
            JsonObject out = answer(server, show);
            out.addProperty("message", "发布成功");
            return out;
        });
    }

    /** A 200 answer with the show as the one entry of its data, as the app reads it. */
    private static JsonObject answer(BackendServer server, JsonObject show) {
        JsonArray data = new JsonArray();
        data.add(shown(server, show));
        return ok(data);
    }

    /** When the show was published; a seeded one is age_days old. */
    private static LocalDateTime time(JsonObject show) {
        return show.has("age_days") ? LocalDateTime.now().minusDays(show.get("age_days").getAsLong())
                : LocalDateTime.parse(str(show, "createtime"), TIME);
    }

    /** The show as the app reads it: its file's full address and its date split up. */
    private static JsonObject shown(BackendServer server, JsonObject show) {
        JsonObject out = show.deepCopy();
        LocalDateTime time = time(show);
        out.addProperty("createtime", time.format(TIME));
        out.addProperty("lesson_file", server.url(str(show, "lesson_file")));
        out.addProperty("year", String.valueOf(time.getYear()));
        out.addProperty("mouth", String.valueOf(time.getMonthValue()));
        out.addProperty("day", String.valueOf(time.getDayOfMonth()));
        return out;
    }

    private static JsonObject comment(BackendServer server, String id) {
        for (JsonElement e : server.array("shows")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("comment")) {
                if (str(c.getAsJsonObject(), "comment_id").equals(id)) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A small stand-in for a recorded video: an MP4 file type box and an empty media box. */
    private static byte[] video() {
        return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1',
                0, 0, 0, 8, 'm', 'd', 'a', 't'};
    }
}
