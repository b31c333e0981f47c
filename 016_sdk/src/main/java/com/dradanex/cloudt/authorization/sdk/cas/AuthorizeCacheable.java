package com.dradanex.cloudt.authorization.sdk.cas;

import com.dradanex.cloudt.authorization.sdk.cas.model.AuthorizeDTO;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 认证授权数据缓存 <br/>
 * 以前端请求携带的随机key缓存认证、授权数据
 */
public interface AuthorizeCacheable {

    /**
     * 设置缓存
     *
     * @param requestKey 请求查询key
     * @param value      认证、授权数据
     */
    void setCache(@NotBlank String requestKey, @NotNull AuthorizeDTO value);

    /**
     * 获得认证授权数据
     *
     * @param requestKey 请求查询key
     * @return null或对应的数据
     */
    AuthorizeDTO get(@NotBlank String requestKey);
}
