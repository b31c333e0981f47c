/*
 * Copies fail-log data field by field between the DO, the VO, and the create and update params.
 * Each method returns null for null input. Byte bodies are copied with Arrays.copyOf so the target
 * never shares the source array. The createTime and modifyTime strings on the params are parsed
 * with LocalDateTime.parse only when present. No fields are held, so one INSTANCE can serve all
 * callers.
 */
package com.dradanex.cloudt.core.compensate.convert;

import com.dradanex.cloudt.core.compensate.model.entity.SysRocketMqConsumeFailLogDO;
import com.dradanex.cloudt.core.compensate.model.vo.SysRocketMqConsumeFailLogVO;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeFailLogCreateParam;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeFailLogUpdateParam;

import java.time.LocalDateTime;
import java.util.Arrays;

/**
 * Stateless and without constructor arguments, so Mappers.getMapper can create it reflectively.
 */
public class SysRocketMqConsumeFailLogConvertImpl implements SysRocketMqConsumeFailLogConvert {
    
    
    @Override
    public SysRocketMqConsumeFailLogVO doToVO(
            SysRocketMqConsumeFailLogDO entity) {
        // Null maps to null rather than to an empty VO.
        if ( entity == null ) {
            return null;
        }

        // The VO is built through its builder, so any field not set below keeps the builder's
        // default.
        SysRocketMqConsumeFailLogVO.SysRocketMqConsumeFailLogVOBuilder sysRocketMqConsumeFailLogVO = SysRocketMqConsumeFailLogVO.builder();

        sysRocketMqConsumeFailLogVO.id( entity.getId() );
        sysRocketMqConsumeFailLogVO.typeId( entity.getTypeId() );
        sysRocketMqConsumeFailLogVO.alreadyDeal( entity.getAlreadyDeal() );
        sysRocketMqConsumeFailLogVO.consumerKey( entity.getConsumerKey() );
        // The array is copied, not shared: for a 5-byte body the VO gets a new 5-byte array, and
        // later writes to either array do not affect the other. A null body leaves the builder
        // field unset.
        byte[] consumerBoby = entity.getConsumerBoby();
        if ( consumerBoby != null ) {
            sysRocketMqConsumeFailLogVO.consumerBoby( Arrays.copyOf( consumerBoby, consumerBoby.length ) );
        }
        sysRocketMqConsumeFailLogVO.consumerTag( entity.getConsumerTag() );
        sysRocketMqConsumeFailLogVO.consumerGroup( entity.getConsumerGroup() );
        sysRocketMqConsumeFailLogVO.consumerTopic( entity.getConsumerTopic() );
        sysRocketMqConsumeFailLogVO.tenantId( entity.getTenantId() );
        sysRocketMqConsumeFailLogVO.remark( entity.getRemark() );
        sysRocketMqConsumeFailLogVO.createUserId( entity.getCreateUserId() );
        sysRocketMqConsumeFailLogVO.creator( entity.getCreator() );
        sysRocketMqConsumeFailLogVO.createTime( entity.getCreateTime() );
        sysRocketMqConsumeFailLogVO.modifyUserId( entity.getModifyUserId() );
        sysRocketMqConsumeFailLogVO.updater( entity.getUpdater() );
        sysRocketMqConsumeFailLogVO.modifyTime( entity.getModifyTime() );
        sysRocketMqConsumeFailLogVO.deleteFlag( entity.getDeleteFlag() );
        sysRocketMqConsumeFailLogVO.auditDataVersion( entity.getAuditDataVersion() );
        sysRocketMqConsumeFailLogVO.secBuId( entity.getSecBuId() );
        sysRocketMqConsumeFailLogVO.secUserId( entity.getSecUserId() );
        // consumerBobyString is never set here, matching the ignore rule on the interface.
        sysRocketMqConsumeFailLogVO.secOuId( entity.getSecOuId() );

        return sysRocketMqConsumeFailLogVO.build();
    }

