// Part of the stand-in for the shop's server: the in-memory state, seeded from JSON files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The server's data: named collections (JSON arrays, e.g. "members", "stores", "products") and
 * named records (JSON objects, e.g. "app"). Every part's seed file is one JSON object whose keys
 * are collection names; arrays under the same name from several files are joined and objects
 * merged, so parts add records to shared collections without touching each other's files.
 * Handlers read and change it under the server's lock.
 */
public final class State {
    private final JsonObject data = new JsonObject();
    private final Map<String, Integer> sequences = new TreeMap<>();

    static State seeded(List<Part> parts) {
        State state = new State();
        state.reset(parts);
        return state;
    }

    /** Drops every change and loads the parts' seeds again, as a fresh server has them. */
    void reset(List<Part> parts) {
        for (String name : new java.util.ArrayList<>(data.keySet())) data.remove(name);
        sequences.clear();
        for (Part part : parts) {
            if (part.seed() != null) merge(load("seed-" + part.seed() + ".json"));
        }
    }

    /** Reads a seed file from the class path (test resources), else from stubs/server/data. */
    static JsonObject load(String name) {
        try (InputStream in = State.class.getResourceAsStream("/" + name)) {
            if (in != null) {
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(reader).getAsJsonObject();
                }
            }
            Path file = Paths.get("stubs", "server", "data", name);
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(reader).getAsJsonObject();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
        throw new IllegalStateException("seed file not found: " + name);
    }

    void merge(JsonObject seed) {
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            JsonElement old = data.get(entry.getKey());
            JsonElement add = entry.getValue().deepCopy();
            if (old != null && old.isJsonArray() && add.isJsonArray()) {
                old.getAsJsonArray().addAll(add.getAsJsonArray());
            } else if (old != null && old.isJsonObject() && add.isJsonObject()) {
                for (Map.Entry<String, JsonElement> field : add.getAsJsonObject().entrySet()) {
                    old.getAsJsonObject().add(field.getKey(), field.getValue());
                }
            } else {
                data.add(entry.getKey(), add);
            }
        }
    }

    /** A collection; created empty when no seed has it. */
    public JsonArray list(String name) {
        JsonElement e = data.get(name);
        if (e == null) {
            e = new JsonArray();
            data.add(name, e);
        }
        return e.getAsJsonArray();
    }

    /** A named record; created empty when no seed has it. */
    public JsonObject record(String name) {
        JsonElement e = data.get(name);
        if (e == null) {
            e = new JsonObject();
            data.add(name, e);
        }
        return e.getAsJsonObject();
    }

    /** The first item of a collection whose int field equals id, or null. */
    public JsonObject find(String collection, String idField, int id) {
        for (JsonElement e : list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (Json.integer(o, idField, Integer.MIN_VALUE) == id) return o;
        }
        return null;
    }

    /** The first item of a collection whose string field equals value, or null. */
    public JsonObject find(String collection, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(Json.string(o, field, null))) return o;
        }
        return null;
    }

    /** The member a user key belongs to, or null (no key, or one nobody holds). */
    public JsonObject memberByKey(String userKey) {
        if (userKey == null || userKey.isEmpty()) return null;
        return find("members", "userKey", userKey);
    }

    /**
     * What the server keeps per device (keyed by the app's uuid header/field), e.g. the push
     * settings of a device nobody is signed in on.
     */
    public JsonObject device(String uuid) {
        JsonObject devices = record("devices");
        String key = uuid == null ? "" : uuid;
        JsonElement e = devices.get(key);
        if (e == null) {
            e = new JsonObject();
            devices.add(key, e);
        }
        return e.getAsJsonObject();
    }

    /** The next id for a collection: one above the largest idField in it (and any given before). */
    public int nextId(String collection, String idField) {
        int max = sequences.getOrDefault(collection, 0);
        for (JsonElement e : list(collection)) {
            max = Math.max(max, Json.integer(e.getAsJsonObject(), idField, 0));
        }
        sequences.put(collection, max + 1);
        return max + 1;
    }
}
