package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static backend.Resp.obj;

/**
 * Accounts (api.md §4.1): guests, verification codes, register, login, logout, password reset and
 * change, profile, avatars, binding a phone or an e-mail, and the Mine page's user info.
 */
final class AccountApi {

    private AccountApi() {
    }

    static void routes(BackendServer s) {
        s.open("init", AccountApi::init);
        s.open("login", AccountApi::login);
        s.open("register", AccountApi::register);
        s.member("logout", AccountApi::logout);
        s.open("forgot", AccountApi::forgot);
        s.open("sms/sendv", AccountApi::sendSms);
        s.open("ucp/user/sendemail", AccountApi::sendEmail);
        s.member("ucp/user/bindmobi", AccountApi::bind);
        s.member("ucp/user/passwd", AccountApi::passwd);
        s.member("ucp/user/profile", AccountApi::profile);
        s.open("sysavatar", AccountApi::sysavatar);
        s.member("attach/upavatar", AccountApi::upavatar);
        s.open("ucp/index", AccountApi::mine);
        s.member("ucp/affcenter", AccountApi::mine);
    }

    /** data of LoginSuccResponse: the token and the user. */
    static Map<String, Object> loginData(Req r, State.Session s) {
        return obj("xxx_api_auth", s.token, "user", Shapes.user(r.st, r.st.users.get(s.userId), r.base));
    }

    /** #1: the caller's guest session, or a new guest. */
    static Resp init(Req r) {
        State.Session s = r.session();
        if (s == null || !r.st.users.containsKey(s.userId) || !r.st.users.get(s.userId).guest) {
            s = r.st.openSession(r.st.guestFor(r.p("serial")));
        }
        return Resp.ok(loginData(r, s));
    }

