/*
 * Declares the MapStruct mappings between transform-template entities, save parameters and
 * response views, sharing settings from BaseMapperConfig; callers reach the generated mapper
 * through INSTANCE.
 */
package com.dradanex.cloudt.system.infinity.etl.transform.template.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.infinity.etl.transform.template.entity.TransformTemplateDO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.param.TemplateSaveParamVO;
import com.dradanex.cloudt.system.infinity.etl.transform.template.vo.resp.TransformTemplateVO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface TransformTemplateConvert {

    TransformTemplateConvert INSTANCE = Mappers.getMapper(TransformTemplateConvert.class);

    TransformTemplateVO doToVO(TransformTemplateDO transformTemplateDO);

    TransformTemplateDO saveParamToDO(TemplateSaveParamVO saveParam);

    /**
     * Copies the save parameter onto an existing entity in place instead of building a new one, so
     * an update can keep fields the parameter does not carry.
     */
    void saveParamMergeToDO(TemplateSaveParamVO saveParam, @MappingTarget TransformTemplateDO transformTemplateDO);
}
