package backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The non-API files of api.md §1.8: placeholder images and uploads (img/...), the placeholder
 * media behind play and download URLs (media/..., dl/..., with Range), and the plain pages the
 * server's own URLs point at (page/..., the invite landing page i/..., the payment page pay/...).
 */
final class FilesApi {

    private static final Map<String, byte[]> RESOURCES = new HashMap<>();

    private FilesApi() {
    }

    static void routes(BackendServer s) {
        s.raw("img/", FilesApi::image);
        s.raw("media/", r -> media(r, "media/"));
        s.raw("dl/", r -> media(r, "dl/"));
        s.raw("page/", FilesApi::page);
        s.raw("i/", FilesApi::invitePage);
        s.raw("pay/", FilesApi::payPage);
    }

    /** A file shipped in backend/ on the class path, or null. */
    static synchronized byte[] resource(String path) throws IOException {
        if (path.contains("..")) {
            return null;
        }
        if (!RESOURCES.containsKey(path)) {
            try (InputStream in = FilesApi.class.getResourceAsStream("/backend/" + path)) {
                RESOURCES.put(path, in == null ? null : Req.readAll(in));
            }
        }
        return RESOURCES.get(path);
    }

    static Resp image(Req r) throws IOException {
        String path = r.path.substring("img/".length());
        if (path.startsWith("upload/")) {
            State.Upload up;
            synchronized (r.st) {
                up = r.st.uploads.get(path);
            }
            return up == null ? Resp.notFound() : ranged(r, up.data, up.type);
        }
        byte[] data = resource("img/" + path);
        return data == null ? Resp.notFound() : ranged(r, data, path.endsWith(".png") ? "image/png" : "image/jpeg");
    }

    /** media/{ticket}/{vodid}_{playindex}.mp4 and dl/...: the ticket must name that episode. */
    static Resp media(Req r, String prefix) throws IOException {
        String[] parts = r.path.substring(prefix.length()).split("/");
        if (parts.length != 2 || !parts[1].endsWith(".mp4")) {
            return Resp.notFound();
        }
        String episode;
        synchronized (r.st) {
            episode = r.st.tickets.get(parts[0]);
        }
        if (episode == null || !parts[1].equals(episode + ".mp4")) {
            return Resp.notFound();
        }
        return ranged(r, resource("media/sample.mp4"), "video/mp4");
    }

    /** The whole file, or the byte range a player or downloader asks for. */
    static Resp ranged(Req r, byte[] data, String type) {
        String range = r.ex.getRequestHeaders().getFirst("Range");
        Resp resp;
        if (range == null || !range.trim().startsWith("bytes=")) {
            resp = Resp.bytes(type, data);
        } else {
            int len = data.length;
            String spec = range.trim().substring(6).split(",")[0].trim();
            long start;
            long end;
            try {
                if (spec.startsWith("-")) {
                    start = Math.max(0, len - Long.parseLong(spec.substring(1)));
                    end = len - 1;
                } else {
                    String[] se = spec.split("-", 2);
                    start = Long.parseLong(se[0]);
                    end = se.length < 2 || se[1].isEmpty() ? len - 1 : Math.min(len - 1, Long.parseLong(se[1]));
                }
            } catch (NumberFormatException e) {
                start = 0;
                end = len - 1;
            }
            if (start >= len || start > end) {
                resp = Resp.bytes(type, new byte[0]);
                resp.status = 416;
                resp.headers.put("Content-Range", "bytes */" + len);
            } else {
                resp = Resp.bytes(type, Arrays.copyOfRange(data, (int) start, (int) end + 1));
                resp.status = 206;
                resp.headers.put("Content-Range", "bytes " + start + "-" + end + "/" + len);
            }
        }
        resp.headers.put("Accept-Ranges", "bytes");
        return resp;
    }

    static Resp page(Req r) {
        JsonObject pages = r.st.seed.getAsJsonObject("pages");
        JsonObject p = pages.getAsJsonObject(r.path.substring("page/".length()));
        if (p == null) {
            return Resp.notFound();
        }
        return Resp.html(State.s(p, "title"), "<p>" + Resp.esc(State.s(p, "body")) + "</p>");
    }

    static Resp invitePage(Req r) {
        String code = r.path.substring("i/".length());
        State.User u;
        synchronized (r.st) {
            u = r.st.findUniqkey(code);
        }
        if (u == null) {
            return Resp.notFound();
        }
        return Resp.html("邀请注册", "<p>邀请码：<b>" + Resp.esc(u.uniqkey) + "</b></p><p>安装应用后注册时填写此邀请码。</p>");
    }

    /** Stands in for the payment provider's page: payment can't be made here. */
    static Resp payPage(Req r) {
        String payid = r.path.substring("pay/".length());
        synchronized (r.st) {
            for (State.Order o : r.st.orders) {
                if (o.payid.equals(payid)) {
                    return Resp.html("在线支付", "<p>订单号：" + Resp.esc(o.payid) + "</p><p>开通" + Resp.esc(o.itemname)
                            + "会员，金额 ￥" + Resp.esc(o.amount) + "</p><p>"
                            + (o.ispaid == 1 ? "订单已支付。" : "在线支付暂不可用，订单保持待支付。") + "</p>");
                }
            }
        }
        return Resp.notFound();
    }
}
