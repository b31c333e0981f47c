package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.system.dto.SysUserBasicDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 用户缓存接口服务
 */
public interface SysCacheUserRpcService extends CacheableService {

    /**
     * 根据用户ID获取用户信息
     */
    SysUserBasicDTO getById(@NotNull Long userId);

    /**
     * 通过用户名获取用户信息
     */
    SysUserBasicDTO getByUsername(@NotBlank String username);

    /**
     * 获取全部有效用户
     */
    List<SysUserBasicDTO> listAll();
}
