package com.fm.openinstall.result;

/**
 * SUCCESS: the server accepted the call; FAIL: the server refused it (or it was not made, e.g.
 * without network); ERROR: the call did not complete.
 */
public enum ResultStatus {
    SUCCESS,
    FAIL,
    ERROR
}
