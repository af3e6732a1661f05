package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import static backend.Resp.obj;

/**
 * The shared data shapes of api.md §2 (video rows, users, levels, orders...), built from the
 * state for one caller. Every field is present and typed as the app's beans read it.
 */
final class Shapes {

    private Shapes() {
    }

    /** Absolute URL of a path the server serves ("img/..."), for the address the app reaches. */
    static String url(String base, String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        return path.startsWith("http://") || path.startsWith("https://") ? path : base + path;
    }

    static String imgUrl(String base, String imgPath) {
        return imgPath == null || imgPath.isEmpty() ? "" : base + "img/" + imgPath;
    }

    /** The name of an id in one of the seed's filter tables. */
    static String lookup(State st, String table, String idKey, String id, String nameKey) {
        for (JsonElement e : st.seed.getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            if (State.s(o, idKey).equals(id)) {
                return State.s(o, nameKey);
            }
        }
        return "";
    }

    static String duration(int sec) {
        return String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60);
    }

    /** Every distinct name of one kind ("directors" or "actors") in catalogue order. */
    static List<String> people(State st, boolean directors) {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (State.Video v : st.videos.values()) {
            names.addAll(directors ? v.directors : v.actors);
        }
        return new ArrayList<>(names);
    }

    private static List<Object> personTags(State st, List<String> names, boolean directors) {
        List<String> all = people(st, directors);
        List<Object> out = new ArrayList<>();
        for (String n : names) {
            int count = 0;
            for (State.Video v : st.videos.values()) {
                if ((directors ? v.directors : v.actors).contains(n)) {
                    count++;
                }
            }
            out.add(obj("tagid", (directors ? "d" : "a") + (all.indexOf(n) + 1), "tagname", n,
                    "tagtype", directors ? "2" : "3", "itemcount", String.valueOf(count)));
        }
        return out;
    }

    /** A VodRowBean (§2.1); also the HomeVideoBean of channels. No "type" key. */
    static Map<String, Object> vodRow(State st, State.Video v, String base) {
        List<Object> tags = new ArrayList<>();
        for (String tagid : v.tagids) {
            int count = 0;
            for (State.Video x : st.videos.values()) {
                if (x.tagids.contains(tagid)) {
                    count++;
                }
            }
            tags.add(obj("tagid", tagid, "tagname", lookup(st, "attrtags", "tagid", tagid, "tagname"),
                    "tagtype", "1", "itemcount", String.valueOf(count)));
        }
        List<Object> playlist = new ArrayList<>();
        if (v.episodes == 0) {
            playlist.add(obj("playindex", 1, "play_name", "正片", "view_price", 0));
        } else {
            for (int i = 1; i <= v.episodes; i++) {
                playlist.add(obj("playindex", i, "play_name", String.format("第%02d集", i), "view_price", 0));
            }
        }
        String statusText = v.episodes == 0 ? "" : v.episodeStatus == 1 ? "更新至第" + v.episodes + "集" : "全" + v.episodes + "集";
        Map<String, Object> m = obj(
                "vodid", v.vodid, "title", v.title, "intro", v.intro,
                "coverpic", url(base, State.s(st.seed.getAsJsonObject("covers"), v.cateid)),
                "cateid", v.cateid, "catename", lookup(st, "categories", "cateid", v.cateid, "catename"),
                "areaid", v.areaid, "areaname", lookup(st, "areas", "areaid", v.areaid, "areaname"),
                "yearid", v.yearid, "yearname", lookup(st, "years", "yearid", v.yearid, "yearname"),
                "langvoiceid", v.langvoiceid, "langvoicename", lookup(st, "langvoices", "langvoiceid", v.langvoiceid, "langvoicename"),
                "definition", v.definition, "hot", v.hot,
                "episode_total", String.valueOf(v.episodes), "episode_status", String.valueOf(v.episodeStatus),
                "episode_statustext", statusText, "scorenum", v.scorenum, "duration", duration(v.durationSec),
                "upnum", String.valueOf(v.upnum), "downnum", String.valueOf(v.downnum),
                "commentcount", String.valueOf(st.commentCount(v)),
                "playcount_total", String.valueOf(st.playTotal(v)), "playcount_day", String.valueOf(st.playDay(v)),
                "playcount_week", String.valueOf(st.playWeek(v)), "playcount_month", String.valueOf(st.playMonth(v)),
                "createtime", v.createtime, "updatetime", v.updatetime, "portrait", v.portrait,
                "view_price", "0", "vodkey", v.vodid, "subtitle", "", "mosaic", v.mosaic,
                "down_url", "", "play_url", "", "downcount_total", String.valueOf(v.downcount),
                "limit_free", v.limitFree,
                "tags", tags, "director_tags", personTags(st, v.directors, true),
                "actor_tags", personTags(st, v.actors, false), "playlist", playlist);
        return m;
    }

    static List<Object> vodRows(State st, List<State.Video> list, String base) {
        List<Object> out = new ArrayList<>();
        for (State.Video v : list) {
            out.add(vodRow(st, v, base));
        }
        return out;
    }

    /** UserInfo (§2.4). */
    static Map<String, Object> user(State st, State.User u, String base) {
        if (u.guest) {
            return obj("uid", "0", "username", "", "nickname", "游客", "avatar", "", "avatar_url", "",
                    "regtime", st.format(u.regtime), "duetime", "", "dueday", "", "goldcoin", 0, "isvip", "0",
                    "gid", "0", "sysgid", "0", "newmsg", "0", "gender", "0", "email", "~", "mobi", "~", "uniqkey", "");
        }
        boolean vip = st.isVip(u);
        long due = st.vipDue(u);
        return obj("uid", u.uid(), "username", u.username, "nickname", u.nickname, "avatar", u.avatar,
                "avatar_url", imgUrl(base, u.avatar), "regtime", st.format(u.regtime),
                "duetime", vip ? st.format(due) : "", "dueday", vip ? "会员到期：" + st.format(due).substring(0, 10) : "",
                "goldcoin", u.goldcoin, "isvip", vip ? "1" : "0", "gid", String.valueOf(st.gid(u)),
                "sysgid", String.valueOf(st.sysgid(u)), "newmsg", String.valueOf(st.unread(u)), "gender", u.gender,
                "email", u.email, "mobi", u.mobi, "uniqkey", u.uniqkey);
    }

    private static Map<String, Object> group(State st, int gid) {
        JsonObject l = st.level(gid);
        return obj("gid", State.s(l, "gid"), "gname", State.s(l, "gname"), "minup", State.s(l, "minup"));
    }

    /** Uinfo (§2.5): today's remaining plays and downloads and the invitation level progress. */
    static Map<String, Object> uinfo(State st, State.User u) {
        int gid = st.gid(u);
        int next = u.guest ? 1 : Math.min(gid + 1, st.topLevel());
        int need = u.guest ? 0 : Math.max(0, st.level(next).get("minup").getAsInt() - st.invitees(u).size());
        return obj("goldcoin", String.valueOf(u.goldcoin), "play_daily_remainders", st.playsLeft(u),
                "down_daily_remainders", st.downsLeft(u), "next_upgrade_need", need,
                "curr_group", group(st, gid), "next_group", group(st, next));
    }

    /** OrderBean (§2.8). */
    static Map<String, Object> order(State st, State.Order o) {
        return obj("out_trxid", "", "paytype", o.paytype, "payway", o.payway, "itemname", o.itemname,
                "uid", String.valueOf(o.uid), "payid", o.payid, "pay_amount", o.amount,
                "trx_amount", o.ispaid == 1 ? o.amount : "0.00", "createtime", st.format(o.createdAt),
                "paidtime", o.ispaid == 1 ? st.format(o.paidAt > 0 ? o.paidAt : o.createdAt) : "",
                "ispaid", o.ispaid, "paycode", o.paycode);
    }

    static List<Object> orders(State st, List<State.Order> list) {
        List<Object> out = new ArrayList<>();
        for (State.Order o : list) {
            out.add(order(st, o));
        }
        return out;
    }

    static Map<String, Object> card(State.Card c) {
        return obj("cardid", c.cardid, "uid", String.valueOf(c.uid), "name", c.name, "bankname", c.bankname,
                "cardnum", c.cardnum, "isdef", c.isdef ? "1" : "0");
    }
}
