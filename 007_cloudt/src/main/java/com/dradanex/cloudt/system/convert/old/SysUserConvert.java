/*
 * Declares MapStruct mappings between the user entity and the creation parameter, the update
 * parameter, the view object and the DTO, reachable through INSTANCE with settings from
 * BaseMapperConfig.
 */
package com.dradanex.cloudt.system.convert.old;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.param.SysUserNewParam;
import com.dradanex.cloudt.system.param.SysUserUpdateParam;
import com.dradanex.cloudt.system.service.model.entity.SysUserDO;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.dradanex.cloudt.system.vo.SysUserVO;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysUserConvert {

    SysUserConvert INSTANCE = Mappers.getMapper(SysUserConvert.class);

    SysUserVO doToVo(SysUserDO user);

    SysUserDO newToDo(SysUserNewParam newParam);

    /**
     * Updates an existing entity in place. The id is never overwritten, and with the IGNORE
     * strategy a null property in the parameter leaves the target's value as it was instead of
     * clearing it.
     */
    @Mapping(target = "id", ignore = true)
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void updateToDo(SysUserUpdateParam updateParam, @MappingTarget SysUserDO tarDo);

    SysUserDTO doToDto(SysUserDO sysUserDO);
}
