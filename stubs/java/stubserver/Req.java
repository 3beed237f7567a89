package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the stand-in server: the action, its form fields (multipart, url-encoded or
 * query) and the fields its files are sent under, plus the user it speaks for, if any.
 */
final class Req {
    final String action;
    final Map<String, String> p = new LinkedHashMap<>();
    final List<String> files = new ArrayList<>();
    /** The user named by the request's user fields; null when none is known. */
    JsonObject user;

    Req(String action) {
        this.action = action;
    }

    /** The field's value, "" when absent. */
    String s(String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    /** The first of the given fields that is not empty, "" when none is. */
    String any(String... keys) {
        for (String k : keys) {
            if (!s(k).isEmpty()) return s(k);
        }
        return "";
    }

    int i(String key, int def) {
        try {
            return Integer.parseInt(s(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The user's id, "" when the request names no known user. */
    String uid() {
        return user == null ? "" : Store.str(user, "userId");
    }
}
