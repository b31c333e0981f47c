/*
 * Declares the role-group mappings between the stored entity, the save view and the page and
 * detail views, and Mappers.getMapper places the implementing class into INSTANCE when the
 * interface is initialised.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleGroupDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleGroupPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleGroupSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleGroupDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface RoleGroupConvert {
    RoleGroupConvert INSTANCE = Mappers.getMapper(RoleGroupConvert.class);

    RoleGroupPageRespVO do2PageRespVO(SysRoleGroupDO roleGroupDO);

    RoleGroupDetailRespVO do2DetailRespVO(SysRoleGroupDO roleGroupDO);

    SysRoleGroupDO saveVo2DO(RoleGroupSaveVO saveVO);

    void copySaveVO(RoleGroupSaveVO saveVO, @MappingTarget SysRoleGroupDO roleDO);

}
