/*
 * Declares the mapping from a data-permission rule add form to its entity. INSTANCE serves callers
 * directly, and enum-typed form fields become strings on the entity.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupRuleAddVO;
import com.dradanex.cloudt.system.service.model.entity.SysDprRuleGroupRuleDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 数据权限行规则组的规则转换
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysDprRuleGroupRuleConvert {

    SysDprRuleGroupRuleConvert INSTANCE = Mappers.getMapper(SysDprRuleGroupRuleConvert.class);

    SysDprRuleGroupRuleDO saveParamToDo(SysDprRuleGroupRuleAddVO addVO);
}
