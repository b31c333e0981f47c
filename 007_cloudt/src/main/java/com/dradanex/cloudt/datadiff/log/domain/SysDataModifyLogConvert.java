/*
 * Declares MapStruct conversions between the modify-log entity, DTO, response VO and save VO, both
 * one at a time and for lists. It also declares a partial-update copy that writes save-VO values
 * onto an existing entity. Shared settings come from BaseMapperConfig, and callers reach the
 * implementation through the static INSTANCE field.
 */
package com.dradanex.cloudt.datadiff.log.domain;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.datadiff.log.entity.SysDataModifyLogDO;
import com.dradanex.cloudt.datadiff.log.request.SysDataModifyLogSaveVO;
import com.dradanex.cloudt.datadiff.log.resp.SysDataModifyLogRespVO;
import com.dradanex.cloudt.system.dto.SysDataModifyLogDTO;

import java.util.List;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface SysDataModifyLogConvert {

    /**
     * Mappers.getMapper loads the implementing class by the interface name plus the Impl suffix,
     * so SysDataModifyLogConvertImpl is what INSTANCE holds.
     */
    SysDataModifyLogConvert INSTANCE = Mappers.getMapper(SysDataModifyLogConvert.class);

    SysDataModifyLogRespVO dtoToRespVO(SysDataModifyLogDTO domain);

    /**
     * There is no single-entity-to-response method, so each list element is converted entity to
     * DTO, then DTO to response VO.
     */
    List<SysDataModifyLogRespVO> dosToRespVOS(List<SysDataModifyLogDO> list);

    SysDataModifyLogDTO doToDto(SysDataModifyLogDO list);

    List<SysDataModifyLogDTO> dosToDtos(List<SysDataModifyLogDO> list);

    SysDataModifyLogDO saveVoToDO(SysDataModifyLogSaveVO saveVO);

    List<SysDataModifyLogDO> saveVosToDOS(List<SysDataModifyLogSaveVO> saveVOS);

    /**
     * With IGNORE, a null property on the save VO leaves the entity's current value in place
     * instead of clearing it.
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void copySaveParamToDo(SysDataModifyLogSaveVO saveVO, @MappingTarget SysDataModifyLogDO topicDO);

}
