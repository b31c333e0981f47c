/*
 * Declares the row-rule counterparts of the field converter: a data-rule list-query bean to
 * SysDprRoleApiDataRuleListQueryDTO, and a SysDprRoleApiRowRuleDO copied into a new object of the
 * same type. INSTANCE holds the implementation that Mappers.getMapper returns.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.SysDprRoleApiDataRuleListQueryDTO;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRoleApiDataRuleListQueryBean;
import com.dradanex.cloudt.system.service.model.entity.SysDprRoleApiRowRuleDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysDprRoleApiRuleConvert {

	SysDprRoleApiRuleConvert INSTANCE = Mappers.getMapper(SysDprRoleApiRuleConvert.class);


	SysDprRoleApiDataRuleListQueryDTO beanToDto(SysDprRoleApiDataRuleListQueryBean bean);

	SysDprRoleApiRowRuleDO do2Do(SysDprRoleApiRowRuleDO apiRowRuleDO);
}
