/*
 * Converts menu data by copying fields one by one. Three kinds of create request (a plain menu, a
 * button and a form menu) and an update request are each mapped into SysPlatformMenusDO. The DO is
 * mapped out either to the full SysPlatformMenusVO or to the smaller SysPlatformMenusDTO. Every
 * method returns null for null input and otherwise fills a new object. Type conversion happens in
 * only two places: the plain-menu menusType and the DO's outerLinkType are turned into strings
 * with Enum.name(). All other fields are copied unchanged.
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

    /**
     * Plain menu create. This is the only create mapping that sets menusType and the outer link
     * fields.
     */
    @Override
    public SysPlatformMenusDO saveParamToDo(AddMenusParam param) {
        if (param == null) {
            return null;
        } else {
            SysPlatformMenusDO sysPlatformMenusDO = new SysPlatformMenusDO();
            sysPlatformMenusDO.setMenusAppCode(param.getMenusAppCode());
            sysPlatformMenusDO.setMenusName(param.getMenusName());
            // Enum.name() gives the constant's declared name; for example, a constant X is stored
            // as "X". A null type is skipped, which leaves the DO's menusType unset.
            if (param.getMenusType() != null) {
                sysPlatformMenusDO.setMenusType(param.getMenusType().name());
            }
            sysPlatformMenusDO.setMenusCode(param.getMenusCode());
            sysPlatformMenusDO.setMenusOrder(param.getMenusOrder());
            sysPlatformMenusDO.setMenusParentCode(param.getMenusParentCode());
            sysPlatformMenusDO.setMenusRoute(param.getMenusRoute());
            sysPlatformMenusDO.setMenusDescribe(param.getMenusDescribe());
            sysPlatformMenusDO.setMenusIcon(param.getMenusIcon());
            sysPlatformMenusDO.setDisplay(param.getDisplay());
            sysPlatformMenusDO.setOuterLink(param.getOuterLink());
            // outerLinkType is copied without conversion, unlike menusType above.
            sysPlatformMenusDO.setOuterLinkType(param.getOuterLinkType());
            return sysPlatformMenusDO;
        }
    }

    /**
     * Button create. It sets no menusType, route or outer link, so those stay unset on the DO.
     */
    @Override
    public SysPlatformMenusDO saveParamToDo(AddButtonParam param) {
        if (param == null) {
            return null;
        } else {
            SysPlatformMenusDO sysPlatformMenusDO = new SysPlatformMenusDO();
            sysPlatformMenusDO.setMenusAppCode(param.getMenusAppCode());
            sysPlatformMenusDO.setMenusName(param.getMenusName());
            sysPlatformMenusDO.setMenusCode(param.getMenusCode());
            sysPlatformMenusDO.setMenusOrder(param.getMenusOrder());
            sysPlatformMenusDO.setMenusParentCode(param.getMenusParentCode());
            sysPlatformMenusDO.setMenusDescribe(param.getMenusDescribe());
            sysPlatformMenusDO.setMenusIcon(param.getMenusIcon());
            sysPlatformMenusDO.setDisplay(param.getDisplay());
            return sysPlatformMenusDO;
        }
    }

    /**
     * Form menu create. It sets the route but not menusType or the outer link fields.
     */
    @Override
    public SysPlatformMenusDO saveParamToDo(AddFormMenusParam param) {
        if (param == null) {
            return null;
        } else {
            SysPlatformMenusDO sysPlatformMenusDO = new SysPlatformMenusDO();
            sysPlatformMenusDO.setMenusAppCode(param.getMenusAppCode());
            sysPlatformMenusDO.setMenusName(param.getMenusName());
            sysPlatformMenusDO.setMenusCode(param.getMenusCode());
            sysPlatformMenusDO.setMenusOrder(param.getMenusOrder());
            sysPlatformMenusDO.setMenusParentCode(param.getMenusParentCode());
            sysPlatformMenusDO.setMenusRoute(param.getMenusRoute());
            sysPlatformMenusDO.setMenusDescribe(param.getMenusDescribe());
            sysPlatformMenusDO.setMenusIcon(param.getMenusIcon());
            sysPlatformMenusDO.setDisplay(param.getDisplay());
            return sysPlatformMenusDO;
        }
    }

    /**
     * Copies every column, including tenant, organisation, audit and the sec* fields, so the VO
     * mirrors the stored row.
     */
    @Override
    public SysPlatformMenusVO sysPlatformDOToSysPlatformVO(SysPlatformMenusDO sysPlatformMenusDO) {
        if (sysPlatformMenusDO == null) {
            return null;
        } else {
            SysPlatformMenusVO sysPlatformMenusVO = new SysPlatformMenusVO();
            sysPlatformMenusVO.setId(sysPlatformMenusDO.getId());
            sysPlatformMenusVO.setTenantId(sysPlatformMenusDO.getTenantId());
            sysPlatformMenusVO.setBelongOrgId(sysPlatformMenusDO.getBelongOrgId());
            sysPlatformMenusVO.setTenantOrgId(sysPlatformMenusDO.getTenantOrgId());
            sysPlatformMenusVO.setRemark(sysPlatformMenusDO.getRemark());
            sysPlatformMenusVO.setCreateUserId(sysPlatformMenusDO.getCreateUserId());
            sysPlatformMenusVO.setCreator(sysPlatformMenusDO.getCreator());
            sysPlatformMenusVO.setCreateTime(sysPlatformMenusDO.getCreateTime());
            sysPlatformMenusVO.setModifyUserId(sysPlatformMenusDO.getModifyUserId());
            sysPlatformMenusVO.setUpdater(sysPlatformMenusDO.getUpdater());
            sysPlatformMenusVO.setModifyTime(sysPlatformMenusDO.getModifyTime());
            sysPlatformMenusVO.setDeleteFlag(sysPlatformMenusDO.getDeleteFlag());
            sysPlatformMenusVO.setAuditDataVersion(sysPlatformMenusDO.getAuditDataVersion());
            sysPlatformMenusVO.setSecBuId(sysPlatformMenusDO.getSecBuId());
            sysPlatformMenusVO.setSecUserId(sysPlatformMenusDO.getSecUserId());
            sysPlatformMenusVO.setSecOuId(sysPlatformMenusDO.getSecOuId());
            sysPlatformMenusVO.setMenusAppCode(sysPlatformMenusDO.getMenusAppCode());
            sysPlatformMenusVO.setMenusName(sysPlatformMenusDO.getMenusName());
            sysPlatformMenusVO.setMenusType(sysPlatformMenusDO.getMenusType());
            // nodeType and menusState are read from the DO here, but none of the create or update
            // mappings in this class sets them.
            sysPlatformMenusVO.setNodeType(sysPlatformMenusDO.getNodeType());
            sysPlatformMenusVO.setMenusCode(sysPlatformMenusDO.getMenusCode());
            sysPlatformMenusVO.setMenusOrder(sysPlatformMenusDO.getMenusOrder());
            sysPlatformMenusVO.setMenusState(sysPlatformMenusDO.getMenusState());
            sysPlatformMenusVO.setMenusParentCode(sysPlatformMenusDO.getMenusParentCode());
            sysPlatformMenusVO.setMenusRoute(sysPlatformMenusDO.getMenusRoute());
            sysPlatformMenusVO.setMenusDescribe(sysPlatformMenusDO.getMenusDescribe());
            sysPlatformMenusVO.setMenusIcon(sysPlatformMenusDO.getMenusIcon());
            sysPlatformMenusVO.setDisplay(sysPlatformMenusDO.getDisplay());
            sysPlatformMenusVO.setOuterLink(sysPlatformMenusDO.getOuterLink());
            // The DO holds outerLinkType as an enum, and the VO receives its name() string. A null
            // value leaves the VO field unset.
            if (sysPlatformMenusDO.getOuterLinkType() != null) {
                sysPlatformMenusVO.setOuterLinkType(sysPlatformMenusDO.getOuterLinkType().name());
            }
            return sysPlatformMenusVO;
        }
    }


    /**
     * Update mapping. It copies menusType unchanged, with no name() conversion. It never sets
     * menusAppCode, menusCode or id, so the caller applying the update has to supply them.
     */
    @Override
    public SysPlatformMenusDO updateParamToDo(UpdateMenusParam param) {
        if (param == null) {
            return null;
        } else {
            SysPlatformMenusDO sysPlatformMenusDO = new SysPlatformMenusDO();
            sysPlatformMenusDO.setMenusName(param.getMenusName());
            sysPlatformMenusDO.setMenusType(param.getMenusType());
            sysPlatformMenusDO.setMenusOrder(param.getMenusOrder());
            sysPlatformMenusDO.setMenusParentCode(param.getMenusParentCode());
            sysPlatformMenusDO.setMenusRoute(param.getMenusRoute());
            sysPlatformMenusDO.setMenusDescribe(param.getMenusDescribe());
            sysPlatformMenusDO.setMenusIcon(param.getMenusIcon());
            sysPlatformMenusDO.setDisplay(param.getDisplay());
            sysPlatformMenusDO.setOuterLink(param.getOuterLink());
            sysPlatformMenusDO.setOuterLinkType(param.getOuterLinkType());
            return sysPlatformMenusDO;
        }
    }

    /**
     * Gives a smaller view than the VO. It keeps id and the menu's own fields but none of the
     * tenant, audit or sec* columns.
     */
    @Override
    public SysPlatformMenusDTO sysPlatformDOToSysPlatformDTO(SysPlatformMenusDO sysPlatformMenusDO) {
        if (sysPlatformMenusDO == null) {
            return null;
        } else {
            SysPlatformMenusDTO sysPlatformMenusDTO = new SysPlatformMenusDTO();
            sysPlatformMenusDTO.setId(sysPlatformMenusDO.getId());
            sysPlatformMenusDTO.setMenusAppCode(sysPlatformMenusDO.getMenusAppCode());
            sysPlatformMenusDTO.setMenusName(sysPlatformMenusDO.getMenusName());
            sysPlatformMenusDTO.setMenusType(sysPlatformMenusDO.getMenusType());
            sysPlatformMenusDTO.setNodeType(sysPlatformMenusDO.getNodeType());
            sysPlatformMenusDTO.setMenusCode(sysPlatformMenusDO.getMenusCode());
            sysPlatformMenusDTO.setMenusOrder(sysPlatformMenusDO.getMenusOrder());
            sysPlatformMenusDTO.setMenusState(sysPlatformMenusDO.getMenusState());
            sysPlatformMenusDTO.setMenusParentCode(sysPlatformMenusDO.getMenusParentCode());
            sysPlatformMenusDTO.setMenusRoute(sysPlatformMenusDO.getMenusRoute());
            sysPlatformMenusDTO.setMenusDescribe(sysPlatformMenusDO.getMenusDescribe());
            sysPlatformMenusDTO.setMenusIcon(sysPlatformMenusDO.getMenusIcon());
            sysPlatformMenusDTO.setDisplay(sysPlatformMenusDO.getDisplay());
            sysPlatformMenusDTO.setOuterLink(sysPlatformMenusDO.getOuterLink());
            if (sysPlatformMenusDO.getOuterLinkType() != null) {
                // Same enum-to-name conversion as for the VO. A null outerLinkType leaves the DTO
                // field unset.
                sysPlatformMenusDTO.setOuterLinkType(sysPlatformMenusDO.getOuterLinkType().name());
            }
            return sysPlatformMenusDTO;
        }
    }

}
