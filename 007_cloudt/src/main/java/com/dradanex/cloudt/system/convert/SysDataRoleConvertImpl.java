/*
 * Implements the data-role mappings as plain getter-to-setter copies. Create methods return a new
 * entity, or null for a null parameter. The update method changes only the fields it lists on the
 * given entity.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysDataRoleAuthCustomizeDO;
import com.dradanex.cloudt.system.model.entity.SysDataRoleAuthDO;
import com.dradanex.cloudt.system.model.entity.SysDataRoleDO;
import com.dradanex.cloudt.system.service.param.SysDataRoleAuthCustomizeSaveParam;
import com.dradanex.cloudt.system.service.param.SysDataRoleAuthSaveParam;
import com.dradanex.cloudt.system.service.param.SysDataRoleSaveParam;

public class SysDataRoleConvertImpl implements SysDataRoleConvert {

    @Override
    public SysDataRoleDO toDataRole(SysDataRoleSaveParam param) {
        // A null parameter yields null, not an empty entity.
        if ( param == null ) {
            return null;
        }

        SysDataRoleDO sysDataRoleDO = new SysDataRoleDO();

        // The id is copied as well, so a parameter that carries an id produces an entity with that
        // id.
        sysDataRoleDO.setId( param.getId() );
        sysDataRoleDO.setRemark( param.getRemark() );
        sysDataRoleDO.setCode( param.getCode() );
        sysDataRoleDO.setName( param.getName() );
        sysDataRoleDO.setAdvancedEnable( param.getAdvancedEnable() );
        sysDataRoleDO.setBusinessEnable( param.getBusinessEnable() );
        sysDataRoleDO.setEnabled( param.getEnabled() );

        return sysDataRoleDO;
    }

    @Override
    public void updateDataRole(SysDataRoleSaveParam param, SysDataRoleDO roleDO) {
        // With a null parameter the target is left exactly as it was.
        if ( param == null ) {
            return;
        }

        // Setters are called unconditionally, so a null name or flag in the parameter clears the
        // stored value. Id and code are not touched.
        roleDO.setRemark( param.getRemark() );
        roleDO.setName( param.getName() );
        roleDO.setAdvancedEnable( param.getAdvancedEnable() );
        roleDO.setBusinessEnable( param.getBusinessEnable() );
        roleDO.setEnabled( param.getEnabled() );
    }

    @Override
    public SysDataRoleAuthDO toDataRoleAuth(SysDataRoleAuthSaveParam param) {
        if ( param == null ) {
            return null;
        }

        SysDataRoleAuthDO sysDataRoleAuthDO = new SysDataRoleAuthDO();

        // No id is copied here, so the returned authorization has no key from the parameter.
        sysDataRoleAuthDO.setIsBasic( param.getIsBasic() );
        sysDataRoleAuthDO.setPermissionId( param.getPermissionId() );
        sysDataRoleAuthDO.setPermissionCode( param.getPermissionCode() );
        sysDataRoleAuthDO.setIsPermitAll( param.getIsPermitAll() );
        sysDataRoleAuthDO.setEmpAuthEnable( param.getEmpAuthEnable() );
        sysDataRoleAuthDO.setEmpAuthScope( param.getEmpAuthScope() );
        sysDataRoleAuthDO.setEmpCustomizeEnable( param.getEmpCustomizeEnable() );
        sysDataRoleAuthDO.setBuAuthEnable( param.getBuAuthEnable() );
        sysDataRoleAuthDO.setBuAuthScope( param.getBuAuthScope() );
        sysDataRoleAuthDO.setBuCustomizeEnable( param.getBuCustomizeEnable() );
        sysDataRoleAuthDO.setOuAuthEnable( param.getOuAuthEnable() );
        sysDataRoleAuthDO.setOuCustomizeEnable( param.getOuCustomizeEnable() );

        return sysDataRoleAuthDO;
    }

    @Override
    public SysDataRoleAuthCustomizeDO toDataRoleAuthCustomize(SysDataRoleAuthCustomizeSaveParam param) {
        if ( param == null ) {
            return null;
        }

        SysDataRoleAuthCustomizeDO sysDataRoleAuthCustomizeDO = new SysDataRoleAuthCustomizeDO();

        // Only the three sec fields are copied. dataRoleAuthId and customizeType are not written
        // by this method.
        sysDataRoleAuthCustomizeDO.setSecId( param.getSecId() );
        sysDataRoleAuthCustomizeDO.setSecCode( param.getSecCode() );
        sysDataRoleAuthCustomizeDO.setSecName( param.getSecName() );

        return sysDataRoleAuthCustomizeDO;
    }
}
