/*
 * Static helpers for version comparison, URL and Base64 encoding, phone and email checks, score
 * text and clipboard copy; the only state is two compiled patterns.
 */
package com.ralsatix.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.regex.Pattern;

/**
 * 通用工具：编码、校验、剪贴板
 */
public class CommonUtil {

    public static final Pattern PHONE_PATTERN = Pattern.compile("^[0-9]{7,11}$");

    public static final Pattern EMAIL_PATTERN = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 版本号按点分段、逐段按数值比较，所以 "1.10" 比 "1.9" 新
     */
    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        // A null b acts as a version with no segments, so every segment of a is compared against
        // an empty one.
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Each segment keeps only digits and drops leading zeros, and a missing segment counts
            // as empty, so "1.2" equals "1.2.0" while "1.2" vs "1.2.1" compares "" with "1" and
            // gives -1. Equal-length segments use String.compareTo, so the sign matters, not the
            // size.
            String p = i < x.length ? x[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D", "").replaceFirst("^0+", "") : "";
            int c = p.length() != q.length() ? Integer.compare(p.length(), q.length()) : p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * 设备序列号
     */
    public static String getSerial() {
        return Build.SERIAL;
    }

    /**
     * UTF-8 URL 编码
     */
    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return text;
        }
    }

    /**
     * UTF-8 URL 解码
     */
    public static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return text;
        }
    }

    /**
     * 登录账号、密码的传输编码：UTF-8 字节的 URL 安全 Base64（无填充、不换行）
     */
    public static String encrypt(String text) {
        // Worked example: "ab" encodes to "YWI" rather than "YWI=", since the trailing '=' is
        // dropped.
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * 评分显示，如 "8.5" 显示为 "8.5分"
     */
    public static String formatScore(String score) {
        // Null and empty both return an empty string, so a bare unit is never shown.
        if (TextUtils.isEmpty(score)) {
            return "";
        }
        return score + "分";
    }

    /**
     * 是否为手机号（7到11位数字）
     */
    public static boolean isPhoneNumber(String text) {
        return !TextUtils.isEmpty(text) && PHONE_PATTERN.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && EMAIL_PATTERN.matcher(text).matches();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "text" and replaces the current primary clip.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
