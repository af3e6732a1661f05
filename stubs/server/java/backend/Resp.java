package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A reply: the JSON envelope {retcode, errmsg, code, msg, data} of api.md §1.6 (always HTTP 200),
 * or raw bytes for images, media and pages.
 */
final class Resp {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    int status = 200;
    String type;
    byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    static Resp ok(Object data) {
        return envelope(0, "", data);
    }

    /** A failure: errmsg is plain text (no '%' or '+', the app URL-decodes it). */
    static Resp fail(int code, String msg) {
        return envelope(code, msg, new LinkedHashMap<String, Object>());
    }

    private static Resp envelope(int code, String msg, Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("retcode", code);
        env.put("errmsg", msg);
        env.put("code", code);
        env.put("msg", msg);
        env.put("data", data);
        return json(env);
    }

    static Resp json(Object any) {
        return bytes("application/json; charset=utf-8", GSON.toJson(any).getBytes(StandardCharsets.UTF_8));
    }

    static Resp html(String title, String bodyHtml) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + esc(title) + "</title></head><body><h3>"
                + esc(title) + "</h3>" + bodyHtml + "</body></html>";
        return bytes("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static Resp bytes(String type, byte[] body) {
        Resp r = new Resp();
        r.type = type;
        r.body = body;
        return r;
    }

    static Resp notFound() {
        Resp r = bytes("text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        r.status = 404;
        return r;
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** An ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The paging object of §2.3 (all numbers int, plist empty). */
    static Map<String, Object> pageinfo(int page, int pagesize, int total) {
        int totalpage = total == 0 ? 0 : (total + pagesize - 1) / pagesize;
        List<Integer> pages = new ArrayList<>();
        for (int i = 1; i <= totalpage; i++) {
            pages.add(i);
        }
        int start = total == 0 ? 0 : Math.min(total, (page - 1) * pagesize + 1);
        int end = Math.min(total, page * pagesize);
        return obj("page", page, "pagesize", pagesize, "total", total, "totalpage", totalpage,
                "start", start, "end", end, "prev", page > 1 ? page - 1 : 0, "next", page < totalpage ? page + 1 : 0,
                "first_url", "", "last_url", "", "prev_url", "", "next_url", "", "curr_url", "", "page_url", "",
                "pages", pages, "plist", new ArrayList<Object>());
    }

    /** One page (from 1) of a list. */
    static <T> List<T> slice(List<T> all, int page, int pagesize) {
        int from = Math.min(all.size(), (page - 1) * pagesize);
        int to = Math.min(all.size(), from + pagesize);
        return new ArrayList<>(all.subList(from, to));
    }
}
