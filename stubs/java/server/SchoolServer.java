// Stands in for the school's server: answers the app's ApiService calls from a JSON data file.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

/**
 * Generic school server. The data file maps each path ("api/GetFoo") to an array of records or to an
 * object; a read answers the records whose fields match the request's primitive fields, "writes" append
 * the posted body to a read's records, and "users" serve the login call.
 */
public final class SchoolServer {

    /** The login path of ApiService.login; its body is a LoginRequest (userName, password). */
    static final String LOGIN = "api/Login";

    private static final Gson GSON = new Gson();
    private final JsonObject data;
    private HttpServer http;

    public SchoolServer(Path dataFile) throws IOException {
        this(Files.readString(dataFile, StandardCharsets.UTF_8));
    }

    public SchoolServer(String json) {
        data = JsonParser.parseString(json).getAsJsonObject();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port (see {@link #port()}). */
    public SchoolServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What the server holds at {@code path} now, as JSON text (tests read what a screen posted). */
    public String records(String path) {
        synchronized (data) {
            return String.valueOf(data.get(path));
        }
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            JsonElement body;
            try {
                body = readBody(ex);
            } catch (RuntimeException e) {
                send(ex, 400, message("Bad request: " + e.getMessage()));
                return;
            }
            JsonObject query = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            synchronized (data) {
                JsonObject writes = data.has("writes") ? data.getAsJsonObject("writes") : new JsonObject();
                if (path.equals(LOGIN)) {
                    login(ex, query);
                } else if (writes.has(path)) {
                    JsonObject write = writes.getAsJsonObject(path);
                    append(write.get("to").getAsString(), body);
                    send(ex, 200, write.has("reply") ? write.get("reply") : new JsonObject());
                } else if (path.startsWith("api/") && data.has(path)) {
                    send(ex, 200, read(data.get(path), query));
                } else {
                    send(ex, 404, message("Not found: " + path));
                }
            }
        }
    }

    /** Answers the matching user without the password and with a fresh accessToken, or HTTP 400. */
    private void login(HttpExchange ex, JsonObject request) throws IOException {
        JsonArray users = data.has("users") ? data.getAsJsonArray("users") : new JsonArray();
        for (JsonElement u : users) {
            JsonObject user = u.getAsJsonObject();
            if (same(user.get("userName"), request.get("userName")) && same(user.get("password"), request.get("password"))) {
                JsonObject answer = user.deepCopy();
                answer.remove("password");
                answer.addProperty("accessToken", UUID.randomUUID().toString());
                send(ex, 200, answer);
                return;
            }
        }
        send(ex, 400, message("User name or password is wrong"));
    }

    /** An array answers its matching records; an object answers itself with each array of objects filtered. */
    private static JsonElement read(JsonElement entry, JsonObject query) {
        if (entry.isJsonArray()) return filter(entry.getAsJsonArray(), query);
        if (!entry.isJsonObject()) return entry;
        JsonObject answer = entry.getAsJsonObject().deepCopy();
        for (Map.Entry<String, JsonElement> field : answer.entrySet()) {
            if (isArrayOfObjects(field.getValue())) field.setValue(filter(field.getValue().getAsJsonArray(), query));
        }
        return answer;
    }

    private static JsonArray filter(JsonArray records, JsonObject query) {
        JsonArray kept = new JsonArray();
        for (JsonElement r : records) {
            if (!r.isJsonObject() || matches(r.getAsJsonObject(), query)) kept.add(r);
        }
        return kept;
    }

    /** A record matches when each primitive request field equals its own field, or it lacks that field. */
    private static boolean matches(JsonObject record, JsonObject query) {
        for (Map.Entry<String, JsonElement> q : query.entrySet()) {
            if (!q.getValue().isJsonPrimitive()) continue;
            JsonElement own = record.get(q.getKey());
            if (own == null || own.isJsonNull() || !own.isJsonPrimitive()) continue;
            if (!same(own, q.getValue())) return false;
        }
        return true;
    }

    /** Compares as strings; numbers compare by value, so 5 and 5.0 are the same. */
    private static boolean same(JsonElement a, JsonElement b) {
        if (a == null || b == null || !a.isJsonPrimitive() || !b.isJsonPrimitive()) return false;
        String x = a.getAsString(), y = b.getAsString();
        if (x.equals(y)) return true;
        try {
            return new BigDecimal(x).compareTo(new BigDecimal(y)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Appends the posted record (or each of a posted list) to the target's array, or its object's first array. */
    private void append(String target, JsonElement body) {
        JsonElement entry = data.get(target);
        JsonArray into = null;
        if (entry == null) {
            into = new JsonArray();
            data.add(target, into);
        } else if (entry.isJsonArray()) {
            into = entry.getAsJsonArray();
        } else if (entry.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : entry.getAsJsonObject().entrySet()) {
                if (f.getValue().isJsonArray()) {
                    into = f.getValue().getAsJsonArray();
                    break;
                }
            }
        }
        if (into == null) return;
        if (body.isJsonArray()) into.addAll(body.getAsJsonArray());
        else if (!body.isJsonNull()) into.add(body);
    }

    private static boolean isArrayOfObjects(JsonElement e) {
        if (!e.isJsonArray()) return false;
        for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonObject()) return false;
        return true;
    }

    /** The JSON body of a POST, or a GET's query parameters as an object. */
    private static JsonElement readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!text.isBlank()) return JsonParser.parseString(text);
        JsonObject params = new JsonObject();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                String[] kv = pair.split("=", 2);
                params.add(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        new JsonPrimitive(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : ""));
            }
        }
        return params;
    }

    private static JsonObject message(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("isSuccess", false);
        m.addProperty("msg", text);
        return m;
    }

    private static void send(HttpExchange ex, int status, JsonElement answer) throws IOException {
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server: {@code SchoolServer <data.json> [port]} (port 8080 by default). */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: SchoolServer <data.json> [port]");
            System.exit(2);
        }
        SchoolServer server = new SchoolServer(Path.of(args[0])).start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("School server on http://127.0.0.1:" + server.port() + "/");
    }
}
