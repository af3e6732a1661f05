package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Resp.obj;

/**
 * Detail, play and download with the daily quotas (api.md §4.4), comments and likes (§4.5),
 * favourites, watch history and download history (§4.6).
 */
final class VodApi {

    static final int PAGESIZE = 20;

    private VodApi() {
    }

    static void routes(BackendServer s) {
        s.openPrefix("vod/show/", VodApi::show);
        s.openPrefix("vod/reqplay/", VodApi::reqplay);
        s.memberPrefix("vod/reqdown/", VodApi::reqdown);
        s.openPrefix("vod/up/", r -> vote(r, "vod/up/", 1));
        s.openPrefix("vod/down/", r -> vote(r, "vod/down/", 2));
        s.member("comment/post", VodApi::postComment);
        s.member("comment/up", VodApi::likeComment);
        s.openPrefix("comment/", VodApi::comments);
        s.member("favorite/listing", VodApi::favorites);
        s.member("favorite/add", VodApi::addFavorite);
        s.member("favorite/remove", VodApi::removeFavorite);
        s.open("playlog/listing", r -> history(r, r.actor().playlog));
        s.open("playlog/remove", VodApi::removePlaylog);
        s.member("downlog/listing", r -> history(r, r.member().downlog));
    }

    /** #18. */
    static Resp show(Req r) {
        State st = r.st;
        final State.Video v = st.videos.get(r.path.substring("vod/show/".length()));
        if (v == null) {
            return Resp.fail(99, "视频不存在");
        }
        State.User u = r.actor();
        List<State.Video> similar = new ArrayList<>();
        for (State.Video x : st.videos.values()) {
            if (x != v && x.cateid.equals(v.cateid)) {
                similar.add(x);
            }
        }
        Collections.sort(similar, new Comparator<State.Video>() {
            @Override
            public int compare(State.Video a, State.Video b) {
                return shared(b, v) - shared(a, v);
            }
        });
        similar = Resp.slice(similar, 1, 6);
        List<State.Video> liked = new ArrayList<>();
        for (State.Video x : st.videos.values()) {
            if (x != v && !similar.contains(x)) {
                liked.add(x);
            }
        }
        CatalogueApi.sortBy(st, liked, "hot");
        List<Object> categories = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            categories.add(obj("cateid", State.s(c, "cateid"), "catename", State.s(c, "catename"),
                    "itemcount", String.valueOf(CatalogueApi.all(st, State.s(c, "cateid")).size())));
        }
        return Resp.ok(obj("xxx_api_auth", r.tokenForReply(), "isfavorite", u.favorites.containsKey(v.vodid) ? "1" : "0",
                "vodrow", Shapes.vodRow(st, v, r.base), "similarrows", Shapes.vodRows(st, similar, r.base),
                "likerows", Shapes.vodRows(st, Resp.slice(liked, 1, 6), r.base), "categories", categories));
    }

    private static int shared(State.Video a, State.Video b) {
        int n = 0;
        for (String t : a.tagids) {
            if (b.tagids.contains(t)) {
                n++;
            }
        }
        return n;
    }

    /** The episode a request names (playindex, 1 when absent), or 0 when it has none such. */
    private static int episode(Req r, State.Video v) {
        int idx = r.p("playindex").isEmpty() ? 1 : r.intParam("playindex", 0);
        return idx >= 1 && idx <= Math.max(1, v.episodes) ? idx : 0;
    }

    private static void log(Map<String, State.PlayLog> log, String key, String vodid, int idx, long time) {
        State.PlayLog e = new State.PlayLog();
        e.vodid = vodid;
        e.playindex = idx;
        e.time = time;
        log.remove(key);
        log.put(key, e);
    }

    /** #19: a new episode today takes one play from the day's quota (retcode 3 guest, 4 member). */
    static Resp reqplay(Req r) {
        State st = r.st;
        State.Video v = st.videos.get(r.path.substring("vod/reqplay/".length()));
        if (v == null) {
            return Resp.fail(99, "视频不存在");
        }
        int idx = episode(r, v);
        if (idx == 0) {
            return Resp.fail(99, "剧集不存在");
        }
        State.User u = r.actor();
        st.roll(u);
        String key = v.vodid + "_" + idx;
        int taskdone = 0;
        if (!u.playsToday.contains(key)) {
            if (st.playsLeft(u) <= 0) {
                return u.guest ? Resp.fail(3, "观看次数已用完，请登录后继续观看")
                        : Resp.fail(4, "今日观看次数已用完，请提升会员等级后继续观看");
            }
            u.playsToday.add(key);
            v.plays.add(st.now());
            taskdone = st.taskStep(u, "play10");
        }
        log(u.playlog, v.vodid, v.vodid, idx, st.now());
        Integer vote = u.votes.get(v.vodid);
        return Resp.ok(obj("httpurl", r.base + "media/" + st.ticket(v.vodid, idx) + "/" + key + ".mp4",
                "isfavorite", u.favorites.containsKey(v.vodid) ? "1" : "0",
                "iszan", vote == null ? "0" : String.valueOf(vote), "taskdone", taskdone));
    }

    /** #20: a new episode today takes one download from the day's quota (retcode 4). */
    static Resp reqdown(Req r) {
        State st = r.st;
        State.Video v = st.videos.get(r.path.substring("vod/reqdown/".length()));
        if (v == null) {
            return Resp.fail(99, "视频不存在");
        }
        int idx = episode(r, v);
        if (idx == 0) {
            return Resp.fail(99, "剧集不存在");
        }
        State.User u = r.member();
        st.roll(u);
        String key = v.vodid + "_" + idx;
        if (!u.downsToday.contains(key)) {
            if (st.downsLeft(u) <= 0) {
                return Resp.fail(4, "今日下载次数已用尽，请提升会员等级后继续下载");
            }
            u.downsToday.add(key);
            v.downcount++;
        }
        log(u.downlog, key, v.vodid, idx, st.now());
        return Resp.ok(obj("httpurl", r.base + "dl/" + st.ticket(v.vodid, idx) + "/" + key + ".mp4",
                "xxx_api_auth", r.tokenForReply()));
    }

    /** #21 / #22: one vote (1 up, 2 down) per user or guest and video. */
    static Resp vote(Req r, String prefix, int kind) {
        State.Video v = r.st.videos.get(r.path.substring(prefix.length()));
        if (v == null) {
            return Resp.fail(99, "视频不存在");
        }
        State.User u = r.actor();
        if (u.votes.containsKey(v.vodid)) {
            return Resp.fail(99, "您已经评价过了");
        }
        u.votes.put(v.vodid, kind);
        if (kind == 1) {
            v.upnum++;
        } else {
            v.downnum++;
        }
        return Resp.ok(obj());
    }

    // ---- comments ----

    private static List<State.Comment> children(State st, long parentId) {
        List<State.Comment> out = new ArrayList<>();
        for (State.Comment c : st.comments) {
            if (c.parentId == parentId) {
                out.add(c);
            }
        }
        return out;
    }

    /** Nested-set numbers (lft, rgt) of one thread, by a walk in posting order. */
    private static int number(State st, State.Comment c, int next, Map<Long, int[]> into) {
        int lft = next++;
        for (State.Comment child : children(st, c.id)) {
            next = number(st, child, next, into);
        }
        into.put(c.id, new int[]{lft, next});
        return next + 1;
    }

    static Map<String, Object> comment(Req r, State.Comment c, Map<Long, int[]> sets, State.User viewer) {
        State st = r.st;
        State.User author = st.users.get(c.uid);
        int level = st.sysgid(author) > 0 ? st.sysgid(author) : st.gid(author);
        int[] lr = sets.containsKey(c.id) ? sets.get(c.id) : new int[]{1, 2};
        return obj("id", String.valueOf(c.id), "sid", "1", "uid", author.uid(), "rootid", String.valueOf(c.rootId),
                "parentid", String.valueOf(c.parentId), "lft", String.valueOf(lr[0]), "rgt", String.valueOf(lr[1]),
                "depth", String.valueOf(c.depth), "vodid", c.vodid, "content", c.content, "addtime", st.format(c.time),
                "upnum", String.valueOf(c.upnum), "downnum", String.valueOf(c.downnum), "ip", c.ip,
                "username", author.username, "nickname", author.nickname, "gender", author.gender,
                "isvip", st.isVip(author) ? "1" : "0", "avatar", author.avatar,
                "avatar_url", Shapes.imgUrl(r.base, author.avatar), "gicon", "V" + level,
                "isUp", viewer.commentVotes.contains(c.id), "__closenum__", 0);
    }

    /** #27 comment/listing-{vodid}-{sort}-{page}: threads newest first (sort 1: most liked). */
    static Resp comments(Req r) {
        final State st = r.st;
        String[] t = r.path.substring("comment/".length()).split("-");
        if (t.length < 2 || !"listing".equals(t[0])) {
            return Resp.fail(8, "访问的服务不存在");
        }
        String vodid = t[1];
        String sort = t.length > 3 ? t[2] : "0";
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(t[t.length - 1]));
        } catch (NumberFormatException ignored) {
            // the first page
        }
        List<State.Comment> roots = new ArrayList<>();
        for (State.Comment c : st.comments) {
            if (c.vodid.equals(vodid) && c.parentId == 0) {
                roots.add(c);
            }
        }
        final boolean byLikes = "1".equals(sort);
        Collections.sort(roots, new Comparator<State.Comment>() {
            @Override
            public int compare(State.Comment a, State.Comment b) {
                if (byLikes && a.upnum != b.upnum) {
                    return b.upnum - a.upnum;
                }
                return Long.compare(b.id, a.id);
            }
        });
        State.User viewer = r.actor();
        List<Object> rows = new ArrayList<>();
        for (State.Comment root : Resp.slice(roots, page, PAGESIZE)) {
            Map<Long, int[]> sets = new HashMap<>();
            number(st, root, 1, sets);
            Map<String, Object> row = comment(r, root, sets, viewer);
            row.remove("__closenum__");
            List<Object> subrows = new ArrayList<>();
            for (State.Comment c : st.comments) {
                if (c.rootId == root.id && c.id != root.id) {
                    subrows.add(comment(r, c, sets, viewer));
                }
            }
            row.put("subrows", subrows);
            rows.add(row);
        }
        return Resp.ok(obj("rows", rows, "pageinfo", Resp.pageinfo(page, PAGESIZE, roots.size())));
    }

    /** #28: a comment or a reply (parentid); retcode 2 once the day's comments are used up. */
    static Resp postComment(Req r) {
        State st = r.st;
        State.User u = r.member();
        State.Video v = st.videos.get(r.p("vodid"));
        if (v == null) {
            return Resp.fail(99, "视频不存在");
        }
        String content = r.p("content");
        if (content.isEmpty()) {
            return Resp.fail(99, "评论内容不能为空");
        }
        State.Comment parent = null;
        String parentid = r.p("parentid");
        if (!parentid.isEmpty() && !"0".equals(parentid)) {
            for (State.Comment c : st.comments) {
                if (String.valueOf(c.id).equals(parentid) && c.vodid.equals(v.vodid)) {
                    parent = c;
                }
            }
            if (parent == null) {
                return Resp.fail(99, "回复的评论不存在");
            }
        }
        if (st.commentsLeft(u) <= 0) {
            return Resp.fail(2, "今日评论次数已用尽，请提升会员等级后继续评论");
        }
        State.Comment c = new State.Comment();
        c.id = st.nextId();
        c.uid = u.id;
        c.vodid = v.vodid;
        c.content = content;
        c.ip = r.ip();
        c.time = st.now();
        c.parentId = parent == null ? 0 : parent.id;
        c.rootId = parent == null ? c.id : parent.rootId;
        c.depth = parent == null ? 0 : parent.depth + 1;
        st.comments.add(c);
        u.commentsToday++;
        int taskdone = st.taskStep(u, "comment");
        return Resp.ok(obj("taskdone", taskdone, "row", comment(r, c, new HashMap<Long, int[]>(), u)));
    }

    /** #29: one like per user and comment. */
    static Resp likeComment(Req r) {
        String id = r.any("id", "cid", "commentid");
        State.User u = r.member();
        for (State.Comment c : r.st.comments) {
            if (String.valueOf(c.id).equals(id)) {
                if (!u.commentVotes.add(c.id)) {
                    return Resp.fail(99, "您已经点过赞了");
                }
                c.upnum++;
                return Resp.ok(obj());
            }
        }
        return Resp.fail(99, "评论不存在");
    }

    // ---- favourites and history ----

    static Map<String, Object> historyRow(Req r, State.Video v, int playindex) {
        Map<String, Object> row = Shapes.vodRow(r.st, v, r.base);
        row.put("playindex", playindex);
        return row;
    }

    /** #30. */
    static Resp favorites(Req r) {
        State.User u = r.member();
        List<String> ids = new ArrayList<>(u.favorites.keySet());
        Collections.reverse(ids);
        int page = r.page();
        List<Object> rows = new ArrayList<>();
        for (String id : Resp.slice(ids, page, PAGESIZE)) {
            rows.add(historyRow(r, r.st.videos.get(id), 1));
        }
        return Resp.ok(obj("rows", rows, "pageinfo", Resp.pageinfo(page, PAGESIZE, ids.size())));
    }

    /** #31. */
    static Resp addFavorite(Req r) {
        State.User u = r.member();
        State.Video v = r.st.videos.get(r.any("vodid", "id"));
        if (v == null) {
            return Resp.fail(99, "视频不存在");
        }
        if (u.favorites.containsKey(v.vodid)) {
            return Resp.fail(99, "已经收藏过了");
        }
        u.favorites.put(v.vodid, r.st.now());
        return Resp.ok(obj("taskdone", r.st.taskStep(u, "favorite")));
    }

    /** #32: vodids[i] (batch), or vodid / id. */
    static Resp removeFavorite(Req r) {
        State.User u = r.member();
        List<String> ids = r.indexed("vodids");
        if (ids.isEmpty()) {
            ids.add(r.any("vodid", "id"));
        }
        int removed = 0;
        for (String id : ids) {
            if (u.favorites.remove(id) != null) {
                removed++;
            }
        }
        return removed == 0 ? Resp.fail(99, "收藏不存在") : Resp.ok(obj());
    }

    /** #33 / #35: timeline 1 the last week, 2 the rest of the last month, 3 older; newest first. */
    static Resp history(Req r, Map<String, State.PlayLog> log) {
        State st = r.st;
        int timeline = r.intParam("timeline", 1);
        long weekAgo = st.now() - 7 * State.DAY;
        long monthAgo = st.now() - 30 * State.DAY;
        List<State.PlayLog> hits = new ArrayList<>();
        for (State.PlayLog e : log.values()) {
            boolean in = timeline == 1 ? e.time >= weekAgo
                    : timeline == 2 ? e.time >= monthAgo && e.time < weekAgo : e.time < monthAgo;
            if (in) {
                hits.add(e);
            }
        }
        Collections.reverse(hits);
        int page = r.page();
        List<Object> rows = new ArrayList<>();
        for (State.PlayLog e : Resp.slice(hits, page, PAGESIZE)) {
            rows.add(historyRow(r, st.videos.get(e.vodid), e.playindex));
        }
        return Resp.ok(obj("rows", rows, "pageinfo", Resp.pageinfo(page, PAGESIZE, hits.size())));
    }

    /** #34. */
    static Resp removePlaylog(Req r) {
        State.User u = r.actor();
        List<String> ids = r.indexed("vodids");
        if (ids.isEmpty()) {
            return Resp.fail(2, "参数错误");
        }
        for (String id : ids) {
            u.playlog.remove(id);
        }
        return Resp.ok(obj());
    }
}
