// Stand-in for the app's backend server (not served): sign-in, account, upload and version endpoints.
package backend;

import static backend.BackendServer.m;

import backend.BackendServer.Fail;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;
import backend.Store.User;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Endpoints of sign-in and account, uploads and app start-up. */
class Routes {

    /** The base path of the app's base URL; paths the app declares without "/" land under it. */
    static final String BASE = "/android/";

    static final List<String> MALE_NAMES = Arrays.asList("清风少年", "追梦人", "星河漫步", "北岛南风", "晚风知我意");
    static final List<String> FEMALE_NAMES = Arrays.asList("桃花朵朵", "甜心小鹿", "月下花开", "清浅时光", "半夏微凉");

    static void register(BackendServer s) {
        Store st = s.store;

        // 版本 / 环境切换
        s.open("/app/version/{channel}", r -> {
            Map<String, Object> v = st.versions.get(r.str("channel"));
            if (v == null) {
                throw new Fail("没有该渠道的版本信息");
            }
            return v;
        });

        // 设备初始化 (LS relative, HS root)
        BackendServer.Handler initDevice = r -> {
            String id = r.str("deviceId") == null ? "unknown" : r.str("deviceId");
            st.devices.put(id, r.params.toString());
            return null;
        };
        s.open(BASE + "user/init_device", initDevice);
        s.open("/user/init_device", initDevice);

        // 一键登录: the token "quick-<phone>" stands for the phone the carrier confirmed
        s.open(BASE + "user/third_yidun", r -> {
            String phone = quickPhone(r.str("token"));
            if (phone == null) {
                phone = quickPhone(r.str("accessToken"));
            }
            if (phone == null) {
                throw new Fail("一键登录校验失败");
            }
            User u = st.userByPhone(phone);
            if (u != null) {
                return st.login(u);
            }
            st.verifiedPhones.add(phone);
            Map<String, Object> data = signUpData(st);
            data.put("uid", 0);
            data.put("phone", phone);
            data.put("gender", 0);
            return data;
        });

        // 手机号是否已注册
        // a new number gets its register code at once: the code screen only counts down
        s.open(BASE + "login_register/verification_phone", r -> {
            boolean exists = st.userByPhone(phone(r)) != null;
            if (!exists) {
                st.sendSms("register", phone(r));
            }
            return m("exists", exists);
        });

        // 密码登录
        s.open(BASE + "login_register/phone_login", r -> {
            User u = st.userByPhone(phone(r));
            if (u == null) {
                throw new Fail("该手机号未注册");
            }
            if (u.password == null || !u.password.equalsIgnoreCase(r.str("password"))) {
                throw new Fail("密码错误");
            }
            return st.login(u);
        });

        // 注册验证码
        s.open(BASE + "login_register/send_register_sms", r -> {
            String phone = phone(r);
            if (st.userByPhone(phone) != null) {
                throw new Fail("该手机号已注册");
            }
            st.sendSms("register", phone);
            return null;
        });
        s.open(BASE + "login_register/validate_register_captcha", r -> {
            String phone = phone(r);
            if (!st.checkSms("register", phone, r.str("captcha"))) {
                throw new Fail("验证码错误");
            }
            st.verifiedPhones.add(phone);
            Map<String, Object> data = signUpData(st);
            data.put("result", true);
            return data;
        });

        // 找回密码
        s.open(BASE + "login_register/send_retrieve_password_sms", r -> {
            String phone = phone(r);
            if (st.userByPhone(phone) == null) {
                throw new Fail("该手机号未注册");
            }
            st.sendSms("retrieve", phone);
            return null;
        });
        s.open(BASE + "login_register/validate_retrieve_password_captcha", r -> {
            String phone = phone(r);
            if (!st.checkSms("retrieve", phone, r.str("captcha"))) {
                throw new Fail("验证码错误");
            }
            String token = Store.randomHex(12);
            st.resetTokens.put(phone, token);
            return m("resetPasswordToken", token);
        });
        s.open(BASE + "login_register/retrieve_password", r -> {
            String phone = phone(r);
            User u = st.userByPhone(phone);
            if (u == null || !r.need("resetPasswordToken").equals(st.resetTokens.get(phone))) {
                throw new Fail("重置凭证无效，请重新获取验证码");
            }
            String password = r.need("password");
            if (r.str("confirmPassword") != null && !password.equals(r.str("confirmPassword"))) {
                throw new Fail("两次输入的密码不一致");
            }
            st.resetTokens.remove(phone);
            st.sms.remove("retrieve|" + phone);
            u.password = password;
            return st.login(u);
        });

        // legacy MVP login and reset (same rules, root paths)
        s.open("/user/sign_in", r -> {
            User u = st.userByPhone(phone(r));
            if (u == null || u.password == null || !u.password.equalsIgnoreCase(r.str("password"))) {
                throw new Fail("手机号或密码错误");
            }
            return st.login(u);
        });
        s.open("/user/reset/get_captcha", r -> {
            String phone = phone(r);
            if (st.userByPhone(phone) == null) {
                throw new Fail("该手机号未注册");
            }
            st.sendSms("retrieve", phone);
            return null;
        });
        s.open("/user/reset/verify_captcha", r -> {
            String phone = phone(r);
            if (!st.checkSms("retrieve", phone, r.str("captcha"))) {
                throw new Fail("验证码错误");
            }
            String token = Store.randomHex(12);
            st.resetTokens.put(phone, token);
            return m("token", token);
        });
        s.open("/user/reset/confirm", r -> {
            String phone = phone(r);
            User u = st.userByPhone(phone);
            if (u == null || !r.need("token").equals(st.resetTokens.remove(phone))) {
                throw new Fail("重置凭证无效，请重新获取验证码");
            }
            u.password = r.need("password");
            return null;
        });

        // 完善资料 = 注册
        s.open(BASE + "login_register/improve_information", r -> {
            String openId = r.str("openId");
            String phone = r.str("phone");
            String type = openId == null ? null : st.pendingThird.get(openId);
            if (type == null && (phone == null || !st.verifiedPhones.contains(phone))) {
                throw new Fail("请先验证手机号");
            }
            if (type == null && st.userByPhone(phone) != null) {
                throw new Fail("该手机号已注册");
            }
            int gender = r.num("gender", 0);
            if (gender != 1 && gender != 2) {
                throw new Fail("请选择性别");
            }
            String nickname = r.str("nickname");
            if (nickname == null || nickname.trim().isEmpty()) {
                throw new Fail("请填写昵称");
            }
            User u = st.createUser(nickname.trim(), gender, r.str("avatar"), r.str("birthday"));
            u.invitedCode = r.str("invitedCode");
            if (type != null) {
                st.pendingThird.remove(openId);
                if ("2".equals(type)) {
                    u.qqOpenId = openId;
                } else {
                    u.wechatOpenId = openId;
                }
            } else {
                u.phone = phone;
                st.verifiedPhones.remove(phone);
            }
            return st.login(u);
        });

        // 头像上传失败: back to the default avatar
        s.open(BASE + "login_register/user_avatar_fail/{uid}", r -> {
            User u = r.who(st, "uid");
            u.avatar = Store.defaultAvatar(u.gender);
            return m("maleAvatar", Store.MALE_AVATAR, "femaleAvatar", Store.FEMALE_AVATAR, "avatar", u.avatar);
        });

        // 微信 / QQ 登录. A WeChat code "wx-<openid>" names that WeChat user (any other code is
        // itself the openid); QQ sends its openid.
        BackendServer.Handler thirdUserInfo = r -> {
            String type = r.str("type");
            String openId;
            if ("2".equals(type)) {
                openId = r.need("openId");
            } else {
                String code = r.need("thirdCode");
                openId = code.startsWith("wx-") ? code.substring(3) : code;
                type = "1";
            }
            User u = st.userByOpenId(type, openId);
            if (u != null) {
                return st.login(u);
            }
            st.pendingThird.put(openId, type);
            String tail = openId.length() > 4 ? openId.substring(openId.length() - 4) : openId;
            Map<String, Object> data = signUpData(st);
            data.put("uid", 0);
            data.put("gender", 0);
            if ("2".equals(type)) {
                data.put("qqOpenId", openId);
                data.put("qqNickname", "QQ用户" + tail);
            } else {
                data.put("wechatOpenId", openId);
                data.put("wechatNickname", "微信用户" + tail);
            }
            return data;
        };
        s.open(BASE + "user/get_third_userinfo", thirdUserInfo);
        s.open("/user/get_third_userinfo", thirdUserInfo);

        // 退出登录
        s.open(BASE + "mine/logout/{uid}", r -> {
            if (r.user != null) {
                r.user.token = null;
            }
            return null;
        });

        // 注销账号
        s.post("/mine/user_cancellation/{uid}", r -> {
            r.user.cancelled = true;
            r.user.token = null;
            return null;
        });

        // 设置登录密码
        s.post("/user/set_user_password", r -> {
            r.user.password = r.need("passWord");
            return null;
        });

        // 七牛上传凭证
        s.post("/certification/authentication_upload/{uid}/{type}", r -> m("token", st.uploadToken(r.user.uid)));

        // Qiniu zone query (AutoZone asks its uc host which upload host serves the bucket): this server
        s.open("/v2/query", r -> {
            Map<String, Object> hosts = m("main", List.of("127.0.0.1:" + s.getPort()), "backup", List.of("127.0.0.1:" + s.getPort()));
            return new Raw(200, "application/json", BackendServer.GSON.toJson(m("ttl", 86400,
                    "up", m("acc", hosts, "src", hosts, "old_acc", hosts, "old_src", hosts))).getBytes());
        });

        SocialRoutes.register(s);
        WalletRoutes.register(s);
    }

