/*
 * Implements the role mapping by copying id, code, name and enabled into a new view object. A null
 * role gives null, and no other field is carried over.
 */
package com.dradanex.cloudt.system.convert.old;

import com.dradanex.cloudt.system.service.model.entity.SysRoleDO;
import com.dradanex.cloudt.system.vo.SysRoleVO;

public class SysRoleConvertImpl implements SysRoleConvert {

    @Override
    public SysRoleVO doToVo(SysRoleDO role) {
        if ( role == null ) {
            return null;
        }

        SysRoleVO sysRoleVO = new SysRoleVO();

        sysRoleVO.setId( role.getId() );
        sysRoleVO.setCode( role.getCode() );
        sysRoleVO.setName( role.getName() );
        sysRoleVO.setEnabled( role.getEnabled() );

        return sysRoleVO;
    }
}
