package com.dradanex.cloudt.authorization.api.provider.provider.user;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;

import javax.validation.constraints.NotBlank;

/**
 * 用户信息管理
 */
public interface UserDetailManager {
    /**
     * 通过用户名查询用户信息
     *
     * @param username 用户名
     * @return 用户信息
     */
    GeneralUserDetails loadUserByUsername(@NotBlank String username);

    /**
     * 通过手机号查询用户信息
     *
     * @param mobile 手机号
     * @return 返回用户信息
     */
    GeneralUserDetails loadUserByMobile(@NotBlank String mobile);

    /**
     * 通过手机号查询用户信息失败时，尝试注册
     *
     * @param mobile 手机号
     * @return 注册信息
     */
    default GeneralUserDetails registerOnLoadUserByMobileNotFound(@NotBlank String mobile) {
        // Default refuses automatic registration. Implementations override this to create a user
        // when a mobile lookup finds nobody.
        throw new AuthorizationException("暂不支持自动注册用户");
    }

    /**
     * 通过邮箱查询用户信息
     *
     * @param email 邮箱
     * @return 返回用户信息
     */
    GeneralUserDetails loadUserByEmail(@NotBlank String email);

    /**
     * 通过邮箱查询用户信息失败时，是否尝试进行注册
     *
     * @param email 邮箱
     * @return 注册信息
     */
    default GeneralUserDetails registerOnLoadUserByEmailNotFound(@NotBlank String email) {
        // Same default as the mobile case: no email-based registration unless an implementation
        // overrides it.
        throw new AuthorizationException("暂不支持自动注册用户");
    }

    /**
     * 据用户ID查询用户信息
     *
     * @param userId 用户ID
     * @return 返回用户信息
     */
    GeneralUserDetails loadUserById(@NotBlank String userId);

    /**
     * 根据账号查询用户信息
     *
     * @param account 账号
     * @return 返回用户信息
     */
    GeneralUserDetails loadUserByAccount(@NotBlank String account);

    /**
     * 根据微信号查询用户信息
     *
     * @param wechatOpenid 微信号
     * @return 返回用户信息
     */
    GeneralUserDetails loadUserByWechatOpenid(@NotBlank String wechatOpenid);


}
