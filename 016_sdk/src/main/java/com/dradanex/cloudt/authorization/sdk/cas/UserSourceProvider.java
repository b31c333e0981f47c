package com.dradanex.cloudt.authorization.sdk.cas;

import com.dradanex.cloudt.authorization.sdk.cas.model.AuthUserDTO;

import java.util.List;
import java.util.Map;

/**
 * 用户来源
 * 将调用系统的用户信息返回
 */
public interface UserSourceProvider {

    /**
     * 查询用户
     * @param pageSize 分页大小
     * @return 认证用户信息
     */
    List<AuthUserDTO> queryUser(int pageSize);


    /**
     * 成功同步后的id
     * @param userIdMapping key为用户id，value为userRefId
     */
    void successCallback(Map<String, Long> userIdMapping);
}
