package com.dradanex.cloudt.system.spi;

import com.dradanex.cloudt.system.param.SysUserNewParam;

/**
 * 系统用户服务拓展接口
 */
public interface SysUserServiceSpi {

    /**
     * 返回服务名称
     * @return 服务名称
     */
    String getServiceName();

    /**
     * 系统用户创建前调用
     * @param sysUserNew 系统用户对象
     */
    void beforeUserAdd(SysUserNewParam sysUserNew);

    /**
     * 系统用户创建后调用
     * @param sysUserNew 系统用户对象
     * @param sysUserId  系统用户ID
     */
    void afterUserAdd(SysUserNewParam sysUserNew, Long sysUserId);

    /**
     * 系统用户更新后调用
     * @param sysUserId 系统用户ID
     */
    void afterUserUpdate(Long sysUserId);

    /**
     * 系统用户删除后调用
     * @param sysUserId 系统用户ID
     */
    void afterUserDelete(Long sysUserId);
}
