// Stand-in for the app's backend server (not served): home, chat, profile, follow, guard and moments endpoints.
package backend;

import static backend.BackendServer.m;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.Moment;
import backend.Store.Photo;
import backend.Store.User;

import com.google.gson.JsonElement;
import com.netease.nimlib.local.ImServer;
import com.netease.nimlib.local.MessageImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Endpoints of the home, chat, profiles (follows, guards), verification and moments. */
class SocialRoutes {
    /** 认证状态：0 未认证，1 已认证，2 已提交、等人工审核 */
    static final String[] VERIFY_STATES = {"未认证", "已认证", "审核中"};
    /** 真人认证每人可比对的次数 */
    static final int FACE_TRIES = 5;

    static final String[] TAGS = {"温柔", "幽默", "颜值控", "吃货", "旅行", "健身", "宅", "音乐", "电影", "游戏", "萌宠", "文艺"};
    static final List<String> REASONS = Arrays.asList("色情低俗", "骚扰辱骂", "广告营销", "诈骗钱财", "虚假资料", "其他");
    static final double PICTURE_INTIMACY = 5;
    static final double CALL_INTIMACY = 10;
    /** The greeting gift of a chat-up (搭讪). */
    static final int CHAT_UP_GIFT = 1;
    /** A man's free chat-ups a day. */
    static final int FREE_CHAT_UPS = 3;
    /** 同城: users whose last sent location is this close. */
    static final double SAME_CITY_KM = 50;

    /** The gift catalogue: id, name, price in coins, subType (2 = big gift with animation). */
    static final Object[][] GIFTS = {
            {1, "玫瑰", 10, 1}, {2, "么么哒", 20, 1}, {3, "爱心", 52, 1},
            {4, "钻戒", 520, 2}, {5, "跑车", 1314, 2}, {6, "城堡", 3344, 2}};

