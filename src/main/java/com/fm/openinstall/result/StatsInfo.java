package com.fm.openinstall.result;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends one request and turns the answer into a Result. Every request is a POST: the common
 * params go in the query string, the data as the body. The answer is JSON
 * {"code": 0, "msg": "...", "data": "..."}; code 0 is SUCCESS, any other code FAIL; an HTTP status
 * other than 200, an I/O error or an unreadable answer is ERROR -2.
 */
public class StatsInfo {

    /**
     * The data map goes out as a form body.
     */
    public Result request(String url, Map params, Map data) {
        return send(url + "?" + encode(params), encode(data), "application/x-www-form-urlencoded");
    }

    /**
     * The payload goes out as the body, unchanged.
     */
    public Result request(String url, Map params, String payload) {
        return send(url + "?" + encode(params), payload, "text/plain;charset=utf-8");
    }

    /**
     * Entries with a null value are left out.
     */
    public final String encode(Map map) {
        StringBuilder builder = new StringBuilder();
        try {
            for (Object key : map.keySet()) {
                Object value = map.get(key);
                if (value == null) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append("&");
                }
                builder.append(URLEncoder.encode(String.valueOf(key), "UTF-8"));
                builder.append("=");
                builder.append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            }
        } catch (IOException ignored) {
        }
        return builder.toString();
    }

    public final Result send(String url, String body, String contentType) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            OutputStream out = connection.getOutputStream();
            if (body != null) {
                out.write(body.getBytes("UTF-8"));
            }
            out.close();

            int status = connection.getResponseCode();
            if (status != 200) {
                Result result = new Result(ResultStatus.ERROR, -2);
                result.setMessage("http status : " + status);
                return result;
            }
            JSONObject answer = new JSONObject(read(connection.getInputStream()));
            int code = answer.optInt("code", -1);
            Result result = new Result(code == 0 ? ResultStatus.SUCCESS : ResultStatus.FAIL, code);
            result.setMessage(answer.optString("msg"));
            result.setData(answer.optString("data"));
            return result;
        } catch (Exception e) {
            Result result = new Result(ResultStatus.ERROR, -2);
            result.setMessage("request error : " + e.getMessage());
            return result;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public final String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
