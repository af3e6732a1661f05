package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Resp.obj;

/**
 * Global config, ads and version (api.md §4.2) and the catalogue (§4.3): home tabs, the vod/{spec}
 * lists (classify filters, rankings, "more"), search with hot words, and channels (specials).
 */
final class CatalogueApi {

    static final int PAGESIZE = 12;
    private static final Set<String> LINKS = new HashSet<>(
            Arrays.asList("pic", "url", "link", "chanlogo", "paylogo", "coverpic"));

    private CatalogueApi() {
    }

    static void routes(BackendServer s) {
        s.open("getGlobalData", CatalogueApi::globalData);
        s.open("index", CatalogueApi::home);
        s.open("search", CatalogueApi::search);
        s.openPrefix("special/detail/", CatalogueApi::channelDetail);
        s.openPrefix("special/up/", CatalogueApi::channelUp);
        s.openPrefix("special/", CatalogueApi::channels);
        s.openPrefix("vod/", CatalogueApi::listing);
    }

    /** A seed object or list with its relative image and link paths made absolute. */
    static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                out.add(absolute(x, base));
            }
            return out;
        }
        if (!e.isJsonObject()) {
            return e;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            String k = en.getKey();
            JsonElement v = en.getValue();
            if (v.isJsonPrimitive() && LINKS.contains(k)) {
                out.addProperty(k, Shapes.url(base, v.getAsString()));
            } else {
                out.add(k, absolute(v, base));
            }
        }
        return out;
    }

    /** #15. appver reports the caller's own version, so no update is offered (none exists). */
    static Resp globalData(Req r) {
        State st = r.st;
        JsonObject seed = st.seed;
        String version = r.p("version").isEmpty() ? "1.0.0" : r.p("version");
        String appUrl = r.base + "page/app";
        List<String> appUrls = new ArrayList<>();
        appUrls.add(appUrl);
        appUrls.add(appUrl);
        JsonObject tasks = seed.getAsJsonObject("tasks");
        JsonObject dscr = seed.getAsJsonObject("promotion_earn_dscr");
        int bonus = seed.get("invite_bonus").getAsInt();
        List<Object> hotcategories = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            hotcategories.add(obj("catename", State.s(c, "catename"),
                    "url", "listing-" + State.s(c, "cateid") + "-0-0-0-0-0-"));
        }
        return Resp.ok(obj(
                "xxx_api_auth", r.currentToken(),
                "app_launch_times_adshow", State.s(seed, "app_launch_times_adshow"),
                "appver", obj("AndroidVer", version, "AndroidUrl", appUrl, "AndroidUrls", appUrls,
                        "AndroidTips", "当前已是最新版本", "iOSVer", "", "iOSUrl", "", "iOSTips", ""),
                "adgroups", absolute(seed.getAsJsonObject("ads"), r.base),
                "adrows", new ArrayList<Object>(),
                "newurl", r.base + "page/home",
                "popuptext", State.s(seed, "popuptext"),
                "popuptext_v2", seed.getAsJsonObject("popuptext_v2"), // link is the notice's title, text its body
                "promotion_earn_dscr", obj("point1_text", State.s(dscr, "point1_text"), "point1_coin", String.valueOf(bonus),
                        "point2_text", State.s(dscr, "point2_text"),
                        "point2_coin", boxCoins(seed), "illustrate", State.s(dscr, "illustrate")),
                "hotwords", hotwords(st),
                "hottags", seed.getAsJsonArray("hottags"),
                "hotcategories", hotcategories));
    }

    private static String boxCoins(JsonObject seed) {
        JsonArray coins = seed.getAsJsonArray("boxes").get(0).getAsJsonObject().getAsJsonArray("coins");
        return coins.get(0).getAsInt() + "-" + coins.get(1).getAsInt();
    }

    /** The seed's hot words, then words that found something, most searched first. */
    static List<Object> hotwords(State st) {
        List<Object> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("hotwords")) {
            JsonObject o = e.getAsJsonObject();
            out.add(obj("dspwd", State.s(o, "dspwd"), "schwd", State.s(o, "schwd")));
            seen.add(State.s(o, "schwd"));
        }
        List<Map.Entry<String, Integer>> searched = new ArrayList<>(st.searchCounts.entrySet());
        Collections.sort(searched, new Comparator<Map.Entry<String, Integer>>() {
            @Override
            public int compare(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
                return b.getValue() - a.getValue();
            }
        });
        for (Map.Entry<String, Integer> e : searched) {
            if (out.size() >= 10) {
                break;
            }
            if (!seen.contains(e.getKey())) {
                out.add(obj("dspwd", e.getKey(), "schwd", e.getKey()));
            }
        }
        return out;
    }

    static List<State.Video> all(State st, String cateid) {
        List<State.Video> out = new ArrayList<>();
        for (State.Video v : st.videos.values()) {
            if (cateid.isEmpty() || "0".equals(cateid) || v.cateid.equals(cateid)) {
                out.add(v);
            }
        }
        return out;
    }

    static void sortBy(final State st, List<State.Video> list, final String how) {
        Collections.sort(list, new Comparator<State.Video>() {
            @Override
            public int compare(State.Video a, State.Video b) {
                switch (how) {
                    case "hot":
                        return st.playTotal(b) - st.playTotal(a);
                    case "day":
                        return st.playDay(b) - st.playDay(a);
                    case "week":
                        return st.playWeek(b) - st.playWeek(a);
                    case "month":
                        return st.playMonth(b) - st.playMonth(a);
                    case "score":
                        return Double.compare(Double.parseDouble(b.scorenum), Double.parseDouble(a.scorenum));
                    default:
                        return b.updatetime.compareTo(a.updatetime);
                }
            }
        });
    }

    /** #16: home tab 0 all, 1 films, 2 series, 3 anime, 4 variety. */
    static Resp home(Req r) {
        State st = r.st;
        int tab = r.intParam("tab", 0);
        String cateid = State.s(st.seed.getAsJsonObject("tabs"), String.valueOf(tab));
        List<Object> slides = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("slides")) {
            JsonObject o = e.getAsJsonObject();
            boolean onTab = false;
            for (JsonElement t : o.getAsJsonArray("tabs")) {
                onTab |= t.getAsInt() == tab;
            }
            if (onTab) {
                slides.add(obj("pic", Shapes.url(r.base, State.s(o, "pic")), "title", State.s(o, "title"),
                        "url", Shapes.url(r.base, State.s(o, "url")), "vodid", State.s(o, "vodid"),
                        "scene", State.s(o, "scene"), "spid", State.s(o, "spid"), "params", ""));
            }
        }
        List<State.Video> pool = all(st, cateid);
        List<State.Video> day = new ArrayList<>();
        for (State.Video v : pool) {
            if (v.recommend == 1) {
                day.add(v);
            }
        }
        sortBy(st, day, "day");
        List<State.Video> hot = new ArrayList<>();
        for (State.Video v : pool) {
            if ("1".equals(v.hot)) {
                hot.add(v);
            }
        }
        sortBy(st, hot, "hot");
        List<Object> nested = new ArrayList<>();
        if (cateid.isEmpty()) {
            for (JsonElement e : st.seed.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                List<State.Video> latest = all(st, State.s(c, "cateid"));
                sortBy(st, latest, "latest");
                nested.add(obj("caption", "最新" + State.s(c, "catename"),
                        "morelink", "listing-" + State.s(c, "cateid") + "-0-0-0-0-1-",
                        "vodrows", Shapes.vodRows(st, Resp.slice(latest, 1, 6), r.base)));
            }
        } else {
            String name = Shapes.lookup(st, "categories", "cateid", cateid, "catename");
            List<State.Video> latest = new ArrayList<>(pool);
            sortBy(st, latest, "latest");
            nested.add(obj("caption", "最新" + name, "morelink", "listing-" + cateid + "-0-0-0-0-1-",
                    "vodrows", Shapes.vodRows(st, Resp.slice(latest, 1, 6), r.base)));
            List<State.Video> best = new ArrayList<>(pool);
            sortBy(st, best, "score");
            nested.add(obj("caption", "高分" + name, "morelink", "listing-" + cateid + "-0-0-0-0-3-",
                    "vodrows", Shapes.vodRows(st, Resp.slice(best, 1, 6), r.base)));
        }
        return Resp.ok(obj("xxx_api_auth", r.tokenForReply(), "sliderows", slides,
                "dayrows", Shapes.vodRows(st, Resp.slice(day, 1, 6), r.base),
                "hotrows", Shapes.vodRows(st, Resp.slice(hot, 1, 6), r.base), "nestedrows", nested));
    }

    /** The eleven filter tables of §2.7, with every alias a screen may read. */
    static Map<String, Object> filters(State st) {
        JsonObject seed = st.seed;
        Map<String, Object> m = obj();
        m.put("categories", seed.getAsJsonArray("categories"));
        m.put("areas", seed.getAsJsonArray("areas"));
        m.put("years", seed.getAsJsonArray("years"));
        m.put("attrtags", seed.getAsJsonArray("attrtags"));
        List<Object> langs = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("langvoices")) {
            JsonObject o = e.getAsJsonObject();
            langs.add(obj("langvoiceid", State.s(o, "langvoiceid"), "langvoicename", State.s(o, "langvoicename"),
                    "keyid", Integer.parseInt(State.s(o, "langvoiceid")), "value", State.s(o, "langvoicename")));
        }
        m.put("langvoices", langs);
        for (String key : new String[]{"definitions", "durations", "freetypes", "mosaics", "orders"}) {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray(key)) {
                JsonObject o = e.getAsJsonObject();
                rows.add(obj("keyid", o.get("keyid").getAsInt(), "value", State.s(o, "value")));
            }
            m.put(key, rows);
        }
        return m;
    }

    private static JsonObject keyRow(State st, String table, String keyid) {
        for (JsonElement e : st.seed.getAsJsonArray(table)) {
            if (State.s(e.getAsJsonObject(), "keyid").equals(keyid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean set(String slot) {
        return !slot.isEmpty() && !"0".equals(slot);
    }

    /**
     * #17 vod/{spec}: listing-{6 or 9 filters}-{page}, {day,week,month}-{cateid}-...-{page},
     * {recommend,hot,latest}-...-{page}.
     */
    static Resp listing(Req r) {
        State st = r.st;
        String spec = r.path.substring("vod/".length());
        if (spec.contains("/")) {
            return Resp.fail(8, "访问的服务不存在");
        }
        String[] t = spec.split("-", -1);
        String kind = t[0];
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(t[t.length - 1]));
        } catch (NumberFormatException ignored) {
            // no page: the first
        }
        String[] slots = new String[Math.max(0, t.length - 2)];
        System.arraycopy(t, 1, slots, 0, slots.length);
        List<State.Video> rows;
        switch (kind) {
            case "listing":
                rows = filter(st, slots);
                break;
            case "day":
            case "week":
            case "month":
                rows = all(st, slots.length > 0 ? slots[0] : "");
                sortBy(st, rows, kind);
                break;
            case "recommend":
                rows = new ArrayList<>();
                for (State.Video v : st.videos.values()) {
                    if (v.recommend == 1) {
                        rows.add(v);
                    }
                }
                sortBy(st, rows, "day");
                break;
            case "hot":
                rows = new ArrayList<>();
                for (State.Video v : st.videos.values()) {
                    if ("1".equals(v.hot)) {
                        rows.add(v);
                    }
                }
                sortBy(st, rows, "hot");
                break;
            case "latest":
                rows = all(st, "");
                sortBy(st, rows, "latest");
                break;
            default:
                return Resp.fail(8, "访问的服务不存在");
        }
        Map<String, Object> data = obj("xxx_api_auth", r.tokenForReply(),
                "vodrows", Shapes.vodRows(st, Resp.slice(rows, page, PAGESIZE), r.base),
                "pageinfo", Resp.pageinfo(page, PAGESIZE, rows.size()));
        data.putAll(filters(st));
        return Resp.ok(data);
    }

    /** The classify filters: 6 slots (cate, area, year, tag, langvoice, order) or 9 (cate, area,
     * year, definition, duration, freetype, mosaic, langvoice, order). */
    private static List<State.Video> filter(State st, String[] s) {
        boolean nine = s.length >= 9;
        String cate = s.length > 0 ? s[0] : "";
        String area = s.length > 1 ? s[1] : "";
        String year = s.length > 2 ? s[2] : "";
        String tag = !nine && s.length > 3 ? s[3] : "";
        String definition = nine ? s[3] : "";
        String duration = nine ? s[4] : "";
        String freetype = nine ? s[5] : "";
        String mosaic = nine ? s[6] : "";
        String lang = nine ? s[7] : s.length > 4 ? s[4] : "";
        String order = nine ? s[8] : s.length > 5 ? s[5] : "";
        List<State.Video> out = new ArrayList<>();
        for (State.Video v : st.videos.values()) {
            if (set(cate) && !v.cateid.equals(cate) || set(area) && !v.areaid.equals(area)
                    || set(year) && !v.yearid.equals(year) || set(tag) && !v.tagids.contains(tag)
                    || set(lang) && !v.langvoiceid.equals(lang) || set(definition) && !v.definition.equals(definition)) {
                continue;
            }
            if (set(duration)) {
                JsonObject d = keyRow(st, "durations", duration);
                if (d == null || v.durationSec < d.get("min").getAsInt() || v.durationSec >= d.get("max").getAsInt()) {
                    continue;
                }
            }
            if (set(freetype)) {
                JsonObject f = keyRow(st, "freetypes", freetype);
                if (f == null || v.limitFree != f.get("limit_free").getAsInt()) {
                    continue;
                }
            }
            if (set(mosaic)) {
                JsonObject m = keyRow(st, "mosaics", mosaic);
                if (m == null || !v.mosaic.equals(State.s(m, "mosaic"))) {
                    continue;
                }
            }
            out.add(v);
        }
        sortBy(st, out, "2".equals(order) ? "hot" : "3".equals(order) ? "score" : "latest");
        return out;
    }

    /** #23: without wd the hot page (hot words on page 1, hot rows paged); with wd the results. */
    static Resp search(Req r) {
        State st = r.st;
        int page = r.page();
        String wd = r.p("wd");
        if (wd.isEmpty()) {
            List<State.Video> hot = all(st, "");
            sortBy(st, hot, "hot");
            return Resp.ok(obj("hotwords", page == 1 ? hotwords(st) : new ArrayList<Object>(),
                    "hotrows", Shapes.vodRows(st, Resp.slice(hot, page, PAGESIZE), r.base),
                    "vodrows", new ArrayList<Object>()));
        }
        String schtype = r.p("schtype");
        String needle = wd.toLowerCase();
        List<State.Video> found = new ArrayList<>();
        for (State.Video v : st.videos.values()) {
            boolean hit;
            if ("1".equals(schtype)) {
                hit = v.directors.contains(wd);
            } else if ("2".equals(schtype)) {
                hit = v.actors.contains(wd);
            } else {
                StringBuilder text = new StringBuilder(v.title).append(' ').append(v.intro);
                for (String x : v.directors) {
                    text.append(' ').append(x);
                }
                for (String x : v.actors) {
                    text.append(' ').append(x);
                }
                for (String tagid : v.tagids) {
                    text.append(' ').append(Shapes.lookup(st, "attrtags", "tagid", tagid, "tagname"));
                }
                hit = text.toString().toLowerCase().contains(needle);
            }
            if (hit) {
                found.add(v);
            }
        }
        sortBy(st, found, "hot");
        if (!found.isEmpty() && page == 1 && schtype.isEmpty()) {
            st.searchCounts.put(wd, st.searchCounts.containsKey(wd) ? st.searchCounts.get(wd) + 1 : 1);
        }
        return Resp.ok(obj("vodrows", Shapes.vodRows(st, Resp.slice(found, page, PAGESIZE), r.base),
                "hotrows", new ArrayList<Object>(), "hotwords", new ArrayList<Object>()));
    }

    static Map<String, Object> channel(State st, State.Channel c, String base, boolean withVideos) {
        Map<String, Object> m = obj("spid", c.spid, "spname", c.spname, "sptype", c.sptype,
                "coverpic", Shapes.url(base, c.coverpic), "avatar", Shapes.url(base, c.avatar), "cup", c.cup,
                "age", c.age, "intro", c.intro, "itemcount", String.valueOf(c.vodids.size()),
                "upnum", String.valueOf(c.upnum), "downnum", String.valueOf(c.downnum),
                "addtime", c.addtime, "updatetime", c.addtime);
        if (withVideos) {
            List<State.Video> list = new ArrayList<>();
            for (String id : c.vodids) {
                if (st.videos.containsKey(id)) {
                    list.add(st.videos.get(id));
                }
            }
            m.put("vodrows", Shapes.vodRows(st, list, base));
        }
        return m;
    }

    /** #24 special/listing-{sptype}-{index}-{page}: topic channels with videos; actors on page 1. */
    static Resp channels(Req r) {
        State st = r.st;
        String[] t = r.path.substring("special/".length()).split("-");
        if (!"listing".equals(t[0])) {
            return Resp.fail(8, "访问的服务不存在");
        }
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(t[t.length - 1]));
        } catch (NumberFormatException ignored) {
            // the first page
        }
        String sptype = t.length > 2 && set(t[1]) ? t[1] : "1";
        List<State.Channel> topics = new ArrayList<>();
        List<Object> actors = new ArrayList<>();
        for (State.Channel c : st.channels.values()) {
            if (c.sptype.equals(sptype)) {
                topics.add(c);
            } else if ("2".equals(c.sptype) && page == 1) {
                actors.add(channel(st, c, r.base, false));
            }
        }
        List<Object> rows = new ArrayList<>();
        for (State.Channel c : Resp.slice(topics, page, PAGESIZE)) {
            rows.add(channel(st, c, r.base, true));
        }
        return Resp.ok(obj("rows", rows, "actorrows", actors, "pageinfo", Resp.pageinfo(page, PAGESIZE, topics.size())));
    }

    /** #25. */
    static Resp channelDetail(Req r) {
        State st = r.st;
        State.Channel c = st.channels.get(r.path.substring("special/detail/".length()));
        if (c == null) {
            return Resp.fail(99, "专题不存在");
        }
        Map<String, Object> row = channel(st, c, r.base, true);
        Object videos = row.remove("vodrows");
        return Resp.ok(obj("row", row, "vodrows", videos, "pageinfo", Resp.pageinfo(1, Math.max(1, c.vodids.size()), c.vodids.size())));
    }

    /** #26: one like per user or guest. */
    static Resp channelUp(Req r) {
        State.Channel c = r.st.channels.get(r.path.substring("special/up/".length()));
        if (c == null) {
            return Resp.fail(99, "专题不存在");
        }
        State.User u = r.actor();
        if (!u.channelLikes.add(c.spid)) {
            return Resp.fail(99, "您已经点过赞了");
        }
        c.upnum++;
        return Resp.ok(obj());
    }
}
