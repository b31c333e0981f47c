/*
 * Intercepts each Forest request made through NcForestClient. Before a request is sent, it stops
 * the request if NC is disabled. Otherwise it adds query parameters built from NcProperties, a
 * fresh millisecond timestamp and a token that NcService derives from that timestamp. After the
 * call, it logs the status and body on success, or the error and request details on failure.
 */
package com.dortera.nc.interceptor;

import com.dtflys.forest.exceptions.ForestRuntimeException;
import com.dtflys.forest.http.ForestRequest;
import com.dtflys.forest.http.ForestResponse;
import com.dtflys.forest.interceptor.Interceptor;
import com.dortera.nc.config.NcProperties;
import com.dortera.nc.service.NcService;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * NC接口Forest拦截器
 */
@RequiredArgsConstructor
@Slf4j
@Component
public class NcForestInterceptor implements Interceptor<Object> {
    
    private final NcProperties ncProperties;
    private final NcService ncService;

    @Override
    public boolean beforeExecute(ForestRequest request) {
        try {
            // 检查NC接口是否启用
            if (!ncProperties.getEnabled()) {
                log.warn("NC接口未启用，跳过请求");
                // Returning false makes Forest skip the request, so nothing is sent.
                return false;
            }
            
            // 生成时间戳和token
            String timestamp = String.valueOf(System.currentTimeMillis());
            // The token is computed from the secrect, the user code and this exact timestamp. It
            // must be generated after the timestamp, and the same timestamp value is then sent as
            // a query parameter.
            String token = ncService.getToken(ncProperties.getSecrect(), ncProperties.getUserCode(), timestamp);
            
            // 添加URL参数到请求（这样就不需要手动拼接URL了）
            request.addQuery("appid", ncProperties.getAppId());
            request.addQuery("from", ncProperties.getFrom());
            request.addQuery("usercode", ncProperties.getUserCode());
            request.addQuery("timestamp", timestamp);
            request.addQuery("token", token);
            
            // 设置请求头
            request.addHeader("Content-Type", "application/json");
            
            log.info("Forest请求NC接口: {}", request.getUrl());
            log.info("Forest URL参数: appid={}, from={}, usercode={}, timestamp={}, token={}", 
                    ncProperties.getAppId(), ncProperties.getFrom(), ncProperties.getUserCode(), timestamp, "******");
            
            return true;
            
        } catch (Exception e) {
            log.error("Forest拦截器处理URL参数失败", e);
            // Any failure here, including one in token generation, is rethrown as a
            // ForestRuntimeException, so the request aborts rather than going out without its
            // parameters.
            throw new ForestRuntimeException("设置NC URL参数失败", e);
        }
    }

    @Override
    public void onSuccess(Object data, ForestRequest request, ForestResponse response) {
        log.info("Forest调用NC接口成功，响应状态: {}", response.getStatusCode());
        log.info("Forest响应内容: {}", data);
    }

    @Override
    public void onError(ForestRuntimeException ex, ForestRequest request, ForestResponse response) {
        // response may be null at this point, so the status code falls back to the text unknown.
        log.error("Forest调用NC接口失败，状态码: {}, 错误: {}", 
                response != null ? response.getStatusCode() : "unknown", ex.getMessage());
        log.error("Forest请求详情: {}", request.toString());
    }
}
