package com.dradanex.cloudt.authorization.cas;

import com.dradanex.cloudt.authorization.sdk.cas.model.AuthUserDTO;

import java.util.List;
import java.util.Map;

/**
 * 用户同步提供者
 */
public interface UserSyncProvider {

    /**
     * 查询用户数据
     *
     * @param size 数据大小
     * @return 用户数据
     */
    List<AuthUserDTO> queryUser(int size);

    /**
     * 成功回调
     *
     * @param userIds 用户ID
     */
    void successCallback(Map<String, Long> userIds);
}
