/*
 * Converts watermark configuration between the entity, which holds createTime and modifyTime as
 * LocalDateTime, and the view and parameter classes, which hold them as text. Every other property
 * is passed straight through, from the font settings and rotate to the tenant, audit and sec ids.
 * doToVO turns the times into ISO-8601 strings, and both parameter methods parse such strings
 * back, so text written by doToVO is accepted by creatParamToDo and updateParamToDo. A null
 * argument returns null from every method.
 */
package com.dradanex.cloudt.system.convert;

import com.dradanex.cloudt.system.model.entity.SysWatermarkConfigDO;
import com.dradanex.cloudt.system.service.param.SysWatermarkConfigCreateParam;
import com.dradanex.cloudt.system.service.param.SysWatermarkConfigUpdateParam;
import com.dradanex.cloudt.system.service.vo.SysWatermarkConfigVO;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * @description: 水印配置
 */
public class SysWatermarkConfigConvertImpl implements SysWatermarkConfigConvert {

    /**
     * Builds a new view object. A time field stays null when the entity's is null, because
     * formatting is attempted only on a present value.
     */
    @Override
    public SysWatermarkConfigVO doToVO(SysWatermarkConfigDO configDO) {
        if ( configDO == null ) {
            return null;
        }

        SysWatermarkConfigVO sysWatermarkConfigVO = new SysWatermarkConfigVO();

        sysWatermarkConfigVO.setId( configDO.getId() );
        sysWatermarkConfigVO.setCustomField( configDO.getCustomField() );
        sysWatermarkConfigVO.setFontSize( configDO.getFontSize() );
        sysWatermarkConfigVO.setFontColor( configDO.getFontColor() );
        sysWatermarkConfigVO.setRotate( configDO.getRotate() );
        sysWatermarkConfigVO.setStackingDeep( configDO.getStackingDeep() );
        sysWatermarkConfigVO.setTenantId( configDO.getTenantId() );
        sysWatermarkConfigVO.setRemark( configDO.getRemark() );
        sysWatermarkConfigVO.setCreateUserId( configDO.getCreateUserId() );
        sysWatermarkConfigVO.setCreator( configDO.getCreator() );
        // ISO_LOCAL_DATE_TIME writes the date and the time separated by 'T'. Seconds are always
        // written, but the fraction only when non-zero and trimmed of trailing zeros, so 500
        // milliseconds gives ".5" and whole seconds give no fraction.
        if ( configDO.getCreateTime() != null ) {
            sysWatermarkConfigVO.setCreateTime( DateTimeFormatter.ISO_LOCAL_DATE_TIME.format( configDO.getCreateTime() ) );
        }
        sysWatermarkConfigVO.setModifyUserId( configDO.getModifyUserId() );
        sysWatermarkConfigVO.setUpdater( configDO.getUpdater() );
        // modifyTime is formatted the same way but checked on its own, so one time can be present
        // while the other is null.
        if ( configDO.getModifyTime() != null ) {
            sysWatermarkConfigVO.setModifyTime( DateTimeFormatter.ISO_LOCAL_DATE_TIME.format( configDO.getModifyTime() ) );
        }
        sysWatermarkConfigVO.setDeleteFlag( configDO.getDeleteFlag() );
        sysWatermarkConfigVO.setAuditDataVersion( configDO.getAuditDataVersion() );
        sysWatermarkConfigVO.setSecBuId( configDO.getSecBuId() );
        sysWatermarkConfigVO.setSecUserId( configDO.getSecUserId() );
        sysWatermarkConfigVO.setSecOuId( configDO.getSecOuId() );

        return sysWatermarkConfigVO;
    }

