/*
 * Declares the MapStruct mapping from the front-config save parameter to SysFrontConfigDO. One
 * method builds a new entity, and the other copies onto an existing entity while keeping its id.
 * The generated body is SysFrontConfigConvertImpl.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.entity.SysFrontConfigDO;
import com.dradanex.cloudt.system.service.param.SysFrontConfigSaveParam;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 前端配置转换接口
 * </p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface SysFrontConfigConvert {

    /**
     * Mappers.getMapper loads the class named after this interface with Impl appended, and this
     * static field lets every caller share that one instance.
     */
    SysFrontConfigConvert INSTANCE = Mappers.getMapper(SysFrontConfigConvert.class);

    /**
     * <p>
     * Description: 新增传参转DO
     * </p>
     */
    SysFrontConfigDO toEntity(SysFrontConfigSaveParam saveParam);

    /**
     * <p>
     * Description: 更新传参复制到DO（不含id）
     * </p>
     */
    @Mapping(target = "id", ignore = true)
    void updateEntity(SysFrontConfigSaveParam saveParam, @MappingTarget SysFrontConfigDO sysFrontConfigDO);

}