    /** CommonUtil.encrypt: URL-safe Base64 of the UTF-8 bytes, no padding. */
    static String decrypt(String v) {
        try {
            return new String(Base64.getUrlDecoder().decode(v), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return v;
        }
    }

    /** #2. */
    static Resp login(Req r) {
        State st = r.st;
        State.User u;
        String mobi = r.p("mobi");
        if (!mobi.isEmpty()) {
            u = st.findPhone(r.mobiprefix(), mobi);
        } else {
            String name = decrypt(r.p("username"));
            if (name.isEmpty()) {
                return Resp.fail(2, "请输入账号");
            }
            u = st.findAccount(name);
        }
        if (u == null) {
            return Resp.fail(4, "用户不存在");
        }
        if (!u.password.equals(decrypt(r.p("password")))) {
            return Resp.fail(6, "登录密码错误");
        }
        return Resp.ok(loginData(r, st.signIn(r.session(), u)));
    }

    /** #3: needs the code sent to the number; an invite code raises the inviter's level. */
    static Resp register(Req r) {
        State st = r.st;
        String prefix = r.mobiprefix();
        String mobi = r.p("mobi");
        String password = r.plain("password");
        if (prefix.isEmpty() || mobi.isEmpty() || password.isEmpty()) {
            return Resp.fail(2, "请填写手机号和密码");
        }
        if (st.findPhone(prefix, mobi) != null || st.findAccount(mobi) != null) {
            return Resp.fail(5, "用户已经存在");
        }
        int check = st.checkCode(prefix + mobi, r.p("smscode"), false);
        if (check == 12) {
            return Resp.fail(12, "手机验证码错误");
        }
        if (check == 13) {
            return Resp.fail(13, "验证码已过期");
        }
        State.User inviter = null;
        String invitecode = r.p("invitecode");
        if (!invitecode.isEmpty()) {
            inviter = st.findUniqkey(invitecode);
            if (inviter == null) {
                return Resp.fail(27, "邀请码不正确");
            }
        }
        st.checkCode(prefix + mobi, r.p("smscode"), true);
        State.User u = new State.User();
        u.id = st.nextId();
        u.mobiprefix = prefix;
        u.mobi = mobi;
        u.username = mobi;
        u.nickname = mobi.length() > 4 ? "用户" + mobi.substring(mobi.length() - 4) : "用户" + mobi;
        u.password = password;
        u.gender = "2".equals(r.p("gender")) ? "2" : "1";
        String sysavatar = r.p("sysavatar");
        u.avatar = isSysavatar(st, sysavatar) ? sysavatar : "";
        u.uniqkey = st.newUniqkey();
        u.regtime = st.now();
        u.inviterId = inviter == null ? 0 : inviter.id;
        State.Session session = st.signIn(r.session(), u);
        JsonObject welcome = st.seed.getAsJsonObject("welcome");
        st.message(u, State.s(welcome, "title"), State.s(welcome, "body"));
        if (inviter != null) {
            int bonus = st.seed.get("invite_bonus").getAsInt();
            st.credit(inviter, bonus, "邀请奖励", u, "");
            st.message(inviter, "邀请成功", "你邀请的好友 " + u.username + " 已注册，奖励" + bonus + "金币。");
        }
        return Resp.ok(loginData(r, session));
    }

    private static boolean isSysavatar(State st, String name) {
        JsonObject sys = st.seed.getAsJsonObject("sysavatar");
        for (String g : new String[]{"man", "woman"}) {
            for (JsonElement e : sys.getAsJsonArray(g)) {
                if (e.getAsString().equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** #4: ends this user's sessions. */
    static Resp logout(Req r) {
        State.Session s = r.session();
        if (s != null) {
            r.st.closeOtherSessions(s.userId, "");
        }
        return Resp.ok(obj());
    }

    /** The account a reset names: a phone (mobiprefix + mobi) or an e-mail; target is its code key. */
    private static State.User resetAccount(Req r, String[] target) {
        String email = r.plain("email").trim();
        if (!email.isEmpty()) {
            target[0] = email.toLowerCase();
            return r.st.findEmail(email);
        }
        String prefix = r.mobiprefix();
        target[0] = prefix + r.p("mobi");
        return r.p("mobi").isEmpty() ? null : r.st.findPhone(prefix, r.p("mobi"));
    }

    /** #5: step1 the account exists, step2 the code is right, step3 sets the password. */
    static Resp forgot(Req r) {
        String[] target = new String[1];
        State.User u = resetAccount(r, target);
        if (u == null) {
            return Resp.fail(4, "用户不存在");
        }
        String step = r.p("step");
        if ("step1".equals(step)) {
            return Resp.ok(obj());
        }
        boolean last = "step3".equals(step);
        if (!last && !"step2".equals(step)) {
            return Resp.fail(2, "参数错误");
        }
        if (last && r.plain("password").isEmpty()) {
            return Resp.fail(2, "请输入新密码");
        }
        int check = r.st.checkCode(target[0], r.p("smscode"), last);
        if (check != 0) {
            return Resp.fail(check, check == 12 ? "验证码错误" : "验证码已过期");
        }
        if (last) {
            u.password = r.plain("password");
        }
        return Resp.ok(obj());
    }

    /** #6. */
    static Resp sendSms(Req r) {
        String prefix = r.mobiprefix();
        String mobi = r.p("mobi");
        if (prefix.isEmpty() || !mobi.matches("[0-9]{5,15}")) {
            return Resp.fail(2, "手机号不正确");
        }
        r.st.sendCode(prefix + mobi);
        return Resp.ok(obj());
    }

    /** #7. */
    static Resp sendEmail(Req r) {
        String email = r.plain("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Resp.fail(2, "邮箱格式不正确");
        }
        r.st.sendCode(email.toLowerCase());
        return Resp.ok(obj());
    }

    /** #8: binds a phone (mobiprefix, mobi, smscode) or an e-mail (email, emailcode). */
    static Resp bind(Req r) {
        State st = r.st;
        State.User u = r.member();
        String email = r.plain("email").trim();
        boolean byMail = !email.isEmpty();
        String target = byMail ? email.toLowerCase() : r.mobiprefix() + r.p("mobi");
        if (!byMail && r.p("mobi").isEmpty()) {
            return Resp.fail(2, "请输入手机号");
        }
        if (!(byMail ? u.email : u.mobi).startsWith("~")) {
            return Resp.fail(15, byMail ? "已经绑定邮箱" : "已经绑定手机");
        }
        State.User other = byMail ? st.findEmail(email) : st.findPhone(r.mobiprefix(), r.p("mobi"));
        if (other != null && other != u) {
            return Resp.fail(14, byMail ? "邮箱已被绑定" : "手机号已被绑定");
        }
        int check = st.checkCode(target, r.any(byMail ? "emailcode" : "smscode", "smscode", "emailcode"), true);
        if (check != 0) {
            return Resp.fail(check, check == 12 ? "验证码错误" : "验证码已过期");
        }
        if (byMail) {
            u.email = email;
        } else {
            u.mobiprefix = r.mobiprefix();
            u.mobi = r.p("mobi");
        }
        return Resp.ok(obj());
    }

    /** #9: the user's other sessions end. */
    static Resp passwd(Req r) {
        State.User u = r.member();
        if (!u.password.equals(r.plain("password_old"))) {
            return Resp.fail(6, "原密码错误");
        }
        String pw = r.plain("password");
        if (pw.isEmpty() || !pw.equals(r.plain("password_confirm"))) {
            return Resp.fail(2, "两次输入的密码不一致");
        }
        u.password = pw;
        State.Session s = r.session();
        r.st.closeOtherSessions(u.id, s.token);
        return Resp.ok(loginData(r, s));
    }

    /** #10: nickname and/or gender. */
    static Resp profile(Req r) {
        State.User u = r.member();
        String nickname = r.plain("nickname");
        String gender = r.p("gender");
        if (nickname.isEmpty() && gender.isEmpty()) {
            return Resp.fail(2, "参数错误");
        }
        if (!gender.isEmpty() && !gender.matches("[012]")) {
            return Resp.fail(2, "性别参数错误");
        }
        if (!nickname.isEmpty()) {
            u.nickname = nickname;
        }
        if (!gender.isEmpty()) {
            u.gender = gender;
        }
        return Resp.ok(obj());
    }

    /** #11. */
    static Resp sysavatar(Req r) {
        JsonObject sys = r.st.seed.getAsJsonObject("sysavatar");
        Map<String, Object> lists = obj();
        for (String g : new String[]{"man", "woman"}) {
            List<String> names = new ArrayList<>();
            for (JsonElement e : sys.getAsJsonArray(g)) {
                names.add(e.getAsString());
            }
            lists.put(g, names);
        }
        return Resp.ok(obj("sysavatar", lists, "xxx_api_auth", r.currentToken()));
    }

    /** #12: multipart file part "upfile" becomes the avatar. */
    static Resp upavatar(Req r) {
        Req.Part part = r.files.get("upfile");
        if (part == null || part.data.length == 0) {
            return Resp.fail(2, "请选择图片");
        }
        State.User u = r.member();
        u.avatar = r.st.upload(part.data, part.type, part.filename);
        String url = Shapes.imgUrl(r.base, u.avatar);
        return Resp.ok(obj("url", url, "avatar", u.avatar, "avatar_url", url));
    }

    /** #13 / #14: user, today's quotas and level, signed flag; guests get a guest user. */
    static Resp mine(Req r) {
        State.User u = r.actor();
        r.st.roll(u);
        return Resp.ok(obj("signed", u.signedToday ? "1" : "0", "user", Shapes.user(r.st, u, r.base),
                "uinfo", Shapes.uinfo(r.st, u)));
    }
}
