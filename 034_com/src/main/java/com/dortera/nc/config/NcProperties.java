package com.dortera.nc.config;

import lombok.Data;
import lombok.ToString;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * NC接口配置
 * <p>
 * 接口地址uri由NcForestClient的baseURL（${nc.uri}）引用；调用时的URL参数appid、from、usercode及token由
 * NcForestInterceptor按本配置生成，token为secrect、userCode与时间戳拼接后的SHA-1摘要。
 */
@Data
@ConfigurationProperties(prefix = "nc")
public class NcProperties {

    /**
     * 是否启用NC接口
     */
    private Boolean enabled = false;

    /**
     * NC接口地址
     */
    private String uri;

    /**
     * 应用ID
     */
    private String appId;

    /**
     * 来源系统
     */
    private String from;

    /**
     * 用户编码
     */
    private String userCode;

    /**
     * 秘钥
     */
    @ToString.Exclude
    private String secrect;
}
