package com.dradanex.coord.messenger.sender.provider.param;

/**
 * 阿里云短信平台扩展字段
 *
 *
 */
@Deprecated(forRemoval = true)
public interface ExtendAliyunSms {

    /**
     * 短信签名
     */
    String SIGN_NAME = "signName";
    /**
     * 短信模板
     */
    String TEMPLATE_CODE = "templateCode";
}
