// Stand-in for the app's backend server (not served): wallet, tasks, rankings, settings and app-config endpoints.
package backend;

import com.netease.nimlib.local.ImServer;

import static backend.BackendServer.m;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.Store.Event;
import backend.Store.Order;
import backend.Store.User;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Endpoints of the wallet, tasks, rankings, the Me tab, settings, customer service, speed dating and background calls. */
class WalletRoutes {

    /** Recharge packages: id, yuan, coins, bonus coins. */
    static final int[][] PACKAGES = {{1, 6, 60, 0}, {2, 30, 300, 30}, {3, 98, 980, 120}, {4, 198, 1980, 300}, {5, 518, 5180, 1000}};
    /** Withdrawals: exchangeId, points, yuan. 100 points make 1 yuan; tax is 6%. */
    static final int[][] EXCHANGES = {{1, 5000, 50}, {2, 10000, 100}, {3, 50000, 500}};
    /** Price steps: charmFeeId, charm level needed, coins. Ids 1x text, 2x voice, 3x video. */
    static final int[][] TEXT_PRICES = {{10, 0, 0}, {11, 0, 10}, {12, 1, 20}, {13, 3, 30}};
    static final int[][] VOICE_PRICES = {{20, 0, 0}, {21, 0, 30}, {22, 2, 50}, {23, 4, 80}};
    static final int[][] VIDEO_PRICES = {{30, 0, 0}, {31, 0, 60}, {32, 2, 100}, {33, 4, 150}};
    static final int[] SIGN_REWARDS = {10, 15, 20, 25, 30, 40, 60};
    static final String[][] BINS = {{"622202", "ICBC"}, {"622848", "ABC"}, {"621700", "CCB"}, {"621661", "BOC"},
            {"622588", "CMB"}, {"622260", "COMM"}, {"622700", "CCB"}};

