package com.dradanex.cloudt.system.service.common.service;

import com.dradanex.cloudt.system.service.dto.SysUserOuterAppDTO;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotBlank;

/**
 * @description : 用户与外部应用关系服务
 */
public interface UserOuterAppProvider {

    /**
     * 获取外部应用配置信息
     *
     * @param configType 配置类型
     * @param request    请求
     * @return 外部应用
     */
    SysUserOuterAppDTO get(@NotBlank String configType, HttpServletRequest request);

}
