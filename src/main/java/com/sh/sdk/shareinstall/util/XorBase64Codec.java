package com.sh.sdk.shareinstall.util;

/**
 * The SDK's codec for link ids and the fingerprint field. Its key is not part of this tree, so
 * text passes through unchanged both ways.
 */
public class XorBase64Codec {

    public static String encode(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
