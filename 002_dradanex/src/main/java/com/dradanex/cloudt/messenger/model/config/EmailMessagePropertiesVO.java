/*
 * Mail-sending settings implementing MessagePropertiesVO: server host and port plus the sending
 * account's username and password; port is a boxed Integer, so it may be null.
 */
package com.dradanex.cloudt.messenger.model.config;

import lombok.Data;

/**
 * 邮件发送配置
 */
@Data
public class EmailMessagePropertiesVO implements MessagePropertiesVO {
    private static final long serialVersionUID = -2935120785309921554L;

    /**
     * 邮件服务器地址
     */
    private String host;

    /**
     * 邮件服务器端口
     */
    private Integer port;

    /**
     * 发件账号
     */
    private String username;

    /**
     * 发件账号密码
     */
    private String password;
}
