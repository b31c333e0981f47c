/*
 * Implements SysUserRoleConvert by copying properties one by one: toEntity turns a SysUserRoleVO
 * into a new SysUserRoleDO, and toVO does the reverse. Both methods copy the same thirteen
 * properties, id, tenant and audit fields plus userId and roleId, and both return null for null
 * input. Each call builds a fresh target object and never changes the source.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.service.model.entity.SysUserRoleDO;
import com.dradanex.cloudt.system.vo.SysUserRoleVO;

public class SysUserRoleConvertImpl implements SysUserRoleConvert {

    /**
     * The VO's id, tenantId, deleteFlag and audit values are taken as given, so a caller that
     * builds a VO for saving decides those values as well as userId and roleId.
     */
    @Override
    public SysUserRoleDO toEntity(SysUserRoleVO info) {
        if ( info == null ) {
            return null;
        }

        SysUserRoleDO sysUserRoleDO = new SysUserRoleDO();

        sysUserRoleDO.setId( info.getId() );
        sysUserRoleDO.setTenantId( info.getTenantId() );
        sysUserRoleDO.setRemark( info.getRemark() );
        sysUserRoleDO.setCreateUserId( info.getCreateUserId() );
        sysUserRoleDO.setCreator( info.getCreator() );
        sysUserRoleDO.setCreateTime( info.getCreateTime() );
        sysUserRoleDO.setModifyUserId( info.getModifyUserId() );
        sysUserRoleDO.setUpdater( info.getUpdater() );
        sysUserRoleDO.setModifyTime( info.getModifyTime() );
        sysUserRoleDO.setDeleteFlag( info.getDeleteFlag() );
        sysUserRoleDO.setAuditDataVersion( info.getAuditDataVersion() );
        sysUserRoleDO.setUserId( info.getUserId() );
        sysUserRoleDO.setRoleId( info.getRoleId() );

        return sysUserRoleDO;
    }

    /**
     * A null entity gives null; otherwise every call returns a separate new view, so changing the
     * result never affects the entity it came from.
     */
    @Override
    public SysUserRoleVO toVO(SysUserRoleDO sysUserRoleDO) {
        if ( sysUserRoleDO == null ) {
            return null;
        }

        SysUserRoleVO sysUserRoleVO = new SysUserRoleVO();

        sysUserRoleVO.setId( sysUserRoleDO.getId() );
        sysUserRoleVO.setTenantId( sysUserRoleDO.getTenantId() );
        sysUserRoleVO.setRemark( sysUserRoleDO.getRemark() );
        sysUserRoleVO.setCreateUserId( sysUserRoleDO.getCreateUserId() );
        sysUserRoleVO.setCreator( sysUserRoleDO.getCreator() );
        sysUserRoleVO.setCreateTime( sysUserRoleDO.getCreateTime() );
        sysUserRoleVO.setModifyUserId( sysUserRoleDO.getModifyUserId() );
        sysUserRoleVO.setUpdater( sysUserRoleDO.getUpdater() );
        sysUserRoleVO.setModifyTime( sysUserRoleDO.getModifyTime() );
        sysUserRoleVO.setDeleteFlag( sysUserRoleDO.getDeleteFlag() );
        sysUserRoleVO.setAuditDataVersion( sysUserRoleDO.getAuditDataVersion() );
        sysUserRoleVO.setUserId( sysUserRoleDO.getUserId() );
        sysUserRoleVO.setRoleId( sysUserRoleDO.getRoleId() );

        return sysUserRoleVO;
    }
}
