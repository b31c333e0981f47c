/*
 * Declares MapStruct conversions for third-party API call logs. They map between the log entity
 * and its DTO, from the entity to a detail response, and from a save request onto an existing
 * entity.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.ThirdApiLogDTO;
import com.dradanex.cloudt.system.model.entity.SysThirdApiLogDO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiLogDetailRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.ThirdApiLogSaveVO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 第三方接口日志转换
 * </p>
 *
 */
@Mapper(config = BaseMapperConfig.class)
public interface ThirdApiLogConvert {

    ThirdApiLogConvert INSTANCE = Mappers.getMapper(ThirdApiLogConvert.class);

    SysThirdApiLogDO dto2Do(ThirdApiLogDTO logDTO);

    ThirdApiLogDTO do2DTO(SysThirdApiLogDO logDO);

    ThirdApiLogDetailRespVO do2DetailRespVO(SysThirdApiLogDO logDO);

    /**
     * Updates the given entity in place and returns nothing.
     */
    void copySaveVo(ThirdApiLogSaveVO saveVO, @MappingTarget SysThirdApiLogDO logDO);
}
