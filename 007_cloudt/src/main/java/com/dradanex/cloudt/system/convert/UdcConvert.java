package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.bo.SysUdcBO;
import com.dradanex.cloudt.system.model.bo.SysUdcValueBO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcPageRespVO;
import com.dradanex.cloudt.system.model.vo.resp.udc.UdcValueRespVO;
import com.dradanex.cloudt.system.model.vo.save.udc.UdcValueSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcValueDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * UdcData -> UdcDto
 */
@Mapper(config = BaseMapperConfig.class)
public interface UdcConvert {

    /**
     * Shared stateless instance, resolved once when the interface is initialised.
     */
    UdcConvert INSTANCE = Mappers.getMapper(UdcConvert.class);

    /**
     * Udc -> UdcPageRespVO
     *
     * @param udcDO {@link SysPlatformUdcDO}
     * @return {@link UdcPageRespVO}
     */
    UdcPageRespVO do2PageRespVO(SysPlatformUdcDO udcDO);

    /**
     * Udc -> UdcDetailRespVO
     *
     * @param udcDO {@link SysPlatformUdcDO}
     * @return {@link UdcDetailRespVO}
     */
    UdcDetailRespVO do2DetailRespVO(SysPlatformUdcDO udcDO);

    /**
     * UdcValue-Do-List -> UdcValue-Resp-List
     *
     * @param valueDOS {@link List<SysPlatformUdcValueDO>}
     * @return {@link List<UdcValueRespVO>}
     */
    List<UdcValueRespVO> valueDo2RespVoList(List<SysPlatformUdcValueDO> valueDOS);

    /**
     * UdcValue-Save-VO -> UdcValue-Do
     *
     * @param saveVO  {@link UdcValueSaveVO}
     * @param valueDO {@link SysPlatformUdcValueDO}
     */
    void copyUdcValue(UdcValueSaveVO saveVO, @MappingTarget SysPlatformUdcValueDO valueDO);

    /**
     * UdcValue-SaveVO -> UdcValue-DO
     *
     * @param saveVO {@link UdcValueSaveVO}
     * @return {@link SysPlatformUdcValueDO}
     */
    SysPlatformUdcValueDO valueSaveVo2DO(UdcValueSaveVO saveVO);

    /**
     * UdcBO -> UdcData(不包括id)
     *
     * @param udcBO {@link SysUdcBO}
     * @param udcDO {@link SysPlatformUdcDO}
     */
    @Mapping(target = "id", ignore = true)
    void copyUdcBO(SysUdcBO udcBO, @MappingTarget SysPlatformUdcDO udcDO);

    /**
     * UdcValueBO -> UdcValueData
     *
     * @param valueBO {@link SysUdcValueBO}
     * @param valueDO {@link SysPlatformUdcValueDO}
     */
    @Mapping(target = "id", ignore = true)
    void copyUdcValueBO(SysUdcValueBO valueBO, @MappingTarget SysPlatformUdcValueDO valueDO);
}
