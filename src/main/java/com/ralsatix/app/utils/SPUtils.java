/*
 * Declares an empty class with no fields or methods.
 */
package com.ralsatix.app.utils;

public class SPUtils {
}
