/*
 * MapStruct mapper from an administrative-area entity to its response DTO. INSTANCE holds the
 * implementation obtained through Mappers.getMapper, so callers use it without Spring injection.
 */
package com.dradanex.cloudt.system.service.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.resp.SysAreaRespDTO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 行政区转换
 */
@Mapper(config = BaseMapperConfig.class)
public interface AreaConvert {

    AreaConvert INSTANCE = Mappers.getMapper(AreaConvert.class);

    SysAreaRespDTO do2DTO(SysPlatformAreaDO areaDO);
}
