/*
 * Registers named actions on the shared server in the constructor, each a lambda or private method
 * that reads request fields through r.s, answers with reply, data or with, and works on the shared
 * db. Handlers that grant something check r.user, test a per-user flag with db.has, then set it
 * with db.set and credit or debit the user's amount or coin, logging through
 * AccountActions.record. List actions mostly page ten rows at a time through page and report the
 * unpaged count. takeTask reuses the status that task computes, so a task must be taken (type 1)
 * before its reward can be claimed, and the reward needs the game's played flag. Daily
 * welfare-card gifts use a key of card id, a bar, and Store.today, so each card can be claimed
 * once per day.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Stand-in server actions for welfare: game gifts and their codes, CD-keys, coupons (game, 648,
 * VIP, new-member), game activities and applications, trial tasks, VIP gifts, welfare cards and
 * the invitee rewards.
 */
final class WelfareActions extends Actions {
    private final Random random = new Random();

    WelfareActions(StubServer server) {
        super(server);
        on("cardList", r -> {
            List<JsonObject> list = db.where("gifts", o -> (r.s("alias").isEmpty() || r.s("alias").equals(Store.str(o, "alias")))
                    && (r.s("position_type").isEmpty() || r.s("position_type").equals(Store.str(o, "position_type"))));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : page(r, list, 10)) rows.add(gift(r, g));
            return data(r, 16, rows(rows, list.size()));
        });
        on("cardInfo", r -> {
            JsonObject g = db.find("gifts", "cardid", r.s("cardid"));
            return g == null ? reply(r, 1201, "该礼包已下线") : data(r, 16, gift(r, g));
        });
        on("getGameCardList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject game : db.all("games")) {
                int n = db.where("gifts", "alias", Store.str(game, "alias")).size();
                if (n > 0) rows.add(obj("alias", Store.str(game, "alias"), "name", Store.str(game, "name"), "icon", Store.str(game, "icon"), "cradCount", n));
            }
            return data(r, 16, rows(rows, rows.size()));
        });
        on("getCard", this::claimGift);
        on("getCardRecord", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : AccountActions.reversed(db.where("giftCodes", "userId", r.uid()))) {
                if (c.has("_deleted")) continue;
                JsonObject g = db.find("gifts", "cardid", Store.str(c, "cardid"));
                JsonObject game = db.find("games", "alias", Store.str(g, "alias"));
                rows.add(obj("id", Store.str(c, "id"), "cardid", Store.str(c, "cardid"), "card_name", Store.str(g, "cardname"),
                        "card_num", Store.str(c, "card_num"), "content", Store.str(g, "content"), "introduce", Store.str(g, "introduce"),
                        "date", Store.str(c, "date"), "start_date", Store.str(g, "start_date"), "end_date", Store.str(g, "end_date"),
                        "game_icon", Store.str(game, "icon"), "game_name", Store.str(game, "name")));
            }
            return data(r, 16, rows(page(r, rows, 10), rows.size()));
        });
        on("getPlatformGift", r -> {
            if (r.user == null) return notLoggedIn(r);
            JsonObject k = db.find("cdkeys", "cdKey", r.s("cdKey"));
            if (k == null) return reply(r, 1202, "兑换失败，请输入正确兑换码");
            if (db.has("cdkey", r.uid(), Store.str(k, "cdKey"))) return reply(r, 25010, "该礼包已领取，请查看兑换记录");
            if (Store.num(k, "left") <= 0) return reply(r, 23, "很抱歉，该礼包已被领取一空");
            Store.addTo(k, "left", -1);
            db.set("cdkey", r.uid(), Store.str(k, "cdKey"), true);
            Store.addTo(r.user, "amount", Store.num(k, "kb"));
            Store.addTo(r.user, "coin", Store.num(k, "coin"));
            if (Store.num(k, "kb") > 0) AccountActions.record(db, r.uid(), "currency", "兑换码：" + Store.str(k, "title"), Store.num(k, "kb"));
            if (Store.num(k, "coin") > 0) AccountActions.coinRecord(db, r.uid(), "兑换码：" + Store.str(k, "title"), Store.num(k, "coin"));
            db.add("cdkeyRecords", obj("userId", r.uid(), "title", Store.str(k, "title"), "getData", Store.now(),
                    "giftContent", Store.str(k, "giftContent"), "giftDescription", Store.str(k, "giftDescription")));
            return reply(r, 15, "恭喜您，兑换成功！");
        });
        on("platformGiftRecord", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> list = AccountActions.reversed(db.where("cdkeyRecords", "userId", r.uid()));
            return data(r, 16, rows(page(r, list, 10), list.size()));
        });
        on("couponList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : db.where("coupons", o -> r.s("alias").equals(Store.str(o, "alias")) && !"vip".equals(Store.str(o, "_kind")))) list.add(coupon(r, c));
            return data(r, 16, arr(list));
        });
        on("getCoupon", r -> claimCoupon(r, r.s("coupon_id")));
        on("receiveVipCoupon", r -> claimCoupon(r, r.s("coupon_id")));
        on("couponRecordList", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> list = new ArrayList<>(), expired = new ArrayList<>();
            for (String id : db.marked("coupon", r.uid())) {
                JsonObject c = db.find("coupons", "id", id);
                if (c == null) continue;
                (Store.num(c, "end_time") * 1000 < System.currentTimeMillis() ? expired : list).add(coupon(r, c));
            }
            JsonObject o = with(r, 16, "list", arr(list));
            o.add("notList", arr(expired));
            o.add("usedList", new JsonArray());
            return o;
        });
        on("gamesDiscount", r -> {
            boolean mine = "2".equals(r.s("list_type"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.where("coupons", "attr_type", "28")) {
                boolean got = r.user != null && db.has("coupon", r.uid(), Store.str(c, "id"));
                if (mine != got) continue;
                JsonObject g = db.find("games", "alias", Store.str(c, "alias"));
                JsonObject v = GameActions.view(db, r, g);
                v.addProperty("coupon_id", Store.str(c, "id"));
                v.addProperty("indate_txt", Store.str(c, "indate_txt"));
                v.addProperty("status", got ? "0" : "1");
                v.addProperty("use_money", Store.str(c, "use_money"));
                v.addProperty("moneyTxt", Store.str(c, "money"));
                v.addProperty("subhead", Store.str(c, "coupon_name"));
                v.addProperty("content", Store.str(c, "coupon_name"));
                rows.add(v);
            }
            return data(r, 16, rows(page(r, rows, 10), rows.size()));
        });
        on("getFreeCouponRecord", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.where("coupons", "attr_type", "28")) {
                for (String uid : db.markers("coupon", Store.str(c, "id"))) {
                    JsonObject u = AccountActions.findUser(db, uid);
                    rows.add(obj("content", Store.str(u, "nickname") + " 领取了《" + Store.str(c, "apply_to_txt") + "》" + Store.str(c, "coupon_name")));
                }
            }
            return data(r, 16, obj("rows", arr(rows), "total", String.valueOf(rows.size())));
        });
        on("getVipCoupon", r -> {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject l : db.all("vipLevels")) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : db.where("coupons", o -> "vip".equals(Store.str(o, "_kind")) && Store.str(l, "level").equals(Store.str(o, "grade")))) {
                    list.add(coupon(r, c));
                }
                if (!list.isEmpty()) groups.add(obj("grade", Store.str(l, "level"), "name", Store.str(l, "name"), "list", arr(list)));
            }
            return data(r, 15, arr(groups));
        });
        on("newJoinWelfare", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : db.where("coupons", "_kind", "newMember")) list.add(coupon(r, c));
            boolean taken = r.user != null && db.has("newJoin", r.uid(), "all");
            return data(r, 15, obj("state", taken ? 1 : 0, "list", arr(list)));
        });
        on("getNewJoinWelfare", r -> {
            if (r.user == null) return notLoggedIn(r);
            if (db.has("newJoin", r.uid(), "all")) return reply(r, 1203, "您已领取过新人福利");
            for (String id : r.s("coupon_ids").split(",")) {
                JsonObject c = db.find("coupons", "id", id.trim());
                if (c != null && "newMember".equals(Store.str(c, "_kind"))) db.set("coupon", r.uid(), id.trim(), true);
            }
            db.set("newJoin", r.uid(), "all", true);
            return reply(r, 15, "领取成功，可以在我的卡券页面查看");
        });
        on("getActivityList", r -> {
            List<JsonObject> list = db.where("gameActivities", o -> r.s("gameAlias").isEmpty() || r.s("gameAlias").equals(Store.str(o, "game")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : page(r, list, 10)) rows.add(activity(r, a));
            return data(r, 16, rows(rows, list.size()));
        });
        on("getActivityInfo", r -> {
            JsonObject a = db.find("gameActivities", "id", r.s("activityId"));
            if (a == null) return reply(r, 1204, "该活动已下线");
            JsonObject o = reply(r, 16, "请求成功");
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : activity(r, a).entrySet()) o.add(e.getKey(), e.getValue());
            return o;
        });
        on("submitActivityApply", r -> {
            if (r.user == null) return notLoggedIn(r);
            JsonObject a = db.find("gameActivities", "id", r.s("activityId"));
            if (a == null) return reply(r, 1204, "该活动已下线");
            if (r.s("account").isEmpty() || r.s("server").isEmpty() || r.s("roleName").isEmpty()) return reply(r, 1205, "账号/区服/角色名不可为空");
            if (db.has("applied", r.uid(), r.s("activityId"))) return reply(r, 1206, "您已经申请过该活动了");
            db.set("applied", r.uid(), r.s("activityId"), true);
            JsonObject game = db.find("games", "alias", Store.str(a, "game"));
            db.add("activityApplies", obj("userId", r.uid(), "activity_id", Store.str(a, "id"), "activity_title", Store.str(a, "activity_title"),
                    "account", r.s("account"), "server", r.s("server"), "role_name", r.s("roleName"), "role_id", r.s("roleId"),
                    "description", r.s("description"), "create_time", Store.now(), "game", Store.str(a, "game"),
                    "game_name", Store.str(game, "name"), "icon", Store.str(game, "icon"), "status", "1", "hint", "审核中"));
            return reply(r, 15, "请求成功");
        });
        on("getActivityApply", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> list = AccountActions.reversed(db.where("activityApplies", o -> r.uid().equals(Store.str(o, "userId"))
                    && (r.s("status").isEmpty() || r.s("status").equals(Store.str(o, "status")))));
            return data(r, 15, rows(page(r, list, 10), list.size()));
        });
        on("searchActivityOrCard", r -> {
            String q = r.s("query");
            List<JsonObject> acts = new ArrayList<>(), cards = new ArrayList<>();
            for (JsonObject a : db.where("gameActivities", o -> Store.str(o, "activity_title").contains(q))) acts.add(activity(r, a));
            for (JsonObject g : db.where("gifts", o -> Store.str(o, "cardname").contains(q))) cards.add(gift(r, g));
            return data(r, 16, obj("activity", arr(acts), "card", arr(cards)));
        });
        on("gameTask", r -> {
            String position = r.s("position"), param = r.s("param");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : db.all("gameTasks")) {
                if ("game".equals(position) && !param.equals(Store.str(t, "gameAlias"))) continue;
                if ("posts".equals(position)) {
                    JsonObject post = db.find("posts", "pid", param);
                    if (post == null || !Store.str(post, "alias").equals(Store.str(t, "gameAlias"))) continue;
                }
                list.add(task(r, t));
            }
            return with(r, 15, "list", arr(list));
        });
        on("getGameTask", this::takeTask);
        on("gameTaskRecord", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> list = AccountActions.reversed(db.where("gameTaskRecords", "userId", r.uid()));
            return data(r, 15, rows(list, list.size()));
        });
        on("getFestival", r -> vipGifts(r, "festival"));
        on("getMemberOrder", r -> vipGifts(r, "upgrade"));
        on("receiveFestival", r -> receiveVipGift(r));
        on("submitMemberOrder", r -> receiveVipGift(r));
        on("welfareCardUser", r -> {
            if (r.user == null) return notLoggedIn(r);
            JsonObject o = reply(r, 15, "请求成功");
            o.add("user", obj("nickname", Store.str(r.user, "nickname"), "face", Store.str(r.user, "face"),
                    "cardExpire1", String.valueOf((long) Store.num(r.user, "_cardExpire1")), "cardExpire2", String.valueOf((long) Store.num(r.user, "_cardExpire2"))));
            o.addProperty("show_activity", 0);
            o.add("activity_info", obj("dialog_num", 0, "dialog_img", "", "show_btn_img", ""));
            return o;
        });
        on("welfareSuperCardList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : db.all("welfareSuperCards")) {
                JsonObject v = c.deepCopy();
                boolean bought = r.user != null && db.has("welfareCard", r.uid(), Store.str(c, "id"));
                v.addProperty("isBuy", bought ? 1 : 0);
                v.addProperty("buyStatus", bought ? 1 : 0);
                v.addProperty("isGet", bought && db.has("welfareGift", r.uid(), Store.str(c, "id") + "|" + Store.today()) ? 1 : 0);
                v.addProperty("cardStatus", "1");
                v.addProperty("isOver", 0);
                list.add(v);
            }
            return with(r, 15, "list", arr(list));
        });
        on("welfareMonthCardList", r -> {
            JsonObject o = reply(r, 15, "请求成功");
            for (JsonObject c : db.all("welfareMonthCards")) {
                JsonObject v = c.deepCopy();
                v.addProperty("isFirst", r.user != null && db.has("welfareCard", r.uid(), Store.str(c, "id")) ? 0 : 1);
                o.add(Store.str(c, "_slot"), v);
            }
            return o;
        });
        on("welfareCardInfo", r -> {
            JsonObject c = db.find("welfareSuperCards", "id", r.s("giftId"));
            if (c == null) return reply(r, 1207, "获取礼包详情失败，请联系客服处理");
            JsonArray days = new JsonArray();
            for (int d = 1; d <= (int) Store.num(c, "cardDay"); d++) {
                days.add(obj("day", String.valueOf(d), "isLast", d == (int) Store.num(c, "cardDay") ? "1" : "0", "only", "0", "isPass", "0",
                        "isGet", "0", "kbContent", Store.str(c, "dayKb") + "咖币", "coinContent", "", "couponContent", ""));
            }
            JsonObject o = with(r, 15, "data", days);
            o.addProperty("content", Store.str(c, "describe"));
            return o;
        });
        on("getWelfareCardGift", r -> {
            if (r.user == null) return notLoggedIn(r);
            JsonObject c = db.find("welfareSuperCards", "id", r.s("cardId"));
            if (c == null || !db.has("welfareCard", r.uid(), Store.str(c, "id"))) return reply(r, 1208, "请先购买该福利卡");
            String key = Store.str(c, "id") + "|" + Store.today();
            if (db.has("welfareGift", r.uid(), key)) return reply(r, 1209, "今日已领取");
            db.set("welfareGift", r.uid(), key, true);
            Store.addTo(r.user, "amount", Store.num(c, "dayKb"));
            AccountActions.record(db, r.uid(), "currency", "福利卡每日领取", Store.num(c, "dayKb"));
            return reply(r, 15, "领取成功");
        });
        on("welfareRecords", r -> welfareRecords(r));
        on("welfareCardRecord", r -> welfareRecords(r));
        on("getWelfareCardList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : db.all("welfareMonthCards")) {
                list.add(obj("c_type", Store.str(c, "_slot"), "c_mode", "1", "c_status", db.has("welfareCard", r.uid(), Store.str(c, "id")) ? "1" : "0",
                        "content", Store.str(c, "cardName"), "cur_price", Store.str(c, "price"), "ori_price", Store.str(c, "originalPrice"),
                        "overtime", "", "status", "1"));
            }
            return with(r, 15, "list", arr(list));
        });
        on("beinviterAward", r -> {
            if (r.user == null) return notLoggedIn(r);
            JsonArray tasks = new JsonArray();
            tasks.add(obj("title", "完成实名认证", "status", Store.str(r.user, "idCard").isEmpty() ? "0" : "1"));
            tasks.add(obj("title", "下载任意游戏", "status", db.marked("played", r.uid()).isEmpty() ? "0" : "1"));
            JsonArray data = new JsonArray();
            data.add(obj("reward", "50咖币", "is_receiver", db.has("beinviter", r.uid(), "1") ? "1" : "0", "task", tasks));
            return data(r, 15, data);
        });
        on("getBeinviterAward", r -> {
            if (r.user == null) return notLoggedIn(r);
            if (Store.str(r.user, "inviter").isEmpty()) return reply(r, 1210, "您不是受邀用户");
            if (db.has("beinviter", r.uid(), "1")) return reply(r, 1211, "已领取");
            db.set("beinviter", r.uid(), "1", true);
            Store.addTo(r.user, "amount", 50);
            AccountActions.record(db, r.uid(), "currency", "受邀奖励", 50);
            return data(r, 15, obj("content", "50咖币", "is_receiver", "1", "type", r.s("type")));
        });
    }

    // ---- gifts ----

    /** A gift as the lists and the detail read it: type 0 holds the user's code, 1 claims free, 2 exchanges for K-coin. */
    private JsonObject gift(Req r, JsonObject g) {
        JsonObject v = GameActions.clean(java.util.Arrays.asList(g)).get(0);
        JsonObject game = db.find("games", "alias", Store.str(g, "alias"));
        v.addProperty("icon", Store.str(game, "icon"));
        v.addProperty("game_name", Store.str(game, "name"));
        v.addProperty("start_time", Store.str(g, "start_date"));
        v.addProperty("end_time", Store.str(g, "end_date"));
        v.addProperty("received", db.where("giftCodes", "cardid", Store.str(g, "cardid")).size());
        JsonObject mine = r.user == null ? null : mineCode(r.uid(), Store.str(g, "cardid"));
        boolean publicCode = "1".equals(Store.str(g, "is_card"));
        v.addProperty("cardnum", publicCode ? Store.str(g, "_code") : mine == null ? "" : Store.str(mine, "card_num"));
        v.addProperty("type", mine != null || publicCode ? "0" : Store.num(g, "point") > 0 ? "2" : "1");
        return v;
    }

    /** The user's code for the gift: for a daily gift only today's. */
    private JsonObject mineCode(String uid, String cardid) {
        JsonObject g = db.find("gifts", "cardid", cardid);
        for (JsonObject c : db.where("giftCodes", o -> uid.equals(Store.str(o, "userId")) && cardid.equals(Store.str(o, "cardid")))) {
            if (!"1".equals(Store.str(g, "is_day")) || Store.str(c, "date").startsWith(Store.today())) return c;
        }
        return null;
    }

    private JsonObject claimGift(Req r) {
        if (r.user == null) return notLoggedIn(r);
        JsonObject g = db.find("gifts", "cardid", r.s("cardid"));
        if (g == null) return reply(r, 1201, "该礼包已下线");
        if ("1".equals(Store.str(g, "_welfareCardOnly")) && Store.num(r.user, "_cardExpire2") * 1000 < System.currentTimeMillis()) {
            return reply(r, 33012, "周月卡专属礼包");
        }
        if (mineCode(r.uid(), Store.str(g, "cardid")) != null) return reply(r, 25017, "您已经领取过该礼包了");
        if (db.where("giftCodes", "cardid", Store.str(g, "cardid")).size() >= Store.num(g, "total")) return reply(r, 23, "很抱歉，礼包已被领取一空");
        double vip = Store.num(AccountActions.findUser(db, r.uid()), "point");
        JsonObject level = db.find("vipLevels", "level", Store.str(g, "level"));
        if (level != null && vip < Store.num(level, "lp")) return reply(r, 1212, "会员等级不足，需" + Store.str(level, "name") + "以上");
        double point = Store.num(g, "point");
        if (point > Store.num(r.user, "amount")) return reply(r, 1213, "您的咖币不足");
        String code = String.format("%s%06X", Store.str(g, "cardid").toUpperCase(Locale.ROOT), random.nextInt(0xFFFFFF));
        db.add("giftCodes", obj("userId", r.uid(), "cardid", Store.str(g, "cardid"), "card_num", code, "date", Store.now()));
        if (point > 0) {
            Store.addTo(r.user, "amount", -point);
            AccountActions.record(db, r.uid(), "currency", "兑换礼包：" + Store.str(g, "cardname"), -point);
        }
        return data(r, 16, obj("cardnum", code));
    }

    // ---- coupons ----

    private JsonObject coupon(Req r, JsonObject c) {
        JsonObject v = GameActions.clean(java.util.Arrays.asList(c)).get(0);
        boolean got = r.user != null && db.has("coupon", r.uid(), Store.str(c, "id"));
        v.addProperty("get_status", got ? "0" : "1");
        v.addProperty("is_receive", got ? "1" : "0");
        JsonObject game = db.find("games", "alias", Store.str(c, "alias"));
        v.addProperty("package_name", Store.str(game, "package_name"));
        return v;
    }

    private JsonObject claimCoupon(Req r, String id) {
        if (r.user == null) return notLoggedIn(r);
        JsonObject c = db.find("coupons", "id", id);
        if (c == null) return reply(r, 1214, "代金券不存在");
        if (db.has("coupon", r.uid(), id)) return reply(r, 1215, "您已领取过该代金券");
        if ("vip".equals(Store.str(c, "_kind"))) {
            JsonObject level = db.find("vipLevels", "level", Store.str(c, "grade"));
            if (level != null && Store.num(r.user, "point") < Store.num(level, "lp")) return reply(r, 1212, "会员等级不足");
        }
        double price = Store.num(c, "amount");
        if (price > Store.num(r.user, "amount")) return reply(r, 1213, "您的咖币不足");
        if (price > 0) {
            Store.addTo(r.user, "amount", -price);
            AccountActions.record(db, r.uid(), "currency", "兑换代金券：" + Store.str(c, "coupon_name"), -price);
        }
        db.set("coupon", r.uid(), id, true);
        return reply(r, 15, "领取成功，可以在我的卡券页面查看");
    }

    // ---- activities and tasks ----

    private JsonObject activity(Req r, JsonObject a) {
        JsonObject v = a.deepCopy();
        JsonObject game = db.find("games", "alias", Store.str(a, "game"));
        long now = System.currentTimeMillis() / 1000;
        int from = (int) Store.num(a, "start_in"), to = (int) Store.num(a, "end_in");
        v.addProperty("game_name", Store.str(game, "name"));
        v.addProperty("icon", Store.str(game, "icon"));
        v.addProperty("start_time", GameActions.date(now + from * 86400L, "yyyy-MM-dd"));
        v.addProperty("end_time", GameActions.date(now + to * 86400L, "yyyy-MM-dd"));
        v.addProperty("start_date_apply", GameActions.date(now + from * 86400L, "yyyy-MM-dd"));
        v.addProperty("end_date_apply", GameActions.date(now + to * 86400L, "yyyy-MM-dd"));
        v.addProperty("apply_start_days", Math.max(0, from));
        v.addProperty("apply_end_days", Math.max(0, to));
        v.addProperty("days", Math.max(0, to));
        v.addProperty("is_receive", 1);
        v.addProperty("is_apply", r.user != null && db.has("applied", r.uid(), Store.str(a, "id")) ? 1 : 0);
        return v;
    }

    /** status: 0 take, 1 doing, 2 none left, 3 reward ready (the game was downloaded), 4 reward got. */
    private JsonObject task(Req r, JsonObject t) {
        JsonObject v = t.deepCopy();
        String id = Store.str(t, "taskId");
        JsonObject game = db.find("games", "alias", Store.str(t, "gameAlias"));
        v.addProperty("icon", Store.str(game, "icon"));
        int taken = db.markers("task", id).size();
        v.addProperty("surplus", String.valueOf(Math.max(0, (int) Store.num(t, "stock") - taken)));
        String status;
        if (r.user != null && db.has("taskDone", r.uid(), id)) status = "4";
        else if (r.user != null && db.has("task", r.uid(), id)) status = db.has("played", r.uid(), Store.str(t, "gameAlias")) ? "3" : "1";
        else status = taken >= Store.num(t, "stock") ? "2" : "0";
        v.addProperty("status", status);
        return v;
    }

    private JsonObject takeTask(Req r) {
        if (r.user == null) return notLoggedIn(r);
        JsonObject t = db.find("gameTasks", "taskId", r.s("taskId"));
        if (t == null) return reply(r, 1216, "任务不存在");
        String status = Store.str(task(r, t), "status");
        if ("1".equals(r.s("type"))) {
            if (!"0".equals(status)) return reply(r, "2".equals(status) ? 1217 : 1218, "2".equals(status) ? "任务已被领完" : "您已领取过该任务");
            db.set("task", r.uid(), Store.str(t, "taskId"), true);
            return reply(r, 15, "领取成功");
        }
        if (!"3".equals(status)) return reply(r, 1219, "4".equals(status) ? "奖励已领取" : "任务未完成，请先下载并试玩游戏");
        db.set("taskDone", r.uid(), Store.str(t, "taskId"), true);
        Store.addTo(r.user, "amount", Store.num(t, "_kb"));
        AccountActions.record(db, r.uid(), "currency", "试玩任务：" + Store.str(t, "title"), Store.num(t, "_kb"));
        JsonObject game = db.find("games", "alias", Store.str(t, "gameAlias"));
        db.add("gameTaskRecords", obj("userId", r.uid(), "taskId", Store.str(t, "taskId"), "gameName", Store.str(game, "name"),
                "icon", Store.str(game, "icon"), "giftText", Store.str(t, "giftText"), "requireText", Store.str(t, "requireText"),
                "endDate", Store.str(t, "endDate"), "roleName", "", "serverName", "", "subNickname", "", "status", "2"));
        return reply(r, 15, "领取成功");
    }

    // ---- VIP gifts, welfare cards ----

    private JsonObject vipGifts(Req r, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : db.where("vipGifts", "_kind", kind)) {
            JsonObject v = g.deepCopy();
            v.addProperty("isReceive", r.user != null && db.has("vipGift", r.uid(), Store.str(g, "action_id")) ? 1 : 0);
            rows.add(v);
        }
        return data(r, 15, rows(rows, rows.size()));
    }

    private JsonObject receiveVipGift(Req r) {
        if (r.user == null) return notLoggedIn(r);
        String id = r.any("coupon_Id", "grade", "info");
        JsonObject g = db.find("vipGifts", "action_id", id);
        if (g == null) g = db.find("vipGifts", "dict_name", id);
        if (g == null) return reply(r, 1220, "礼包不存在");
        if (Store.num(r.user, "point") < Store.num(g, "lp")) return reply(r, 1212, "会员等级不足");
        if (db.has("vipGift", r.uid(), Store.str(g, "action_id"))) return reply(r, 1221, "已领取");
        db.set("vipGift", r.uid(), Store.str(g, "action_id"), true);
        Store.addTo(r.user, "amount", Store.num(g, "_kb"));
        AccountActions.record(db, r.uid(), "currency", Store.str(g, "dict_name"), Store.num(g, "_kb"));
        return reply(r, 15, "领取成功");
    }

    private JsonObject welfareRecords(Req r) {
        if (r.user == null) return notLoggedIn(r);
        List<JsonObject> list = AccountActions.reversed(db.where("welfareRecords", "userId", r.uid()));
        return with(r, 15, "list", arr(page(r, list, 10)));
    }
}
