/*
 * Declares two mappings from a stored message-template record: one to the detail response view and
 * one to the paged-list row view. One shared instance is resolved through Mappers.getMapper.
 */
package com.dradanex.cloudt.system.modules.message.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateDO;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplatePageRespVO;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplateRespVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 *  消息模板转换类
 * </p>
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysMsgTemplateConvert {

    SysMsgTemplateConvert INSTANCE = Mappers.getMapper(SysMsgTemplateConvert.class);

    SysMsgTemplateRespVO doToVo(SysMsgTemplateDO dbModel);

    SysMsgTemplatePageRespVO doToSysMsgTemplatePageRespVO(SysMsgTemplateDO dbModel);

}
