/*
 * Holds the login switches and the image-captcha settings, and turns those settings into captcha
 * objects. The configured code type decides which library builds the image. getCaptchaHu covers
 * the hutool types line, circle and shear. getCaptcha covers the com.wf.captcha types and falls
 * back to the spec type for every other value. Each call builds a new captcha from the current
 * CaptchaInfo.
 */
package com.dradanex.cloudt.authorization.api.provider.config.system;

import cn.hutool.captcha.AbstractCaptcha;
import cn.hutool.captcha.CaptchaUtil;
import com.wf.captcha.ArithmeticCaptcha;
import com.wf.captcha.ChineseCaptcha;
import com.wf.captcha.ChineseGifCaptcha;
import com.wf.captcha.GifCaptcha;
import com.wf.captcha.SpecCaptcha;
import com.wf.captcha.base.Captcha;

import org.springframework.boot.context.properties.NestedConfigurationProperty;

/**
 * 登录配置
 */
public class LoginProperties {

    /**
     * 账号不存在时是否允许自动注册
     */
    private Boolean autoRegister = false;

    /**
     * 是否限制用户只能从其所属终端登录
     */
    private Boolean terminalLimit = false;

    /**
     * 图形验证码配置
     */
    @NestedConfigurationProperty
    private CaptchaInfo captchaInfo = new CaptchaInfo();

    public Boolean getAutoRegister() {
        return autoRegister;
    }

    public void setAutoRegister(Boolean autoRegister) {
        this.autoRegister = autoRegister;
    }

    public Boolean getTerminalLimit() {
        return terminalLimit;
    }

    public void setTerminalLimit(Boolean terminalLimit) {
        this.terminalLimit = terminalLimit;
    }

    public CaptchaInfo getCaptchaInfo() {
        return captchaInfo;
    }

    public void setCaptchaInfo(CaptchaInfo captchaInfo) {
        this.captchaInfo = captchaInfo;
    }

    /**
     * 线段、圆圈、扭曲干扰的验证码由hutool生成，其它类型返回null
     */
    public AbstractCaptcha getCaptchaHu() {
        // A null codeType makes the switch throw NullPointerException, so CaptchaInfo must always
        // carry a type. Any type other than the three below yields null, which callers must check.
        CaptchaInfo info = captchaInfo;
        switch (info.getCodeType()) {
            case line:
                // Size and length come from CaptchaInfo; the last argument is a fixed per-type
                // literal that configuration cannot change.
                return CaptchaUtil.createLineCaptcha(info.getWidth(), info.getHeight(), info.getLength(), 100);
            case circle:
                return CaptchaUtil.createCircleCaptcha(info.getWidth(), info.getHeight(), info.getLength(), 20);
            case shear:
                return CaptchaUtil.createShearCaptcha(info.getWidth(), info.getHeight(), info.getLength(), 4);
            default:
                return null;
        }
    }

    /**
     * 按配置的验证码类型生成一个验证码
     */
    public Captcha getCaptcha() {
        CaptchaInfo info = captchaInfo;
        Captcha captcha;
        // The same null rule applies as in getCaptchaHu. Types not listed here, including line,
        // circle and shear, reach the default branch. So with type line, this returns a
        // SpecCaptcha while getCaptchaHu returns a hutool line captcha.
        switch (info.getCodeType()) {
            case arithmetic:
                captcha = new ArithmeticCaptcha(info.getWidth(), info.getHeight());
                ((ArithmeticCaptcha) captcha).setLen(info.getLength());
                break;
            case chinese:
                captcha = new ChineseCaptcha(info.getWidth(), info.getHeight());
                captcha.setLen(info.getLength());
                break;
            case chinese_gif:
                captcha = new ChineseGifCaptcha(info.getWidth(), info.getHeight());
                captcha.setLen(info.getLength());
                break;
            case gif:
                captcha = new GifCaptcha(info.getWidth(), info.getHeight());
                captcha.setLen(info.getLength());
                break;
            default:
                // With the defaults this yields a 111×36 spec captcha of 4 characters.
                captcha = new SpecCaptcha(info.getWidth(), info.getHeight());
                captcha.setLen(info.getLength());
        }
        return captcha;
    }
}
