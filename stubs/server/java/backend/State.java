package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The replacement backend's in-memory state (api.md §5.1) and the rules that several areas share
 * (§5.2): sessions and guests, verification codes, levels and daily quotas, tasks and coins, VIP
 * time, messages, media tickets and uploads. The catalogue comes from backend/catalogue.json.
 * Tests read (and, for the payment case only, change) these public fields.
 */
public class State {

    public static final long DAY = 24L * 3600 * 1000;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static class Session {
        public final String token;
        public final long userId;

        Session(String token, long userId) {
            this.token = token;
            this.userId = userId;
        }
    }

    /** A registered user, or a guest (guest == true, shown with uid "0"). */
    public static class User {
        public long id;
        public boolean guest;
        public String serial = "";
        public String mobiprefix = "";
        public String mobi = "~";
        public String email = "~";
        public String username = "";
        public String password = "";
        public String nickname = "";
        public String gender = "0";
        public String avatar = "";
        public String uniqkey = "";
        public long inviterId;
        public long regtime;
        public int goldcoin;
        public final List<long[]> vipGrants = new ArrayList<>(); // {time, days, sysgid}
        // today's counters, reset by State.roll
        public String day = "";
        public final Set<String> playsToday = new HashSet<>();
        public final Set<String> downsToday = new HashSet<>();
        public int commentsToday;
        public boolean signedToday;
        public final Map<String, Integer> taskCount = new HashMap<>();
        public final Map<String, Integer> taskDone = new HashMap<>();
        // activity
        public final LinkedHashMap<String, PlayLog> playlog = new LinkedHashMap<>();
        public final LinkedHashMap<String, PlayLog> downlog = new LinkedHashMap<>();
        public final LinkedHashMap<String, Long> favorites = new LinkedHashMap<>();
        public final Map<String, Integer> votes = new HashMap<>();
        public final Set<Long> commentVotes = new HashSet<>();
        public final Set<String> channelLikes = new HashSet<>();
        public final Map<String, String> boxesOpened = new HashMap<>();

        public String uid() {
            return guest ? "0" : String.valueOf(id);
        }
    }

    public static class PlayLog {
        public String vodid;
        public int playindex;
        public long time;
    }

    public static class Code {
        public String target;
        public String code;
        public long expires;
        public boolean used;
    }

    public static class Video {
        public String vodid, title, intro, cateid, areaid, yearid, langvoiceid, definition, hot, scorenum;
        public String portrait, mosaic, createtime, updatetime;
        public int durationSec, episodes, episodeStatus, limitFree, recommend;
        public final List<String> tagids = new ArrayList<>();
        public final List<String> directors = new ArrayList<>();
        public final List<String> actors = new ArrayList<>();
        public int playBase, dayBase, weekBase, monthBase;
        public int upnum, downnum, downcount;
        public final List<Long> plays = new ArrayList<>();
    }

    public static class Channel {
        public String spid, spname, sptype, coverpic, avatar, cup, age, intro, addtime;
        public final List<String> vodids = new ArrayList<>();
        public int upnum, downnum;
    }

    public static class Comment {
        public long id, uid, parentId, rootId;
        public int depth, upnum, downnum;
        public String vodid, content, ip;
        public long time;
    }

    public static class CoinLog {
        public long id, uid, invitedUid;
        public String cointype, invitedUsername = "", remark = "";
        public int coinnum, balance;
        public long time;
    }

    /** A money order: created unpaid; nothing in this server ever sets ispaid (payment is outside). */
    public static class Order {
        public String payid, pkgid, itemname, paytype, payway, paycode, amount;
        public long uid;
        public int daylen, sysgid;
        public int ispaid;
        public long createdAt, paidAt;
    }

    public static class Card {
        public String cardid, name, bankname, cardnum;
        public long uid;
        public boolean isdef;
    }

    public static class Withdrawal {
        public String wdid, bankname, cardnum, name, errmsg = "";
        public long uid, cents, remitCents, coins;
        public int status;
        public long created, updated;
    }

    public static class Message {
        public long id, uid, senderId;
        public String title, body;
        public long time;
        public boolean read;
    }

