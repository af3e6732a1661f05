package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.Resp.obj;

/**
 * Promotion (api.md §4.9): invitees, coin income, invite links and their QR codes, share texts;
 * tasks, sign-in and mystery boxes (§4.10) with their daily and weekly rules.
 */
final class PromoteApi {

    static final int PAGESIZE = 20;
    static final String[] TASKS = {"adviewclick", "play10", "favorite", "comment", "share", "saveqrcode"};

    private PromoteApi() {
    }

    static void routes(BackendServer s) {
        s.member("ucp/myaff", PromoteApi::invitees);
        s.member("ucp/coinlog/bonuslog", PromoteApi::bonuslog);
        s.member("ucp/task/qrlink", r -> Resp.ok(obj("qrlink", inviteLink(r, r.member()))));
        s.member("ucp/task/qrcode", r -> Resp.bytes("image/png", Qr.png(inviteLink(r, r.member()))));
        s.member("ucp/task/qrcodeSave", r -> Resp.ok(obj("taskdone", r.st.taskStep(r.member(), "saveqrcode"))));
        s.open("ucp/task/share", PromoteApi::share);
        s.member("ucp/task/index", PromoteApi::tasks);
        s.member("ucp/task/sign", PromoteApi::sign);
        s.open("ucp/task/adviewClick", r -> Resp.ok(obj("taskdone", r.st.taskStep(r.actor(), "adviewclick"))));
        s.open("ucp/taskbox/index", PromoteApi::boxes);
        s.member("ucp/taskbox/taskboxopen", PromoteApi::openBox);
        s.member("ucp/taskbox/share", PromoteApi::boxShare);
        s.member("ucp/taskbox/qrcode", r -> Resp.bytes("image/png", Qr.png(inviteLink(r, r.member()))));
    }

    /** The landing page of a user's invite code. */
    static String inviteLink(Req r, State.User u) {
        return r.base + "i/" + u.uniqkey;
    }

    private static String fill(String template, String code, String link) {
        return template.replace("{code}", code).replace("{link}", link);
    }

    /** A phone-like name shown to others with its middle hidden. */
    static String masked(String name) {
        return name.matches("[0-9]{7,}") ? name.substring(0, 3) + "****" + name.substring(name.length() - 4) : name;
    }

    /** #48. */
    static Resp invitees(Req r) {
        State st = r.st;
        List<State.User> list = st.invitees(r.member());
        Collections.reverse(list);
        int page = r.page();
        List<Object> rows = new ArrayList<>();
        for (State.User x : Resp.slice(list, page, PAGESIZE)) {
            rows.add(obj("uid", x.uid(), "username", masked(x.username), "regtime", st.format(x.regtime),
                    "avatar", x.avatar, "avatar_url", Shapes.imgUrl(r.base, x.avatar), "email", "~", "gender", x.gender,
                    "gid", String.valueOf(st.gid(x)), "gids", new ArrayList<Object>(), "goldcoin", 0, "mobi", "~",
                    "newmsg", "0", "sysgid", String.valueOf(st.sysgid(x)), "uniqkey", x.uniqkey));
        }
        return Resp.ok(obj("rows", rows, "pageinfo", Resp.pageinfo(page, PAGESIZE, list.size())));
    }

    /** #49: coin income rows; addinfo counts invitees, invitees who watched, and invite bonuses. */
    static Resp bonuslog(Req r) {
        State st = r.st;
        State.User u = r.member();
        List<State.CoinLog> income = new ArrayList<>();
        int bonus = 0;
        for (State.CoinLog l : st.coinLogs) {
            if (l.uid == u.id && l.coinnum > 0) {
                income.add(l);
                if (l.invitedUid != 0) {
                    bonus += l.coinnum;
                }
            }
        }
        Collections.reverse(income);
        List<State.User> invitees = st.invitees(u);
        int active = 0;
        for (State.User x : invitees) {
            if (!x.playlog.isEmpty()) {
                active++;
            }
        }
        int page = r.page();
        List<Object> rows = new ArrayList<>();
        for (State.CoinLog l : Resp.slice(income, page, PAGESIZE)) {
            rows.add(obj("logid", String.valueOf(l.id), "uid", String.valueOf(l.uid), "cointype", l.cointype,
                    "coinnum", String.valueOf(l.coinnum), "balance", String.valueOf(l.balance),
                    "invited_uid", l.invitedUid == 0 ? "" : String.valueOf(l.invitedUid),
                    "invited_username", masked(l.invitedUsername), "remark", l.remark, "addtime", st.format(l.time)));
        }
        return Resp.ok(obj("logrows", rows, "pageinfo", Resp.pageinfo(page, PAGESIZE, income.size()),
                "addinfo", obj("inviteTotal", String.valueOf(invitees.size()), "activeTotal", String.valueOf(active),
                        "bonusTotal", String.valueOf(bonus))));
    }

    /** #52: the share text with the caller's invite link (guests: the site); share task. */
    static Resp share(Req r) {
        State.User u = r.actor();
        String sharetext = u.guest ? fill(State.s(r.st.seed, "guestsharetext"), "", r.base + "page/home")
                : fill(State.s(r.st.seed, "sharetext"), u.uniqkey, inviteLink(r, u));
        return Resp.ok(obj("sharetext", sharetext, "taskdone", r.st.taskStep(u, "share")));
    }

