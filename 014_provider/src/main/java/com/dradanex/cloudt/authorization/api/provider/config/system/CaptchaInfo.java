/*
 * Binds the image-captcha settings; LoginProperties reads the type, width, height and length from
 * here to build each captcha. The defaults give a 111×36 image of 4 characters of the spec type.
 */
package com.dradanex.cloudt.authorization.api.provider.config.system;

import com.dradanex.cloudt.authorization.api.provider.config.system.captcha.CaptchaCodeEnum;

/**
 * 图形验证码配置
 */
public class CaptchaInfo {

    /**
     * 验证码类型
     */
    private CaptchaCodeEnum codeType = CaptchaCodeEnum.spec;

    /**
     * 有效时长（分钟）
     */
    private long expiration = 2;

    /**
     * 验证码长度
     */
    private int length = 4;

    /**
     * Width and height in pixels are passed unchanged as the first two size arguments in every
     * captcha branch of LoginProperties.
     */
    private int width = 111;

    private int height = 36;

    public CaptchaCodeEnum getCodeType() {
        return codeType;
    }

    public void setCodeType(CaptchaCodeEnum codeType) {
        this.codeType = codeType;
    }

    public long getExpiration() {
        return expiration;
    }

    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