    @Override
    public SysRocketMqConsumeFailLogDO creatParamToDo(
            SysRocketMqConsumeFailLogCreateParam param) {
        // Null maps to null rather than to an empty DO.
        if ( param == null ) {
            return null;
        }

        // Any DO field with no matching param getter keeps its default value.
        SysRocketMqConsumeFailLogDO sysRocketMqConsumeFailLogDO = new SysRocketMqConsumeFailLogDO();

        sysRocketMqConsumeFailLogDO.setId( param.getId() );
        sysRocketMqConsumeFailLogDO.setTenantId( param.getTenantId() );
        sysRocketMqConsumeFailLogDO.setRemark( param.getRemark() );
        sysRocketMqConsumeFailLogDO.setCreateUserId( param.getCreateUserId() );
        sysRocketMqConsumeFailLogDO.setCreator( param.getCreator() );
        // The param holds the time as text. LocalDateTime.parse accepts only ISO local date-time
        // form (date, 'T', time) and throws DateTimeParseException otherwise. A null string leaves
        // createTime unset.
        if ( param.getCreateTime() != null ) {
            sysRocketMqConsumeFailLogDO.setCreateTime( LocalDateTime.parse( param.getCreateTime() ) );
        }
        sysRocketMqConsumeFailLogDO.setModifyUserId( param.getModifyUserId() );
        sysRocketMqConsumeFailLogDO.setUpdater( param.getUpdater() );
        // Same parse rule as createTime: ISO text is required, and null leaves modifyTime unset.
        if ( param.getModifyTime() != null ) {
            sysRocketMqConsumeFailLogDO.setModifyTime( LocalDateTime.parse( param.getModifyTime() ) );
        }
        sysRocketMqConsumeFailLogDO.setDeleteFlag( param.getDeleteFlag() );
        sysRocketMqConsumeFailLogDO.setAuditDataVersion( param.getAuditDataVersion() );
        sysRocketMqConsumeFailLogDO.setSecBuId( param.getSecBuId() );
        sysRocketMqConsumeFailLogDO.setSecUserId( param.getSecUserId() );
        sysRocketMqConsumeFailLogDO.setSecOuId( param.getSecOuId() );
        sysRocketMqConsumeFailLogDO.setTypeId( param.getTypeId() );
        sysRocketMqConsumeFailLogDO.setAlreadyDeal( param.getAlreadyDeal() );
        sysRocketMqConsumeFailLogDO.setConsumerKey( param.getConsumerKey() );
        // The body is copied into a fresh array so the DO does not alias the param's bytes; null
        // leaves the field unset.
        byte[] consumerBoby = param.getConsumerBoby();
        if ( consumerBoby != null ) {
            sysRocketMqConsumeFailLogDO.setConsumerBoby( Arrays.copyOf( consumerBoby, consumerBoby.length ) );
        }
        sysRocketMqConsumeFailLogDO.setConsumerGroup( param.getConsumerGroup() );
        sysRocketMqConsumeFailLogDO.setConsumerTopic( param.getConsumerTopic() );
        sysRocketMqConsumeFailLogDO.setConsumerTag( param.getConsumerTag() );
        // messageUuid is carried over from the create param into the DO.
        sysRocketMqConsumeFailLogDO.setMessageUuid( param.getMessageUuid() );

        return sysRocketMqConsumeFailLogDO;
    }

    @Override
    public SysRocketMqConsumeFailLogDO updateParamToDo(
            SysRocketMqConsumeFailLogUpdateParam param) {
        // Null maps to null rather than to an empty DO.
        if ( param == null ) {
            return null;
        }

        SysRocketMqConsumeFailLogDO sysRocketMqConsumeFailLogDO = new SysRocketMqConsumeFailLogDO();

        sysRocketMqConsumeFailLogDO.setId( param.getId() );
        sysRocketMqConsumeFailLogDO.setTenantId( param.getTenantId() );
        sysRocketMqConsumeFailLogDO.setRemark( param.getRemark() );
        sysRocketMqConsumeFailLogDO.setCreateUserId( param.getCreateUserId() );
        sysRocketMqConsumeFailLogDO.setCreator( param.getCreator() );
        // Times follow the same rules as in creatParamToDo: ISO text is parsed, anything else
        // throws, and null is skipped.
        if ( param.getCreateTime() != null ) {
            sysRocketMqConsumeFailLogDO.setCreateTime( LocalDateTime.parse( param.getCreateTime() ) );
        }
        sysRocketMqConsumeFailLogDO.setModifyUserId( param.getModifyUserId() );
        sysRocketMqConsumeFailLogDO.setUpdater( param.getUpdater() );
        if ( param.getModifyTime() != null ) {
            sysRocketMqConsumeFailLogDO.setModifyTime( LocalDateTime.parse( param.getModifyTime() ) );
        }
        sysRocketMqConsumeFailLogDO.setDeleteFlag( param.getDeleteFlag() );
        sysRocketMqConsumeFailLogDO.setAuditDataVersion( param.getAuditDataVersion() );
        sysRocketMqConsumeFailLogDO.setSecBuId( param.getSecBuId() );
        sysRocketMqConsumeFailLogDO.setSecUserId( param.getSecUserId() );
        sysRocketMqConsumeFailLogDO.setSecOuId( param.getSecOuId() );
        sysRocketMqConsumeFailLogDO.setTypeId( param.getTypeId() );
        sysRocketMqConsumeFailLogDO.setAlreadyDeal( param.getAlreadyDeal() );
        sysRocketMqConsumeFailLogDO.setConsumerKey( param.getConsumerKey() );
        // As on create, a non-null body is copied into a new array.
        byte[] consumerBoby = param.getConsumerBoby();
        if ( consumerBoby != null ) {
            sysRocketMqConsumeFailLogDO.setConsumerBoby( Arrays.copyOf( consumerBoby, consumerBoby.length ) );
        }
        // Unlike creatParamToDo, this method never sets consumerTag, so a DO built from an update
        // param leaves consumerTag at its default.
        sysRocketMqConsumeFailLogDO.setConsumerGroup( param.getConsumerGroup() );
        sysRocketMqConsumeFailLogDO.setConsumerTopic( param.getConsumerTopic() );
        sysRocketMqConsumeFailLogDO.setMessageUuid( param.getMessageUuid() );

        return sysRocketMqConsumeFailLogDO;
    }
}
