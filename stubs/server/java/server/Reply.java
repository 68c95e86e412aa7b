// Part of the stand-in for the shop's server: an HTTP answer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Status code, content type and body of one answer. */
public final class Reply {
    public final int code;
    public final String contentType;
    public final String body;

    public Reply(int code, String contentType, String body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(int code, Object body) {
        return new Reply(code, "application/json; charset=utf-8", body == null ? "" : Json.GSON.toJson(body));
    }

    public static Reply html(String html) {
        return new Reply(200, "text/html; charset=utf-8", html);
    }

    /** An empty 2xx answer (the app's Response<Unit> calls). */
    public static Reply empty(int code) {
        return new Reply(code, "application/json; charset=utf-8", "");
    }

    /**
     * The newer API's error body (com.evvivan.http.res.ApiError): status, timestamp and errors
     * with code and message.
     */
    public static Reply error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("timestamp", java.time.Instant.now().toString());
        body.add("errors", errors);
        return json(status, body);
    }

    /** Thrown by a handler to answer at once with this reply (e.g. not signed in). */
    public static final class Failure extends RuntimeException {
        public final Reply reply;

        public Failure(Reply reply) {
            super(reply.body, null, false, false);
            this.reply = reply;
        }
    }
}
