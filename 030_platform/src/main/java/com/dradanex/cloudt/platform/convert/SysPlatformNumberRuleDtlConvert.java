package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.entity.SysPlatformNumberRuleDtlDO;
import com.dradanex.cloudt.platform.model.params.seq.SysPlatformNumberRuleDtlVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 编号规则明细 Convert
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysPlatformNumberRuleDtlConvert {
    /**
     * 实例化对象
     */
    SysPlatformNumberRuleDtlConvert INSTANCE = Mappers.getMapper(SysPlatformNumberRuleDtlConvert.class);

    /**
     * do 转成vo对象
     *
     * @param ruleDtl do
     * @return vo
     */
    SysPlatformNumberRuleDtlVO doToVO(SysPlatformNumberRuleDtlDO ruleDtl);

    /**
     * vo 转成do对象
     *
     * @param ruleDtl vo
     * @return do
     */
    SysPlatformNumberRuleDtlDO voToDO(SysPlatformNumberRuleDtlVO ruleDtl);
}
