// Stand-in for the HR REST server the app reaches through interfaces/ApiInterface: a small HTTP server on
// 127.0.0.1 (JDK com.sun.net.httpserver + Gson) whose state lives in memory, seeded from stubs/server/seed.json.
// Tests and the start run it in-process. Each route class (SessionRoutes, HomeRoutes, ...) adds its endpoints to
// the route table; every answer is computed from the request and the state.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class HrServer {

    /** Answers one call. It returns the envelope's message and data, or throws Failure. */
    interface Handler {
        Reply handle(Call call);
    }

    /** Message and data block of a successful answer, or a file sent as it is (pdf set). */
    static class Reply {
        final String message;
        final JsonObject data;
        final byte[] pdf;

        Reply(String message, JsonObject data) {
            this.message = message;
            this.data = data;
            this.pdf = null;
        }

        Reply(byte[] pdf) {
            this.message = null;
            this.data = null;
            this.pdf = pdf;
        }
    }

    /** An error answer: HTTP status and the ErrorResponse body {error, message, forceLogin}. */
    static class Failure extends RuntimeException {
        final int status;
        final boolean forceLogin;

        Failure(int status, String message, boolean forceLogin) {
            super(message);
            this.status = status;
            this.forceLogin = forceLogin;
        }

        Failure(int status, String message) {
            this(status, message, false);
        }
    }

    /** One request as the handlers see it: params holds the path's and the query's parameters; employee is the token's owner on routes that need a token. */
    static class Call {
        final HrServer server;
        final Map<String, String> params;
        final JsonObject body;
        final String token;
        final JsonObject employee;

        Call(HrServer server, Map<String, String> params, JsonObject body, String token, JsonObject employee) {
            this.server = server;
            this.params = params;
            this.body = body;
            this.token = token;
            this.employee = employee;
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw new Failure(400, "Invalid " + name + ": " + params.get(name));
            }
        }

        String bodyString(String key) {
            JsonElement value = body.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean needsToken;
        final Handler handler;

        Route(String method, String path, boolean needsToken, Handler handler) {
            this.method = method;
            this.needsToken = needsToken;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    private static final String SEED = "stubs/server/seed.json";
    /** Files such as the employees' photos, served as they are from stubs/server/files/, and the files stored by calls. */
    private static final String FILES = "/files/";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final JsonObject state;
    private final HttpServer http;

    private HrServer(JsonObject state) throws IOException {
        this.state = state;
        SessionRoutes.register(this);
        HomeRoutes.register(this);
        ApprovalRoutes.register(this);
        LeaveRoutes.register(this);
        TaskRoutes.register(this);
        TimesheetRoutes.register(this);
        AttendanceRoutes.register(this);
        SyncRoutes.register(this);
        FinanceRoutes.register(this);
        ProfileRoutes.register(this);
        TripRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.createContext(FILES, this::serveFile);
        http.start();
    }

    /** Starts on a free port of 127.0.0.1 with the state read from stubs/server/seed.json (relative to the working dir). */
    public static HrServer start() throws IOException {
        return new HrServer(load());
    }

    /** Puts the state back to the seed, as a fresh start would. */
    public void reset() throws IOException {
        JsonObject seed = load();
        synchronized (state) {
            for (String key : new ArrayList<>(state.keySet())) {
                state.remove(key);
            }
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                state.add(e.getKey(), e.getValue());
            }
        }
    }

    /** stubs/server/seed.json, then each area's stubs/server/seed-<area>.json (lists are joined). */
    private static JsonObject load() throws IOException {
        JsonObject seed = read(Paths.get(SEED));
        List<Path> areas;
        try (Stream<Path> files = Files.list(Paths.get(SEED).getParent())) {
            areas = files.filter(p -> p.getFileName().toString().matches("seed-.+\\.json")).sorted().collect(Collectors.toList());
        }
        for (Path area : areas) {
            for (Map.Entry<String, JsonElement> e : read(area).entrySet()) {
                if (seed.has(e.getKey()) && seed.get(e.getKey()).isJsonArray() && e.getValue().isJsonArray()) {
                    seed.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                } else {
                    seed.add(e.getKey(), e.getValue());
                }
            }
        }
        LocalDate today = LocalDate.now();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    if (item.isJsonObject()) {
                        datesFromOffsets(item.getAsJsonObject(), today);
                    }
                }
            }
        }
        seed.add("sessions", new JsonObject());
        return seed;
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** "http://127.0.0.1:<port>" */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** A link the state keeps as a path of this server (such as /files/...) made absolute; other links as they are. */
    String link(String path) {
        return path.startsWith("/") ? url() + path : path;
    }

    public void stop() {
        http.stop(0);
    }

    /** Keeps a file a call sent (in the state, so a reset drops it) and returns its path under /files/. */
    String storeFile(String name, byte[] bytes) {
        if (!state.has("files")) {
            state.add("files", new JsonObject());
        }
        state.getAsJsonObject("files").addProperty(name, Base64.getEncoder().encodeToString(bytes));
        return FILES + name;
    }

    /**
     * The live state: the seed's company, employees, menus, announcements, punches, health, leave_requests and
     * attendance_requests, plus sessions (token -> employee id). Changes made here are what the server answers from.
     */
    public JsonObject state() {
        return state;
    }

    void route(String method, String path, boolean needsToken, Handler handler) {
        routes.add(new Route(method, path, needsToken, handler));
    }

    // ---- state helpers shared by the route classes

    JsonObject company() {
        return state.getAsJsonObject("company");
    }

    JsonArray list(String name) {
        return state.getAsJsonArray(name);
    }

    JsonObject employee(int id) {
        return find("employees", "id", id);
    }

    /** The first item of a state list whose key holds the given number, or null. */
    JsonObject find(String list, String key, int id) {
        for (JsonElement e : list(list)) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The employee whose login name, e-mail or employee code is the given text (any case). */
    JsonObject employeeByLogin(String login) {
        for (JsonElement e : list("employees")) {
            JsonObject emp = e.getAsJsonObject();
            for (String key : new String[]{"loginname", "email", "emp_id"}) {
                if (emp.get(key).getAsString().equalsIgnoreCase(login.trim())) {
                    return emp;
                }
            }
        }
        return null;
    }

    String openSession(JsonObject employee) {
        String token = UUID.randomUUID().toString().replace("-", "");
        state.getAsJsonObject("sessions").addProperty(token, employee.get("id").getAsInt());
        return token;
    }

    void closeSession(String token) {
        state.getAsJsonObject("sessions").remove(token);
    }

    static String name(JsonObject employee) {
        return employee.get("first_name").getAsString() + " " + employee.get("last_name").getAsString();
    }

    /** Turns the seed's day offsets (day, day_from, day_to) into dates (date, date_from, date_to). */
    private static void datesFromOffsets(JsonObject item, LocalDate today) {
        for (String key : new String[]{"day", "day_from", "day_to"}) {
            if (item.has(key)) {
                item.addProperty(key.replace("day", "date"), today.plusDays(item.get(key).getAsLong()).toString());
                item.remove(key);
            }
        }
    }

    // ---- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject out = new JsonObject();
        byte[] pdf = null;
        try {
            synchronized (state) {
                Reply reply = dispatch(exchange);
                pdf = reply.pdf;
                out.addProperty("error", false);
                out.addProperty("message", reply.message);
                out.add("data", reply.data);
            }
        } catch (Failure f) {
            status = f.status;
            out.addProperty("error", true);
            out.addProperty("message", f.getMessage());
            out.addProperty("forceLogin", f.forceLogin);
        } catch (RuntimeException e) {
            status = 500;
            out.addProperty("error", true);
            out.addProperty("message", String.valueOf(e));
            out.addProperty("forceLogin", false);
        }
        byte[] bytes = pdf != null ? pdf : gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", pdf != null ? "application/pdf" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(FILES.length());
        Path file = Paths.get("stubs/server/files").resolve(name);
        JsonElement stored;
        synchronized (state) {
            stored = state.has("files") ? state.getAsJsonObject("files").get(name) : null;
        }
        if (stored == null && !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = stored != null ? Base64.getDecoder().decode(stored.getAsString()) : Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", Files.probeContentType(file) == null ? "application/octet-stream" : Files.probeContentType(file));
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(method) || !m.matches()) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < route.names.size(); i++) {
                params.put(route.names.get(i), m.group(i + 1));
            }
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    params.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String token = exchange.getRequestHeaders().getFirst("token");
            JsonObject employee = null;
            if (route.needsToken) {
                JsonElement id = token == null ? null : state.getAsJsonObject("sessions").get(token);
                if (id == null) {
                    throw new Failure(401, "Your session has expired. Please login again.", true);
                }
                employee = employee(id.getAsInt());
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String text = new String(raw, StandardCharsets.UTF_8);
            JsonObject body = type != null && type.startsWith("multipart/form-data") ? multipart(raw, type)
                    : text.isBlank() ? new JsonObject() : asObject(JsonParser.parseString(text));
            return route.handler.handle(new Call(this, params, body, token, employee));
        }
        throw new Failure(404, "No such endpoint: " + method + " " + path);
    }

    /** A JSON body; a list (as sendAnalytics posts) comes under the key "list". */
    private static JsonObject asObject(JsonElement parsed) {
        if (parsed.isJsonObject()) {
            return parsed.getAsJsonObject();
        }
        JsonObject body = new JsonObject();
        body.add("list", parsed);
        return body;
    }

    /** A multipart/form-data body as JSON: each field's text, or for a file {filename, content_type, size, content (base64)}. */
    private static JsonObject multipart(byte[] raw, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        JsonObject body = new JsonObject();
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            Matcher contentType = Pattern.compile("(?i)content-type: *(\\S+)").matcher(part.substring(0, split));
            if (file.find()) {
                JsonObject upload = new JsonObject();
                upload.addProperty("filename", file.group(1));
                upload.addProperty("content_type", contentType.find() ? contentType.group(1) : "application/octet-stream");
                upload.addProperty("size", content.length);
                upload.addProperty("content", Base64.getEncoder().encodeToString(content));
                body.add(name.group(1), upload);
            } else {
                body.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
        return body;
    }
}
