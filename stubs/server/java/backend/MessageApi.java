package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static backend.Resp.obj;

/**
 * Messages with read flags and announcements (api.md §4.11); feedback and recharge complaints
 * with an optional picture (§4.12).
 */
final class MessageApi {

    static final int PAGESIZE = 20;

    private MessageApi() {
    }

    static void routes(BackendServer s) {
        s.member("ucp/msg", MessageApi::messages);
        s.member("ucp/msg/show", MessageApi::showMessage);
        s.member("ucp/msg/cleanread", MessageApi::cleanRead);
        s.open("art/announce", MessageApi::announcements);
        s.open("art/show", MessageApi::announcement);
        s.member("ucp/feedback/create", MessageApi::createFeedback);
        s.member("ucp/feedback/index", r -> Resp.ok(obj("payrows", Shapes.orders(r.st, VipApi.orders(r, false)))));
        s.member("ucp/feedback/listing", MessageApi::feedbacks);
        s.member("ucp/feedback/detail", MessageApi::feedbackDetail);
    }

    /** MessageBean: content is "title\r\nbody", sendtime unix seconds. */
    static Map<String, Object> message(State st, State.Message m, State.User u) {
        String seconds = String.valueOf(m.time / 1000);
        return obj("uid", u.uid(), "cid", String.valueOf(m.id), "ruid", u.uid(), "risread", m.read ? "1" : "0",
                "msgcount", "1", "newmsg", m.read ? "0" : "1", "last_msgid", String.valueOf(m.id),
                "last_sendtime", seconds, "senderid", String.valueOf(m.senderId), "content", m.title + "\r\n" + m.body,
                "sendtime", seconds, "username", "系统消息", "avatar", "", "__url__", "");
    }

    private static List<State.Message> mine(State st, State.User u) {
        List<State.Message> out = new ArrayList<>();
        for (State.Message m : st.messages) {
            if (m.uid == u.id) {
                out.add(m);
            }
        }
        Collections.reverse(out);
        return out;
    }

    /** #61. */
    static Resp messages(Req r) {
        State.User u = r.member();
        List<State.Message> list = mine(r.st, u);
        int page = r.page();
        List<Object> rows = new ArrayList<>();
        for (State.Message m : Resp.slice(list, page, PAGESIZE)) {
            rows.add(message(r.st, m, u));
        }
        return Resp.ok(obj("rows", rows, "pageinfo", Resp.pageinfo(page, PAGESIZE, list.size())));
    }

    /** #62: marks the message read. */
    static Resp showMessage(Req r) {
        State.User u = r.member();
        for (State.Message m : r.st.messages) {
            if (m.uid == u.id && String.valueOf(m.id).equals(r.p("cid"))) {
                m.read = true;
                List<Object> rows = new ArrayList<>();
                rows.add(message(r.st, m, u));
                return Resp.ok(obj("rows", rows, "pageinfo", Resp.pageinfo(1, PAGESIZE, 1)));
            }
        }
        return Resp.fail(99, "消息不存在");
    }

    /** #63: removes the messages already read. */
    static Resp cleanRead(Req r) {
        State.User u = r.member();
        for (Iterator<State.Message> it = r.st.messages.iterator(); it.hasNext(); ) {
            State.Message m = it.next();
            if (m.uid == u.id && m.read) {
                it.remove();
            }
        }
        return Resp.ok(obj());
    }

    static Map<String, Object> announce(Req r, JsonObject a) {
        return obj("artid", State.s(a, "artid"), "title", State.s(a, "title"), "subtitle", State.s(a, "subtitle"),
                "intro", State.s(a, "intro"), "content", State.s(a, "content"),
                "coverpic", Shapes.url(r.base, State.s(a, "coverpic")), "cateid", State.s(a, "cateid"),
                "catename", State.s(a, "catename"), "addtime", State.s(a, "addtime"));
    }

