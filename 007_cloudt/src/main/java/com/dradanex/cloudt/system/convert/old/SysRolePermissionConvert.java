/*
 * Declares a MapStruct mapper, configured by BaseMapperConfig, that converts SysRolePermissionDO
 * to and from SysRolePermissionVO and turns a SysPermissionWithRoleVO into a
 * SysCurrentUserPermissions. Mappers.getMapper finds INSTANCE by reflection.
 */
package com.dradanex.cloudt.system.convert.old;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.service.model.entity.SysRolePermissionDO;
import com.dradanex.cloudt.system.service.vo.SysCurrentUserPermissions;
import com.dradanex.cloudt.system.vo.SysPermissionWithRoleVO;
import com.dradanex.cloudt.system.vo.SysRolePermissionVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysRolePermissionConvert {
    SysRolePermissionConvert INSTANCE = Mappers.getMapper(SysRolePermissionConvert.class);

    SysRolePermissionDO toEntity(SysRolePermissionVO info);

    SysRolePermissionVO toVO(SysRolePermissionDO s);

    SysCurrentUserPermissions toCurrentUserPermissions(SysPermissionWithRoleVO vo);
}
