/*
 * Implements MenusConvert by copying menu properties one by one between the three add parameters,
 * the update parameter, the menu entity, the view object and the response DTO. Every method
 * returns null for null input and otherwise fills a fresh target, leaving uncopied properties at
 * their defaults. The only conversions are enum-to-string through name(): menusType from the menu
 * add parameter, and outerLinkType from the entity into the view and the DTO. The field sets
 * differ per source, so which columns a create or update can touch depends on which method the
 * caller picks.
 */
package com.dradanex.cloudt.platform.convert;

import com.dradanex.cloudt.platform.model.params.menus.AddButtonParam;
import com.dradanex.cloudt.platform.model.params.menus.AddFormMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.AddMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateMenusParam;
import com.dradanex.cloudt.platform.model.vo.SysPlatformMenusVO;
import com.dradanex.cloudt.system.dto.resp.SysPlatformMenusDTO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;

public class MenusConvertImpl implements MenusConvert {

    @Override
    public SysPlatformMenusDO saveParamToDo(AddMenusParam addMenusParam) {
        if ( addMenusParam == null ) {
            return null;
        }

        SysPlatformMenusDO sysPlatformMenusDO = new SysPlatformMenusDO();

        sysPlatformMenusDO.setRemark( addMenusParam.getRemark() );
        sysPlatformMenusDO.setMenusAppCode( addMenusParam.getMenusAppCode() );
        sysPlatformMenusDO.setMenusName( addMenusParam.getMenusName() );
        // The parameter holds menusType as an enum while the entity stores a String, so the
        // constant's declared name is stored. A null type is skipped, leaving the entity's
        // menusType unset rather than the text "null".
        if ( addMenusParam.getMenusType() != null ) {
            sysPlatformMenusDO.setMenusType( addMenusParam.getMenusType().name() );
        }
        sysPlatformMenusDO.setMenusCode( addMenusParam.getMenusCode() );
        sysPlatformMenusDO.setMenusOrder( addMenusParam.getMenusOrder() );
        sysPlatformMenusDO.setMenusParentCode( addMenusParam.getMenusParentCode() );
        sysPlatformMenusDO.setMenusRoute( addMenusParam.getMenusRoute() );
        sysPlatformMenusDO.setMenusDescribe( addMenusParam.getMenusDescribe() );
        sysPlatformMenusDO.setMenusIcon( addMenusParam.getMenusIcon() );
        sysPlatformMenusDO.setDisplay( addMenusParam.getDisplay() );
        sysPlatformMenusDO.setOuterLink( addMenusParam.getOuterLink() );
        // outerLinkType is assigned without conversion, so the parameter already uses the entity's
        // enum type here.
        sysPlatformMenusDO.setOuterLinkType( addMenusParam.getOuterLinkType() );

        return sysPlatformMenusDO;
    }

    @Override
    public SysPlatformMenusDO saveParamToDo(AddButtonParam addButtonParam) {
        if ( addButtonParam == null ) {
            return null;
        }

        // Buttons get no menusType, route, outer link or outer link type from this mapping, so
        // those stay unset unless the caller sets them afterwards.
        SysPlatformMenusDO sysPlatformMenusDO = new SysPlatformMenusDO();

        sysPlatformMenusDO.setRemark( addButtonParam.getRemark() );
        sysPlatformMenusDO.setMenusAppCode( addButtonParam.getMenusAppCode() );
        sysPlatformMenusDO.setMenusName( addButtonParam.getMenusName() );
        sysPlatformMenusDO.setMenusCode( addButtonParam.getMenusCode() );
        sysPlatformMenusDO.setMenusOrder( addButtonParam.getMenusOrder() );
        sysPlatformMenusDO.setMenusParentCode( addButtonParam.getMenusParentCode() );
        sysPlatformMenusDO.setMenusDescribe( addButtonParam.getMenusDescribe() );
        sysPlatformMenusDO.setMenusIcon( addButtonParam.getMenusIcon() );
        sysPlatformMenusDO.setDisplay( addButtonParam.getDisplay() );

        return sysPlatformMenusDO;
    }

