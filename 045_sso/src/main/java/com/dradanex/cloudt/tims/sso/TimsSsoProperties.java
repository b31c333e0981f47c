package com.dradanex.cloudt.tims.sso;

import java.time.Duration;

import lombok.Data;

/**
 * TIMS SSO服务配置
 */
@Data
public class TimsSsoProperties {

    /**
     * SSO服务地址，如：https://sso.example.com
     */
    private String serverAddr;

    /**
     * 品牌编号
     */
    private String brandCode;

    /**
     * 网关分配的应用ID
     */
    private String appId;

    /**
     * 网关token有效时长，为空时不过期
     */
    private Duration tokenTtl;
}
