/*
 * Declares MapStruct conversions for administrative areas. It turns an address VO into an area BO
 * and an import row into the stored area entity, and it turns that entity into two outward DTOs.
 * Shared mapping settings come from BaseMapperConfig.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.boot.common.param.AreaVO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.resp.SysAreaRespDTO;
import com.dradanex.cloudt.system.provider.dto.SysPlatformAreaDTO;
import com.dradanex.cloudt.system.provider.imports.param.ImportAreaBO;
import com.dradanex.cloudt.system.service.model.bo.AreaBO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.factory.Mappers;

/**
*
* @description: 行政区转换
**/
@Mapper(config = BaseMapperConfig.class)
public interface AreaConvert {

    /**
     * Mappers.getMapper loads the class named AreaConvertImpl, so callers share this one instance
     * instead of constructing a converter.
     */
    AreaConvert INSTANCE = Mappers.getMapper(AreaConvert.class);

    AreaBO vo2Bo(AreaVO areaVO);

    /**
     * BO -> DO
     */
    @Mapping(target = "areaCode", source = "code")
    @Mapping(target = "areaName", source = "name")
    @Mapping(target = "parentAreaCode", source = "parentCode")
    SysPlatformAreaDO bo2Do(ImportAreaBO areaBO);

    SysAreaRespDTO do2DTO(SysPlatformAreaDO areaDO);

    /**
     * Differs from do2DTO only by letter case, so check which target type is wanted.
     */
    SysPlatformAreaDTO do2Dto(SysPlatformAreaDO areaDO);
}
