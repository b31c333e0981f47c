package com.dradanex.boot.util;

import com.fasterxml.jackson.core.type.TypeReference;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestTemplate;

/**
 * RestTemplate调用辅助
 */
public class RestTemplateHelper {

    private final RestTemplate restTemplate;

    private RestTemplateHelper(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    /**
     * @param restTemplate 发起请求所用的restTemplate
     * @return RestTemplateHelper
     */
    public static RestTemplateHelper instance(RestTemplate restTemplate) {
        return new RestTemplateHelper(restTemplate);
    }

    /**
     * 发起请求，返回响应体
     * <p>
     * 非2xx的响应由restTemplate抛出异常。
     *
     * @param url          请求地址，可含{占位符}
     * @param method       请求方式
     * @param entity       请求体及请求头，可为空
     * @param responseType 响应体类型
     * @param uriVariables 按顺序填充地址中的占位符
     * @param <T>          响应体类型
     * @return 响应体
     */
    public <T> T exchange(String url, HttpMethod method, HttpEntity<?> entity, ParameterizedTypeReference<T> responseType,
                          Object... uriVariables) {
        return restTemplate.exchange(url, method, entity, responseType, uriVariables).getBody();
    }

    /**
     * 发起请求，响应体按文本读取后再转为指定类型，不依赖响应的Content-Type
     *
     * @param url           请求地址
     * @param method        请求方式
     * @param entity        请求体及请求头，可为空
     * @param typeReference 响应体类型
     * @param <T>           响应体类型
     * @return 响应体，为空时返回null
     */
    public <T> T exchangeSafely(String url, HttpMethod method, HttpEntity<?> entity, TypeReference<T> typeReference) {
        String body = restTemplate.exchange(url, method, entity, String.class).getBody();
        return body == null ? null : JSONUtil.json2Obj(body, typeReference);
    }
}
