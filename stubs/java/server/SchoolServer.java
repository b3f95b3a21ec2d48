// Stands in for the school's server: answers the app's ApiService calls from a JSON data file.
package server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;

/**
 * The data file maps each path ("api/GetFoo") to records (an array, or an object whose arrays hold them); a read
 * answers the records matching the request's fields, "writes" append the posted body to a read's records, and
 * "users" serve api/Login (HTTP 400 when none matches).
 */
public final class SchoolServer {
    private final JsonObject data;
    private HttpServer http;

    public SchoolServer(Path dataFile) throws IOException {
        this(Files.readString(dataFile));
    }

    public SchoolServer(String json) {
        data = JsonParser.parseString(json).getAsJsonObject();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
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
            answer(ex, ex.getRequestURI().getPath().substring(1));
        }
    }

    private void answer(HttpExchange ex, String path) throws IOException {
        JsonElement body;
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            send(ex, 400, new JsonPrimitive("Bad request"));
            return;
        }
        JsonObject query = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        synchronized (data) {
            JsonObject write = data.has("writes") ? data.getAsJsonObject("writes").getAsJsonObject(path) : null;
            if (path.equals("api/Login")) {
                for (JsonElement u : data.has("users") ? data.getAsJsonArray("users") : new JsonArray()) {
                    JsonObject user = u.getAsJsonObject().deepCopy();
                    if (same(user.get("userName"), query.get("userName")) && same(user.remove("password"), query.get("password"))) {
                        user.addProperty("accessToken", UUID.randomUUID().toString());
                        send(ex, 200, user);
                        return;
                    }
                }
                send(ex, 400, new JsonPrimitive("User name or password is wrong"));
            } else if (write != null) {
                append(write.get("to").getAsString(), body);
                send(ex, 200, write.has("reply") ? write.get("reply") : new JsonObject());
            } else if (path.startsWith("api/") && data.has(path)) {
                send(ex, 200, read(data.get(path), query));
            } else {
                send(ex, 404, new JsonPrimitive("Not found: " + path));
            }
        }
    }

    /** An array answers its matching records; an object answers itself with each array field filtered. */
    private static JsonElement read(JsonElement entry, JsonObject query) {
        if (entry.isJsonArray()) return filter(entry.getAsJsonArray(), query);
        if (!entry.isJsonObject()) return entry;
        JsonObject answer = entry.getAsJsonObject().deepCopy();
        for (Map.Entry<String, JsonElement> f : answer.entrySet()) {
            if (f.getValue().isJsonArray()) f.setValue(filter(f.getValue().getAsJsonArray(), query));
        }
        return answer;
    }

    /** Keeps the records whose primitive fields equal the request's (a missing or null field matches). */
    private static JsonArray filter(JsonArray records, JsonObject query) {
        JsonArray kept = new JsonArray();
        next:
        for (JsonElement r : records) {
            if (r.isJsonObject()) {
                for (Map.Entry<String, JsonElement> q : query.entrySet()) {
                    JsonElement own = r.getAsJsonObject().get(q.getKey());
                    if (q.getValue().isJsonPrimitive() && own != null && own.isJsonPrimitive() && !same(own, q.getValue())) continue next;
                }
            }
            kept.add(r);
        }
        return kept;
    }

    /** Compares as strings; numbers compare by value, so 5 and 5.0 are the same. */
    private static boolean same(JsonElement a, JsonElement b) {
        if (a == null || b == null || !a.isJsonPrimitive() || !b.isJsonPrimitive()) return false;
        String x = a.getAsString(), y = b.getAsString();
        try {
            return x.equals(y) || new BigDecimal(x).compareTo(new BigDecimal(y)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Appends the posted record (or each of a list) to the target's array, or to its object's first array. */
    private void append(String target, JsonElement body) {
        JsonElement entry = data.get(target);
        if (entry == null) data.add(target, entry = new JsonArray());
        if (entry.isJsonObject()) {
            entry = entry.getAsJsonObject().entrySet().stream().map(Map.Entry::getValue)
                    .filter(JsonElement::isJsonArray).findFirst().orElse(null);
        }
        if (entry == null || !entry.isJsonArray()) return;
        if (body.isJsonArray()) entry.getAsJsonArray().addAll(body.getAsJsonArray());
        else if (!body.isJsonNull()) entry.getAsJsonArray().add(body);
    }

    private static void send(HttpExchange ex, int status, JsonElement answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** Runs the server: {@code SchoolServer <data.json> [port]} (port 8080 by default). */
    public static void main(String[] args) throws IOException {
        SchoolServer server = new SchoolServer(Path.of(args[0])).start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("School server on http://127.0.0.1:" + server.port() + "/");
    }
}
