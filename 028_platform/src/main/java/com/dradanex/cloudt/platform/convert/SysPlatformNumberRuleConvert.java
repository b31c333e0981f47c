/*
 * Declares the number-rule mappings: entity to view, view or add request to a new entity, and an
 * add request copied onto an existing entity.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleAddParam;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysPlatformNumberRuleConvert {

    SysPlatformNumberRuleConvert INSTANCE = Mappers.getMapper(SysPlatformNumberRuleConvert.class);

    SysPlatformNumberRuleVO doToVO(SysPlatformNumberRuleDO sysNumberRule);

    SysPlatformNumberRuleDO voToDO(SysPlatformNumberRuleVO sysNumberRule);

    SysPlatformNumberRuleDO voToDO(SysPlatformNumberRuleAddParam sysNumberRule);

    void copyAddVoToDO(SysPlatformNumberRuleAddParam sysNumberRule, @MappingTarget SysPlatformNumberRuleDO ruleDO);

}
