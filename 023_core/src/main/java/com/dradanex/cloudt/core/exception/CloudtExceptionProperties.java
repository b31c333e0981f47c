/*
 * Binds the exception handling settings under dortera.exception; CloudtCoreConfig enables this
 * binding through @EnableConfigurationProperties.
 */
package com.dradanex.cloudt.core.exception;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 异常处理配置
 */
@ConfigurationProperties(prefix = CloudtExceptionProperties.CONFIG_PREFIX)
public class CloudtExceptionProperties {

    public static final String CONFIG_PREFIX = "dortera.exception";

    /**
     * 全局异常处理配置
     */
    private final Global global = new Global();

    public Global getGlobal() {
        return global;
    }

    /**
     * Reached through getGlobal and bound in place, so the switch key is
     * dortera.exception.global.exception-detail-to-data; it stays false unless set.
     */
    public static class Global {
        /**
         * 是否将异常栈信息放入响应的data中
         */
        private Boolean exceptionDetailToData = Boolean.FALSE;

        /**
         * Returns the Boolean as bound; it is null only if the setter was given null.
         */
        public Boolean getExceptionDetailToData() {
            return exceptionDetailToData;
        }

        public void setExceptionDetailToData(Boolean exceptionDetailToData) {
            this.exceptionDetailToData = exceptionDetailToData;
        }
    }
}