    static void register(BackendServer s) {
        Store st = s.store;

        // ------------------------------------------------------------ recharge
        BackendServer.Handler recharge = r -> {
            List<Map<String, Object>> infos = new ArrayList<>();
            for (int[] p : PACKAGES) {
                infos.add(m("id", p[0], "title", p[2] + "金币", "rechargeAmount", p[1], "goldNumber", p[2],
                        "giveGoldNumber", p[3], "wxStatus", 1, "aliStatus", 1, "defaultWxAliStatus", 1,
                        "defaultSelectStatus", p[0] == 2 ? 1 : 0));
            }
            return m("tips", "充值金币可用于私信、通话和送礼，1元=10金币", "userGold", r.user.gold, "rechargeInfos", infos);
        };
        s.post("/funds/account_recharge", recharge);
        s.post("/pay/order", r -> {
            int productId = r.num("productId", 0);
            int[] p = Arrays.stream(PACKAGES).filter(x -> x[0] == productId).findFirst().orElse(null);
            if (p == null || (r.str("amount") != null && r.dbl("amount") != p[1])) {
                throw new Fail(30002, 30002, "商品信息已更新，请重新选择", null);
            }
            int payType = r.num("type", 1);
            if (payType != 1 && payType != 2) {
                throw new Fail("不支持的支付方式");
            }
            Order o = new Order();
            o.orderId = "P" + System.currentTimeMillis() + st.nextId();
            o.uid = r.user.uid;
            o.productId = productId;
            o.amount = p[1];
            o.gold = p[2] + p[3];
            o.payType = payType;
            st.orders.put(o.orderId, o);
            BackendServer.log("order " + o.orderId + " placed (" + o.amount + " yuan, " + o.gold + " coins), unpaid");
            if (payType == 1) {
                // 微信: the fields of a WeChat PayReq; the order stays unpaid until the provider reports it
                return m("type", 2, "data", m("appid", "YOUR_WECHAT_APP_ID", "partnerid", "backend", "prepayid", o.orderId,
                        "noncestr", Store.randomHex(8), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "package", "Sign=WXPay", "sign", Store.randomHex(16)));
            }
            return m("type", 1, "h5InvokeUrl", "http://127.0.0.1:" + s.getPort() + "/pay/h5/" + o.orderId, "data", m("orderId", o.orderId));
        });
        s.open("/pay/h5/{orderId}", r -> {
            Order o = st.orders.get(r.str("orderId"));
            if (o == null) {
                throw new Fail("订单不存在");
            }
            // the pay page the app shows in AppPayDialog; no provider pays here
            return new BackendServer.Raw(200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>支付</title></head><body><p>订单 "
                    + o.orderId + "，" + o.amount + " 元</p><p>" + (o.paid ? "已支付" : "未支付") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        });
        s.post("/user/get_wealth_balance/{uid}", r -> m("goldBlance", r.user.gold));
        s.post("/gift/get_gift_list/{uid}", r -> SocialRoutes.gifts());
        s.post("/funds/user_gold_in_and_out_detail/{uid}", r -> {
            List<Map<String, Object>> list = st.goldRecords.getOrDefault(r.user.uid, new ArrayList<>());
            return m("records", SocialRoutes.page(r, list, 20), "total", list.size());
        });

        // The H5 pages (WebUrls: h5/#/integral, h5/#/help, h5/#/help/suggest, h5/#/spread …): the part after "#"
        // stays in the browser, so one page shows the section its hash names; the buttons call the app's bridge
        // WebViewAct (points income, help and suggestions, 注销账号, the promoter page)
        s.open(Routes.BASE + "h5", r -> {
            StringBuilder exchanges = new StringBuilder();
            for (int[] ex : EXCHANGES) {
                exchanges.append("<button onclick=\"WebViewAct.anGoPay(").append(ex[0]).append(")\">提现").append(ex[2])
                        .append("元（").append(ex[1]).append("积分）</button>");
            }
            return new BackendServer.Raw(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title></title></head><body>"
                    + "<div id=\"integral\" hidden><h3>积分收益</h3>" + exchanges
                    + "<a href=\"javascript:WebViewAct.anGoPayAuthentica()\">绑定银行卡</a><a href=\"javascript:WebViewAct.anGoAuthentication()\">实名认证</a></div>"
                    + "<div id=\"help\" hidden><h3>帮助与反馈</h3><p>常见问题请联系客服。</p>"
                    + "<button onclick=\"WebViewAct.anLogout()\">注销账号</button></div>"
                    + "<div id=\"suggest\" hidden><h3>投诉与建议</h3><textarea></textarea><button>提交</button></div>"
                    + "<div id=\"spread\" hidden><h3>邀请好友</h3><p>好友通过你的链接注册，你可获得积分奖励</p>"
                    + "<button onclick=\"share(1)\">微信好友</button><button onclick=\"share(4)\">朋友圈</button>"
                    + "<button onclick=\"share(2)\">QQ好友</button><button onclick=\"share(3)\">QQ空间</button>"
                    + "<button onclick=\"WebViewAct.QrCodeDownload(JSON.stringify({url: location.href}))\">保存二维码</button>"
                    + "<button onclick=\"WebViewAct.jumpNative('TaskCenter')\">任务中心</button></div>"
                    + "<script>function share(type) { WebViewAct.linkSharing(JSON.stringify({shareType: type, contentType: 1,"
                    + " url: location.href, shareContent: '快来和我一起交友吧'})); }"
                    + "var parts=location.hash.split('?')[0].split('/');var page=document.getElementById(parts[parts.length-1]);"
                    + "if(page){page.hidden=false;document.title=page.firstChild.textContent;}</script></body></html>").getBytes(StandardCharsets.UTF_8));
        });

        // prices
        s.post("/funds/user_toll_info/{uid}", r -> {
            User u = r.user;
            return m("charmLevel", u.score / 1000, "textUnitPrice", u.textPrice, "voiceUnitPrice", u.voicePrice,
                    "videoUnitPrice", u.videoPrice, "voiceOpen", u.voiceOpen, "videoOpen", u.videoOpen,
                    "textUnitPriceList", prices(TEXT_PRICES), "voiceUnitPriceList", prices(VOICE_PRICES),
                    "videoUnitPriceList", prices(VIDEO_PRICES));
        });
        s.post("/funds/user_toll_setting", r -> {
            User u = r.user;
            int type = r.num("settingType", -1);
            if (type == 1 || type == 3) {
                if (type == 1) {
                    u.voiceOpen = r.bool("open");
                } else {
                    u.videoOpen = r.bool("open");
                }
                return null;
            }
            int[][] table = type == 0 ? TEXT_PRICES : type == 2 ? VOICE_PRICES : type == 4 ? VIDEO_PRICES : null;
            if (table == null) {
                throw new Fail("设置类型错误");
            }
            int id = r.num("charmFeeId", 0);
            int[] price = Arrays.stream(table).filter(x -> x[0] == id).findFirst().orElseThrow(() -> new Fail("价格不存在"));
            if (price[1] > u.score / 1000) {
                throw new Fail("魅力等级不足，无法设置该价格");
            }
            if (type == 0) {
                u.textPrice = price[2];
            } else if (type == 2) {
                u.voicePrice = price[2];
            } else {
                u.videoPrice = price[2];
            }
            return null;
        });

        // points and withdrawals
        s.post("/funds/user_score_income_detail", r -> {
            int type = r.num("type", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> rec : st.scoreRecords.getOrDefault(r.user.uid, new ArrayList<>())) {
                if ((int) rec.get("type") == type) {
                    list.add(rec);
                }
            }
            return m("records", SocialRoutes.page(r, list, 20), "total", list.size());
        });
        s.post("/funds/user_withdraw_order", r -> {
            int[] ex = exchange(r);
            Map<String, Object> pay = r.user.payAccount;
            String bankNo = pay == null ? "未绑定" : String.valueOf(pay.get("accountNumber"));
            return m("exchangeId", ex[0], "score", ex[1], "price", ex[2], "taxes", ex[2] * 6 / 100.0,
                    "bankNo", bankNo.length() > 4 && pay != null ? "**** " + bankNo.substring(bankNo.length() - 4) : bankNo,
                    "aliPay", "未绑定");
        });
        s.post("/funds/user_submit_withdraw_order", r -> {
            int[] ex = exchange(r);
            if (r.user.score < ex[1]) {
                throw new Fail("积分不足");
            }
            // type 3 bank card (bound by /mine/bind_user_pay), 1 Alipay (the app sends no account)
            if (r.num("type", 0) == 3 && r.user.payAccount == null) {
                throw new Fail("请先绑定银行卡");
            }
            r.user.score -= ex[1];
            st.addScoreRecord(r.user.uid, ex[1], "提现", "提现" + ex[2] + "元到" + (r.num("type", 0) == 3 ? "银行卡" : "支付宝"), 1);
            return null;
        });
        s.post("/mine/bind_user_pay", r -> {
            r.user.payAccount = m("accountName", r.need("accountName"), "accountNumber", r.need("accountNumber"),
                    "accountType", r.num("accountType", 3), "bankName", r.str("bankName"), "userPhone", r.str("userPhone"));
            return null;
        });
        s.open("/validateAndCacheCardInfo.json", r -> {
            String card = r.str("cardNo") == null ? "" : r.str("cardNo").replace(" ", "");
            for (String[] bin : BINS) {
                if (card.startsWith(bin[0]) && card.length() >= 16) {
                    return new BackendServer.Raw(200, "application/json", BackendServer.GSON.toJson(
                            m("cardType", "DC", "bank", bin[1], "key", card, "messages", new ArrayList<>(), "validated", true, "stat", "ok")).getBytes());
                }
            }
            return new BackendServer.Raw(200, "application/json", BackendServer.GSON.toJson(
                    m("key", card, "messages", Arrays.asList(m("errorCodes", "CARD_BIN_NOT_MATCH", "name", "cardNo")),
                            "validated", false, "stat", "ok")).getBytes());
        });

        // cards
        s.post("/mine/cards/{uid}", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            // a count of 0 only marks a packet taken (新人红包)
            st.cards.getOrDefault(r.user.uid, new HashMap<>()).forEach((name, count) -> {
                if (count > 0) {
                    out.add(m("name", name, "count", count, "unit", "张", "notes", "可免费搭讪一次", "picture", "card/chatup.png"));
                }
            });
            return out;
        });

