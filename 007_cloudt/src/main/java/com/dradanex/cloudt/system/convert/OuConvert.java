/*
 * Declares MapStruct mappings for Ou records between the save VO, the SysOuSaveBO business object,
 * the SysOuDO entity and two response views, with shared settings taken from BaseMapperConfig.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.boot.common.param.AreaVO;
import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.org.OuDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.org.OuPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.org.OuSaveVO;
import com.dradanex.cloudt.system.service.model.bo.SysOuSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysOuDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface OuConvert {
    OuConvert INSTANCE = Mappers.getMapper(OuConvert.class);

    SysOuSaveBO saveVo2SaveBO(OuSaveVO saveVO, AreaVO areaVO);

    SysOuDO saveBo2DO(SysOuSaveBO ouSaveBO);

    /**
     * ouDO is updated in place as the mapping target, and the same object is returned.
     */
    SysOuDO copySaveBo2DO(SysOuSaveBO ouSaveBO, @MappingTarget SysOuDO ouDO);

    OuPageRespVO do2PageRespVO(SysOuDO ouDO);

    OuDetailRespVO do2DetailRespVO(SysOuDO ouDO);

}
