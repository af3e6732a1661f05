/*
 * Contains no methods; any class can implement it without obligations.
 */
package com.sh.sdk.shareinstall.listener;

public interface KeyStatusListener {
}
