/*
 * Declares a MapStruct mapper between SysUserRoleDO and SysUserRoleVO, with shared settings from
 * BaseMapperConfig; Mappers.getMapper finds INSTANCE by reflection when the interface is
 * initialized.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.service.model.entity.SysUserRoleDO;
import com.dradanex.cloudt.system.vo.SysUserRoleVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysUserRoleConvert {
    SysUserRoleConvert INSTANCE = Mappers.getMapper(SysUserRoleConvert.class);

    SysUserRoleDO toEntity(SysUserRoleVO info);

    SysUserRoleVO toVO(SysUserRoleDO sysUserRoleDO);
}
