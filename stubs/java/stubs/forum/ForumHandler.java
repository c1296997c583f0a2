// Stand-in for the forum server's "jiyishequ?action=..." endpoint: only the actions the app calls.
package stubs.forum;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers the discover list, image upload and the image address, post publish and edit, website
 * login and user info with JSON {"ret":..,"msg":..,..}; any other action gets 404. Requests are
 * handled one at a time on the server's thread.
 */
final class ForumHandler implements HttpHandler {

    private final Gson gson = new Gson();
    private final ForumData data;
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, String> imageTypes = new HashMap<>();
    private final Map<String, Map<String, String>> posts = new HashMap<>();
    private int nextId = 1000;

    ForumHandler(ForumData data) {
        this.data = data;
        for (Map.Entry<String, String> image : data.images.entrySet()) {
            images.put(image.getKey(), Base64.getDecoder().decode(image.getValue()));
            imageTypes.put(image.getKey(), "image/png");
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
        }
        switch (String.valueOf(params.get("action"))) {
            case "app/app_link_list":
                Map<String, Object> list = result(true, "ok");
                list.put("list", data.app_links.getOrDefault(params.get("app_kind"), Collections.emptyList()));
                send(exchange, 200, list);
                break;
            case "comm/comm_up_img":
                uploadImage(exchange, body, contentType);
                break;
            case "comm/cut_img":
                byte[] image = images.get(params.get("img_id"));
                if (image == null) {
                    send(exchange, 404, result(false, "no such image"));
                } else {
                    exchange.getResponseHeaders().set("Content-Type", imageTypes.get(params.get("img_id")));
                    write(exchange, 200, image);
                }
                break;
            case "lbbs/new_post_plus":
                String postId = newId();
                posts.put(postId, params);
                send(exchange, 200, postResult(postId));
                break;
            case "lbbs/edit_post_plus":
                Map<String, String> post = posts.get(params.get("post_id"));
                if (post == null) {
                    send(exchange, 200, result(false, "no such post"));
                } else {
                    post.putAll(params);
                    send(exchange, 200, postResult(params.get("post_id")));
                }
                break;
            case "c/login_website":
                Map<String, String> user = findUser("user", params.get("user"));
                if (user == null || !user.get("pwd").equals(params.get("pwd"))) {
                    send(exchange, 200, result(false, "wrong user name or password"));
                } else {
                    Map<String, Object> login = result(true, "ok");
                    login.put("uid", user.get("uid"));
                    login.put("name", user.get("name"));
                    send(exchange, 200, login);
                }
                break;
            case "sns/get_user_info_xq":
                Map<String, String> shown = findUser("uid", params.get("to_uid"));
                if (shown == null) {
                    send(exchange, 200, result(false, "no such user"));
                } else {
                    Map<String, Object> info = result(true, "ok");
                    info.put("name", shown.get("name"));
                    info.put("img_id", shown.get("img_id"));
                    send(exchange, 200, info);
                }
                break;
            default:
                send(exchange, 404, result(false, "unknown action"));
        }
    }

    /** Keeps the file part of a multipart upload under a new image id. */
    private void uploadImage(HttpExchange exchange, byte[] body, String contentType) throws IOException {
        byte[] delimiter = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9))
                .getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0 && body[at + delimiter.length] != '-') {
            int contentStart = indexOf(body, headerEnd, at) + headerEnd.length;
            String headers = new String(body, at, contentStart - at, StandardCharsets.ISO_8859_1);
            int next = indexOf(body, delimiter, contentStart);
            if (headers.contains("filename=")) {
                String id = newId();
                images.put(id, Arrays.copyOfRange(body, contentStart, next - 2));
                int type = headers.indexOf("Content-Type: ");
                imageTypes.put(id, type < 0 ? "application/octet-stream"
                        : headers.substring(type + 14, headers.indexOf("\r\n", type)));
                Map<String, Object> uploaded = result(true, "ok");
                uploaded.put("img_id", id);
                send(exchange, 200, uploaded);
                return;
            }
            at = next;
        }
        send(exchange, 200, result(false, "no image in the upload"));
    }

    private Map<String, String> findUser(String field, String value) {
        for (Map<String, String> user : data.users) {
            if (user.get(field).equals(value)) {
                return user;
            }
        }
        return null;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static Map<String, Object> result(boolean ret, String msg) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ret", ret);
        result.put("msg", msg);
        return result;
    }

    private static Map<String, Object> postResult(String postId) {
        Map<String, Object> result = result(true, "ok");
        result.put("post_id", postId);
        return result;
    }

    private static Map<String, String> parse(String encoded) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        for (int i = from; i <= in.length - what.length; i++) {
            int j = 0;
            while (j < what.length && in[i + j] == what[j]) {
                j++;
            }
            if (j == what.length) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void send(HttpExchange exchange, int status, Map<String, Object> json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        write(exchange, status, gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
