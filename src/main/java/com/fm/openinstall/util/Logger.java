package com.fm.openinstall.util;

/**
 * One logger per class, tagged with the class's simple name.
 */
public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> cls) {
        return new Logger(cls.getSimpleName());
    }
}
