/*
 * Builds menu-to-API link entities from add requests and turns menu entities into menu view
 * objects. The two methods do not depend on each other. One copies the app, menu and API
 * identifiers from the request into a new link entity. The other copies base, audit and menu
 * presentation fields from a menu entity. Each returns null for a null input and otherwise a newly
 * created object.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.entity.SysPlatformMenusApiDO;
import com.dradanex.cloudt.platform.model.params.menus.AddMenusApiParam;
import com.dradanex.cloudt.platform.model.vo.MenusAndOperationNumVO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;

public class SysPlatformMenusApiConvertImpl implements SysPlatformMenusApiConvert {

    @Override
    public SysPlatformMenusApiDO saveParamToDo(AddMenusApiParam addMenusApiParam) {
        if ( addMenusApiParam == null ) {
            return null;
        }

        SysPlatformMenusApiDO sysPlatformMenusApiDO = new SysPlatformMenusApiDO();

        // Only these five identifiers are copied; id, tenant and audit fields of the link entity
        // are not set here.
        sysPlatformMenusApiDO.setAppId( addMenusApiParam.getAppId() );
        sysPlatformMenusApiDO.setAppCode( addMenusApiParam.getAppCode() );
        sysPlatformMenusApiDO.setMenusId( addMenusApiParam.getMenusId() );
        sysPlatformMenusApiDO.setMenusCode( addMenusApiParam.getMenusCode() );
        sysPlatformMenusApiDO.setApiId( addMenusApiParam.getApiId() );

        return sysPlatformMenusApiDO;
    }

    @Override
    public MenusAndOperationNumVO sysPlatformDOToSysPlatformMenusApiVO(SysPlatformMenusDO sysPlatformMenusDO) {
        if ( sysPlatformMenusDO == null ) {
            return null;
        }

        // Any field of this view not assigned below stays as its constructor leaves it.
        MenusAndOperationNumVO menusAndOperationNumVO = new MenusAndOperationNumVO();

        // Tenant and audit fields are carried over so the view reflects the stored row, whereas
        // the request-side method in this class sets none of them.
        menusAndOperationNumVO.setId( sysPlatformMenusDO.getId() );
        menusAndOperationNumVO.setTenantId( sysPlatformMenusDO.getTenantId() );
        menusAndOperationNumVO.setRemark( sysPlatformMenusDO.getRemark() );
        menusAndOperationNumVO.setCreateUserId( sysPlatformMenusDO.getCreateUserId() );
        menusAndOperationNumVO.setCreator( sysPlatformMenusDO.getCreator() );
        menusAndOperationNumVO.setCreateTime( sysPlatformMenusDO.getCreateTime() );
        menusAndOperationNumVO.setModifyUserId( sysPlatformMenusDO.getModifyUserId() );
        menusAndOperationNumVO.setUpdater( sysPlatformMenusDO.getUpdater() );
        menusAndOperationNumVO.setModifyTime( sysPlatformMenusDO.getModifyTime() );
        menusAndOperationNumVO.setDeleteFlag( sysPlatformMenusDO.getDeleteFlag() );
        menusAndOperationNumVO.setAuditDataVersion( sysPlatformMenusDO.getAuditDataVersion() );
        // Menu fields follow: app code, name, type, node type, code, order, state, parent code,
        // route, description, icon, display flag, and the outer link with its type.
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
        menusAndOperationNumVO.setOuterLinkType( sysPlatformMenusDO.getOuterLinkType() );

        return menusAndOperationNumVO;
    }

}
