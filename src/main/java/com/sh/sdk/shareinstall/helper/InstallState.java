/*
 * Static collision state shared by helpers; reportCollision resets it to 0.
 */
package com.sh.sdk.shareinstall.helper;

public class InstallState {
    public static int collisionState;
}
