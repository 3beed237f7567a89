package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Stand-in server actions for trading and spending: sub-account listings, purchases, recycling and
 * redeeming, the recycled-account mall, recharge amounts, the K-coin, blind-box and community
 * malls, blind boxes (series, draws, runes), the warehouse (ship, recycle, resell) and the
 * delivery of payment orders that a test marks paid.
 */
final class TradeActions extends Actions {
    private final Random random = new Random();

    TradeActions(StubServer server) {
        super(server);
        on("paymentList", r -> {
            JsonObject o = with(r, 15, "list", db.db.get("rechargeAmounts"));
            o.addProperty("activityId", "1");
            return o;
        });
        on("getSubUser", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> games = new ArrayList<>();
            for (JsonObject g : db.all("games")) {
                String alias = Store.str(g, "alias");
                if (!r.s("alias").isEmpty() && !r.s("alias").equals(alias)) continue;
                List<JsonObject> subs = new ArrayList<>();
                for (JsonObject s : db.where("subAccounts", o -> r.uid().equals(Store.str(o, "userId")) && alias.equals(Store.str(o, "alias"))
                        && Store.str(o, "state").isEmpty())) {
                    subs.add(obj("sUserId", Store.str(s, "sUserId"), "nickName", Store.str(s, "nickName"), "count", Store.str(s, "count"),
                            "recycle", Store.str(s, "recycle")));
                }
                if (subs.isEmpty()) continue;
                games.add(obj("alias", alias, "gameName", Store.str(g, "name"), "icon", Store.str(g, "icon"), "shut_time", "0".equals(Store.str(g, "game_status")) ? 1 : 0, "sub", arr(subs)));
            }
            return data(r, 16, arr(games));
        });
        on("putShelves", this::putShelves);
        on("getShelvesList", this::shelves);
        on("getShelvesInfo", r -> {
            JsonObject s = db.find("shelves", "shelvesId", r.s("shelvesId"));
            if (s == null) return reply(r, 1401, "商品不存在");
            JsonObject o = reply(r, 15, "请求成功");
            for (java.util.Map.Entry<String, JsonElement> e : shelf(s).entrySet()) o.add(e.getKey(), e.getValue());
            return o;
        });
        on("buySubUser", this::buySubUser);
        on("revocationShelves", r -> {
            if (r.user == null) return notLoggedIn(r);
            JsonObject s = db.find("shelves", "shelvesId", r.s("shelvesId"));
            if (s == null) return reply(r, 1401, "商品不存在");
            String status = Store.str(s, "status");
            if (r.uid().equals(Store.str(s, "mUserId")) && ("2".equals(status) || "3".equals(status))) {
                s.addProperty("status", "6");
                s.addProperty("statusTime", Store.now());
                setSubState(Store.str(s, "sUserId"), "");
            } else if (r.uid().equals(Store.str(s, "buyer")) && "4".equals(status)) {
                s.addProperty("status", "5");
                refund(s);
            } else {
                return reply(r, 1402, "当前状态不可撤销");
            }
            return data(r, 15, obj("amount", Store.str(s, "price")));
        });
        on("recyclageSub", this::recycle);
        on("recoveryRecord", r -> {
            if (r.user == null) return notLoggedIn(r);
            String type = r.s("type");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rec : AccountActions.reversed(db.where("recycles", "userId", r.uid()))) {
                String state = expired(rec) ? "3" : Store.str(rec, "state");
                if (!type.isEmpty() && !type.equals(state)) continue;
                JsonObject g = db.find("games", "alias", Store.str(rec, "alias"));
                list.add(obj("rid", Store.str(rec, "id"), "sUserId", Store.str(rec, "sUserId"), "nickName", Store.str(rec, "nickName"),
                        "name", Store.str(g, "name"), "icon", Store.str(g, "icon"), "count", Store.str(rec, "count"), "recycle", redeemPrice(rec),
                        "time", seconds(Store.str(rec, "time")), "overdue_time", seconds(Store.str(rec, "overdue_time")), "redeem_time", seconds(Store.str(rec, "redeem_time"))));
            }
            return data(r, 15, arr(page(r, list, 10)));
        });
        on("subAccountMall", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rec : db.all("recycles")) {
                if (!expired(rec) || !Store.str(rec, "buyer").isEmpty()) continue;
                if (!r.s("searchName").isEmpty() && !r.s("searchName").equals(Store.str(rec, "alias"))) continue;
                JsonObject g = db.find("games", "alias", Store.str(rec, "alias"));
                list.add(obj("id", Store.str(rec, "id"), "game_alias", Store.str(rec, "alias"), "name", Store.str(g, "name"), "icon", Store.str(g, "icon"),
                        "nickname", Store.str(rec, "nickName"), "server", Store.str(rec, "server"), "suserId", Store.str(rec, "userId"),
                        "pay_money", Store.str(rec, "mallPrice"), "sum_money", Store.str(rec, "count")));
            }
            int sort = r.i("searchType", 1);
            if (sort == 2) list.sort(Comparator.comparingDouble(o -> Store.num(o, "pay_money")));
            if (sort == 3) list.sort(Comparator.comparingDouble((JsonObject o) -> Store.num(o, "pay_money")).reversed());
            return with(r, 15, "list", arr(page(r, list, 10)));
        });
        on("subAccountMallRecord", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject rec : db.where("recycles", "buyer", r.uid())) {
                JsonObject g = db.find("games", "alias", Store.str(rec, "alias"));
                list.add(obj("game_alias", Store.str(rec, "alias"), "game_name", Store.str(g, "name"), "icon", Store.str(g, "icon"),
                        "nickname", Store.str(rec, "nickName"), "server", Store.str(rec, "server"), "pay_money", Store.str(rec, "mallPrice"),
                        "buy_time", seconds(Store.str(rec, "buy_time"))));
            }
            return with(r, 15, "list", arr(list));
        });
        on("getMallList", r -> mall(r, "kabi", 16));
        on("blindBoxMallList", r -> mall(r, "blindbox", 15));
        // The K-coin mall's dialog sends the chosen address's street text, the blind-box mall's its id.
        on("exchangeMall", r -> buyGoods(db, r, mallGoods(r.s("mallId")), r.s("code"), db.where("addresses", a -> r.uid().equals(Store.str(a, "userId"))
                && r.s("address").equals(Store.str(a, "address"))).stream().map(a -> Store.str(a, "id")).findFirst().orElse(r.s("address")), 16));
        on("recordMall", r -> {
            if (r.user == null) return notLoggedIn(r);
            // the app's type: 1 purchase records (the K-coin and blind-box malls), 2 exchange records (the community mall), else all
            String type = r.s("type");
            List<JsonObject> list = AccountActions.reversed(db.where("mallRecords", o -> r.uid().equals(Store.str(o, "userId"))
                    && (!"1".equals(type) && !"2".equals(type) || "2".equals(type) == "community".equals(Store.str(o, "_mall")))));
            return data(r, 16, arr(GameActions.clean(page(r, list, 10))));
        });
        on("blindBoxTypeList", r -> with(r, 15, "list", db.db.get("blindBoxTypes")));
        on("blindBoxList", r -> {
            String type = r.s("typeId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : db.where("blindBoxes", o -> type.isEmpty() || "recommend".equals(type) || type.equals(Store.str(o, "typeId")))) {
                JsonObject v = GameActions.clean(java.util.Arrays.asList(b)).get(0);
                JsonArray imgs = new JsonArray();
                for (JsonObject g : boxGoods(b)) imgs.add(Store.str(g, "img"));
                v.add("goods_img_list", imgs);
                v.addProperty("draw_num", db.where("warehouse", "boxId", Store.str(b, "id")).size());
                list.add(v);
            }
            return with(r, 15, "list", arr(list));
        });
        on("blindBoxMarquee", r -> {
            JsonObject o = reply(r, 15, "请求成功");
            JsonArray texts = new JsonArray(), imgs = new JsonArray();
            for (JsonObject w : db.all("warehouse")) {
                texts.add(Store.str(AccountActions.findUser(db, Store.str(w, "userId")), "nickname") + " 抽中了 " + Store.str(w, "goods_name"));
                imgs.add(Store.str(w, "img"));
            }
            o.add("textList", texts);
            o.add("imgList", imgs);
            return o;
        });
        on("blindBoxInfo", r -> {
            JsonObject b = db.find("blindBoxes", "id", r.s("boxId"));
            if (b == null) return reply(r, 1403, "盲盒不存在");
            JsonObject o = reply(r, 15, "请求成功");
            JsonObject box = GameActions.clean(java.util.Arrays.asList(b)).get(0);
            box.addProperty("goodsTotal", boxGoods(b).size());
            o.add("blindBox", box);
            o.add("goodsList", arr(goodsView(boxGoods(b))));
            o.add("user", obj("rune_gold", r.user == null ? "0" : Store.str(r.user, "rune_gold"), "rune_silver", r.user == null ? "0" : Store.str(r.user, "rune_silver")));
            return o;
        });
        on("blindBoxDetailedPic", r -> {
            JsonObject b = db.find("blindBoxes", "id", r.s("boxId"));
            if (b == null) return reply(r, 1403, "盲盒不存在");
            List<JsonObject> goods = goodsView(boxGoods(b));
            if (!r.s("type").isEmpty() && !"all".equals(r.s("type"))) goods.removeIf(g -> !r.s("type").equals(Store.str(g, "level")));
            return data(r, 15, obj("box_name", Store.str(b, "box_name"), "box_name_t", Store.str(b, "box_subhead"), "draw_switch", Store.str(b, "draw_switch"),
                    "show_gold_ratio", b.get("show_gold_ratio"), "show_silver_ratio", b.get("show_silver_ratio"), "goodsList", arr(goods)));
        });
        on("blindBoxGoodsInfo", r -> {
            JsonObject g = db.find("boxGoods", "id", r.s("goodsId"));
            if (g == null) g = mallGoods(r.s("goodsId"));
            if (g == null) return reply(r, 1404, "商品不存在");
            return data(r, 15, obj("goods_name", Store.str(g, "goods_name").isEmpty() ? Store.str(g, "name") : Store.str(g, "goods_name"),
                    "goods_subhead", g.has("goods_subhead") ? Store.str(g, "goods_subhead") : Store.str(g, "desc"), "details_img", strings(Store.str(g, "img").isEmpty() ? Store.str(g, "pic") : Store.str(g, "img")),
                    "description", g.has("description") ? g.get("description") : new JsonArray()));
        });
        on("blindBoxDrawCheck", r -> {
            if (r.user == null) return notLoggedIn(r);
            JsonObject b = db.find("blindBoxes", "id", r.s("boxId"));
            if (b == null) return reply(r, 1403, "盲盒不存在");
            String field = "gold".equals(r.s("runeType")) ? "rune_gold" : "rune_silver";
            int need = r.i("rune", 0), have = (int) Store.num(r.user, field), differ = Math.max(0, need - have);
            JsonObject d = obj("rune", String.valueOf(need), "runeText", "gold".equals(r.s("runeType")) ? "金符石" : "银符石",
                    "differ", String.valueOf(runeCost(r.s("runeType"), differ)), "currency", String.valueOf(runeCost(r.s("runeType"), need)));
            return data(r, differ == 0 ? 15 : 40002, d);
        });
        on("blindBoxDraw", this::draw);
        on("exRune", r -> {
            if (r.user == null) return notLoggedIn(r);
            boolean coin = "coin".equals(r.s("type"));
            int num = r.i("num", 0);
            if (num <= 0) return reply(r, 1405, "请输入整数");
            // num is the runes wanted; they cost num / rate of the paying currency in whole units, the remainder dropped.
            String pay = coin ? "coin" : "amount";
            int runes = num, cost = num / rate(coin ? "coin" : "kb");
            if (cost > Store.num(r.user, pay)) return coin ? reply(r, 31001, "平台币不足") : reply(r, 31006, "咖币不足");
            Store.addTo(r.user, pay, -cost);
            Store.addTo(r.user, coin ? "rune_gold" : "rune_silver", runes);
            if (coin) AccountActions.coinRecord(db, r.uid(), "兑换金符文", -cost);
            else AccountActions.record(db, r.uid(), "currency", "兑换银符文", -cost);
            runeRecord(r.uid(), "Exchange", coin ? "兑换金符文" : "兑换银符文", String.valueOf(runes), coin ? "2" : "1");
            return reply(r, 15, "兑换成功！");
        });
        on("runeRecord", r -> {
            if (r.user == null) return notLoggedIn(r);
            String action = r.s("action");
            List<JsonObject> list = AccountActions.reversed(db.where("runeRecords", o -> r.uid().equals(Store.str(o, "userId"))
                    && (action.isEmpty() || action.equals(Store.str(o, "action")))));
            return data(r, 16, arr(GameActions.clean(page(r, list, 10))));
        });
        on("warehouseList", this::warehouse);
        on("exchangeExchange", this::shipOrRecycle);
        on("warehouseCancelApply", r -> {
            JsonObject w = db.find("warehouse", "rid", r.s("rid"));
            if (r.user == null || w == null || !r.uid().equals(Store.str(w, "userId")) || !"3".equals(Store.str(w, "status"))) {
                return reply(r, 1406, "取消失败，请刷新页面重试");
            }
            w.addProperty("status", "1");
            return reply(r, 16, "取消成功");
        });
        on("warehouseResell", this::resell);
        on("buyResellCheck", r -> {
            if (r.user == null) return notLoggedIn(r);
            JsonObject w = db.find("warehouse", "rid", r.s("resellId"));
            if (w == null || !"5".equals(Store.str(w, "status"))) return reply(r, 1407, "商品已下架");
            if (r.uid().equals(Store.str(w, "userId"))) return reply(r, 1408, "不可购买自己寄售的商品");
            return reply(r, 15, "可以购买");
        });
    }

    // ---- sub-account trading ----

    private JsonObject shelf(JsonObject s) {
        JsonObject v = GameActions.clean(java.util.Arrays.asList(s)).get(0);
        JsonObject g = db.find("games", "alias", Store.str(s, "alias"));
        v.addProperty("gameName", Store.str(g, "name"));
        v.addProperty("icon", Store.str(g, "icon"));
        JsonObject sub = db.find("subAccounts", "sUserId", Store.str(s, "sUserId"));
        v.addProperty("nickName", Store.str(sub, "nickName"));
        v.addProperty("allAmount", Store.str(sub, "count"));
        String[] names = {"", "已完成", "审核中", "出售中", "待交付", "已取消", "已下架"};
        int st = (int) Store.num(s, "status");
        v.addProperty("statusName", st > 0 && st < names.length ? names[st] : "");
        v.addProperty("statusTime", seconds(Store.str(s, "statusTime")));
        return v;
    }

    /** The app reads these times in epoch seconds; the store keeps them as dates ("" stays ""). */
    private static String seconds(String date) {
        try {
            return String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime() / 1000);
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    private void setSubState(String sUserId, String state) {
        JsonObject sub = db.find("subAccounts", "sUserId", sUserId);
        if (sub != null) sub.addProperty("state", state);
    }

    private void refund(JsonObject s) {
        JsonObject buyer = AccountActions.findUser(db, Store.str(s, "buyer"));
        boolean kb = "0".equals(Store.str(s, "moneyType"));
        Store.addTo(buyer, kb ? "amount" : "coin", Store.num(s, "price"));
        s.addProperty("status", "5");
        setSubState(Store.str(s, "sUserId"), "");
    }

    /** getShelvesList: type 1 the market, 4 a game's listings (query = alias or part of the game's name), 2 my sales, 3 my purchases. */
    private JsonObject shelves(Req r) {
        int type = r.i("type", 1);
        String query = r.s("query"), money = moneyType(r);
        List<JsonObject> list = db.where("shelves", s -> {
            if (type == 2) return r.uid().equals(Store.str(s, "mUserId"));
            if (type == 3) return r.uid().equals(Store.str(s, "buyer"));
            return "3".equals(Store.str(s, "status")) && (query.isEmpty() || query.equals(Store.str(s, "alias"))
                    || Store.str(db.find("games", "alias", Store.str(s, "alias")), "name").contains(query))
                    && (money.isEmpty() || money.equals(Store.str(s, "moneyType")));
        });
        String sort = r.s("sort");
        if (sort.contains("price") || "2".equals(sort) || "3".equals(sort)) {
            list.sort(Comparator.comparingDouble(s -> Store.num(s, "price")));
            if (sort.contains("desc") || "3".equals(sort)) java.util.Collections.reverse(list);
        } else {
            list.sort(Comparator.comparing((JsonObject s) -> Store.str(s, "sTime")).reversed());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : page(r, list, 10)) rows.add(shelf(s));
        return data(r, 16, arr(rows));
    }

    /** The app asks for "rmb" or "kabi"; a listing stores "1" (yuan) or "0" (K-coin). */
    private static String moneyType(Req r) {
        return "kabi".equals(r.s("moneyType")) ? "0" : "rmb".equals(r.s("moneyType")) ? "1" : r.s("moneyType");
    }

    private JsonObject putShelves(Req r) {
        if (r.user == null) return notLoggedIn(r);
        if (!AccountActions.codeOk(db, Store.str(r.user, "callNumber"), r.s("veriCode"))) return reply(r, 2019, "验证码错误");
        JsonObject sub = db.find("subAccounts", "sUserId", r.any("sUserId", "suserId", "subUserId"));
        if (sub == null || !r.uid().equals(Store.str(sub, "userId")) || !Store.str(sub, "state").isEmpty()) return reply(r, 1409, "小号不存在或不可出售");
        if (r.i("price", 0) < 10) return reply(r, 1410, "请调整价格，最低10");
        if (r.files.size() < 3) return reply(r, 1411, "请上传3张以上的游戏截图");
        JsonObject s = obj("shelvesId", db.newId(), "mUserId", r.uid(), "sUserId", Store.str(sub, "sUserId"), "alias", Store.str(sub, "alias"),
                "title", r.s("title"), "desc", r.s("desc"), "price", r.s("price"), "moneyType", moneyType(r).isEmpty() ? "1" : moneyType(r),
                "server", r.s("server"), "roleName", r.s("roleName"), "roleId", r.s("roleId"), "pwdTwo", r.s("pwdTwo"), "remark", "",
                "status", "3", "sTime", String.valueOf(System.currentTimeMillis() / 1000), "statusTime", Store.now(), "buyer", "");
        for (int i = 1; i <= 6; i++) s.addProperty("pic" + i, i <= r.files.size() ? "{host}/img/shelf_" + Store.str(s, "shelvesId") + "_" + i + ".png" : "");
        db.add("shelves", s);
        sub.addProperty("state", "selling");
        return reply(r, 15, "已提交上架申请");
    }

    private JsonObject buySubUser(Req r) {
        JsonObject buyer = AccountActions.findUser(db, r.s("buyerUserId"));
        if (buyer == null) return notLoggedIn(r);
        JsonObject s = db.find("shelves", "shelvesId", r.s("shelvesId"));
        if (s == null || !"3".equals(Store.str(s, "status"))) return reply(r, 1412, "该小号已下架或已售出");
        if (Store.str(buyer, "userId").equals(Store.str(s, "mUserId"))) return reply(r, 1413, "不好意思，无法购买自己出售的小号");
        if (Store.str(buyer, "idCard").isEmpty()) return reply(r, 40005, "请先完成实名认证");
        if (!AccountActions.codeOk(db, Store.str(buyer, "callNumber"), r.s("veriCode"))) return reply(r, 2019, "验证码错误");
        boolean kb = "0".equals(Store.str(s, "moneyType"));
        double price = Store.num(s, "price");
        if (price > Store.num(buyer, kb ? "amount" : "coin")) return reply(r, 31001, kb ? "咖币余额不足" : "平台币余额不足");
        Store.addTo(buyer, kb ? "amount" : "coin", -price);
        if (kb) AccountActions.record(db, Store.str(buyer, "userId"), "currency", "购买小号", -price);
        else AccountActions.coinRecord(db, Store.str(buyer, "userId"), "购买小号", -price);
        sell(s, Store.str(buyer, "userId"));
        return reply(r, 25018, "购买成功");
    }

    /** Completes a sale: the sub-account moves to the buyer and the seller is paid. */
    private static void sell(Store db, JsonObject s, String buyerId) {
        s.addProperty("status", "1");
        s.addProperty("buyer", buyerId);
        s.addProperty("statusTime", Store.now());
        JsonObject sub = db.find("subAccounts", "sUserId", Store.str(s, "sUserId"));
        if (sub != null) {
            sub.addProperty("userId", buyerId);
            sub.addProperty("state", "");
        }
        JsonObject seller = AccountActions.findUser(db, Store.str(s, "mUserId"));
        boolean kb = "0".equals(Store.str(s, "moneyType"));
        Store.addTo(seller, kb ? "amount" : "coin", Store.num(s, "price"));
        if (seller != null && !kb) AccountActions.coinRecord(db, Store.str(seller, "userId"), "出售小号", Store.num(s, "price"));
    }

    private void sell(JsonObject s, String buyerId) {
        sell(db, s, buyerId);
    }

    private boolean expired(JsonObject rec) {
        return "1".equals(Store.str(rec, "state")) && Store.str(rec, "overdue_time").compareTo(Store.now()) < 0;
    }

    /** recyclageSub: without a recycleId the sub-account is recycled for K-coin; with one that record is redeemed for platform coin. */
    private JsonObject recycle(Req r) {
        JsonObject sub = db.find("subAccounts", "sUserId", r.s("sUserId"));
        JsonObject owner = r.user != null ? r.user : sub == null ? null : AccountActions.findUser(db, Store.str(sub, "userId"));
        if (owner == null) return notLoggedIn(r);
        String uid = Store.str(owner, "userId");
        if (r.s("recycleId").isEmpty()) {
            if (!AccountActions.codeOk(db, Store.str(owner, "callNumber"), r.s("veriCode"))) return reply(r, 2019, "验证码错误");
            if (sub == null || !uid.equals(Store.str(sub, "userId")) || !Store.str(sub, "state").isEmpty()) return reply(r, 1414, "小号不存在或不可回收");
            JsonObject g = db.find("games", "alias", Store.str(sub, "alias"));
            if (g != null && "0".equals(Store.str(g, "game_status"))) return reply(r, 1415, "该游戏已停运");
            double kb = Store.num(sub, "recycle");
            Store.addTo(owner, "amount", kb);
            AccountActions.record(db, uid, "currency", "回收小号", kb);
            sub.addProperty("state", "recycled");
            db.add("recycles", obj("userId", uid, "sUserId", Store.str(sub, "sUserId"), "alias", Store.str(sub, "alias"), "nickName", Store.str(sub, "nickName"),
                    "count", Store.str(sub, "count"), "recycle", Store.str(sub, "recycle"), "mallPrice", String.valueOf((long) Math.max(10, kb / 10 + 10)),
                    "server", "", "time", Store.now(), "overdue_time", GameActions.date(System.currentTimeMillis() / 1000 + 3 * 86400, "yyyy-MM-dd HH:mm:ss"),
                    "redeem_time", "", "state", "1", "buyer", ""));
            return data(r, 15, obj("user_amount", Store.str(owner, "amount")));
        }
        JsonObject rec = db.find("recycles", "id", r.s("recycleId"));
        if (rec == null || !uid.equals(Store.str(rec, "userId")) || !"1".equals(Store.str(rec, "state")) || expired(rec)) return reply(r, 1416, "该小号已不可赎回");
        double coin = Double.parseDouble(redeemPrice(rec));
        if (coin > Store.num(owner, "coin")) return reply(r, 31001, "平台币余额不足");
        Store.addTo(owner, "coin", -coin);
        AccountActions.coinRecord(db, uid, "赎回小号", -coin);
        redeem(db, rec);
        return data(r, 15, obj("user_amount", Store.str(owner, "coin")));
    }

    /** Redeeming costs a tenth of the K-coin the recycling paid, in platform coin (the records show it as "recycle"). */
    private static String redeemPrice(JsonObject rec) {
        double coin = Math.round(Store.num(rec, "recycle") * 10) / 100.0;
        return coin == Math.rint(coin) ? String.valueOf((long) coin) : String.valueOf(coin);
    }

    private static void redeem(Store db, JsonObject rec) {
        rec.addProperty("state", "2");
        rec.addProperty("redeem_time", Store.now());
        JsonObject sub = db.find("subAccounts", "sUserId", Store.str(rec, "sUserId"));
        if (sub != null) sub.addProperty("state", "");
    }

    // ---- malls ----

    private JsonObject mallGoods(String id) {
        JsonObject g = db.find("mallGoods", "id", id);
        return g != null ? g : db.find("communityMall", "id", id);
    }

    private JsonObject mall(Req r, String kind, int code) {
        List<JsonObject> list = new ArrayList<>();
        String mid = r.s("mid");
        for (JsonObject g : db.where("mallGoods", o -> kind.equals(Store.str(o, "_mall")) && (r.s("type").isEmpty() || r.s("type").equals(Store.str(o, "type"))
                && (mid.isEmpty() || mid.equals(Store.str(o, "id")) || mid.equals(Store.str(o, "goods_id")))))) {
            JsonObject v = GameActions.clean(java.util.Arrays.asList(g)).get(0);
            int sold = db.where("mallRecords", "gid", Store.str(g, "id")).size();
            v.addProperty("surplusNum", Math.max(0, (int) Store.num(g, "stock") - sold));
            // limNum: the purchases the user has left ("0" = limit reached), as the app reads it.
            int bought = db.where("mallRecords", o -> r.uid().equals(Store.str(o, "userId")) && Store.str(g, "id").equals(Store.str(o, "gid"))).size();
            if (Store.num(g, "limNum") > 0) v.addProperty("limNum", String.valueOf(Math.max(0, (int) Store.num(g, "limNum") - bought)));
            list.add(v);
        }
        // a request naming one good (mid) gets that good, whichever page of the list the app is on
        return with(r, code, "list", arr(mid.isEmpty() ? page(r, list, 10) : list));
    }

    /** Buys mall goods with the currency it is priced in, checked by the SMS code sent to the user's phone. */
    static JsonObject buyGoods(Store db, Req r, JsonObject g, String code, String addressId, int okCode) {
        if (r.user == null) return notLoggedIn(r);
        if (g == null) return reply(r, 1404, "商品不存在");
        String uid = r.uid();
        if (g.has("end_days") && Store.num(g, "end_days") < 0) return reply(r, 1417, "限时福利已结束，敬请期待下次活动");
        int sold = db.where("mallRecords", "gid", Store.str(g, "id")).size();
        if (sold >= Store.num(g, g.has("stock") ? "stock" : "surplusNum")) return reply(r, 1418, "很抱歉，已被兑换一空");
        double limit = Store.num(g, g.has("limNum") ? "limNum" : "limit_num");
        if (limit > 0 && db.where("mallRecords", o -> uid.equals(Store.str(o, "userId")) && Store.str(g, "id").equals(Store.str(o, "gid"))).size() >= limit) {
            return reply(r, 1419, "你已超出购买次数");
        }
        boolean real = "2".equals(Store.str(g, "is_real")); // the app's goods: 1 virtual, 2 shipped to an address
        JsonObject address = db.find("addresses", "id", addressId);
        if (real && (address == null || !uid.equals(Store.str(address, "userId")))) return reply(r, 1420, "请输入收获地址");
        String currency = Store.str(g, "_currency"); // the point mall asks for no code
        if (!"points".equals(currency) && !AccountActions.codeOk(db, Store.str(r.user, "callNumber"), code)) return reply(r, 2019, "验证码错误，请重新输入");
        String field = "coin".equals(currency) ? "coin" : "points".equals(currency) ? "_points" : "amount";
        double price = Store.num(g, g.has("price") ? "price" : "amount");
        if (price > Store.num(r.user, field)) return reply(r, 31001, "coin".equals(currency) ? "平台币余额不足" : "points".equals(currency) ? "探索点不足" : "咖币余额不足");
        Store.addTo(r.user, field, -price);
        String name = Store.str(g, "name").isEmpty() ? Store.str(g, "goods_name") : Store.str(g, "name");
        if ("coin".equals(field)) AccountActions.coinRecord(db, uid, "兑换：" + name, -price);
        else if ("amount".equals(field)) AccountActions.record(db, uid, "currency", "兑换：" + name, -price);
        else db.add("pointRecords", obj("userId", uid, "title", "兑换：" + name, "points", "-" + (long) price, "create_time", Store.now()));
        // the app's record: status 1 done, 2 being stocked, 3 shipped; gtype "5" is shipped to the address (nothing here ships mall goods)
        db.add("mallRecords", obj("userId", uid, "gid", Store.str(g, "id"), "name", name, "goods_subhead", Store.str(g, "goods_subhead"),
                "img", Store.str(g, "pic").isEmpty() ? Store.str(g, "goods_img") : Store.str(g, "pic"), "amount", String.valueOf((long) price),
                "excTime", Store.now(), "type", Store.str(g, "type"), "gtype", real ? "5" : "2", "status", real ? "2" : "1",
                "exchange_code", real ? "" : String.format("EX%08X", new Random().nextInt()), "express_carrier", "", "express_number", "",
                "consignee", Store.str(address, "name"), "tel", Store.str(address, "phone"),
                "address", address == null ? "" : Store.str(address, "province") + Store.str(address, "city") + Store.str(address, "district") + Store.str(address, "address"),
                "_mall", Store.str(g, "_mall").isEmpty() ? "community" : Store.str(g, "_mall")));
        return reply(r, okCode, "兑换成功");
    }

    // ---- blind boxes ----

    private List<JsonObject> boxGoods(JsonObject box) {
        return db.where("boxGoods", "boxId", Store.str(box, "id"));
    }

    private List<JsonObject> goodsView(List<JsonObject> goods) {
        String[] bg = {"", "{host}/img/level_normal.png", "{host}/img/level_hidden.png", "{host}/img/level_star.png", "{host}/img/level_king.png"};
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject v = GameActions.clean(java.util.Arrays.asList(g)).get(0);
            int level = (int) Store.num(g, "level");
            v.addProperty("levelBg", level > 0 && level < bg.length ? bg[level] : "");
            out.add(v);
        }
        return out;
    }

    private int rate(String kind) {
        JsonObject d = db.db.getAsJsonObject("dicts");
        String spec = d != null && d.get("runeRate").isJsonArray() ? Store.str(d.getAsJsonArray("runeRate").get(0).getAsJsonObject(), "dict_name") : "kb:10|coin:1";
        for (String part : spec.split("\\|")) if (part.startsWith(kind + ":")) return Integer.parseInt(part.substring(kind.length() + 1));
        return 1;
    }

    /** What buying the missing runes for a draw costs: gold runes in platform coin, silver ones in K-coin, at the exchange rates. */
    private int runeCost(String runeType, int runes) {
        int rate = rate("gold".equals(runeType) ? "coin" : "kb");
        return (runes + rate - 1) / rate;
    }

    /** A rune record as the app reads it: type 1 silver, 2 gold; create_time in epoch seconds; an "Exchange" (gain) unsigned, the app adds the "+". */
    private void runeRecord(String uid, String action, String title, String rune, String type) {
        db.add("runeRecords", obj("userId", uid, "action", action, "title", title, "rune", rune, "type", type,
                "create_time", String.valueOf(System.currentTimeMillis() / 1000)));
    }

    /** Draws one or five goods for runes; exchange "1" buys the missing runes with platform coin first. */
    private JsonObject draw(Req r) {
        if (r.user == null) return notLoggedIn(r);
        JsonObject b = db.find("blindBoxes", "id", r.s("boxId"));
        if (b == null) return reply(r, 1403, "盲盒不存在");
        // draw_switch: the rune a box is drawn with, 1 silver, 2 gold (as the app reads it).
        if (!"1".equals(Store.str(b, "draw_switch")) && !"2".equals(Store.str(b, "draw_switch"))) return reply(r, 1421, "该盲盒暂未开放");
        boolean gold = "gold".equals(r.s("runeType"));
        String field = gold ? "rune_gold" : "rune_silver";
        int need = r.i("rune", 0);
        int times = need == (int) Store.num(b, gold ? "rune_gold_five" : "rune_silver_five") ? 5 : 1;
        if (need <= 0) return reply(r, 1422, "数据异常，请联系客服");
        int differ = (int) Math.max(0, need - Store.num(r.user, field));
        if (differ > 0) {
            if (!"1".equals(r.s("exchange"))) return reply(r, 40002, "符文不足");
            int cost = runeCost(r.s("runeType"), differ);
            if (cost > Store.num(r.user, gold ? "coin" : "amount")) return gold ? reply(r, 31001, "平台币不够") : reply(r, 31006, "咖币不足");
            Store.addTo(r.user, gold ? "coin" : "amount", -cost);
            if (gold) AccountActions.coinRecord(db, r.uid(), "购买符文", -cost);
            else AccountActions.record(db, r.uid(), "currency", "购买符文", -cost);
            Store.addTo(r.user, field, differ);
        }
        Store.addTo(r.user, field, -need);
        runeRecord(r.uid(), "blindBoxDraw", "抽取" + Store.str(b, "box_name"), "-" + need, gold ? "2" : "1");
        List<JsonObject> goods = boxGoods(b), won = new ArrayList<>();
        for (int i = 0; i < times; i++) {
            JsonObject g = pick(goods, b, gold);
            won.add(g);
            db.add("warehouse", obj("rid", db.newId(), "userId", r.uid(), "boxId", Store.str(b, "id"), "gid", Store.str(g, "id"),
                    "goods_name", Store.str(g, "goods_name"), "goods_subhead", Store.str(g, "goods_subhead"), "img", Store.str(g, "img"),
                    "goods_type", Store.str(g, "goods_type"), "g_price", Store.str(g, "price"), "recycle_rune", (int) Store.num(g, "recycle_rune"),
                    "rune_type", gold ? "2" : "1", "source", "盲盒", "status", "1", "time", Store.now(), "time_type", "获得时间",
                    "record_code", "", "s_price", "", "small_price", "1", "max_price", Store.str(g, "price"), "resell_type", "", "rlabel", "",
                    "express_number", "", "express_carrier", "", "consignee", "", "tel", "", "address", "", "trade_code", ""));
        }
        return data(r, 15, arr(goodsView(won)));
    }

    /** Picks by the box's ratios (king, star, hidden, normal; percent). */
    private JsonObject pick(List<JsonObject> goods, JsonObject box, boolean gold) {
        JsonArray ratio = box.getAsJsonArray(gold ? "show_gold_ratio" : "show_silver_ratio");
        double roll = random.nextDouble() * 100, acc = 0;
        int level = 1;
        for (int i = 0; i < 4 && ratio != null && i < ratio.size(); i++) {
            acc += ratio.get(i).getAsDouble();
            if (roll < acc) {
                level = 4 - i;
                break;
            }
        }
        List<JsonObject> at = new ArrayList<>();
        for (JsonObject g : goods) if ((int) Store.num(g, "level") == level) at.add(g);
        if (at.isEmpty()) at = goods;
        return at.get(random.nextInt(at.size()));
    }

    // ---- warehouse ----

    /** pageType 1 to choose, 2 recycled, 3 shipping, 4 shipped; 5 the resale center, 6 my resales. */
    private JsonObject warehouse(Req r) {
        String pageType = r.s("pageType"), search = r.s("search");
        boolean resell = "5".equals(pageType) || "6".equals(pageType);
        if (r.user == null && !"5".equals(pageType)) return notLoggedIn(r);
        List<JsonObject> list = db.where("warehouse", w -> {
            if ("5".equals(pageType)) return "5".equals(Store.str(w, "status"));
            if ("6".equals(pageType)) return r.uid().equals(Store.str(w, "userId")) && "5".equals(Store.str(w, "status"))
                    || r.uid().equals(Store.str(w, "buyer"));
            // pageType 7: the items the recycle page may choose, those still to choose (status 1).
            return r.uid().equals(Store.str(w, "userId")) && (pageType.isEmpty() || pageType.equals(Store.str(w, "status"))
                    || "7".equals(pageType) && "1".equals(Store.str(w, "status")));
        });
        if ("6".equals(pageType)) list.addAll(db.where("soldResells", "userId", r.uid())); // the seller's sold consignments
        list.removeIf(w -> !search.isEmpty() && !Store.str(w, "goods_name").contains(search));
        return data(r, resell ? 15 : 16, arr(GameActions.clean(page(r, AccountActions.reversed(list), 10))));
    }

    /** exchangeExchange: ex_type 1 recycles the chosen goods into runes, 2 asks to ship them to an address. */
    private JsonObject shipOrRecycle(Req r) {
        if (r.user == null) return notLoggedIn(r);
        List<JsonObject> items = new ArrayList<>();
        for (String rid : r.s("rid").split(",")) {
            JsonObject w = db.find("warehouse", "rid", rid.trim());
            if (w == null || !r.uid().equals(Store.str(w, "userId")) || !"1".equals(Store.str(w, "status"))) return reply(r, 1423, "商品信息有误，请联系客服");
            items.add(w);
        }
        if (items.isEmpty()) return reply(r, 1424, "请选择道具");
        if ("1".equals(r.s("ex_type"))) {
            for (JsonObject w : items) {
                String field = "2".equals(Store.str(w, "rune_type")) ? "rune_gold" : "rune_silver";
                Store.addTo(r.user, field, Store.num(w, "recycle_rune"));
                w.addProperty("status", "2");
                runeRecord(r.uid(), "Exchange", "回收" + Store.str(w, "goods_name"), String.valueOf((int) Store.num(w, "recycle_rune")), "rune_gold".equals(field) ? "2" : "1");
            }
            return reply(r, 16, "回收成功");
        }
        // Virtual goods (all but goods_type 8, as the app reads it) are delivered at once, with no address.
        if (items.stream().noneMatch(w -> "8".equals(Store.str(w, "goods_type")))) {
            for (JsonObject w : items) w.addProperty("status", "4");
            return reply(r, 16, "提交成功");
        }
        if (Store.str(r.user, "callNumber").isEmpty()) return reply(r, 1425, "请先绑定手机号");
        JsonObject a = db.find("addresses", "id", r.s("address_id"));
        if (a == null || !r.uid().equals(Store.str(a, "userId"))) return reply(r, 1426, "请填写发货地址");
        for (JsonObject w : items) {
            w.addProperty("status", "3");
            w.addProperty("consignee", Store.str(a, "name"));
            w.addProperty("tel", Store.str(a, "phone"));
            w.addProperty("address", Store.str(a, "province") + Store.str(a, "city") + Store.str(a, "district") + Store.str(a, "address"));
        }
        return reply(r, 16, "提交成功");
    }

    /** warehouseResell: type resell puts an item on consignment, modify reprices it, cancel withdraws it (these two send the rid in id). */
    private JsonObject resell(Req r) {
        if (r.user == null) return notLoggedIn(r);
        JsonObject w = db.find("warehouse", "rid", r.s("rid").isEmpty() ? r.s("id") : r.s("rid"));
        if (w == null || !r.uid().equals(Store.str(w, "userId"))) return reply(r, 1423, "商品信息有误，请联系客服");
        String type = r.s("type");
        if ("cancel".equals(type)) {
            if (!"5".equals(Store.str(w, "status"))) return reply(r, 1427, "商品未在寄售中");
            w.addProperty("status", "1");
            w.addProperty("s_price", "");
            w.addProperty("resell_type", "");
            return reply(r, 16, "已取消寄售");
        }
        if (r.i("price", 0) <= 0) return reply(r, 1428, "寄售价格不可为0");
        if ("resell".equals(type)) {
            if (!"1".equals(Store.str(w, "status"))) return reply(r, 1427, "该商品不可寄售");
            if (Store.str(r.user, "callNumber").isEmpty()) return reply(r, 1425, "请先绑定手机号");
            if (!r.s("trade_code").isEmpty() && !r.s("trade_code").matches("\\d{4,6}")) return reply(r, 1429, "交易码设置纯数字4~6位");
            w.addProperty("status", "5");
            w.addProperty("trade_code", r.s("trade_code"));
            w.addProperty("resell_type", "1"); // 转售中: my resales offer 修改价格 and 取消寄售
        } else if (!"5".equals(Store.str(w, "status"))) {
            return reply(r, 1427, "商品未在寄售中");
        }
        w.addProperty("s_price", r.s("price"));
        return reply(r, 16, "寄售成功");
    }

    // ---- payment orders (a test's call marks them paid) ----

    /** Delivers what a paid order bought. */
    static void deliver(Store db, JsonObject order) {
        JsonObject q = order.getAsJsonObject("params");
        String kind = Store.str(order, "kind");
        JsonObject user = AccountActions.findUser(db, first(q, "userid", "userId", "uid"));
        switch (kind) {
            case "purchaseCoin": {
                double coin = Store.num(q, "coin");
                if (coin <= 0) {
                    JsonArray amounts = db.arr("rechargeAmounts");
                    coin = amounts.size() > 0 ? Store.num(amounts.get(0).getAsJsonObject(), "money") : 0;
                }
                Store.addTo(user, "coin", coin);
                AccountActions.coinRecord(db, Store.str(user, "userId"), "充值", coin);
                break;
            }
            case "purchaseSubAccount": {
                JsonObject s = db.find("shelves", "shelvesId", Store.str(q, "shelvesId"));
                if (s != null && user != null && "3".equals(Store.str(s, "status"))) sell(db, s, Store.str(user, "userId"));
                break;
            }
            case "purchaseRecoverySubAccount": {
                JsonObject rec = db.find("recycles", "id", Store.str(q, "id"));
                if (rec != null && user != null) {
                    rec.addProperty("buyer", Store.str(user, "userId"));
                    rec.addProperty("buy_time", Store.now());
                    JsonObject sub = db.find("subAccounts", "sUserId", Store.str(rec, "sUserId"));
                    if (sub != null) {
                        sub.addProperty("userId", Store.str(user, "userId"));
                        sub.addProperty("state", "");
                    }
                }
                break;
            }
            case "redeem": {
                JsonObject rec = db.find("recycles", "id", Store.str(q, "recycleId"));
                if (rec != null) redeem(db, rec);
                break;
            }
            case "purchaseResell":
            case "purchaseResellCoupon": {
                JsonObject w = db.find("warehouse", "rid", Store.str(q, "resellId"));
                if (w != null && user != null && "5".equals(Store.str(w, "status"))) {
                    JsonObject seller = AccountActions.findUser(db, Store.str(w, "userId"));
                    Store.addTo(seller, "coin", Store.num(w, "s_price"));
                    JsonObject sold = w.deepCopy(); // stays in the seller's 我的交易 as 已出售, at the price it sold for
                    sold.addProperty("resell_type", "2");
                    db.arr("soldResells").add(sold);
                    w.addProperty("buyer", Store.str(user, "userId"));
                    w.addProperty("userId", Store.str(user, "userId"));
                    w.addProperty("status", "1");
                }
                break;
            }
            default:
                if (user != null && kind.toLowerCase().contains("card")) {
                    String id = first(q, "id", "cardId", "welfareId");
                    JsonObject card = db.find("welfareMonthCards", "id", id);
                    if (card == null) card = db.find("welfareSuperCards", "id", id);
                    long until = System.currentTimeMillis() / 1000 + (long) Math.max(1, Store.num(card, "cardDay")) * 86400;
                    db.set("welfareCard", Store.str(user, "userId"), id, true);
                    db.set("welfareCard", Store.str(user, "userId"), "any", true);
                    user.addProperty("_cardExpire2", until);
                    // The record's buy_time and overtime in epoch milliseconds, as its adapter reads them.
                    db.add("welfareRecords", obj("userId", Store.str(user, "userId"), "buy_time", String.valueOf(System.currentTimeMillis()), "c_mode", "1",
                            "c_type", Store.str(card, "cardName").isEmpty() ? Store.str(card, "name") : Store.str(card, "cardName"),
                            "img", Store.str(card, "bgImg"), "is_renew", "0", "overtime", String.valueOf(until * 1000)));
                }
        }
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) if (!Store.str(o, k).isEmpty()) return Store.str(o, k);
        return "";
    }
}
