/*
 * Records queued messages in the database and drives retries when a send or a consumption fails.
 * saveMessage stores a new message, and updateSendResult and updateConsumeResult record each
 * outcome. On a failure, createRetryMessage copies the original message into a new retry message,
 * upserts a retry record keyed by the original message ID and the consumer flag, and hands a
 * RetryMessageDTO to the optional MessageRetryService. A retry message points back through
 * originalMessageId, while the original keeps the newest retry's ID in lastRetryMessageId. trySend
 * allows a resend only when the caller's version equals the retry record's version, and
 * queryRetryMessage pages pending retries for a scheduler.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.boot.mq.common.MessageRetryService;
import com.dradanex.boot.mq.common.model.RetryMessageDTO;
import com.dradanex.boot.mq.MessageQueueAutoConfiguration;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.convert.MqMessageConvert;
import com.dradanex.cloudt.system.model.entity.SysMqConsumeDO;
import com.dradanex.cloudt.system.model.entity.SysMqMessageDO;
import com.dradanex.cloudt.system.model.entity.SysMqRetryDO;
import com.dradanex.cloudt.system.provider.dto.SysMqConsumeResultDTO;
import com.dradanex.cloudt.system.provider.dto.SysMqMessageStorageDTO;
import com.dradanex.cloudt.system.provider.dto.SysMqSendResultDTO;
import com.dradanex.cloudt.system.service.SysMqMessageMngService;
import com.dradanex.cloudt.system.service.repo.MqConsumeRepoProc;
import com.dradanex.cloudt.system.service.repo.MqMessageRepoProc;
import com.dradanex.cloudt.system.service.repo.MqMessageRetryRepoProc;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 消息中心
 *
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
@ConditionalOnClass({MessageQueueAutoConfiguration.class})
public class SysMqMessageMngServiceImpl extends BaseServiceImpl implements SysMqMessageMngService {

    private static final Logger log = LoggerFactory.getLogger(SysMqMessageMngServiceImpl.class);

    @Autowired
    private MqMessageRepoProc repoProc;

    @Autowired
    private MqMessageRetryRepoProc retryRepoProc;

    @Autowired
    private MqConsumeRepoProc consumeRepoProc;

    // Optional bean: when it is absent, createRetryMessage returns at once, so failures are still
    // recorded but no retry message, retry record or retry task is created.
    @Autowired(required = false)
    private MessageRetryService messageRetryService;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<String> saveMessage(SysMqMessageStorageDTO messageDTO) {
        // A new message starts with zero retries, is not a retry and is unconsumed; the tenant ID
        // set from the current context replaces whatever the conversion produced.
        SysMqMessageDO messageDO = MqMessageConvert.INSTANCE.dto2Do(messageDTO);
        messageDO.setSysTenantId(super.currentTenantId());
        messageDO.setRetryTimes(0);
        messageDO.setRetried(false);
        messageDO.setConsumed(false);
        repoProc.save(messageDO);
        // Returns the saved message's ID.
        return ApiResult.ok(messageDO.getMessageId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<String> updateSendResult(SysMqSendResultDTO sendResult) {
        // A blank ID is rejected before any row is touched.
        if (CharSequenceUtil.isBlank(sendResult.getMessageId())) {
            String msg = "更新发送结果失败，消息ID为空";
            log.error(msg);
            return ApiResult.fail(msg);
        }
        // A null success flag counts as a failure.
        boolean sendSuccess = Boolean.TRUE.equals(sendResult.getSuccess());
        // 更新发送结果和发送状态
        repoProc.updateSendResult(sendResult.getMessageId(), sendSuccess, sendResult.getFailReason());

        // 查询原始消息ID
        String originalMessageId = repoProc.getOriginalMessageId(sendResult.getMessageId());
        // 1. 发送成功
        if (sendSuccess) {
            // 更新原始消息ID发送状态
            if (StringUtils.hasText(originalMessageId)) {
                // 更新原始消息ID发送状态
                repoProc.updateSendResult(originalMessageId, true, null);
                // 已发送成功，删除重试记录
                retryRepoProc.deleteRetryByMessageId(originalMessageId, false);
            }
            return ApiResult.ok(sendResult.getMessageId());
        }

        // 2. 发送失败，创建重试消息
        createRetryMessage(sendResult.getMessageId(), false);
        return ApiResult.ok(sendResult.getMessageId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<String> updateConsumeResult(SysMqConsumeResultDTO consumeResult) {
        // The original ID is fetched first because the private helper needs it to mark the
        // original as consumed and to fill the consume log.
        String originalMessageId = repoProc.getOriginalMessageId(consumeResult.getMessageId());
        // 更新消息消费结果
        updateConsumeResult(consumeResult, consumeResult.getMessageId(), originalMessageId);
        // 2. 消费成功, 删除原始消息重试记录
        if (StringUtils.hasText(originalMessageId) && Boolean.TRUE.equals(consumeResult.getSuccess())) {
            retryRepoProc.deleteRetryByMessageId(originalMessageId);
        }
        // 3. 消费失败，创建重试消息
        if (!Boolean.TRUE.equals(consumeResult.getSuccess())) {
            // A null success flag also triggers a consumer-side retry.
            createRetryMessage(consumeResult.getMessageId(), true);
        }
        return ApiResult.ok(consumeResult.getMessageId());
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> deleteRetryMessage(String messageId, String reason) {
        // Only a retry message has an original ID, so passing an original message's own ID fails
        // here.
        String originalMessageId = repoProc.getOriginalMessageId(messageId);
        if (CharSequenceUtil.isBlank(originalMessageId)) {
            String msg = "未查询到原始消息";
            log.error("{}：{}", msg, messageId);
            return ApiResult.fail(msg);
        }

        // 删除重试消息记录
        retryRepoProc.deleteRetryByMessageId(originalMessageId);

        // 删除重试消息单据
            repoProc.deleteByMessageId(messageId);

        // 更新原始消息失败原因
        repoProc.updateRetryFailResult(originalMessageId, reason);
        return ApiResult.ok(true);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> trySend(String messageId, Integer version) {
        String originalMessageId = repoProc.getOriginalMessageId(messageId);
        if (CharSequenceUtil.isBlank(originalMessageId)) {
            // 不存在重试记录
            log.info("未查询到原始消息：{}", messageId);
            return ApiResult.ok(false);
        }
        // A missing retry record makes canSend false, and a null version is compared as 0.
        // Example: the record starts at version 0 and a second failure bumps it to 1, so a task
        // still carrying version 0 is refused.
        Integer retryVersion = retryRepoProc.getVersionByMessageId(originalMessageId);
        // 比对当前版本号和发送版本号一致才允许重发
        boolean canSend = retryVersion != null &&
                retryVersion.intValue() == ObjectUtil.defaultIfNull(version, 0).intValue();
        if (canSend) {
            // 可发送，更新重试消息单据发送标记
            repoProc.updateRetrySendTime(messageId, LocalDateTime.now());
        }
        return ApiResult.ok(canSend);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public ApiResult<Boolean> deleteExpiredMessage(LocalDateTime expiredTime) {
        // 删除过期消息
        repoProc.deleteExpiredMessage(expiredTime);
        // 删除过期重试消息
        retryRepoProc.deleteExpiredMessage(expiredTime);
        // 删除过期消费消息
        consumeRepoProc.deleteExpiredMessage(expiredTime);
        return ApiResult.ok(true);
    }

    @Override
    public ApiResult<List<RetryMessageDTO>> queryRetryMessage(String lastMessageId, int size) {
        // 1. 查询待重试消息
        List<SysMqRetryDO> retryList = retryRepoProc.queryRetry(lastMessageId, size);
        if (retryList.isEmpty()) {
            return ApiResult.ok(Collections.emptyList());
        }
        // 2. 查询对应的消息信息
        Set<String> messageIds = retryList.stream()
                .map(SysMqRetryDO::getMessageId)
                .collect(Collectors.toSet());
        // If two rows share a message ID, the first one is kept.
        Map<String, SysMqMessageDO> messageMap = repoProc.listByMessageId(messageIds).stream()
                .collect(Collectors.toMap(SysMqMessageDO::getMessageId, t -> t, (t1, t2) -> t1));

        // 3： 组装重试消息列表
        List<RetryMessageDTO> messageList = retryRepoProc.queryRetry(lastMessageId, size).stream()
                .filter(t -> messageMap.containsKey(t.getMessageId()))
                .map(t -> {
                    SysMqMessageDO message = messageMap.get(t.getMessageId());
                    RetryMessageDTO messageDTO = new RetryMessageDTO();
                    // 重试次数
                    messageDTO.setRetryTimes(t.getRetryTimes());
                    // 下次任务执行时间
                    messageDTO.setRetryTime(t.getSendTimeNext());
                    // 系统租户ID
                    messageDTO.setSysTenantId(message.getSysTenantId());
                    // 业务任务ID[为最新的重试消息单据ID],用以关联单据，为空的会被过滤掉
                    messageDTO.setTaskId(message.getLastRetryMessageId());
                    // 消息通道
                    messageDTO.setChannel(message.getChannel());
                    // 消息内容
                    messageDTO.setMessageContent(message.getMessageContent());
                    // 发送时间
                    messageDTO.setSendTime(t.getSendTime());
                    // 当前消息版本，用于在处理重试任务时，检查当前版本是否与重试版本一致
                    // 如果不一致，说明消息有新版本，应跳过当前重试任务。取新版本的重试任务进行处理。
                    messageDTO.setVersion(t.getAuditDataVersion());
                    return messageDTO;
                })
                // 过滤掉taskId为空的消息
                .filter(t -> StringUtils.hasText(t.getTaskId()))
                .collect(Collectors.toList());
        return ApiResult.ok(messageList);
    }

    private void updateConsumeResult(SysMqConsumeResultDTO consumeResult, String messageId, String originalMessageId) {
        // With no row for this ID the method returns early, so not even the consume log is
        // written.
        Long msgId = repoProc.getIdByMessageId(messageId);
        if (msgId == null) {
            log.error("未找到消息记录：{}", messageId);
            return;
        }

        if (Boolean.TRUE.equals(consumeResult.getSuccess())) {
            // 更新消息已消费状态
            repoProc.updateConsumed(msgId, consumeResult.getConsumeTime());
            // 原始消息非空，则说明是重试消息，更新原始消息已消费状态
            if (CharSequenceUtil.isNotBlank(originalMessageId)) {
                repoProc.updateConsumedByMessageId(originalMessageId, consumeResult.getConsumeTime());
            }
        }

        SysMqConsumeDO consumeDO = new SysMqConsumeDO();
        consumeDO.setMessageId(messageId);
        consumeDO.setRecordId(msgId);
        consumeDO.setAppCode(consumeResult.getAppCode());
        consumeDO.setConsumerName(consumeResult.getConsumerName());
        consumeDO.setConsumerIp(consumeResult.getConsumerIp());
        consumeDO.setConsumeTime(consumeResult.getConsumeTime());
        consumeDO.setSuccess(consumeResult.getSuccess());
        consumeDO.setFailReason(consumeResult.getFailReason());
        // For a first-time message the original ID falls back to its own ID, so each consume log
        // names the original chain head.
        consumeDO.setOriginalMessageId(CharSequenceUtil.blankToDefault(originalMessageId, messageId));
        consumeDO.setCostTime(consumeResult.getCostTime());

        consumeRepoProc.save(consumeDO);
    }

    private void createRetryMessage(String messageId, Boolean consumer) {
        if (messageRetryService == null) {
            return;
        }

        String originalMessageId = repoProc.getOriginalMessageId(messageId);
        // Retries always copy the original, never a retry. Example: retry R1 of message M fails,
        // so originalMessageId is M and M is loaded.
        SysMqMessageDO originalMessageDO = repoProc.getByMessageId(CharSequenceUtil.blankToDefault(originalMessageId, messageId));
        if (originalMessageDO == null) {
            log.info("未查询到消息信息：{}，无法创建重试消息", messageId);
            return;
        }

        // 已消费过，无需重试
        if (Boolean.TRUE.equals(originalMessageDO.getConsumed())) {
            log.info("已成功消费过消息：{}，无需重试", originalMessageDO.getMessageId());
            return;
        }

        // 1. 创建重试消息单据
        SysMqMessageDO messageDO = createRetryMessage(originalMessageDO);
        // 2. 存记录
        SysMqRetryDO retryDO = upsertRetryRecord(messageDO, consumer);
        // 3. 发送重试请求
        createRetryRequest(messageDO, retryDO);
    }

    /**
     * 创建重试消息
     *
     * @param original 原始消息
     * @return 新消息
     */
    private SysMqMessageDO createRetryMessage(SysMqMessageDO original) {
        SysMqMessageDO messageDO = new SysMqMessageDO();
        // The new ID comes from the retry service, and the routing, content, business key and
        // local flag are copied from the original.
        messageDO.setMessageId(messageRetryService.generateMessageId());
        messageDO.setSysTenantId(original.getSysTenantId());
        messageDO.setAppCode(original.getAppCode());
        messageDO.setChannel(original.getChannel());
        messageDO.setMessageContent(original.getMessageContent());
        messageDO.setBusinessKey(original.getBusinessKey());
        messageDO.setLocal(original.getLocal());
        messageDO.setRetried(true);
        // Links the copy back to the original; that link is what getOriginalMessageId later
        // returns for this retry.
        messageDO.setOriginalMessageId(original.getMessageId());
        messageDO.setConsumed(false);
        repoProc.save(messageDO);
        // 更新原始消息的最新重试单据ID
        repoProc.updateLastRetryMessageId(original.getMessageId(), messageDO.getMessageId());
        return messageDO;
    }

    /**
     * 新增或更新的重试查询记录
     *
     * @param messageDO 消息信息
     * @param consumer  是否消费端消息
     * @return 重试记录信息
     */
    private SysMqRetryDO upsertRetryRecord(SysMqMessageDO messageDO, Boolean consumer) {
        // The retry message always carries an original ID here, so the record is keyed by the
        // original message.
        String messageId = CharSequenceUtil.blankToDefault(
                messageDO.getOriginalMessageId(), messageDO.getMessageId()
        );
        // Send-side and consume-side failures of the same message keep separate records, told
        // apart by the consumer flag.
        SysMqRetryDO retryDO = retryRepoProc.getByMessageId(messageId, consumer);
        if (retryDO != null) {
            // Each repeat failure raises the version and retry count by one and schedules from
            // now. Example: version 0 and 0 retries become version 1 and 1 retry, with the next
            // time generateNextRetryTime(now, 1).
            retryDO.setAuditDataVersion(retryDO.getAuditDataVersion() + 1);
            retryDO.setRetryTimes(retryDO.getRetryTimes() + 1);
            retryDO.setSendTime(LocalDateTime.now());
            retryDO.setSendTimeNext(messageRetryService.generateNextRetryTime(retryDO.getSendTime(),
                    retryDO.getRetryTimes()));
            retryRepoProc.save(retryDO);
            return retryDO;
        }

        retryDO = new SysMqRetryDO();
        retryDO.setMessageId(messageId);
        retryDO.setConsumer(consumer);
        retryDO.setRetryTimes(0);
        // The retry message built here has no send time set, so unless one is present the current
        // time is used.
        retryDO.setSendTime(ObjectUtil.defaultIfNull(messageDO.getSendTime(), LocalDateTime.now()));
        retryDO.setSendTimeNext(messageRetryService.generateNextRetryTime(retryDO.getSendTime(),
                retryDO.getRetryTimes()));
        // A new record starts at version 0 and 0 retries, matching a null version in trySend.
        retryDO.setAuditDataVersion(0);
        retryRepoProc.save(retryDO);
        return retryDO;
    }

    /**
     * 创建重试请求
     */
    private void createRetryRequest(SysMqMessageDO messageDO, SysMqRetryDO retryDO) {
        RetryMessageDTO failMessageDTO = new RetryMessageDTO();
        failMessageDTO.setSysTenantId(messageDO.getSysTenantId());
        // The task ID is the new retry message's ID, and the version and schedule come from the
        // retry record, which trySend checks when the task runs.
        failMessageDTO.setTaskId(messageDO.getMessageId());
        failMessageDTO.setChannel(messageDO.getChannel());
        failMessageDTO.setMessageContent(messageDO.getMessageContent());
        failMessageDTO.setSendTime(retryDO.getSendTime());
        failMessageDTO.setVersion(retryDO.getAuditDataVersion());
        failMessageDTO.setRetryTimes(retryDO.getRetryTimes());
        failMessageDTO.setRetryTime(retryDO.getSendTimeNext());
        messageRetryService.addRetryTask(failMessageDTO);
    }
}
