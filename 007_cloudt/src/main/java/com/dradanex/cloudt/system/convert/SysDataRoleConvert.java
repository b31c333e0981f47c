/*
 * Maps data-role save parameters onto database entities for the role itself, its authorizations
 * and its customized authorizations. The update method writes into an existing entity rather than
 * creating one.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.entity.SysDataRoleAuthCustomizeDO;
import com.dradanex.cloudt.system.model.entity.SysDataRoleAuthDO;
import com.dradanex.cloudt.system.model.entity.SysDataRoleDO;
import com.dradanex.cloudt.system.service.param.SysDataRoleAuthCustomizeSaveParam;
import com.dradanex.cloudt.system.service.param.SysDataRoleAuthSaveParam;
import com.dradanex.cloudt.system.service.param.SysDataRoleSaveParam;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * Shared settings from BaseMapperConfig apply to every method declared here.
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysDataRoleConvert {

    /**
     * 静态实例
     */
    SysDataRoleConvert INSTANCE = Mappers.getMapper(SysDataRoleConvert.class);

    /**
     * 参数对象转数据库对象
     * @param param 参数
     * @return 数据库对象
     */
    SysDataRoleDO toDataRole(SysDataRoleSaveParam param);

    /**
     * 更新数据
     * @param param 数据
     * @param roleDO 数据角色
     */
    @Mappings({
            // Keeping id and code out of the update means an edit cannot move the row to another
            // key or rename the role code.
            @Mapping(target = "id", ignore = true),
            @Mapping(target = "code", ignore = true),
    })
    void updateDataRole(SysDataRoleSaveParam param, @MappingTarget SysDataRoleDO roleDO);

    /**
     * 参数对象转数据库对象
     * @param param 参数
     * @return 授权数据库对象
     */
    @Mapping(target = "id", ignore = true)
    SysDataRoleAuthDO toDataRoleAuth(SysDataRoleAuthSaveParam param);

    /**
     * 参数对象转数据库对象
     * @param param 参数
     * @return 自定义授权数据库对象
     */
    @Mappings({
            // These two targets stay unset by the mapping, so whoever saves the result must fill
            // them in.
            @Mapping(target = "dataRoleAuthId", ignore = true),
            @Mapping(target = "customizeType", ignore = true),
    })
    SysDataRoleAuthCustomizeDO toDataRoleAuthCustomize(SysDataRoleAuthCustomizeSaveParam param);
}
