package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import static backend.BackendServer.ok;
import static backend.BackendServer.result;
import static backend.BackendServer.str;

/** The backend stand-in's endpoints of the main tabs: schools, the teacher's classes, the update check. */
final class MainRoutes {

    private MainRoutes() {
    }

    static void add(BackendServer server) throws IOException {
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
        String downloads = downloads(server);
        server.open.put("User/check_update", r -> {
            JsonObject release = server.data.getAsJsonObject("release").deepCopy();
            release.addProperty("url", downloads + str(release, "url"));
            return ok(release);
        });
        server.files.put("teacher.apk", unsignedApk());
    }

    /**
     * Serves the files under /files/ a second time, for downloaders (Aria) that read the length from
     * the header map under the exact names "Content-Length" and "Content-Range", as real servers
     * spell them (the JDK's HttpServer sends "Content-length"), and that resume by byte ranges.
     * Answers the address to put before "/files/NAME".
     */
    private static String downloads(BackendServer server) throws IOException {
        ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
                    String[] request = String.valueOf(in.readLine()).split(" ");
                    String range = null;
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                        if (line.toLowerCase(Locale.ROOT).startsWith("range: bytes=")) {
                            range = line.substring(13);
                        }
                    }
                    byte[] body = request.length > 1 && request[1].startsWith("/files/") ? server.files.get(request[1].substring(7)) : null;
                    int from = 0;
                    int to = body == null ? -1 : body.length - 1;
                    String head = body == null ? "HTTP/1.1 404 Not Found\r\n" : "HTTP/1.1 200 OK\r\n";
                    if (body != null && range != null) {
                        String[] ends = range.split("-", -1);
                        from = Integer.parseInt(ends[0]);
                        to = ends[1].isEmpty() ? to : Math.min(to, Integer.parseInt(ends[1]));
                        head = "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + body.length + "\r\n";
                    }
                    OutputStream out = client.getOutputStream();
                    out.write((head + "Content-Type: application/octet-stream\r\nContent-Length: " + (to - from + 1)
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    if (body != null && !"HEAD".equals(request[0])) {
                        out.write(body, from, to - from + 1);
                    }
                } catch (IOException | RuntimeException e) {
                    // the caller went away or asked for what is not there: wait for the next call
                }
            }
        }, "stand-in downloads");
        thread.setDaemon(true);
        thread.start();
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    /** The ids of the schools the user has joined (none for a new user). */
    private static JsonArray schools(JsonObject user) {
        if (!user.has("schools")) {
            user.add("schools", new JsonArray());
        }
        return user.getAsJsonArray("schools");
    }

    /** A small apk-named zip with a manifest entry and no signature: not signed like the app. */
    private static byte[] unsignedApk() throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.garlebex.teacher\"/>".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** The classes the teacher teaches, in all their schools. */
    static List<JsonObject> classes(BackendServer server, String uid) {
        return server.where("classes", "teacher", uid);
    }

    /** The students of a class. */
    static List<JsonObject> students(BackendServer server, String classId) {
        return server.where("students", "class_id", classId);
    }
}
