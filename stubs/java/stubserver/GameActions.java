/*
 * Answers the app's start-up, home, game, server, reservation, article and review requests from
 * the shared in-memory Store, each handler registered in the constructor under its action name.
 * The constructor calls prepare(db) before registering any handler, filling each game's derived
 * fields and turning the seed's day offsets into open, start, end and server times counted from
 * the moment this object is built. Games go out through view, which copies a record without its
 * underscore fields and adds the requesting user's follow, reservation and review flags and the
 * gift and coupon counts. Follows, reservations, likes and tramples are kept as Store marks keyed
 * by kind, user id and target id, so the views, counts and once-only checks all read the same set.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server actions for the app's start (run-time settings, splash, dictionaries, pictures,
 * FAQ), the home tabs, game lists and details, categories, servers, new and upcoming games,
 * reservations, live streams, strategies, reviews and cloud games.
 */
final class GameActions extends Actions {

    GameActions(StubServer server) {
        super(server);
        prepare(db);
        on("getRuntimeConf", r -> data(r, 15, db.db.getAsJsonObject("runtimeConf")));
        on("getOpenScreen", r -> data(r, 15, arr(activities("splash"))));
        on("getImgList", r -> {
            JsonObject images = db.db.getAsJsonObject("images");
            return data(r, 16, images != null && images.has(r.s("imgType")) ? images.get(r.s("imgType")) : new JsonArray());
        });
        on("getDict", r -> {
            JsonArray list = new JsonArray();
            JsonObject dicts = db.db.getAsJsonObject("dicts");
            JsonElement v = dicts == null ? null : dicts.get(r.s("dictType"));
            if (v != null) {
                for (JsonElement e : v.isJsonArray() ? v.getAsJsonArray() : strings(v.getAsString())) {
                    JsonObject entry = e.isJsonObject() ? e.getAsJsonObject() : obj("dict_value", e.getAsString());
                    list.add(obj("dict_name", entry.has("dict_name") ? Store.str(entry, "dict_name") : r.s("dictType"),
                            "dict_value", Store.str(entry, "dict_value"), "dict_value_toString", Store.str(entry, "dict_value")));
                }
            }
            return data(r, 16, list);
        });
        on("getReply", this::faq);
        on("navigationList", r -> {
            JsonObject nav = db.db.getAsJsonObject("navigation");
            String position = r.s("position").isEmpty() ? "index" : r.s("position");
            List<JsonObject> tabs = new ArrayList<>();
            if (nav.has(position)) for (JsonElement e : nav.getAsJsonArray(position)) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                if (!t.has("link")) t.addProperty("link", "");
                if (!t.has("jump_type")) t.addProperty("jump_type", "h5");
                tabs.add(t);
            }
            return data(r, 15, arr(tabs));
        });
        on("getSearch", r -> {
            JsonObject o = reply(r, 15, "请求成功");
            o.addProperty("gameName", Store.str(top(r, "_hot").get(0), "name"));
            return o;
        });
        on("advList", r -> {
            List<JsonObject> rows = db.where("ads", "_position", "today".equals(r.s("type")) ? "today" : "banner");
            return data(r, 17, rows(clean(rows), rows.size()));
        });
        on("indexSlideMsg", r -> data(r, 15, arr(activities("marquee"))));
        on("getFlashGift", r -> data(r, 15, arr(activities("flash"))));
        on("platformActivity", r -> data(r, 15, arr(activities(r.s("type").isEmpty() ? "platform" : r.s("type")))));
        on("getStrongRecommend", r -> {
            JsonObject o = reply(r, 15, "请求成功");
            o.add("strongRecommend", obj("data", arr(games(r, inGroup("strong")))));
            o.add("choiceness", group(r, "choiceness"));
            return o;
        });
        on("indexGame", r -> {
            List<JsonObject> groups = new ArrayList<>();
            for (String g : new String[]{"hot", "new", "discount0.1"}) groups.add(group(r, g));
            return data(r, 16, arr(groups));
        });
        on("getKbLimited", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : db.where("games", o -> o.has("_kb"))) {
                JsonObject v = game(r, g);
                JsonObject kb = v.getAsJsonObject("kbLimited");
                v.add("num", kb.get("num"));
                v.add("end_time", kb.get("end_time"));
                v.add("pay_astrict_time_end", kb.get("pay_astrict_time_end"));
                v.addProperty("is_overdue", 0);
                v.addProperty("title", Store.str(g, "name"));
                list.add(v);
            }
            return data(r, 16, arr(list));
        });
        on("indexInfo", r -> data(r, 15, obj("plfActivity", 1, "newDiscountGame", 1, "newGame", 1,
                "welfareCard", r.user != null && db.has("welfareCard", r.uid(), "any") ? 0 : 1, "welfareCardExpired", 0,
                "blindBox", 1, "newServer", 1, "live", 1, "task", 1)));
        on("games", this::games);
        on("gameInfo", r -> {
            JsonObject g = db.find("games", "alias", r.s("alias"));
            if (g == null) return data(r, 16, obj("alias", "", "name", ""));
            return data(r, 16, game(r, g));
        });
        on("getGamesRecommend", r -> data(r, 16, rows(games(r, top(r, "_hot").subList(0, 4)), 4)));
        on("category", r -> data(r, 15, arr(db.all("categories"))));
        on("getServers", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : db.where("servers", "alias", r.s("alias"))) rows.add(obj("otime", Store.str(s, "otime"), "server", Store.str(s, "server")));
            return data(r, 15, rows(rows, rows.size()));
        });
        on("newServer", r -> {
            String day = "date_2".equals(r.s("search_date")) ? Store.day(1) : Store.today();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : db.where("servers", o -> Store.str(o, "otime").startsWith(day))) {
                JsonObject v = game(r, db.find("games", "alias", Store.str(s, "alias")));
                v.addProperty("server_name", Store.str(s, "server"));
                v.addProperty("date", Store.str(s, "otime").substring(11));
                list.add(v);
            }
            return data(r, 15, arr(list));
        });
        on("newGameList", r -> {
            List<JsonObject> list = games(r, db.where("games", g -> inGroup("new").contains(g)));
            return with(r, 15, "list", arr(Store.page(list, r.i("page", 1), r.i("length", 10))));
        });
        on("upcomingGameList", r -> {
            List<JsonObject> list = games(r, inGroup("elite".equals(r.s("type")) ? "elite" : "upcoming"));
            for (JsonObject v : list) {
                v.addProperty("is_new", inGroup("new").stream().anyMatch(g -> Store.str(g, "alias").equals(Store.str(v, "alias"))) ? 1 : 0);
                v.add("elite_activity", arr(activities("elite")));
            }
            JsonObject o = with(r, 15, "list", arr(list));
            o.add("hot_list", arr(games(r, inGroup("hot"))));
            return o;
        });
        on("reserveUpcomingGame", r -> {
            if (r.user == null) return notLoggedIn(r);
            JsonObject g = db.find("games", "alias", r.s("alias"));
            if (g == null || Store.num(g, "open_time") * 1000 <= System.currentTimeMillis()) return reply(r, 1101, "预约失败，请稍后重试");
            if (db.has("reserve", r.uid(), r.s("alias"))) return reply(r, 1102, "您已预约过该游戏");
            db.set("reserve", r.uid(), r.s("alias"), true);
            return reply(r, 15, "预约成功");
        });
        on("gameAppointment", r -> {
            List<JsonObject> list = new ArrayList<>();
            if (r.user != null) for (String alias : db.marked("reserve", r.uid())) {
                JsonObject g = db.find("games", "alias", alias);
                if (g != null && Store.num(g, "open_time") * 1000 <= System.currentTimeMillis()) list.add(game(r, g));
            }
            return data(r, 15, arr(list));
        });
        on("indexHotList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : top(r, "_hot")) {
                list.add(obj("type", "game", "alias", Store.str(g, "alias"), "data_id", Store.str(g, "alias"), "title", Store.str(g, "name"),
                        "sub_title", Store.str(g, "generalize"), "icon", Store.str(g, "icon"), "img", Store.str(g, "picture"),
                        "mv", Store.str(g, "mv_url"), "tag", Store.str(g, "stars") + "分"));
            }
            for (JsonObject p : db.where("posts", o -> "1".equals(Store.str(o, "status")))) {
                list.add(obj("type", "posts", "alias", Store.str(p, "alias"), "data_id", Store.str(p, "pid"), "title", Store.str(p, "title"),
                        "sub_title", Store.str(p, "nickname"), "icon", Store.str(p, "face"), "img", Store.str(p, "abbreviation_pic"),
                        "mv", Store.str(p, "mv_url"), "tag", "帖子"));
            }
            return data(r, 15, arr(page(r, list, 10)));
        });
        on("getBroadcast", r -> {
            List<JsonObject> list = db.where("lives", o -> r.s("gameAlias").isEmpty() || r.s("gameAlias").equals(Store.str(o, "gameAlias")));
            return data(r, 15, arr(page(r, list, 10)));
        });
        on("shareRecord", r -> reply(r, 15, "分享成功"));
        on("recordErrorsLog", r -> {
            db.add("errorLogs", obj("userId", r.s("userId"), "information", r.s("information"), "parameters", r.s("parameters")));
            return reply(r, 15, "记录成功");
        });
        on("downloadRecord", r -> {
            JsonObject g = db.find("games", "alias", r.s("alias"));
            if (g != null) Store.addTo(g, "_downloads", 1);
            if (g != null && r.user != null) db.set("played", r.uid(), r.s("alias"), true);
            return reply(r, 15, "记录成功");
        });
        on("followCircle", r -> {
            if (r.user == null) return notLoggedIn(r);
            String alias = r.s("alias");
            if (db.find("games", "alias", alias) == null) return reply(r, 1103, "游戏不存在");
            boolean on = !"undo".equals(r.s("type"));
            db.set("follow", r.uid(), alias, on);
            JsonObject o = reply(r, on ? 25014 : 25015, on ? "关注成功" : "取消关注");
            o.addProperty("num", String.valueOf(db.count("follow", alias)));
            o.addProperty("alias", alias);
            o.addProperty("type", on ? "game_focus" : "game_unfocus");
            return o;
        });
        on("communityGameRanking", r -> {
            JsonObject o = reply(r, 15, "请求成功");
            o.add("hotHeroList", arr(simple(top(r, "_hot"))));
            o.add("newList", arr(simple(inGroup("new"))));
            JsonArray search = new JsonArray();
            for (JsonObject g : top(r, "_sales").subList(0, 5)) search.add(Store.str(g, "name"));
            o.add("searchList", search);
            return o;
        });
        on("articleList", r -> {
            List<JsonObject> list = db.where("articles", o -> r.s("alias").isEmpty() || r.s("alias").equals(Store.str(o, "alias")));
            return data(r, 15, rows(page(r, list, 10), list.size()));
        });
        on("article", r -> {
            JsonObject a = db.find("articles", "aid", r.s("id"));
            return a == null ? reply(r, 1104, "文章不存在") : data(r, 15, a);
        });
        on("getGameGrade", r -> {
            List<JsonObject> reviews = db.where("reviews", o -> r.s("alias").equals(Store.str(o, "alias")) && "0".equals(Store.str(o, "pid")));
            JsonArray stats = new JsonArray();
            double sum = 0;
            for (int grade = 5; grade >= 1; grade--) {
                int n = 0;
                for (JsonObject o : reviews) if ((int) Store.num(o, "grade") == grade) n++;
                sum += n * grade;
                stats.add(obj("grade", String.valueOf(grade), "count", n));
            }
            String avg = reviews.isEmpty() ? "0" : String.format("%.1f", sum / reviews.size());
            return data(r, 16, obj("avg", obj("avg", avg), "statistics", stats));
        });
        on("getDiscuss", this::discuss);
        on("getReviews", this::discuss);
        on("postDiscuss", this::postDiscuss);
        on("submitReview", this::postDiscuss);
        on("likeDiscuss", r -> likeReview(r, r.s("id")));
        on("toLike", r -> likeReview(r, r.s("rid")));
        on("startGame", r -> {
            if (r.user == null) return notLoggedIn(r);
            JsonObject g = db.find("games", "alias", r.s("alias"));
            if (g == null) return reply(r, 1105, "游戏不存在");
            return data(r, 15, obj("game_id", r.s("alias"), "reservedId", "rs" + db.newId(), "duration", 3600, "auto_recycle_time", 300,
                    "clarity", 1, "clarity_list", "1,2,3", "sts_token", obj("ak", "stand-in-ak", "sk", "stand-in-sk", "token", "stand-in-token")));
        });
        on("stopGame", r -> reply(r, 15, "已退出"));
    }

    // ---- preparing the seed ----

    /** Fills each game's derived fields and the activities' and servers' times from their day offsets. */
    static void prepare(Store db) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject g : db.all("games")) {
            String a = Store.str(g, "alias");
            String[][] defaults = {{"icon", "{host}/img/" + a + "_icon.png"}, {"picture", "{host}/img/" + a + "_cover.png"},
                    {"background", "#FFFFFF"}, {"detail_picture", "{host}/img/" + a + "_detail.png"},
                    {"abbreviation_pic", "{host}/img/" + a + "_icon.png"}, {"link", "{host}/download/" + a + ".apk"},
                    {"package_name", "com.standin.game." + a}, {"game_status", "1"}, {"is_lateral", "0"}, {"mini_game_url", ""},
                    {"show_mini_game_btn", "0"}, {"new_game_tag", ""}, {"ios_down_url", ""}, {"is_mv", "0"}, {"server_name", ""},
                    {"share", "{host}/h5/index.php?m=share&a=game&alias=" + a}, {"customerService", "400-000-0000"}};
            for (String[] d : defaults) if (!g.has(d[0])) g.addProperty(d[0], d[1]);
            boolean mv = "1".equals(Store.str(g, "is_mv"));
            g.addProperty("mv_url", mv ? "{host}/files/" + a + "_mv.mp4" : "");
            g.addProperty("mv_cover", mv ? "{host}/img/" + a + "_mv.png" : "");
            JsonArray shots = new JsonArray();
            for (int i = 1; i <= 3; i++) shots.add(obj("picture", "{host}/img/" + a + "_shot" + i + ".png"));
            g.add("sdk_pic", shots);
            long open = now + (long) Store.num(g, "open_days") * 86400;
            g.addProperty("open_time", String.valueOf(open));
            g.addProperty("open_date", date(open, "yyyy-MM-dd"));
            g.addProperty("date", date(open, "yyyy-MM-dd"));
            for (String k : new String[]{"game_name", "gameName"}) g.addProperty(k, Store.str(g, "name"));
            for (String k : new String[]{"game_alias", "gameAlias", "id"}) g.addProperty(k, a);
            g.addProperty("game_icon", Store.str(g, "icon"));
        }
        for (JsonObject o : db.all("activities")) {
            String[][] defaults = {{"img_src", Store.str(o, "img")}, {"jump_address", Store.str(o, "type")}, {"param", Store.str(o, "url")},
                    {"game_alias", ""}, {"url", ""}, {"is_resource", "0"}, {"mv", ""}, {"icon", Store.str(o, "img")}, {"sub_title", Store.str(o, "content")},
                    {"tag", ""}, {"click_num", "0"}, {"btn_type", "1"}, {"content", ""}};
            for (String[] d : defaults) if (!o.has(d[0])) o.addProperty(d[0], d[1]);
        }
        for (String coll : new String[]{"activities", "lives", "coupons", "gifts", "welfareSuperCards"}) {
            for (JsonObject o : db.all(coll)) {
                if (!o.has("start_days")) continue;
                long start = now + (long) Store.num(o, "start_days") * 86400, end = now + (long) Store.num(o, "end_days") * 86400;
                o.addProperty("start_time", String.valueOf(start));
                o.addProperty("end_time", String.valueOf(end));
                o.addProperty("start_date", date(start, "yyyy-MM-dd"));
                o.addProperty("end_date", date(end, "yyyy-MM-dd"));
                o.addProperty("startTime", String.valueOf(start));
                o.addProperty("endTime", String.valueOf(end));
            }
        }
        for (JsonObject s : db.all("servers")) {
            s.addProperty("otime", date(now / 86400 * 86400 - 8 * 3600 + (long) Store.num(s, "days") * 86400 + (long) Store.num(s, "hour") * 3600, "yyyy-MM-dd HH:mm"));
        }
    }

    static String date(long epochSeconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(epochSeconds * 1000));
    }

    // ---- games ----

    /** The game as the app reads it, with the user's follow and reservation and the live counts. */
    JsonObject game(Req r, JsonObject g) {
        return view(db, r, g);
    }

    static JsonObject view(Store db, Req r, JsonObject g) {
        JsonObject v = clean(Arrays.asList(g)).get(0);
        String alias = Store.str(g, "alias");
        v.addProperty("is_focus", r.user != null && db.has("follow", r.uid(), alias) ? 1 : 0);
        v.addProperty("is_follow", r.user != null && db.has("follow", r.uid(), alias) ? "1" : "0");
        v.addProperty("is_reserve", r.user != null && db.has("reserve", r.uid(), alias));
        v.addProperty("is_reviews", r.user != null && !db.where("reviews", o -> alias.equals(Store.str(o, "alias"))
                && "0".equals(Store.str(o, "pid")) && r.uid().equals(Store.str(o, "username"))).isEmpty() ? 1 : 0);
        v.addProperty("cardTotal", db.where("gifts", "alias", alias).size());
        v.addProperty("couponTotal", db.where("coupons", o -> alias.equals(Store.str(o, "alias")) && !"28".equals(Store.str(o, "attr_type"))).size());
        v.addProperty("couponTotal_648", String.valueOf(db.where("coupons", o -> alias.equals(Store.str(o, "alias")) && "28".equals(Store.str(o, "attr_type"))).size()));
        v.addProperty("download_total", Store.str(g, "download_total"));
        if (g.has("_kb")) {
            JsonObject kb = g.getAsJsonObject("_kb");
            long end = System.currentTimeMillis() / 1000 + (long) Store.num(kb, "days") * 86400;
            v.add("kbLimited", obj("num", Store.str(kb, "num"), "end_time", String.valueOf(end),
                    "pay_astrict_time_start", Store.today(), "pay_astrict_time_end", date(end, "yyyy-MM-dd")));
        }
        return v;
    }

    List<JsonObject> games(Req r, List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : list) out.add(game(r, g));
        return out;
    }

    /** Copies without the fields that stay inside the server (names starting with "_"). */
    static List<JsonObject> clean(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            JsonObject c = new JsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
            out.add(c);
        }
        return out;
    }

    List<JsonObject> inGroup(String group) {
        return db.where("games", g -> Arrays.asList(Store.str(g, "_groups").split(",")).contains(group));
    }

    /** Games by a numeric field, highest first. */
    List<JsonObject> top(Req r, String field) {
        List<JsonObject> list = db.where("games", g -> Store.num(g, "open_time") * 1000 <= System.currentTimeMillis());
        list.sort(Comparator.comparingDouble((JsonObject g) -> Store.num(g, field)).reversed());
        return list;
    }

    private JsonObject group(Req r, String group) {
        JsonObject names = db.db.getAsJsonObject("groupNames");
        return obj("type", group, "type_name", names.has(group) ? names.get(group).getAsString() : group,
                "type_url", "{host}/img/group_" + group + ".png", "list", arr(games(r, inGroup(group))));
    }

    private static List<JsonObject> simple(List<JsonObject> games) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : games) out.add(obj("alias", Store.str(g, "alias"), "name", Store.str(g, "name"), "icon", Store.str(g, "icon")));
        return out;
    }

    /** games: by keyword (name), group (type), category, a sort (getType salable/hotPlay) or the mini games (type h5). */
    private JsonObject games(Req r) {
        String name = r.s("name"), type = r.s("type"), category = r.s("category"), getType = r.s("getType");
        List<JsonObject> list;
        if ("hotPlay".equals(getType)) list = top(r, "_hot");
        else if ("salable".equals(getType)) list = top(r, "_sales");
        else if ("platformActivity".equals(getType)) list = inGroup("discount0.1");
        else list = db.where("games", g -> true);
        list.removeIf(g -> !name.isEmpty() && !Store.str(g, "name").contains(name));
        list.removeIf(g -> !type.isEmpty() && !inGroup(type).contains(g));
        list.removeIf(g -> !category.isEmpty() && !Arrays.asList(Store.str(g, "_categories").split(",")).contains(category));
        List<JsonObject> rows = games(r, page(r, list, 10));
        return data(r, 16, rows(rows, list.size()));
    }

    /** The activities at a position that have started and not ended. */
    List<JsonObject> activities(String position) {
        long now = System.currentTimeMillis() / 1000;
        return clean(db.where("activities", o -> position.equals(Store.str(o, "_position"))
                && Store.num(o, "start_time") <= now && ("community_old".equals(position) || Store.num(o, "end_time") >= now)));
    }

    // ---- FAQ ----

    private JsonObject faq(Req r) {
        List<JsonObject> rows;
        if (!r.s("search").isEmpty()) {
            String q = r.s("search");
            rows = db.where("faqs", o -> "2".equals(Store.str(o, "grade")) && (Store.str(o, "problem").contains(q) || q.contains(Store.str(o, "keyword"))));
            if (rows.isEmpty()) rows = Arrays.asList(obj("id", "0", "grade", "2", "problem", q, "answer", db.dict("faqNoAnswer"), "jump", ""));
        } else if (!r.s("fid").isEmpty()) {
            rows = db.where("faqs", "fid", r.s("fid"));
        } else {
            rows = db.where("faqs", "grade", "1");
        }
        return data(r, 15, rows(rows, rows.size()));
    }

    // ---- reviews ----

    /**
     * getDiscuss: a game's reviews; with a pid, that review in rows and its replies in list.
     * getReviews with a parentId: a page of that review's replies in rows.
     */
    private JsonObject discuss(Req r) {
        String alias = r.s("alias"), pid = r.any("pid", "parentId");
        if (pid.isEmpty()) pid = "0";
        List<JsonObject> rows = new ArrayList<>(), list = new ArrayList<>();
        if ("0".equals(pid)) {
            List<JsonObject> all = AccountActions.reversed(db.where("reviews", o -> alias.equals(Store.str(o, "alias")) && "0".equals(Store.str(o, "pid"))));
            for (JsonObject o : page(r, all, 5)) rows.add(review(r, o));
        } else if ("getReviews".equals(r.action)) {
            for (JsonObject o : page(r, db.where("reviews", "pid", pid), 5)) rows.add(review(r, o));
        } else {
            JsonObject parent = db.find("reviews", "id", pid);
            if (parent != null) rows.add(review(r, parent));
            for (JsonObject o : db.where("reviews", "pid", pid)) list.add(review(r, o));
            list = page(r, list, 5);
        }
        JsonObject d = rows(rows, rows.size());
        d.add("list", arr(list));
        return data(r, 16, d);
    }

    private JsonObject review(Req r, JsonObject o) {
        JsonObject v = o.deepCopy();
        String id = Store.str(o, "id");
        JsonObject u = AccountActions.findUser(db, Store.str(o, "username"));
        v.addProperty("nickname", Store.str(u, "nickname"));
        v.addProperty("avatar", Store.str(u, "face"));
        v.addProperty("face", Store.str(u, "face"));
        v.addProperty("levelName", "");
        v.addProperty("vipImg", "");
        v.addProperty("praise", db.count("reviewLike", id));
        v.addProperty("trample", db.count("reviewTrample", id));
        v.addProperty("comment", db.where("reviews", "pid", id).size());
        v.addProperty("comment_count", db.where("reviews", "pid", id).size());
        v.addProperty("is_like", r.user == null ? 0 : db.has("reviewLike", r.uid(), id) ? 1 : db.has("reviewTrample", r.uid(), id) ? 2 : 0);
        return v;
    }

    private JsonObject postDiscuss(Req r) {
        if (r.user == null) return notLoggedIn(r);
        String content = r.s("content"), alias = r.s("alias"), pid = r.any("pid", "parentId");
        if (pid.isEmpty()) pid = "0";
        if (content.length() < 5) return reply(r, 1106, "评论不可少于5个字");
        if (db.find("games", "alias", alias) == null) return reply(r, 2013, "游戏不存在");
        if ("0".equals(pid) && !db.where("reviews", o -> alias.equals(Store.str(o, "alias")) && "0".equals(Store.str(o, "pid"))
                && r.uid().equals(Store.str(o, "username"))).isEmpty()) {
            return reply(r, 2023, "此游戏已作出评价");
        }
        int grade = (int) Math.max(0, Math.min(5, Store.num(obj("grade", r.s("grade")), "grade")));
        JsonObject o = obj("alias", alias, "pid", pid, "username", r.uid(), "content", content, "grade", String.valueOf(grade),
                "type", r.s("type").isEmpty() ? "comment" : r.s("type"), "time", Store.now(), "pubtime", Store.now(), "is_boutique", "0", "is_good", "0",
                "pic_one", r.files.size() > 0 ? "{host}/img/review_" + db.newId() + ".png" : "",
                "pic_two", r.files.size() > 1 ? "{host}/img/review_" + db.newId() + ".png" : "",
                "pic_three", r.files.size() > 2 ? "{host}/img/review_" + db.newId() + ".png" : "");
        db.add("reviews", o);
        JsonObject reply = reply(r, "submitReview".equals(r.action) ? 22 : 15, "submitReview".equals(r.action) ? "感谢您的参与" : "请求游戏数据成功");
        reply.addProperty("id", Store.str(o, "id"));
        return reply;
    }

    /** is_like 1 likes, 0 (or 2) tramples; once per user and review. */
    private JsonObject likeReview(Req r, String id) {
        if (r.user == null) return notLoggedIn(r);
        if (db.find("reviews", "id", id) == null) return reply(r, 1107, "点评不存在");
        if (db.has("reviewLike", r.uid(), id) || db.has("reviewTrample", r.uid(), id)) return reply(r, 1108, "已经点赞或踩过了");
        db.set("1".equals(r.s("is_like")) ? "reviewLike" : "reviewTrample", r.uid(), id, true);
        return reply(r, 15, "请求成功");
    }
}
