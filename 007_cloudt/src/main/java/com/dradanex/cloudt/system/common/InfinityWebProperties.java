/*
 * Binds the web-call settings under the "cbpl.infinity.web" prefix to instance fields that carry
 * defaults, such as 3000 ms for response timeout. After binding, afterPropertiesSet copies them
 * into public static fields, so code without this bean can read the values.
 */
package com.dradanex.cloudt.system.common;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(InfinityWebProperties.INFINITY_WEB_CONFIG_PREFIX)
@Data
public class InfinityWebProperties implements InitializingBean {
    public static final String INFINITY_WEB_CONFIG_PREFIX = "cbpl.infinity.web";

    /**
     * 是否启用 : 默认：false
     */
    private boolean enabled;

    @ApiModelProperty("响应超时（以毫秒为单位）")
    private int responseTimeout = 3000;
    @ApiModelProperty("连接超时（以毫秒为单位）")
    private int connectTimeout = 3000;
    @ApiModelProperty("套接字读取超时（以毫秒为单位）")
    private int readTimeout = 5000;
    @ApiModelProperty("套接字写入超时（以毫秒为单位）")
    private int writeTimeout = 5000;
    /**
     * These two settings are bound but have no static mirror, so only code holding the bean can
     * read them.
     */
    private boolean isIgnoreSslSecure = false;
    private int maxInMemorySize = 80;

    @ApiModelProperty("重试机制")
    private RetryProperty retry = new RetryProperty();


    /**
     * These statics stay false or zero until afterPropertiesSet has run, so reading them earlier
     * gives the defaults of the language, not the configured values.
     */
    public static boolean INFINITY_WEB_ENABLED;

    public static int RESPONSE_TIMEOUT;
    public static int CONNECT_TIMEOUT;
    public static int READ_TIMEOUT;
    public static int WRITE_TIMEOUT;

    public static int RETRY_TIMES;

    @Override
    public void afterPropertiesSet() throws Exception {
        INFINITY_WEB_ENABLED = enabled;
        RESPONSE_TIMEOUT = responseTimeout;
        CONNECT_TIMEOUT = connectTimeout;
        READ_TIMEOUT = readTimeout;
        WRITE_TIMEOUT = writeTimeout;

        // Reads through the nested object; if no retry keys are set, the field initializer keeps
        // it at 0 retries.
        RETRY_TIMES = retry.getRetryTimes();
    }

    @Data
    public static class RetryProperty {

        @ApiModelProperty("失败重试次数")
        private int retryTimes = 0;
    }
}
