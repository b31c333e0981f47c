/*
 * Declares how SSO tickets are issued for a user, resolved back to user info, and deleted. The
 * static helper copies a user's id as a string, username, mobile and email into a UserInfoDTO for
 * implementations to cache.
 */
package com.dradanex.cloudt.authorization.api.provider.security.generator.ticket;

import com.dradanex.cloudt.authorization.sdk.sso.model.UserInfoDTO;
import com.dradanex.cloudt.system.vo.SysUserDTO;

public interface TicketGenerator {

    /**
     * 生成单点登录授权ticket
     * @param user 用户
     * @return ticket
     */
    String generate(SysUserDTO user);

    /**
     * 根据ticket获取并校验是否缓存用户
     *
     * @param ticket 票据
     * @return 用户信息
     */
    UserInfoDTO validate(String ticket);

    /**
     * 删除Ticket
     * @param ticket 票据
     */
    void remove(String ticket);

    static UserInfoDTO userToUserInfoDto(SysUserDTO user) {
        UserInfoDTO userInfo = new UserInfoDTO();
        // A null user id throws NullPointerException here.
        userInfo.setUserId(user.getId().toString());
        userInfo.setUsername(user.getUsername());
        userInfo.setMobile(user.getMobile());
        userInfo.setEmail(user.getEmail());
        return userInfo;
    }
}
