package com.dradanex.cloudt.authorization.api.provider.oauth2.service;

import com.dradanex.cloudt.authorization.api.provider.oauth2.model.vo.resp.OAuth2ClientRespVO;
import com.dradanex.cloudt.authorization.api.provider.oauth2.model.vo.save.OAuth2ClientSaveVO;
import com.dradanex.cloudt.common.base.ApiResult;

/**
 * OAuth2客户端相关服务
 */
public interface OAuth2ClientMngService {


    /**
     * 客户端信息保存
     *
     * @param clientVO 客户端信息
     * @return 返回操作结果
     */
    ApiResult<String> upsert(OAuth2ClientSaveVO clientVO);

    /**
     * 删除客户端
     *
     * @param clientId 客户端ID
     * @return 返回操作结果
     */
    ApiResult<String> delete(String clientId);


    /**
     * 加密客户端密码后返回
     *
     * @param clientSecret 原始客户端密码
     * @return 返回加密后的ClientSecret
     */
    ApiResult<String> encodeClientSecret(String clientSecret);


    /**
     * 获取客户端信息
     *
     * @param clientId 客户端ID
     * @return 返回客户端信息
     */
    ApiResult<OAuth2ClientRespVO> get(String clientId);

}
