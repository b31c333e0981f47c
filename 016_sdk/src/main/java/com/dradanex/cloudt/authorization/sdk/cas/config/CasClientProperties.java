package com.dradanex.cloudt.authorization.sdk.cas.config;

import com.dradanex.cloudt.authorization.sdk.config.CloudtOAuth2Client;

import java.time.Duration;

import lombok.Data;
import org.springframework.boot.context.properties.NestedConfigurationProperty;

/**
 * 统一身份认证客户端配置
 */
@Data
public class CasClientProperties {

    /**
     * 是否启用
     */
    private Boolean enabled = false;

    /**
     * 自动同步用户账号的间隔时间，为空或小于1毫秒时关闭
     */
    private Duration syncInterval = Duration.ofMinutes(30);

    /**
     * 单次同步用户数量，最大100
     */
    private Integer syncSize = 50;

    /**
     * 同步出现异常时是否回滚整批数据
     */
    private Boolean rollBackAllOnException = false;

    /**
     * 刷新客户端token的间隔时间，为空或小于1毫秒时关闭
     */
    private Duration clientTokenInterval = Duration.ofMinutes(30);

    /**
     * 同步用户时是否传递加密后的密码
     */
    private Boolean supportEncodedPassword = false;

    /**
     * 是否由统一身份认证中心校验密码
     */
    private Boolean supportValidatePassword = false;

    /**
     * OAuth2客户端配置
     */
    @NestedConfigurationProperty
    private CloudtOAuth2Client oauth2Client = new CloudtOAuth2Client();
}
