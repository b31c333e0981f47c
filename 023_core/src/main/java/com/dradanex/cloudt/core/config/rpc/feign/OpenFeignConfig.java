/*
 * Registers the beans that adapt Spring MVC and Feign to each other, but only when the RPC
 * condition requires OpenFeign. A handler mapping skips FeignClient types. Two request
 * interceptors copy the caller's user context and trace id onto outgoing Feign requests, and an
 * error decoder logs each decoded failure. The trace interceptor is built from applicationName, so
 * it relies on that @Value field being injected before its bean method runs.
 */
package com.dradanex.cloudt.core.config.rpc.feign;

import com.dradanex.cloudt.common.condition.ConditionalOnRpc;
import com.dradanex.cloudt.core.config.rpc.feign.interceptor.FeignAuthenticationContextInterceptor;
import com.dradanex.cloudt.core.config.rpc.feign.interceptor.FeignTraceLogInterceptor;

import feign.Response;
import feign.codec.ErrorDecoder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.web.servlet.WebMvcRegistrations;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Bean;
import org.springframework.lang.NonNull;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * rpc-feign相关配置
 **/
@ConditionalOnRpc(requiredOpenFeign = true)
public class OpenFeignConfig {
    private static final Logger LOGGER = LogManager.getLogger(OpenFeignConfig.class);

    /**
     * Falls back to "unknown" when spring.application.name is not set, and is passed only to the
     * trace interceptor.
     */
    @Value("${spring.application.name:unknown}")
    protected String applicationName;

    /**
     * 扩展修改 WebMvcRegistrations，
     * 控制 RequestMappingHandlerMapping 不处理 FeignClient Interface
     *
     * @return the web mvc registrations
     */
    @Bean
    public WebMvcRegistrations feignWebRegistrations() {
        return new WebMvcRegistrations() {
            @Override
            public RequestMappingHandlerMapping getRequestMappingHandlerMapping() {
                return new RequestMappingHandlerMapping() {
                    // A type passes only if the default check accepts it and it does not carry
                    // @FeignClient, so Feign client types with mapping annotations are not
                    // registered as local MVC handlers.
                    @Override
                    protected boolean isHandler(@NonNull Class<?> beanType) {
                        // 不处理 FeignClient 接口
                        return super.isHandler(beanType) && !beanType.isAnnotationPresent(FeignClient.class);
                    }
                };
            }
        };
    }

    /**
     * 自定义Feign的用户上下文请求拦截器<br>
     * 旨在将用户相关信息从外部请求传递到内部调用
     *
     * @return the feign authentication context interceptor
     */
    @Bean
    public FeignAuthenticationContextInterceptor feignAuthenticationContextInterceptor() {
        return new FeignAuthenticationContextInterceptor();
    }

    /**
     * 自定义Feign的TraceId请求拦截器
     *
     * @return the feign traceId interceptor
     */
    @Bean
    public FeignTraceLogInterceptor feignLogTraceHandler() {
        return new FeignTraceLogInterceptor(applicationName);
    }


    /**
     * 处理FeignClient异常的ErrorDecoder
     * @return the error decoder
     */
    @Bean
    public ErrorDecoder errorDecoder() {
        return new ErrorDecoder.Default() {
            @Override
            public Exception decode(String methodKey, Response response) {
                // The exception is built exactly as the default decoder builds it and is returned
                // unchanged after being logged. The method key goes to the default decoder but is
                // not itself logged.
                Exception exception = super.decode(methodKey, response);
                OpenFeignConfig.LOGGER.error("OpenFeign处理异常：", exception);
                return exception;
            }
        };
    }

}
