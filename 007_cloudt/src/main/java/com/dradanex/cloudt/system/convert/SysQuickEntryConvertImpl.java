/*
 * Implements the quick-entry mappings by copying fields one by one. toVO turns the entity's
 * LocalDateTime timestamps into ISO text, and both toEntity overloads parse that text back, so a
 * VO's time strings can pass through a create or update parameter unchanged. The two toEntity
 * methods copy the same fields in the same order, id and audit fields included, and each builds a
 * fresh SysQuickEntryDO.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysQuickEntryDO;
import com.dradanex.cloudt.system.service.param.SysQuickEntryCreateParam;
import com.dradanex.cloudt.system.service.param.SysQuickEntryUpdateParam;
import com.dradanex.cloudt.system.service.vo.SysQuickEntryVO;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class SysQuickEntryConvertImpl implements SysQuickEntryConvert {
    @Override
    public SysQuickEntryVO toVO(SysQuickEntryDO sysQuickEntryDO) {
        // A null entity maps to null, not to an empty VO.
        if ( sysQuickEntryDO == null ) {
            return null;
        }

        SysQuickEntryVO sysQuickEntryVO = new SysQuickEntryVO();

        // Only the fields set below reach the VO; base fields such as belongOrgId and tenantOrgId
        // are not copied.
        sysQuickEntryVO.setId( sysQuickEntryDO.getId() );
        sysQuickEntryVO.setQuickData( sysQuickEntryDO.getQuickData() );
        sysQuickEntryVO.setTenantId( sysQuickEntryDO.getTenantId() );
        sysQuickEntryVO.setRemark( sysQuickEntryDO.getRemark() );
        sysQuickEntryVO.setCreateUserId( sysQuickEntryDO.getCreateUserId() );
        sysQuickEntryVO.setCreator( sysQuickEntryDO.getCreator() );
        // A null time stays null instead of being formatted. ISO_LOCAL_DATE_TIME always prints
        // hour, minute and second after a 'T' separator. It adds a fraction of a second only when
        // that is nonzero, with trailing zeros dropped, so 250 milliseconds appears as .25.
        if ( sysQuickEntryDO.getCreateTime() != null ) {
            sysQuickEntryVO.setCreateTime( DateTimeFormatter.ISO_LOCAL_DATE_TIME.format( sysQuickEntryDO.getCreateTime() ) );
        }
        sysQuickEntryVO.setModifyUserId( sysQuickEntryDO.getModifyUserId() );
        sysQuickEntryVO.setUpdater( sysQuickEntryDO.getUpdater() );
        // Same conversion as createTime: skipped when null, otherwise written as ISO text.
        if ( sysQuickEntryDO.getModifyTime() != null ) {
            sysQuickEntryVO.setModifyTime( DateTimeFormatter.ISO_LOCAL_DATE_TIME.format( sysQuickEntryDO.getModifyTime() ) );
        }
        sysQuickEntryVO.setDeleteFlag( sysQuickEntryDO.getDeleteFlag() );
        sysQuickEntryVO.setAuditDataVersion( sysQuickEntryDO.getAuditDataVersion() );
        sysQuickEntryVO.setSecBuId( sysQuickEntryDO.getSecBuId() );
        sysQuickEntryVO.setSecUserId( sysQuickEntryDO.getSecUserId() );
        sysQuickEntryVO.setSecOuId( sysQuickEntryDO.getSecOuId() );

        return sysQuickEntryVO;
    }

    @Override
    public SysQuickEntryDO toEntity(SysQuickEntryCreateParam sysQuickEntryCreate) {
        if ( sysQuickEntryCreate == null ) {
            return null;
        }

        SysQuickEntryDO sysQuickEntryDO = new SysQuickEntryDO();

        // The id is copied as given, so any id the caller places in a create parameter reaches the
        // entity.
        sysQuickEntryDO.setId( sysQuickEntryCreate.getId() );
        sysQuickEntryDO.setTenantId( sysQuickEntryCreate.getTenantId() );
        sysQuickEntryDO.setRemark( sysQuickEntryCreate.getRemark() );
        sysQuickEntryDO.setCreateUserId( sysQuickEntryCreate.getCreateUserId() );
        sysQuickEntryDO.setCreator( sysQuickEntryCreate.getCreator() );
        // LocalDateTime.parse expects the ISO form that toVO produces. Text with a space instead
        // of 'T', or with a zone offset, throws DateTimeParseException, and no entity is returned.
        if ( sysQuickEntryCreate.getCreateTime() != null ) {
            sysQuickEntryDO.setCreateTime( LocalDateTime.parse( sysQuickEntryCreate.getCreateTime() ) );
        }
        sysQuickEntryDO.setModifyUserId( sysQuickEntryCreate.getModifyUserId() );
        sysQuickEntryDO.setUpdater( sysQuickEntryCreate.getUpdater() );
        if ( sysQuickEntryCreate.getModifyTime() != null ) {
            sysQuickEntryDO.setModifyTime( LocalDateTime.parse( sysQuickEntryCreate.getModifyTime() ) );
        }
        sysQuickEntryDO.setDeleteFlag( sysQuickEntryCreate.getDeleteFlag() );
        sysQuickEntryDO.setAuditDataVersion( sysQuickEntryCreate.getAuditDataVersion() );
        sysQuickEntryDO.setSecBuId( sysQuickEntryCreate.getSecBuId() );
        sysQuickEntryDO.setSecUserId( sysQuickEntryCreate.getSecUserId() );
        sysQuickEntryDO.setSecOuId( sysQuickEntryCreate.getSecOuId() );
        sysQuickEntryDO.setQuickData( sysQuickEntryCreate.getQuickData() );

        return sysQuickEntryDO;
    }

    @Override
    public SysQuickEntryDO toEntity(SysQuickEntryUpdateParam sysQuickEntryUpdate) {
        if ( sysQuickEntryUpdate == null ) {
            return null;
        }

        // Unlike SysFrontConfigConvert.updateEntity, this builds a new entity. Any field the
        // parameter leaves null, such as createTime, is therefore null in the result rather than
        // kept from a stored row.
        SysQuickEntryDO sysQuickEntryDO = new SysQuickEntryDO();

        sysQuickEntryDO.setId( sysQuickEntryUpdate.getId() );
        sysQuickEntryDO.setTenantId( sysQuickEntryUpdate.getTenantId() );
        sysQuickEntryDO.setRemark( sysQuickEntryUpdate.getRemark() );
        sysQuickEntryDO.setCreateUserId( sysQuickEntryUpdate.getCreateUserId() );
        sysQuickEntryDO.setCreator( sysQuickEntryUpdate.getCreator() );
        // Parsing follows the same rule as in the create overload: only ISO local date-time text
        // is accepted, and anything else throws DateTimeParseException.
        if ( sysQuickEntryUpdate.getCreateTime() != null ) {
            sysQuickEntryDO.setCreateTime( LocalDateTime.parse( sysQuickEntryUpdate.getCreateTime() ) );
        }
        sysQuickEntryDO.setModifyUserId( sysQuickEntryUpdate.getModifyUserId() );
        sysQuickEntryDO.setUpdater( sysQuickEntryUpdate.getUpdater() );
        if ( sysQuickEntryUpdate.getModifyTime() != null ) {
            sysQuickEntryDO.setModifyTime( LocalDateTime.parse( sysQuickEntryUpdate.getModifyTime() ) );
        }
        sysQuickEntryDO.setDeleteFlag( sysQuickEntryUpdate.getDeleteFlag() );
        sysQuickEntryDO.setAuditDataVersion( sysQuickEntryUpdate.getAuditDataVersion() );
        sysQuickEntryDO.setSecBuId( sysQuickEntryUpdate.getSecBuId() );
        sysQuickEntryDO.setSecUserId( sysQuickEntryUpdate.getSecUserId() );
        sysQuickEntryDO.setSecOuId( sysQuickEntryUpdate.getSecOuId() );
        sysQuickEntryDO.setQuickData( sysQuickEntryUpdate.getQuickData() );

        return sysQuickEntryDO;
    }
}
