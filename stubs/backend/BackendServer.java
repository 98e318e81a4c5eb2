/*
 * Stand-in for the app's backend server, which is not to be had here: a small HTTP server on this
 * machine (127.0.0.1) answering the TeacherApi2 endpoints that the jobs call, over its own data.
 * Its first data comes from seed.json beside this file, joined with each seed-*.json there (arrays
 * under the same name are joined); what the app sends is stored and answered from there. Each
 * area's endpoints are in its own *Routes class. Files (images, audio, video, the apk) are made here
 * and served under /files/. JSON (or a page, for a handler that answers a String) is in the shapes
 * of the app's Result classes: code 200 on success, another code with a message on error, 401 for
 * a missing or unknown token. SMS codes and captchas are made and
 * kept here; no message leaves the machine: they are printed, and smsCode/captchaCode (or
 * GET /stand-in/codes?key=) tell them to a try or a test.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BackendServer {

    /** The key the app hands CryptoUtils.Decrypt for the login token. */
    public static final String TOKEN_KEY = "YOUR_DECRYPT_KEY";

    private static final String API = "/SchoolApi/V2/";

    interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** One call: its form or multipart fields, uploaded files, query and the caller's user. */
    static class Request {
        final Map<String, String> fields = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject user;

        String field(String name) {
            String value = fields.get(name);
            return value == null ? "" : value;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** All the stored data, by array name as in seed.json; a test may change it under this lock. */
    public final JsonObject data = new JsonObject();
    private final Path seed;
    final Map<String, Handler> open = new HashMap<>();
    final Map<String, Handler> signedIn = new HashMap<>();
    /** Files served under /files/NAME, by NAME. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> captchas = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final HttpServer http;

    private BackendServer(int port, Path seed) throws IOException {
        this.seed = seed;
        reset();
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Puts the data back to the seed's, e.g. before each test. */
    public synchronized void reset() throws IOException {
        for (String name : new ArrayList<>(data.keySet())) {
            data.remove(name);
        }
        for (Map.Entry<String, JsonElement> entry : read(seed).entrySet()) {
            data.add(entry.getKey(), entry.getValue());
        }
        try (DirectoryStream<Path> more = Files.newDirectoryStream(seed.getParent(), "seed-*.json")) {
            for (Path path : more) {
                for (Map.Entry<String, JsonElement> entry : read(path).entrySet()) {
                    if (data.has(entry.getKey()) && entry.getValue().isJsonArray()) {
                        data.getAsJsonArray(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
                    } else {
                        data.add(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
    }

    private static JsonObject read(Path path) throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts the server on the port (0 for a free one) with the data of stubs/backend/seed.json. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Paths.get("stubs/backend/seed.json"));
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in serving " + server.baseUrl());
    }

    public void stop() {
        http.stop(0);
    }

    /** The API base URL, the app's base_url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API;
    }

    /** The full address of a path on this server, e.g. of a file under /files/. */
    String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : "http://127.0.0.1:" + http.getAddress().getPort() + path;
    }

    /** The privacy policy page, the app's privacy_policy_url setting. */
    public String privacyPolicyUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/admin/Common/show/id/11.html";
    }

    public String captchaCode(String key) {
        return captchas.get(key);
    }

    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The stored user with that phone number, or null. */
    public synchronized JsonObject user(String mobile) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (mobile.equals(str(e.getAsJsonObject(), "mobile"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private void routes() throws IOException {
        files.put("class.png", Captcha.square(0x2E7D32));
        files.put("student.png", Captcha.square(0x1565C0));
        open.put("Index/login", r -> {
            JsonObject user = user(r.field("mobile"));
            if (user == null || !str(user, "pass").equals(r.field("pass"))) {
                return result(202, "账号或密码错误");
            }
            return login(user);
        });
        open.put("Index/sendSMS", r -> {
            String mobile = r.field("mobile");
            String captcha = captchas.get(mobile);
            if (captcha == null || !captcha.equalsIgnoreCase(r.field("image_code"))) {
                return result(203, "图形验证码错误");
            }
            if ("2".equals(r.field("type")) && user(mobile) == null) {
                return result(204, "该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(mobile, code);
            System.out.println("backend stand-in: SMS code for " + mobile + " is " + code);
            return result(200, "发送成功");
        });
        open.put("Index/register", r -> {
            String mobile = r.field("mobile");
            if (!checkSms(mobile, r.field("smsCode"))) {
                return result(203, "验证码错误");
            }
            JsonObject user = user(mobile);
            if ("1".equals(r.field("type"))) {
                if (user != null) {
                    return result(205, "该手机号已注册，请直接登录");
                }
                user = newUser(mobile);
            } else if (user == null) {
                user = newUser(mobile);
            }
            smsCodes.remove(mobile);
            return login(user);
        });
        open.put("Index/resetpwd_code", r -> checkSms(r.field("mobile"), r.field("smsCode"))
                ? result(200, "验证成功") : result(203, "验证码错误"));
        open.put("Index/resetpwd", r -> {
            String mobile = r.field("mobile");
            JsonObject user = user(mobile);
            if (user == null || !checkSms(mobile, r.field("smsCode"))) {
                return result(203, "验证码错误");
            }
            user.addProperty("pass", r.field("pass"));
            smsCodes.remove(mobile);
            return result(200, "密码修改成功");
        });
        signedIn.put("User/updateuserinfo", r -> {
            for (String name : new String[]{"username", "english_name", "sex", "birthday"}) {
                if (r.fields.containsKey(name)) {
                    r.user.addProperty(name, r.fields.get(name));
                }
            }
            for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
                r.user.addProperty("avatar", store(file.getKey(), file.getValue()));
            }
            if (!str(r.user, "username").isEmpty()) {
                r.user.addProperty("userInfo", 0);
            }
            return result(200, "修改成功");
        });
        signedIn.put("Job/save_teacher_message", r -> {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, byte[]> file : r.files.entrySet()) {
                out.addProperty("url", store(file.getKey(), file.getValue()));
            }
            return out.has("url") ? ok(out) : result(201, "没有收到录音");
        });
        MainRoutes.add(this);
        TaskRoutes.add(this);
        CorrectRoutes.add(this);
        ClassRoutes.add(this);
        ShowRoutes.add(this);
        UserRoutes.add(this);
    }

    private boolean checkSms(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        return sent != null && sent.equals(code);
    }

    private synchronized JsonObject newUser(String mobile) {
        JsonArray users = data.getAsJsonArray("users");
        JsonObject user = new JsonObject();
        user.addProperty("uid", String.valueOf(users.size() + 1));
        user.addProperty("mobile", mobile);
        user.addProperty("pass", "");
        user.addProperty("userInfo", 1);
        users.add(user);
        return user;
    }

    /** The login answer: the user's profile and a new token, encrypted as the app decrypts it. */
    private JsonObject login(JsonObject user) throws Exception {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "uid"));
        JsonObject out = new JsonObject();
        for (String name : new String[]{"uid", "mobile", "username", "english_name", "sex", "birthday", "avatar", "sid", "group_id"}) {
            out.addProperty(name, str(user, name));
        }
        out.addProperty("school", schoolName(str(user, "sid")));
        out.addProperty("userInfo", user.has("userInfo") ? user.get("userInfo").getAsInt() : 0);
        out.addProperty("token", encrypt(token + "|" + str(user, "uid")));
        JsonObject result = result(200, "登录成功");
        result.add("data", out);
        return result;
    }

    private String schoolName(String sid) {
        for (JsonElement e : data.getAsJsonArray("schools")) {
            if (sid.equals(str(e.getAsJsonObject(), "id"))) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    private static String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(TOKEN_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** A 200 answer with its data. */
    static JsonObject ok(JsonElement data) {
        JsonObject result = result(200, "成功");
        result.add("data", data);
        return result;
    }

    /** The seed array under that name. */
    JsonArray array(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The object with that id in the array under that name, or null. */
    JsonObject byId(String name, String id) {
        for (JsonElement e : array(name)) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The objects in the array under that name whose field has that value. */
    List<JsonObject> where(String array, String name, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(array)) {
            if (value.equals(str(e.getAsJsonObject(), name))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The page (from 1; an empty one is the first) of size entries. */
    static List<JsonObject> page(List<JsonObject> all, String page, int size) {
        int n = Math.max(1, Integer.parseInt(page.isEmpty() ? "1" : page));
        return all.subList(Math.min(all.size(), (n - 1) * size), Math.min(all.size(), n * size));
    }

    /** The student's work on the task, or null. */
    public synchronized JsonObject work(String taskId, String studentId) {
        for (JsonObject work : where("works", "task_id", taskId)) {
            if (studentId.equals(str(work, "student_id"))) {
                return work;
            }
        }
        return null;
    }

    /** Serves an uploaded file under /files/ and answers its full address. */
    String store(String name, byte[] bytes) {
        String stored = UUID.randomUUID() + "-" + name;
        files.put(stored, bytes);
        return url("/files/" + stored);
    }

    static JsonObject result(int code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("message", message);
        return result;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            if (path.equals(API + "Index/captcha")) {
                String code = String.format("%04d", random.nextInt(10000));
                captchas.put(query.getOrDefault("key", ""), code);
                System.out.println("backend stand-in: captcha for " + query.get("key") + " is " + code);
                send(exchange, 200, "image/png", Captcha.png(code));
            } else if (path.equals("/stand-in/codes")) {
                String key = query.getOrDefault("key", "");
                JsonObject codes = new JsonObject();
                codes.addProperty("captcha", captchas.get(key));
                codes.addProperty("sms", smsCodes.get(key));
                send(exchange, 200, "application/json", codes.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                String name = path.substring(7);
                String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp3") ? "audio/mpeg"
                        : name.endsWith(".wav") ? "audio/wav" : name.endsWith(".mp4") ? "video/mp4"
                        : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
                send(exchange, 200, type, files.get(name));
            } else if (path.startsWith("/admin/Common/show/")) {
                send(exchange, 200, "text/html; charset=utf-8",
                        "<html><body><h1>隐私政策</h1><p>本应用仅为教学服务收集必要的信息。</p></body></html>"
                                .getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(API) || path.startsWith("/User/")) {
                String name = path.startsWith(API) ? path.substring(API.length()) : path.substring(1);
                Request request = parse(exchange);
                query.forEach(request.fields::putIfAbsent);
                Handler handler = open.get(name);
                Object answer;
                if (handler == null && (handler = signedIn.get(name)) != null) {
                    String uid = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
                    synchronized (this) {
                        request.user = uid == null ? null : userById(uid);
                    }
                    if (request.user == null) {
                        handler = r -> result(401, "登录已过期，请重新登录");
                    }
                }
                if (handler == null) {
                    send(exchange, 404, "text/plain", ("no stand-in for " + name).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                synchronized (this) {
                    answer = handler.handle(request);
                }
                if (answer instanceof String) {
                    send(exchange, 200, "text/html; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject userById(String uid) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (uid.equals(str(e.getAsJsonObject(), "uid"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), request.fields, request.files);
        } else {
            request.fields.putAll(form(new String(body, StandardCharsets.UTF_8)));
        }
        return request;
    }

    private static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return out;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            out.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return out;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
