// Stands in for the REST back end (sign-in and the Article table) on this machine.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Users, tokens and articles live in memory. POST /auth/register takes JSON {login, password};
 * POST /auth/login takes the form fields grant_type=password, username and password with HTTP Basic
 * "appId:clientSecret" and answers {access_token, refresh_token}; POST /auth/logout answers 200.
 * /db/Article (GET list as {"data": [...]}, POST one, DELETE /db/Article/{id}) needs
 * "Authorization: Bearer &lt;access token&gt;", else 401. Unknown user or wrong password give 401.
 */
public class RestServer {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final String basicAuthorization;
    private final Map<String, String> passwords = new HashMap<>();
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, JsonObject> articles = new LinkedHashMap<>();

    public RestServer(int port, String appId, String clientSecret) throws IOException {
        basicAuthorization = "Basic " + Base64.getEncoder()
                .encodeToString((appId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/auth/register", this::register);
        server.createContext("/auth/login", this::login);
        server.createContext("/auth/logout", ex -> send(ex, 200, ""));
        server.createContext("/db/Article", this::article);
    }

    /** Port 0 picks a free one; see {@link #port()}. */
    public static RestServer start(int port, String appId, String clientSecret) throws IOException {
        RestServer s = new RestServer(port, appId, clientSecret);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's server_base_url setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Every access token given so far stops being valid: the next db/* call gets 401. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    private synchronized void register(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("POST")) {
            send(ex, 405, "");
            return;
        }
        JsonObject body = readJson(ex);
        String login = string(body, "login");
        String password = string(body, "password");
        if (login == null || login.isEmpty() || password == null || password.isEmpty()) {
            send(ex, 400, "{\"error\":\"login and password are required\"}");
        } else if (passwords.containsKey(login)) {
            send(ex, 409, "{\"error\":\"user exists\"}");
        } else {
            passwords.put(login, password);
            JsonObject reply = new JsonObject();
            reply.addProperty("user_id", UUID.randomUUID().toString());
            reply.addProperty("ban", false);
            send(ex, 200, reply.toString());
        }
    }

    private synchronized void login(HttpExchange ex) throws IOException {
        if (!ex.getRequestMethod().equals("POST")) {
            send(ex, 405, "");
            return;
        }
        Map<String, String> form = readForm(ex);
        String password = form.get("password");
        if (!"password".equals(form.get("grant_type"))) {
            send(ex, 400, "{\"error\":\"unsupported_grant_type\"}");
        } else if (!basicAuthorization.equals(ex.getRequestHeaders().getFirst("Authorization"))
                || password == null || !password.equals(passwords.get(form.get("username")))) {
            send(ex, 401, "{\"error\":\"invalid_grant\"}");
        } else {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            JsonObject reply = new JsonObject();
            reply.addProperty("access_token", token);
            reply.addProperty("refresh_token", UUID.randomUUID().toString());
            reply.addProperty("token_type", "bearer");
            send(ex, 200, reply.toString());
        }
    }

    private synchronized void article(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
            send(ex, 401, "{\"error\":\"invalid_token\"}");
            return;
        }
        String id = ex.getRequestURI().getPath().substring("/db/Article".length()).replaceFirst("^/", "");
        String method = ex.getRequestMethod();
        if (method.equals("GET") && id.isEmpty()) {
            JsonObject reply = new JsonObject();
            reply.add("data", GSON.toJsonTree(new ArrayList<>(articles.values())));
            send(ex, 200, reply.toString());
        } else if (method.equals("POST") && id.isEmpty()) {
            JsonObject article = readJson(ex);
            article.addProperty("id", UUID.randomUUID().toString());
            articles.put(article.get("id").getAsString(), article);
            send(ex, 200, article.toString());
        } else if (method.equals("DELETE") && !id.isEmpty()) {
            send(ex, articles.remove(id) != null ? 200 : 404, "{}");
        } else {
            send(ex, 405, "");
        }
    }

    private static JsonObject readJson(HttpExchange ex) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject body = GSON.fromJson(reader, JsonObject.class);
            return body == null ? new JsonObject() : body;
        }
    }

    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && object.get(name).isJsonPrimitive() ? object.get(name).getAsString() : null;
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Arguments (all optional): port, application id, client secret; the defaults are the app's
     * values/settings.xml.
     */
    public static void main(String[] args) throws IOException {
        RestServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                args.length > 1 ? args[1] : "lin-android", args.length > 2 ? args[2] : "lin-android-secret");
        System.out.println("REST server: " + s.baseUrl());
    }
}
