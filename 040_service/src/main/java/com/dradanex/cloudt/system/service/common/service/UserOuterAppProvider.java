package com.dradanex.cloudt.system.service.common.service;

import com.dradanex.cloudt.system.service.dto.SysUserOuterAppDTO;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotBlank;

/**
 * 提供openId, unionId和tenantCode的获取
 *
 */
public interface UserOuterAppProvider {

    /**
     * 获取用户的外部应用身份信息
     *
     * @param userCode   用户编号
     * @param fetchPhone 是否获取手机号码
     * @param httpRequest HTTP请求
     * @return 用户的外部应用身份信息
     */
    SysUserOuterAppDTO get(@NotBlank String userCode, boolean fetchPhone, HttpServletRequest httpRequest);
}
