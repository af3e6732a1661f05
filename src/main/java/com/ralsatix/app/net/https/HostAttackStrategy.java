/*
 * Chooses the server base URL and hands it to API through a lazily created singleton.
 */
package com.ralsatix.app.net.https;

import com.ralsatix.app.net.API;

/**
 * 服务器地址选择：地址取自系统属性 app.server（以 / 结尾），未设置时为本机 8080 端口。
 */
public class HostAttackStrategy {

    /**
     * Both addresses read the same property once, when the class loads, so a later change to
     * app.server is not seen.
     */
    public static String defaultHostAddress = System.getProperty("app.server", "http://127.0.0.1:8080/");

    public static String channelA1HostAddress = System.getProperty("app.server", "http://127.0.0.1:8080/");

    public static HostAttackStrategy instance;

    public static HostAttackStrategy getInstance() {
        if (instance == null) {
            instance = new HostAttackStrategy();
        }
        return instance;
    }

    /**
     * 在返回前同步设置接口地址，启动页随后立即发起请求。
     */
    public void initHost() {
        API.setBaseUrl(defaultHostAddress);
    }
}
