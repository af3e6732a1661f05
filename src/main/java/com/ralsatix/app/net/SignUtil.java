/*
 * Declares an empty class with no fields or methods.
 */
package com.ralsatix.app.net;

public class SignUtil {
}
