/*
 * Maps consume-log records between three shapes: the stored entity, the view object handed to
 * callers, and the create and update request parameters. doToVO copies the entity into the view
 * object, and creatParamToDo and updateParamToDo copy request parameters into a new entity. Each
 * method returns null for a null input and otherwise builds a fresh target by plain field copying.
 * The only real conversion is for the two timestamps. The entity holds them as LocalDateTime,
 * while the view and the parameters hold them as ISO-8601 local date-time strings.
 */
package com.dradanex.cloudt.core.compensate.convert;

import com.dradanex.cloudt.core.compensate.model.entity.SysRocketMqConsumeLogDO;
import com.dradanex.cloudt.core.compensate.model.vo.SysRocketMqConsumeLogVO;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeLogCreateParam;
import com.dradanex.cloudt.core.compensate.param.SysRocketMqConsumeLogUpdateParam;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class SysRocketMqConsumeLogConvertImpl implements SysRocketMqConsumeLogConvert {
    /**
     * Copies the fields the view exposes. The entity's queueId, messageId, messageUuid and
     * reconsumeTimes are not copied here, so they never reach the view object.
     */
    @Override
    public SysRocketMqConsumeLogVO doToVO(SysRocketMqConsumeLogDO entity) {
        // A null entity yields a null view rather than an empty one, so callers mapping optional
        // lookups must handle null.
        if (entity == null) {
            return null;
        }

        SysRocketMqConsumeLogVO sysRocketMqConsumeLogVO = new SysRocketMqConsumeLogVO();

        sysRocketMqConsumeLogVO.setId(entity.getId());
        sysRocketMqConsumeLogVO.setLineNum(entity.getLineNum());
        sysRocketMqConsumeLogVO.setConsumerKey(entity.getConsumerKey());
        sysRocketMqConsumeLogVO.setConsumerGroup(entity.getConsumerGroup());
        sysRocketMqConsumeLogVO.setConsumerTopic(entity.getConsumerTopic());
        sysRocketMqConsumeLogVO.setIsSuccess(entity.getIsSuccess());
        sysRocketMqConsumeLogVO.setFailDetail(entity.getFailDetail());
        sysRocketMqConsumeLogVO.setTenantId(entity.getTenantId());
        sysRocketMqConsumeLogVO.setRemark(entity.getRemark());
        sysRocketMqConsumeLogVO.setCreateUserId(entity.getCreateUserId());
        sysRocketMqConsumeLogVO.setCreator(entity.getCreator());
        // ISO_LOCAL_DATE_TIME writes the form yyyy-MM-ddTHH:mm:ss, adding a fractional part only
        // when the nanoseconds are nonzero. A missing time leaves the view field unset instead of
        // failing on null.
        if (entity.getCreateTime() != null) {
            sysRocketMqConsumeLogVO.setCreateTime(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(entity.getCreateTime()));
        }
        sysRocketMqConsumeLogVO.setModifyUserId(entity.getModifyUserId());
        sysRocketMqConsumeLogVO.setUpdater(entity.getUpdater());
        // This uses the same format as createTime, so both strings can be read back with
        // LocalDateTime.parse in the two parameter mappers.
        if (entity.getModifyTime() != null) {
            sysRocketMqConsumeLogVO.setModifyTime(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(entity.getModifyTime()));
        }
        sysRocketMqConsumeLogVO.setDeleteFlag(entity.getDeleteFlag());
        sysRocketMqConsumeLogVO.setAuditDataVersion(entity.getAuditDataVersion());
        sysRocketMqConsumeLogVO.setSecBuId(entity.getSecBuId());
        sysRocketMqConsumeLogVO.setSecUserId(entity.getSecUserId());
        sysRocketMqConsumeLogVO.setSecOuId(entity.getSecOuId());

        return sysRocketMqConsumeLogVO;
    }

    /**
     * Builds a new entity from every field the create parameter carries, including the queue,
     * message and retry fields that doToVO leaves out.
     */
    @Override
    public SysRocketMqConsumeLogDO creatParamToDo(SysRocketMqConsumeLogCreateParam param) {
        // A null parameter returns null, so the caller must check before persisting.
        if (param == null) {
            return null;
        }

        SysRocketMqConsumeLogDO sysRocketMqConsumeLogDO = new SysRocketMqConsumeLogDO();

        sysRocketMqConsumeLogDO.setId(param.getId());
        sysRocketMqConsumeLogDO.setTenantId(param.getTenantId());
        sysRocketMqConsumeLogDO.setRemark(param.getRemark());
        sysRocketMqConsumeLogDO.setCreateUserId(param.getCreateUserId());
        sysRocketMqConsumeLogDO.setCreator(param.getCreator());
        // LocalDateTime.parse expects the ISO local date-time form that doToVO writes. A string in
        // any other form throws DateTimeParseException, which aborts the whole mapping.
        if (param.getCreateTime() != null) {
            sysRocketMqConsumeLogDO.setCreateTime(LocalDateTime.parse(param.getCreateTime()));
        }
        sysRocketMqConsumeLogDO.setModifyUserId(param.getModifyUserId());
        sysRocketMqConsumeLogDO.setUpdater(param.getUpdater());
        if (param.getModifyTime() != null) {
            sysRocketMqConsumeLogDO.setModifyTime(LocalDateTime.parse(param.getModifyTime()));
        }
        sysRocketMqConsumeLogDO.setDeleteFlag(param.getDeleteFlag());
        sysRocketMqConsumeLogDO.setAuditDataVersion(param.getAuditDataVersion());
        sysRocketMqConsumeLogDO.setSecBuId(param.getSecBuId());
        sysRocketMqConsumeLogDO.setSecUserId(param.getSecUserId());
        sysRocketMqConsumeLogDO.setSecOuId(param.getSecOuId());
        // The remaining fields are copied unchanged. The method does no validation or defaulting,
        // so nulls in the parameter become nulls in the entity.
        sysRocketMqConsumeLogDO.setLineNum(param.getLineNum());
        sysRocketMqConsumeLogDO.setQueueId(param.getQueueId());
        sysRocketMqConsumeLogDO.setMessageId(param.getMessageId());
        sysRocketMqConsumeLogDO.setMessageUuid(param.getMessageUuid());
        sysRocketMqConsumeLogDO.setReconsumeTimes(param.getReconsumeTimes());
        sysRocketMqConsumeLogDO.setConsumerKey(param.getConsumerKey());
        sysRocketMqConsumeLogDO.setConsumerGroup(param.getConsumerGroup());
        sysRocketMqConsumeLogDO.setConsumerTopic(param.getConsumerTopic());
        sysRocketMqConsumeLogDO.setIsSuccess(param.getIsSuccess());
        sysRocketMqConsumeLogDO.setFailDetail(param.getFailDetail());

        return sysRocketMqConsumeLogDO;
    }

    /**
     * Uses the same field set, order and time parsing as creatParamToDo, so a field added to one
     * mapper must also be added to the other to keep both in step.
     */
    @Override
    public SysRocketMqConsumeLogDO updateParamToDo(SysRocketMqConsumeLogUpdateParam param) {
        // Returns null for a null update parameter, matching the other two mappers.
        if (param == null) {
            return null;
        }

        SysRocketMqConsumeLogDO sysRocketMqConsumeLogDO = new SysRocketMqConsumeLogDO();

        sysRocketMqConsumeLogDO.setId(param.getId());
        sysRocketMqConsumeLogDO.setTenantId(param.getTenantId());
        sysRocketMqConsumeLogDO.setRemark(param.getRemark());
        sysRocketMqConsumeLogDO.setCreateUserId(param.getCreateUserId());
        sysRocketMqConsumeLogDO.setCreator(param.getCreator());
        // Parsing follows the same rule as in creatParamToDo: a null value is skipped and a
        // malformed string throws.
        if (param.getCreateTime() != null) {
            sysRocketMqConsumeLogDO.setCreateTime(LocalDateTime.parse(param.getCreateTime()));
        }
        sysRocketMqConsumeLogDO.setModifyUserId(param.getModifyUserId());
        sysRocketMqConsumeLogDO.setUpdater(param.getUpdater());
        // Because the modify time is taken from the parameter, nothing here sets it to the current
        // time.
        if (param.getModifyTime() != null) {
            sysRocketMqConsumeLogDO.setModifyTime(LocalDateTime.parse(param.getModifyTime()));
        }
        sysRocketMqConsumeLogDO.setDeleteFlag(param.getDeleteFlag());
        sysRocketMqConsumeLogDO.setAuditDataVersion(param.getAuditDataVersion());
        sysRocketMqConsumeLogDO.setSecBuId(param.getSecBuId());
        sysRocketMqConsumeLogDO.setSecUserId(param.getSecUserId());
        sysRocketMqConsumeLogDO.setSecOuId(param.getSecOuId());
        sysRocketMqConsumeLogDO.setLineNum(param.getLineNum());
        sysRocketMqConsumeLogDO.setQueueId(param.getQueueId());
        sysRocketMqConsumeLogDO.setMessageId(param.getMessageId());
        sysRocketMqConsumeLogDO.setMessageUuid(param.getMessageUuid());
        sysRocketMqConsumeLogDO.setReconsumeTimes(param.getReconsumeTimes());
        sysRocketMqConsumeLogDO.setConsumerKey(param.getConsumerKey());
        sysRocketMqConsumeLogDO.setConsumerGroup(param.getConsumerGroup());
        sysRocketMqConsumeLogDO.setConsumerTopic(param.getConsumerTopic());
        sysRocketMqConsumeLogDO.setIsSuccess(param.getIsSuccess());
        sysRocketMqConsumeLogDO.setFailDetail(param.getFailDetail());

        return sysRocketMqConsumeLogDO;
    }
}
