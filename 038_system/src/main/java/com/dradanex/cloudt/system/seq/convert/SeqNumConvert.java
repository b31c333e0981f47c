package com.dradanex.cloudt.system.seq.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqNumPageRespVO;
import com.dradanex.cloudt.system.seq.model.vo.resp.SeqNumRespVO;
import com.dradanex.cloudt.system.seq.model.vo.save.SeqNumSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformNextNumberDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * 通用取号转换类
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface SeqNumConvert {

    /**
     * Shared mapper from MapStruct's Mappers lookup, so callers can use it without injection.
     * Fields in an interface are implicitly public, static and final, so this instance is never
     * reassigned.
     */
    static SeqNumConvert INSTANCE = Mappers.getMapper(SeqNumConvert.class);

    /**
     * do to vo for page
     *
     * @param nextNumberDO do对象
     * @return vo
     */
    SeqNumPageRespVO do2MngRespVO(SysPlatformNextNumberDO nextNumberDO);

    /**
     * do to vo for detail
     *
     * @param nextNumberDO do对象
     * @return vo
     */
    SeqNumRespVO do2DetailRespVO(SysPlatformNextNumberDO nextNumberDO);

    /**
     * vo to do
     *
     * @param saveVO vo
     * @param nextNumberDO do对象
     */
    void copySaveVo2Do(SeqNumSaveVO saveVO, @MappingTarget SysPlatformNextNumberDO nextNumberDO);

    /**
     * vo to do
     *
     * @param saveVO vo
     * @return do对象
     */
    SysPlatformNextNumberDO saveVo2Do(SeqNumSaveVO saveVO);
}
