package com.dradanex.cloudt.authorization.api.provider.provider.sso;

import com.dradanex.cloudt.authorization.sdk.sso.model.UserInfoDTO;
import com.dradanex.cloudt.common.base.ApiResult;

/**
 * Issues a ticket for an account and resolves a ticket back to user info for single sign-on.
 */
public interface SsoLoginSupportProvider {
    /**
     * 生成ticket
     * @param account 账号
     * @param accountType 账号类型
     * @return 返回ticket
     */
    ApiResult<String> generateTicket(String account, String accountType);

    /**
     * 获取用户信息
     * @param ticket ticket
     * @return 用户信息
     */
    ApiResult<UserInfoDTO> getUserInfo(String ticket);
}
