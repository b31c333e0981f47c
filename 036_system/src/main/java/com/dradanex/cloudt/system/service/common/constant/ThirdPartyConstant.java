package com.dradanex.cloudt.system.service.common.constant;

/**
 * @description : 第三方常量类
 */
public interface ThirdPartyConstant {

    /**
     * 微信公众配置-AppID
     */
    String CFG_WECHAT_APP_ID = "appId";

    /**
     * 微信公众配置-AppSecret
     */
    String CFG_WECHAT_APP_SECRET = "appSecret";

    /**
     * 企业微信配置-corpid
     */
    String CFG_WECOM_CORPID = "corpid";

    /**
     * 企业微信配置-agentId
     */
    String CFG_WECOM_AGENTID = "agentId";

    /**
     * 企业微信配置-corpsecret
     */
    String CFG_WECOM_CORPSECRET = "corpsecret";

    /**
     * 企业微信配置-token
     */
    String CFG_WECOM_TOKEN = "token";

    /**
     * 企业微信配置-encodingAESKey
     */
    String CFG_WECOM_ENCODING_AES_KEY = "encodingAESKey";

}
