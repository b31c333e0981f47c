/*
 * Maps approval-role save parameters to the role entity, either as a new object or by writing into
 * an existing one.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.entity.SysFlowRoleDO;
import com.dradanex.cloudt.system.service.param.SysFlowRoleSaveParam;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * The update ignores only id, so unlike the data-role mapper it does copy code onto the existing
 * role.
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysFlowRoleConvert {

    /**
     * 静态实例
     */
    SysFlowRoleConvert INSTANCE = Mappers.getMapper(SysFlowRoleConvert.class);

    /**
     * 参数对象转数据库对象
     * @param param 参数
     * @return 数据库对象
     */
    SysFlowRoleDO toFlowRole(SysFlowRoleSaveParam param);

    /**
     * 更新数据
     * @param param 数据
     * @param roleDO 审批角色
     */
    @Mapping(target = "id", ignore = true)
    void updateFlowRole(SysFlowRoleSaveParam param, @MappingTarget SysFlowRoleDO roleDO);
}
