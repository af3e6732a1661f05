/*
 * Network helper that scans the device's interfaces and returns the first local address that fits
 * the requested family.
 */
package com.sh.sdk.shareinstall.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class ParamUtil {

    /**
     * The device's first local (non-loopback) IP address, IPv4 only when ipv4 is true; "" when
     * there is none.
     */
    public static String getLiParam(boolean ipv4) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces can return null when there are no interfaces, which ends the
            // scan with "".
            while (interfaces != null && interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    // The first match in enumeration order wins, so when ipv4 is false an IPv6
                    // address may come back.
                    if (!address.isLoopbackAddress() && (!ipv4 || address instanceof Inet4Address)) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
