/*
 * Declares the MapStruct copy from a rule-group add form to its entity. INSTANCE gives a ready
 * implementation without needing Spring injection.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.save.dpr.SysDprRuleGroupAddVO;
import com.dradanex.cloudt.system.service.model.entity.SysDprRuleGroupDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 数据权限行规则组转换
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysDprRuleGroupConvert {

    SysDprRuleGroupConvert INSTANCE = Mappers.getMapper(SysDprRuleGroupConvert.class);

    SysDprRuleGroupDO saveParamToDo(SysDprRuleGroupAddVO addVO);
}
