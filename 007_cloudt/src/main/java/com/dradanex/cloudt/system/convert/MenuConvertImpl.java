/*
 * Copies a menu BO into a new platform-menu DTO field by field, turning the outer-link type enum
 * into its constant name.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.dto.resp.SysPlatformMenusDTO;
import com.dradanex.cloudt.system.model.bo.MenuBO;

public class MenuConvertImpl implements MenuConvert {

    /**
     * Thirteen fields copy straight across unchanged; only outerLinkType needs a conversion.
     */
    @Override
    public SysPlatformMenusDTO do2Dto(MenuBO menuBO) {
        if ( menuBO == null ) {
            return null;
        }

        SysPlatformMenusDTO sysPlatformMenusDTO = new SysPlatformMenusDTO();

        sysPlatformMenusDTO.setId( menuBO.getId() );
        sysPlatformMenusDTO.setMenusAppCode( menuBO.getMenusAppCode() );
        sysPlatformMenusDTO.setMenusName( menuBO.getMenusName() );
        sysPlatformMenusDTO.setMenusType( menuBO.getMenusType() );
        sysPlatformMenusDTO.setNodeType( menuBO.getNodeType() );
        sysPlatformMenusDTO.setMenusCode( menuBO.getMenusCode() );
        sysPlatformMenusDTO.setMenusOrder( menuBO.getMenusOrder() );
        sysPlatformMenusDTO.setMenusState( menuBO.getMenusState() );
        sysPlatformMenusDTO.setMenusParentCode( menuBO.getMenusParentCode() );
        sysPlatformMenusDTO.setMenusRoute( menuBO.getMenusRoute() );
        sysPlatformMenusDTO.setMenusIcon( menuBO.getMenusIcon() );
        sysPlatformMenusDTO.setDisplay( menuBO.getDisplay() );
        sysPlatformMenusDTO.setOuterLink( menuBO.getOuterLink() );
        // outerLinkType is an enum on the BO but a string on the DTO, so name() supplies the
        // constant's declared name. The null check is needed because calling name() on a null
        // value would throw NullPointerException. When the value is null, the DTO field is simply
        // not set.
        if ( menuBO.getOuterLinkType() != null ) {
            sysPlatformMenusDTO.setOuterLinkType( menuBO.getOuterLinkType().name() );
        }

        return sysPlatformMenusDTO;
    }
}
