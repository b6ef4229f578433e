/*
 * Stand-in for the tile maker's REST server, which can't be had here. It serves the app's calls
 * (unnamed.ApiService) from memory and from the data it ships in stubs/server/data: it registers
 * and checks dealers, records device ids, orders and suggestions, answers the catalogue rows newer
 * than the date sent, and serves the image files named by those rows.
 *
 * Run it alone: mvn -q test-compile exec:java -Dexec.mainClass=mottoserver.MottoServer
 */
package mottoserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MottoServer {

    public static final int DEFAULT_PORT = 8088;

    /** A registered dealer. status and superUser come from the data file's lists by email. */
    public static class User {
        public String userId, apiKey, name, email, mobile, address, city, state, country, deviceId;
        public String regId;
    }

    public record OrderLine(String userId, String name, int qty) { }

    public record Suggestion(String userId, String text) { }

    private final File dataDir;
    private final JsonObject data;
    private final Map<String, User> usersByKey = new ConcurrentHashMap<>();
    private final List<OrderLine> orders = Collections.synchronizedList(new ArrayList<>());
    private final List<Suggestion> suggestions = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private int nextUserId = 1;

    public MottoServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        String json = new String(Files.readAllBytes(new File(dataDir, "catalogue.json").toPath()), StandardCharsets.UTF_8);
        this.data = new Gson().fromJson(json, JsonObject.class);
    }

    /** Starts listening on this machine; port 0 picks a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public List<OrderLine> orders() {
        return new ArrayList<>(orders);
    }

    public List<Suggestion> suggestions() {
        return new ArrayList<>(suggestions);
    }

    public User userById(String userId) {
        for (User user : usersByKey.values()) {
            if (user.userId.equals(userId)) {
                return user;
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/")) {
                sendImage(exchange, path.substring(path.lastIndexOf('/') + 1));
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                send(exchange, 200, "application/json", answer(path, parseForm(body)).toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    public JsonObject answer(String path, Map<String, String> form) {
        if (path.equals("/register")) {
            return register(form);
        }
        User user = usersByKey.get(form.getOrDefault("key", ""));
        if (user == null) {
            return code(1);
        }
        JsonObject reply = code(0);
        switch (path) {
            case "/checkUser":
                if (!user.userId.equals(form.get("user_id"))) {
                    return code(1);
                }
                reply.addProperty("status", statusOf(user));
                reply.addProperty("superUser", isSuperUser(user) ? 1 : 0);
                return reply;
            case "/registerDevice":
                user.regId = form.get("reg_id");
                return reply;
            case "/homeImages":
                reply.add("homeImages", newerRows("homeImages", form.get("modified_date")));
                return reply;
            case "/sizes":
            case "/finishes":
            case "/products":
            case "/catalogues":
                String table = path.substring(1);
                reply.add(table, newerRows(table, form.get("modified_date")));
                return reply;
            case "/sync":
                reply.add("sizes", newerRows("sizes", form.get("sizes_date")));
                reply.add("finishes", newerRows("finishes", form.get("finish_date")));
                reply.add("products", newerRows("products", form.get("product_date")));
                reply.add("catalogues", newerRows("catalogues", form.get("catalogue_date")));
                reply.add("homeText", data.get("homeText"));
                return reply;
            case "/sendOrder":
                // The app sends "name=qty," for each line, with a trailing comma.
                for (String line : form.getOrDefault("orders", "").split(",")) {
                    int eq = line.lastIndexOf('=');
                    if (eq > 0) {
                        orders.add(new OrderLine(user.userId, line.substring(0, eq), Integer.parseInt(line.substring(eq + 1).trim())));
                    }
                }
                return reply;
            case "/sendSuggestion":
                suggestions.add(new Suggestion(user.userId, form.get("message")));
                return reply;
            default:
                return code(2);
        }
    }

    private synchronized JsonObject register(Map<String, String> form) {
        User user = new User();
        user.userId = String.valueOf(nextUserId++);
        user.apiKey = UUID.randomUUID().toString();
        user.name = form.get("name");
        user.email = form.get("email");
        user.mobile = form.get("mobile");
        user.address = form.get("address");
        user.city = form.get("city");
        user.state = form.get("state");
        user.country = form.get("country");
        user.deviceId = form.get("device_id");
        usersByKey.put(user.apiKey, user);
        JsonObject reply = code(0);
        reply.addProperty("userId", user.userId);
        reply.addProperty("apiKey", user.apiKey);
        return reply;
    }

    private String statusOf(User user) {
        JsonObject statuses = data.getAsJsonObject("statuses");
        JsonElement status = statuses == null ? null : statuses.get(user.email);
        return status == null ? "active" : status.getAsString();
    }

    private boolean isSuperUser(User user) {
        for (JsonElement email : data.getAsJsonArray("superUsers")) {
            if (email.getAsString().equals(user.email)) {
                return true;
            }
        }
        return false;
    }

    /** The rows whose lastmodified is later than the date sent; both are "yyyy-MM-dd HH:mm:ss". */
    private JsonArray newerRows(String table, String since) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (since == null || row.getAsJsonObject().get("lastmodified").getAsString().compareTo(since) > 0) {
                rows.add(row);
            }
        }
        return rows;
    }

    private void sendImage(HttpExchange exchange, String name) throws IOException {
        File file = new File(new File(dataDir, "images"), name);
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        }
    }

    private static JsonObject code(int responseCode) {
        JsonObject reply = new JsonObject();
        reply.addProperty("responseCode", responseCode);
        return reply;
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
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        int port = new MottoServer(dataDir).start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Server stand-in listening on http://localhost:" + port);
        Thread.currentThread().join();
    }
}
