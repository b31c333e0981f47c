/*
 * Declares the next-number mappings: two read mappings to a management page row and a detail view,
 * and two write mappings from the save view, one building a new SysPlatformNextNumberDO and one
 * updating a given instance marked by @MappingTarget.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.sequence.SeqNumPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.sequence.SeqNumRespVO;
import com.dradanex.cloudt.system.model.vo.save.sequence.SeqNumSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SeqNumConvert {
    SeqNumConvert INSTANCE = Mappers.getMapper(SeqNumConvert.class);

    //do2VO-S
    SeqNumPageRespVO do2MngRespVO(SysPlatformNextNumberDO nextNumberDO);

    SeqNumRespVO do2DetailRespVO(SysPlatformNextNumberDO nextNumberDO);
    //do2VO-E


    void copySaveVo2Do(SeqNumSaveVO saveVO,  @MappingTarget SysPlatformNextNumberDO nextNumberDO);

    SysPlatformNextNumberDO saveVo2Do(SeqNumSaveVO saveVO);
}
