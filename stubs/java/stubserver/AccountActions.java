package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in server actions for accounts: SMS codes, register, the logins, phone and WeChat
 * binding, passwords, real name, profile, addresses, account removal and recovery, the user's
 * balances and records, messages, invites and feedback.
 */
final class AccountActions extends Actions {
    private final Random random = new Random();

    AccountActions(StubServer server) {
        super(server);
        on("getSmsCode", this::smsCode);
        on("gbRegist", this::register);
        on("gbLogin", r -> {
            JsonObject u = findUser(db, r.s("userId"));
            if (u == null) return reply(r, 1004, "账号不存在");
            if (!Store.str(u, "password").equals(r.s("password"))) return reply(r, 1005, "账号或密码错误");
            return login(r, u, true);
        });
        on("gbLoginVerify", r -> {
            if (!codeOk(db, r.s("callNumber"), r.s("verifyCode"))) return reply(r, 2019, "验证码错误");
            JsonObject u = findUser(db, r.s("callNumber"));
            return login(r, u == null ? newUser(r.s("callNumber"), "", "") : u, true);
        });
        // The stored login comes back with its token kept; a stale sign refuses.
        on("oneclickLogin", r -> {
            JsonObject u = findUser(db, r.s("username"));
            if (u == null || Store.str(u, "sign").isEmpty() || !Store.str(u, "sign").equals(r.s("autosign"))) {
                return reply(r, 1007, "登录已过期，请重新登录");
            }
            return login(r, u, false);
        });
        on("ocLogin", r -> reply(r, 1008, "本机号码一键登录不可用，请使用其他方式登录"));
        on("WxLogin", r -> {
            JsonObject u = db.find("users", "wechatId", r.s("openid"));
            if (u == null) return reply(r, 1009, "请先绑定手机号");
            JsonObject o = login(r, u, true);
            o.addProperty("code", 15);
            return o;
        });
        on("WxPhoneBinding", this::wxBinding);
        on("editinvitationCode", r -> {
            if (r.user == null) return notLoggedIn(r);
            r.user.addProperty("invitation_code", r.s("invitationCode"));
            return reply(r, 15, "修改成功");
        });
        on("changeBinding", this::changeBinding);
        on("forgetPassword", r -> {
            JsonObject u = findUser(db, r.s("userId"));
            if (u == null) return reply(r, 1004, "账号不存在");
            if (!codeOk(db, Store.str(u, "callNumber"), r.s("veriCode"))) return reply(r, 2019, "验证码错误");
            if (r.s("newPassword").length() < 6) return reply(r, 1010, "密码不能少于6位数");
            u.addProperty("password", r.s("newPassword"));
            return reply(r, 15, "修改密码成功");
        });
        on("forgetAccount", r -> {
            for (String k : new String[]{"callNumber", "gameName", "roleName", "server", "contact"}) {
                if (r.p.containsKey(k) && r.s(k).isEmpty()) return reply(r, 1011, "申请失败，请填写完整信息");
            }
            JsonObject appeal = new JsonObject();
            r.p.forEach(appeal::addProperty);
            appeal.addProperty("pictures", r.files.size());
            db.add("appeals", appeal);
            return reply(r, 15, "申请成功");
        });
        on("remove_Account", r -> {
            if (r.user == null) return notLoggedIn(r);
            if (!codeOk(db, Store.str(r.user, "callNumber"), r.any("code", "veriCode"))) return reply(r, 2019, "验证码错误");
            db.remove("users", r.user);
            return reply(r, 15, "注销成功");
        });
        on("getUserInfo", r -> r.user == null ? notLoggedIn(r) : data(r, 15, userData(r.user)));
        on("editUserInfo", this::editUserInfo);
        on("changePassword", r -> {
            if (r.user == null) return notLoggedIn(r);
            if (!Store.str(r.user, "password").equals(r.s("password"))) return reply(r, 1005, "原密码错误");
            if (r.s("newPassword").length() < 6) return reply(r, 1010, "密码长度不可少于6位");
            r.user.addProperty("password", r.s("newPassword"));
            r.user.addProperty("sign", "");
            return reply(r, 7, "修改密码成功，请重新登录");
        });
        on("checkRealName", r -> {
            if (r.user == null) return notLoggedIn(r);
            if (!Store.str(r.user, "idCard").isEmpty()) return reply(r, 15, "实名认证成功，无需重复认证");
            String id = r.s("idCard");
            if (r.s("realName").length() < 2 || !id.matches("\\d{15}|\\d{17}[\\dXx]")) return reply(r, 1012, "请输入正确的姓名和身份证号码");
            r.user.addProperty("realName", r.s("realName"));
            r.user.addProperty("idCard", id);
            return reply(r, 15, "实名认证成功");
        });
        on("getAddress", r -> r.user == null ? notLoggedIn(r) : data(r, 16, arr(db.where("addresses", "userId", r.uid()))));
        on("newAddress", this::saveAddress);
        on("delAddress", r -> {
            JsonObject a = db.find("addresses", "id", r.s("aid"));
            if (r.user == null || a == null || !r.uid().equals(Store.str(a, "userId"))) return reply(r, 1013, "删除失败");
            db.remove("addresses", a);
            return reply(r, 16, "删除成功");
        });
        on("getCoinRecord", r -> {
            if (r.user == null) return notLoggedIn(r);
            boolean expense = "2".equals(r.s("query_type"));
            List<JsonObject> list = db.where("coinRecords", o -> r.uid().equals(Store.str(o, "userId"))
                    && Store.str(o, "coin").startsWith("-") == expense);
            return with(r, 15, "list", arr(page(r, reversed(list), 10)));
        });
        on("currencyExchangePoint", r -> {
            if (r.user == null) return notLoggedIn(r);
            int kb;
            try {
                kb = (int) Double.parseDouble(r.s("currency")); // the app sends "100.0"
            } catch (NumberFormatException e) {
                kb = 0;
            }
            if (kb <= 0) return reply(r, 1014, "请输入需要兑换的咖币数量");
            if (kb > Store.num(r.user, "amount")) return reply(r, 1015, "您的咖币不足");
            Store.addTo(r.user, "amount", -kb);
            Store.addTo(r.user, "point", kb);
            record(db, r.uid(), "currency", "兑换成长值", -kb);
            record(db, r.uid(), "point", "咖币兑换", kb);
            return data(r, 31, userData(r.user));
        });
        on("pointRecord", r -> records(r, "point"));
        on("currencyRecord", r -> records(r, "currency"));
        on("clientMsgList", this::messages);
        on("clientMsgRead", r -> {
            if (r.user == null) return notLoggedIn(r);
            String ids = r.s("msgId");
            // No ids stands for all the user's messages of the type (the list's select all).
            if (ids.isEmpty()) for (JsonObject m : userMessages(r.uid(), r.s("msg_type"))) ids += "," + Store.str(m, "id");
            for (String id : ids.split(",")) {
                db.set("1".equals(r.s("isDel")) ? "msgDel" : "msgRead", r.uid(), id.trim(), true);
            }
            return reply(r, 15, "操作成功");
        });
        on("clientMsgIsRead", r -> {
            int unread = 0;
            if (r.user != null) for (JsonObject m : userMessages(r.uid(), "")) if (!db.has("msgRead", r.uid(), Store.str(m, "id"))) unread++;
            // point: the user's growth value, which the My tab stores.
            return data(r, 15, obj("count", unread, "point", (long) Store.num(r.user, "point")));
        });
        on("waitReceive", r -> {
            if (r.user == null) return notLoggedIn(r);
            return with(r, 15, "list", arr(db.where("pendingRewards", "userId", r.uid())));
        });
        on("getWaitReceive", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> pending = db.where("pendingRewards", "userId", r.uid());
            if (pending.isEmpty()) return reply(r, 1016, "暂无可领取的咖币");
            for (JsonObject p : pending) {
                Store.addTo(r.user, "amount", Store.num(p, "num"));
                record(db, r.uid(), "currency", Store.str(p, "action"), Store.num(p, "num"));
                db.remove("pendingRewards", p);
            }
            return reply(r, 15, "领取成功");
        });
        on("getInviterList", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> invited = new ArrayList<>();
            for (JsonObject u : db.where("users", "inviter", r.uid())) {
                invited.add(obj("id", Store.str(u, "userId"), "beinviter", Store.str(u, "userId"), "nickname", Store.str(u, "nickname"),
                        "face", Store.str(u, "face"), "create_time", Store.str(u, "joinTime"), "status", db.has("benefit", r.uid(), Store.str(u, "userId")) ? 1 : 0));
            }
            JsonObject o = with(r, 15, "data", arr(page(r, invited, 10)));
            o.addProperty("beinviter", invited.size());
            o.addProperty("is_invest", db.has("welfareCard", r.uid(), "any") ? "1" : "0");
            return o;
        });
        on("getInviteBenefits", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : db.all("inviteBenefits")) {
                JsonObject c = b.deepCopy();
                c.addProperty("status", db.has("benefit", r.uid(), r.s("inviterId") + ":" + Store.str(b, "id")) ? 1 : 2); // 1 claimed, 2 to claim, as the app reads it
                list.add(c);
            }
            return data(r, 15, arr(list));
        });
        on("submitInviteBenefits", r -> {
            if (r.user == null) return notLoggedIn(r);
            JsonObject b = db.find("inviteBenefits", "id", r.s("benefitsId"));
            JsonObject friend = findUser(db, r.s("inviterId"));
            if (b == null || friend == null || !r.uid().equals(Store.str(friend, "inviter"))) return reply(r, 1017, "领取失败");
            String key = r.s("inviterId") + ":" + r.s("benefitsId");
            if (db.has("benefit", r.uid(), key)) return reply(r, 1018, "已领取");
            db.set("benefit", r.uid(), key, true);
            Store.addTo(r.user, "amount", Store.num(b, "kb"));
            record(db, r.uid(), "currency", "邀请奖励", Store.num(b, "kb"));
            return data(r, 15, obj("content", Store.str(b, "gift"), "is_receiver", "1", "type", "1"));
        });
        on("submitFeedback", r -> {
            if (r.user == null) return notLoggedIn(r);
            if (r.s("content").isEmpty()) return reply(r, 1019, "反馈内容不能为空");
            String game = r.s("gameName");
            if (!game.isEmpty() && db.find("games", "name", game) == null) return reply(r, 2013, "您反馈的游戏不存在，请重新填写正确的游戏");
            JsonObject f = obj("userId", r.uid(), "content", r.s("content"), "create_time", Store.now(), "feedback_type", r.s("feedbackType"),
                    "game_name", game, "server", r.s("server"), "role_name", r.s("roleName"), "role_id", r.s("roleId"), "reply_msg", "");
            for (int i = 1; i <= 3; i++) f.addProperty("feedback_img" + i, i <= r.files.size() ? "{host}/img/feedback_" + i + ".png" : "");
            db.add("feedbacks", f);
            return reply(r, 15, "提交成功");
        });
        on("getFeedback", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> list = reversed(db.where("feedbacks", "userId", r.uid()));
            return data(r, 15, rows(page(r, list, 10), list.size()));
        });
        on("delInfo", this::delInfo);
    }

    // ---- users ----

    /** The user with this id or phone, null when none. */
    static JsonObject findUser(Store db, String idOrPhone) {
        if (idOrPhone == null || idOrPhone.isEmpty()) return null;
        JsonObject u = db.find("users", "userId", idOrPhone);
        return u != null ? u : db.find("users", "callNumber", idOrPhone);
    }

    /** The user a request speaks for: the app's base-user-id header (the logged-in user), else its user fields. */
    static JsonObject requestUser(Store db, Req r, String header) {
        if (r.action.matches("gbLogin|gbRegist|forgetPassword|getSmsCode|gbLoginVerify|oneclickLogin")) return null;
        JsonObject logged = db.find("users", "userId", header);
        if (logged != null) return logged;
        for (String k : new String[]{"userId", "userid", "user_id", "username", "uid", "f_userId", "f_userid", "buyerUserId"}) {
            JsonObject u = db.find("users", "userId", r.s(k));
            if (u != null) return u;
        }
        return null;
    }

    private JsonObject newUser(String phone, String password, String inviteCode) {
        int last = 10100;
        for (JsonObject o : db.all("users")) last = Math.max(last, (int) Store.num(o, "userId"));
        String id = String.valueOf(last + 1);
        JsonObject inviter = db.find("users", "invitation_code", inviteCode);
        JsonObject u = obj("userId", id, "callNumber", phone, "password", password, "nickname", "玩家" + id,
                "face", "{host}/img/face_" + id + ".png", "sex", "保密", "amount", 0, "coin", 0, "point", 0,
                "rune_gold", 0, "rune_silver", 0, "realName", "", "idCard", "", "wechatId", "",
                "invitation_code", "I" + id, "inviter", inviter == null ? "" : Store.str(inviter, "userId"),
                "background", "", "personalInformation", "", "portraitFrame", "", "wearBadgePic", "", "clevelPic", "",
                "joinTime", Store.today(), "utk", "", "sign", "");
        db.add("users", u);
        return u;
    }

    /** Login data (LoginUserBean / WxUserInfoBean); a fresh login issues a new token and sign. */
    private JsonObject login(Req r, JsonObject u, boolean fresh) {
        if (fresh || Store.str(u, "utk").isEmpty()) {
            u.addProperty("utk", "utk" + Long.toHexString(random.nextLong()));
            u.addProperty("sign", "as" + Long.toHexString(random.nextLong()));
        }
        r.user = u;
        JsonObject d = userData(u);
        d.addProperty("utk", Store.str(u, "utk"));
        d.addProperty("sign", Store.str(u, "sign"));
        d.addProperty("token_sign", "ts" + Store.str(u, "utk"));
        d.addProperty("loginTime", System.currentTimeMillis() / 1000);
        JsonObject o = data(r, 16, d);
        o.addProperty("message", "登录成功");
        return o;
    }

    /** The app names VIP levels L1, L2...; the seed's levels count from 0. */
    private static String vipLevel(JsonObject level) {
        return "L" + ((int) Store.num(level, "level") + 1);
    }

    /** The birthday privilege shows on the user's birthday, read off the real-name ID card (MMdd at 10-13). */
    private static boolean birthdayToday(JsonObject u) {
        String id = Store.str(u, "idCard");
        return id.length() == 18 && id.substring(10, 14).equals(Store.today().substring(5).replace("-", ""));
    }

    /** The user's fields as the login and user-info beans read them; nextLP is the growth value still needed for the next level (0 at the top). */
    JsonObject userData(JsonObject u) {
        double point = Store.num(u, "point");
        JsonObject level = null, next = null;
        JsonObject details = new JsonObject();
        for (JsonObject l : db.all("vipLevels")) {
            details.add("l" + vipLevel(l).substring(1), obj("name", Store.str(l, "name")));
            if (Store.num(l, "lp") <= point) level = l;
            else if (next == null) next = l;
        }
        return obj("userId", Store.str(u, "userId"), "callNumber", Store.str(u, "callNumber"),
                "nickname", Store.str(u, "nickname"), "face", Store.str(u, "face"), "sex", Store.str(u, "sex"),
                "amount", u.get("amount"), "coin", u.get("coin"), "point", u.get("point"),
                "rune_gold", u.get("rune_gold"), "rune_silver", u.get("rune_silver"),
                "level", level == null ? "L1" : vipLevel(level), "levelName", level == null ? "" : Store.str(level, "name"),
                "vipImg", level == null ? "" : Store.str(level, "img"), "nextLP", next == null ? 0 : (long) (Store.num(next, "lp") - point),
                "levelDetails", details, "realNameCheck", Store.str(u, "idCard").isEmpty() ? 0 : 1, "idCard", Store.str(u, "idCard"),
                "wechatId", Store.str(u, "wechatId"), "invitation_code", Store.str(u, "invitation_code"),
                "invitationCode", Store.str(u, "invitation_code"), "background", Store.str(u, "background"),
                "personalInformation", Store.str(u, "personalInformation"), "portraitFrame", Store.str(u, "portraitFrame"),
                "wearBadgePic", Store.str(u, "wearBadgePic"), "clevelPic", Store.str(u, "clevelPic"),
                "joinTime", Store.str(u, "joinTime"), "comebackTime", "", "channel", "", "package", "", "packageX", "",
                "open_customer", "0", "visitorId", "", "birthdayIconUrl", birthdayToday(u) ? "{host}/img/birthday.png" : "",
                "waitReceiveKb", (int) sumOf(db.where("pendingRewards", "userId", Store.str(u, "userId")), "num"),
                "tips", obj("vipcoupon", 0, "day_vipcoupon", 0, "upgrade", 0, "festival", 0));
    }

    // ---- codes ----

    private JsonObject smsCode(Req r) {
        String phone = r.s("callNumber");
        String type = r.s("type");
        JsonObject fail = data(r, 15, obj("veriMsg", "0"));
        if (!phone.matches("1\\d{10}")) {
            fail.addProperty("message", "请输入正确的手机号码");
            return fail;
        }
        boolean known = findUser(db, phone) != null;
        if ("regist".equals(type) && known) {
            fail.addProperty("message", "该手机号已注册，请直接登录");
            return fail;
        }
        if (("forgetPassword".equals(type) || "cancelled".equals(type)) && !known) {
            fail.addProperty("message", "该手机号未注册");
            return fail;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        db.smsCodes.put(phone, code);
        JsonObject o = data(r, 20, obj("veriMsg", "1"));
        o.addProperty("message", "验证码已发送");
        return o;
    }

    /** Whether the code is the last one issued to the phone; a code is good for one use. */
    static boolean codeOk(Store db, String phone, String code) {
        if (code.isEmpty() || !code.equals(db.smsCodes.get(phone))) return false;
        db.smsCodes.remove(phone);
        return true;
    }

    private JsonObject register(Req r) {
        String phone = r.s("callNumber");
        JsonObject fail = data(r, 15, obj("userId", "", "accessToken", "", "sign", ""));
        String refusal = null;
        if (!phone.matches("1\\d{10}")) refusal = "请输入正确的手机号码";
        else if (findUser(db, phone) != null) refusal = "该手机号已注册，请直接登录";
        else if (r.s("password").length() < 6) refusal = "密码不能少于6位数";
        else if (!codeOk(db, phone, r.s("veriCode"))) refusal = "验证码错误";
        if (refusal != null) {
            fail.addProperty("message", refusal);
            return fail;
        }
        JsonObject u = newUser(phone, r.s("password"), r.s("inviteCode"));
        u.addProperty("sign", "as" + Long.toHexString(random.nextLong()));
        JsonObject o = data(r, 15, obj("userId", Store.str(u, "userId"), "accessToken", "at" + Long.toHexString(random.nextLong()),
                "sign", Store.str(u, "sign")));
        o.addProperty("message", "注册成功");
        return o;
    }

    /** type 1 binds the WeChat id to the phone's account (made when new, with a default password); 0 unbinds it, with a code sent to the bound phone. */
    private JsonObject wxBinding(Req r) {
        if ("0".equals(r.s("type"))) {
            JsonObject u = r.user != null ? r.user : db.find("users", "wechatId", r.s("openid"));
            if (u == null) return reply(r, 1009, "未绑定微信");
            if (!codeOk(db, Store.str(u, "callNumber"), r.s("veriCode"))) return reply(r, 2019, "验证码错误");
            u.addProperty("wechatId", "");
            return data(r, 15, userData(u));
        }
        String phone = r.s("callNumber");
        if (!codeOk(db, phone, r.s("veriCode"))) return reply(r, 2019, "验证码错误");
        if (r.s("openid").isEmpty()) return reply(r, 1020, "微信授权失败");
        JsonObject u = findUser(db, phone);
        String newPwd = "";
        if (u == null) {
            newPwd = String.format("%08d", random.nextInt(100000000));
            u = newUser(phone, newPwd, r.s("inviteCode"));
        }
        u.addProperty("wechatId", r.s("openid"));
        JsonObject o = login(r, u, true);
        o.addProperty("code", 15);
        o.addProperty("message", "绑定成功");
        o.getAsJsonObject("data").addProperty("newPwd", newPwd);
        return o;
    }

    /** binding "" checks the code sent to the bound phone; "1" (or a bind from a dialog) moves the account to the new phone. */
    private JsonObject changeBinding(Req r) {
        if (r.user == null) return notLoggedIn(r);
        String phone = r.s("callNumber");
        if (!phone.matches("1\\d{10}")) return reply(r, 1021, "请输入正确的手机号码");
        if (!codeOk(db, phone, r.s("code"))) return reply(r, 2019, "验证码错误");
        if (r.s("binding").isEmpty()) {
            if (!phone.equals(Store.str(r.user, "callNumber"))) return reply(r, 1022, "验证失败，手机号与绑定手机号不一致");
            return reply(r, 21, "验证成功");
        }
        JsonObject other = findUser(db, phone);
        if (other != null && other != r.user) return reply(r, 1023, "该手机号已被其他账号绑定");
        r.user.addProperty("callNumber", phone);
        return reply(r, 21, "绑定成功");
    }

    private JsonObject editUserInfo(Req r) {
        if (r.user == null) return notLoggedIn(r);
        String[][] fields = {{"nickname", "nickname"}, {"sex", "sex"}, {"personalInformation", "personalInformation"}};
        for (String[] f : fields) if (!r.s(f[0]).isEmpty()) r.user.addProperty(f[1], r.s(f[0]));
        String badge = r.s("wearBadgePic");
        if ("-1".equals(badge)) {
            r.user.addProperty("wearBadgePic", "");
            r.user.addProperty("badgeId", "");
        } else if (!badge.isEmpty()) {
            JsonObject b = db.find("badges", "id", badge);
            if (b == null || !db.has("badgeOwned", r.uid(), badge)) return reply(r, 1024, "佩戴失败");
            r.user.addProperty("wearBadgePic", Store.str(b, "badge_pic"));
            r.user.addProperty("badgeId", badge);
        }
        String frame = r.s("portraitFrame");
        if ("-1".equals(frame)) { // taken off
            r.user.addProperty("portraitFrame", "");
            r.user.addProperty("frameId", "");
        } else if (!frame.isEmpty()) {
            JsonObject f = db.find("portraitFrames", "id", frame);
            if (f == null || !db.has("frameOwned", r.uid(), frame)) return reply(r, 1025, "您暂未获得该头像框");
            r.user.addProperty("portraitFrame", Store.str(f, "pic"));
            r.user.addProperty("frameId", frame);
        }
        for (String field : r.files) { // "face" or "background"
            r.user.addProperty(field, "{host}/img/" + field + "_" + r.uid() + "_" + db.newId() + ".png");
        }
        JsonObject o = reply(r, 15, "请求成功");
        o.add("user", userData(r.user));
        return o;
    }

    private JsonObject saveAddress(Req r) {
        if (r.user == null) return notLoggedIn(r);
        if (r.s("name").isEmpty() || !r.s("phone").matches("\\d{11}") || r.s("province").isEmpty() || r.s("address").isEmpty()) {
            return reply(r, 1026, "请填写完整的收货信息");
        }
        JsonObject a = db.find("addresses", "id", r.s("aid"));
        if (a == null || !r.uid().equals(Store.str(a, "userId"))) a = db.add("addresses", obj("userId", r.uid()));
        for (String k : new String[]{"province", "city", "district", "address", "name", "phone", "tag"}) a.addProperty(k, r.s(k));
        boolean isDefault = "1".equals(r.s("isDefault")) || db.where("addresses", "userId", r.uid()).size() == 1;
        if (isDefault) for (JsonObject o : db.where("addresses", "userId", r.uid())) o.addProperty("isDefault", "0");
        a.addProperty("isDefault", isDefault ? "1" : "0");
        return reply(r, 16, "保存成功");
    }

    /**
     * delInfo removes one of the user's own records of the given type, found by the id the app
     * sends: the gift's cardid for a gift code (which stays claimed, only out of the list), the
     * taskId for a trial-task record, else the record's id.
     */
    private JsonObject delInfo(Req r) {
        if (r.user == null) return notLoggedIn(r);
        String coll, field = "id";
        switch (r.s("type")) {
            case "feedback": coll = "feedbacks"; break;
            case "activityApply": coll = "activityApplies"; break;
            case "cardNum": coll = "giftCodes"; field = "cardid"; break;
            case "gameTask": coll = "gameTaskRecords"; field = "taskId"; break;
            default: return reply(r, 1027, "删除失败");
        }
        boolean removed = false;
        for (String id : r.s("id").split(",")) {
            for (JsonObject o : db.where(coll, field, id.trim())) {
                if (!r.uid().equals(Store.str(o, "userId"))) continue;
                if ("giftCodes".equals(coll)) o.addProperty("_deleted", true);
                else db.remove(coll, o);
                removed = true;
            }
        }
        return removed ? reply(r, 15, "删除成功") : reply(r, 1027, "删除失败");
    }

    private JsonObject records(Req r, String kind) {
        if (r.user == null) return notLoggedIn(r);
        List<JsonObject> list = reversed(db.where("records", o -> kind.equals(Store.str(o, "kind")) && r.uid().equals(Store.str(o, "userId"))));
        return data(r, 16, obj("record", arr(page(r, list, 10)), "total", list.size()));
    }

    /** Adds a line to the user's growth-value ("point", unsigned: the app adds the "+") or K-coin ("currency", signed) records. */
    static void record(Store db, String userId, String kind, String action, double amount) {
        String num = amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
        String signed = (amount >= 0 ? "+" : "") + num;
        db.add("records", obj("kind", kind, "userId", userId, "userid", userId, "action", action,
                "point", num, "amount", signed, "time", Store.now()));
    }

    /** Adds a line to the user's platform-coin records: income unsigned (the app adds the "+"), expense with its "-". */
    static void coinRecord(Store db, String userId, String title, double coin) {
        db.add("coinRecords", obj("userId", userId, "title", title, "coin", String.valueOf((long) coin), "create_date", Store.now()));
    }

    private List<JsonObject> userMessages(String uid, String type) {
        return db.where("messages", m -> (Store.str(m, "userId").isEmpty() || uid.equals(Store.str(m, "userId")))
                && (type.isEmpty() || type.equals(Store.str(m, "msg_type"))) && !db.has("msgDel", uid, Store.str(m, "id")));
    }

    private JsonObject messages(Req r) {
        if (r.user == null) return notLoggedIn(r);
        String[] types = {"1", "2", "3"};
        String[] unread = new String[3];
        for (int i = 0; i < 3; i++) {
            unread[i] = "0";
            for (JsonObject m : userMessages(r.uid(), types[i])) if (!db.has("msgRead", r.uid(), Store.str(m, "id"))) unread[i] = "1";
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : reversed(userMessages(r.uid(), r.s("msg_type")))) {
            JsonObject c = m.deepCopy();
            c.addProperty("is_read", db.has("msgRead", r.uid(), Store.str(m, "id")) ? "1" : "0");
            list.add(c);
        }
        JsonObject d = rows(page(r, list, 20), list.size());
        d.add("status", obj("system", unread[0], "avtivity", unread[1], "rest", unread[2]));
        return data(r, 15, d);
    }

    static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    static double sumOf(List<JsonObject> list, String field) {
        double s = 0;
        for (JsonObject o : list) s += Store.num(o, field);
        return s;
    }

    static JsonArray ids(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(Store.str(o, "id"));
        return a;
    }
}
