/*
 * Implements SysRolePermissionConvert by reading the source and filling a newly created target,
 * and returns null whenever the source is null. The conversions between entity and VO carry only
 * roleId, while toCurrentUserPermissions passes seven properties through a builder.
 */
package com.dradanex.cloudt.system.convert.old;

import com.dradanex.cloudt.system.service.model.entity.SysRolePermissionDO;
import com.dradanex.cloudt.system.service.vo.SysCurrentUserPermissions;
import com.dradanex.cloudt.system.vo.SysPermissionWithRoleVO;
import com.dradanex.cloudt.system.vo.SysRolePermissionVO;

public class SysRolePermissionConvertImpl implements SysRolePermissionConvert {

    /**
     * Only roleId reaches the new entity; this method reads no other VO property.
     */
    @Override
    public SysRolePermissionDO toEntity(SysRolePermissionVO info) {
        if ( info == null ) {
            return null;
        }

        SysRolePermissionDO sysRolePermissionDO = new SysRolePermissionDO();

        sysRolePermissionDO.setRoleId( info.getRoleId() );

        return sysRolePermissionDO;
    }

    @Override
    public SysRolePermissionVO toVO(SysRolePermissionDO s) {
        if ( s == null ) {
            return null;
        }

        SysRolePermissionVO sysRolePermissionVO = new SysRolePermissionVO();

        sysRolePermissionVO.setRoleId( s.getRoleId() );

        return sysRolePermissionVO;
    }

    /**
     * Uses the builder of SysCurrentUserPermissions rather than a constructor and setters: id,
     * parentId, code, name, sortNo, pattern and isHidden are handed over one at a time, and the
     * object exists only once build() is called.
     */
    @Override
    public SysCurrentUserPermissions toCurrentUserPermissions(SysPermissionWithRoleVO vo) {
        if ( vo == null ) {
            return null;
        }

        SysCurrentUserPermissions.SysCurrentUserPermissionsBuilder sysCurrentUserPermissions = SysCurrentUserPermissions.builder();

        sysCurrentUserPermissions.id( vo.getId() );
        sysCurrentUserPermissions.parentId( vo.getParentId() );
        sysCurrentUserPermissions.code( vo.getCode() );
        sysCurrentUserPermissions.name( vo.getName() );
        sysCurrentUserPermissions.sortNo( vo.getSortNo() );
        sysCurrentUserPermissions.pattern( vo.getPattern() );
        sysCurrentUserPermissions.isHidden( vo.getIsHidden() );

        return sysCurrentUserPermissions.build();
    }
}
