package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in server actions for the community: feeds, topics, posts and their comments, likes,
 * collections, follows, reports, profiles, badges and frames, the creator programme, the mission
 * center, exploration and the point mall, searches, uploads and the older game circles.
 */
final class CommunityActions extends Actions {

    CommunityActions(StubServer server) {
        super(server);
        on("getCommunityTag", r -> data(r, 15, db.db.get("communityTags")));
        on("communityPlaza", r -> {
            String position = r.s("position");
            List<JsonObject> list = published(r);
            if (!position.isEmpty() && !"recommend".equals(position)) list.removeIf(p -> !position.equals(Store.str(p, "_tag")));
            return postList(r, sorted(list, "new"), 10);
        });
        on("getCommunityPostList", this::postList);
        on("communityHotList", r -> {
            JsonObject o = reply(r, 15, "请求成功");
            List<JsonObject> top = new ArrayList<>();
            int no = 1;
            for (JsonObject p : sorted(published(r), "hot")) {
                if (!Store.str(p, "_hot").contains(r.s("cycle"))) continue; // the periods it ranks in
                JsonObject v = post(r, p);
                top.add(obj("id", Store.str(p, "pid"), "no", no++, "name", Store.str(p, "title"), "is_hot", no <= 4 ? "1" : "0",
                        "is_mv", v.get("is_mv"), "mv_url", Store.str(p, "mv_url"), "imgs", v.get("imgs"), "heat", String.valueOf(heat(p))));
            }
            o.add("top_posts", arr(top));
            return o;
        });
        on("communityIndexPosts", r -> {
            JsonObject o = reply(r, 15, "请求成功");
            List<JsonObject> top = new ArrayList<>();
            int no = 1;
            for (JsonObject p : sorted(published(r), "hot").subList(0, Math.min(5, published(r).size()))) {
                top.add(obj("id", Store.str(p, "pid"), "no", no++, "name", Store.str(p, "title"), "is_hot", "1",
                        "is_mv", Store.str(p, "is_mv"), "mv_url", Store.str(p, "mv_url"), "imgs", post(r, p).get("imgs"), "heat", String.valueOf(heat(p))));
            }
            o.add("top_posts", arr(top));
            List<JsonObject> official = new ArrayList<>();
            for (JsonObject p : db.where("posts", o2 -> "1".equals(Store.str(o2, "_official")))) {
                JsonElement img = post(r, p).get("abbreviation_pic");
                official.add(obj("id", Store.str(p, "pid"), "title", Store.str(p, "title"), "img", img, "img_src", img, "icon", img,
                        "type", "activity.PostsDetailActivity", "jump_address", "activity.PostsDetailActivity", "game_alias", Store.str(p, "alias"),
                        "param", "{\"id\":\"" + Store.str(p, "pid") + "\"}", "url", "", "content", Store.str(p, "content"), "sub_title", Store.str(p, "content"),
                        "start_time", "0", "end_time", "0", "start_date", "", "end_date", "", "is_resource", "0", "click_num", Store.str(p, "click_num"),
                        "btn_type", "1", "mv", Store.str(p, "mv_url"), "tag", "官方"));
            }
            o.add("official_posts", arr(official));
            List<JsonObject> topics = new ArrayList<>();
            for (JsonObject t : db.all("plazas")) topics.add(obj("id", Store.str(t, "id"), "name", Store.str(t, "name"), "select", false));
            o.add("topic", arr(topics));
            return o;
        });
        on("communityOfficialList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : db.where("posts", o -> "1".equals(Store.str(o, "_official")))) {
                list.add(obj("title", Store.str(p, "title"), "content", Store.str(p, "content"), "author", nickname(Store.str(p, "username")),
                        "date", Store.str(p, "dateline"), "id", Store.str(p, "pid")));
            }
            return with(r, 15, "list", arr(page(r, list, 10)));
        });
        on("communityIndexPostsType", r -> {
            JsonObject o = reply(r, 15, "请求成功");
            o.addProperty("limitExchange", !db.where("communityMall", m -> "1".equals(Store.str(m, "_limited"))).isEmpty());
            return o;
        });
        on("communityPostsInfo", r -> {
            JsonObject p = db.find("posts", "pid", r.s("postsId"));
            if (p == null || ("0".equals(Store.str(p, "status")) && !r.uid().equals(Store.str(p, "username")))) return reply(r, 1301, "帖子不存在或已删除");
            Store.addTo(p, "click_num", 1);
            return data(r, 15, post(r, p));
        });
        on("communityPostsClick", r -> {
            JsonObject p = db.find("posts", "pid", r.s("postsId"));
            if (p != null) Store.addTo(p, "share_num", 1);
            return reply(r, 15, "请求成功");
        });
        on("communityPostsComment", this::comments);
        on("communityPostsCommentSubmit", r -> {
            if (r.user == null) return notLoggedIn(r);
            if (Store.str(r.user, "idCard").isEmpty()) return reply(r, 40005, "未实名认证，请先完成实名认证");
            JsonObject p = db.find("posts", "pid", r.s("postsId"));
            if (p == null) return reply(r, 1301, "帖子不存在或已删除");
            if (r.s("content").isEmpty() && r.files.isEmpty()) return reply(r, 1302, "请输入评论内容");
            JsonArray imgs = new JsonArray();
            for (int i = 0; i < r.files.size(); i++) imgs.add("{host}/img/comment_" + db.newId() + ".png");
            JsonObject parent = db.find("comments", "cid", r.s("commentId"));
            JsonObject c = obj("cid", db.newId(), "pid", Store.str(p, "pid"), "username", r.uid(), "content", r.s("content"),
                    "dateline", Store.now(), "parent", parent == null ? "" : Store.str(parent, "parent").isEmpty() ? Store.str(parent, "cid") : Store.str(parent, "parent"),
                    "reply_username", parent == null ? "" : Store.str(parent, "username"), "imgs", imgs, "status", "1");
            db.add("comments", c);
            missionProgress(r, "comment");
            return reply(r, 15, "发送成功");
        });
        on("communityPostsCommentDel", r -> {
            JsonObject c = db.find("comments", "cid", r.s("commentId"));
            if (r.user == null || c == null || !r.uid().equals(Store.str(c, "username"))) return reply(r, 1303, "删除失败，请稍后重试");
            for (JsonObject child : db.where("comments", "parent", Store.str(c, "cid"))) db.remove("comments", child);
            db.remove("comments", c);
            return reply(r, 15, "删除评论成功");
        });
        on("communityPostsCollection", this::likeOrCollect);
        on("communityPostsRemove", r -> {
            JsonObject p = db.find("posts", "pid", r.s("removeId"));
            if (r.user == null || p == null || !r.uid().equals(Store.str(p, "username"))) return reply(r, 1304, "删除失败");
            db.remove("posts", p);
            return reply(r, 15, "删除成功");
        });
        on("followUser", r -> {
            JsonObject me = AccountActions.findUser(db, r.s("f_userid")), them = AccountActions.findUser(db, r.s("b_userid"));
            if (me == null) return notLoggedIn(r);
            if (them == null || them == me) return reply(r, 1305, "关注失败");
            boolean on = db.toggle("followUser", Store.str(me, "userId"), Store.str(them, "userId"));
            return reply(r, on ? 15 : 16, on ? "关注成功" : "取消关注");
        });
        on("getFansFollerList", r -> {
            String target = r.any("b_userid", "f_userid"), viewer = r.s("f_userid"); // whose list, and who asks
            List<String> ids = "fans".equals(r.s("type")) ? db.markers("followUser", target) : db.marked("followUser", target);
            List<JsonObject> rows = new ArrayList<>();
            for (String id : ids) {
                JsonObject u = AccountActions.findUser(db, id);
                if (u == null) continue;
                rows.add(obj("userId", id, "nickname", Store.str(u, "nickname"), "face", Store.str(u, "face"),
                        "personal_information", Store.str(u, "personalInformation"), "portrait_frame", Store.str(u, "portraitFrame"),
                        "wear_badge", Store.str(u, "wearBadgePic"), "is_follow", followBtn(viewer, id)));
            }
            return with(r, 15, "row", arr(page(r, rows, 10)));
        });
        on("getCommunityUser", r -> {
            JsonObject u = AccountActions.findUser(db, r.any("t_userId", "f_userId")); // the profile's owner; f_userId asks
            if (u == null) return reply(r, 1306, "用户不存在");
            String id = Store.str(u, "userId");
            List<JsonObject> mine = db.where("posts", "username", id);
            int likes = 0;
            for (JsonObject p : mine) likes += db.count("postLike", Store.str(p, "pid"));
            return data(r, 15, obj("nickname", Store.str(u, "nickname"), "face", Store.str(u, "face"), "background", Store.str(u, "background"),
                    "personal_information", Store.str(u, "personalInformation"), "portrait_frame", Store.str(u, "portraitFrame"),
                    "wear_badge_pic", Store.str(u, "wearBadgePic"), "clevel_pic", Store.str(u, "clevelPic"),
                    "fans", db.markers("followUser", id).size(), "follow", db.marked("followUser", id).size(), "likes", likes,
                    "is_follow", followBtn(r.s("f_userId"), id), "creator", u.has("creator") && u.get("creator").getAsBoolean(),
                    "creatorCreations", String.valueOf(mine.size()), "creatorViews", String.valueOf((long) AccountActions.sumOf(mine, "click_num")),
                    "creatorComments", String.valueOf(countComments(mine)), "earnings_last_time", String.valueOf((long) Store.num(u, "_earningsTime"))));
        });
        on("getBadge", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> groups = new ArrayList<>();
            JsonObject use = null;
            for (String type : new String[]{"成就勋章", "活动勋章"}) {
                List<JsonObject> list = new ArrayList<>();
                int owned = 0;
                for (JsonObject b : db.where("badges", "type_name", type)) {
                    JsonObject v = GameActions.clean(Arrays.asList(b)).get(0);
                    boolean has = db.has("badgeOwned", r.uid(), Store.str(b, "id"));
                    boolean worn = Store.str(b, "id").equals(Store.str(r.user, "badgeId"));
                    if (has) owned++;
                    v.addProperty("is_use", worn ? "1" : "0");
                    v.addProperty("time", has ? Store.today() : "");
                    v.addProperty("overdue_time", has ? "永久" : "");
                    v.addProperty("userId", has ? r.uid() : "");
                    v.addProperty("type", has ? "1" : "0");
                    if (worn) use = v;
                    list.add(v);
                }
                groups.add(obj("type_name", type, "num", owned, "type_data", arr(list)));
            }
            JsonObject o = data(r, 15, arr(groups));
            o.add("use", use == null ? obj("id", "", "name", "", "badge_pic", "", "is_use", "0", "sketch", "", "time", "", "overdue_time", "", "type", "0", "userId", "") : use);
            return o;
        });
        on("getPortraitFrame", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : db.all("portraitFrames")) {
                JsonObject v = f.deepCopy();
                boolean has = db.has("frameOwned", r.uid(), Store.str(f, "id"));
                v.addProperty("is_use", Store.str(f, "id").equals(Store.str(r.user, "frameId")) ? "1" : "0");
                v.addProperty("time", has ? Store.today() : "");
                v.addProperty("overdue_time", has ? "0" : ""); // 0: never expires
                list.add(v);
            }
            return data(r, 15, arr(list));
        });
        on("complaintList", r -> with(r, 15, "list", db.db.get("complaints")));
        on("complaintSubmit", r -> {
            if (r.user == null) return notLoggedIn(r);
            if (r.s("complaintId").isEmpty()) return reply(r, 1307, "请至少选择一种情况");
            if (r.s("complaintId").split(",").length > 3) return reply(r, 1308, "最多选择3种情况");
            db.add("reports", obj("userId", r.uid(), "postsId", r.s("postsId"), "complaintId", r.s("complaintId"), "time", Store.now()));
            return reply(r, 15, "举报成功！");
        });
        on("communitySearchInfo", r -> {
            JsonObject o = reply(r, 15, "请求成功");
            List<JsonObject> plazas = new ArrayList<>(), posts = new ArrayList<>();
            for (JsonObject t : db.all("plazas")) plazas.add(obj("id", Store.str(t, "id"), "game_alias", "", "posts_id", "", "posts_title", Store.str(t, "name"), "name", Store.str(t, "name")));
            for (JsonObject p : sorted(published(r), "hot")) posts.add(obj("id", Store.str(p, "pid"), "posts_id", Store.str(p, "pid"), "posts_title", Store.str(p, "title"), "game_alias", Store.str(p, "alias")));
            o.add("plazaList", arr(plazas));
            o.add("postsList", arr(posts.subList(0, Math.min(6, posts.size()))));
            return o;
        });
        on("communitySearchGame", r -> {
            String q = r.s("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : db.where("games", o -> Store.str(o, "name").contains(q))) list.add(GameActions.view(db, r, g));
            return data(r, 15, arr(page(r, list, 10)));
        });
        on("communitySearchUser", r -> {
            String q = r.s("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : db.where("users", o -> !q.isEmpty() && (Store.str(o, "nickname").contains(q) || Store.str(o, "userId").equals(q)))) {
                String id = Store.str(u, "userId");
                list.add(obj("userid", id, "nickname", Store.str(u, "nickname"), "face", Store.str(u, "face"), "badge_img_small", Store.str(u, "wearBadgePic"),
                        "personal_information", Store.str(u, "personalInformation"), "fans", db.markers("followUser", id).size(),
                        "likes", 0, "is_follow", followBtn(r.s("userId"), id)));
            }
            return data(r, 15, arr(page(r, list, 10)));
        });
        on("communityGameInfo", r -> {
            JsonObject g = db.find("games", "alias", r.s("gameAlias"));
            if (g == null) return reply(r, 1309, "获取游戏详情数据失败");
            JsonObject v = GameActions.view(db, r, g);
            v.addProperty("subhead_title", Store.str(g, "generalize"));
            v.addProperty("is_follow", r.user != null && db.has("community", r.uid(), Store.str(g, "alias")) ? "1" : "0");
            JsonObject o = reply(r, 15, "请求成功");
            o.add("game", v);
            o.add("banner", obj("img_src", "{host}/img/" + Store.str(g, "alias") + "_community.png", "type", "game_p",
                    "game_alias", Store.str(g, "alias"), "jump_address", "game_p", "params", "{\"alias\":\"" + Store.str(g, "alias") + "\"}", "url", ""));
            return o;
        });
        on("followCommunity", r -> {
            if (r.user == null) return notLoggedIn(r);
            if (db.find("games", "alias", r.s("alias")) == null) return reply(r, 1309, "社区不存在");
            boolean on = db.toggle("community", r.uid(), r.s("alias"));
            return reply(r, on ? 15 : 16, on ? "关注成功" : "取消关注");
        });
        on("getMyCommunity", r -> {
            if (r.user == null) return notLoggedIn(r);
            boolean followed = !"nreached".equals(r.s("type"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : db.where("games", o -> Store.num(o, "open_time") * 1000 <= System.currentTimeMillis())) {
                String alias = Store.str(g, "alias");
                if (db.has("community", r.uid(), alias) != followed) continue;
                list.add(obj("alias", alias, "name", Store.str(g, "name"), "icon", Store.str(g, "icon"), "is_follow", followed ? "1" : "0"));
            }
            return data(r, 15, arr(page(r, list, 15)));
        });
        on("myGameList", r -> {
            List<JsonObject> games;
            if ("playing".equals(r.s("type"))) {
                games = new ArrayList<>();
                if (r.user != null) for (String alias : db.marked("played", r.uid())) {
                    JsonObject g = db.find("games", "alias", alias);
                    if (g != null) games.add(g);
                }
            } else if ("follow".equals(r.s("type")) || "followed".equals(r.s("type"))) {
                games = db.where("games", g -> r.user != null && db.has("follow", r.uid(), Store.str(g, "alias")));
            } else {
                games = db.where("games", g -> Arrays.asList(Store.str(g, "_groups").split(",")).contains("choiceness"));
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : page(r, games, 10)) list.add(GameActions.view(db, r, g));
            return with(r, 15, "list", arr(list));
        });
        on("communityPlazaInfo", r -> {
            JsonObject t = db.find("plazas", "id", r.s("plazaId"));
            if (t == null) return reply(r, 1310, "板块信息获取失败，请重试");
            JsonObject o = reply(r, 15, "请求成功");
            JsonObject d = GameActions.clean(Arrays.asList(t)).get(0);
            d.addProperty("total_num", db.where("posts", "plaza_id", Store.str(t, "id")).size());
            o.add("data", d);
            o.addProperty("is_focus", r.user != null && db.has("plaza", r.uid(), Store.str(t, "id")) ? "1" : "0");
            o.add("type_list", db.db.get("postTypes"));
            o.add("banner", obj("img_src", "", "type", "", "game_alias", "", "jump_address", "", "params", "", "url", ""));
            return o;
        });
        on("communityPlazaFocus", r -> {
            if (r.user == null) return notLoggedIn(r);
            if (db.find("plazas", "id", r.s("plazaId")) == null) return reply(r, 1310, "板块不存在");
            boolean on = db.toggle("plaza", r.uid(), r.s("plazaId"));
            JsonObject o = reply(r, 15, on ? "关注成功" : "取消关注");
            o.addProperty("is_focus", on ? "1" : "0");
            return o;
        });
        on("dakaPalace", r -> {
            List<JsonObject> users = db.all("users");
            users.sort(Comparator.comparingDouble((JsonObject u) -> -heatOf(Store.str(u, "userId"))));
            List<JsonObject> rank = new ArrayList<>();
            JsonObject mine = null;
            int i = 1;
            for (JsonObject u : users) {
                String id = Store.str(u, "userId");
                JsonObject row = obj("userid", id, "nickname", Store.str(u, "nickname"), "face", Store.str(u, "face"),
                        "rice", String.valueOf((long) heatOf(id)), "ranking", String.valueOf(i++),
                        "follow_btn", id.equals(r.uid()) ? 2 : r.user != null && db.has("followUser", r.uid(), id) ? 1 : 0);
                rank.add(row);
                if (id.equals(r.uid())) mine = row;
            }
            JsonObject o = reply(r, 15, "请求成功");
            o.addProperty("pageType", r.s("type"));
            o.addProperty("weekType", r.s("week_type"));
            o.add("createRank", arr(rank));
            if (mine != null) o.add("userCreateRank", mine);
            o.addProperty("lastWeek", 0);
            return o;
        });
        on("getVideoList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : sorted(published(r), "new")) if ("1".equals(Store.str(p, "is_mv"))) list.add(post(r, p));
            return with(r, 15, "row", arr(page(r, list, 10)));
        });
        on("communityActivity", r -> {
            String position = "old".equals(r.s("type")) ? "community_old" : "creator".equals(r.s("type")) ? "creator" : "community_now";
            return data(r, 15, arr(page(r, server.gameActions.activities(position), 10)));
        });
        on("getBanner", r -> data(r, 15, arr(server.gameActions.activities(r.s("type")))));
        on("communityIndexGame", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : db.where("games", o -> Store.num(o, "open_time") * 1000 <= System.currentTimeMillis())) {
                list.add(obj("alias", Store.str(g, "alias"), "name", Store.str(g, "name"), "icon", Store.str(g, "icon"),
                        "picture", Store.str(g, "picture"), "subhead_title", Store.str(g, "generalize")));
            }
            return data(r, 15, arr(list));
        });
        on("creatorCheck", this::creatorCheck);
        on("communityPostsSubmitInfo", r -> {
            JsonObject o = reply(r, 15, "请求成功");
            List<JsonObject> games = new ArrayList<>(), mine = new ArrayList<>();
            for (JsonObject g : db.where("games", x -> Store.num(x, "open_time") * 1000 <= System.currentTimeMillis())) {
                JsonObject item = obj("id", Store.str(g, "alias"), "name", Store.str(g, "name"), "select", false);
                games.add(item);
                if (r.user != null && (db.has("community", r.uid(), Store.str(g, "alias")) || db.has("played", r.uid(), Store.str(g, "alias")))) mine.add(item);
            }
            List<JsonObject> topics = new ArrayList<>();
            for (JsonObject t : db.all("plazas")) topics.add(obj("id", Store.str(t, "id"), "name", Store.str(t, "name"), "select", false));
            List<JsonObject> acts = new ArrayList<>();
            for (JsonObject a : server.gameActions.activities("community_now")) acts.add(obj("id", Store.str(a, "id"), "name", Store.str(a, "title"), "select", false));
            o.add("game_list", arr(games));
            o.add("my_game", arr(mine));
            o.add("topic", arr(topics));
            o.add("activity", arr(acts));
            o.add("type", db.db.get("postTypes"));
            return o;
        });
        on("communityPostsSubmitType", r -> {
            JsonObject o = reply(r, 15, "请求成功");
            o.add("type", db.db.get("postTypes"));
            return o;
        });
        on("getMusicList", r -> data(r, 15, db.db.get("music")));
        on("uploadingFiles", r -> {
            String id = db.newId() + "-" + r.s("fileMD5").replaceAll("[^A-Za-z0-9]", "");
            return data(r, 15, obj("url", "{host}/upload/" + id, "fileUrl", "{host}/files/" + id));
        });
        on("communityPostsSubmit", this::submitPost);
        on("getCommunityTask", this::missions);
        on("getCommunityReward", this::missionReward);
        on("communityExRecord", r -> {
            if (r.user == null) return notLoggedIn(r);
            return with(r, 15, "list", arr(page(r, AccountActions.reversed(db.where("expRecords", "userId", r.uid())), 10)));
        });
        on("exploration", r -> {
            JsonObject o = reply(r, 15, "请求成功");
            List<JsonObject> games = db.where("games", g -> Store.num(g, "open_time") * 1000 <= System.currentTimeMillis());
            java.util.Collections.shuffle(games);
            o.add("game", arr(GameActions.clean(games.subList(0, Math.min(4, games.size())))));
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject m : db.where("communityMall", "_kind", "points")) goods.add(obj("goods_img", Store.str(m, "goods_img"), "goods_name", Store.str(m, "goods_name")));
            o.add("list", arr(goods));
            return o;
        });
        on("explorationTask", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : db.all("exploreTasks")) {
                JsonObject v = t.deepCopy();
                v.addProperty("state", db.has("explored", r.uid(), Store.str(t, "id") + "|" + Store.today()) ? 2 : 0);
                list.add(v);
            }
            return with(r, 15, "list", arr(list));
        });
        on("onlineRewards", r -> {
            if (r.user == null) return notLoggedIn(r);
            if (db.has("online", r.uid(), Store.today())) return data(r, 15, obj("status", "0"));
            db.set("online", r.uid(), Store.today(), true);
            Store.addTo(r.user, "_points", 10);
            db.add("pointRecords", obj("userId", r.uid(), "title", "在线红包", "points", "+10", "create_time", Store.now()));
            JsonObject list = obj("points", obj("icon", "{host}/img/points.png", "title", "10探索点"), "coupon", obj("icon", "", "title", ""));
            return data(r, 15, obj("status", "1", "list", list));
        });
        on("explorationRecord", r -> {
            if (r.user == null) return notLoggedIn(r);
            return data(r, 15, arr(page(r, AccountActions.reversed(db.where("pointRecords", "userId", r.uid())), 10)));
        });
        on("communityUserAsset", r -> {
            if (r.user == null) return notLoggedIn(r);
            JsonObject o = reply(r, 15, "请求成功");
            o.addProperty("points", String.valueOf((long) Store.num(r.user, "_points")));
            return o;
        });
        on("communityMallList", r -> {
            String kind = "2".equals(r.s("type")) ? "points" : "vip";
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : db.where("communityMall", o -> kind.equals(Store.str(o, "_kind"))
                    && (r.s("goods_type").isEmpty() || r.s("goods_type").equals(Store.str(o, "goods_type")))
                    && (r.s("mid").isEmpty() || r.s("mid").equals(Store.str(o, "id"))))) { // a tab: 2 coupons, 3 frames; mid: the one good bought
                JsonObject v = GameActions.clean(Arrays.asList(m)).get(0);
                int bought = r.user == null ? 0 : db.where("mallRecords", x -> r.uid().equals(Store.str(x, "userId")) && Store.str(m, "id").equals(Store.str(x, "gid"))).size();
                v.addProperty("surplus_limit_num", Math.max(0, (int) Store.num(m, "limit_num") - bought));
                v.addProperty("surplusNum", Math.max(0, (int) Store.num(m, "surplusNum") - db.where("mallRecords", "gid", Store.str(m, "id")).size()));
                v.addProperty("activity", "1".equals(Store.str(m, "_limited")));
                list.add(v);
            }
            JsonObject o = with(r, 15, "list", arr(r.s("mid").isEmpty() ? page(r, list, 10) : list));
            o.addProperty("limitExchange", !db.where("communityMall", m -> "1".equals(Store.str(m, "_limited"))).isEmpty());
            return o;
        });
        on("exchangeCommunityMall", r -> TradeActions.buyGoods(db, r, db.find("communityMall", "id", r.s("mallId")), r.s("code"), r.s("addrId"), 15));
        on("communityMallRecord", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : AccountActions.reversed(db.where("mallRecords", "userId", r.uid()))) {
                list.add(obj("title", Store.str(m, "name"), "content", Store.str(m, "amount"), "author", "", "date", Store.str(m, "excTime")));
            }
            return with(r, 15, "list", arr(page(r, list, 10)));
        });
        on("getCommunityCreatorEarnings", r -> {
            if (r.user == null) return notLoggedIn(r);
            boolean creator = r.user.has("creator") && r.user.get("creator").getAsBoolean();
            JsonObject earn = obj("coin", String.valueOf((long) Store.num(r.user, "_earnCoin")), "kb", String.valueOf((long) Store.num(r.user, "_earnKb")));
            return data(r, 15, obj("isCreator", creator, "total", earn, "creator", earn));
        });
        on("getEarningsInfo", r -> {
            if (r.user == null) return notLoggedIn(r);
            return with(r, 15, "list", arr(page(r, AccountActions.reversed(db.where("earnings", "userId", r.uid())), 10)));
        });
        on("getUserEarnings", r -> {
            if (r.user == null) return notLoggedIn(r);
            String field = "coin".equals(r.s("type")) ? "_earnCoin" : "_earnKb";
            return data(r, 15, obj("num", String.valueOf((long) Store.num(r.user, field)), "quota", "coin".equals(r.s("type")) ? strings("10", "50", "100") : strings("100", "500", "1000")));
        });
        on("getEarnings", r -> {
            if (r.user == null) return notLoggedIn(r);
            boolean coin = "coin".equals(r.s("type"));
            String field = coin ? "_earnCoin" : "_earnKb";
            int quota = r.i("quota", 0);
            if (quota <= 0 || quota > Store.num(r.user, field)) return reply(r, 1311, "可提取收益不足");
            Store.addTo(r.user, field, -quota);
            Store.addTo(r.user, coin ? "coin" : "amount", quota);
            if (coin) AccountActions.coinRecord(db, r.uid(), "创作收益提取", quota);
            else AccountActions.record(db, r.uid(), "currency", "创作收益提取", quota);
            db.add("earningRecords", obj("userId", r.uid(), "title", coin ? "提取平台币" : "提取咖币", "num", "-" + quota, "create_time", Store.now()));
            return reply(r, 41004, "提取成功");
        });
        on("getEarningsRecord", r -> {
            if (r.user == null) return notLoggedIn(r);
            return with(r, 15, "list", arr(page(r, AccountActions.reversed(db.where("earningRecords", "userId", r.uid())), 10)));
        });
        // The older game circles (reached only by screens nothing opens): the same posts by game.
        on("circles", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : db.where("games", o -> Store.num(o, "open_time") * 1000 <= System.currentTimeMillis())) {
                rows.add(obj("alias", Store.str(g, "alias"), "name", Store.str(g, "name"), "icon", Store.str(g, "icon"),
                        "likes", db.count("follow", Store.str(g, "alias")), "posts", db.where("posts", "alias", Store.str(g, "alias")).size()));
            }
            return data(r, 16, rows(page(r, rows, 10), rows.size()));
        });
        on("getCirclesRecommend", r -> {
            List<JsonObject> games = new ArrayList<>();
            for (JsonObject g : server.gameActions.top(r, "_hot")) games.add(obj("alias", Store.str(g, "alias"), "name", Store.str(g, "name"), "icon", Store.str(g, "icon"),
                    "picture", Store.str(g, "picture"), "generalize", Store.str(g, "generalize"), "package_name", Store.str(g, "package_name")));
            return data(r, 16, obj("game", games.get(0), "posts", arr(oldPosts(r, published(r)))));
        });
        on("postsList", r -> {
            JsonObject g = db.find("games", "alias", r.s("alias"));
            List<JsonObject> rows = oldPosts(r, db.where("posts", o -> r.s("alias").isEmpty() || r.s("alias").equals(Store.str(o, "alias"))));
            JsonObject d = rows(page(r, rows, 10), rows.size());
            if (g != null) d.add("game", obj("name", Store.str(g, "name"), "icon", Store.str(g, "icon"), "circle_bg", Store.str(g, "background"),
                    "likes", db.count("follow", Store.str(g, "alias")), "posts", rows.size(), "is_like", r.user != null && db.has("follow", r.uid(), Store.str(g, "alias")) ? 1 : 0));
            return data(r, 16, d);
        });
        on("postsComments", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : db.where("comments", o -> r.s("pid").equals(Store.str(o, "pid")))) {
                JsonObject u = AccountActions.findUser(db, Store.str(c, "username"));
                rows.add(obj("cid", Store.str(c, "cid"), "pid", Store.str(c, "pid"), "content", Store.str(c, "content"), "dateline", Store.str(c, "dateline"),
                        "time", Store.str(c, "dateline"), "username", Store.str(c, "username"), "nickname", Store.str(u, "nickname"), "avatar", Store.str(u, "face"),
                        "praise", db.count("commentLike", Store.str(c, "cid")), "trample", 0, "is_like", r.user != null && db.has("commentLike", r.uid(), Store.str(c, "cid")) ? 1 : 0));
            }
            return data(r, 16, rows(page(r, rows, 10), rows.size()));
        });
        on("submitCirclePosts", r -> {
            if (r.user == null) return notLoggedIn(r);
            if (r.s("content").length() < 5) return reply(r, 1312, "帖子内容不可少于5个字");
            JsonObject p = newPost(r, r.s("alias"), "", "2", r.s("content").length() > 15 ? r.s("content").substring(0, 15) : r.s("content"), r.s("content"), "");
            return reply(r, 22, "帖子发布成功").getAsJsonObject();
        });
        on("submitPostsComments", r -> {
            if (r.user == null) return notLoggedIn(r);
            if (r.s("content").length() < 5) return reply(r, 1313, "回复内容不可少于5个字");
            JsonObject p = db.find("posts", "pid", r.s("pid"));
            if (p == null) return reply(r, 1301, "帖子不存在或已删除");
            db.add("comments", obj("cid", db.newId(), "pid", r.s("pid"), "username", r.uid(), "content", r.s("content"), "dateline", Store.now(),
                    "parent", r.s("parentId").equals("0") ? "" : r.s("parentId"), "reply_username", "", "imgs", new JsonArray(), "status", "1"));
            return reply(r, 22, "感谢您的参与");
        });
        on("submitPostsLike", r -> {
            if (r.user == null) return notLoggedIn(r);
            String cid = r.s("comment_id");
            if (!cid.isEmpty() && !"0".equals(cid)) db.set("commentLike", r.uid(), cid, "1".equals(r.s("is_like")));
            else db.set("postLike", r.uid(), r.s("pid"), "1".equals(r.s("is_like")));
            return reply(r, 15, "请求成功");
        });
        on("followCircleList", r -> {
            if (r.user == null) return notLoggedIn(r);
            List<JsonObject> rows = new ArrayList<>();
            for (String alias : db.marked("follow", r.uid())) {
                JsonObject g = db.find("games", "alias", alias);
                if (g != null) rows.add(obj("alias", alias, "name", Store.str(g, "name"), "icon", Store.str(g, "icon"), "generalize", Store.str(g, "generalize"),
                        "app_size", Store.str(g, "size"), "category", Store.str(g, "type")));
            }
            return data(r, 16, rows(page(r, rows, 10), rows.size()));
        });
    }

    // ---- posts ----

    /** Published posts, plus the user's own ones still under review. */
    private List<JsonObject> published(Req r) {
        return db.where("posts", p -> "1".equals(Store.str(p, "status")) || (!r.uid().isEmpty() && r.uid().equals(Store.str(p, "username"))));
    }

    private int heat(JsonObject p) {
        return db.count("postLike", Store.str(p, "pid")) * 3 + db.where("comments", "pid", Store.str(p, "pid")).size() * 2 + (int) Store.num(p, "click_num") / 10;
    }

    private double heatOf(String userId) {
        double h = 0;
        for (JsonObject p : db.where("posts", "username", userId)) h += heat(p) + 10;
        return h;
    }

    private List<JsonObject> sorted(List<JsonObject> posts, String sort) {
        List<JsonObject> list = new ArrayList<>(posts);
        if ("hot".equals(sort)) list.sort(Comparator.comparingInt((JsonObject p) -> -heat(p)));
        else list.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "dateline")).reversed());
        return list;
    }

    private int countComments(List<JsonObject> posts) {
        int n = 0;
        for (JsonObject p : posts) n += db.where("comments", "pid", Store.str(p, "pid")).size();
        return n;
    }

    private String nickname(String userId) {
        return Store.str(AccountActions.findUser(db, userId), "nickname");
    }

    /** 0 not followed, 1 followed, 2 oneself. */
    private String followBtn(String me, String other) {
        if (me.isEmpty()) return "0";
        if (me.equals(other)) return "2";
        return db.has("followUser", me, other) ? "1" : "0";
    }

    /** A post as the lists and the detail read it (CommunityPostsDetailBean.DataBean). */
    JsonObject post(Req r, JsonObject p) {
        JsonObject v = GameActions.clean(Arrays.asList(p)).get(0);
        String pid = Store.str(p, "pid"), author = Store.str(p, "username");
        JsonObject u = AccountActions.findUser(db, author);
        v.addProperty("nickname", Store.str(u, "nickname"));
        v.addProperty("face", Store.str(u, "face"));
        v.addProperty("portraitFrame", Store.str(u, "portraitFrame"));
        v.addProperty("wearBadgePic", Store.str(u, "wearBadgePic"));
        v.addProperty("clevelPic", Store.str(u, "clevelPic"));
        v.addProperty("creator", u != null && u.has("creator") && u.get("creator").getAsBoolean());
        JsonArray imgs = new JsonArray();
        if (p.has("content_arr")) for (JsonElement e : p.getAsJsonArray("content_arr")) {
            if ("img".equals(Store.str(e.getAsJsonObject(), "type"))) imgs.add(Store.str(e.getAsJsonObject(), "val"));
        }
        v.add("imgs", imgs);
        v.addProperty("abbreviation_pic", imgs.size() > 0 ? imgs.get(0).getAsString() : Store.str(p, "mv_cover"));
        v.addProperty("praise", String.valueOf(db.count("postLike", pid)));
        v.addProperty("comment_count", String.valueOf(db.where("comments", "pid", pid).size()));
        v.addProperty("collect_count", String.valueOf(db.count("postCollect", pid)));
        v.addProperty("is_like", r.user != null && db.has("postLike", r.uid(), pid) ? "1" : "0");
        v.addProperty("is_collection", r.user != null && db.has("postCollect", r.uid(), pid) ? "1" : "0");
        v.addProperty("follow_btn", followBtn(r.uid(), author));
        v.addProperty("click_num", String.valueOf((long) Store.num(p, "click_num")));
        v.addProperty("share_num", String.valueOf((long) Store.num(p, "share_num")));
        v.addProperty("share_url", "{host}/h5/index.php?m=share&a=posts&id=" + pid);
        JsonObject plaza = db.find("plazas", "id", Store.str(p, "plaza_id"));
        v.addProperty("plaza", Store.str(plaza, "name"));
        v.addProperty("plaza_type", Store.str(plaza, "type"));
        JsonObject g = db.find("games", "alias", Store.str(p, "alias"));
        v.addProperty("is_game", 0); // a user's post; 1 marks a game entry of the video feed
        v.addProperty("game_alias", Store.str(p, "alias"));
        v.addProperty("game", Store.str(g, "name"));
        v.addProperty("game_icon", Store.str(g, "icon"));
        for (String k : new String[]{"link", "package_name", "version", "version_code", "game_status", "is_lateral", "mini_game_url", "open_time"}) {
            v.addProperty(k, Store.str(g, k));
        }
        v.addProperty("apk_url", Store.str(g, "link"));
        v.addProperty("size", (long) Store.num(g, "size"));
        v.addProperty("is_reserve", g != null && r.user != null && db.has("reserve", r.uid(), Store.str(g, "alias")));
        for (String k : new String[]{"jump_address", "params", "url"}) if (!v.has(k)) v.addProperty(k, "");
        v.add("keyword", plaza == null ? new JsonArray() : strings(Store.str(plaza, "name")));
        v.addProperty("coin", 0);
        v.addProperty("kb", 0);
        return v;
    }

    private JsonObject postList(Req r, List<JsonObject> posts, int limit) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : page(r, posts, limit)) rows.add(post(r, p));
        return with(r, 15, "row", arr(rows));
    }

    /** getCommunityPostList: a user's posts (dynamic) or collections, creators' picks, or a game's, topic's or search's posts. */
    private JsonObject postList(Req r) {
        String type = r.s("type"), target = r.s("t_userId").isEmpty() ? r.s("f_userId") : r.s("t_userId");
        String alias = r.s("alias"), ptype = r.s("ptype"), keyword = r.s("keyword");
        List<JsonObject> list = published(r);
        if ("dynamic".equals(type)) list = db.where("posts", p -> target.equals(Store.str(p, "username"))
                && ("1".equals(Store.str(p, "status")) || target.equals(r.uid())));
        else if ("collection".equals(type)) list.removeIf(p -> !db.has("postCollect", target, Store.str(p, "pid")));
        else if ("creator".equals(type)) list.removeIf(p -> !"1".equals(Store.str(p, "_pick")) && !(target.equals(Store.str(p, "username")) && !target.isEmpty()));
        // The topic page sends its topic as the alias; a game page's tabs send ptype 1 (all), 2 (the picks) or a post type.
        boolean plaza = "plaza".equals(type), gameTabs = "posts".equals(type);
        if (!alias.isEmpty()) list.removeIf(p -> !alias.equals(Store.str(p, plaza ? "plaza_id" : "alias")));
        if (gameTabs && "2".equals(ptype)) list.removeIf(p -> !"1".equals(Store.str(p, "_pick")));
        else if (!ptype.isEmpty() && !(gameTabs && "1".equals(ptype))) list.removeIf(p -> !ptype.equals(Store.str(p, "type")));
        if (!keyword.isEmpty()) list.removeIf(p -> !Store.str(p, "title").contains(keyword) && !Store.str(p, "content").contains(keyword));
        if ("1".equals(r.s("is_boutique"))) list.removeIf(p -> !"1".equals(Store.str(p, "_pick")));
        return postList(r, sorted(list, r.s("sort")), 10);
    }

    private JsonObject likeOrCollect(Req r) {
        if (r.user == null) return notLoggedIn(r);
        String type = r.s("type"), pid = r.s("pid"), cid = r.s("cid");
        JsonObject p = db.find("posts", "pid", pid);
        if (p == null) return reply(r, 1301, "帖子不存在或已删除");
        if ("0".equals(Store.str(p, "status"))) return reply(r, 31002, "审核中，暂不可操作");
        String kind = "collection".equals(type) ? "postCollect" : cid.isEmpty() ? "postLike" : "commentLike";
        String id = "commentLike".equals(kind) ? cid : pid;
        boolean on = db.toggle(kind, r.uid(), id);
        JsonObject o = reply(r, on ? 15 : 16, "collection".equals(type) ? (on ? "收藏成功！" : "取消收藏") : (on ? "点赞成功" : "取消点赞"));
        o.addProperty("num", String.valueOf(db.count(kind, id)));
        o.addProperty("type", type);
        o.addProperty("pid", pid);
        o.addProperty("cid", cid);
        o.addProperty("alias", Store.str(p, "alias"));
        return o;
    }

    private JsonObject comment(Req r, JsonObject c) {
        String cid = Store.str(c, "cid");
        JsonObject u = AccountActions.findUser(db, Store.str(c, "username"));
        return obj("cid", cid, "content", Store.str(c, "content"), "dateline", Store.str(c, "dateline"), "status", "1",
                "username", Store.str(c, "username"), "nickname", Store.str(u, "nickname"), "face", Store.str(u, "face"),
                "portraitFrame", Store.str(u, "portraitFrame"), "wearBadgePic", Store.str(u, "wearBadgePic"),
                "reply_username", Store.str(c, "reply_username"), "reply_nickname", nickname(Store.str(c, "reply_username")),
                "like_num", String.valueOf(db.count("commentLike", cid)), "is_like", r.user != null && db.has("commentLike", r.uid(), cid) ? "1" : "0",
                "imgs", c.has("imgs") ? c.get("imgs") : new JsonArray());
    }

    /** A post's comments, each with its first two replies; with a commentId, that comment's replies (and their count). */
    private JsonObject comments(Req r) {
        String pid = r.s("postsId"), cid = r.s("commentId");
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> top = db.where("comments", c -> pid.equals(Store.str(c, "pid")) && Store.str(c, "parent").isEmpty());
        if (!cid.isEmpty() && db.find("comments", "cid", cid) != null) {
            List<JsonObject> replies = db.where("comments", "parent", cid);
            for (JsonObject c : page(r, replies, 10)) list.add(comment(r, c));
            JsonObject o = with(r, 15, "list", arr(list));
            o.addProperty("total", String.valueOf(replies.size()));
            return o;
        } else {
            List<JsonObject> ordered = "hot".equals(r.s("sort")) ? new ArrayList<>(top) : AccountActions.reversed(top);
            if ("hot".equals(r.s("sort"))) ordered.sort(Comparator.comparingInt((JsonObject c) -> -db.count("commentLike", Store.str(c, "cid"))));
            for (JsonObject c : page(r, ordered, 10)) {
                JsonObject v = comment(r, c);
                List<JsonObject> children = db.where("comments", "parent", Store.str(c, "cid"));
                List<JsonObject> shown = new ArrayList<>();
                for (JsonObject ch : children.subList(0, Math.min(2, children.size()))) shown.add(comment(r, ch));
                v.add("child", arr(shown));
                v.addProperty("more_child_num", String.valueOf(Math.max(0, children.size() - 2)));
                list.add(v);
            }
        }
        JsonObject o = with(r, 15, "list", arr(list));
        o.addProperty("total", String.valueOf(db.where("comments", "pid", pid).size()));
        return o;
    }

    private JsonObject newPost(Req r, String alias, String plaza, String type, String title, String content, String video) {
        JsonArray contentArr = new JsonArray();
        contentArr.add(obj("type", "text", "val", content));
        for (int i = 0; i < r.files.size(); i++) contentArr.add(obj("type", "img", "val", "{host}/img/post_" + db.newId() + ".png"));
        JsonObject p = obj("pid", db.newId(), "username", r.uid(), "alias", alias, "plaza_id", plaza, "type", type, "title", title,
                "content", content, "content_arr", contentArr, "is_mv", video.isEmpty() ? "0" : "1", "mv_url", video,
                "mv_cover", video.isEmpty() ? "" : "{host}/img/post_cover_" + db.newId() + ".png", "status", "1",
                "dateline", Store.now(), "click_num", 0, "share_num", 0, "activity", "", "activity_type", "", "content_url", "");
        db.add("posts", p);
        return p;
    }

    /**
     * communityPostsSubmit: the editor's content comes URL-encoded (the app decodes what it shows), with each
     * picture marked in place; the text parts stay encoded and the marks take the uploaded pictures in order.
     */
    private JsonObject submitPost(Req r) {
        if (r.user == null) return notLoggedIn(r);
        String title = r.s("title"), content;
        try {
            content = URLDecoder.decode(r.s("content"), "UTF-8");
        } catch (Exception e) {
            content = r.s("content");
        }
        JsonArray parts = new JsonArray();
        StringBuilder text = new StringBuilder();
        Matcher mark = Pattern.compile("__DkwPostsImageStart__.*?__DkwPostsImageEnd__").matcher(content);
        int at = 0, pictures = 0;
        while (true) {
            boolean found = mark.find();
            String piece = content.substring(at, found ? mark.start() : content.length()).replace("\n", "");
            if (!piece.isEmpty()) parts.add(obj("type", "text", "val", encode(piece)));
            text.append(piece);
            if (!found) break;
            if (pictures++ < r.files.size()) parts.add(obj("type", "img", "val", "{host}/img/post_" + db.newId() + ".png"));
            at = mark.end();
        }
        if (title.length() < 2 || title.length() > 30) return reply(r, 1314, "标题需为2~30个字");
        if (text.length() < 5 || text.length() > 5000) return reply(r, 1315, "内容需为5~5000个字");
        // A topic's page opens the editor with the topic's id as its gameAlias.
        String alias = r.s("gameAlias"), topic = db.find("plazas", "id", alias) != null ? alias : r.s("topic");
        if (!topic.isEmpty() && topic.equals(alias)) alias = "";
        if (!alias.isEmpty() && db.find("games", "alias", alias) == null) return reply(r, 1316, "暂无该游戏社区");
        JsonObject p = newPost(r, alias, topic, r.s("type"), title, encode(text.toString()), r.s("file_url"));
        p.add("content_arr", parts);
        JsonObject act = db.find("activities", "id", r.s("activityId"));
        if (act != null) p.addProperty("activity", Store.str(act, "title"));
        missionProgress(r, "posts");
        return reply(r, 15, "发布成功！");
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    private JsonObject creatorCheck(Req r) {
        if (r.user == null) return notLoggedIn(r);
        JsonObject o;
        if ("submit".equals(r.s("type")) || "apply".equals(r.s("type"))) {
            if (Store.str(r.user, "idCard").isEmpty()) return reply(r, 40005, "请先完成实名认证");
            if (r.s("callNumber").isEmpty() || r.s("tencentNumber").isEmpty()) return reply(r, -1, "手机号码或微信/QQ为空");
            r.user.addProperty("_creatorPhone", r.s("callNumber"));
            r.user.addProperty("_creatorWechat", r.s("tencentNumber"));
            r.user.addProperty("_creatorState", "pending");
            return reply(r, 15, "提交成功");
        }
        String state = Store.str(r.user, "_creatorState");
        if (r.user.has("creator") && r.user.get("creator").getAsBoolean()) o = reply(r, 41001, "已认证创作者");
        else if ("pending".equals(state)) o = reply(r, 41003, "创作者认证审核中");
        else if ("rejected".equals(state)) o = reply(r, 41002, "创作者认证未通过");
        else o = reply(r, 41000, "未认证创作者");
        o.addProperty("callNumber", Store.str(r.user, "_creatorPhone"));
        o.addProperty("tencentNumber", Store.str(r.user, "_creatorWechat"));
        return o;
    }

    // ---- mission center ----

    /** Counts a task kind done by the user today. */
    void missionProgress(Req r, String kind) {
        if (r.user != null) db.add("missionDone", obj("userId", r.uid(), "kind", kind, "day", Store.today()));
    }

    private JsonObject missions(Req r) {
        if (r.user == null) return notLoggedIn(r);
        JsonObject o = reply(r, 15, "请求成功");
        String month = Store.today().substring(0, 7);
        List<JsonObject> signs = new ArrayList<>();
        for (String day : db.marked("signIn", r.uid())) if (day.startsWith(month)) signs.add(obj("date", day));
        int active = (int) Store.num(r.user, "_active");
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject t : db.all("missions")) {
            JsonObject v = t.deepCopy();
            int done = db.where("missionDone", d -> r.uid().equals(Store.str(d, "userId")) && Store.str(t, "_kind").equals(Store.str(d, "kind"))
                    && Store.today().equals(Store.str(d, "day"))).size();
            v.addProperty("performed_num", Math.min(done, (int) Store.num(t, "receive_num")));
            v.addProperty("state", done >= Store.num(t, "receive_num") ? 2 : 1);
            tasks.add(v);
        }
        List<JsonObject> activeTasks = new ArrayList<>();
        for (JsonObject a : db.all("activeRewards")) {
            JsonObject v = a.deepCopy();
            String key = Store.str(a, "active") + "|" + Store.today().substring(0, 7);
            v.addProperty("state", db.has("activeReward", r.uid(), key) ? "2" : active >= Store.num(a, "active") ? "1" : "0");
            activeTasks.add(v);
        }
        double exp = Store.num(r.user, "_exp");
        o.add("user_info", obj("active", String.valueOf(active), "active_total", "100", "level", "Lv" + (int) (exp / 100 + 1),
                "level_full", 100, "level_now", (int) exp % 100, "month_award_text", "本月已签到" + signs.size() + "天",
                "sign_card", "", "sign_in", db.has("signIn", r.uid(), Store.today()) ? "2" : "1"));
        o.add("sign_array", arr(signs));
        o.add("community_task", arr(tasks));
        o.add("new_user_task", new JsonArray());
        o.add("active_task", arr(activeTasks));
        o.add("weekly_content", new JsonArray());
        return o;
    }

    private JsonObject missionReward(Req r) {
        if (r.user == null) return notLoggedIn(r);
        if ("sign_in".equals(r.s("type"))) {
            String day = r.s("active_num").isEmpty() ? Store.today() // a make-up sign-in names a day of this month
                    : Store.today().substring(0, 8) + String.format("%02d", r.i("active_num", 0));
            if (day.compareTo(Store.today()) > 0) return reply(r, 1317, "不能提前签到");
            if (db.has("signIn", r.uid(), day)) return reply(r, 37001, "已签到");
            db.set("signIn", r.uid(), day, true);
            Store.addTo(r.user, "_exp", 5);
            Store.addTo(r.user, "_active", 10);
            db.add("expRecords", obj("userId", r.uid(), "title", "每日签到", "expe", "+5", "create_date", Store.now(), "pic", ""));
            int days = 0;
            for (String d : db.marked("signIn", r.uid())) if (d.startsWith(Store.today().substring(0, 7))) days++;
            return data(r, 37002, obj("days", days, "verse", "每日签到，经验+5"));
        }
        JsonObject a = db.find("activeRewards", "active", r.s("active_num"));
        if (a == null) return reply(r, 1318, "奖励不存在");
        String key = Store.str(a, "active") + "|" + Store.today().substring(0, 7);
        if (db.has("activeReward", r.uid(), key)) return reply(r, 37001, "已领取");
        if (Store.num(r.user, "_active") < Store.num(a, "active")) return reply(r, 1319, "活跃度不足");
        db.set("activeReward", r.uid(), key, true);
        Store.addTo(r.user, "_points", Store.num(a, "num"));
        db.add("pointRecords", obj("userId", r.uid(), "title", "活跃奖励", "points", "+" + Store.str(a, "num"), "create_time", Store.now()));
        return data(r, 37002, obj("days", 0, "verse", Store.str(a, "rname")));
    }

    /** Posts in the older circle shape (PostsListBean rows). */
    private List<JsonObject> oldPosts(Req r, List<JsonObject> posts) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : posts) {
            JsonObject v = post(r, p);
            JsonArray imgs = v.getAsJsonArray("imgs");
            rows.add(obj("pid", Store.str(p, "pid"), "username", Store.str(p, "username"), "nickname", Store.str(v, "nickname"),
                    "avatar", Store.str(v, "face"), "name", Store.str(p, "title"), "content", Store.str(p, "content"), "time", Store.str(p, "dateline"),
                    "praise", Store.str(v, "praise"), "trample", 0, "comment", Store.str(v, "comment_count"), "is_like", Store.str(v, "is_like"),
                    "picture_one", imgs.size() > 0 ? imgs.get(0).getAsString() : "", "picture_two", imgs.size() > 1 ? imgs.get(1).getAsString() : "",
                    "picture_three", imgs.size() > 2 ? imgs.get(2).getAsString() : ""));
        }
        return rows;
    }
}
