// Part of the stand-in for the shop's server: one parsed request.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Method, path, path parameters, query, headers and body (JSON, form or multipart) of a request,
 * with the look-ups handlers need: a parameter from wherever the app put it, the member from the
 * app's user key, paging.
 */
public final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    /** Form fields and multipart text parts. */
    public final Map<String, String> fields = new LinkedHashMap<>();
    /** Multipart file parts: part name to its file name and bytes. */
    public final Map<String, Upload> files = new LinkedHashMap<>();
    /** The JSON body: an object, an array, or null when the body is not JSON. */
    public JsonElement json;
    public String rawBody = "";
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final State state;

    public static final class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A request built by hand (for calling a route directly). */
    public Request(String method, String path, State state) {
        this.method = method;
        this.path = path;
        this.state = state;
    }

    static Request read(HttpExchange exchange, State state) throws IOException {
        Request r = new Request(exchange.getRequestMethod().toUpperCase(Locale.ROOT),
                exchange.getRequestURI().getRawPath(), state);
        parseForm(exchange.getRequestURI().getRawQuery(), r.query);
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) r.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
        }
        byte[] body = readAll(exchange.getRequestBody());
        r.body(header(r, "content-type"), body);
        return r;
    }

    private static String header(Request r, String name) {
        String v = r.headers.get(name);
        return v == null ? "" : v;
    }

    /** Sets the body from its content type and bytes. */
    public Request body(String contentType, byte[] body) {
        rawBody = new String(body, StandardCharsets.UTF_8);
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            parseMultipart(type, contentType, body);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(rawBody, fields);
        } else if (!rawBody.isBlank()) {
            try {
                json = JsonParser.parseString(rawBody);
            } catch (RuntimeException notJson) {
                parseForm(rawBody, fields);
            }
        }
        return this;
    }

    public Request header(String name, String value) {
        headers.put(name.toLowerCase(Locale.ROOT), value);
        return this;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    /** The JSON body as an object (empty when the body is no JSON object). */
    public JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A parameter from the path, the JSON body, the form/multipart fields or the query. */
    public String param(String name) {
        if (pathParams.containsKey(name)) return pathParams.get(name);
        JsonObject body = body();
        if (body.has(name) && !body.get(name).isJsonNull()) {
            JsonElement e = body.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        if (fields.containsKey(name)) return fields.get(name);
        return query.get(name);
    }

    public int intParam(String name, int fallback) {
        String v = param(name);
        if (v == null || v.isBlank()) return fallback;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public int pathInt(String name) {
        try {
            return Integer.parseInt(pathParams.get(name));
        } catch (RuntimeException e) {
            throw new Reply.Failure(Reply.error(400, "INVALID_PATH", name + " must be a number"));
        }
    }

    /**
     * The user key the app sent: the "user-key" header (old API), "Authorization: Bearer" (new
     * API), the web pages' "evvivan_login_ex" cookie, or a "userKey" field. Empty when none.
     */
    public String userKey() {
        String key = header("user-key");
        if (key != null && !key.isEmpty()) return key;
        java.util.regex.Matcher cookie = java.util.regex.Pattern.compile("(?:^|;)\\s*evvivan_login_ex=([^;]*)").matcher(String.valueOf(header("cookie")));
        if (cookie.find()) return cookie.group(1).trim();
        String auth = header("authorization");
        if (auth != null && auth.startsWith("Bearer ")) return auth.substring(7).trim();
        String field = param("userKey");
        return field == null ? "" : field;
    }

    /** The signed-in member, or null. */
    public JsonObject member() {
        return state.memberByKey(userKey());
    }

    /** The signed-in member; a new-API 401 error when there is none. */
    public JsonObject requireMember() {
        JsonObject m = member();
        if (m == null) throw new Reply.Failure(Reply.error(401, "UNAUTHORIZED", "로그인이 필요합니다."));
        return m;
    }

    public int memberId() {
        JsonObject m = member();
        return m == null ? 0 : Json.integer(m, "memberId", 0);
    }

    /** The device id the app sends as "uuid" (header or field). */
    public String uuid() {
        String h = header("uuid");
        if (h != null && !h.isEmpty()) return h;
        String p = param("uuid");
        return p == null ? "" : p;
    }

    /** The start of the page an old-API "more" call asks for ("startIndex"). */
    public int startIndex() {
        return Math.max(0, intParam("startIndex", 0));
    }

    // ---- parsing

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(String lowerType, String type, byte[] body) {
        int at = lowerType.indexOf("boundary=");
        if (at < 0) return;
        String boundary = type.substring(at + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        // ISO-8859-1 keeps one char per byte, so offsets in the string are offsets in the bytes.
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = s.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (s.startsWith("--", start)) break;
            start = s.indexOf("\r\n", start) + 2;
            int next = s.indexOf("\r\n" + delimiter, start);
            if (next < 0) break;
            int headerEnd = s.indexOf("\r\n\r\n", start);
            String partHeaders = s.substring(start, headerEnd);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next);
            String name = attribute(partHeaders, "name");
            String fileName = attribute(partHeaders, "filename");
            String partType = "";
            for (String line : partHeaders.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) partType = line.substring(13).trim();
            }
            if (name != null) {
                if (fileName != null) files.put(name, new Upload(fileName, partType, content));
                else fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String attribute(String headers, String name) {
        String key = name + "=\"";
        int i = headers.indexOf("; " + key);
        if (i < 0) return null;
        int start = i + 2 + key.length();
        int end = headers.indexOf('"', start);
        return end < 0 ? null : new String(headers.substring(start, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }
}
