/*
 * Declares the single conversion from MenuBO to SysPlatformMenusDTO, using the shared mapper
 * config.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.dto.resp.SysPlatformMenusDTO;
import com.dradanex.cloudt.system.model.bo.MenuBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface MenuConvert {

    /**
     * Shared instance, loaded by Mappers.getMapper from MenuConvertImpl.
     */
    MenuConvert INSTANCE = Mappers.getMapper(MenuConvert.class);


    /**
     * Returns null when menuBO is null.
     */
    SysPlatformMenusDTO do2Dto( MenuBO menuBO);
}
