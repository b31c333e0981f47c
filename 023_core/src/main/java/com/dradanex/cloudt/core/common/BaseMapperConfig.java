package com.dradanex.cloudt.core.common;

import org.mapstruct.MapperConfig;
import org.mapstruct.ReportingPolicy;

/**
 * 适用于mapstruct的公共基础设置
 *
 */
@MapperConfig(
        // 忽略未映射的目标属性
        unmappedTargetPolicy = ReportingPolicy.IGNORE,
        // 忽略未映射的源属性
        unmappedSourcePolicy = ReportingPolicy.IGNORE)
public interface BaseMapperConfig {
}
