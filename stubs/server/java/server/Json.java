// Part of the stand-in for the shop's server: JSON helpers over Gson.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * JSON in and out. Answers are built as Gson trees whose keys are the app's model field names
 * (the {@code @SerializedName}s of the classes the Retrofit interfaces return).
 */
public final class Json {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Json() {}

    /** An object from key/value pairs: obj("status", 1, "msg", "success"). */
    public static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        }
        return o;
    }

    public static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(tree(item));
        return a;
    }

    public static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof String) return new JsonPrimitive((String) value);
        return GSON.toJsonTree(value);
    }

    /** The old API's envelope: status 1, msg and data (com.evvivan.model.Response and its kin). */
    public static JsonObject ok(Object data) {
        JsonObject o = obj("status", 1, "msg", "success");
        if (data != null) o.add("data", tree(data));
        return o;
    }

    /** The old API's envelope for a refused call: its status code and message, no data. */
    public static JsonObject status(int status, String msg) {
        return obj("status", status, "msg", msg);
    }

    public static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    public static int integer(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return fallback;
        try {
            return e.getAsInt();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    public static String string(JsonObject o, String key, String fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    public static boolean has(JsonArray array, int value) {
        if (array == null) return false;
        for (JsonElement e : array) if (e.getAsInt() == value) return true;
        return false;
    }

    public static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }

    public static List<JsonObject> filter(JsonArray array, Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : objects(array)) if (keep.test(o)) list.add(o);
        return list;
    }

    public static <T> List<T> map(List<JsonObject> list, Function<JsonObject, T> f) {
        List<T> out = new ArrayList<>();
        for (JsonObject o : list) out.add(f.apply(o));
        return out;
    }

    public static List<JsonObject> sortedBy(List<JsonObject> list, String intKey) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparingInt(o -> integer(o, intKey, Integer.MAX_VALUE)));
        return out;
    }

    /** One page of a list: from start (0-based), at most size items. */
    public static <T> List<T> page(List<T> list, int start, int size) {
        if (start < 0) start = 0;
        if (start >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(start, Math.min(list.size(), start + size)));
    }
}