    /** Requests no route matched: Qiniu form uploads to the root, stored files, else 404. */
    static Object fallback(BackendServer s, Req r) {
        Store st = s.store;
        if ("POST".equals(r.method) && "/".equals(r.path) && r.parts.containsKey("file")) {
            String token = r.str("token");
            if (token == null || !st.uploadTokens.containsKey(token)) {
                return new Raw(401, "application/json", "{\"error\":\"bad token\"}".getBytes());
            }
            byte[] data = r.parts.get("file").bytes;
            String hash = Store.etag(data);
            String key = r.str("key") == null ? hash : r.str("key");
            st.files.put(key, data);
            BackendServer.log("stored " + key + " (" + data.length + " bytes)");
            return new Raw(200, "application/json", BackendServer.GSON.toJson(m("key", key, "hash", hash)).getBytes());
        }
        String key = r.path.substring(1);
        if ("GET".equals(r.method) && st.files.containsKey(key)) {
            return new Raw(200, "application/octet-stream", st.files.get(key));
        }
        return new Raw(404, "application/json", BackendServer.GSON.toJson(BackendServer.error(404, "没有这个接口 " + r.path)).getBytes());
    }

    static String phone(Req r) {
        String phone = r.need("phone").trim();
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        return phone;
    }

    static String quickPhone(String token) {
        return token != null && token.startsWith("quick-") ? token.substring(6) : null;
    }

    /** What the sign-up page offers: random nicknames, default avatars, an upload token. */
    static Map<String, Object> signUpData(Store st) {
        return m("title", "资料还没完善", "text", "完善资料后就能认识更多有趣的人，确定要放弃吗？",
                "maleNicknames", MALE_NAMES, "famaleNicknames", FEMALE_NAMES,
                "maleDefautAavatar", Store.MALE_AVATAR, "famaleDefautAavatar", Store.FEMALE_AVATAR,
                "uploadToken", st.uploadToken(0));
    }
}
