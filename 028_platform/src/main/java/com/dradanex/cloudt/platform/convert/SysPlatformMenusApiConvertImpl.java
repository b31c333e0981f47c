/*
 * Converts platform menu data between request, entity and view shapes with plain field-by-field
 * copies. One method turns an add-menu-API request into a new menu-API link entity. The other
 * turns a menu entity into a view object. Each method returns null for null input and otherwise
 * builds a fresh target, so the caller never gets the source object back. No state is shared
 * between calls, so the two methods can be used in any order.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysPlatformMenusApiDO;
import com.dradanex.cloudt.platform.model.params.menus.AddMenusApiParam;
import com.dradanex.cloudt.platform.model.vo.MenusAndOperationNumVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;

/**
 * Copies go through getters and setters one property at a time, so a property added to a source or
 * target type stays at its default in the result until a matching line is added here.
 */
public class SysPlatformMenusApiConvertImpl implements SysPlatformMenusApiConvert {

    /**
     * Copies the five link keys: app id, app code, menu id, menu code and API id. Every other
     * field of the new entity is left at its default.
     */
    @Override
    public SysPlatformMenusApiDO saveParamToDo(AddMenusApiParam addMenusApiParam) {
        // A null request yields null rather than an empty entity, so callers must check before
        // saving the result.
        if ( addMenusApiParam == null ) {
            return null;
        }

        SysPlatformMenusApiDO sysPlatformMenusApiDO = new SysPlatformMenusApiDO();

        sysPlatformMenusApiDO.setAppId( addMenusApiParam.getAppId() );
        sysPlatformMenusApiDO.setAppCode( addMenusApiParam.getAppCode() );
        sysPlatformMenusApiDO.setMenusId( addMenusApiParam.getMenusId() );
        sysPlatformMenusApiDO.setMenusCode( addMenusApiParam.getMenusCode() );
        sysPlatformMenusApiDO.setApiId( addMenusApiParam.getApiId() );

        return sysPlatformMenusApiDO;
    }

    /**
     * Builds a view from a menu entity, copying the audit block first and then the menu
     * attributes. View fields with no matching copy below stay at their defaults for the caller to
     * fill.
     */
    @Override
    public MenusAndOperationNumVO sysPlatformDOToSysPlatformMenusApiVO(SysPlatformMenusDO sysPlatformMenusDO) {
        if ( sysPlatformMenusDO == null ) {
            return null;
        }

        MenusAndOperationNumVO menusAndOperationNumVO = new MenusAndOperationNumVO();

        // The order of the copies has no effect, since each setter writes a separate property.
        menusAndOperationNumVO.setId( sysPlatformMenusDO.getId() );
        menusAndOperationNumVO.setTenantId( sysPlatformMenusDO.getTenantId() );
        menusAndOperationNumVO.setCreateUserId( sysPlatformMenusDO.getCreateUserId() );
        menusAndOperationNumVO.setCreator( sysPlatformMenusDO.getCreator() );
        menusAndOperationNumVO.setCreateTime( sysPlatformMenusDO.getCreateTime() );
        menusAndOperationNumVO.setModifyUserId( sysPlatformMenusDO.getModifyUserId() );
        menusAndOperationNumVO.setUpdater( sysPlatformMenusDO.getUpdater() );
        menusAndOperationNumVO.setModifyTime( sysPlatformMenusDO.getModifyTime() );
        menusAndOperationNumVO.setDeleteFlag( sysPlatformMenusDO.getDeleteFlag() );
        menusAndOperationNumVO.setAuditDataVersion( sysPlatformMenusDO.getAuditDataVersion() );
        menusAndOperationNumVO.setMenusAppCode( sysPlatformMenusDO.getMenusAppCode() );
        menusAndOperationNumVO.setMenusName( sysPlatformMenusDO.getMenusName() );
        menusAndOperationNumVO.setMenusType( sysPlatformMenusDO.getMenusType() );
        menusAndOperationNumVO.setNodeType( sysPlatformMenusDO.getNodeType() );
        menusAndOperationNumVO.setMenusCode( sysPlatformMenusDO.getMenusCode() );
        menusAndOperationNumVO.setMenusOrder( sysPlatformMenusDO.getMenusOrder() );
        menusAndOperationNumVO.setMenusState( sysPlatformMenusDO.getMenusState() );
        menusAndOperationNumVO.setMenusParentCode( sysPlatformMenusDO.getMenusParentCode() );
        menusAndOperationNumVO.setMenusRoute( sysPlatformMenusDO.getMenusRoute() );
        menusAndOperationNumVO.setMenusDescribe( sysPlatformMenusDO.getMenusDescribe() );
        menusAndOperationNumVO.setMenusIcon( sysPlatformMenusDO.getMenusIcon() );
        menusAndOperationNumVO.setDisplay( sysPlatformMenusDO.getDisplay() );
        menusAndOperationNumVO.setOuterLink( sysPlatformMenusDO.getOuterLink() );
        menusAndOperationNumVO.setRemark( sysPlatformMenusDO.getRemark() );
        // Outer link type is copied last and is independent of the outer link value copied two
        // lines above.
        menusAndOperationNumVO.setOuterLinkType( sysPlatformMenusDO.getOuterLinkType() );

        return menusAndOperationNumVO;
    }
}
