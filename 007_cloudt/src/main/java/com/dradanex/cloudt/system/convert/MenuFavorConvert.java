/*
 * Declares the menu-favourite conversions: save VO to a new DO, save VO onto an existing DO, and
 * DO to response VO.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.core.common.BaseMapperConfig;
import com.dradanex.cloudt.system.model.vo.resp.menu.MenuFavorRespVO;
import com.dradanex.cloudt.system.model.vo.save.menu.MenuFavorSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysMenuFavorDO;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(config = BaseMapperConfig.class)
public interface MenuFavorConvert {

    MenuFavorConvert INSTANCE= Mappers.getMapper(MenuFavorConvert.class);

    SysMenuFavorDO saveVo2Do(MenuFavorSaveVO menuFavorSaveVO);

    /**
     * Writes into menuFavorDO in place and returns nothing, so the caller keeps using its own
     * reference.
     */
    void copySaveVo(MenuFavorSaveVO saveVO, @MappingTarget SysMenuFavorDO menuFavorDO);

    MenuFavorRespVO do2DetailRespVo(SysMenuFavorDO menuFavorDO);
}
