/*
 * MapStruct mapper declaring the conversions between save VOs, stored DOs and response VOs for
 * dynamic configurators, BO models and BO field definitions. Methods taking a @MappingTarget
 * update an existing object in place, and the others build a new response object. INSTANCE gives
 * callers a static handle, so no Spring injection is needed.
 */
package com.dradanex.cloudt.lowcode.dynamic.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoFieldDefinitionDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoModelDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicConfiguratorBoModelRelationDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicConfiguratorDO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoFieldDetailRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorBoFieldListRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.resp.DynamicConfiguratorDetailRespVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicBoFieldSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicBoModelSaveVO;
import com.dradanex.cloudt.lowcode.dynamic.model.vo.save.DynamicConfiguratorSaveVO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 动态配置定义Convert
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface DynamicConfiguratorConvert {

    /**
     * Mappers.getMapper loads the implementation class of this interface once, when the interface
     * is initialised; every caller then shares that single stateless instance.
     */
    DynamicConfiguratorConvert INSTANCE = Mappers.getMapper(DynamicConfiguratorConvert.class);

    void saveVo2DO(DynamicConfiguratorSaveVO saveVO, @MappingTarget DynamicConfiguratorDO dynamicConfiguratorDO);

    DynamicConfiguratorDetailRespVO do2DetailRespVO(DynamicConfiguratorDO dynamicConfiguratorDO);

    /**
     * Overloaded on the target type, so one DynamicBoModelSaveVO can fill both the model DO and
     * the configurator-to-model relation DO.
     */
    void copyVo2DO(DynamicBoModelSaveVO saveVO,@MappingTarget DynamicBoModelDO boModelDO);

    void copyVo2DO(DynamicBoModelSaveVO saveVO,@MappingTarget DynamicConfiguratorBoModelRelationDO relationDO);

    /**
     * Returns the same target it was given, so a caller can write the updated field definition in
     * one expression.
     */
    DynamicBoFieldDefinitionDO copyVo2DO(DynamicBoFieldSaveVO saveVO,@MappingTarget DynamicBoFieldDefinitionDO fieldDO);

    DynamicConfiguratorBoFieldListRespVO do2ListRespVO(DynamicBoFieldDefinitionDO definitionDO);

    DynamicConfiguratorBoFieldDetailRespVO do2DetailRespVO(DynamicBoFieldDefinitionDO definitionDO);

}
