/*
 * Serves template message sends over RPC, to employee recipients or to account recipients, and
 * offers lookup and retry of sent records. Each send checks its input and builds a
 * SendTempLateMsgBO with a fresh random UUID as batch number. All sends then share one path: load
 * the template and its enabled configs, narrow them by an optional filter, save the record and
 * details, and send each remaining type as a batch. List variants run the single send per item and
 * turn exceptions into failed results, so one bad item does not stop the rest.
 */
package com.dradanex.cloudt.system.modules.message.rpc;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.tenant.support.TenantOrgDataIsolateProvider;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.constant.MsgTypeEnum;
import com.dradanex.cloudt.system.dto.req.msg.template.TemplateAssignRecipientUserDTO;
import com.dradanex.cloudt.system.dto.req.msg.template.TemplateAssignSendParamDTO;
import com.dradanex.cloudt.system.dto.req.msg.template.TemplateEmployeeSendParamDTO;
import com.dradanex.cloudt.system.model.vo.sbean.EmployeePagedRespBean;
import com.dradanex.cloudt.system.modules.message.bo.SendTempLateMsgBO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateConfigDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateDO;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgTemplateConfigRepository;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgTemplateRepository;
import com.dradanex.cloudt.system.modules.message.rpc.manager.SysMsgTemplateSendRpcServiceServiceAbstract;
import com.dradanex.cloudt.system.modules.message.service.SysMsgSendRecordService;
import com.dradanex.cloudt.system.modules.message.service.impl.SysMsgSendCommonService;
import com.dradanex.cloudt.system.modules.message.service.impl.SysMsgSendCommonServiceAbstract;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplateConfigVO;
import com.dradanex.cloudt.system.param.SysMsgSentResultDTO;
import com.dradanex.cloudt.system.param.SysSendResultParam;
import com.dradanex.cloudt.system.service.SysMsgTemplateSendRpcService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 模板消息发送（RPC）：按模板编码取启用的发送方式，保存发送记录及明细，再按渠道经消息服务发出。
 */