    /** #50. */
    static Resp tasks(Req r) {
        State st = r.st;
        State.User u = r.member();
        st.roll(u);
        Map<String, Object> data = obj();
        for (String name : TASKS) {
            JsonObject t = st.task(name);
            data.put(name, obj("coinnum", t.get("coinnum").getAsInt(), "daynum", t.get("daynum").getAsInt(),
                    "donenum", u.taskDone.containsKey(name) ? u.taskDone.get(name) : 0, "limit", t.get("limit").getAsInt()));
        }
        data.put("user", Shapes.user(st, u, r.base));
        return Resp.ok(data);
    }

    /** #51: once a day. */
    static Resp sign(Req r) {
        State st = r.st;
        State.User u = r.member();
        st.roll(u);
        if (u.signedToday) {
            return Resp.fail(99, "今日已签到");
        }
        u.signedToday = true;
        JsonObject t = st.task("sign");
        int coins = t.get("coinnum").getAsInt();
        st.credit(u, coins, t.get("label").getAsString(), null, "");
        return Resp.ok(obj("taskdone", coins));
    }

    /**
     * 0 not open, 1 may be opened, 2 opened: invite boxes once when enough people were invited,
     * the daily box from its hour until opened that day, the weekly box from its weekday and hour
     * until opened that week.
     */
    static int boxStatus(State st, State.User u, JsonObject box) {
        if (u.guest) {
            return 0;
        }
        String opened = u.boxesOpened.get(State.s(box, "taskid"));
        LocalDateTime now = st.localNow();
        if (box.has("need")) {
            if (opened != null) {
                return 2;
            }
            return st.invitees(u).size() >= box.get("need").getAsInt() ? 1 : 0;
        }
        if (box.has("daily_hour")) {
            if (st.today().equals(opened)) {
                return 2;
            }
            return now.getHour() >= box.get("daily_hour").getAsInt() ? 1 : 0;
        }
        if (st.thisWeek().equals(opened)) {
            return 2;
        }
        int dow = now.getDayOfWeek().getValue();
        int day = box.get("weekly_day").getAsInt();
        return dow > day || dow == day && now.getHour() >= box.get("weekly_hour").getAsInt() ? 1 : 0;
    }

    static JsonObject box(State st, String taskid) {
        for (JsonElement e : st.seed.getAsJsonArray("boxes")) {
            if (State.s(e.getAsJsonObject(), "taskid").equals(taskid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** #57. */
    static Resp boxes(Req r) {
        State st = r.st;
        State.User u = r.actor();
        List<Object> taskrows = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("boxes")) {
            JsonObject b = e.getAsJsonObject();
            taskrows.add(obj("taskid", State.s(b, "taskid"), "taskname", State.s(b, "taskname"),
                    "tasktype", State.s(b, "tasktype"), "showtype", State.s(b, "showtype"),
                    "taskstatus", boxStatus(st, u, b)));
        }
        List<Object> logrows = new ArrayList<>();
        for (int i = st.boxLogs.size() - 1; i >= 0 && logrows.size() < 20; i--) {
            State.BoxLog l = st.boxLogs.get(i);
            State.User who = st.users.get(l.uid);
            logrows.add(obj("logid", String.valueOf(l.id), "username", masked(who.username), "nickname", who.nickname,
                    "avatar_url", Shapes.imgUrl(r.base, who.avatar), "tasktype", l.tasktype,
                    "addcoin", String.valueOf(l.coins), "prize", l.coins + "金币", "taskstatus", "2",
                    "addtime", st.format(l.time)));
        }
        return Resp.ok(obj("taskrows", taskrows, "logrows", logrows));
    }

    /** #58: only a box in status 1; its coins are drawn from the box's range. */
    static Resp openBox(Req r) {
        State st = r.st;
        State.User u = r.member();
        JsonObject b = box(st, r.p("taskid"));
        if (b == null) {
            return Resp.fail(99, "宝箱不存在");
        }
        int status = boxStatus(st, u, b);
        if (status != 1) {
            return Resp.fail(99, status == 2 ? "宝箱已开启" : "宝箱尚未开启");
        }
        JsonArray range = b.getAsJsonArray("coins");
        int coins = st.randomInt(range.get(0).getAsInt(), range.get(1).getAsInt());
        String period = b.has("need") ? "once" : b.has("daily_hour") ? st.today() : st.thisWeek();
        u.boxesOpened.put(State.s(b, "taskid"), period);
        st.credit(u, coins, "开启" + State.s(b, "tasktype"), null, State.s(b, "taskname"));
        State.BoxLog l = new State.BoxLog();
        l.id = st.nextId();
        l.uid = u.id;
        l.taskid = State.s(b, "taskid");
        l.tasktype = State.s(b, "tasktype");
        l.coins = coins;
        l.time = st.now();
        st.boxLogs.add(l);
        return Resp.ok(obj("taskdone", coins));
    }

    /** #59. */
    static Resp boxShare(Req r) {
        State.User u = r.member();
        String link = inviteLink(r, u);
        return Resp.ok(obj("sharelink", link, "qrlink", link,
                "sharetext", fill(State.s(r.st.seed, "boxsharetext"), u.uniqkey, link), "url", link));
    }
}
