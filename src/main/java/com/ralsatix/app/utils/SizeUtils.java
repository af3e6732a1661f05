/*
 * Non-instantiable holder for an empty listener interface, because its constructor always throws.
 */
package com.ralsatix.app.utils;

/**
 * size utils.
 */
public final class SizeUtils {

    public SizeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    public interface onGetSizeListener {
    }


}
