/*
 * Declares, through MapStruct with the shared BaseMapperConfig settings, how area data maps from a
 * save object to a new or an existing entity and from an entity to a detail response; INSTANCE
 * holds the implementation that Mappers.getMapper loads.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.entity.SysPlatformAreaDO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.PlatformAreaSaveVO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysPlatformAreaConvert {

    SysPlatformAreaConvert INSTANCE = Mappers.getMapper(SysPlatformAreaConvert.class);

    SysPlatformAreaDO saveVo2Do(PlatformAreaSaveVO saveVO);

    void saveVo2Do(PlatformAreaSaveVO saveVO, @MappingTarget SysPlatformAreaDO areaDO);

    AreaDetailRespVO do2DetailRespVO(SysPlatformAreaDO areaDO);

}
