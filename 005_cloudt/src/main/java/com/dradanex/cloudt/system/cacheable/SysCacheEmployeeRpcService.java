package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.system.dto.SysEmployeeBasicDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 人员缓存接口服务
 */
public interface SysCacheEmployeeRpcService extends CacheableService {

    /**
     * 根据人员ID获取人员信息
     */
    SysEmployeeBasicDTO getById(@NotNull Long id);

    /**
     * 根据员工编号获取人员信息
     */
    SysEmployeeBasicDTO getByCode(@NotBlank String code);

    /**
     * 根据用户id获取有效员工信息
     */
    SysEmployeeBasicDTO getByUserId(@NotNull Long userId);

    /**
     * 根据用户名获取有效员工信息
     */
    SysEmployeeBasicDTO getByUsername(@NotBlank String username);

    /**
     * 获取所有有效员工
     */
    List<SysEmployeeBasicDTO> listAll();
}
