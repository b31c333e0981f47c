/*
 * Looks up users for authorization through the system-center user RPC service, with one method per
 * identifier: username, mobile, email, id, account and WeChat openid. Each method passes loadUser
 * a supplier that calls the matching RPC method and unwraps its data. loadUser runs the supplier
 * and turns the returned DTO into user details through the base class. The RPC client arrives by
 * setter injection after construction, so lookups only work once that setter has run.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.user.support;

import com.dradanex.cloudt.authorization.api.client.config.AuthorizationProperties;
import com.dradanex.cloudt.authorization.api.provider.provider.rmi.system.RmiSysUserRpcService;
import com.dradanex.cloudt.authorization.api.provider.provider.user.AbstractUserDetailManager;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.vo.SysUserDTO;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 系统中心 用户信息获取
 */
public class SystemUserDetailService extends AbstractUserDetailManager {
    private static final Logger log = LogManager.getLogger(SystemUserDetailService.class);
    /**
     * Not final and not set by the constructor; it stays null until setRmiSysUserRpcService is
     * called by Spring autowiring or by hand.
     */
    private RmiSysUserRpcService rmiSysUserRpcService;

    public SystemUserDetailService(AuthorizationProperties authorizationProperties) {
        // The authorization properties go to the base class, which is also what wrapUserDetails
        // belongs to.
        super(authorizationProperties);
        log.info("账号来源：系统中心");
    }

    /**
     * 通过用户名查询用户信息
     *
     * @param username 用户名
     * @return 用户信息
     */
    @Override
    public GeneralUserDetails loadUserByUsername(String username) {
        // The supplier defers the RPC call, so every lookup method shares the same null check and
        // conversion in loadUser.
        return loadUser(() -> rmiSysUserRpcService.getUserByUsername(username).getData());
    }

    /**
     * 通过手机号查询用户信息
     *
     * @param mobile 手机号
     * @return 返回用户信息
     */
    @Override
    public GeneralUserDetails loadUserByMobile(String mobile) {
        return loadUser(() -> rmiSysUserRpcService.getUserByMobile(mobile).getData());
    }

    /**
     * 通过邮箱查询用户信息
     *
     * @param email 邮箱
     * @return 返回用户信息
     */
    @Override
    public GeneralUserDetails loadUserByEmail(String email) {
        return loadUser(() -> rmiSysUserRpcService.getUserByEmail(email).getData());
    }

    /**
     * 据用户ID查询用户信息
     *
     * @param userId 用户ID
     * @return 返回用户信息
     */
    @Override
    public GeneralUserDetails loadUserById(String userId) {
        return loadUser(() -> rmiSysUserRpcService.getUserById(userId).getData());
    }

    /**
     * 根据账号查询用户信息
     *
     * @param account 账号
     * @return 返回用户信息
     */
    @Override
    public GeneralUserDetails loadUserByAccount(String account) {
        return loadUser(() -> rmiSysUserRpcService.getUserByAccount(account).getData());
    }

    /**
     * 根据微信号查询用户信息
     *
     * @param wechatOpenid 微信号
     * @return 返回用户信息
     */
    @Override
    public GeneralUserDetails loadUserByWechatOpenid(String wechatOpenid) {
        return loadUser(() -> rmiSysUserRpcService.getUserByWechatOpenid(wechatOpenid).getData());
    }

    /**
     * Runs the deferred RPC lookup and converts its result; any exception thrown by the RPC call
     * or by getData propagates unchanged.
     */
    private GeneralUserDetails loadUser(Supplier<SysUserDTO> userDTOSupplier) {
        SysUserDTO user = userDTOSupplier.get();
        // A missing user comes back to the caller as null instead of an exception, and
        // wrapUserDetails is never given a null DTO.
        if (user == null) {
            return null;
        }
        return super.wrapUserDetails(user);
    }

    /**
     * 用户 sdk rpc
     *
     * @param rmiSysUserRpcService 用户 sdk rpc
     */
    @Autowired
    public void setRmiSysUserRpcService(RmiSysUserRpcService rmiSysUserRpcService) {
        this.rmiSysUserRpcService = rmiSysUserRpcService;
    }


}