        // ------------------------------------------------------------ tasks
        s.post("/task/task_daily/{uid}", r -> {
            User u = r.user;
            return Arrays.asList(
                    task(1, "每日签到", "连续签到奖励更多", "+10金币", signedToday(st, u), "TaskCenter"),
                    task(2, "发布一条动态", "分享你的生活", "+10金币", today(st.moments.stream().filter(x -> x.uid == u.uid).map(x -> x.createTime)), "Moments"),
                    task(3, "和3位异性聊天", "主动出击缘分更近", "+20金币", st.events.stream().filter(e -> e.from == u.uid && isToday(e.time))
                            .map(e -> e.to).distinct().count() >= 3, "HomeRecommend"),
                    task(4, "送出一个礼物", "礼物传心意", "+10金币", today(st.events.stream().filter(e -> e.from == u.uid && "礼物".equals(e.kind)).map(e -> e.time)), "HomeRecommend"),
                    task(5, "主动搭讪一次", "打个招呼认识新朋友", "+10金币", today(st.events.stream().filter(e -> e.from == u.uid && "搭讪".equals(e.kind)).map(e -> e.time)), "HomeRecommend"));
        });
        s.post("/task/task_newbie/{uid}", r -> {
            User u = r.user;
            // a newbie task done is settled once: its reward comes as a red envelope (20001), 已结算 once claimed
            return Arrays.asList(
                    newbie(st, u, task(11, "上传真实头像", "真实头像更受欢迎", "+20金币", !u.avatar.startsWith("avatar/default"), "InforPage")),
                    newbie(st, u, task(12, "录制语音签名", "让TA听见你的声音", "+20金币", u.voiceSign != null, "AudioRecordPage")),
                    newbie(st, u, task(13, "完成真人认证", "认证用户曝光更多", "+50金币", u.realAuthenticated == 1, "VerifyCenter")),
                    newbie(st, u, task(14, "绑定手机号", "账号更安全", "+20金币", u.phone != null, "BindingPhonePage")),
                    newbie(st, u, task(15, "完善个人资料", "填写3项以上资料", "+20金币", u.profile.size() >= 3, "InforPage")),
                    newbie(st, u, task(16, "上传相册照片", "照片越多越受欢迎", "+20金币", !u.album.isEmpty(), "UserPhotosPage")));
        });
        s.post("/task/task_banner/{uid}", r -> banners(s));
        s.post("/task/task_settlement_reward", r -> {
            Map<String, Object> settlement = st.settlements.get(r.num("settlementId", 0));
            if (settlement == null || !settlement.get("uid").equals(r.user.uid)) {
                throw new Fail("红包不存在");
            }
            if (!"open".equals(settlement.get("state"))) {
                throw new Fail("claimed".equals(settlement.get("state")) ? "红包已领取" : "红包已失效");
            }
            settlement.put("state", "claimed");
            st.reward(r.user, (int) settlement.get("rewardValue"), (String) settlement.get("title"));
            BackendServer.log("red envelope " + settlement.get("settlementId") + " claimed: +" + settlement.get("rewardValue") + " coins to " + r.user.uid);
            return m("title", settlement.get("title"), "rewardLabel", "金币", "rewardValue", settlement.get("rewardValue"), "location", 0);
        });
        s.post("/task/task_settlement_cancel", r -> {
            Map<String, Object> settlement = st.settlements.get(r.num("settlementId", 0));
            if (settlement != null && settlement.get("uid").equals(r.user.uid) && "open".equals(settlement.get("state"))) {
                settlement.put("state", "cancelled");
            }
            return null;
        });

