/*
 * Binds the authorization service's system settings under dortera.authorization.system. It holds a
 * login section and an SMS-code section, each pre-filled with defaults so that an empty
 * configuration still yields usable objects.
 */
package com.dradanex.cloudt.authorization.api.provider.config.system;

import java.time.Duration;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.NestedConfigurationProperty;

/**
 * 认证服务的系统配置：登录与短信验证码
 */
@ConfigurationProperties(prefix = ConfigProperties.CONFIG_PREFIX)
public class ConfigProperties {
    /**
     * Full keys look like dortera.authorization.system.sms.ttl or
     * dortera.authorization.system.login.captcha-info.length.
     */
    public static final String CONFIG_PREFIX = "dortera.authorization.system";

    /**
     * 登录配置
     */
    @NestedConfigurationProperty
    private LoginProperties login = new LoginProperties();

    /**
     * 短信验证码配置
     */
    private Sms sms = new Sms();

    public LoginProperties getLogin() {
        return login;
    }

    public void setLogin(LoginProperties login) {
        this.login = login;
    }

    public Sms getSms() {
        return sms;
    }

    public void setSms(Sms sms) {
        this.sms = sms;
    }

    /**
     * Defaults are 6-character codes valid for Duration.ofMinutes(5), which is 300 seconds.
     * Substituting 123456 and 300 into the template gives 您的验证码是123456，300秒内有效。
     */
    public static class Sms {
        /**
         * 验证码长度
         */
        private int captchaLength = 6;

        /**
         * 验证码有效时长
         */
        private Duration ttl = Duration.ofMinutes(5);

        /**
         * 短信内容，{0}为验证码，{1}为有效秒数
         */
        private String formatContent = "您的验证码是{0}，{1}秒内有效。";

        /**
         * 测试模式：不发送短信，把验证码返回给调用方
         */
        private Boolean test = false;

        public int getCaptchaLength() {
            return captchaLength;
        }

        public void setCaptchaLength(int captchaLength) {
            this.captchaLength = captchaLength;
        }

        public Duration getTtl() {
            return ttl;
        }

        public void setTtl(Duration ttl) {
            this.ttl = ttl;
        }

        public String getFormatContent() {
            return formatContent;
        }

        public void setFormatContent(String formatContent) {
            this.formatContent = formatContent;
        }

        /**
         * This is a boxed Boolean, so setTest(null) stores null; callers that unbox it need a
         * non-null value.
         */
        public Boolean getTest() {
            return test;
        }

        public void setTest(Boolean test) {
            this.test = test;
        }
    }
}