    public static class Feedback {
        public long id, uid;
        public int cid;
        public String content, payid = "", payname = "", payaccount = "", replytext = "", replytime = "";
        public final List<String> pics = new ArrayList<>();
        public long time;
    }

    public static class BoxLog {
        public long id, uid;
        public String taskid, tasktype;
        public int coins;
        public long time;
    }

    public static class Upload {
        public String type;
        public byte[] data;
    }

    /** The catalogue seed (backend/catalogue.json); also holds the rule tables. */
    public final JsonObject seed;
    /** Replaceable so that tests can move the day (daily quotas, 22:00 boxes). */
    public volatile Clock clock = Clock.systemDefaultZone();

    public final Map<String, Video> videos = new LinkedHashMap<>();
    public final Map<String, Channel> channels = new LinkedHashMap<>();
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<String, Long> guestsBySerial = new HashMap<>();
    /** verification codes by target: "+8613800000000" for a phone, the address for an e-mail */
    public final Map<String, Code> codes = new HashMap<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<CoinLog> coinLogs = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final List<BoxLog> boxLogs = new ArrayList<>();
    /** media tickets: ticket → "vodid_playindex" */
    public final Map<String, String> tickets = new HashMap<>();
    /** uploaded files by their path under img/ ("upload/N.png") */
    public final Map<String, Upload> uploads = new HashMap<>();
    public final Map<String, Integer> searchCounts = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private long seq = 10000;

