package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.resp.SysPlatformMenusDTO;
import com.dradanex.cloudt.system.model.bo.MenuBO;

/**
 * Copies menu BO fields into a new platform menu DTO.
 */
public class MenuConvertImpl implements MenuConvert {

    @Override
    public SysPlatformMenusDTO do2Dto(MenuBO menusDO) {
        if ( menusDO == null ) {
            return null;
        }

        SysPlatformMenusDTO sysPlatformMenusDTO = new SysPlatformMenusDTO();

        sysPlatformMenusDTO.setId( menusDO.getId() );
        sysPlatformMenusDTO.setMenusAppCode( menusDO.getMenusAppCode() );
        sysPlatformMenusDTO.setMenusName( menusDO.getMenusName() );
        sysPlatformMenusDTO.setMenusType( menusDO.getMenusType() );
        sysPlatformMenusDTO.setNodeType( menusDO.getNodeType() );
        sysPlatformMenusDTO.setMenusCode( menusDO.getMenusCode() );
        sysPlatformMenusDTO.setMenusOrder( menusDO.getMenusOrder() );
        sysPlatformMenusDTO.setMenusState( menusDO.getMenusState() );
        sysPlatformMenusDTO.setMenusParentCode( menusDO.getMenusParentCode() );
        sysPlatformMenusDTO.setMenusRoute( menusDO.getMenusRoute() );
        sysPlatformMenusDTO.setMenusIcon( menusDO.getMenusIcon() );
        sysPlatformMenusDTO.setDisplay( menusDO.getDisplay() );
        sysPlatformMenusDTO.setOuterLink( menusDO.getOuterLink() );
        // The DTO holds the link type as the enum constant name, so renaming a constant changes
        // the value sent; a null type leaves the DTO field unset.
        if ( menusDO.getOuterLinkType() != null ) {
            sysPlatformMenusDTO.setOuterLinkType( menusDO.getOuterLinkType().name() );
        }

        return sysPlatformMenusDTO;
    }
}
