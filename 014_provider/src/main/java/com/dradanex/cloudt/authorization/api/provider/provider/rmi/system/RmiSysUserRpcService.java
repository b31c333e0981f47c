/*
 * Wraps the remote system-domain user service with one method per lookup or update, each passing
 * its arguments straight through and returning the remote ApiResult unchanged. Any exception from
 * the call is logged and rethrown as an AuthorizationException carrying a fixed system-domain
 * message and the original cause, so callers see one exception type for remote failures. No
 * ApiResult content is inspected here.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.rmi.system;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.SysUserRpcService;
import com.dradanex.cloudt.system.vo.SysUserDTO;

import org.apache.dubbo.config.annotation.DubboReference;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class RmiSysUserRpcService {

    private static final Logger logger = LogManager.getLogger(RmiSysUserRpcService.class);
    /**
     * One shared message covers every wrapped failure; the specific operation appears only in the
     * log line.
     */
    private static final String systemErrorMessage = "系统域异常";

    /**
     * Injected as a Dubbo reference; with required=false Spring does not fail when no bean exists,
     * and a field left null makes each call throw a NullPointerException, which the catch blocks
     * convert like any other failure.
     */
    @DubboReference
    @Autowired(required = false)
    private SysUserRpcService sysUserRpcService;

    public ApiResult<SysUserDTO> getUserByUsername(String username) {
        try {
            return sysUserRpcService.getUserByUsername(username);
        } catch (Exception e) {
            logger.error("根据用户名查询用户信息异常", e);
            throw new AuthorizationException(systemErrorMessage, e);
        }
    }

    public ApiResult<SysUserDTO> getUserByWechatOpenid(String wechatOpenid) {
        try {
            return sysUserRpcService.getUserByWechatOpenid(wechatOpenid);
        } catch (Exception e) {
            logger.error("根据微信号查询用户信息异常", e);
            throw new AuthorizationException(systemErrorMessage, e);
        }
    }

    public ApiResult<SysUserDTO> getUserByMobile(String mobile) {
        try {
            return sysUserRpcService.getUserByMobile(mobile);
        } catch (Exception e) {
            logger.error("根据手机号查询用户信息异常", e);
            throw new AuthorizationException(systemErrorMessage, e);
        }
    }

    public ApiResult<SysUserDTO> getUserByEmail(String email) {
        try {
            return sysUserRpcService.getUserByEmail(email);
        } catch (Exception e) {
            logger.error("根据邮箱查询用户信息异常", e);
            throw new AuthorizationException(systemErrorMessage, e);
        }
    }

    public ApiResult<SysUserDTO> getUserById(String id) {
        try {
            return sysUserRpcService.getUserById(id);
        } catch (Exception e) {
            logger.error("根据用户ID查询用户信息异常", e);
            throw new AuthorizationException(systemErrorMessage, e);
        }
    }

    public ApiResult<SysUserDTO> getUserByAccount(String account) {
        try {
            return sysUserRpcService.getUserByAccount(account);
        } catch (Exception e) {
            logger.error("根据账号查询用户信息异常", e);
            throw new AuthorizationException(systemErrorMessage, e);
        }
    }

    /**
     * The update follows the same wrapping as the lookups, so a failed write also surfaces as an
     * AuthorizationException rather than as a result.
     */
    public ApiResult<String> updateUserWechatOpenid(String userId, String wechatOpenid) {
        try {
            return sysUserRpcService.updateUserWechatOpenid(userId, wechatOpenid);
        } catch (Exception e) {
            logger.error("更新用户微信号查询用户信息异常", e);
            throw new AuthorizationException(systemErrorMessage, e);
        }
    }
}