        // sign in
        s.post("/task/task_sign_list/{uid}", r -> {
            // the main screen asks at each launch: a new user's first launch brings the new-user red envelope (20002)
            if (st.settlements.values().stream().noneMatch(x -> x.get("uid").equals(r.user.uid) && x.get("taskId").equals(18))) {
                settle(st, r.user, 20002, 18, "新人红包", 50);
            }
            int streak = streak(st, r.user);
            boolean today = signedToday(st, r.user);
            if (today) {
                // signed today: no sign-in pop-up until tomorrow
                return new ArrayList<>();
            }
            int done = streak % 7 == 0 && streak > 0 && today ? 7 : streak % 7;
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                out.add(m("picture", "sign/day" + (i + 1) + ".png", "pictureLable", "第" + (i + 1) + "天 +" + SIGN_REWARDS[i] + "金币",
                        "down", i < done, "nowIndex", today ? i == done - 1 : i == done));
            }
            return out;
        });
        s.post("/task/task_sign_in/{uid}", r -> {
            User u = r.user;
            if (signedToday(st, u)) {
                throw new Fail("今天已经签到过了");
            }
            int day = streak(st, u) % 7;
            st.signIns.computeIfAbsent(u.uid, k -> new ArrayList<>()).add(LocalDate.now());
            st.reward(u, SIGN_REWARDS[day], "签到奖励");
            if (day == 6) {
                st.cards.computeIfAbsent(u.uid, k -> new LinkedHashMap<>()).merge("搭讪卡", 1, Integer::sum);
                notice(u, 20004, m("title", "连续签到7天", "cards", Arrays.asList(m("name", "搭讪卡", "picture", "card/chatup.png", "count", 1, "unit", "张"))));
            }
            BackendServer.log("sign-in day " + (day + 1) + ": +" + SIGN_REWARDS[day] + " coins to " + u.uid + ", balance " + u.gold);
            return m("title", "签到成功", "rewardLabel", "金币", "rewardValue", SIGN_REWARDS[day], "location", 0);
        });

        // today's matches and the week's sign-in
        s.post("/user/get_activity_info/{userId}", r -> {
            User me = r.user;
            List<Map<String, Object>> matched = new ArrayList<>();
            for (User u : st.users.values()) {
                if (matched.size() < 6 && u.uid != me.uid && u.gender != me.gender && !u.cancelled && !u.blacklist.contains(me.uid)
                        && !st.chatted.contains(me.uid + "|" + u.uid)) {
                    matched.add(m("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "imAccount", u.imAccount, "select", true));
                }
            }
            int done = streak(st, me) % 7;
            List<Map<String, Object>> bonus = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                bonus.add(m("index", i + 1, "title", "+" + SIGN_REWARDS[i], "icon", "sign/day" + (i + 1) + ".png", "done", i < done));
            }
            return m("dailyBonus", bonus, "dailyMatchedList", matched);
        });

        // red packets: one new-user packet, claimable on the first day
        s.post("/task/get_dynamic_red_packet", r -> {
            User u = r.user;
            if (!isToday(u.createTime) || st.cards.getOrDefault(u.uid, new HashMap<>()).containsKey("新人红包")) {
                throw new Fail("暂无红包");
            }
            return m("title", "新人红包", "rewardLabel", "金币", "rewardValue", 50, "location", r.num("location", 0));
        });
        s.post("/task/dynamic_red_packet", r -> {
            Map<String, Integer> mine = st.cards.computeIfAbsent(r.user.uid, k -> new LinkedHashMap<>());
            if (!isToday(r.user.createTime) || mine.containsKey("新人红包")) {
                throw new Fail("红包已领取");
            }
            mine.put("新人红包", 0);
            st.reward(r.user, 50, "新人红包");
            return null;
        });

        // rankings: 1 魅力 (coins received), 2 财富 (coins spent), 3 情侣 (intimacy); day / week; all / my city
        s.post("/day_statistics/type_list/{uid}", r -> Arrays.asList(rankType(1, "魅力榜", true), rankType(2, "财富榜", false), rankType(3, "情侣榜", false)));
        s.post("/day_statistics/data_list/{uid}", r -> SocialRoutes.page(r, ranking(st, r), 20));
        s.post("/day_statistics/data_info/{uid}", r -> {
            for (Map<String, Object> row : ranking(st, r)) {
                if (row.get("fromUid").equals(r.user.uid) || row.get("toUid").equals(r.user.uid)) {
                    return row;
                }
            }
            // not on the board: sort -1
            return rankRow(r.user, null, -1, 0, RANK_LABELS[Math.max(1, Math.min(3, r.num("type", 1)))]);
        });
        s.post("/day_statistics/data_dailog/{uid}/{type}", r -> m("title", "榜单说明", "titlePictre", "rank/title.png",
                "backPicture", "rank/back.png", "content", "魅力榜按收到的金币计算，财富榜按送出的金币计算，情侣榜按双方亲密度增长计算。",
                "footer", "榜单每日0点更新"));

        // headlines
        s.post("/day_statistics/headlines_info/{uid}", r -> m("title", "开启消息推送，第一时间收到心动消息", "picture", "headline/push.png",
                "answers", Arrays.asList(m("name", "开启推送", "value", "1", "checked", "1".equals(r.user.headlineAnswer)),
                        m("name", "暂不开启", "value", "0", "checked", "0".equals(r.user.headlineAnswer)))));
        s.post("/day_statistics/user_headlines_info/{uid}/{value}", r -> {
            r.user.headlineAnswer = r.str("value");
            return null;
        });

        // ------------------------------------------------------------ me / banners / config
        s.post("/mine/get_user_homepage/{userId}", r -> {
            User u = r.user;
            int friends = 0;
            for (User f : st.followers(u.uid)) {
                if (st.follows(u.uid, f.uid)) {
                    friends++;
                }
            }
            return m("uid", u.uid, "nickname", u.nickname, "avatar", u.avatar, "gold", u.gold, "score", u.score,
                    "numberFriends", friends, "following", st.following.getOrDefault(u.uid, java.util.Set.of()).size(),
                    "followers", st.followers(u.uid).size(),
                    "tabItems", Arrays.asList(item("我的守护", "MyGuardianPage", "icon/guard.png"),
                            item("积分收益", "PointsIncomePage", "icon/points.png"), item("金币充值", "GoldRechargePage", "icon/gold.png")),
                    "menuItems", Arrays.asList(menu("个人资料", "InforPage"), menu("账号与安全", "VerifyCenter"),
                            menu("任务中心", "TaskCenter"), menu("我的卡券", "MyCard"), menu("邀请好友", "InviteFriends"), menu("上头条", "UpLeadNews"), menu("投诉与建议", "WebReport"), menu("设置", "Setting")));
        });
        s.post("/user/get_banners/{uid}/{deviceType}", r -> banners(s));
        s.post("/user/init_app/{uid}", r -> m("bannerBeans", banners(s), "gifts", SocialRoutes.gifts()));
        s.post("/marquee/get_home_statistics_marquee/{uid}", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = st.events.size() - 1; i >= 0 && out.size() < 10; i--) {
                Event e = st.events.get(i);
                if ("礼物".equals(e.kind) && e.gold >= 520) {
                    out.add(marquee(st, e));
                }
            }
            return out;
        });
        s.open("/app/init/setting", r -> m("popupStatus", 0, "popupVersion", 0));
        s.open("/app/popup/info", r -> m("picture", null));

        // settings switches
        s.post("/back/open_switch", r -> {
            r.user.showGift = r.num("showGift", r.user.showGift);
            r.user.showGuard = r.num("showGuard", r.user.showGuard);
            return null;
        });
        s.post("/back/user_switch/{uid}", r -> m("showGift", r.user.showGift, "showGuard", r.user.showGuard));

        // ------------------------------------------------------------ speed dating
        s.post("/speeddating/fate/{uid}/{type}", r -> {
            // men need one minute of the call; a waiting user of the other gender is invited
            // (SpeedDatingAttachment subType 1 voice / 2 video) by the one who joins.
            int type = r.num("type", 1);
            User u = r.user;
            int minute = type == 2 ? DATING_VIDEO_GOLD : DATING_VOICE_GOLD;
            if (u.gender == 1 && u.gold < minute) {
                throw new Fail(2004, "金币不足，请先充值", m("canSendMessage", false, "rechargeContentVo", SocialRoutes.recharge()));
            }
            Map<Integer, Long> pool = st.datingPool.computeIfAbsent(type, k -> new LinkedHashMap<>());
            pool.remove(u.uid);
            // a wait not renewed for a minute is over (the screen re-joins every 20 s)
            pool.values().removeIf(time -> System.currentTimeMillis() - time > 60_000);
            for (int uid : pool.keySet()) {
                User w = st.users.get(uid);
                if (w.gender != u.gender && !w.blacklist.contains(u.uid)) {
                    pool.remove(uid);
                    BackendServer.log("speed dating " + type + ": " + u.uid + " invites " + uid);
                    SocialRoutes.imSend(u, w, null, 500, dating(u, w, type));
                    return m("canSendMessage", false, "freeTime", 0, "ext", m("dating", true, "free", 0));
                }
            }
            pool.put(u.uid, System.currentTimeMillis());
            BackendServer.log("speed dating " + type + ": " + u.uid + " waits");
            return m("canSendMessage", false, "freeTime", 0, "ext", m("dating", true, "free", 0));
        });
        s.post("/speeddating/cancel/{uid}/{type}", r -> {
            st.datingPool.getOrDefault(r.num("type", 1), new HashMap<>()).remove(r.user.uid);
            BackendServer.log("speed dating " + r.num("type", 1) + ": " + r.user.uid + " leaves");
            return null;
        });
        s.post("/speeddating/online/{uid}", r -> {
            // the greeting goes to that many online users of the other gender, each a chat-up
            // paid as one (until the man can't pay).
            User me = r.user;
            int wanted = Math.max(1, r.num("peopleCount", 1));
            String msg = r.str("msg") == null || r.str("msg").isEmpty() ? "你好呀" : r.str("msg");
            com.google.gson.JsonElement gps = r.params.get("gps");
            if (gps != null && gps.isJsonObject() && gps.getAsJsonObject().has("latitude") && gps.getAsJsonObject().get("latitude").getAsDouble() != 0) {
                me.lat = gps.getAsJsonObject().get("latitude").getAsDouble();
                me.lon = gps.getAsJsonObject().get("longitude").getAsDouble();
            }
            // the nearest first
            List<User> all = new ArrayList<>(st.users.values());
            all.sort((a, b) -> Double.compare(SocialRoutes.distance(me, a), SocialRoutes.distance(me, b)));
            int sent = 0;
            for (User u : all) {
                if (sent < wanted && u.uid != me.uid && !u.cancelled && u.gender != me.gender && Store.online(u) && !u.blacklist.contains(me.uid)) {
                    int price;
                    try {
                        price = SocialRoutes.chatUpPrice(st, me);
                    } catch (Fail f) {
                        if (sent == 0) {
                            throw f;
                        }
                        break;
                    }
                    st.chatted.add(me.uid + "|" + u.uid);
                    st.spend(me, u, price, "搭讪", SocialRoutes.CHAT_UP_GIFT, 1);
                    SocialRoutes.imSend(me, u, msg, 0, null);
                    sent++;
                }
            }
            if (sent == 0) {
                throw new Fail("附近暂时没有在线的异性，请稍后再试");
            }
            return m("canSendMessage", true, "freeTime", 0, "ext", m("free", sent));
        });
        BackendServer.Handler answer = r -> {
            User a = SocialRoutes.imUser(st, r.str("acceptAccount"));
            User b = SocialRoutes.imUser(st, r.str("inviteesAccount"));
            for (Map<Integer, Long> pool : st.datingPool.values()) {
                pool.remove(a.uid);
                pool.remove(b.uid);
            }
            BackendServer.log("speed dating " + r.str("type") + ": " + a.uid + (r.path.contains("/refuse/") ? " refuses " : " accepts ") + b.uid);
            if (!r.path.contains("/refuse/")) {
                // the one who accepted calls the inviter (subType 3 voice / 4 video)
                SocialRoutes.imSend(b, a, null, 500, dating(b, a, r.num("type", 1) + 2));
            } else {
                // the inviter, still on the matching screen, waits on
                st.datingPool.computeIfAbsent(r.num("type", 1), k -> new LinkedHashMap<>()).put(b.uid, System.currentTimeMillis());
            }
            return null;
        };
        s.post("/speeddating/accpeted/{acceptAccount}/{inviteesAccount}/{type}", answer);
        s.post("/speeddating/refuse/{acceptAccount}/{inviteesAccount}/{type}", answer);

        // ------------------------------------------------------------ background
        s.post("/api/im/heartbeat/{uid}/{type}", r -> {
            r.user.lastActive = System.currentTimeMillis();
            r.user.appState = r.num("type", 1);
            return null;
        });
        s.post("/app/process_list/{uid}", r -> null);
        s.post(Routes.BASE + "user/message/check_del_conversation/{uid}", r -> new ArrayList<>());
        s.post(Routes.BASE + "user/message/report_del_conversation/{uid}", r -> m("uid", r.user.uid, "popupTip", false));

        // ------------------------------------------------------------ customer service
        s.post("/customer_service/get_index_labels/{uid}", r -> Arrays.asList(m("type", 0, "name", "全部"),
                m("type", 1, "name", "未回访"), m("type", 2, "name", "已回访")));
        s.post("/customer_service/get_index_list/{uid}/{type}", r -> {
            int type = r.num("type", 0);
            List<Map<String, Object>> out = new ArrayList<>();
            for (User u : st.users.values()) {
                List<Map<String, Object>> calls = callRecords(st, u.uid);
                if (u.uid == r.user.uid || (type == 1 && !calls.isEmpty()) || (type == 2 && calls.isEmpty())) {
                    continue;
                }
                Map<String, Object> c = SocialRoutes.card(st, u, r.user);
                c.put("uid", String.valueOf(u.uid));
                c.put("createTime", java.time.Instant.ofEpochMilli(u.createTime).atZone(ZoneId.systemDefault())
                        .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")) + " 注册");
                c.put("callStatus", calls.isEmpty() ? 0 : calls.get(0).get("status"));
                c.put("statusStr", calls.isEmpty() ? "未回访" : calls.get(0).get("statusStr"));
                c.put("callTime", calls.isEmpty() ? 0 : calls.get(0).get("callTime"));
                out.add(c);
            }
            return SocialRoutes.page(r, out, 20);
        });
        s.post("/customer_service/add_call_info", r -> {
            int status = r.num("status", 1);
            st.calls.add(m("targetUid", r.num("targetUid", r.num("uid", 0)), "status", status, "statusStr", CALL_STATUS[Math.min(status, 3)],
                    "remark", r.str("remark"), "callTime", System.currentTimeMillis(), "id", st.nextId()));
            return null;
        });
        s.post("/customer_service/get_call_list", r -> callRecords(st, r.num("targetUid", r.num("uid", 0))));
        s.post("/customer_service/get_call_info", r -> {
            List<Map<String, Object>> calls = callRecords(st, r.num("targetUid", r.num("uid", 0)));
            return calls.isEmpty() ? null : calls.get(0);
        });
        s.post("/customer_service/get_call_status", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 1; i < CALL_STATUS.length; i++) {
                out.add(m("status", i, "statusStr", CALL_STATUS[i]));
            }
            return out;
        });
    }

    static final String[] CALL_STATUS = {"未回访", "已接通", "未接通", "已拒绝"};
    static List<Map<String, Object>> callRecords(Store st, int uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = st.calls.size() - 1; i >= 0; i--) {
            if (st.calls.get(i).get("targetUid").equals(uid)) {
                out.add(st.calls.get(i));
            }
        }
        return out;
    }

    static int[] exchange(Req r) {
        int id = r.num("exchangeId", 0);
        return Arrays.stream(EXCHANGES).filter(x -> x[0] == id).findFirst().orElseThrow(() -> new Fail("兑换档位不存在"));
    }

    static List<Map<String, Object>> prices(int[][] table) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int[] p : table) {
            out.add(m("charmFeeId", p[0], "charmLevel", p[1], "gold", p[2]));
        }
        return out;
    }

    static Map<String, Object> task(int id, String title, String subtitle, String label, boolean done, String key) {
        return m("taskId", id, "title", title, "subtitle", subtitle, "label", label, "icon", "task/" + id + ".png",
                "status", done ? 2 : 0, "linkType", 2, "link", key, "androidLink", key);
    }

    /** A done newbie task is settled once (a red envelope 20001 announces it); claimed, it shows 3 (已结算). */
    static Map<String, Object> newbie(Store st, User u, Map<String, Object> task) {
        if ((int) task.get("status") == 2) {
            Map<String, Object> settlement = st.settlements.values().stream()
                    .filter(x -> x.get("uid").equals(u.uid) && x.get("taskId").equals(task.get("taskId"))).findFirst()
                    .orElseGet(() -> settle(st, u, 20001, (int) task.get("taskId"), (String) task.get("title"), 20));
            task.put("status", "claimed".equals(settlement.get("state")) ? 3 : 2);
        }
        return task;
    }

    /** A reward settled for the user and announced through the IM as a red envelope (notiType 20001 / 20002). */
    static Map<String, Object> settle(Store st, User u, int notiType, int taskId, String title, int gold) {
        int id = st.nextId();
        Map<String, Object> settlement = m("uid", u.uid, "taskId", taskId, "settlementId", id, "title", title,
                "rewardLabel", "金币", "rewardValue", gold, "state", "open");
        st.settlements.put(id, settlement);
        notice(u, notiType, m("taskId", taskId, "settlementId", id, "title", title, "rewardLabel", "金币", "rewardValue", gold));
        return settlement;
    }

    /** A man's chat-up answered: the woman's first reply brings him a reward (20003). */
    static void chatUpAnswered(Store st, User from, User to) {
        if (to.gender == 1 && st.chatted.contains(to.uid + "|" + from.uid) && !st.chatted.contains(from.uid + "|" + to.uid)) {
            st.reward(to, 10, "搭讪回复奖励");
            notice(to, 20003, m("title", "搭讪回复奖励", "rewardLabel", "金币", "rewardValue", 10));
        }
    }

    /** A new user browsing the latest moments on the first day: the moments red packet (20005) until it is claimed. */
    static void browsedMoments(Store st, Req r) {
        User u = r.user;
        if (r.num("targetUserId", 0) == 0 && r.num("type", 0) == 0 && r.num("page", 0) == 0
                && isToday(u.createTime) && !st.cards.getOrDefault(u.uid, new HashMap<>()).containsKey("新人红包")) {
            notice(u, 20005, null);
        }
    }

    static Map<String, Object> item(String label, String key, String icon) {
        return m("label", label, "icon", icon, "linkType", 2, "link", key);
    }

    static Map<String, Object> menu(String label, String key) {
        return m("label", label, "icon", "icon/" + key + ".png", "linkType", 2, "link", key,
                "subIcon", null, "subLabel", null, "badge", false, "separator", false);
    }

    static List<Map<String, Object>> banners(BackendServer s) {
        return Arrays.asList(m("bannerTitle", "邀请好友赚积分", "bannerPicture", "banner/invite.png", "linkType", 2,
                        "androidLink", "InviteFriends", "bannerLink", "InviteFriends", "iosLink", "InviteFriends", "extend", null),
                m("bannerTitle", "完成任务领金币", "bannerPicture", "banner/task.png", "linkType", 2,
                        "androidLink", "TaskCenter", "bannerLink", "TaskCenter", "iosLink", "TaskCenter", "extend", null));
    }

    static boolean isToday(long time) {
        return java.time.Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now());
    }

    static boolean today(java.util.stream.Stream<Long> times) {
        return times.anyMatch(WalletRoutes::isToday);
    }

    static boolean signedToday(Store st, User u) {
        return st.signIns.getOrDefault(u.uid, new ArrayList<>()).contains(LocalDate.now());
    }

    /** Consecutive days signed, ending today or yesterday. */
    static int streak(Store st, User u) {
        List<LocalDate> days = st.signIns.getOrDefault(u.uid, new ArrayList<>());
        LocalDate d = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    static Map<String, Object> rankType(int type, String name, boolean def) {
        List<Map<String, Object>> places = Arrays.asList(m("type", 1, "name", "全国", "def", true), m("type", 2, "name", "同城", "def", false));
        return m("type", type, "name", name, "def", def, "defPicture", "rank/" + type + ".png", "backPicture", "rank/back" + type + ".png",
                "dailogPicture", "rank/dialog" + type + ".png", "disableHomePage", false,
                "subType", Arrays.asList(m("type", 1, "name", "日榜", "def", true, "disableHomePage", false, "subType", places),
                        m("type", 2, "name", "周榜", "def", false, "disableHomePage", false, "subType", places)));
    }

    /** Speed dating: a man needs one minute of the call, at the price hosts start with. */
    static final int DATING_VOICE_GOLD = 30;
    static final int DATING_VIDEO_GOLD = 60;

    /** SpeedDatingAttachment's data: inviter asks invited (subType 1 voice, 2 video; 3, 4 call now). */
    static Map<String, Object> dating(User inviter, User invited, int subType) {
        return m("inviteesAavatar", inviter.avatar, "inviteesName", inviter.nickname, "inviteesAccount", inviter.imAccount,
                "authenticated", inviter.authenticated, "age", Store.age(inviter), "address", inviter.city,
                "acceptAccount", invited.imAccount, "subType", subType);
    }

    /** The board for type / subType (1 day, 2 week) / addressType (1 all, 2 the caller's city). */
    static List<Map<String, Object>> ranking(Store st, Req r) {
        int type = r.num("type", 1);
        long since = (r.num("subType", 1) == 2 ? LocalDate.now().minusDays(6) : LocalDate.now())
                .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        boolean city = r.num("addressType", 1) == 2;
        Map<String, Double> totals = new LinkedHashMap<>();
        for (Event e : st.events) {
            if (e.time < since || e.to == 0) {
                continue;
            }
            String key = type == 1 ? String.valueOf(e.to) : type == 2 ? String.valueOf(e.from)
                    : Math.min(e.from, e.to) + "|" + Math.max(e.from, e.to);
            totals.merge(key, type == 3 ? Math.max(1, e.gold / 10.0) : e.gold, Double::sum);
        }
        List<Map.Entry<String, Double>> sorted = new ArrayList<>(totals.entrySet());
        sorted.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : sorted) {
            String[] ids = e.getKey().split("\\|");
            User a = st.users.get(Integer.parseInt(ids[0]));
            User b = ids.length > 1 ? st.users.get(Integer.parseInt(ids[1])) : null;
            // the city board is empty for a caller whose city is unknown
            if (e.getValue() <= 0 || (city && (r.user.city.isEmpty() || !a.city.equals(r.user.city)))) {
                continue;
            }
            rows.add(rankRow(a, b, rows.size() + 1, e.getValue(), RANK_LABELS[Math.max(1, Math.min(3, type))]));
        }
        return rows;
    }

    static final String[] RANK_LABELS = {"", "魅力值", "财富值", "亲密度"};

    static Map<String, Object> rankRow(User a, User b, int sort, double number, String label) {
        return m("sort", sort, "number", (int) number, "numberLabel", label,
                "fromUid", a.uid, "fromNickname", a.nickname, "fromAvatar", a.avatar, "fromGender", a.gender, "fromAnonymous", false,
                "toUid", b == null ? 0 : b.uid, "toNickname", b == null ? null : b.nickname, "toAvatar", b == null ? null : b.avatar,
                "toGender", b == null ? 0 : b.gender, "toAnonymous", false);
    }

    /** One winners-marquee item: a gift of 520 coins or more. */
    static Map<String, Object> marquee(Store st, Event e) {
        User from = st.users.get(e.from);
        User to = st.users.get(e.to);
        return m("type", 1, "subType", 1, "fromUid", from.uid, "fromNickname", from.nickname, "fromAvatar", from.avatar,
                "fromGender", from.gender, "fromAnonymous", false, "toUid", to.uid, "toNickname", to.nickname,
                "toAvatar", to.avatar, "toGender", to.gender, "toAnonymous", false, "screenTime", 5000, "lockScreen", false,
                "content", "送出了" + SocialRoutes.gift(e.giftId)[1] + "x" + e.count,
                "link", m("linkType", 2, "android", "PersonalHomepage", "key", String.valueOf(to.uid)));
    }

    /** The IM custom notification (notiType, data) the app's main screen turns into its events. */
    static void notice(User to, int notiType, Object data) {
        ImServer.sendCustomNotification(to.imAccount, BackendServer.GSON.toJson(m("notiType", notiType, "data", data)));
    }
}
