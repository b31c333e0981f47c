/*
 * Copies approval-role fields by matching names, returning null for a null parameter on create.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysFlowRoleDO;
import com.dradanex.cloudt.system.service.param.SysFlowRoleSaveParam;

public class SysFlowRoleConvertImpl implements SysFlowRoleConvert {

    @Override
    public SysFlowRoleDO toFlowRole(SysFlowRoleSaveParam param) {
        if ( param == null ) {
            return null;
        }

        SysFlowRoleDO sysFlowRoleDO = new SysFlowRoleDO();

        sysFlowRoleDO.setId( param.getId() );
        sysFlowRoleDO.setCode( param.getCode() );
        sysFlowRoleDO.setName( param.getName() );
        sysFlowRoleDO.setEnabled( param.getEnabled() );

        return sysFlowRoleDO;
    }

    @Override
    public void updateFlowRole(SysFlowRoleSaveParam param, SysFlowRoleDO roleDO) {
        if ( param == null ) {
            return;
        }

        // Code, name and enabled are overwritten even when null in the parameter. The entity's id
        // is left as it was.
        roleDO.setCode( param.getCode() );
        roleDO.setName( param.getName() );
        roleDO.setEnabled( param.getEnabled() );
    }
}