    @Override
    public SysPlatformMenusDO saveParamToDo(AddFormMenusParam addFormMenusParam) {
        if ( addFormMenusParam == null ) {
            return null;
        }

        // Form menus carry a route but, like buttons, no menusType, outer link or outer link type.
        SysPlatformMenusDO sysPlatformMenusDO = new SysPlatformMenusDO();

        sysPlatformMenusDO.setRemark( addFormMenusParam.getRemark() );
        sysPlatformMenusDO.setMenusAppCode( addFormMenusParam.getMenusAppCode() );
        sysPlatformMenusDO.setMenusName( addFormMenusParam.getMenusName() );
        sysPlatformMenusDO.setMenusCode( addFormMenusParam.getMenusCode() );
        sysPlatformMenusDO.setMenusOrder( addFormMenusParam.getMenusOrder() );
        sysPlatformMenusDO.setMenusParentCode( addFormMenusParam.getMenusParentCode() );
        sysPlatformMenusDO.setMenusRoute( addFormMenusParam.getMenusRoute() );
        sysPlatformMenusDO.setMenusDescribe( addFormMenusParam.getMenusDescribe() );
        sysPlatformMenusDO.setMenusIcon( addFormMenusParam.getMenusIcon() );
        sysPlatformMenusDO.setDisplay( addFormMenusParam.getDisplay() );

        return sysPlatformMenusDO;
    }

    @Override
    public SysPlatformMenusVO sysPlatformDOToSysPlatformVO(SysPlatformMenusDO sysPlatformMenusDO) {
        if ( sysPlatformMenusDO == null ) {
            return null;
        }

        SysPlatformMenusVO sysPlatformMenusVO = new SysPlatformMenusVO();

        // The view gets the entity's id, tenant and organisation ids, audit user and time fields,
        // delete flag, audit version and the secBuId, secUserId and secOuId values along with the
        // menu fields.
        sysPlatformMenusVO.setId( sysPlatformMenusDO.getId() );
        sysPlatformMenusVO.setTenantId( sysPlatformMenusDO.getTenantId() );
        sysPlatformMenusVO.setBelongOrgId( sysPlatformMenusDO.getBelongOrgId() );
        sysPlatformMenusVO.setTenantOrgId( sysPlatformMenusDO.getTenantOrgId() );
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
        sysPlatformMenusVO.setMenusType( sysPlatformMenusDO.getMenusType() );
        // nodeType and menusState come only from the entity; none of the add or update mappings
        // here writes them.
        sysPlatformMenusVO.setNodeType( sysPlatformMenusDO.getNodeType() );
        sysPlatformMenusVO.setMenusCode( sysPlatformMenusDO.getMenusCode() );
        sysPlatformMenusVO.setMenusOrder( sysPlatformMenusDO.getMenusOrder() );
        sysPlatformMenusVO.setMenusState( sysPlatformMenusDO.getMenusState() );
        sysPlatformMenusVO.setMenusParentCode( sysPlatformMenusDO.getMenusParentCode() );
        sysPlatformMenusVO.setMenusRoute( sysPlatformMenusDO.getMenusRoute() );
        sysPlatformMenusVO.setMenusDescribe( sysPlatformMenusDO.getMenusDescribe() );
        sysPlatformMenusVO.setMenusIcon( sysPlatformMenusDO.getMenusIcon() );
        sysPlatformMenusVO.setDisplay( sysPlatformMenusDO.getDisplay() );
        sysPlatformMenusVO.setOuterLink( sysPlatformMenusDO.getOuterLink() );
        // The entity's outerLinkType is an enum and the view's is a String, so the constant's name
        // is copied; a null type leaves the view's field null.
        if ( sysPlatformMenusDO.getOuterLinkType() != null ) {
            sysPlatformMenusVO.setOuterLinkType( sysPlatformMenusDO.getOuterLinkType().name() );
        }
        sysPlatformMenusVO.setRemark( sysPlatformMenusDO.getRemark() );

        return sysPlatformMenusVO;
    }

