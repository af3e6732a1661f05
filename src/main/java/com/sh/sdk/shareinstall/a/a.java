package com.sh.sdk.shareinstall.a;

/**
 * Flag read by unnamed.PollingTask: while it is false, the pull-up runs for every type; nothing
 * in this tree sets it.
 */
public class a {
    public static boolean d;
}