@RestController
@RequestMapping(value = SysMsgTemplateSendRpcService.URI, produces = "application/json")
public class SysMsgTemplateSendRpcServiceImpl extends SysMsgTemplateSendRpcServiceServiceAbstract
        implements SysMsgTemplateSendRpcService {
    private static final Logger log = LoggerFactory.getLogger(SysMsgTemplateSendRpcServiceImpl.class);

    /**
     * Checks inputs, resolves recipients, saves send records and performs each channel's batch
     * send.
     */
    private final SysMsgSendCommonService sysMsgSendCommonService;
    private final SysMsgSendRecordService sysMsgSendRecordService;
    private final SysMsgTemplateRepository sysMsgTemplateRepository;
    private final SysMsgTemplateConfigRepository sysMsgTemplateConfigRepository;
    private final TenantOrgDataIsolateProvider tenantOrgDataIsolateProvider;

    /**
     * Constructor injection of all five collaborators; each is final and set once.
     */
    public SysMsgTemplateSendRpcServiceImpl(SysMsgSendCommonService sysMsgSendCommonService,
                                            SysMsgSendRecordService sysMsgSendRecordService,
                                            SysMsgTemplateRepository sysMsgTemplateRepository,
                                            SysMsgTemplateConfigRepository sysMsgTemplateConfigRepository,
                                            TenantOrgDataIsolateProvider tenantOrgDataIsolateProvider) {
        this.sysMsgSendCommonService = sysMsgSendCommonService;
        this.sysMsgSendRecordService = sysMsgSendRecordService;
        this.sysMsgTemplateRepository = sysMsgTemplateRepository;
        this.sysMsgTemplateConfigRepository = sysMsgTemplateConfigRepository;
        this.tenantOrgDataIsolateProvider = tenantOrgDataIsolateProvider;
    }

    /**
     * Returns the batch number of the send. Check failures propagate as exceptions rather than as
     * a failed ApiResult.
     */
    @Override
    public ApiResult<String> msgTemplateEmployeeSend(TemplateEmployeeSendParamDTO param) {
        return ApiResult.ok(sendToEmployees(param));
    }

    /**
     * Each item is sent on its own. The result list keeps the input order and holds either the
     * batch number or the failure message for each item.
     */
    @Override
    public ApiResult<List<SysSendResultParam>> msgTemplateEmployeeSend(List<TemplateEmployeeSendParamDTO> params) {
        return ApiResult.ok(sendEach(params, this::sendToEmployees));
    }

    /**
     * Account recipients get no send type filter, so every enabled send type of the template is
     * used.
     */
    @Override
    public ApiResult<String> msgTemplateMsgTypeParamSend(TemplateAssignSendParamDTO param) {
        return ApiResult.ok(sendToAccounts(param));
    }

    @Override
    public ApiResult<List<SysSendResultParam>> msgTemplateMsgTypeParamSend(List<TemplateAssignSendParamDTO> params) {
        return ApiResult.ok(sendEach(params, this::sendToAccounts));
    }

    /**
     * Follows the same path as msgTemplateEmployeeSend.
     */
    @Override
    public ApiResult<String> msgTemplateSend(TemplateEmployeeSendParamDTO param) {
        return ApiResult.ok(sendToEmployees(param));
    }

    @Override
    public ApiResult<SysMsgSentResultDTO> getSentResult(String recordId) {
        // Set.of throws NullPointerException for a null recordId, so a null ID fails here instead
        // of reaching the query.
        List<SysMsgSentResultDTO> results = sysMsgSendRecordService.querySentResult(Set.of(recordId)).computeData();
        // Returns the first result, or null data when none came back.
        return ApiResult.ok(CollUtil.isEmpty(results) ? null : results.get(0));
    }

    @Override
    public ApiResult<List<SysMsgSentResultDTO>> listSentResult(Set<String> recordIds) {
        return sysMsgSendRecordService.querySentResult(recordIds);
    }

    @Override
    public ApiResult<String> retrySend(String recordId) {
        return sysMsgSendRecordService.retrySend(recordId);
    }

    /**
     * Catching Exception for each item is what isolates failures. An item whose checks throw gets
     * success false and the exception message, and later items still run. An empty list yields an
     * empty result, while a null list throws at params.size().
     */
    private <T> List<SysSendResultParam> sendEach(List<T> params, Function<T, String> sender) {
        List<SysSendResultParam> results = new ArrayList<>(params.size());
        for (T param : params) {
            SysSendResultParam result = new SysSendResultParam();
            try {
                result.setMsgId(sender.apply(param));
                result.setSuccess(true);
            } catch (Exception e) {
                log.error("模板消息发送失败", e);
                result.setSuccess(false);
                result.setFailReason(e.getMessage());
            }
            results.add(result);
        }
        return results;
    }

    private String sendToEmployees(TemplateEmployeeSendParamDTO param) {
        // The template code and recipients are checked before any lookup, so invalid input throws
        // before anything is saved.
        sysMsgSendCommonService.checkTemplateCode(param.getTemplateCode());
        sysMsgSendCommonService.checkRecipientEmployeeUserList(param.getRecipientUserList());
        List<EmployeePagedRespBean> recipients = sysMsgSendCommonService.getCheckEmployeePagedRespBeans(param.getRecipientUserList());
        // Carbon-copy users are resolved only when given; otherwise an empty list goes into the
        // send object.
        List<EmployeePagedRespBean> carbonUsers = CollUtil.isEmpty(param.getCarbonUserList()) ? Collections.emptyList()
                : sysMsgSendCommonService.getCheckEmployeePagedRespBeans(param.getCarbonUserList());
        // A random UUID becomes the batch number returned to the caller. The sender is chosen by
        // autoGetSender from the given send user.
        SendTempLateMsgBO sendBo = new SendTempLateMsgBO(param.getContentReplaceMap(), param.getTitleReplaceMap(),
                param.getMesJoinParamMap(), UUID.randomUUID().toString(),
                SysMsgSendCommonServiceAbstract.autoGetSender(param.getSendUser()), recipients, carbonUsers,
                param.getFileCodes(), param.getTemplateCode());
        // Only the employee path sets a receipt user ID, and only it passes a send type filter.
        sendBo.setReceiptUserId(param.getReceiptUserId());
        return send(sendBo, param.getSendTypesFilter());
    }

    private String sendToAccounts(TemplateAssignSendParamDTO param) {
        sysMsgSendCommonService.checkTemplateCode(param.getTemplateCode());
        sysMsgSendCommonService.checkRecipientAssignUserList(param.getRecipientUserList());
        // Recipients and contact users are converted to employee beans through toAccountBeans
        // instead of an employee lookup.
        SendTempLateMsgBO sendBo = new SendTempLateMsgBO(param.getContentReplaceMap(), param.getTitleReplaceMap(),
                param.getMesJoinParamMap(), UUID.randomUUID().toString(),
                SysMsgSendCommonServiceAbstract.autoGetSender(param.getSendUser()),
                toAccountBeans(param.getRecipientUserList()), toAccountBeans(param.getContactUserList()),
                param.getFileCodes(), param.getTemplateCode());
        sendBo.setReceiptAccount(param.getReceiptAccount());
        return send(sendBo, null);
    }

    private List<EmployeePagedRespBean> toAccountBeans(List<TemplateAssignRecipientUserDTO> users) {
        // A null or empty user list gives an empty immutable list.
        if (CollUtil.isEmpty(users)) {
            return Collections.emptyList();
        }
        // Users for whom setEmployeeBeanByAssignRecipientUserDTO returns null are dropped, so the
        // result can be shorter than the input.
        return users.stream()
                .map(u -> sysMsgSendCommonService.setEmployeeBeanByAssignRecipientUserDTO(u.getRecipientUserAccountDtoMap(), u))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Loads the template and its enabled send types, saves the record and its details, then sends
     * each send type as one batch; a send type that fails is marked so on its details.
     *
     * @return the batch number
     */
    private String send(SendTempLateMsgBO sendBo, List<MsgSendTypeEnum> sendTypesFilter) {
        // The template and its configs are read inside byNoTenantOrg. The callback returns null
        // because only its writes into sendBo matter.
        tenantOrgDataIsolateProvider.byNoTenantOrg(() -> {
            SysMsgTemplateDO templateDO = sysMsgTemplateRepository.findByTemplateCode(sendBo.getTemplateCode());
            // A missing template leaves templateDo null, which the assertion below turns into an
            // IllegalArgumentException.
            if (templateDO != null) {
                sendBo.setTemplateDo(templateDO);
                // Only configs whose send type switch is true are loaded, so disabled channels
                // never reach the grouped map.
                List<SysMsgTemplateConfigDO> configs = sysMsgTemplateConfigRepository
                        .findAllByTemplateIdAndSendTypeSwitch(templateDO.getId(), true);
                if (!configs.isEmpty()) {
                    sendBo.setGroupedSendMap(sysMsgSendCommonService.sysMsgTemplateConfigDoToVoGroupBySendTypeCode(configs));
                }
            }
            return null;
        });
        Assert.notNull(sendBo.getTemplateDo(), "模板信息不存在");
        if (CollUtil.isNotEmpty(sendTypesFilter)) {
            // retainAll on the key set removes entries from the grouped map itself. Example:
            // enabled types A, B and C with filter [B, D] leave only B. A filter matching no type
            // empties the map, and the next assertion throws.
            sendBo.getGroupedSendMap().keySet().retainAll(sendTypesFilter);
        }
        // Assert.notEmpty throws IllegalArgumentException for a null or empty map, so a send needs
        // at least one enabled, unfiltered send type.
        Assert.notEmpty(sendBo.getGroupedSendMap(), "消息模板配置均未启用，请先启用消息模板");

        // The record and its details are saved before any channel sends. The returned map gives
        // the accounts for each send type.
        Map<MsgSendTypeEnum, List<MessageAccountVO>> sendPathMap =
                sysMsgSendCommonService.saveSendRecordToMsgSendTypeEnumListMap(sendBo, MsgTypeEnum.TEMPLATE, true);
        // Send types run one after another. Each is sent as one batch with its own config, the
        // content replacements, carbon users, files and receipt account.
        for (Map.Entry<MsgSendTypeEnum, SysMsgTemplateConfigVO> entry : sendBo.getGroupedSendMap().entrySet()) {
            String failMsg = sysMsgSendCommonService.sendBatchMsg(sendBo.getUuidBatch(), sendPathMap.get(entry.getKey()),
                    entry.getKey(), entry.getValue(), sendBo.getContentReplaceMap(), sendBo.getCarbonUserEmployeeList(),
                    sendBo.getFileCodes(), sendBo.getReceiptAccount());
            // A failed channel is logged as a warning and does not stop the remaining types or
            // fail the call.
            if (failMsg != null) {
                log.warn("模板消息{}经{}发送失败：{}", sendBo.getTemplateCode(), entry.getKey(), failMsg);
            }
        }
        // The batch number is returned even when some channels failed.
        return sendBo.getUuidBatch();
    }
}
