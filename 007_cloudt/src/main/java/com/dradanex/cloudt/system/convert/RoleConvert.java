package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.role.RoleDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RolePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleCloneSaveVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleSaveVO;
import com.dradanex.cloudt.system.service.model.bo.SysRoleSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleDO;
import com.dradanex.cloudt.system.service.model.entity.SysRolePermissionDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 角色转换
 */
@Mapper(config = BaseMapperConfig.class)
public interface RoleConvert {
    /**
     * MapStruct resolves this to the class named RoleConvert plus an Impl suffix in this package,
     * so that class name must not change. Of the methods below, copySaveBO fills the given DO in
     * place and returns nothing, and do2do returns a separate permission DO built from its
     * argument.
     */
    RoleConvert INSTANCE = Mappers.getMapper(RoleConvert.class);
    /**
     * 角色do -> vo
     *
     * @param entity 角色 do
     * @return 角色 vo
     */
    RolePageRespVO do2PageRespVO(SysRoleDO entity);

    /**
     * 角色DO转角色详情vo
     *
     * @param entity
     * @return 角色详情vo
     */

    RoleDetailRespVO do2DetailRespVO(SysRoleDO entity);

    /**
     * 角色保存VO转保存BO
     *
     * @param dto 角色保存VO
     * @return 角色保存BO
     */
    SysRoleSaveBO saveVo2SaveBO(RoleSaveVO dto);

    /**
     * 角色clone保存VO转换
     *
     * @param cloneSaveVo 角色clone保存VO
     * @return 角色保存VO
     */
    RoleSaveVO cloneSaveVo2SaveVo(RoleCloneSaveVO cloneSaveVo);

    /**
     * 角色保存BO转换
     *
     * @param dto 角色 保存BO
     * @return 角色保存DO
     */
    SysRoleDO saveBo2DO(SysRoleSaveBO dto);

    /**
     * 将保存BO的属性复制到已有的角色DO
     */
    void copySaveBO(SysRoleSaveBO dto, @MappingTarget SysRoleDO dpcField);

    /**
     * 复制角色权限DO
     *
     * @param sysRolePermissionDO
     * @return 角色权限DO副本
     */
    SysRolePermissionDO do2do(SysRolePermissionDO sysRolePermissionDO);
}