    @Override
    public SysPlatformMenusDO updateParamToDo(UpdateMenusParam updateMenusParam) {
        if ( updateMenusParam == null ) {
            return null;
        }

        // No id, app code, menu code, node type or state is copied, so these remain null and the
        // target row has to be identified by the caller.
        SysPlatformMenusDO sysPlatformMenusDO = new SysPlatformMenusDO();

        sysPlatformMenusDO.setRemark( updateMenusParam.getRemark() );
        sysPlatformMenusDO.setMenusName( updateMenusParam.getMenusName() );
        // Unlike the menu add mapping, menusType is passed straight through here, so the update
        // parameter already holds it in the entity's String form.
        sysPlatformMenusDO.setMenusType( updateMenusParam.getMenusType() );
        sysPlatformMenusDO.setMenusOrder( updateMenusParam.getMenusOrder() );
        sysPlatformMenusDO.setMenusParentCode( updateMenusParam.getMenusParentCode() );
        sysPlatformMenusDO.setMenusRoute( updateMenusParam.getMenusRoute() );
        sysPlatformMenusDO.setMenusDescribe( updateMenusParam.getMenusDescribe() );
        sysPlatformMenusDO.setMenusIcon( updateMenusParam.getMenusIcon() );
        sysPlatformMenusDO.setDisplay( updateMenusParam.getDisplay() );
        sysPlatformMenusDO.setOuterLink( updateMenusParam.getOuterLink() );
        // outerLinkType is copied as the enum itself, so a null here yields a null on the entity;
        // whether that clears the stored value depends on how the caller writes the entity.
        sysPlatformMenusDO.setOuterLinkType( updateMenusParam.getOuterLinkType() );

        return sysPlatformMenusDO;
    }

    @Override
    public SysPlatformMenusDTO sysPlatformDOToSysPlatformDTO(SysPlatformMenusDO sysPlatformMenusDO) {
        if ( sysPlatformMenusDO == null ) {
            return null;
        }

        SysPlatformMenusDTO sysPlatformMenusDTO = new SysPlatformMenusDTO();

        // The DTO is a narrower projection: the id plus the menu fields, without tenant,
        // organisation, audit, remark or the secBuId, secUserId and secOuId values, so those are
        // never passed on through this mapping.
        sysPlatformMenusDTO.setId( sysPlatformMenusDO.getId() );
        sysPlatformMenusDTO.setMenusAppCode( sysPlatformMenusDO.getMenusAppCode() );
        sysPlatformMenusDTO.setMenusName( sysPlatformMenusDO.getMenusName() );
        sysPlatformMenusDTO.setMenusType( sysPlatformMenusDO.getMenusType() );
        sysPlatformMenusDTO.setNodeType( sysPlatformMenusDO.getNodeType() );
        sysPlatformMenusDTO.setMenusCode( sysPlatformMenusDO.getMenusCode() );
        sysPlatformMenusDTO.setMenusOrder( sysPlatformMenusDO.getMenusOrder() );
        sysPlatformMenusDTO.setMenusState( sysPlatformMenusDO.getMenusState() );
        sysPlatformMenusDTO.setMenusParentCode( sysPlatformMenusDO.getMenusParentCode() );
        sysPlatformMenusDTO.setMenusRoute( sysPlatformMenusDO.getMenusRoute() );
        sysPlatformMenusDTO.setMenusDescribe( sysPlatformMenusDO.getMenusDescribe() );
        sysPlatformMenusDTO.setMenusIcon( sysPlatformMenusDO.getMenusIcon() );
        sysPlatformMenusDTO.setDisplay( sysPlatformMenusDO.getDisplay() );
        sysPlatformMenusDTO.setOuterLink( sysPlatformMenusDO.getOuterLink() );
        // Same enum-to-name conversion as in the view mapping, skipped when the entity has no
        // outer link type.
        if ( sysPlatformMenusDO.getOuterLinkType() != null ) {
            sysPlatformMenusDTO.setOuterLinkType( sysPlatformMenusDO.getOuterLinkType().name() );
        }

        return sysPlatformMenusDTO;
    }
}
