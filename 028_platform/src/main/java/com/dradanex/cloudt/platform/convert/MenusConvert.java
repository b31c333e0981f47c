/*
 * Declares MapStruct mappings from the menu, button and form-menu add parameters and the menu
 * update parameter into the menu entity, and from that entity into both a view object and a
 * response DTO.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.platform.model.params.menus.AddButtonParam;
import com.dradanex.cloudt.platform.model.params.menus.AddFormMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.AddMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateMenusParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformMenusVO;
import com.dradanex.cloudt.system.dto.resp.SysPlatformMenusDTO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 菜单转换类
 **/
@Mapper(config = BaseMapperConfig.class)
public interface MenusConvert {

    MenusConvert INSTANCE = Mappers.getMapper(MenusConvert.class);

    /**
     * The three saveParamToDo overloads are chosen by the argument's declared type at compile
     * time, so each parameter class is mapped with its own field set.
     */
    SysPlatformMenusDO saveParamToDo(AddMenusParam addMenusParam);

    SysPlatformMenusDO saveParamToDo(AddButtonParam addButtonParam);

    SysPlatformMenusDO saveParamToDo(AddFormMenusParam addFormMenusParam);

    SysPlatformMenusVO sysPlatformDOToSysPlatformVO(SysPlatformMenusDO sysPlatformMenusDO);

    SysPlatformMenusDO updateParamToDo(UpdateMenusParam updateMenusParam);

    /**
     * The DTO mapping is kept separate from the view mapping so that each target can expose a
     * different set of entity fields.
     */
    SysPlatformMenusDTO sysPlatformDOToSysPlatformDTO(SysPlatformMenusDO sysPlatformMenusDO);
}
