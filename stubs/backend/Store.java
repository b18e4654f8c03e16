// Stand-in for the app's backend server (not served): the in-memory data that the server's answers come from.
package backend;

import com.netease.nimlib.local.ImServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/** All state; callers hold its monitor. */
class Store {

    static final SecureRandom RANDOM = new SecureRandom();
    static final String MALE_AVATAR = "avatar/default_male.png";
    static final String FEMALE_AVATAR = "avatar/default_female.png";
    static final String BUCKET = "app-media";

    static class User {
        int uid;
        String phone;
        String password;
        String nickname;
        int gender;
        String avatar;
        String birthday;
        String token;
        String imAccount;
        String imToken;
        String wechatOpenId;
        String qqOpenId;
        String invitedCode;
        String signature = "";
        long createTime = System.currentTimeMillis();
        long lastActive;
        int appState;
        double lon;
        double lat;
        String city = "";
        Map<String, String> profile = new LinkedHashMap<>();
        int gold;
        int score;
        int spent;
        List<Integer> tags = new ArrayList<>();
        List<Photo> album = new ArrayList<>();
        Map<String, Object> voiceSign;
        int showGift = 1;
        int showGuard = 1;
        int realAuthenticated;
        int authenticated;
        String realName;
        String idCard;
        String realPersonPhoto;
        int faceTries;
        int textPrice = 0;
        int voicePrice = 0;
        int videoPrice = 0;
        boolean voiceOpen = true;
        boolean videoOpen = true;
        Map<String, Object> payAccount;
        String career;
        boolean cupid;
        String headlineAnswer;
        Set<Integer> blacklist = new HashSet<>();
        boolean cancelled;
    }

    static class Photo {
        int imageId;
        String url;
        Set<Integer> likes = new HashSet<>();

        Photo(int imageId, String url) {
            this.imageId = imageId;
            this.url = url;
        }
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    private int nextUid = 100001;
    private int nextId = 1;

    final Map<String, String> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Set<String> verifiedPhones = new HashSet<>();
    final Map<String, String> resetTokens = new HashMap<>();
    final Map<String, String> devices = new HashMap<>();
    /** Third-party identities met but not yet signed up: openId -> "1" WeChat / "2" QQ. */
    final Map<String, String> pendingThird = new HashMap<>();
    final Map<String, Integer> uploadTokens = new HashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> versions = new HashMap<>();

    /** uid -> uids that user follows. */
    final Map<Integer, Set<Integer>> following = new HashMap<>();
    /** "from|to" -> intimacy that from built toward to (messages, gifts, calls). */
    final Map<String, Double> intimacy = new HashMap<>();
    /** "from|to": guard relations ended by either side. */
    final Set<String> unguarded = new HashSet<>();
    /** "from|to": from already greeted (搭讪) or chatted with to. */
    final Set<String> chatted = new HashSet<>();
    final List<Event> events = new ArrayList<>();
    final List<Moment> moments = new ArrayList<>();
    final List<Map<String, Object>> notices = new ArrayList<>();
    final List<Map<String, Object>> complaints = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Integer, List<Map<String, Object>>> scoreRecords = new HashMap<>();
    /** uid -> what the user's coins did (recharges, spending, rewards), newest first. */
    final Map<Integer, List<Map<String, Object>>> goldRecords = new HashMap<>();
    final Map<Integer, List<java.time.LocalDate>> signIns = new HashMap<>();
    final Map<Integer, Map<String, Integer>> cards = new HashMap<>();
    /** Rewards the server settled and announced (red envelopes): settlementId -> uid, taskId, reward, state. */
    final Map<Integer, Map<String, Object>> settlements = new LinkedHashMap<>();
    /** Customer-service follow-up call records, newest last. */
    final List<Map<String, Object>> calls = new ArrayList<>();
    /** Speed-dating pools by call type: uid -> time joined. */
    final Map<Integer, Map<Integer, Long>> datingPool = new HashMap<>();

    /** Coins moving from one user to another (message, gift, call, chat-up). */
    static class Event {
        final long time = System.currentTimeMillis();
        final int from;
        final int to;
        final int gold;
        final String kind;
        final int giftId;
        final int count;

        Event(int from, int to, int gold, String kind, int giftId, int count) {
            this.from = from;
            this.to = to;
            this.gold = gold;
            this.kind = kind;
            this.giftId = giftId;
            this.count = count;
        }
    }

    static class Moment {
        int id;
        int uid;
        int type;
        String textInfo;
        List<String> urls = new ArrayList<>();
        int w;
        int h;
        long createTime = System.currentTimeMillis();
        final Map<Integer, Long> likes = new LinkedHashMap<>();
    }