    static List<Map<String, Object>> gifts() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] g : GIFTS) {
            list.add(m("id", g[0], "name", g[1], "goldCoin", g[2], "type", g[3], "subType", g[3],
                    "image", "gift/" + g[0] + ".png", "imageAnimation", "gift/" + g[0] + ".svga",
                    "presentAnimation", "gift/" + g[0] + ".svga"));
        }
        return list;
    }

    static Object[] gift(int id) {
        for (Object[] g : GIFTS) {
            if ((int) g[0] == id) {
                return g;
            }
        }
        throw new Fail("礼物不存在");
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ------------------------------------------------------------ home
        s.post("/user/get_index_labels/{uid}", r -> {
            locate(r);
            return Arrays.asList(m("type", 1, "name", "推荐", "def", true, "location", false),
                    m("type", 2, "name", "附近", "def", false, "location", true),
                    m("type", 5, "name", "同城", "def", false, "location", true),
                    m("type", 3, "name", "新人", "def", false, "location", false),
                    m("type", 4, "name", "在线", "def", false, "location", false));
        });
        s.post("/user/get_index_list/{uid}/{type}", r -> {
            User me = locate(r);
            int type = r.num("type", 1);
            List<User> list = new ArrayList<>();
            for (User u : st.users.values()) {
                if (u.uid != me.uid && !u.cancelled && u.gender != me.gender && !u.blacklist.contains(me.uid)
                        && !me.blacklist.contains(u.uid) && (type != 4 || Store.online(u))
                        && (type != 2 || u.lat != 0 || u.lon != 0)
                        && (type != 5 || ((u.lat != 0 || u.lon != 0) && distance(me, u) <= SAME_CITY_KM))) {
                    list.add(u);
                }
            }
            if (type == 2 || type == 5) {
                list.sort((a, b) -> Double.compare(distance(me, a), distance(me, b)));
            } else if (type == 3) {
                list.sort((a, b) -> Long.compare(b.createTime, a.createTime));
            } else {
                list.sort((a, b) -> Long.compare(b.lastActive, a.lastActive));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (User u : page(r, list, 20)) {
                Map<String, Object> card = card(st, u, me);
                card.put("label", type == 2 || type == 5 ? distanceText(me, u) : Store.age(u) + "岁 " + u.city);
                card.put("lastTime", u.lastActive);
                out.add(card);
            }
            return out;
        });

        // ------------------------------------------------------------ pre-send (chat-up, chat, calls, gifts)
        s.post("/api/im/message_pre_sending", r -> preSend(st, r));
        s.post("/api/im/message_call_sending", r -> {
            User from = imUser(st, r.need("fromAccount"));
            User to = imUser(st, r.need("toAccount"));
            // type as AVChatType: 1 audio, 2 video
            boolean video = r.num("type", 1) == 2;
            if (video ? !to.videoOpen : !to.voiceOpen) {
                throw new Fail(2001, "该用户未打开" + (video ? "视频" : "语音") + "通话");
            }
            int price = video ? to.videoPrice : to.voicePrice;
            return charge(st, from, to, price, "通话", 0, 1, 2, r.str("groupId"));
        });
        s.post("/api/im/get_user_intimacy/{fromAccount}/{toAccount}", r -> {
            User from = imUser(st, r.str("fromAccount"));
            User to = imUser(st, r.str("toAccount"));
            return m("uid", String.valueOf(to.uid), "follow", st.follows(from.uid, to.uid),
                    "eachFans", st.follows(from.uid, to.uid) && st.follows(to.uid, from.uid),
                    "callIntimacy", CALL_INTIMACY, "pictureIntimacy", PICTURE_INTIMACY,
                    "currentIntimacy", st.pairIntimacy(from.uid, to.uid),
                    "voicePrice", to.voicePrice, "videoPrice", to.videoPrice,
                    "eachAngel", st.guards(from.uid, to.uid) && st.guards(to.uid, from.uid));
        });
        s.post("/api/im/get_users_intimacy", r -> {
            User me = imUser(st, r.need("imAccount"));
            List<Map<String, Object>> out = new ArrayList<>();
            JsonElement accounts = r.params.get("friendAccounts");
            if (accounts != null && accounts.isJsonArray()) {
                for (JsonElement e : accounts.getAsJsonArray()) {
                    User u = st.userByIm(e.getAsString());
                    if (u != null) {
                        out.add(m("friendAccount", u.imAccount, "intimacy", st.pairIntimacy(me.uid, u.uid), "online", Store.online(u)));
                    }
                }
            }
            return out;
        });

        // ------------------------------------------------------------ cupid
        s.post("/api/im/start_cupid/{uid}", r -> {
            r.user.cupid = true;
            return null;
        });
        // 退出登录时 token 已作废，按路径里的 uid 下线
        s.open("/api/im/stop_cupid/{uid}", r -> {
            r.who(st, "uid").cupid = false;
            return null;
        });
        s.post("/api/im/cupid_status/{uid}", r -> r.user.cupid
                ? m("content", "丘比特正在为你牵线中…", "icon", "icon/cupid_on.png", "linkType", 2, "android", "HomeRecommend")
                : m("content", "开启丘比特，缘分自动找上门", "icon", "icon/cupid_off.png", "linkType", 2, "android", "HomeRecommend"));

        // topics
        s.post("/topic/content_list", r -> Arrays.asList(
                m("title", "破冰", "contentList", topics(1, "你平时喜欢做什么？", "最近有看什么好看的电影吗？", "你是哪里人呀？")),
                m("title", "约会", "contentList", topics(4, "周末一般怎么过？", "喜欢什么样的约会方式？", "你最想去哪里旅行？")),
                m("title", "情感", "contentList", topics(7, "你理想中的另一半是什么样？", "你相信一见钟情吗？", "恋爱中最看重什么？"))));
        s.post("/topic/content_click", r -> null);

        // ------------------------------------------------------------ homepage
        BackendServer.Handler info = r -> {
            User me = r.user;
            User u = r.who(st, "targetUserId");
            if (u.cancelled) {
                throw new Fail("该用户已注销");
            }
            Map<String, Object> d = card(st, u, me);
            d.put("follow", st.follows(me.uid, u.uid));
            d.put("phone", u.phone);
            d.put("declaration", u.signature);
            d.put("album", albumUrls(u));
            d.put("tags", tagNames(u));
            d.put("gifts", receivedGifts(st, u));
            List<User> guardians = st.guardians(u.uid);
            List<Map<String, Object>> gl = new ArrayList<>();
            for (User g : guardians.subList(0, Math.min(3, guardians.size()))) {
                gl.add(m("uid", g.uid, "avatar", g.avatar, "nickname", g.nickname, "intimacyNumber", st.intimacyOf(g.uid, u.uid)));
            }
            d.put("guardiansList", gl);
            d.put("guardiansNumber", guardians.size());
            if (!guardians.isEmpty()) {
                User angel = guardians.get(0);
                d.put("angelUid", angel.uid);
                d.put("angelAavatar", angel.avatar);
                d.put("angelLevel", guardLevel(st.intimacyOf(angel.uid, u.uid)));
                d.put("angelLevelImage", "angel/level" + guardLevel(st.intimacyOf(angel.uid, u.uid)) + ".png");
            }
            d.put("showGift", u.showGift);
            d.put("showGuard", u.showGuard);
            d.put("voiceSignBean", u.voiceSign);
            List<Map<String, Object>> articles = new ArrayList<>();
            for (Moment mo : userMoments(st, u.uid)) {
                if (articles.size() < 3) {
                    articles.add(m("type", mo.type, "urls", mo.urls));
                }
            }
            d.put("articleInfoList", articles);
            d.put("hometown", u.profile.getOrDefault("hometown", ""));
            d.put("locationInfo", u.city);
            d.put("distanceInfo", distanceText(me, u));
            for (String k : new String[]{"career", "shape", "maritalStatus"}) {
                d.put(k, u.profile.getOrDefault(k, ""));
            }
            d.put("height", Integer.parseInt(u.profile.getOrDefault("height", "0")));
            d.put("constellation", constellation(u.birthday));
            d.put("charmLevel", u.score / 1000);
            d.put("wealthLevel", u.spent / 1000);
            d.put("nobleLevel", 0);
            return d;
        };
        s.post("/user/homepage/get_info", info);

        // follow
        s.post("/user/homepage/follow", r -> {
            User u = r.who(st, "targetUserId");
            if (u.uid == r.user.uid) {
                throw new Fail("不能关注自己");
            }
            if (u.blacklist.contains(r.user.uid)) {
                throw new Fail("对方已将你拉黑");
            }
            st.follow(r.user.uid, u.uid, r.params.has("follow") ? r.bool("follow") : true);
            return null;
        });

        // report
        s.post("/user/homepage/get_reasons_for_complaint", r -> REASONS);
        s.post("/user/homepage/complainted", r -> {
            User u = r.who(st, "targetUserId");
            st.complaints.add(m("from", r.user.uid, "target", u.uid, "reasons", r.str("reasons"), "time", System.currentTimeMillis()));
            return null;
        });

        // block / blacklist
        s.post("/user/homepage/block", r -> {
            User u = r.who(st, "targetUserId");
            r.user.blacklist.add(u.uid);
            st.follow(r.user.uid, u.uid, false);
            st.follow(u.uid, r.user.uid, false);
            return null;
        });
        s.post(Routes.BASE + "mine/get_user_black_list/{uid}", r -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (int uid : r.user.blacklist) {
                User u = st.users.get(uid);
                records.add(m("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar));
            }
            return m("records", records, "total", records.size());
        });
        s.post(Routes.BASE + "mine/cancel_black_list/{uid}/{black}", r -> {
            r.user.blacklist.remove(r.num("black", 0));
            return null;
        });

        // friends / follows / fans / intimacy lists
        s.post("/mine/get_user_follow_list/{uid}", r -> {
            User me = r.who(st, "uid");
            List<User> list = new ArrayList<>();
            for (int uid : st.following.getOrDefault(me.uid, Collections.emptySet())) {
                list.add(st.users.get(uid));
            }
            return records(st, r, me, list);
        });
        s.post("/mine/get_user_fans_list/{uid}", r -> {
            User me = r.who(st, "uid");
            return records(st, r, me, st.followers(me.uid));
        });
        s.post("/mine/get_user_friend_list/{uid}", r -> {
            User me = r.who(st, "uid");
            List<User> list = new ArrayList<>();
            for (User u : st.followers(me.uid)) {
                if (st.follows(me.uid, u.uid)) {
                    list.add(u);
                }
            }
            return records(st, r, me, list);
        });
        s.post("/mine/get_user_intimacy_list/{uid}", r -> {
            User me = r.who(st, "uid");
            List<User> list = new ArrayList<>();
            for (User u : st.users.values()) {
                if (u.uid != me.uid && st.pairIntimacy(me.uid, u.uid) > 0) {
                    list.add(u);
                }
            }
            list.sort((a, b) -> Double.compare(st.pairIntimacy(me.uid, b.uid), st.pairIntimacy(me.uid, a.uid)));
            return records(st, r, me, list);
        });

        // guards
        s.post("/user/homepage/get_conditions_for_guardian", r -> {
            User u = r.who(st, "targetUserId");
            List<User> guardians = st.guardians(u.uid);
            User angel = guardians.isEmpty() ? null : guardians.get(0);
            double need = angel == null ? Store.GUARD_INTIMACY : st.intimacyOf(angel.uid, u.uid) + 1;
            double have = st.intimacyOf(r.user.uid, u.uid);
            return m("replace", angel != null && angel.uid != r.user.uid,
                    "angelNickname", angel == null ? null : angel.nickname,
                    "angelAvator", angel == null ? null : angel.avatar,
                    "angelGender", angel == null ? 0 : angel.gender,
                    "conditions", String.format("亲密度达到%.0f即可成为TA的守护天使，当前%.1f", need, have));
        });
        s.post("/user/homepage/get_guard_list", r -> {
            User u = r.who(st, "targetUserId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (User g : page(r, st.guardians(u.uid), 10)) {
                double value = st.intimacyOf(g.uid, u.uid);
                out.add(m("uid", g.uid, "nickname", g.nickname, "avatar", g.avatar, "gender", g.gender,
                        "intimacy", value, "intimacyNumber", value, "guardianLevel", guardLevel(value)));
            }
            return out;
        });
        s.post("/mine/get_user_guardian", r -> {
            User me = r.user;
            int type = r.num("type", 1);
            List<User> list = new ArrayList<>();
            for (User u : st.users.values()) {
                if (u.uid != me.uid && (type == 1 ? st.guards(me.uid, u.uid) : st.guards(u.uid, me.uid))) {
                    list.add(u);
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (User u : page(r, list, 20)) {
                double value = type == 1 ? st.intimacyOf(me.uid, u.uid) : st.intimacyOf(u.uid, me.uid);
                int level = guardLevel(value);
                out.add(m("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender,
                        "birthday", u.birthday, "intimacy", value, "guardianLevel", level,
                        "guardianName", GUARD_NAMES[level], "guardianStatus", 1, "guardDays", 1,
                        "intimacyGoUp", level + 1 < GUARD_STEPS.length ? GUARD_STEPS[level + 1] - value : 0,
                        // the intimacy still needed for the next level (the app adds it to the current one)
                        "guardianUpgrade", level + 1 < GUARD_STEPS.length ? GUARD_STEPS[level + 1] - value : 0));
            }
            return m("records", out, "total", list.size());
        });
        s.post("/mine/get_user_yx_id/{uid}", r -> m("imAccount", r.who(st, "uid").imAccount));
        s.post("/mine/user_unguard", r -> {
            User u = r.who(st, "goalUid");
            st.unguarded.add(r.user.uid + "|" + u.uid);
            return null;
        });
        s.post("/mine/user_eliminate_guardian_gold", r -> m("needGold", ELIMINATE_GOLD, "userGold", r.user.gold));
        s.post("/mine/user_eliminate_guardian", r -> {
            User g = r.who(st, "goalUid");
            if (r.user.gold < ELIMINATE_GOLD) {
                throw new Fail(2004, "金币不足", m("rechargeContentVo", recharge()));
            }
            st.spend(r.user, null, ELIMINATE_GOLD, "拔除守护", 0, 1);
            st.unguarded.add(g.uid + "|" + r.user.uid);
            return null;
        });

        // profile
        s.post("/mine/get_user_profile/{userId}", r -> {
            User u = r.who(st, "userId");
            Map<String, Object> d = m("uid", u.uid, "avatar", u.avatar, "nickname", u.nickname, "birthday", u.birthday,
                    "gender", u.gender, "constellation", constellation(u.birthday), "signatureText", u.signature,
                    "height", Integer.parseInt(u.profile.getOrDefault("height", "0")), "voiceSignBean", u.voiceSign);
            for (Map.Entry<String, List<String>> e : CHOICES.entrySet()) {
                d.put(e.getKey(), u.profile.getOrDefault(e.getKey(), ""));
                d.put(e.getKey() + "Setting", e.getValue());
            }
            return d;
        });
        s.post("/mine/edit_user_profile", r -> {
            User u = r.user;
            if (r.str("nickname") != null && !r.str("nickname").trim().isEmpty()) {
                u.nickname = r.str("nickname").trim();
            }
            if (r.str("avatar") != null && !r.str("avatar").isEmpty()) {
                u.avatar = r.str("avatar");
            }
            if (r.str("birthday") != null) {
                u.birthday = r.str("birthday");
            }
            if (r.str("signatureText") != null) {
                u.signature = r.str("signatureText");
            }
            if (r.num("height", 0) > 0) {
                u.profile.put("height", String.valueOf(r.num("height", 0)));
            }
            for (String k : CHOICES.keySet()) {
                if (r.str(k) != null) {
                    u.profile.put(k, r.str(k));
                }
            }
            return null;
        });

        // voice signature
        s.post("/mine/get_voice_signature_term/{uid}", r -> VOICE_TERMS[Store.RANDOM.nextInt(VOICE_TERMS.length)]);
        s.post("/mine/add_voice_signature_term", r -> {
            r.user.voiceSign = m("url", r.need("signatureSound"), "duration", r.num("duration", 0), "status", 1, "likeCount", 0);
            return null;
        });

        // album
        s.post("/user/homepage/get_album_info", r -> {
            User u = r.who(st, "targetUserId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Photo p : u.album) {
                out.add(m("imageId", p.imageId, "originalPicture", p.url, "thumbnail", p.url,
                        "likeCount", p.likes.size(), "like", p.likes.contains(r.user.uid)));
            }
            return out;
        });
        s.post("/user/homepage/album_add_image", r -> {
            String url = r.need("originalPicture");
            r.user.album.add(new Photo(st.nextId(), url));
            return null;
        });
        s.post("/user/homepage/album_del_image", r -> {
            int id = r.num("imageId", 0);
            if (!r.user.album.removeIf(p -> p.imageId == id)) {
                throw new Fail("图片不存在");
            }
            return null;
        });
        s.post("/user/homepage/album_update_image_position", r -> {
            List<Photo> sorted = new ArrayList<>();
            JsonElement images = r.params.get("images");
            if (images != null && images.isJsonArray()) {
                for (JsonElement e : images.getAsJsonArray()) {
                    r.user.album.stream().filter(p -> p.imageId == e.getAsInt()).findFirst().ifPresent(sorted::add);
                }
            }
            r.user.album.removeAll(sorted);
            sorted.addAll(r.user.album);
            r.user.album = sorted;
            return null;
        });
        s.post("/user/homepage/image_liked", r -> {
            User u = r.who(st, "targetUserId");
            int id = r.num("imageId", 0);
            Photo p = u.album.stream().filter(x -> x.imageId == id).findFirst().orElseThrow(() -> new Fail("图片不存在"));
            if (!p.likes.add(r.user.uid)) {
                p.likes.remove(r.user.uid);
            }
            return null;
        });

        // tags
        s.post("/mine/tags", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < TAGS.length; i++) {
                out.add(m("tagId", i + 1, "tagInfo", TAGS[i]));
            }
            return out;
        });
        s.post("/mine/self/tags", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int id : r.user.tags) {
                out.add(m("tagId", id, "tagInfo", TAGS[id - 1]));
            }
            return out;
        });
        BackendServer.Handler setTags = r -> {
            List<Integer> tags = new ArrayList<>();
            JsonElement list = r.params.get("tageList");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : list.getAsJsonArray()) {
                    tags.add(e.isJsonObject() ? e.getAsJsonObject().get("tagId").getAsInt() : e.getAsInt());
                }
            } else if (r.num("tagId", 0) > 0) {
                tags.addAll(r.user.tags);
                int id = r.num("tagId", 0);
                if (!tags.remove((Integer) id)) {
                    tags.add(id);
                }
            }
            for (int id : tags) {
                if (id < 1 || id > TAGS.length) {
                    throw new Fail("标签不存在");
                }
            }
            if (tags.size() > 10) {
                throw new Fail("最多选择10个标签");
            }
            r.user.tags = tags;
            return null;
        };
        s.post("/mine/tag/update", setTags);
        s.post("/mine/tag/del", r -> {
            r.user.tags.remove((Integer) r.num("tagId", 0));
            return null;
        });

        // career
        // the task is open while the profile has no occupation (saving the profile sets the same field)
        s.post("/mine/user_career/{uid}", r -> m("careers", CHOICES.get("career"), "career", r.user.profile.get("career")));
        s.post("/mine/save_career/{uid}", r -> {
            boolean first = r.user.career == null;
            r.user.career = r.need("career");
            r.user.profile.put("career", r.user.career);
            if (first) {
                st.reward(r.user, 20, "完善职业奖励");
            }
            return m("rewardLabel", "金币", "rewardValue", first ? 20 : 0);
        });

        // ------------------------------------------------------------ verification
        s.post("/mine/get_account_and_security/{userId}", r -> {
            User u = r.who(st, "userId");
            return m("phoneBindResult", u.phone == null ? "未绑定" : u.phone.substring(0, 3) + "****" + u.phone.substring(7),
                    "weChatBindResult", u.wechatOpenId == null ? "未绑定" : "已绑定",
                    "qqBindResult", u.qqOpenId == null ? "未绑定" : "已绑定",
                    "verifiedResult", VERIFY_STATES[u.authenticated],
                    "realAuthenticated", VERIFY_STATES[u.realAuthenticated]);
        });
        // 实名认证：三张证件照都已上传，提交后等人工审核
        s.post("/certification/authentication", r -> {
            String id = r.need("identityCard");
            if (!id.matches("\\d{17}[\\dXx]")) {
                throw new Fail("身份证号码格式不正确");
            }
            for (String doc : new String[]{"frontDocument", "backDocument", "ownDocument"}) {
                if (!st.files.containsKey(r.need(doc))) {
                    throw new Fail("请上传证件照片");
                }
            }
            r.user.realName = r.need("actualName");
            r.user.idCard = id;
            r.user.authenticated = 2;
            return null;
        });
        s.post("/certification/real_person_authentication", r -> {
            r.user.realPersonPhoto = r.need("videoAddress");
            r.user.realAuthenticated = 2;
            return null;
        });
        // 真人认证的 AI 比对：没有人脸服务，按上传的两个文件本身判断（README）；每次比对算一次
        s.post("/user/message/compare_faces/{uid}", r -> {
            User u = r.user;
            if (u.faceTries >= FACE_TRIES) {
                throw new Fail(10035, "今日认证次数已用完，请明天再试");
            }
            u.faceTries++;
            String head = r.need("headPhoto");
            String photo = r.need("photograph");
            byte[] headFile = st.files.get(head);
            byte[] photoFile = st.files.get(photo);
            if (photoFile == null || Arrays.equals(headFile, photoFile)) {
                throw new Fail(10033, "未检测到真人，请本人对着镜头拍摄");
            }
            if (!Store.sameFace(headFile, photoFile)) {
                throw new Fail(10034, "照片与头像差异较大，请修改头像或重新拍摄");
            }
            u.avatar = head;
            u.realPersonPhoto = photo;
            u.realAuthenticated = 2;
            return m("tip", "AI智能审核通过，请耐心等待人工复审结果");
        });
        s.post("/user/message/face_confirm/{uid}", r -> {
            User u = r.user;
            boolean upload = u.realAuthenticated == 0 && u.faceTries < FACE_TRIES;
            return m("headPhoto", u.avatar, "photograph", u.realPersonPhoto, "upload", upload,
                    "tip", u.realAuthenticated != 0 ? "已提交，请耐心等待人工复审结果" : upload ? "" : "今日认证次数已用完，请明天再试");
        });
        s.post("/user/bind_phone/get_captcha", r -> {
            String phone = Routes.phone(r);
            if (st.userByPhone(phone) != null) {
                throw new Fail("该手机号已被绑定");
            }
            st.sendSms("bind", phone);
            return null;
        });
        s.post("/user/bind_phone/verify_captcha", r -> {
            String phone = Routes.phone(r);
            if (!st.checkSms("bind", phone, r.str("captcha"))) {
                throw new Fail("验证码错误");
            }
            if (st.userByPhone(phone) != null) {
                throw new Fail("该手机号已被绑定");
            }
            r.user.phone = phone;
            return null;
        });
        s.post("/user/update_bind_untie_send_sms", r -> {
            if (r.user.phone == null) {
                throw new Fail("尚未绑定手机号");
            }
            st.sendSms("untie", r.user.phone);
            return null;
        });
        s.post("/user/update_bind_phone/verify_captcha", r -> {
            if (r.user.phone == null || !st.checkSms("untie", r.user.phone, r.str("captcha"))) {
                throw new Fail("验证码错误");
            }
            return null;
        });
        s.post("/user/bind_third_info", r -> {
            String type = r.need("type");
            String openId;
            if ("2".equals(type)) {
                openId = r.need("openId");
            } else {
                String code = r.need("thirdCode");
                openId = code.startsWith("wx-") ? code.substring(3) : code;
            }
            User other = st.userByOpenId(type, openId);
            if (other != null && other != r.user) {
                throw new Fail("该账号已绑定其他用户");
            }
            if ("2".equals(type)) {
                r.user.qqOpenId = openId;
            } else {
                r.user.wechatOpenId = openId;
            }
            return null;
        });
        s.post("/user/unbind_third_info", r -> {
            if ("2".equals(r.str("type"))) {
                r.user.qqOpenId = null;
            } else {
                r.user.wechatOpenId = null;
            }
            return null;
        });

        // ------------------------------------------------------------ moments
        s.post("/dynamic/list", r -> {
            User me = r.user;
            WalletRoutes.browsedMoments(st, r);
            int target = r.num("targetUserId", 0);
            int type = r.num("type", 0);
            List<Moment> list = new ArrayList<>();
            for (int i = st.moments.size() - 1; i >= 0; i--) {
                Moment mo = st.moments.get(i);
                User owner = st.users.get(mo.uid);
                if (owner.cancelled || owner.blacklist.contains(me.uid) || me.blacklist.contains(mo.uid)) {
                    continue;
                }
                if (target > 0 ? mo.uid == target : type != 1 || st.follows(me.uid, mo.uid)) {
                    list.add(mo);
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Moment mo : page(r, list, 10)) {
                out.add(moment(st, mo, me));
            }
            return out;
        });
        s.post("/dynamic/info", r -> moment(st, findMoment(st, r.num("id", 0)), r.user));
        s.post("/dynamic/like", r -> {
            Moment mo = findMoment(st, r.num("id", 0));
            if (mo.likes.remove(r.user.uid) == null) {
                mo.likes.put(r.user.uid, System.currentTimeMillis());
                if (mo.uid != r.user.uid) {
                    st.notices.add(m("owner", mo.uid, "uid", r.user.uid, "dynamicId", mo.id, "createTime", System.currentTimeMillis()));
                    WalletRoutes.notice(st.users.get(mo.uid), 20010, mo.id);
                }
            }
            return null;
        });
        s.post("/dynamic/like_list/{articleId}", r -> {
            Moment mo = findMoment(st, r.num("articleId", 0));
            List<Integer> likers = new ArrayList<>(mo.likes.keySet());
            Collections.reverse(likers);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int uid : page(r, likers, 20)) {
                User u = st.users.get(uid);
                out.add(m("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "createTime", mo.likes.get(uid), "showTime", true));
            }
            return out;
        });
        s.post("/dynamic/notic/list", r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (int i = st.notices.size() - 1; i >= 0; i--) {
                Map<String, Object> n = st.notices.get(i);
                if ((int) n.get("owner") == r.user.uid) {
                    mine.add(n);
                }
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : page(r, mine, 20)) {
                User u = st.users.get((int) n.get("uid"));
                Moment mo = findMoment(st, (int) n.get("dynamicId"));
                out.add(m("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "createTime", n.get("createTime"),
                        "dynamicId", mo.id, "url", mo.urls.isEmpty() ? null : mo.urls.get(0), "content", "赞了你的动态"));
            }
            return out;
        });
        s.post("/dynamic/add_user_dynamic", r -> {
            Moment mo = new Moment();
            mo.id = st.nextId();
            mo.uid = r.user.uid;
            mo.type = r.num("type", 1);
            mo.textInfo = r.str("textInfo");
            mo.w = r.num("w", 0);
            mo.h = r.num("h", 0);
            JsonElement urls = r.params.get("urls");
            if (urls != null && urls.isJsonArray()) {
                for (JsonElement e : urls.getAsJsonArray()) {
                    mo.urls.add(e.getAsString());
                }
            }
            if ((mo.textInfo == null || mo.textInfo.trim().isEmpty()) && mo.urls.isEmpty()) {
                throw new Fail("动态内容不能为空");
            }
            st.moments.add(mo);
            return null;
        });
        s.post("/dynamic/user_dynamic_del", r -> {
            Moment mo = findMoment(st, r.num("id", 0));
            if (mo.uid != r.user.uid) {
                throw new Fail("只能删除自己的动态");
            }
            st.moments.remove(mo);
            return null;
        });
    }

    // ---------------------------------------------------------------- chat business

    static Object preSend(Store st, Req r) {
        User from = imUser(st, r.need("fromAccount"));
        User to = imUser(st, r.need("toAccount"));
        if (to.blacklist.contains(from.uid)) {
            throw new Fail("对方已将你拉黑，消息无法发送");
        }
        if (r.str("chatupType") != null) {
            // 搭讪: once per pair; the server picks the greeting gift and sends the greeting to
            // the other side as a chat-up message.
            String key = from.uid + "|" + to.uid;
            if (st.chatted.contains(key)) {
                throw new Fail("你已经和TA打过招呼了");
            }
            Object[] g = gift(CHAT_UP_GIFT);
            int price = chatUpPrice(st, from);
            st.chatted.add(key);
            st.addIntimacy(from.uid, to.uid, 1);
            st.spend(from, to, price, "搭讪", CHAT_UP_GIFT, 1);
            imSend(from, to, null, 600, m("groupId", r.str("groupId"), "name", g[1], "iconUrl", "gift/" + g[0] + ".png",
                    "giftUrl", "gift/" + g[0] + ".svga", "label", "打了个招呼", "status", 0, "messageId", Store.randomHex(8)));
            return m("canSendMessage", true, "chatUpGift", m("giftId", g[0], "count", 1, "name", g[1],
                    "iconUrl", "gift/" + g[0] + ".png", "subType", g[3], "groupId", r.str("groupId")));
        }
        if (r.num("giftId", 0) > 0) {
            Object[] g = gift(r.num("giftId", 0));
            int count = Math.max(1, r.num("count", 1));
            return charge(st, from, to, (int) g[2] * count, "礼物", (int) g[0], count, (int) g[2] * count / 10.0, r.str("groupId"));
        }
        int type = r.num("type", 1);
        if (type == 3 || type == 4) {
            // the next minute of a running call (MessageType Audio 3, Video 4)
            return charge(st, from, to, type == 4 ? to.videoPrice : to.voicePrice, "通话", 0, 1, 2, r.str("groupId"));
        }
        String key = from.uid + "|" + to.uid;
        Object reply = charge(st, from, to, to.textPrice, "私信", 0, 1, 1, r.str("groupId"));
        WalletRoutes.chatUpAnswered(st, from, to);
        st.chatted.add(key);
        return reply;
    }

    /** Charges from for something to receives, adds intimacy and answers the message extension. */
    static Object charge(Store st, User from, User to, int price, String kind, int giftId, int count, double intimacy, String groupId) {
        if (from.gold < price) {
            throw new Fail(2004, "金币不足，请先充值", m("canSendMessage", false, "rechargeContentVo", recharge()));
        }
        st.spend(from, to, price, kind, giftId, count);
        if ("礼物".equals(kind) && price >= 520) {
            Map<String, Object> item = WalletRoutes.marquee(st, st.events.get(st.events.size() - 1));
            st.users.values().forEach(u -> WalletRoutes.notice(u, 20011, item));
        }
        st.addIntimacy(from.uid, to.uid, intimacy);
        return m("canSendMessage", true, "freeTime", 0, "ext", m("messageId", Store.randomHex(8), "isRead", false,
                "free", price == 0 ? 1 : 0, "gold", price, "goldBalance", from.gold, "score", price, "rmb", price / 10.0,
                "intimacyTotal", st.pairIntimacy(from.uid, to.uid), "groupId", groupId,
                "fromRealAuthenticated", from.realAuthenticated, "toRealAuthenticated", to.realAuthenticated,
                "dating", false, "shareProportion", 100, "useYidun", false));
    }

    /**
     * What a chat-up costs the sender: women greet free; a man's first FREE_CHAT_UPS a day are free,
     * then a 搭讪卡 (used up here) or the greeting gift's price; 2004 when he can't pay.
     */
    static int chatUpPrice(Store st, User from) {
        long today = st.events.stream().filter(e -> e.from == from.uid && "搭讪".equals(e.kind)
                && WalletRoutes.isToday(e.time)).count();
        if (from.gender != 1 || today < FREE_CHAT_UPS) {
            return 0;
        }
        Map<String, Integer> cards = st.cards.getOrDefault(from.uid, new LinkedHashMap<>());
        if (cards.getOrDefault("搭讪卡", 0) > 0) {
            cards.merge("搭讪卡", -1, Integer::sum);
            return 0;
        }
        int price = (int) gift(CHAT_UP_GIFT)[2];
        if (from.gold < price) {
            throw new Fail(2004, "金币不足，请先充值", m("canSendMessage", false, "rechargeContentVo", recharge()));
        }
        return price;
    }

    /**
     * Sends as from to to through the IM stand-in, as the server does through the IM's server API
     * (both accounts made or updated first): a text, or else the app's custom attachment {type, data}.
     */
    static void imSend(User from, User to, String text, int attachType, Map<String, Object> data) {
        ImServer.putUser(from.imAccount, from.imToken, from.nickname, from.avatar);
        ImServer.putUser(to.imAccount, to.imToken, to.nickname, to.avatar);
        MessageImpl msg = new MessageImpl(to.imAccount, SessionTypeEnum.P2P, text != null ? MsgTypeEnum.text : MsgTypeEnum.custom);
        if (text != null) {
            msg.setContent(text);
        } else {
            msg.setAttachment(send -> BackendServer.GSON.toJson(m("type", attachType, "data", data)));
        }
        ImServer.sendMessage(from.imAccount, msg);
    }

    static Map<String, Object> recharge() {
        return m("content", "你的金币不足，充值后即可继续畅聊", "tips", "去充值");
    }

    // ---------------------------------------------------------------- helpers

    static final int ELIMINATE_GOLD = 100;
    static final double[] GUARD_STEPS = {0, Store.GUARD_INTIMACY, 100, 500, 2000};
    static final String[] GUARD_NAMES = {"守护新人", "初级守护", "中级守护", "高级守护", "至尊守护"};
    static final String[] VOICE_TERMS = {
            "你好呀，很高兴在这里遇见你，希望我们能成为无话不谈的朋友。",
            "生活不止眼前的苟且，还有诗和远方，你愿意和我一起去看看吗？",
            "我喜欢安静地听歌，也喜欢热闹地聊天，今天你想聊点什么呢？"};

    static final Map<String, List<String>> CHOICES = new LinkedHashMap<>();

    static {
        CHOICES.put("shape", Arrays.asList("苗条", "匀称", "丰满", "健壮", "微胖"));
        CHOICES.put("bodyPart", Arrays.asList("眼睛", "嘴唇", "锁骨", "腰", "腿"));
        CHOICES.put("education", Arrays.asList("高中及以下", "大专", "本科", "硕士", "博士"));
        CHOICES.put("career", Arrays.asList("学生", "IT互联网", "金融", "教育", "医疗", "自由职业", "其他"));
        CHOICES.put("incomeInfo", Arrays.asList("5千以下", "5千-1万", "1万-2万", "2万以上"));
        CHOICES.put("maritalStatus", Arrays.asList("未婚", "离异", "丧偶"));
        CHOICES.put("propertyStatus", Arrays.asList("已购房", "租房", "与父母同住"));
        CHOICES.put("carStatus", Arrays.asList("已购车", "未购车"));
    }

    /** Stores the location the request carries on the caller. */
    static User locate(Req r) {
        double lat = r.dbl("latitude");
        double lon = r.dbl("longitude");
        if (lat != 0 || lon != 0) {
            r.user.lat = lat;
            r.user.lon = lon;
        }
        r.user.lastActive = System.currentTimeMillis();
        return r.user;
    }

    static User imUser(Store st, String account) {
        User u = st.userByIm(account);
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    static <T> List<T> page(Req r, List<T> all, int defSize) {
        int size = Math.max(1, r.num("size", defSize));
        int from = Math.max(0, r.num("page", 0)) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The fields every user list shows. */
    static Map<String, Object> card(Store st, User u, User viewer) {
        return m("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender, "age", Store.age(u),
                "imAccount", u.imAccount, "city", u.city, "online", Store.online(u), "signatureText", u.signature,
                "authenticated", u.authenticated, "realAuthenticated", u.realAuthenticated,
                "hasChat", viewer != null && st.chatted.contains(viewer.uid + "|" + u.uid));
    }

    static Map<String, Object> records(Store st, Req r, User me, List<User> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (User u : page(r, list, 20)) {
            Map<String, Object> c = card(st, u, me);
            c.put("intimacy", (int) st.pairIntimacy(me.uid, u.uid));
            c.put("follow", st.follows(me.uid, u.uid));
            out.add(c);
        }
        return m("records", out, "total", list.size());
    }

    static List<String> albumUrls(User u) {
        List<String> urls = new ArrayList<>();
        for (Photo p : u.album) {
            urls.add(p.url);
        }
        return urls;
    }

    static List<String> tagNames(User u) {
        List<String> names = new ArrayList<>();
        for (int id : u.tags) {
            names.add(TAGS[id - 1]);
        }
        return names;
    }

    static List<Map<String, Object>> receivedGifts(Store st, User u) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (Store.Event e : st.events) {
            if (e.to == u.uid && "礼物".equals(e.kind)) {
                counts.merge(e.giftId, e.count, Integer::sum);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        counts.forEach((id, n) -> out.add(m("id", id, "name", gift(id)[1], "number", n, "pic", "gift/" + id + ".png")));
        return out;
    }

    static int guardLevel(double intimacy) {
        int level = 0;
        for (int i = 0; i < GUARD_STEPS.length; i++) {
            if (intimacy >= GUARD_STEPS[i]) {
                level = i;
            }
        }
        return level;
    }

    static List<Moment> userMoments(Store st, int uid) {
        List<Moment> list = new ArrayList<>();
        for (int i = st.moments.size() - 1; i >= 0; i--) {
            if (st.moments.get(i).uid == uid) {
                list.add(st.moments.get(i));
            }
        }
        return list;
    }

    static Moment findMoment(Store st, int id) {
        for (Moment mo : st.moments) {
            if (mo.id == id) {
                return mo;
            }
        }
        throw new Fail("动态不存在或已删除");
    }

    static Map<String, Object> moment(Store st, Moment mo, User me) {
        User u = st.users.get(mo.uid);
        return m("id", mo.id, "uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "imAccount", u.imAccount,
                "type", mo.type, "textInfo", mo.textInfo, "urls", mo.urls, "w", mo.w, "h", mo.h,
                "preview", mo.urls.isEmpty() ? null : mo.urls.get(0), "createTime", mo.createTime,
                "likeCount", mo.likes.size(), "likeCountStr", String.valueOf(mo.likes.size()),
                "like", mo.likes.containsKey(me.uid), "hasChat", st.chatted.contains(me.uid + "|" + u.uid),
                "realPerson", u.realAuthenticated == 1, "status", 1, "showTime", true,
                "otherInfo", Store.age(u) + "岁" + (u.city.isEmpty() ? "" : " · " + u.city), "nobleMedal", null);
    }

    static List<Map<String, Object>> topics(int firstId, String... contents) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < contents.length; i++) {
            out.add(m("topicId", firstId + i, "content", contents[i]));
        }
        return out;
    }

    static double distance(User a, User b) {
        double dLat = Math.toRadians(b.lat - a.lat);
        double dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    static String distanceText(User a, User b) {
        if ((a.lat == 0 && a.lon == 0) || (b.lat == 0 && b.lon == 0)) {
            return "";
        }
        double km = distance(a, b);
        return km < 1 ? "<1km" : String.format("%.1fkm", km);
    }

    static String constellation(String birthday) {
        if (birthday == null || birthday.length() < 10) {
            return "";
        }
        try {
            LocalDate d = LocalDate.parse(birthday.substring(0, 10));
            int md = d.getMonthValue() * 100 + d.getDayOfMonth();
            int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
            String[] names = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
            for (int i = starts.length - 1; i >= 0; i--) {
                if (md >= starts[i]) {
                    return names[i];
                }
            }
            return "摩羯座";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
