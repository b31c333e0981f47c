package com.dradanex.cloudt.system.spi;

import com.dradanex.cloudt.system.vo.SysUserDTO;

/**
 * 登陆时当前用户拓展信息接口
 */
public interface SysUserLoginSpi {

    /**
     * 返回服务名称
     * @return 服务名称
     */
    String getServiceName();

    /**
     * 拓展当前用户信息
     * @param sysUserDTO 当前用户信息
     */
    void expendLoginUserInfo(SysUserDTO sysUserDTO);

}