    static class Order {
        String orderId;
        int uid;
        int productId;
        int gold;
        int amount;
        int payType;
        boolean paid;
    }

    int nextId() {
        return nextId++;
    }

    // ---------------------------------------------------------------- users

    User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (token.equals(u.token) && !u.cancelled) {
                return u;
            }
        }
        return null;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (phone != null && phone.equals(u.phone) && !u.cancelled) {
                return u;
            }
        }
        return null;
    }

    User userByOpenId(String type, String openId) {
        for (User u : users.values()) {
            if (!u.cancelled && openId != null && openId.equals("2".equals(type) ? u.qqOpenId : u.wechatOpenId)) {
                return u;
            }
        }
        return null;
    }

    User userByIm(String imAccount) {
        for (User u : users.values()) {
            if (u.imAccount.equals(imAccount)) {
                return u;
            }
        }
        return null;
    }

    User createUser(String nickname, int gender, String avatar, String birthday) {
        User u = new User();
        u.uid = nextUid++;
        u.nickname = nickname;
        u.gender = gender;
        u.avatar = avatar == null || avatar.isEmpty() ? defaultAvatar(gender) : avatar;
        u.birthday = birthday;
        u.imAccount = "im" + u.uid;
        u.imToken = randomHex(16);
        u.lastActive = System.currentTimeMillis();
        if (gender == 2) {
            // hosts start at the first paid step of each price list
            u.textPrice = 10;
            u.voicePrice = 30;
            u.videoPrice = 60;
        }
        users.put(u.uid, u);
        // the name and avatar the chat screens show; the IM account itself starts at its first log-in
        ImServer.putUser(u.imAccount, null, u.nickname, u.avatar);
        return u;
    }

    /** A new session token for the user. */
    Map<String, Object> login(User u) {
        u.token = randomHex(16);
        u.lastActive = System.currentTimeMillis();
        return userBean(u);
    }

    static String defaultAvatar(int gender) {
        return gender == 2 ? FEMALE_AVATAR : MALE_AVATAR;
    }

    /** UserBean as the app keeps it after login. */
    static Map<String, Object> userBean(User u) {
        return BackendServer.m("uid", u.uid, "phone", u.phone, "nickname", u.nickname, "gender", u.gender,
                "avatar", u.avatar, "birthday", u.birthday, "token", u.token,
                "imAccount", u.imAccount, "imToken", u.imToken);
    }

    static int age(User u) {
        if (u.birthday == null || u.birthday.length() < 4) {
            return 0;
        }
        try {
            return java.time.Year.now().getValue() - Integer.parseInt(u.birthday.substring(0, 4));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Online: logged in to the IM stand-in of this process, or signed in and active in the last 5 minutes. */
    static boolean online(User u) {
        return u.imAccount.equals(com.netease.nimlib.local.ImServer.getAccount()) || u.token != null && System.currentTimeMillis() - u.lastActive < 5 * 60_000L;
    }

    // ---------------------------------------------------------------- relations

    boolean follows(int from, int to) {
        return following.getOrDefault(from, Set.of()).contains(to);
    }

    void follow(int from, int to, boolean on) {
        if (on) {
            following.computeIfAbsent(from, k -> new HashSet<>()).add(to);
        } else {
            following.getOrDefault(from, new HashSet<>()).remove(to);
        }
    }

    List<User> followers(int uid) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (follows(u.uid, uid) && !u.cancelled) {
                list.add(u);
            }
        }
        return list;
    }

    double intimacyOf(int from, int to) {
        return intimacy.getOrDefault(from + "|" + to, 0.0);
    }

    /** Intimacy of the pair, both directions together. */
    double pairIntimacy(int a, int b) {
        return intimacyOf(a, b) + intimacyOf(b, a);
    }

    void addIntimacy(int from, int to, double value) {
        intimacy.merge(from + "|" + to, value, Double::sum);
    }

    static final double GUARD_INTIMACY = 20;

    /** from guards to once from built enough intimacy toward to and nobody ended it. */
    boolean guards(int from, int to) {
        return intimacyOf(from, to) >= GUARD_INTIMACY && !unguarded.contains(from + "|" + to);
    }

    /** The users guarding uid, most intimate first. */
    List<User> guardians(int uid) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.uid != uid && guards(u.uid, uid)) {
                list.add(u);
            }
        }
        list.sort((a, b) -> Double.compare(intimacyOf(b.uid, uid), intimacyOf(a.uid, uid)));
        return list;
    }

    /** Moves coins from payer to receiver (the receiver earns points) and records the event. */
    void spend(User from, User to, int gold, String kind, int giftId, int count) {
        from.gold -= gold;
        from.spent += gold;
        addGoldRecord(from.uid, -gold, to == null ? kind : kind + " " + to.nickname);
        if (to != null) {
            to.score += gold;
            if (gold > 0) {
                addScoreRecord(to.uid, gold, "收益", kind + "收入 来自" + from.nickname, 0);
            }
        }
        events.add(new Event(from.uid, to == null ? 0 : to.uid, gold, kind, giftId, count));
    }

    void addScoreRecord(int uid, int score, String label, String remark, int withdrawState) {
        scoreRecords.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, BackendServer.m(
                "createTime", System.currentTimeMillis(), "label", label, "remark", remark,
                "score", score, "withdrawState", withdrawState, "showDate", false, "type", withdrawState == 0 ? 1 : 2));
    }

    /** Coins in (gold > 0: type 1) or out (type 2), as the coin details list them. */
    void addGoldRecord(int uid, int gold, String remark) {
        goldRecords.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, BackendServer.m("createTime", System.currentTimeMillis(),
                "gold", Math.abs(gold), "remark", remark, "type", gold > 0 ? 1 : 2, "showDate", false));
    }

    void reward(User u, int gold, String remark) {
        u.gold += gold;
        addGoldRecord(u.uid, gold, remark);
    }

    boolean payOrder(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.paid) {
            return false;
        }
        o.paid = true;
        reward(users.get(o.uid), o.gold, "充值" + o.amount + "元");
        BackendServer.log("order " + orderId + " paid, +" + o.gold + " coins to " + o.uid);
        return true;
    }

    // ---------------------------------------------------------------- sms and tokens

    String sendSms(String purpose, String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        sms.put(purpose + "|" + phone, code);
        lastSms.put(phone, code);
        BackendServer.log("SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    boolean checkSms(String purpose, String phone, String code) {
        return code != null && code.equals(sms.get(purpose + "|" + phone));
    }

    /** A Qiniu-style upload token "accessKey:sign:base64(policy)" that the upload endpoint accepts. */
    String uploadToken(int uid) {
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = "{\"scope\":\"" + BUCKET + "\",\"deadline\":" + deadline + "}";
        // In a Qiniu upload token, the middle part is the url-safe base64 HMAC-SHA1 of the encoded
        // policy, signed with the secret key. In this stub it is random hex, so the token is only
        // known to be valid because it is stored in uploadTokens.
        String token = "backend:" + randomHex(10) + ":"
                + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        uploadTokens.put(token, uid);
        return token;
    }

    /** Qiniu's etag for a file up to 4 MB: url-safe base64 of 0x16 and the SHA-1. */
    /**
     * The face compare of the real-person check, without a face service: both files are pictures
     * and their average colours lie within 48 (of 255) per channel.
     */
    static boolean sameFace(byte[] a, byte[] b) {
        int[] x = averageColour(a);
        int[] y = averageColour(b);
        if (x == null || y == null) {
            return false;
        }
        for (int i = 0; i < 3; i++) {
            if (Math.abs(x[i] - y[i]) > 48) {
                return false;
            }
        }
        return true;
    }

    private static int[] averageColour(byte[] data) {
        try {
            BufferedImage image = data == null ? null : ImageIO.read(new ByteArrayInputStream(data));
            if (image == null) {
                return null;
            }
            long[] sum = new long[3];
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    int rgb = image.getRGB(x, y);
                    sum[0] += (rgb >> 16) & 0xff;
                    sum[1] += (rgb >> 8) & 0xff;
                    sum[2] += rgb & 0xff;
                }
            }
            long n = (long) image.getWidth() * image.getHeight();
            return new int[]{(int) (sum[0] / n), (int) (sum[1] / n), (int) (sum[2] / n)};
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * For files up to 4 MB this matches Qiniu's etag. Qiniu's etag differs for larger files: it
     * hashes each 4 MB block, takes the SHA-1 of those block hashes, and uses 0x96 as the first
     * byte. This stub hashes the whole file at once and always uses 0x16, at any size.
     */
    static String etag(byte[] data) {
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(data);
            byte[] out = new byte[21];
            out[0] = 0x16;
            System.arraycopy(sha1, 0, out, 1, 20);
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- versions

    void publishVersion(String channel, String versionName, int updateType, String updateAddress) {
        StringBuilder code = new StringBuilder();
        for (String part : versionName.split("\\.")) {
            code.append(String.format("%2s", part).replace(' ', '0'));
        }
        versions.put(channel, BackendServer.m("version", Integer.parseInt(code.toString()), "appVersion", versionName,
                "updateType", updateType, "updateAddress", updateAddress));
    }
}
