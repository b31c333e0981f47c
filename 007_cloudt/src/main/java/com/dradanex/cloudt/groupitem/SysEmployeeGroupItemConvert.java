package com.dradanex.cloudt.groupitem;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.SysEmployeeGroupItemDTO;
import com.dradanex.cloudt.system.dto.req.SysEmployeeGroupItemSaveVO;
import com.dradanex.cloudt.system.dto.resp.SysEmployeeGroupItemRespVO;
import com.dradanex.cloudt.system.model.entity.SysEmployeeGroupItemDO;

import java.util.List;

import org.mapstruct.BeanMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.NullValuePropertyMappingStrategy;
import org.mapstruct.factory.Mappers;

/**
 * The MapStruct mapper takes shared settings from BaseMapperConfig. Conversions declared here are
 * generated into SysEmployeeGroupItemConvertImpl, which must be regenerated whenever a mapping is
 * added or changed.
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysEmployeeGroupItemConvert {

    /**
     * Mappers.getMapper loads the class named after this interface plus "Impl", so that class name
     * must stay in step with the interface.
     */
    SysEmployeeGroupItemConvert INSTANCE = Mappers.getMapper(SysEmployeeGroupItemConvert.class);

    /**
     * DTO --> RespVO
     * @param dto 转换原数据
     * @return 转换后数据
     */
    SysEmployeeGroupItemRespVO dtoToRespVO(SysEmployeeGroupItemDTO dto);

    /**
     * DOS --> RespVOS
     * @param dos 转换原数据
     * @return 转换后数据
     */
    List<SysEmployeeGroupItemRespVO> dosToRespVOS(List<SysEmployeeGroupItemDO> dos);

    /**
     * DO --> DTO
     * @param domain 转换原数据
     * @return 转换后数据
     */
    SysEmployeeGroupItemDTO doToDto(SysEmployeeGroupItemDO domain);

    /**
     * DOS --> DTOS
     * @param dos 转换原数据
     * @return 转换后数据
     */
    List<SysEmployeeGroupItemDTO> dosToDtos(List<SysEmployeeGroupItemDO> dos);

    /**
     * SaveVO --> DO
     * @param saveVO 转换原数据
     * @return 转换后数据
     */
    SysEmployeeGroupItemDO saveVoToDO(SysEmployeeGroupItemSaveVO saveVO);


    /**
     * SaveVOS --> DOS
     * @param saveVOS 转换原数据
     * @return 转换后数据
     */
    List<SysEmployeeGroupItemDO> saveVosToDOS(List<SysEmployeeGroupItemSaveVO> saveVOS);

    /**
     * SaveParam --> Do
     * 将对象的非空值拷贝到数据库do
     */
    @BeanMapping(nullValuePropertyMappingStrategy = NullValuePropertyMappingStrategy.IGNORE)
    void copySaveParamToDo(SysEmployeeGroupItemSaveVO saveVO, @MappingTarget SysEmployeeGroupItemDO topicDO);
}
