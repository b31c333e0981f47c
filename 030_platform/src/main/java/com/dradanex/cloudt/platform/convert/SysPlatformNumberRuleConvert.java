/*
 * Declares the MapStruct mappings for number-rule details between the entity, the rule view object
 * and the add parameters.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.entity.SysPlatformNumberRuleDO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleAddParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleVO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * <p>说明： 编号规则配置详情 DO 转换类 </p>
 **/
@Mapper(config = BaseMapperConfig.class)
public interface SysPlatformNumberRuleConvert {

	SysPlatformNumberRuleConvert INSTANCE = Mappers.getMapper(SysPlatformNumberRuleConvert.class);

	SysPlatformNumberRuleVO doToVO(SysPlatformNumberRuleDO numberRuleDO);

	SysPlatformNumberRuleDO voToDO(SysPlatformNumberRuleVO numberRuleVO);

	SysPlatformNumberRuleDO voToDO(SysPlatformNumberRuleAddParam addParam);

	void copyAddVoToDO(SysPlatformNumberRuleAddParam addParam, @MappingTarget SysPlatformNumberRuleDO numberRuleDO);
}
