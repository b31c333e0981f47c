package com.dradanex.cloudt.system.cacheable;

import com.dradanex.boot.core.support.common.CacheableService;
import com.dradanex.cloudt.system.provider.dto.SysOrgBasicDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * 机构缓存接口服务
 */
public interface SysCacheOrgRpcService extends CacheableService {

    /**
     * 通过组织ID查询组织信息
     *
     * @param id 组织主键
     * @return {@link SysOrgBasicDTO}
     */
    SysOrgBasicDTO get(@NotBlank Long id);

    /**
     * 通过组织编号查询组织信息
     *
     * @param code 组织编号
     * @return {@link SysOrgBasicDTO}
     */
    SysOrgBasicDTO getByCode(@NotBlank String code);

    /**
     * 获取全部组织
     */
    List<SysOrgBasicDTO> listAll();
}
