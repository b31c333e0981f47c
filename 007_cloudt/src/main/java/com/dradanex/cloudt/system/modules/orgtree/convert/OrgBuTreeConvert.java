/*
 * MapStruct mapper between org tree save params, the tree entity and DTOs. INSTANCE gives the
 * implementation to code outside Spring injection, and the two update methods copy onto an
 * existing entity in place.
 */
package com.dradanex.cloudt.system.modules.orgtree.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeAndTreeDDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.OrgBuTreeDTO;
import com.dradanex.cloudt.system.modules.orgtree.model.entity.OrgBuTreeDO;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeSaveParam;
import com.dradanex.cloudt.system.modules.orgtree.model.param.OrgBuTreeVSaveParam;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

/**
 * 组织树s，主表属性转换
 */
@Mapper(config = BaseMapperConfig.class)
public interface OrgBuTreeConvert {


    /**
     * Mappers.getMapper finds and instantiates the implementation class, here
     * OrgBuTreeConvertImpl.
     */
    OrgBuTreeConvert INSTANCE = Mappers.getMapper(OrgBuTreeConvert.class);


    OrgBuTreeDO saveParamToDo(OrgBuTreeSaveParam param);

    OrgBuTreeDO saveVDParaToDo(OrgBuTreeVSaveParam param);

    OrgBuTreeAndTreeDDTO dtoToDDto(OrgBuTreeDTO vo);

    /**
     * 更新实体属性，忽略null属性
     *
     * @param param  源对象
     * @param target 目标对象
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    @Mapping(target = "id", ignore = true)
    void updateDoFromSaveParam(OrgBuTreeSaveParam param, @MappingTarget OrgBuTreeDO target);


    /**
     * Same null-skipping, id-keeping copy as updateDoFromSaveParam, but from the smaller V param
     * and with the target as the first argument, so callers must mind the order.
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    @Mapping(target = "id", ignore = true)
    void updateDoFromParamV(@MappingTarget OrgBuTreeDO target, OrgBuTreeVSaveParam param);
}
