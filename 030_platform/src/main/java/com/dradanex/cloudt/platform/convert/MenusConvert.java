/*
 * Declares conversions for menu records: add-menu, add-button and update parameters each become a
 * stored menu entity, and the entity becomes a view object. Menus and buttons share the same
 * entity type, and BaseMapperConfig supplies the shared mapping settings.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.dradanex.cloudt.platform.model.params.menus.AddButtonParam;
import com.dradanex.cloudt.platform.model.params.menus.AddMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateMenusParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformMenusVO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 * 菜单信息转换
 * </p>
 */
@Mapper(config = BaseMapperConfig.class)
public interface MenusConvert{
    
    /**
     * Resolved by MapStruct as MenusConvertImpl in this package, so callers can use this constant
     * without Spring injection.
     */
    MenusConvert INSTANCE = Mappers.getMapper(MenusConvert.class);
    
    /**
     * Overloaded with the button version below; Java picks it by the argument's declared type.
     */
    SysPlatformMenusDO saveParamToDo(AddMenusParam param);
    
    /**
     * Buttons are stored as the same SysPlatformMenusDO entity as menus.
     */
    SysPlatformMenusDO saveParamToDo(AddButtonParam param);

    /**
     * Copies a stored menu or button entity into the view object.
     */
    SysPlatformMenusVO sysPlatformDOToSysPlatformVO(SysPlatformMenusDO sysPlatformMenusDO);

    /**
     * Builds a menu entity from an update request.
     */
    SysPlatformMenusDO updateParamToDo(UpdateMenusParam param);
}
