/*
 * Sends one custom site message to a list of users as a single batch. send checks the request and
 * resolves the receivers and the sender through UserQueryManager. It then saves one main record
 * and one SENDING detail per found receiver, all tagged with a fresh batch id. Next it makes a
 * single messenger call and marks every detail of the batch OK or FAILED through the detail
 * repository. delete removes a batch's details by their ids and then removes its main record.
 */
package com.dradanex.cloudt.system.modules.message.service.impl;

import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.messenger.Messenger;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;
import com.dradanex.cloudt.system.constant.MsgSendStateEnum;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.constant.MsgTypeEnum;
import com.dradanex.cloudt.system.dto.req.SysSiteMsgSaveDTO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDtlDO;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgSendRecordDtlRepoProc;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgSendRecordDtlRepository;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgSendRecordRepoProc;
import com.dradanex.cloudt.system.modules.message.service.SiteMsgMngService;
import com.dradanex.cloudt.system.service.manager.UserQueryManager;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 系统站内信管理实现
 * <p>
 * 一次发送为一个批次：每个接收人一条站内信明细，经消息服务（coord-messenger）发出后按发送结果更新明细状态。
 */
@Service
public class SiteMsgMngServiceImpl implements SiteMsgMngService {

    private static final Logger log = LoggerFactory.getLogger(SiteMsgMngServiceImpl.class);

    @Autowired
    private SysMsgSendRecordRepoProc msgSendRecordRepoProc;
    @Autowired
    private SysMsgSendRecordDtlRepoProc msgSendRecordDtlRepoProc;
    @Autowired
    private SysMsgSendRecordDtlRepository msgSendRecordDtlRepository;
    @Autowired
    private UserQueryManager userQueryManager;

