/*
 * Sends GET, multipart form, URL-encoded form and JSON POST requests through a RestTemplate taken
 * from the Spring context, and returns the response body as a String. Each public send method
 * builds an HttpEntity through one of the get...HttpEntity helpers. These set the content type
 * with getHttpHeaders and then apply the caller's headers with addHeaders. The two-argument
 * overloads pass null headers, which addHeaders skips. The RestTemplate is looked up on first use
 * and cached in a static field that all instances share.
 */
package com.dradanex.cloudt.system.util;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpUtil;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * RestTemplate 请求包装
 */
@Component
public class RestWrapper {

    /**
     * getInstance fills this lazily from the Spring context, so the context must be running before
     * the first request.
     */
    private static RestTemplate restTemplate;

    /**
     * 获取单例 restTemplate
     * @return RestTemplate
     */
    private static RestTemplate getInstance() {
        if (restTemplate == null) {
            restTemplate = SpringUtils.getBean(RestTemplate.class);
        }
        return restTemplate;
    }


    /***********************restful通信支持，上传文件***********************/
    public String get(String url, Map<String, Object> reqObj) {
        return get(url, reqObj, null);
    }

    public String get(String url, Map<String, Object> reqObj, Map<String, String> addHeaders) {
        // Values are encoded as UTF-8 here. Example: {"a":1,"b":2} gives "a=1&b=2", so the request
        // goes to url + "?a=1&b=2".
        String queryParams = HttpUtil.toParams(reqObj, StandardCharsets.UTF_8);
        String requestUrl = url + "?" + queryParams;

        HttpEntity<String> entity = getMethodHttpEntity(addHeaders);

        // Passing a URI rather than a String stops RestTemplate from expanding and encoding the
        // already-encoded query a second time.
        return getInstance().exchange(URI.create(requestUrl), HttpMethod.GET, entity, String.class).getBody();
    }

    public String postFormData(String requestUrl, Map<String, Object> reqObj) {
        return postFormData(requestUrl, reqObj, null);
    }

    public String postFormData(String requestUrl, Map<String, Object> reqObj, Map<String, String> addHeaders) {
        HttpEntity<MultiValueMap<String,Object>> entity = getFormRequestHttpEntity(reqObj, MediaType.MULTIPART_FORM_DATA_VALUE, addHeaders);

        return getInstance().postForObject(requestUrl, entity, String.class);
    }



    public String postFormUrlencoded(String requestUrl, Map<String, Object> reqObj) {
        return postFormUrlencoded(requestUrl, reqObj, null);
    }


    public String postFormUrlencoded(String requestUrl, Map<String, Object> reqObj, Map<String, String> addHeaders) {
        HttpEntity<MultiValueMap<String, Object>> entity = getFormRequestHttpEntity(reqObj, MediaType.APPLICATION_FORM_URLENCODED_VALUE, addHeaders);

        return getInstance().postForObject(requestUrl, entity, String.class);
    }

    public String postJsonData(String requestUrl, Map<String, Object> reqObj) {
        return postJsonData(requestUrl, reqObj, null);
    }

    /**
     * RestTemplate's message converters serialize the body object according to the JSON content
     * type.
     */
    public String postJsonData(String requestUrl, Object reqObj, Map<String, String> addHeaders) {
        HttpEntity<?> entity = getJsonRequestHttpEntity(reqObj, addHeaders);

        return getInstance().exchange(requestUrl, HttpMethod.POST, entity, String.class).getBody();
    }

    /**
     * 将对象转换成 key value 形式参数,只处理一级目录
     *
     * @param reqObj 请求对象
     * @return rest 请求参数集合
     */
    public MultiValueMap<String, Object> requestBeanToFormParams(Map<String, Object> reqObj) {
        MultiValueMap<String, Object> multiValueMap = new LinkedMultiValueMap<>();
        for (String key : reqObj.keySet() ) {
            // Each value becomes a single form entry; a collection value is added as one element,
            // not spread into several.
            multiValueMap.add( key, reqObj.get(key));
        }

        return multiValueMap;
    }

    public HttpEntity<String> getMethodHttpEntity(Map<String, String> addHeaders) {
        // The GET request sends no body, but it still carries a JSON content type and the caller's
        // headers.
        HttpHeaders headers = getHttpHeaders(MediaType.APPLICATION_JSON);

        addHeaders(headers, addHeaders);
        return new HttpEntity<>(null, headers);
    }
    /**
     * 获取 form 格式请求体
     *
     * @param reqObj 参数集合
     * @param contentType 请求格式
     * @param addHeaders 请求头
     * @return HttpEntity<MultiValueMap<String, Object>>
     */
    public HttpEntity<MultiValueMap<String, Object>> getFormRequestHttpEntity(Map<String, Object> reqObj, String contentType,
                                                                              Map<String, String> addHeaders) {

        HttpHeaders headers = null;
        // Only the two form media types set headers; for any other contentType, headers stays
        // null.
        if(MediaType.APPLICATION_FORM_URLENCODED_VALUE.equals(contentType)) {
            headers = getHttpHeaders(MediaType.APPLICATION_FORM_URLENCODED);
        } else if(MediaType.MULTIPART_FORM_DATA_VALUE.equals(contentType)) {
            headers = getHttpHeaders(MediaType.MULTIPART_FORM_DATA);
        }

        // The caller's headers are applied after the content type, so a Content-Type key in
        // addHeaders replaces it.
        addHeaders(headers, addHeaders);

        // 处理参数并放入 body
        MultiValueMap<String, Object> multiValueMap = requestBeanToFormParams(reqObj);

        return new HttpEntity<>(multiValueMap, headers);
    }

    /**
     * 获取json 格式请求体
     *
     * @param reqObj 请求对象
     * @param addHeaders 额外增加的请求头
     * @return HttpEntity
     */
    public HttpEntity<?> getJsonRequestHttpEntity(Object reqObj, Map<String, String> addHeaders) {
        // 设置请求header
        HttpHeaders headers = getHttpHeaders(MediaType.APPLICATION_JSON);

        addHeaders(headers, addHeaders);
        // 处理参数并放入 body
        return new HttpEntity<>(reqObj, headers);
    }

    /**
     * 设置请求头
     *
     * @param mediaType 请求格式
     * @return HttpHeaders
     */
    public HttpHeaders getHttpHeaders(MediaType mediaType) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(mediaType);

        return headers;
    }

    /**
     * 添加额外请求头，可自定义
     *
     * @param headers 默认请求头
     * @param addHeaders 添加的请求头
     */
    public void addHeaders(HttpHeaders headers, Map<String, String> addHeaders) {
        // A null or empty map leaves the default headers untouched.
        if(ObjectUtil.isEmpty(addHeaders)) return;

        for(String key : addHeaders.keySet()) {
            // The key "Bearer-Auth" is not sent as a header itself; {"Bearer-Auth":"abc"} becomes
            // "Authorization: Bearer abc".
            if("Bearer-Auth".equals(key)) {
                headers.setBearerAuth(addHeaders.get(key));
            } else {
                // set replaces any value already present for that header name.
                headers.set(key, addHeaders.get(key));
            }

        }
    }
}
