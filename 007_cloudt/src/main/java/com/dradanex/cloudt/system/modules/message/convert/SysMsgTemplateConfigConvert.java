/*
 * Declares the mapping from a stored message-template configuration record to its response view.
 * It exposes one shared mapper instance, which MapStruct's Mappers.getMapper resolves to
 * SysMsgTemplateConfigConvertImpl.
 */
package com.dradanex.cloudt.system.modules.message.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateConfigDO;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplateConfigVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 *  消息模板对象转换类
 * </p>
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface  SysMsgTemplateConfigConvert {

    SysMsgTemplateConfigConvert INSTANCE = Mappers.getMapper(SysMsgTemplateConfigConvert.class);

    SysMsgTemplateConfigVO doToVo(SysMsgTemplateConfigDO dbModel);

}
