package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The stand-in server's /h5/ pages and the agreement and privacy pages (/mgame_sdk_api/, m=h5):
 * plain HTML carrying the page's title and its text. A pay page
 * (m=pay) opens an unpaid order for what it sells; only a test's call marks it paid.
 */
final class Pages {
    private Pages() {
    }

    static String page(Store db, Map<String, String> q) {
        String m = q.getOrDefault("m", ""), a = q.getOrDefault("a", "");
        String title, body;
        if ("pay".equals(m)) {
            JsonObject params = new JsonObject();
            q.forEach(params::addProperty);
            JsonObject order = db.add("orders", Actions.obj("kind", a, "params", params, "status", "unpaid", "time", Store.now()));
            title = "支付";
            body = "订单号 " + Store.str(order, "id") + "，待支付（" + q.getOrDefault("payType", "") + "）";
        } else if ("strategyDetails".equals(a)) {
            JsonObject article = db.find("articles", "aid", q.getOrDefault("aid", ""));
            title = article == null ? "文章详情" : Store.str(article, "title");
            body = article == null ? "文章不存在" : Store.str(article, "content");
        } else if ("miniGame".equals(m)) {
            JsonObject game = db.find("games", "alias", q.getOrDefault("alias", ""));
            title = game == null ? "小游戏" : Store.str(game, "name");
            body = game == null ? "" : Store.str(game, "info");
        } else {
            String key = q.getOrDefault("dict_type", q.getOrDefault("type", ""));
            JsonObject titles = db.db.getAsJsonObject("pageTitles");
            title = titles != null && titles.has(m + "|" + a) ? titles.get(m + "|" + a).getAsString() : "活动";
            body = db.dict(key);
            if (body.isEmpty()) body = title;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1><p>" + escape(body) + "</p></body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
