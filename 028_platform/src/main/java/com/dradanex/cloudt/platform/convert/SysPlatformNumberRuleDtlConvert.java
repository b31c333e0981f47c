/*
 * Declares the two-way mapping between a number-rule detail entity and its view, using the shared
 * settings in BaseMapperConfig.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleDtlVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNumberRuleDtlDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysPlatformNumberRuleDtlConvert {

    /**
     * A static shared instance, looked up by Mappers.getMapper.
     */
    SysPlatformNumberRuleDtlConvert INSTANCE = Mappers.getMapper(SysPlatformNumberRuleDtlConvert.class);

    SysPlatformNumberRuleDtlVO doToVO(SysPlatformNumberRuleDtlDO ruleDtl);

    SysPlatformNumberRuleDtlDO voToDO(SysPlatformNumberRuleDtlVO ruleDtl);
}
