/*
 * Binds the WeChat apps listed under dortera.wechat.apps, each pairing an appid with its secret.
 * LoginSupportConfig finds a secret by scanning this list for the first matching appid.
 */
package com.dradanex.cloudt.authorization.api.provider.config.system;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 微信应用配置
 */
@ConfigurationProperties(prefix = "dortera.wechat")
public class WechatProperties {

    /**
     * 微信应用
     */
    private List<App> apps = new ArrayList<>();

    public List<App> getApps() {
        return apps;
    }

    public void setApps(List<App> apps) {
        this.apps = apps;
    }

    /**
     * There is one entry per app, for example dortera.wechat.apps[0].appid and
     * dortera.wechat.apps[0].secret. An entry with a null appid never matches a lookup.
     */
    public static class App {
        private String appid;
        private String secret;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }
    }
}
