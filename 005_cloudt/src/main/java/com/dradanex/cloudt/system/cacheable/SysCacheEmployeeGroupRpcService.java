package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.system.provider.dto.SysEmpGroupDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Cached employee group lookup by code or id, plus a full list. listUserIdByGroupCode returns only
 * the user ids of a group's members, not group records.
 */
public interface SysCacheEmployeeGroupRpcService extends CacheableService {

    /**
     * 根据编号查询员工组信息
     *
     * @param code 分组编号
     * @return {@link SysEmpGroupDTO}
     */
    SysEmpGroupDTO getByCode(@NotBlank String code);

    /**
     * 根据ID查询员工组信息
     *
     * @param id 分组主键
     * @return {@link SysEmpGroupDTO}
     */
    SysEmpGroupDTO getById(@NotNull Long id);

    /**
     * 获取员工组列表
     *
     * @return 员工组列表
     */
    List<SysEmpGroupDTO> listAll();

    /**
     * 根据组编号获取包含UserId
     *
     * @param groupCode 组编号
     * @return UserId集合
     */
    List<Long> listUserIdByGroupCode(@NotBlank String groupCode);
}
