package com.dradanex.cloudt.authorization.api.provider.config.system.captcha;

/**
 * 验证码样式枚举类
 */
public enum CaptchaCodeEnum {
    /**
     * 算术公式
     */
    arithmetic,
    /**
     * 中文
     */
    chinese,
    /**
     * 中文动图
     */
    chinese_gif,
    /**
     * 动图
     */
    gif,
    /**
     * 汉字-特殊
     */
    spec,
    /**
     * 干扰线
     */
    line,
    /**
     * 动图-圆点干扰
     */
    circle,
    /**
     * 动图-扭曲干扰
     */
    shear

}
