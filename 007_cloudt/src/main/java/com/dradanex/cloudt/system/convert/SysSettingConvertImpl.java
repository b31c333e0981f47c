/*
 * Converts system setting records between the view object and the entity, one property at a time
 * through getters and setters. voToDO and doToVO handle the same 21 properties, so a round trip
 * keeps every one of them. These are the setting's own fields plus tenant, remark, creator,
 * updater, the two times, the delete flag and the audit version. Neither method changes a value on
 * the way: each getter result goes straight into the matching setter, so the property types on
 * both sides must agree.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysSettingDO;
import com.dradanex.cloudt.system.vo.SysSettingVO;

public class SysSettingConvertImpl implements SysSettingConvert {

    /**
     * Builds a new entity from a view object. The audit properties such as createTime, deleteFlag
     * and auditDataVersion are also read from the view object, so whatever it holds for them ends
     * up in the entity unchanged.
     */
    @Override
    public SysSettingDO voToDO(SysSettingVO sysSettingVO) {
        // A null view object yields null rather than an empty entity, so callers must check the
        // result before using it.
        if ( sysSettingVO == null ) {
            return null;
        }

        SysSettingDO sysSettingDO = new SysSettingDO();

        sysSettingDO.setId( sysSettingVO.getId() );
        sysSettingDO.setTenantId( sysSettingVO.getTenantId() );
        sysSettingDO.setRemark( sysSettingVO.getRemark() );
        sysSettingDO.setCreateUserId( sysSettingVO.getCreateUserId() );
        sysSettingDO.setCreator( sysSettingVO.getCreator() );
        sysSettingDO.setCreateTime( sysSettingVO.getCreateTime() );
        sysSettingDO.setModifyUserId( sysSettingVO.getModifyUserId() );
        sysSettingDO.setUpdater( sysSettingVO.getUpdater() );
        sysSettingDO.setModifyTime( sysSettingVO.getModifyTime() );
        sysSettingDO.setDeleteFlag( sysSettingVO.getDeleteFlag() );
        sysSettingDO.setAuditDataVersion( sysSettingVO.getAuditDataVersion() );
        sysSettingDO.setSettingNo( sysSettingVO.getSettingNo() );
        sysSettingDO.setSettingName( sysSettingVO.getSettingName() );
        sysSettingDO.setSettingType( sysSettingVO.getSettingType() );
        sysSettingDO.setSettingType2( sysSettingVO.getSettingType2() );
        sysSettingDO.setEmail( sysSettingVO.getEmail() );
        sysSettingDO.setSettingStatus( sysSettingVO.getSettingStatus() );
        sysSettingDO.setSettingDesc( sysSettingVO.getSettingDesc() );
        sysSettingDO.setSettingVal( sysSettingVO.getSettingVal() );
        sysSettingDO.setDefaultValue( sysSettingVO.getDefaultValue() );
        sysSettingDO.setSortNo( sysSettingVO.getSortNo() );

        return sysSettingDO;
    }

    /**
     * Mirror of voToDO: builds a new view object holding the same 21 properties read from the
     * entity, including the audit and delete-flag fields.
     */
    @Override
    public SysSettingVO doToVO(SysSettingDO sysSettingDO) {
        // A null entity gives a null view object.
        if ( sysSettingDO == null ) {
            return null;
        }

        SysSettingVO sysSettingVO = new SysSettingVO();

        sysSettingVO.setId( sysSettingDO.getId() );
        sysSettingVO.setSettingNo( sysSettingDO.getSettingNo() );
        sysSettingVO.setSettingName( sysSettingDO.getSettingName() );
        sysSettingVO.setSettingType( sysSettingDO.getSettingType() );
        sysSettingVO.setSettingType2( sysSettingDO.getSettingType2() );
        sysSettingVO.setEmail( sysSettingDO.getEmail() );
        sysSettingVO.setSettingStatus( sysSettingDO.getSettingStatus() );
        sysSettingVO.setSettingDesc( sysSettingDO.getSettingDesc() );
        sysSettingVO.setSettingVal( sysSettingDO.getSettingVal() );
        sysSettingVO.setDefaultValue( sysSettingDO.getDefaultValue() );
        sysSettingVO.setSortNo( sysSettingDO.getSortNo() );
        sysSettingVO.setTenantId( sysSettingDO.getTenantId() );
        sysSettingVO.setRemark( sysSettingDO.getRemark() );
        sysSettingVO.setCreateUserId( sysSettingDO.getCreateUserId() );
        sysSettingVO.setCreator( sysSettingDO.getCreator() );
        sysSettingVO.setCreateTime( sysSettingDO.getCreateTime() );
        sysSettingVO.setModifyUserId( sysSettingDO.getModifyUserId() );
        sysSettingVO.setUpdater( sysSettingDO.getUpdater() );
        sysSettingVO.setModifyTime( sysSettingDO.getModifyTime() );
        sysSettingVO.setDeleteFlag( sysSettingDO.getDeleteFlag() );
        sysSettingVO.setAuditDataVersion( sysSettingDO.getAuditDataVersion() );

        return sysSettingVO;
    }
}