    private static List<JsonObject> allAnnouncements(State st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray("announcements")) {
            out.add(e.getAsJsonObject());
        }
        Collections.sort(out, (a, b) -> State.s(b, "addtime").compareTo(State.s(a, "addtime")));
        return out;
    }

    /** #64: newest first. */
    static Resp announcements(Req r) {
        List<JsonObject> all = allAnnouncements(r.st);
        int page = r.page();
        List<Object> rows = new ArrayList<>();
        for (JsonObject a : Resp.slice(all, page, PAGESIZE)) {
            rows.add(announce(r, a));
        }
        return Resp.ok(obj("rows", rows, "pageinfo", Resp.pageinfo(page, PAGESIZE, all.size())));
    }

    /** #65. */
    static Resp announcement(Req r) {
        for (JsonObject a : allAnnouncements(r.st)) {
            if (State.s(a, "artid").equals(r.p("artid"))) {
                return Resp.ok(obj("row", announce(r, a), "title", State.s(a, "title"),
                        "content", State.s(a, "content"), "addtime", State.s(a, "addtime")));
            }
        }
        return Resp.fail(99, "公告不存在");
    }

    /**
     * #66: form (cid 1-4, content) or multipart (cid 5-7, content, payid, payname, payaccount,
     * optional picture upfiles[0]); a recharge complaint names one of the user's orders.
     */
    static Resp createFeedback(Req r) {
        State st = r.st;
        State.User u = r.member();
        int cid;
        try {
            cid = Integer.parseInt(r.any("cid", "type"));
        } catch (NumberFormatException e) {
            return Resp.fail(2, "请选择反馈类型");
        }
        if (cid < 1 || cid > 7) {
            return Resp.fail(2, "请选择反馈类型");
        }
        String content = r.p("content");
        if (content.isEmpty()) {
            return Resp.fail(2, "请填写反馈内容");
        }
        State.Feedback f = new State.Feedback();
        if (cid >= 5) {
            State.Order o = VipApi.findOrder(r, r.p("payid"));
            if (o == null) {
                return Resp.fail(99, "请选择订单");
            }
            f.payid = o.payid;
            f.payname = r.p("payname");
            f.payaccount = r.p("payaccount");
        }
        f.id = st.nextId();
        f.uid = u.id;
        f.cid = cid;
        f.content = content;
        f.time = st.now();
        for (Req.Part p : r.files.values()) {
            if (p.data.length > 0) {
                f.pics.add(st.upload(p.data, p.type, p.filename));
            }
        }
        st.feedbacks.add(f);
        return Resp.ok(obj("url", f.pics.isEmpty() ? "" : Shapes.imgUrl(r.base, f.pics.get(0))));
    }

    static Map<String, Object> ticket(State st, State.Feedback f) {
        return obj("id", String.valueOf(f.id), "cid", String.valueOf(f.cid), "content", f.content,
                "ctimestamp", st.format(f.time), "replytext", f.replytext, "replytime", f.replytime);
    }

    /** #68: type=1 the general feedback (cid 1-4), else every ticket. */
    static Resp feedbacks(Req r) {
        State st = r.st;
        State.User u = r.member();
        boolean general = "1".equals(r.p("type"));
        List<State.Feedback> list = new ArrayList<>();
        for (State.Feedback f : st.feedbacks) {
            if (f.uid == u.id && (!general || f.cid <= 4)) {
                list.add(f);
            }
        }
        Collections.reverse(list);
        int page = r.page();
        List<Object> rows = new ArrayList<>();
        for (State.Feedback f : Resp.slice(list, page, PAGESIZE)) {
            rows.add(ticket(st, f));
        }
        return Resp.ok(obj("rows", rows, "pageinfo", Resp.pageinfo(page, PAGESIZE, list.size())));
    }

    /** #69. */
    static Resp feedbackDetail(Req r) {
        State.User u = r.member();
        for (State.Feedback f : r.st.feedbacks) {
            if (f.uid == u.id && String.valueOf(f.id).equals(r.p("id"))) {
                List<String> pics = new ArrayList<>();
                for (String p : f.pics) {
                    pics.add(Shapes.imgUrl(r.base, p));
                }
                return Resp.ok(obj("row", ticket(r.st, f), "picurls", pics));
            }
        }
        return Resp.fail(99, "反馈不存在");
    }
}
