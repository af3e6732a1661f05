package com.fm.openinstall.util;

/**
 * The codec of the SDK's clipboard text. Its key is not part of this tree, so text passes through
 * unchanged.
 */
public class TextCodec {

    public static String decode(String text) {
        return text;
    }
}
