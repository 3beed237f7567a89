package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

/**
 * Base of the stand-in server's handler groups: each group registers its actions with the
 * server's dispatcher and builds replies in the shape of the bean the app parses (code, message,
 * a, then the bean's own fields).
 */
abstract class Actions {
    final StubServer server;
    final Store db;

    Actions(StubServer server) {
        this.server = server;
        this.db = server.db;
    }

    void on(String action, StubServer.Action handler) {
        server.on(action, handler);
    }

    /** The bare reply; "a" echoes the action, with the image or dictionary type where the app reads it so. */
    static JsonObject reply(Req r, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        String a = r.action;
        if ("getImgList".equals(a)) a += "|" + r.s("imgType");
        if ("getDict".equals(a)) a += "|" + r.s("dictType");
        o.addProperty("a", a);
        return o;
    }

    /** A reply carrying "data". */
    static JsonObject data(Req r, int code, JsonElement data) {
        JsonObject o = reply(r, code, "请求成功");
        o.add("data", data);
        return o;
    }

    /** A reply carrying the given top-level field. */
    static JsonObject with(Req r, int code, String key, JsonElement value) {
        JsonObject o = reply(r, code, "请求成功");
        o.add(key, value);
        return o;
    }

    /** {"rows": [...], "total": n}, the data of the app's paged "rows" beans. */
    static JsonObject rows(List<JsonObject> rows, int total) {
        JsonObject o = new JsonObject();
        o.add("rows", arr(rows));
        o.addProperty("total", total);
        return o;
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(new JsonPrimitive(v));
        return a;
    }

    /** One page of the list, by the request's page and limit fields (limit defaulting to def). */
    static List<JsonObject> page(Req r, List<JsonObject> list, int def) {
        return Store.page(list, r.i("page", 1), r.i("limit", def));
    }

    /** The refusal sent when an action needs a logged-in user and the request names none. */
    static JsonObject notLoggedIn(Req r) {
        return reply(r, 40001, "请先登录");
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            String k = (String) keyValues[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v == null ? "" : v.toString());
        }
        return o;
    }
}
