package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One request as the app sends it (api.md §1.3-§1.5): the query params every call carries, a form
 * or multipart body, the xxx_api_auth cookie, and the caller it resolves to.
 */
final class Req {

    /** A file part of a multipart body. */
    static final class Part {
        String filename;
        String type;
        byte[] data;
    }

    final HttpExchange ex;
    final State st;
    final String method;
    /** the path without its leading '/' */
    final String path;
    /** raw values: URL-encoded as sent, except the text parts of a multipart body (parts) */
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> form = new LinkedHashMap<>();
    final Set<String> parts = new HashSet<>();
    final Map<String, Part> files = new LinkedHashMap<>();
    final String token;
    /** the address the app reaches this server by, ending in '/' */
    final String base;

    Req(HttpExchange ex, State st, String fallbackBase) throws IOException {
        this.ex = ex;
        this.st = st;
        this.method = ex.getRequestMethod();
        String p = ex.getRequestURI().getRawPath();
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        this.path = decode(p);
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
        String host = ex.getRequestHeaders().getFirst("Host");
        this.base = host == null || host.isEmpty() ? fallbackBase : "http://" + host + "/";
        this.token = cookie("xxx_api_auth");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type != null && body.length > 0) {
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
            } else if (lower.startsWith("multipart/")) {
                parseMultipart(type, body);
            }
        }
    }

    /**
     * A parameter from the body, else from the query, form-decoded ('+' is a space, as in the
     * values the app pre-encodes with URLEncoder); "" when absent.
     */
    String p(String key) {
        String v = raw(key);
        return parts.contains(key) ? v.trim() : decode(v).trim();
    }

    /**
     * A value the app sends as typed (passwords, nicknames, e-mails, account names): OkHttp keeps
     * its '+' raw and escapes a space, so '+' stays '+' here.
     */
    String plain(String key) {
        String v = raw(key);
        return parts.contains(key) ? v : decode(v.replace("+", "%2B"));
    }

    /** The first non-empty of several spellings of one parameter. */
    String any(String... keys) {
        for (String k : keys) {
            String v = p(k);
            if (!v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    private String raw(String key) {
        String v = form.get(key);
        if (v == null) {
            v = query.get(key);
        }
        return v == null ? "" : v;
    }

    int intParam(String key, int def) {
        try {
            return Integer.parseInt(p(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int page() {
        return Math.max(1, intParam("page", 1));
    }

    /** Values of indexed keys such as vodids[0], vodids[1]... in index order. */
    List<String> indexed(String name) {
        List<String> out = new ArrayList<>();
        for (int i = 0; ; i++) {
            String v = p(name + "[" + i + "]");
            if (v.isEmpty()) {
                break;
            }
            out.add(v);
        }
        return out;
    }

    /** mobiprefix arrives as " 86" since '+' is sent raw (§1.5): trim and put the '+' back. */
    String mobiprefix() {
        String v = plain("mobiprefix").trim();
        if (!v.isEmpty() && !v.startsWith("+")) {
            v = "+" + v;
        }
        return v;
    }

    String ip() {
        return ex.getRemoteAddress().getAddress().getHostAddress();
    }

    /** The session of the cookie's token, or null. */
    State.Session session() {
        return token == null || token.isEmpty() ? null : st.sessions.get(token);
    }

    /** The registered user of this request, or null (guests and unknown tokens). */
    State.User member() {
        State.Session s = session();
        if (s == null) {
            return null;
        }
        State.User u = st.users.get(s.userId);
        return u == null || u.guest ? null : u;
    }

    /**
     * Whoever calls: the session's user or guest; without a session the guest of the device's
     * serial, else a guest that lives for this request only.
     */
    State.User actor() {
        State.Session s = session();
        if (s != null && st.users.containsKey(s.userId)) {
            return st.users.get(s.userId);
        }
        return st.guestFor(p("serial"));
    }

    /**
     * The caller's current token for the xxx_api_auth fields of a reply (§5.2 rule 8); a caller
     * without a session gets a guest session here.
     */
    String tokenForReply() {
        State.Session s = session();
        if (s != null && st.users.containsKey(s.userId)) {
            return s.token;
        }
        return st.openSession(actor()).token;
    }

    /** The caller's token when it names a session, else "" (replies whose token nobody reads). */
    String currentToken() {
        State.Session s = session();
        return s == null ? "" : s.token;
    }

    private String cookie(String name) {
        List<String> headers = ex.getRequestHeaders().get("Cookie");
        if (headers == null) {
            return "";
        }
        for (String h : headers) {
            for (String pair : h.split(";")) {
                String t = pair.trim();
                if (t.startsWith(name + "=")) {
                    return t.substring(name.length() + 1).trim();
                }
            }
        }
        return "";
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return s;
        }
    }

    static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), v);
        }
    }

    private void parseMultipart(String type, byte[] body) {
        String boundary = null;
        for (String piece : type.split(";")) {
            String t = piece.trim();
            if (t.toLowerCase().startsWith("boundary=")) {
                boundary = t.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerValue(headers, "name");
            String filename = headerValue(headers, "filename");
            if (name != null) {
                if (filename == null) {
                    form.put(name, new String(data, StandardCharsets.UTF_8));
                    parts.add(name);
                } else {
                    Part part = new Part();
                    part.filename = filename;
                    part.data = data;
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            part.type = line.substring(13).trim();
                        }
                    }
                    files.put(name, part);
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String piece : line.split(";")) {
                String t = piece.trim();
                if (t.startsWith(key + "=")) {
                    return t.substring(key.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
