/*
 * Picks an IPv4 address of this host by scanning its network interfaces, and falls back to
 * InetAddress.getLocalHost.
 */
package com.dradanex.cloudt.context.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * @description: 系统工具类
 **/
public abstract class SystemUtil {

    /**
     * 获取当前主机的网络地址信息
     * @return 首个非回环、非链路本地的IPv4地址，没有时返回本机地址
     */
    public static InetAddress getCurrentAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLinkLocalAddress() && !address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address;
                    }
                }
            }

            // Reached when no interface has such an address; this may return a loopback address.
            return InetAddress.getLocalHost();
        } catch (Exception e) {
            // Interface and lookup failures alike are rethrown as IllegalStateException.
            throw new IllegalStateException("解析IP异常", e);
        }
    }

}
