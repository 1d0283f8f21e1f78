/*
 * Stand-in for the app's backend server, which is not rebuilt here: a small HTTP server on the
 * JDK's com.sun.net.httpserver that answers the paths the app posts to. Requests are form POSTs
 * whose "req" field is Base64 JSON (NetWorkStringUtil's wire form); every answer is a Base64 JSON
 * {code, message, data}, code 1000 on success. Answers are computed from seed.json beside this
 * file and from what earlier requests stored. GET /files/<name> serves the files it names.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackendServer {

    public static final int OK = 1000;

    private final HttpServer server;
    private final Path dir;
    /** The seed data; a test may change it before the app asks. */
    public JsonObject seed;
    /** Issued tokens and the user each belongs to. */
    public final Map<String, Long> tokens = new HashMap<>();
    /** Every request that reached a path, as its decoded fields, newest last. */
    public final CopyOnWriteArrayList<JsonObject> requests = new CopyOnWriteArrayList<>();
    /** Orders created, oldest first. */
    public final CopyOnWriteArrayList<JsonObject> orders = new CopyOnWriteArrayList<>();
    /** Feedback that users sent, oldest first. */
    public final CopyOnWriteArrayList<JsonObject> feedback = new CopyOnWriteArrayList<>();
    private final AtomicLong uniqueIds = new AtomicLong(1000);
    private final Map<String, Handler> routes = new HashMap<>();

    interface Handler {
        JsonElement answer(JsonObject req, Long userId) throws ApiError;
    }

    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public BackendServer(int port) throws IOException {
        dir = Paths.get(System.getProperty("backend.dir", "stubs/backend"));
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        route("/api/v1/svc/loadData", false, this::loadData);
        route("/api/user/autoLogin", false, (req, uid) -> login(req.get("userId").getAsLong()));
        route("/v1/svc/video", true, (req, uid) -> page(seed.getAsJsonArray("videos"), req.get("page").getAsInt(),
                seed.get("videoPageSize").getAsInt(), v -> wrap("videoVo", v)));
        route("/v1/svc/user", true, (req, uid) -> {
            JsonArray users = new JsonArray();
            int sex = req.has("sex") ? req.get("sex").getAsInt() : 0;
            for (JsonElement user : seed.getAsJsonArray("users")) {
                if (sex == 0 || user.getAsJsonObject().get("sex").getAsInt() == sex) {
                    users.add(user);
                }
            }
            return page(users, req.get("page").getAsInt(), req.get("size").getAsInt(), v -> v);
        });
        route("/api/vip/items", true, (req, uid) -> seed.getAsJsonArray("vipItems"));
        route("/api/pay/order", true, this::order);
        route("/api/user/logout", true, (req, uid) -> {
            seed.getAsJsonObject("accounts").remove(String.valueOf(uid));
            tokens.values().removeIf(uid::equals);
            return null;
        });
        route("/api/behavior/add", true, (req, uid) -> null);
        route("/api/v1/svc/feedback/add", true, (req, uid) -> {
            if (!req.has("content") || req.get("content").getAsString().isEmpty()) {
                throw new ApiError(1003, "反馈内容不能为空");
            }
            JsonObject item = req.deepCopy();
            item.addProperty("userId", uid);
            feedback.add(item);
            return null;
        });
    }

    /** Starts a server on the given port, 0 for any free one. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8866);
        System.out.println("backend stand-in on " + backend.url());
    }

    /** Back to the seed file's data, with no tokens issued and no requests seen. */
    public synchronized void reset() throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(dir.resolve("seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
        requests.clear();
        feedback.clear();
        orders.clear();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The decoded fields of the newest request to path, or null. */
    public JsonObject lastRequest(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).get("path").getAsString().equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    private void route(String path, boolean needsToken, Handler handler) {
        routes.put(path, (req, uid) -> {
            if (needsToken && uid == null) {
                throw new ApiError(1002, "登录已失效，请重新登录");
            }
            return handler.answer(req, uid);
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null) {
                send(exchange, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> form = parseForm(new String(readAll(exchange), StandardCharsets.UTF_8));
            JsonObject req = form.containsKey("req")
                    ? JsonParser.parseString(new String(Base64.getDecoder().decode(form.get("req")), StandardCharsets.UTF_8)).getAsJsonObject()
                    : new JsonObject();
            JsonObject logged = req.deepCopy();
            logged.addProperty("path", path);
            for (Map.Entry<String, String> field : form.entrySet()) {
                if (!field.getKey().equals("req")) {
                    logged.addProperty("form." + field.getKey(), field.getValue());
                }
            }
            requests.add(logged);
            Long uid = null;
            if (form.get("token") != null && tokens.containsKey(form.get("token"))
                    && String.valueOf(tokens.get(form.get("token"))).equals(form.get("userId"))) {
                uid = tokens.get(form.get("token"));
            }
            JsonObject answer = new JsonObject();
            try {
                JsonElement data;
                synchronized (this) {
                    data = handler.answer(req, uid);
                }
                answer.addProperty("code", OK);
                answer.addProperty("message", "success");
                answer.add("data", absolute(data, url()));
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("message", e.getMessage());
            }
            send(exchange, 200, "application/json", Base64.getEncoder().encode(answer.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The config of the app's package, with the overrides of its channel; each install gets a unique id. */
    private JsonElement loadData(JsonObject req, Long uid) throws ApiError {
        JsonObject configs = seed.getAsJsonObject("configs");
        String pack = req.has("packName") ? req.get("packName").getAsString() : "";
        if (!configs.has(pack)) {
            throw new ApiError(1001, "应用未登记: " + pack);
        }
        JsonObject config = configs.getAsJsonObject(pack).deepCopy();
        JsonObject channels = config.has("channels") ? config.remove("channels").getAsJsonObject() : new JsonObject();
        String channel = req.has("appChannel") ? req.get("appChannel").getAsString() : "";
        if (channels.has(channel)) {
            for (Map.Entry<String, JsonElement> part : channels.getAsJsonObject(channel).entrySet()) {
                config.add(part.getKey(), part.getValue());
            }
        }
        JsonObject init = config.has("initDataVo") ? config.getAsJsonObject("initDataVo") : new JsonObject();
        init.addProperty("uniqueId", req.has("uniqueId") ? req.get("uniqueId").getAsLong() : uniqueIds.incrementAndGet());
        config.add("initDataVo", init);
        return config;
    }

    /** An order of a VIP plan, paid in one of the config's ways; it stays unpaid. */
    private JsonElement order(JsonObject req, Long uid) throws ApiError {
        JsonObject item = null;
        for (JsonElement candidate : seed.getAsJsonArray("vipItems")) {
            if (candidate.getAsJsonObject().get("itemId").getAsString().equals(req.get("itemId").getAsString())) {
                item = candidate.getAsJsonObject();
            }
        }
        if (item == null) {
            throw new ApiError(1004, "套餐不存在");
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "NO" + (orders.size() + 1));
        order.addProperty("userId", uid);
        order.addProperty("itemId", item.get("itemId").getAsLong());
        order.addProperty("payType", req.get("payType").getAsInt());
        order.add("amount", item.get("rmb"));
        order.addProperty("paid", false);
        order.addProperty("payUrl", "/files/pay.html");
        orders.add(order);
        return order;
    }

    /** Logs the user in: a new token, and the user's record, made on first login. */
    private JsonElement login(long userId) {
        JsonObject user = user(userId);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        JsonObject tokenVo = new JsonObject();
        tokenVo.addProperty("token", token);
        tokenVo.addProperty("imId", "im" + userId);
        tokenVo.addProperty("imSign", Integer.toHexString((token + userId).hashCode()));
        JsonObject login = new JsonObject();
        login.add("userVo", user);
        login.add("userTokenVo", tokenVo);
        return login;
    }

    /** The account of userId, made on first use. */
    public JsonObject user(long userId) {
        JsonObject accounts = seed.has("accounts") ? seed.getAsJsonObject("accounts") : new JsonObject();
        seed.add("accounts", accounts);
        String key = String.valueOf(userId);
        if (!accounts.has(key)) {
            JsonObject user = new JsonObject();
            user.addProperty("userId", userId);
            user.addProperty("nick", "用户" + userId);
            user.addProperty("userMode", 0);
            user.addProperty("vip", 0);
            accounts.add(key, user);
        }
        return accounts.getAsJsonObject(key);
    }

    /** Page page of items, size to a page, each shown through show; pages below 1 are page 1. */
    static JsonArray page(JsonArray items, int page, int size, java.util.function.Function<JsonElement, JsonElement> show) {
        JsonArray result = new JsonArray();
        page = Math.max(1, page);
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            result.add(show.apply(items.get(i)));
        }
        return result;
    }

    static JsonObject wrap(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    /** Makes "/files/..." values into addresses of this server. */
    static JsonElement absolute(JsonElement element, String base) {
        if (element == null) {
            return null;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(base + element.getAsString().substring(1));
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                copy.add(e.getKey(), absolute(e.getValue(), base));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) {
                copy.add(absolute(e, base));
            }
            return copy;
        }
        return element;
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        if (name.equals("ad_app.bin")) {
            send(exchange, 200, "application/octet-stream", adPayload());
            return;
        }
        Path file = dir.resolve("files").resolve(name).normalize();
        if (!file.startsWith(dir.resolve("files")) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, Files.probeContentType(file) == null ? "application/octet-stream" : Files.probeContentType(file), Files.readAllBytes(file));
    }

    /** The advertised app: a small package whose bytes are XORed with the config's file key. */
    public byte[] adPayload() throws IOException {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            out.write("<manifest package=\"com.example.advertised\"/>".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        byte[] data = zip.toByteArray();
        byte[] key = fileKey().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % key.length];
        }
        return data;
    }

    private String fileKey() {
        for (Map.Entry<String, JsonElement> config : seed.getAsJsonObject("configs").entrySet()) {
            JsonObject init = config.getValue().getAsJsonObject().getAsJsonObject("initDataVo");
            if (init != null && init.has("fileKey")) {
                return init.get("fileKey").getAsString();
            }
        }
        return "key";
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = exchange.getRequestBody().read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
