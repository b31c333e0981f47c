/*
 * Binds the dortera.web settings; the api-sign group holds the name of the request parameter that
 * carries the API signature, which defaults to sign.
 */
package com.dradanex.cloudt.core.config.web;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Web相关配置
 */
@ConfigurationProperties(prefix = WebProperties.CONFIG_PREFIX)
public class WebProperties {

    public static final String CONFIG_PREFIX = "dortera.web";

    /**
     * 接口签名配置
     */
    private final ApiSign apiSign = new ApiSign();

    public ApiSign getApiSign() {
        return apiSign;
    }

    /**
     * Bound in place through getApiSign, so under relaxed binding its key is
     * dortera.web.api-sign.signature-param-name.
     */
    public static class ApiSign {
        /**
         * 签名参数名称
         */
        private String signatureParamName = "sign";

        public String getSignatureParamName() {
            return signatureParamName;
        }

        public void setSignatureParamName(String signatureParamName) {
            this.signatureParamName = signatureParamName;
        }
    }
}
