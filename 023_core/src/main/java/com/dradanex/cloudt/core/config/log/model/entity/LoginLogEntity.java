/*
 * JPA entity for table sys_login_log, adding login method, login type, terminal and user detail to
 * the inherited request columns. It mirrors LoginLogBO's fields, except that userDetail is a Lob
 * string while the business object holds userDetailObj as an Object. Any conversion between the
 * two therefore has to turn that value into text.
 */
package com.dradanex.cloudt.core.config.log.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * The same dynamic insert and update behaviour as the access log applies: only non-null or changed
 * columns appear in the generated SQL.
 */
@Getter
@Setter
@Accessors(chain = true)
@Entity
@Table(name = "sys_login_log")
@Comment("登录日志")
@DynamicUpdate
@DynamicInsert
public class LoginLogEntity extends BaseRequestLogEntity {

    /**
     * Same value as LoginLogBO's serialVersionUID. Since the two are distinct classes, sharing the
     * number does not let one deserialize as the other.
     */
    private static final long serialVersionUID = -5125120081035791711L;

    /**
     * 登录方式，（INNER-内部登录、OAUTH2-OAuth2授权登录、SSO-单点登录）
     */
    @Comment("登录方式，（INNER-内部登录、OAUTH2-OAuth2授权登录、SSO-单点登录）")
    @Column
    private String loginMethod;

    /**
     * 登录类型，（password-账号密码登录、mobile_pwd-手机号密码登录、mobile_sms-手机号短信登录，wx_minapp-微信小程序登录，account_pwd-通用账号登录）
     */
    @Comment("登录类型，（password-账号密码登录、mobile_pwd-手机号密码登录、mobile_sms-手机号短信登录，" +
            "wx_minapp-微信小程序登录，account_pwd-通用账号登录）")
    @Column
    private String loginType;

    /**
     * 登录终端，（BACKEND-管理端、APP-APP端、APPLET-小程序）
     */
    @Comment("登录终端，（BACKEND-管理端、APP-APP端、APPLET-小程序）")
    @Column
    private String terminal;

    /**
     * 用户详细信息，脱敏的相关参数，JSON格式（支持配置是否记录）
     */
    @Comment("用户详细信息，脱敏的相关参数，JSON格式（支持配置是否记录）")
    @Column
    @Lob
    private String userDetail;

}
