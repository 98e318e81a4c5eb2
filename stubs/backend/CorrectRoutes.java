package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static backend.BackendServer.ok;
import static backend.BackendServer.result;
import static backend.BackendServer.str;

/**
 * The backend stand-in's endpoints of correcting homework: the teacher's remark templates, one
 * student's work (Job/correct_new) and the teacher's score, remark and voice remark stored on it
 * (Job/give_score_new). Works are in the "works" array, one per student per task.
 */
final class CorrectRoutes {

    private CorrectRoutes() {
    }

    static void add(BackendServer server) throws java.io.IOException {
        server.files.put("page.png", Captcha.square(0xFFF3E0));
        server.files.put("sentence.wav", wav(1));
        server.files.put("answer.wav", wav(2));
        server.signedIn.put("Job/get_comment_template", r -> ok(server.array("comment_templates")));
        server.signedIn.put("Job/correct_new", r -> {
            JsonObject work = server.work(r.field("id"), r.field("student_id"));
            if (work == null || !TaskRoutes.flag(work, "done")) {
                return result(201, "该学生还未完成作业");
            }
            JsonObject out = new JsonObject();
            out.addProperty("title", str(server.byId("tasks", r.field("id")), "title"));
            out.addProperty("user_name", str(server.byId("students", r.field("student_id")), "username"));
            for (String name : new String[]{"score", "teacher_score", "teacher_remark", "star", "is_correct"}) {
                out.addProperty(name, str(work, name));
            }
            out.addProperty("teacher_remark_audio", server.url(str(work, "teacher_voice")));
            JsonArray pages = work.has("pages") ? work.getAsJsonArray("pages").deepCopy() : new JsonArray();
            for (JsonElement page : pages) {
                JsonObject p = page.getAsJsonObject();
                p.addProperty("img", server.url(str(p, "img")));
                p.addProperty("student_answer", server.url(str(p, "student_answer")));
                for (JsonElement item : p.has("info") ? p.getAsJsonArray("info") : new JsonArray()) {
                    item.getAsJsonObject().addProperty("url", server.url(str(item.getAsJsonObject(), "url")));
                    item.getAsJsonObject().addProperty("answer_url", server.url(str(item.getAsJsonObject(), "answer_url")));
                }
            }
            out.add("list", pages);
            return ok(out);
        });
        server.signedIn.put("Job/give_score_new", r -> {
            JsonObject work = server.work(r.field("test_id"), r.field("student_id"));
            if (work == null || !TaskRoutes.flag(work, "done")) {
                return result(201, "该学生还未完成作业");
            }
            work.addProperty("teacher_score", r.field("teacher_score"));
            work.addProperty("teacher_remark", r.field("teacher_remark"));
            work.addProperty("teacher_voice", r.field("teacher_remark_audio"));
            work.addProperty("star", r.field("star"));
            work.addProperty("is_correct", 1);
            // answer_info: {"tq_id": "score,score,..."}, the sentence scores of each page in order.
            String info = r.field("answer_info");
            JsonObject scores = info.startsWith("{") ? new JsonParser().parse(info).getAsJsonObject() : new JsonObject();
            for (JsonElement page : work.has("pages") ? work.getAsJsonArray("pages") : new JsonArray()) {
                JsonObject p = page.getAsJsonObject();
                if (scores.has(str(p, "tq_id")) && p.has("info")) {
                    String[] given = str(scores, str(p, "tq_id")).split(",");
                    JsonArray items = p.getAsJsonArray("info");
                    for (int i = 0; i < items.size() && i < given.length && !given[i].trim().isEmpty(); i++) {
                        items.get(i).getAsJsonObject().addProperty("score", Integer.parseInt(given[i].trim()));
                    }
                }
            }
            return result(200, "批改成功");
        });
    }

    /** A WAV file of that many seconds of quiet tone (8 kHz, 8-bit mono). */
    static byte[] wav(int seconds) {
        int samples = 8000 * seconds;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header.array(), 0, 44);
        for (int i = 0; i < samples; i++) {
            out.write(128 + (int) (8 * Math.sin(i * 2 * Math.PI * 440 / 8000)));
        }
        return out.toByteArray();
    }
}
