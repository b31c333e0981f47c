/*
 * Copies the save parameter's fields onto SysFrontConfigDO. toEntity builds a new entity that
 * includes the id, while updateEntity writes onto an entity the caller supplies and leaves its id
 * alone.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysFrontConfigDO;
import com.dradanex.cloudt.system.service.param.SysFrontConfigSaveParam;

public class SysFrontConfigConvertImpl implements SysFrontConfigConvert {
    @Override
    public SysFrontConfigDO toEntity(SysFrontConfigSaveParam param) {
        // A null parameter yields null rather than an empty entity.
        if ( param == null ) {
            return null;
        }

        SysFrontConfigDO sysFrontConfigDO = new SysFrontConfigDO();

        sysFrontConfigDO.setId( param.getId() );
        sysFrontConfigDO.setRoleId( param.getRoleId() );
        sysFrontConfigDO.setPermissionId( param.getPermissionId() );
        sysFrontConfigDO.setConfigCode( param.getConfigCode() );
        sysFrontConfigDO.setConfigContext( param.getConfigContext() );

        return sysFrontConfigDO;
    }

    @Override
    public void updateEntity(SysFrontConfigSaveParam param, SysFrontConfigDO sysFrontConfigDO) {
        // With a null parameter the target is left untouched. A null target with a non-null
        // parameter fails with NullPointerException at the first setter.
        if ( param == null ) {
            return;
        }

        // Values are copied even when they are null, so a parameter without a configCode clears
        // the stored one.
        sysFrontConfigDO.setRoleId( param.getRoleId() );
        sysFrontConfigDO.setPermissionId( param.getPermissionId() );
        sysFrontConfigDO.setConfigCode( param.getConfigCode() );
        sysFrontConfigDO.setConfigContext( param.getConfigContext() );
    }
}
