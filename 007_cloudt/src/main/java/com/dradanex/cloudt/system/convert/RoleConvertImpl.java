/*
 * Maps role data between the stored entity, a save business object, the inbound save views and the
 * outbound page and detail views, copying one field at a time through getters and setters. On the
 * write path, saveVo2SaveBO turns a RoleSaveVO into a SysRoleSaveBO. saveBo2DO then turns that
 * into a new SysRoleDO, or copySaveBO applies it onto an existing one. A clone request first
 * becomes a RoleSaveVO through cloneSaveVo2SaveVo. On the read path, a SysRoleDO becomes a page
 * row or a detail view. No state is held, and a null source gives null or, for copySaveBO, no
 * change.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.vo.resp.role.RoleDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.role.RolePageRespVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleCloneSaveVO;
import com.dradanex.cloudt.system.model.vo.save.role.RoleSaveVO;
import com.dradanex.cloudt.system.service.model.bo.SysRoleSaveBO;
import com.dradanex.cloudt.system.service.model.entity.SysRoleDO;
import com.dradanex.cloudt.system.service.model.entity.SysRolePermissionDO;

public class RoleConvertImpl implements RoleConvert {

    /**
     * The list row carries id, code, name, enabled flag, business key, group id and both
     * timestamps. Remark, creator and updater are left for the detail view.
     */
    @Override
    public RolePageRespVO do2PageRespVO(SysRoleDO roleDO) {
        if ( roleDO == null ) {
            return null;
        }

        RolePageRespVO rolePageRespVO = new RolePageRespVO();

        rolePageRespVO.setId( roleDO.getId() );
        rolePageRespVO.setCode( roleDO.getCode() );
        rolePageRespVO.setName( roleDO.getName() );
        rolePageRespVO.setEnabled( roleDO.getEnabled() );
        rolePageRespVO.setBusinessKey( roleDO.getBusinessKey() );
        rolePageRespVO.setGroupId( roleDO.getGroupId() );
        rolePageRespVO.setCreateTime( roleDO.getCreateTime() );
        rolePageRespVO.setModifyTime( roleDO.getModifyTime() );

        return rolePageRespVO;
    }

    /**
     * Adds remark, creator and updater to the page-row fields. A null entity gives null rather
     * than an empty view, so callers must check before using the result.
     */
    @Override
    public RoleDetailRespVO do2DetailRespVO(SysRoleDO roleDO) {
        if ( roleDO == null ) {
            return null;
        }

        RoleDetailRespVO roleDetailRespVO = new RoleDetailRespVO();

        roleDetailRespVO.setId( roleDO.getId() );
        roleDetailRespVO.setCode( roleDO.getCode() );
        roleDetailRespVO.setName( roleDO.getName() );
        roleDetailRespVO.setGroupId( roleDO.getGroupId() );
        roleDetailRespVO.setEnabled( roleDO.getEnabled() );
        roleDetailRespVO.setBusinessKey( roleDO.getBusinessKey() );
        roleDetailRespVO.setRemark( roleDO.getRemark() );
        roleDetailRespVO.setCreateTime( roleDO.getCreateTime() );
        roleDetailRespVO.setCreator( roleDO.getCreator() );
        roleDetailRespVO.setModifyTime( roleDO.getModifyTime() );
        roleDetailRespVO.setUpdater( roleDO.getUpdater() );

        return roleDetailRespVO;
    }

    /**
     * Copies the seven fields a save request carries, id included. type and typeId are never set
     * here, and saveBo2DO copies whatever the BO holds for them when it runs.
     */
    @Override
    public SysRoleSaveBO saveVo2SaveBO(RoleSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        SysRoleSaveBO sysRoleSaveBO = new SysRoleSaveBO();

        sysRoleSaveBO.setId( saveVO.getId() );
        sysRoleSaveBO.setCode( saveVO.getCode() );
        sysRoleSaveBO.setName( saveVO.getName() );
        sysRoleSaveBO.setEnabled( saveVO.getEnabled() );
        sysRoleSaveBO.setGroupId( saveVO.getGroupId() );
        sysRoleSaveBO.setBusinessKey( saveVO.getBusinessKey() );
        sysRoleSaveBO.setRemark( saveVO.getRemark() );

        return sysRoleSaveBO;
    }

    /**
     * Only code, name, group id, enabled flag, business key and remark are carried over. setId is
     * never called, so the new request takes no id from the clone request.
     */
    @Override
    public RoleSaveVO cloneSaveVo2SaveVo(RoleCloneSaveVO saveVO) {
        if ( saveVO == null ) {
            return null;
        }

        RoleSaveVO roleSaveVO = new RoleSaveVO();

        roleSaveVO.setCode( saveVO.getCode() );
        roleSaveVO.setName( saveVO.getName() );
        roleSaveVO.setGroupId( saveVO.getGroupId() );
        roleSaveVO.setEnabled( saveVO.getEnabled() );
        roleSaveVO.setBusinessKey( saveVO.getBusinessKey() );
        roleSaveVO.setRemark( saveVO.getRemark() );

        return roleSaveVO;
    }

    /**
     * Builds a new entity, type and typeId included. Audit fields such as creator and times are
     * not set by this method.
     */
    @Override
    public SysRoleDO saveBo2DO(SysRoleSaveBO saveBO) {
        if ( saveBO == null ) {
            return null;
        }

        SysRoleDO sysRoleDO = new SysRoleDO();

        sysRoleDO.setId( saveBO.getId() );
        sysRoleDO.setRemark( saveBO.getRemark() );
        sysRoleDO.setCode( saveBO.getCode() );
        sysRoleDO.setName( saveBO.getName() );
        sysRoleDO.setEnabled( saveBO.getEnabled() );
        sysRoleDO.setGroupId( saveBO.getGroupId() );
        sysRoleDO.setType( saveBO.getType() );
        sysRoleDO.setTypeId( saveBO.getTypeId() );
        sysRoleDO.setBusinessKey( saveBO.getBusinessKey() );

        return sysRoleDO;
    }

    /**
     * Overwrites an existing entity in place, passing each source value to its setter even when
     * that value is null. For example, a BO with a null name clears the entity's name. A null
     * saveBO leaves the entity untouched, while a null roleDO with a non-null saveBO throws
     * NullPointerException at the first setter.
     */
    @Override
    public void copySaveBO(SysRoleSaveBO saveBO, SysRoleDO roleDO) {
        if ( saveBO == null ) {
            return;
        }

        // The id is overwritten too, so the BO's id replaces the id the entity was loaded with.
        roleDO.setId( saveBO.getId() );
        roleDO.setRemark( saveBO.getRemark() );
        roleDO.setCode( saveBO.getCode() );
        roleDO.setName( saveBO.getName() );
        roleDO.setEnabled( saveBO.getEnabled() );
        roleDO.setGroupId( saveBO.getGroupId() );
        roleDO.setType( saveBO.getType() );
        roleDO.setTypeId( saveBO.getTypeId() );
        roleDO.setBusinessKey( saveBO.getBusinessKey() );
    }

    /**
     * Returns a new instance holding every column of the argument, audit and tenancy fields
     * included, so later setter calls on the result leave the argument's fields as they were.
     */
    @Override
    public SysRolePermissionDO do2do(SysRolePermissionDO permissionDO) {
        if ( permissionDO == null ) {
            return null;
        }

        SysRolePermissionDO sysRolePermissionDO = new SysRolePermissionDO();

        sysRolePermissionDO.setId( permissionDO.getId() );
        sysRolePermissionDO.setTenantId( permissionDO.getTenantId() );
        sysRolePermissionDO.setBelongOrgId( permissionDO.getBelongOrgId() );
        sysRolePermissionDO.setTenantOrgId( permissionDO.getTenantOrgId() );
        sysRolePermissionDO.setRemark( permissionDO.getRemark() );
        sysRolePermissionDO.setCreateUserId( permissionDO.getCreateUserId() );
        sysRolePermissionDO.setCreator( permissionDO.getCreator() );
        sysRolePermissionDO.setCreateTime( permissionDO.getCreateTime() );
        sysRolePermissionDO.setModifyUserId( permissionDO.getModifyUserId() );
        sysRolePermissionDO.setUpdater( permissionDO.getUpdater() );
        sysRolePermissionDO.setModifyTime( permissionDO.getModifyTime() );
        sysRolePermissionDO.setDeleteFlag( permissionDO.getDeleteFlag() );
        sysRolePermissionDO.setAuditDataVersion( permissionDO.getAuditDataVersion() );
        sysRolePermissionDO.setSecBuId( permissionDO.getSecBuId() );
        sysRolePermissionDO.setSecUserId( permissionDO.getSecUserId() );
        sysRolePermissionDO.setSecOuId( permissionDO.getSecOuId() );
        sysRolePermissionDO.setRoleId( permissionDO.getRoleId() );
        sysRolePermissionDO.setRoleCode( permissionDO.getRoleCode() );
        sysRolePermissionDO.setPermissionCode( permissionDO.getPermissionCode() );
        sysRolePermissionDO.setAppCode( permissionDO.getAppCode() );
        sysRolePermissionDO.setPermissionType( permissionDO.getPermissionType() );
        sysRolePermissionDO.setCustom( permissionDO.getCustom() );

        return sysRolePermissionDO;
    }
}