    public State() {
        try (InputStream in = State.class.getResourceAsStream("/backend/catalogue.json")) {
            if (in == null) {
                throw new IllegalStateException("backend/catalogue.json is not on the class path");
            }
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            JsonObject o = e.getAsJsonObject();
            Video v = new Video();
            v.vodid = s(o, "vodid");
            v.title = s(o, "title");
            v.intro = s(o, "intro");
            v.cateid = s(o, "cateid");
            v.areaid = s(o, "areaid");
            v.yearid = s(o, "yearid");
            v.langvoiceid = s(o, "langvoiceid");
            v.definition = s(o, "definition");
            v.hot = s(o, "hot");
            v.scorenum = s(o, "scorenum");
            v.portrait = s(o, "portrait");
            v.mosaic = s(o, "mosaic");
            v.createtime = s(o, "createtime");
            v.updatetime = s(o, "updatetime");
            v.durationSec = o.get("duration_sec").getAsInt();
            v.episodes = o.get("episodes").getAsInt();
            v.episodeStatus = o.get("episode_status").getAsInt();
            v.limitFree = o.get("limit_free").getAsInt();
            v.recommend = o.get("recommend").getAsInt();
            for (JsonElement t : o.getAsJsonArray("tagids")) {
                v.tagids.add(t.getAsString());
            }
            for (JsonElement t : o.getAsJsonArray("directors")) {
                v.directors.add(t.getAsString());
            }
            for (JsonElement t : o.getAsJsonArray("actors")) {
                v.actors.add(t.getAsString());
            }
            v.playBase = o.get("playcount_total").getAsInt();
            v.dayBase = o.get("playcount_day").getAsInt();
            v.weekBase = o.get("playcount_week").getAsInt();
            v.monthBase = o.get("playcount_month").getAsInt();
            v.upnum = o.get("upnum").getAsInt();
            v.downnum = o.get("downnum").getAsInt();
            v.downcount = o.get("downcount_total").getAsInt();
            videos.put(v.vodid, v);
        }
        for (JsonElement e : seed.getAsJsonArray("specials")) {
            JsonObject o = e.getAsJsonObject();
            Channel c = new Channel();
            c.spid = s(o, "spid");
            c.spname = s(o, "spname");
            c.sptype = s(o, "sptype");
            c.coverpic = s(o, "coverpic");
            c.avatar = s(o, "avatar");
            c.cup = s(o, "cup");
            c.age = s(o, "age");
            c.intro = s(o, "intro");
            c.addtime = s(o, "addtime");
            c.upnum = o.get("upnum").getAsInt();
            c.downnum = o.get("downnum").getAsInt();
            for (JsonElement t : o.getAsJsonArray("vodids")) {
                c.vodids.add(t.getAsString());
            }
            channels.put(c.spid, c);
        }
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- time ----

    public long now() {
        return clock.millis();
    }

    public String today() {
        return LocalDate.now(clock).toString();
    }

    public String format(long millis) {
        return millis <= 0 ? "" : LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), zone()).format(TIME);
    }

    public long startOfToday() {
        return LocalDate.now(clock).atStartOfDay(zone()).toInstant().toEpochMilli();
    }

    ZoneId zone() {
        return clock.getZone();
    }

    LocalDateTime localNow() {
        return LocalDateTime.now(clock);
    }

    /** The ISO week of today, e.g. "2024-W23" (boxes opened once a week). */
    String thisWeek() {
        LocalDate d = LocalDate.now(clock);
        return d.get(IsoFields.WEEK_BASED_YEAR) + "-W" + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    // ---- ids, tokens, sessions, guests ----

    long nextId() {
        return ++seq;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    int randomInt(int min, int max) {
        return min + random.nextInt(Math.max(1, max - min + 1));
    }

    /** A new session for a user or guest (the guest is kept from now on). */
    public Session openSession(User u) {
        users.put(u.id, u);
        Session s = new Session(randomHex(16), u.id);
        sessions.put(s.token, s);
        return s;
    }

    /**
     * Signs the caller in: its guest session (whose token the app also keeps in its cached pages)
     * names the user from now on; a caller without one gets a new session.
     */
    Session signIn(Session current, User u) {
        if (current == null || !users.containsKey(current.userId) || !users.get(current.userId).guest) {
            return openSession(u);
        }
        users.put(u.id, u);
        Session s = new Session(current.token, u.id);
        sessions.put(s.token, s);
        return s;
    }

    /** Ends every session of a user except the one given. */
    void closeOtherSessions(long userId, String keep) {
        List<String> drop = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.userId == userId && !s.token.equals(keep)) {
                drop.add(s.token);
            }
        }
        for (String t : drop) {
            sessions.remove(t);
        }
    }

    public User newGuest() {
        User g = new User();
        g.id = nextId();
        g.guest = true;
        g.regtime = now();
        g.nickname = "游客";
        return g;
    }

    /** The guest of a device serial (kept), or a new one for this request only. */
    User guestFor(String serial) {
        if (serial == null || serial.isEmpty()) {
            return newGuest();
        }
        Long id = guestsBySerial.get(serial);
        if (id != null && users.containsKey(id)) {
            return users.get(id);
        }
        User g = newGuest();
        g.serial = serial;
        users.put(g.id, g);
        guestsBySerial.put(serial, g.id);
        return g;
    }

    // ---- accounts ----

    public User findPhone(String prefix, String mobi) {
        for (User u : users.values()) {
            if (!u.guest && u.mobi.equals(mobi) && (prefix.isEmpty() || prefix.equals(u.mobiprefix))) {
                return u;
            }
        }
        return null;
    }

    public User findEmail(String email) {
        for (User u : users.values()) {
            if (!u.guest && u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    /** A login name: the username, a bound e-mail or a bound number. */
    public User findAccount(String name) {
        for (User u : users.values()) {
            if (!u.guest && (u.username.equals(name) || u.email.equalsIgnoreCase(name) || u.mobi.equals(name))) {
                return u;
            }
        }
        return null;
    }

    public User findUniqkey(String code) {
        for (User u : users.values()) {
            if (!u.guest && u.uniqkey.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    String newUniqkey() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(letters.charAt(random.nextInt(letters.length())));
            }
            if (findUniqkey(sb.toString()) == null) {
                return sb.toString();
            }
        }
    }

    // ---- verification codes (no SMS or e-mail gateway: the code goes to the log) ----

    /** Makes a 6-digit code for a target, valid for code_ttl_minutes, and prints it. */
    public String sendCode(String target) {
        Code c = new Code();
        c.target = target;
        c.code = String.format("%06d", random.nextInt(1000000));
        c.expires = now() + seed.get("code_ttl_minutes").getAsLong() * 60000L;
        codes.put(target, c);
        System.out.println("[backend] verification code for " + target + ": " + c.code);
        return c.code;
    }

    /** 0 when right, 12 when wrong or never sent, 13 when expired or already used. */
    public int checkCode(String target, String code, boolean consume) {
        Code c = codes.get(target);
        if (c == null || code.isEmpty() || !c.code.equals(code)) {
            return 12;
        }
        if (c.used || c.expires < now()) {
            return 13;
        }
        if (consume) {
            c.used = true;
        }
        return 0;
    }

    /** The last code sent to a target ("+8613800000000" or an e-mail address), or null. */
    public String codeFor(String target) {
        Code c = codes.get(target);
        return c == null ? null : c.code;
    }

    // ---- levels, quotas, VIP ----

    JsonObject level(int gid) {
        JsonArray levels = seed.getAsJsonArray("levels");
        return levels.get(Math.max(0, Math.min(gid, levels.size() - 1))).getAsJsonObject();
    }

    int topLevel() {
        return seed.getAsJsonArray("levels").size() - 1;
    }

    /** Registered people this user invited. */
    public List<User> invitees(User u) {
        List<User> out = new ArrayList<>();
        for (User x : users.values()) {
            if (!x.guest && x.inviterId == u.id) {
                out.add(x);
            }
        }
        return out;
    }

    /** The level from invitations: 0 guest, 1 registered, up to the top level by invite count. */
    public int gid(User u) {
        if (u.guest) {
            return 0;
        }
        int n = invitees(u).size();
        int g = 1;
        for (int i = 1; i <= topLevel(); i++) {
            if (level(i).get("minup").getAsInt() <= n) {
                g = i;
            }
        }
        return g;
    }

    /** {time, days, sysgid} of every VIP grant: bought with coins, or a paid money order. */
    private List<long[]> vipEvents(User u) {
        List<long[]> ev = new ArrayList<>(u.vipGrants);
        for (Order o : orders) {
            if (o.uid == u.id && o.ispaid == 1) {
                ev.add(new long[]{o.paidAt > 0 ? o.paidAt : o.createdAt, o.daylen, o.sysgid});
            }
        }
        Collections.sort(ev, new Comparator<long[]>() {
            @Override
            public int compare(long[] a, long[] b) {
                return Long.compare(a[0], b[0]);
            }
        });
        return ev;
    }

    public long vipDue(User u) {
        long due = 0;
        for (long[] e : vipEvents(u)) {
            due = Math.max(due, e[0]) + e[1] * DAY;
        }
        return due;
    }

    public boolean isVip(User u) {
        return !u.guest && vipDue(u) > now();
    }

    public int sysgid(User u) {
        if (!isVip(u)) {
            return 0;
        }
        long g = 0;
        for (long[] e : vipEvents(u)) {
            g = Math.max(g, e[2]);
        }
        return (int) g;
    }

    /** The level whose quotas apply: a bought VIP gets the top level's. */
    int quotaLevel(User u) {
        if (u.guest) {
            return 0;
        }
        return isVip(u) ? topLevel() : gid(u);
    }

    /** Resets the day's counters when the day has changed. */
    public void roll(User u) {
        String d = today();
        if (!d.equals(u.day)) {
            u.day = d;
            u.playsToday.clear();
            u.downsToday.clear();
            u.commentsToday = 0;
            u.signedToday = false;
            u.taskCount.clear();
            u.taskDone.clear();
        }
    }

    /** Plays left today (9999 for unlimited). */
    public int playsLeft(User u) {
        roll(u);
        int quota = level(quotaLevel(u)).get("plays").getAsInt();
        return quota < 0 ? 9999 : Math.max(0, quota - u.playsToday.size());
    }

    public int downsLeft(User u) {
        roll(u);
        int quota = level(quotaLevel(u)).get("downs").getAsInt();
        return quota < 0 ? 9999 : Math.max(0, quota - u.downsToday.size());
    }

    public int commentsLeft(User u) {
        roll(u);
        int quota = level(quotaLevel(u)).get("comments").getAsInt();
        return quota < 0 ? 9999 : Math.max(0, quota - u.commentsToday);
    }

    // ---- coins and tasks ----

    /** Adds (or, negative, takes) coins and writes a coin-log row. */
    public CoinLog credit(User u, int coins, String label, User invited, String remark) {
        u.goldcoin += coins;
        CoinLog l = new CoinLog();
        l.id = nextId();
        l.uid = u.id;
        l.cointype = label;
        l.coinnum = coins;
        l.balance = u.goldcoin;
        l.time = now();
        l.remark = remark == null ? "" : remark;
        if (invited != null) {
            l.invitedUid = invited.id;
            l.invitedUsername = invited.username;
        }
        coinLogs.add(l);
        return l;
    }

    JsonObject task(String name) {
        return seed.getAsJsonObject("tasks").getAsJsonObject(name);
    }

    /**
     * One step of a daily task: every daynum steps is one completion worth coinnum coins, up to
     * limit completions a day. Returns the coins credited now (0 for guests and capped tasks).
     */
    public int taskStep(User u, String name) {
        if (u.guest) {
            return 0;
        }
        roll(u);
        JsonObject t = task(name);
        int count = u.taskCount.containsKey(name) ? u.taskCount.get(name) + 1 : 1;
        u.taskCount.put(name, count);
        int done = u.taskDone.containsKey(name) ? u.taskDone.get(name) : 0;
        if (done >= t.get("limit").getAsInt() || count % t.get("daynum").getAsInt() != 0) {
            return 0;
        }
        u.taskDone.put(name, done + 1);
        int coins = t.get("coinnum").getAsInt();
        credit(u, coins, t.get("label").getAsString(), null, "");
        return coins;
    }

    // ---- wallet ----

    public long exrate() {
        return seed.get("exrate").getAsLong();
    }

    /** Money (in cents) the user's coins are worth at the exchange rate. */
    public long availableCents(User u) {
        return u.goldcoin * 100L / exrate();
    }

    /** Money held by withdrawals under review or approved and not yet paid out. */
    public long frozenCents(User u) {
        long sum = 0;
        for (Withdrawal w : withdrawals) {
            if (w.uid == u.id && (w.status == 1 || w.status == 2)) {
                sum += w.cents;
            }
        }
        return sum;
    }

    static String money(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    // ---- messages, media tickets, uploads ----

    public Message message(User u, String title, String body) {
        Message m = new Message();
        m.id = nextId();
        m.uid = u.id;
        m.title = title;
        m.body = body;
        m.time = now();
        messages.add(m);
        return m;
    }

    public int unread(User u) {
        int n = 0;
        for (Message m : messages) {
            if (m.uid == u.id && !m.read) {
                n++;
            }
        }
        return n;
    }

    /** A ticket that lets a header-less player or downloader fetch one episode. */
    String ticket(String vodid, int playindex) {
        String t = randomHex(12);
        tickets.put(t, vodid + "_" + playindex);
        return t;
    }

    String upload(byte[] data, String type, String filename) {
        String ext = "png";
        if (filename != null && filename.lastIndexOf('.') >= 0) {
            ext = filename.substring(filename.lastIndexOf('.') + 1).toLowerCase().replaceAll("[^a-z0-9]", "");
        }
        Upload up = new Upload();
        up.data = data;
        up.type = type == null || !type.startsWith("image/") ? "image/" + ("jpg".equals(ext) ? "jpeg" : ext) : type;
        String path = "upload/" + nextId() + "." + (ext.isEmpty() ? "png" : ext);
        uploads.put(path, up);
        return path;
    }

    // ---- catalogue counters ----

    int playsSince(Video v, long since) {
        int n = 0;
        for (Long t : v.plays) {
            if (t >= since) {
                n++;
            }
        }
        return n;
    }

    public int playTotal(Video v) {
        return v.playBase + v.plays.size();
    }

    public int playDay(Video v) {
        return v.dayBase + playsSince(v, startOfToday());
    }

    public int playWeek(Video v) {
        return v.weekBase + playsSince(v, now() - 7 * DAY);
    }

    public int playMonth(Video v) {
        return v.monthBase + playsSince(v, now() - 30 * DAY);
    }

    public int commentCount(Video v) {
        int n = 0;
        for (Comment c : comments) {
            if (c.vodid.equals(v.vodid)) {
                n++;
            }
        }
        return n;
    }
}
