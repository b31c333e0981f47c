/*
 * Declares two API field-rule mappings: a column-rule list-query bean to a DTO, and a
 * SysDpcrApiFieldsDO to a new object of the same type. INSTANCE holds the implementation that
 * Mappers.getMapper returns.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.SysDpcRoleApiFieldsDTO;
import com.dradanex.cloudt.system.model.vo.sbean.SysDprRoleApiDataColumnRuleListQueryBean;
import com.dradanex.cloudt.system.service.model.entity.SysDpcrApiFieldsDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysDpcRoleApiFieldsConvert {

	SysDpcRoleApiFieldsConvert INSTANCE = Mappers.getMapper(SysDpcRoleApiFieldsConvert.class);


	SysDpcRoleApiFieldsDTO beanToDto(SysDprRoleApiDataColumnRuleListQueryBean bean);

	SysDpcrApiFieldsDO do2Do(SysDpcrApiFieldsDO apiColumnRuleDO);
}
