/*
 * Declares MapStruct mappings that build the API-management entity from an add-API parameter and
 * turn that entity into the menu API view, using the shared BaseMapperConfig settings; INSTANCE
 * returns the generated implementation.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.entity.SysPlatformApiManageDO;
import com.dradanex.cloudt.platform.model.params.api.AddApiParam;
import com.dradanex.cloudt.platform.model.vo.MenusApiVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 菜单Api接口转换类
 **/
@Mapper(config = BaseMapperConfig.class)
public interface SysPlatformApiMangeConvert {

    SysPlatformApiMangeConvert INSTANCE = Mappers.getMapper(SysPlatformApiMangeConvert.class);

    SysPlatformApiManageDO saveParamToDo(AddApiParam addApiParam);

    MenusApiVO doToVo(SysPlatformApiManageDO platformApiManageDO);
}
