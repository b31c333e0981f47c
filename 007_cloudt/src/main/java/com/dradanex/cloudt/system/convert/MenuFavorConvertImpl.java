/*
 * Implements the menu-favourite conversions with one setter per field. The two save paths write
 * id, menuCode, sortNo and enabled, and the response path also reads menuName.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.vo.resp.menu.MenuFavorRespVO;
import com.dradanex.cloudt.system.model.vo.save.menu.MenuFavorSaveVO;
import com.dradanex.cloudt.system.service.model.entity.SysMenuFavorDO;

public class MenuFavorConvertImpl implements MenuFavorConvert {

    @Override
    public SysMenuFavorDO saveVo2Do(MenuFavorSaveVO menuFavorSaveVO) {
        if ( menuFavorSaveVO == null ) {
            return null;
        }

        SysMenuFavorDO sysMenuFavorDO = new SysMenuFavorDO();

        sysMenuFavorDO.setId( menuFavorSaveVO.getId() );
        sysMenuFavorDO.setMenuCode( menuFavorSaveVO.getMenuCode() );
        sysMenuFavorDO.setSortNo( menuFavorSaveVO.getSortNo() );
        sysMenuFavorDO.setEnabled( menuFavorSaveVO.getEnabled() );

        return sysMenuFavorDO;
    }

    /**
     * Overwrites the four fields, id included, even with null values. A null saveVO changes
     * nothing, and a null menuFavorDO with a non-null saveVO throws NullPointerException.
     */
    @Override
    public void copySaveVo(MenuFavorSaveVO saveVO, SysMenuFavorDO menuFavorDO) {
        if ( saveVO == null ) {
            return;
        }

        menuFavorDO.setId( saveVO.getId() );
        menuFavorDO.setMenuCode( saveVO.getMenuCode() );
        menuFavorDO.setSortNo( saveVO.getSortNo() );
        menuFavorDO.setEnabled( saveVO.getEnabled() );
    }

    @Override
    public MenuFavorRespVO do2DetailRespVo(SysMenuFavorDO menuFavorDO) {
        if ( menuFavorDO == null ) {
            return null;
        }

        MenuFavorRespVO menuFavorRespVO = new MenuFavorRespVO();

        menuFavorRespVO.setId( menuFavorDO.getId() );
        menuFavorRespVO.setMenuCode( menuFavorDO.getMenuCode() );
        // Neither save method writes menuName, so the response shows only what other code has set
        // on the DO.
        menuFavorRespVO.setMenuName( menuFavorDO.getMenuName() );
        menuFavorRespVO.setSortNo( menuFavorDO.getSortNo() );
        menuFavorRespVO.setEnabled( menuFavorDO.getEnabled() );

        return menuFavorRespVO;
    }
}
