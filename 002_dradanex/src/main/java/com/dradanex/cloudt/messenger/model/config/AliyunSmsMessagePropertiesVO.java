/*
 * Aliyun SMS channel settings implementing MessagePropertiesVO, carrying the access key id and
 * secret as serializable strings.
 */
package com.dradanex.cloudt.messenger.model.config;

import lombok.Data;

/**
 * 阿里云短信配置
 */
@Data
public class AliyunSmsMessagePropertiesVO implements MessagePropertiesVO {
    private static final long serialVersionUID = 6160463290853521097L;

    /**
     * AccessKey ID
     */
    private String accessKeyId;

    /**
     * AccessKey Secret
     */
    private String accessKeySecret;
}
