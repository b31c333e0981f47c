/*
 * Declares the MapStruct mapper from a role entity to its view object, with shared settings from
 * BaseMapperConfig. INSTANCE looks up the implementation through Mappers.getMapper.
 */
package com.dradanex.cloudt.system.convert.old;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.service.model.entity.SysRoleDO;
import com.dradanex.cloudt.system.vo.SysRoleVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 系统角色转换
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysRoleConvert {

    SysRoleConvert INSTANCE = Mappers.getMapper(SysRoleConvert.class);

    SysRoleVO doToVo(SysRoleDO role);
}
