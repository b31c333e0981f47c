/*
 * Copies menu data field by field between add and update request parameters, the stored entity
 * SysPlatformMenusDO and the view object SysPlatformMenusVO. Three methods build a new entity from
 * add-menu, add-button or update-menu parameters, and one builds a view object from an entity.
 * Each method returns null for null input and otherwise allocates a fresh target, so calls share
 * no state and can run in any order. A field that a method does not copy stays as the new object's
 * constructor leaves it.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;
import com.dradanex.cloudt.platform.model.params.menus.AddButtonParam;
import com.dradanex.cloudt.platform.model.params.menus.AddMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateMenusParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformMenusVO;

public class MenusConvertImpl implements MenusConvert {

    /**
     * Builds the entity for a new menu from nine values of the parameter, app code, menu code and
     * route among them; the id, audit fields, node type and menu state are not copied.
     */
    @Override
    public SysPlatformMenusDO saveParamToDo(AddMenusParam param) {
        if ( param == null ) {
            return null;
        }

        SysPlatformMenusDO sysPlatformMenusDO = new SysPlatformMenusDO();

        sysPlatformMenusDO.setMenusAppCode( param.getMenusAppCode() );
        sysPlatformMenusDO.setMenusName( param.getMenusName() );
        // The entity stores the string that name() returns for the parameter's type. The null
        // check keeps that call from throwing NullPointerException, and with a null type the
        // entity's menu type is simply not set.
        if ( param.getMenusType() != null ) {
            sysPlatformMenusDO.setMenusType( param.getMenusType().name() );
        }
        sysPlatformMenusDO.setMenusCode( param.getMenusCode() );
        sysPlatformMenusDO.setMenusOrder( param.getMenusOrder() );
        sysPlatformMenusDO.setMenusParentCode( param.getMenusParentCode() );
        sysPlatformMenusDO.setMenusRoute( param.getMenusRoute() );
        sysPlatformMenusDO.setMenusDescribe( param.getMenusDescribe() );
        sysPlatformMenusDO.setMenusIcon( param.getMenusIcon() );
        sysPlatformMenusDO.setDisplay( param.getDisplay() );

        return sysPlatformMenusDO;
    }

    /**
     * Builds the entity for a button from the same fields as the menu overload except type and
     * route, which this overload does not copy and so stay unset on the returned entity.
     */
    @Override
    public SysPlatformMenusDO saveParamToDo(AddButtonParam param) {
        if ( param == null ) {
            return null;
        }

        SysPlatformMenusDO sysPlatformMenusDO = new SysPlatformMenusDO();

        sysPlatformMenusDO.setMenusAppCode( param.getMenusAppCode() );
        sysPlatformMenusDO.setMenusName( param.getMenusName() );
        sysPlatformMenusDO.setMenusCode( param.getMenusCode() );
        sysPlatformMenusDO.setMenusOrder( param.getMenusOrder() );
        sysPlatformMenusDO.setMenusParentCode( param.getMenusParentCode() );
        sysPlatformMenusDO.setMenusDescribe( param.getMenusDescribe() );
        sysPlatformMenusDO.setMenusIcon( param.getMenusIcon() );
        sysPlatformMenusDO.setDisplay( param.getDisplay() );

        return sysPlatformMenusDO;
    }

    /**
     * Copies every field the view object receives: tenant and organisation ids, creator and
     * modifier, timestamps, delete flag, audit version, the sec ids and all menu fields. Node type
     * and menu state reach the view only here, since none of the parameter conversions in this
     * class writes them.
     */
    @Override
    public SysPlatformMenusVO sysPlatformDOToSysPlatformVO(SysPlatformMenusDO sysPlatformMenusDO) {
        if ( sysPlatformMenusDO == null ) {
            return null;
        }

        SysPlatformMenusVO sysPlatformMenusVO = new SysPlatformMenusVO();

        sysPlatformMenusVO.setId( sysPlatformMenusDO.getId() );
        sysPlatformMenusVO.setTenantId( sysPlatformMenusDO.getTenantId() );
        sysPlatformMenusVO.setBelongOrgId( sysPlatformMenusDO.getBelongOrgId() );
        sysPlatformMenusVO.setTenantOrgId( sysPlatformMenusDO.getTenantOrgId() );
        sysPlatformMenusVO.setRemark( sysPlatformMenusDO.getRemark() );
        sysPlatformMenusVO.setCreateUserId( sysPlatformMenusDO.getCreateUserId() );
        sysPlatformMenusVO.setCreator( sysPlatformMenusDO.getCreator() );
        sysPlatformMenusVO.setCreateTime( sysPlatformMenusDO.getCreateTime() );
        sysPlatformMenusVO.setModifyUserId( sysPlatformMenusDO.getModifyUserId() );
        sysPlatformMenusVO.setUpdater( sysPlatformMenusDO.getUpdater() );
        sysPlatformMenusVO.setModifyTime( sysPlatformMenusDO.getModifyTime() );
        sysPlatformMenusVO.setDeleteFlag( sysPlatformMenusDO.getDeleteFlag() );
        sysPlatformMenusVO.setAuditDataVersion( sysPlatformMenusDO.getAuditDataVersion() );
        sysPlatformMenusVO.setSecBuId( sysPlatformMenusDO.getSecBuId() );
        sysPlatformMenusVO.setSecUserId( sysPlatformMenusDO.getSecUserId() );
        sysPlatformMenusVO.setSecOuId( sysPlatformMenusDO.getSecOuId() );
        sysPlatformMenusVO.setMenusAppCode( sysPlatformMenusDO.getMenusAppCode() );
        sysPlatformMenusVO.setMenusName( sysPlatformMenusDO.getMenusName() );
        // The entity already holds the type as the string written in saveParamToDo, so it passes
        // through unchanged.
        sysPlatformMenusVO.setMenusType( sysPlatformMenusDO.getMenusType() );
        sysPlatformMenusVO.setNodeType( sysPlatformMenusDO.getNodeType() );
        sysPlatformMenusVO.setMenusCode( sysPlatformMenusDO.getMenusCode() );
        sysPlatformMenusVO.setMenusOrder( sysPlatformMenusDO.getMenusOrder() );
        sysPlatformMenusVO.setMenusState( sysPlatformMenusDO.getMenusState() );
        sysPlatformMenusVO.setMenusParentCode( sysPlatformMenusDO.getMenusParentCode() );
        sysPlatformMenusVO.setMenusRoute( sysPlatformMenusDO.getMenusRoute() );
        sysPlatformMenusVO.setMenusDescribe( sysPlatformMenusDO.getMenusDescribe() );
        sysPlatformMenusVO.setMenusIcon( sysPlatformMenusDO.getMenusIcon() );
        sysPlatformMenusVO.setDisplay( sysPlatformMenusDO.getDisplay() );

        return sysPlatformMenusVO;
    }

    /**
     * Builds a partial entity from an update request; the id, app code and menu code are not
     * copied, so the returned entity alone does not identify a record. Unlike the add-menu
     * overload, the type is copied as is without name(), so the parameter's value must already be
     * in a form the entity's setter accepts.
     */
    @Override
    public SysPlatformMenusDO updateParamToDo(UpdateMenusParam param) {
        if ( param == null ) {
            return null;
        }

        SysPlatformMenusDO sysPlatformMenusDO = new SysPlatformMenusDO();

        sysPlatformMenusDO.setMenusName( param.getMenusName() );
        sysPlatformMenusDO.setMenusType( param.getMenusType() );
        sysPlatformMenusDO.setMenusOrder( param.getMenusOrder() );
        sysPlatformMenusDO.setMenusParentCode( param.getMenusParentCode() );
        sysPlatformMenusDO.setMenusRoute( param.getMenusRoute() );
        sysPlatformMenusDO.setMenusDescribe( param.getMenusDescribe() );
        sysPlatformMenusDO.setMenusIcon( param.getMenusIcon() );
        sysPlatformMenusDO.setDisplay( param.getDisplay() );

        return sysPlatformMenusDO;
    }
}