    /**
     * Builds a fresh entity from create parameters, including id and the audit fields. Any value
     * the caller puts in them, such as deleteFlag or auditDataVersion, is written into the entity
     * unchanged.
     */
    @Override
    public SysWatermarkConfigDO creatParamToDo(SysWatermarkConfigCreateParam createParam) {
        if ( createParam == null ) {
            return null;
        }

        SysWatermarkConfigDO sysWatermarkConfigDO = new SysWatermarkConfigDO();

        sysWatermarkConfigDO.setId( createParam.getId() );
        sysWatermarkConfigDO.setTenantId( createParam.getTenantId() );
        sysWatermarkConfigDO.setRemark( createParam.getRemark() );
        sysWatermarkConfigDO.setCreateUserId( createParam.getCreateUserId() );
        sysWatermarkConfigDO.setCreator( createParam.getCreator() );
        // LocalDateTime.parse expects the same 'T'-separated form that doToVO writes. A string
        // using a space separator, or an empty string, throws DateTimeParseException, and the
        // conversion ends without returning a result.
        if ( createParam.getCreateTime() != null ) {
            sysWatermarkConfigDO.setCreateTime( LocalDateTime.parse( createParam.getCreateTime() ) );
        }
        sysWatermarkConfigDO.setModifyUserId( createParam.getModifyUserId() );
        sysWatermarkConfigDO.setUpdater( createParam.getUpdater() );
        if ( createParam.getModifyTime() != null ) {
            sysWatermarkConfigDO.setModifyTime( LocalDateTime.parse( createParam.getModifyTime() ) );
        }
        sysWatermarkConfigDO.setDeleteFlag( createParam.getDeleteFlag() );
        sysWatermarkConfigDO.setAuditDataVersion( createParam.getAuditDataVersion() );
        sysWatermarkConfigDO.setSecBuId( createParam.getSecBuId() );
        sysWatermarkConfigDO.setSecUserId( createParam.getSecUserId() );
        sysWatermarkConfigDO.setSecOuId( createParam.getSecOuId() );
        sysWatermarkConfigDO.setCustomField( createParam.getCustomField() );
        sysWatermarkConfigDO.setFontSize( createParam.getFontSize() );
        sysWatermarkConfigDO.setFontColor( createParam.getFontColor() );
        sysWatermarkConfigDO.setRotate( createParam.getRotate() );
        sysWatermarkConfigDO.setStackingDeep( createParam.getStackingDeep() );

        return sysWatermarkConfigDO;
    }

    /**
     * Maps exactly the same properties as creatParamToDo into a new entity rather than an existing
     * one, so any property the update parameters leave null is also null in the result.
     */
    @Override
    public SysWatermarkConfigDO updateParamToDo(SysWatermarkConfigUpdateParam createParam) {
        if ( createParam == null ) {
            return null;
        }

        SysWatermarkConfigDO sysWatermarkConfigDO = new SysWatermarkConfigDO();

        sysWatermarkConfigDO.setId( createParam.getId() );
        sysWatermarkConfigDO.setTenantId( createParam.getTenantId() );
        sysWatermarkConfigDO.setRemark( createParam.getRemark() );
        sysWatermarkConfigDO.setCreateUserId( createParam.getCreateUserId() );
        sysWatermarkConfigDO.setCreator( createParam.getCreator() );
        // As in creatParamToDo, a null time is skipped, while any non-null text must parse as an
        // ISO local date-time or the call throws.
        if ( createParam.getCreateTime() != null ) {
            sysWatermarkConfigDO.setCreateTime( LocalDateTime.parse( createParam.getCreateTime() ) );
        }
        sysWatermarkConfigDO.setModifyUserId( createParam.getModifyUserId() );
        sysWatermarkConfigDO.setUpdater( createParam.getUpdater() );
        if ( createParam.getModifyTime() != null ) {
            sysWatermarkConfigDO.setModifyTime( LocalDateTime.parse( createParam.getModifyTime() ) );
        }
        sysWatermarkConfigDO.setDeleteFlag( createParam.getDeleteFlag() );
        sysWatermarkConfigDO.setAuditDataVersion( createParam.getAuditDataVersion() );
        sysWatermarkConfigDO.setSecBuId( createParam.getSecBuId() );
        sysWatermarkConfigDO.setSecUserId( createParam.getSecUserId() );
        sysWatermarkConfigDO.setSecOuId( createParam.getSecOuId() );
        sysWatermarkConfigDO.setCustomField( createParam.getCustomField() );
        sysWatermarkConfigDO.setFontSize( createParam.getFontSize() );
        sysWatermarkConfigDO.setFontColor( createParam.getFontColor() );
        sysWatermarkConfigDO.setRotate( createParam.getRotate() );
        sysWatermarkConfigDO.setStackingDeep( createParam.getStackingDeep() );

        return sysWatermarkConfigDO;
    }
}
