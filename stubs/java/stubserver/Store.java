package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The stand-in server's in-memory store: the collections of the seed file
 * (stubs/resources/stubserver/seed.json) plus what the requests add, the marks that join a user to
 * a thing (a follow, a like, a claim...), the SMS codes issued and the payment orders.
 */
final class Store {
    final JsonObject db;
    /** "kind|userId|id" for each follow, like, collection, reservation, claim... that stands. */
    private final Set<String> marks = new HashSet<>();
    /** The last code issued to each phone. */
    final Map<String, String> smsCodes = new HashMap<>();
    private int nextId = 90000;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/seed.json is missing or unreadable", e);
        }
        for (JsonElement m : arr("marks")) marks.add(m.getAsString());
    }

    JsonArray arr(String coll) {
        if (!db.has(coll)) db.add(coll, new JsonArray());
        return db.getAsJsonArray(coll);
    }

    List<JsonObject> all(String coll) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(coll)) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String coll, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(coll)) if (test.test(o)) out.add(o);
        return out;
    }

    List<JsonObject> where(String coll, String field, String value) {
        return where(coll, o -> value.equals(str(o, field)));
    }

    JsonObject find(String coll, String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : all(coll)) if (value.equals(str(o, field))) return o;
        return null;
    }

    /** Adds the record, giving it an "id" when it has none, and returns it. */
    JsonObject add(String coll, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", newId());
        arr(coll).add(o);
        return o;
    }

    boolean remove(String coll, JsonObject o) {
        return o != null && arr(coll).remove(o);
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    /** The dictionary text stored under the key, "" when none is. */
    String dict(String key) {
        JsonObject d = db.getAsJsonObject("dicts");
        if (d == null || !d.has(key)) return "";
        JsonElement v = d.get(key);
        if (v.isJsonArray()) v = v.getAsJsonArray().size() > 0 ? v.getAsJsonArray().get(0) : null;
        if (v != null && v.isJsonObject()) v = v.getAsJsonObject().get("dict_value");
        return v == null ? "" : v.getAsString();
    }

    boolean has(String kind, String userId, String id) {
        return marks.contains(kind + "|" + userId + "|" + id);
    }

    void set(String kind, String userId, String id, boolean on) {
        if (on) marks.add(kind + "|" + userId + "|" + id);
        else marks.remove(kind + "|" + userId + "|" + id);
    }

    /** Flips the mark and returns whether it now stands. */
    boolean toggle(String kind, String userId, String id) {
        set(kind, userId, id, !has(kind, userId, id));
        return has(kind, userId, id);
    }

    /** How many users hold this mark on the id. */
    int count(String kind, String id) {
        int n = 0;
        for (String m : marks) if (m.startsWith(kind + "|") && m.endsWith("|" + id)) n++;
        return n;
    }

    /** The ids this user has marked so. */
    List<String> marked(String kind, String userId) {
        List<String> out = new ArrayList<>();
        String prefix = kind + "|" + userId + "|";
        for (String m : marks) if (m.startsWith(prefix)) out.add(m.substring(prefix.length()));
        return out;
    }

    /** The users (ids) that marked this id so. */
    List<String> markers(String kind, String id) {
        List<String> out = new ArrayList<>();
        for (String m : marks) {
            String[] part = m.split("\\|", 3);
            if (part.length == 3 && part[0].equals(kind) && part[2].equals(id)) out.add(part[1]);
        }
        return out;
    }

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Adds delta to a numeric field and returns the new value. */
    static double addTo(JsonObject o, String k, double delta) {
        double v = num(o, k) + delta;
        if (v == Math.rint(v)) o.addProperty(k, (long) v);
        else o.addProperty(k, Math.round(v * 100) / 100.0);
        return v;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The day that is the given number of days from today, as yyyy-MM-dd. */
    static String day(int fromToday) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    /** One page (1-based) of the list. */
    static <T> List<T> page(List<T> list, int page, int limit) {
        if (page < 1) page = 1;
        if (limit < 1) limit = 10;
        int from = Math.min(list.size(), (page - 1) * limit);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit)));
    }
}