    /**
     * Returns the batch id even when the messenger call fails, because that failure is written
     * into the details rather than reported to the caller.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> send(SysSiteMsgSaveDTO saveDTO) {
        Assert.notEmpty(saveDTO.getReceiverUserIds(), "接收人账户ID为空");
        Assert.hasText(saveDTO.getTitle(), "标题为空");
        List<IdCodeNameParam> receivers = userQueryManager.queryUsers(saveDTO.getReceiverUserIds(), null);
        Set<Long> foundIds = receivers.stream().map(IdCodeNameParam::getId).collect(Collectors.toSet());
        // Example: receivers {1,2,3} with only 1 and 3 found gives missing {2}. The call fails
        // unless ignoreUserNotExist is TRUE; a null flag counts as false.
        Set<Long> missingIds = saveDTO.getReceiverUserIds().stream().filter(t -> !foundIds.contains(t)).collect(Collectors.toSet());
        if (!missingIds.isEmpty() && !Boolean.TRUE.equals(saveDTO.getIgnoreUserNotExist())) {
            return ApiResult.fail("接收人账户不存在：" + missingIds);
        }
        // Even when missing users are ignored, at least one must be found, or the batch would have
        // no details.
        if (receivers.isEmpty()) {
            return ApiResult.fail("接收人账户不存在");
        }
        // A sender id that matches no user yields null, and the record is then saved without
        // sender fields instead of failing.
        IdCodeNameParam sender = saveDTO.getSenderUserId() == null ? null
                : userQueryManager.queryUsers(Set.of(saveDTO.getSenderUserId()), null).stream().findFirst().orElse(null);

        // This batch id ties the record and its details together, and it is the key for status
        // updates and for delete.
        String batchId = UUID.randomUUID().toString().replace("-", "");
        LocalDateTime now = LocalDateTime.now();
        String customParamJson = saveDTO.getCustomParams() == null ? null : JSONUtil.toJsonString(saveDTO.getCustomParams());

        SysMsgSendRecordDO recordDO = new SysMsgSendRecordDO();
        recordDO.setMsgType(MsgTypeEnum.CUSTOM.name());
        recordDO.setBatchUuid(batchId);
        recordDO.setSendTime(now);
        recordDO.setCustomParamJson(customParamJson);
        if (sender != null) {
            recordDO.setSendUserId(sender.getId().toString());
            recordDO.setSendUserCode(sender.getCode());
            recordDO.setSendUserName(sender.getName());
        }
        // Saved before the details are built because each detail reads recordDO.getId().
        msgSendRecordRepoProc.save(recordDO);

        List<SysMsgSendRecordDtlDO> dtlList = receivers.stream().map(receiver -> {
            SysMsgSendRecordDtlDO dtlDO = new SysMsgSendRecordDtlDO();
            dtlDO.setMsgSendRecordId(recordDO.getId());
            dtlDO.setMsgType(MsgTypeEnum.CUSTOM.name());
            dtlDO.setSendState(MsgSendStateEnum.SENDING.name());
            dtlDO.setSentTypeCode(MsgSendTypeEnum.SYS_INTERIOR.name());
            dtlDO.setSendTypeName(MsgSendTypeEnum.SYS_INTERIOR.getDescription());
            dtlDO.setSentTimeStart(now);
            dtlDO.setSendUserId(recordDO.getSendUserId());
            dtlDO.setSendUserCode(recordDO.getSendUserCode());
            dtlDO.setSendUserName(recordDO.getSendUserName());
            dtlDO.setRecipientUserId(receiver.getId().toString());
            dtlDO.setRecipientUserCode(receiver.getCode());
            dtlDO.setRecipientUserName(receiver.getName());
            // The account receives the user code, the same value as recipientUserCode.
            dtlDO.setRecipientAccount(receiver.getCode());
            dtlDO.setSubject(saveDTO.getTitle());
            dtlDO.setTitleContent(saveDTO.getTitle());
            dtlDO.setMessageContent(saveDTO.getContent());
            dtlDO.setReadFlg(false);
            dtlDO.setBatchUuid(batchId);
            dtlDO.setCustomParamJson(customParamJson);
            return dtlDO;
        }).collect(Collectors.toList());
        // Details are stored in SENDING state before the call, so every receiver has a row
        // whatever the call's outcome.
        msgSendRecordDtlRepoProc.save(dtlList);

        // The exception is caught and not rethrown, so the transaction commits: the record and
        // details remain, marked FAILED with the exception message.
        try {
            String result = Messenger.siteMessage()
                    .setSender(sender == null ? null : new MessageAccountVO(sender.getCode(), sender.getName()))
                    .setReceiverList(receivers.stream().map(t -> new MessageAccountVO(t.getCode(), t.getName())).collect(Collectors.toList()))
                    .setSubject(saveDTO.getTitle())
                    .setContent(saveDTO.getContent())
                    .setBusinessType("default")
                    .setBusinessParams(saveDTO.getCustomParams())
                    .build().send();
            // One update covers all SYS_INTERIOR details of the batch, so every receiver gets the
            // same messenger result.
            msgSendRecordDtlRepository.updateByCondition(result, null, MsgSendStateEnum.OK.name(), LocalDateTime.now(),
                    batchId, MsgSendTypeEnum.SYS_INTERIOR.name());
        } catch (Exception e) {
            log.error("站内信发送失败：{}", batchId, e);
            msgSendRecordDtlRepository.updateByCondition(null, e.getMessage(), MsgSendStateEnum.FAILED.name(), LocalDateTime.now(),
                    batchId, MsgSendTypeEnum.SYS_INTERIOR.name());
        }
        return ApiResult.ok(batchId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<String> delete(String batchId) {
        Assert.hasText(batchId, "消息批次ID为空");
        List<Long> dtlIds = msgSendRecordDtlRepoProc.queryByBatchId(batchId).stream()
                .map(SysMsgSendRecordDtlDO::getId).collect(Collectors.toList());
        // Skips the delete call when no details match, so it is never handed an empty id list.
        if (!dtlIds.isEmpty()) {
            msgSendRecordDtlRepoProc.delete(dtlIds);
        }
        msgSendRecordRepoProc.deleteByBatchId(batchId);
        return ApiResult.ok(batchId);
    }
}
