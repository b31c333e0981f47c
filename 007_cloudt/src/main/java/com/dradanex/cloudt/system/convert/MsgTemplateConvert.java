/*
 * Declares message-template conversions between the DO, the query VO and the save parameter, plus
 * one method that updates an existing DO in place.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.query.message.MsgTemplateVO;
import com.dradanex.cloudt.system.model.vo.save.message.MsgTemplateSaveParam;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateDO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface MsgTemplateConvert {

    MsgTemplateConvert INSTANCE = Mappers.getMapper( MsgTemplateConvert.class );

    MsgTemplateVO doToVO( SysMsgTemplateDO templateDO );

    SysMsgTemplateDO voToDO( MsgTemplateVO templateVO );

    SysMsgTemplateDO saveParamToDo( MsgTemplateSaveParam saveParam );

    /**
     * The id is skipped so that updating an existing template from a save parameter keeps the DO's
     * own id, even if the parameter carries a different id or null.
     */
    @Mapping(target = "id", ignore=true)
    void updateDoFromSaveParam( MsgTemplateSaveParam saveParam, @MappingTarget SysMsgTemplateDO templateDO );

}
