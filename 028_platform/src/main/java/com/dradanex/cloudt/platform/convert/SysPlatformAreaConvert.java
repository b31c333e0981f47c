/*
 * Declares MapStruct mappings for area records. One builds a new SysPlatformAreaDO from a save VO,
 * an overload copies the same VO onto an existing DO marked @MappingTarget for updates, and a
 * third exposes a DO as a detail response.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.PlatformAreaSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(
        config = BaseMapperConfig.class
)
public interface SysPlatformAreaConvert {

    SysPlatformAreaConvert INSTANCE = Mappers.getMapper( SysPlatformAreaConvert.class );

    SysPlatformAreaDO saveVo2Do(PlatformAreaSaveVO saveVO);

    void saveVo2Do(PlatformAreaSaveVO saveVO, @MappingTarget SysPlatformAreaDO areaDO);

    AreaDetailRespVO do2DetailRespVO(SysPlatformAreaDO areaDO);
}
