/*
 * Implements the position mapper by copying each matching field with setters; every method returns
 * null for a null argument and creates a new target object otherwise.
 */
package com.dradanex.cloudt.system.model.vo.query.position;

import com.dradanex.cloudt.system.model.entity.SysPositionDO;

public class SysPositionConvertImpl implements SysPositionConvert {

    public SysPositionVo doToVo(SysPositionDO sysPositionDO) {
        // Null in gives null out rather than an empty view object.
        if (sysPositionDO == null) {
            return null;
        }

        SysPositionVo sysPositionVo = new SysPositionVo();

        sysPositionVo.setId(sysPositionDO.getId());
        sysPositionVo.setPositionCode(sysPositionDO.getPositionCode());
        sysPositionVo.setPositionName(sysPositionDO.getPositionName());
        sysPositionVo.setPositionDescription(sysPositionDO.getPositionDescription());

        return sysPositionVo;
    }

    /**
     * Never sets the id, because the save object has none, and does not copy orgCodes or
     * roleCodes, so those lists are lost in this mapping.
     */
    public SysPositionDO voToDo(SysPositionSaveVo sysPositionSaveVo) {
        if (sysPositionSaveVo == null) {
            return null;
        }

        SysPositionDO sysPositionDO = new SysPositionDO();

        sysPositionDO.setPositionCode(sysPositionSaveVo.getPositionCode());
        sysPositionDO.setPositionName(sysPositionSaveVo.getPositionName());
        sysPositionDO.setPositionDescription(sysPositionSaveVo.getPositionDescription());

        return sysPositionDO;
    }

    /**
     * Unlike the save-object overload, this one copies the id, so the entity keeps the identity
     * carried by the view object.
     */
    public SysPositionDO voToDo(SysPositionVo sysPositionVo) {
        if (sysPositionVo == null) {
            return null;
        }

        SysPositionDO sysPositionDO = new SysPositionDO();

        sysPositionDO.setId(sysPositionVo.getId());
        sysPositionDO.setPositionCode(sysPositionVo.getPositionCode());
        sysPositionDO.setPositionName(sysPositionVo.getPositionName());
        sysPositionDO.setPositionDescription(sysPositionVo.getPositionDescription());

        return sysPositionDO;
    }
}
