package com.dradanex.cloudt.system.provider.usersync;

import com.dradanex.cloudt.system.dto.SysUserBasicDTO;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

/**
 * 第三方系统用户同步设置提供者
 *
 * <p>用户数据同步提供者，主要用于账号设置功能中同步到第三方系统。</p>
 *
 * @param <T> 同步用户信息实体
 * @param <P> 同步到第三方系统参数
 */
public interface UserSyncProvider<T extends Serializable, P extends Serializable> {

    /**
     * 厂商编码
     */
    String sysCode();

    /**
     * 厂商名称
     */
    String sysName();

    /**
     * 启用状态
     * @return true-启用；false-禁用
     */
    default boolean enabled() {
        return true;
    }

    /**
     * 获取同步地址
     * @return 同步地址
     */
    String getSyncUrl();

    /**
     * 转换为用户同步接口数据
     * @param request 请求数据
     * @param userDTO 用户信息
     * @param reqData 用户同步信息
     * @return 提交第三方系统数据
     */
    P convertSyncData(HttpServletRequest request, SysUserBasicDTO userDTO, T reqData);

    /**
     * 同步用户信息
     *
     * @param userId 用户ID
     * @param syncData 同步数据
     * @return 同步结果
     */
    SyncUserResult syncUser(Long userId, P syncData);
}
