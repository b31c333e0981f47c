/*
 * Records and sends batched messages to employees over several channels. A caller resolves
 * recipients with getCheckEmployeePagedRespBeans. It then calls
 * saveSendRecordToMsgSendTypeEnumListMap, which writes one record per employee and one detail row
 * per channel inside a transaction and returns the receiver accounts grouped by channel. Each
 * group is passed to sendBatchMsg, which picks a channel method that sends through Messenger. That
 * method then updates the saved detail rows for the batch id and channel, so saving has to come
 * before sending.
 */
package com.dradanex.cloudt.system.modules.message.rpc.manager;

import cn.hutool.core.text.CharSequenceUtil;
import cn.zhxu.bs.BeanSearcher;
import cn.zhxu.bs.FieldOps;
import cn.zhxu.bs.util.MapBuilder;
import cn.zhxu.bs.util.MapUtils;

import com.dradanex.cloudt.core.dpr.beansearcher.BeanSearcherFactory;
import com.dradanex.cloudt.core.dpr.beansearcher.CloudBeanSearcherEnum;
import com.dradanex.cloudt.messenger.Messenger;
import com.dradanex.cloudt.messenger.message.SmsMessageVO;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;
import com.dradanex.cloudt.system.constant.MsgSendStateEnum;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.constant.MsgTypeEnum;
import com.dradanex.cloudt.system.dto.req.msg.MsgRecipientUserDTO;
import com.dradanex.cloudt.system.dto.req.msg.MsgSendEmployeeUserDTO;
import com.dradanex.cloudt.system.model.vo.sbean.EmployeePagedRespBean;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgSendRecordDtlDO;
import com.dradanex.cloudt.system.modules.message.entity.SysMsgTemplateDO;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgSendRecordDtlRepository;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgSendRecordRepository;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgTemplateConfigRepository;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgTemplateRepository;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplateConfigVO;
import com.dradanex.cloudt.system.service.model.entity.SysEmployeeDO;

import java.time.LocalDateTime;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service bean; toJsonString, newSysMsgSendRecordDO, newSysMsgSendRecordDtlDO,
 * checkFindMismatchedEmployeeIds and the template text helpers it calls are inherited from the
 * base class.
 */
@Service
public class SysMsgSendCommonService extends SysMsgSendCommonServiceAbstract {

    private static final Logger log = LoggerFactory.getLogger(SysMsgSendCommonService.class);

    private final SysMsgTemplateRepository sysMsgTemplateRepository;
    private final SysMsgTemplateConfigRepository sysMsgTemplateConfigRepository;
    private final SysMsgSendRecordDtlRepository sysMsgSendRecordDtlRepository;
    private final SysMsgSendRecordRepository sysMsgSendRecordRepository;
    private final BeanSearcherFactory beanSearcherFactory;
    /**
     * Searcher fixed to the BS_TENANT source in the constructor, so every employee lookup here
     * uses that one searcher.
     */
    private final BeanSearcher beanSearcher;
    /**
     * Used to build a fresh TransactionTemplate on each call that saves send records.
     */
    private final PlatformTransactionManager transactionManager;


    protected SysMsgSendCommonService(SysMsgTemplateRepository sysMsgTemplateRepository,
            SysMsgTemplateConfigRepository sysMsgTemplateConfigRepository,
            SysMsgSendRecordDtlRepository sysMsgSendRecordDtlRepository,
            SysMsgSendRecordRepository sysMsgSendRecordRepository,
            BeanSearcherFactory beanSearcherFactory,
            PlatformTransactionManager transactionManager) {
        this.sysMsgTemplateRepository = sysMsgTemplateRepository;
        this.sysMsgTemplateConfigRepository = sysMsgTemplateConfigRepository;
        this.sysMsgSendRecordDtlRepository = sysMsgSendRecordDtlRepository;
        this.sysMsgSendRecordRepository = sysMsgSendRecordRepository;
        this.beanSearcherFactory = beanSearcherFactory;
        this.transactionManager = transactionManager;
        this.beanSearcher = beanSearcherFactory.getBeanSearcherService(CloudBeanSearcherEnum.BS_TENANT);
    }

    /**
     * Collects the recipients' user ids, loads every matching employee in one unpaged query, and
     * runs the inherited mismatch check on the ids and results before returning the list.
     */
    public List<EmployeePagedRespBean> getCheckEmployeePagedRespBeans(List<MsgRecipientUserDTO> recipientUserList) {
        List<Long> userIds = recipientUserList.stream()
                .map(MsgRecipientUserDTO::getUserId)
                .collect(Collectors.toList());

        // Builds an IN condition on the employee's user id; for example recipients with user ids 5
        // and 9 give userId in (5, 9).
        MapBuilder wereSqlMapBuilder = MapUtils.builder()
                .field(SysEmployeeDO::getUserId, userIds)
                .op(FieldOps.InList);

        List<EmployeePagedRespBean> employeeList = beanSearcher.searchAll(EmployeePagedRespBean.class, wereSqlMapBuilder.build());
        checkFindMismatchedEmployeeIds(userIds, employeeList);
        return employeeList;
    }

    /**
     * Dispatches one channel's batch to its send method; templateParams is only passed on for
     * MOBILE_SMS, and a null sendTypeEnum makes the switch throw NullPointerException.
     */
    public void sendBatchMsg(final String uuidBatch,
            final List<MessageAccountVO> sendPathMap,
            final MsgSendTypeEnum sendTypeEnum,
            final SysMsgTemplateConfigVO templateConfigVO,
            final Map<String, String> templateParams) {

        switch (sendTypeEnum) {
            case EMAIL:
                sendBatchEmailMsg(uuidBatch, sendPathMap, sendTypeEnum, templateConfigVO);
                break;
            case MOBILE_SMS:
                sendBatchSmsMsg(uuidBatch, sendPathMap, sendTypeEnum, templateConfigVO, templateParams);
                break;
            case SYS_INTERIOR:
                sendBatchSiteMsg(uuidBatch, sendPathMap, sendTypeEnum, templateConfigVO);
                break;
            case APP:
                sendBatchAppMsg(uuidBatch, sendPathMap, sendTypeEnum, templateConfigVO);
                break;
            // These two channels only log an error, so nothing is sent and their detail rows are
            // not updated here.
            case MINI_PROGRAM:
            case OFFICIAL_ACCOUNT:
                if (log.isErrorEnabled()) {
                    log.error("消息服务：程序暂未实现{}", sendTypeEnum.name());
                }
                break;
            // Reached only by an enum constant not listed above.
            default:
                log.error("消息服务：没有找到对应的发送类型枚举{}", sendTypeEnum.name());
                break;
        }
    }


    /**
     * Sends one in-site message to all accounts and then writes its outcome to every detail row of
     * this batch and channel; an empty list only logs and returns, leaving those rows untouched.
     */
    public void sendBatchSiteMsg(final String uuidBatch,
            final List<MessageAccountVO> accountList,
            final MsgSendTypeEnum sendTypeEnum,
            final SysMsgTemplateConfigVO templateConfigVO) {

        if (CollectionUtils.isEmpty(accountList)) {
            log.error("消息服务：没有一个接收人的账号，站内信消息将不会发送！");
            return;
        }

        try {
            // A blank business type from the template config is sent as "default".
            String result = Messenger.siteMessage()
                    .setReceiverList(accountList)
                    .setSubject(templateConfigVO.getMesTitle())
                    .setContent(templateConfigVO.getMesText())
                    .setBusinessType(CharSequenceUtil.blankToDefault(templateConfigVO.getBusinessType(),
                            "default"))
                    .setBusinessParams(templateConfigVO.getBusinessData())
                    .build().send();
            // The update matches by batch id and channel name, so the single send result is stored
            // on all detail rows of that channel in the batch.
            sysMsgSendRecordDtlRepository.updateByCondition(result, null, MsgSendStateEnum.OK.name(), LocalDateTime.now(), uuidBatch, sendTypeEnum.name());
        } catch (Exception e) {
            // Any exception, from building, sending or the OK update, is stored with FAILED state
            // instead of being rethrown, so the caller never sees it.
            sysMsgSendRecordDtlRepository.updateByCondition(null, e.getMessage(), MsgSendStateEnum.FAILED.name(), LocalDateTime.now(), uuidBatch, sendTypeEnum.name());
        }
    }

    /**
     * Works like sendBatchSiteMsg but through the app message builder, with the same "default"
     * business type fallback and the same batch-wide OK or FAILED update.
     */
    public void sendBatchAppMsg(final String uuidBatch,
            final List<MessageAccountVO> accountList,
            final MsgSendTypeEnum sendTypeEnum,
            final SysMsgTemplateConfigVO templateConfigVO) {

        if (CollectionUtils.isEmpty(accountList)) {
            log.error("消息服务：没有一个接收人的账号，App消息将不会发送！");
            return;
        }

        try {
            String result = Messenger.appMessage()
                    .setReceiverList(accountList)
                    .setSubject(templateConfigVO.getMesTitle())
                    .setContent(templateConfigVO.getMesText())
                    .setBusinessType(CharSequenceUtil.blankToDefault(templateConfigVO.getBusinessType(), "default"))
                    .setBusinessParams(templateConfigVO.getBusinessData())
                    .build().send();
            sysMsgSendRecordDtlRepository.updateByCondition(result, null, MsgSendStateEnum.OK.name(), LocalDateTime.now(), uuidBatch, sendTypeEnum.name());
        } catch (Exception e) {
            sysMsgSendRecordDtlRepository.updateByCondition(null, e.getMessage(), MsgSendStateEnum.FAILED.name(), LocalDateTime.now(), uuidBatch, sendTypeEnum.name());
        }
    }

    /**
     * Sends one SMS to all receivers in sendEmailList, choosing a provider template when an
     * external template id is set and plain text otherwise.
     */
    public void sendBatchSmsMsg(final String uuidBatch,
            final List<MessageAccountVO> sendEmailList,
            final MsgSendTypeEnum sendTypeEnum,
            final SysMsgTemplateConfigVO templateConfigVO,
            final Map<String, String> templateParams) {

        if (CollectionUtils.isEmpty(sendEmailList)) {
            log.error("消息服务：没有一个接收人的手机号，短信消息将不会发送！");
            return;
        }

        SmsMessageVO messageVO = null;
        // With a non-blank external template id, templateParams fill the provider template;
        // without one, templateParams are ignored.
        if (StringUtils.hasText(templateConfigVO.getExternalTemplateId())) {
            messageVO = Messenger.templateSms()
                    .setTemplateCode(templateConfigVO.getExternalTemplateId())
                    .setSignName(CharSequenceUtil.blankToDefault(templateConfigVO.getExternalSignName(), null))
                    .setTemplateParam(templateParams)
                    .setReceiverList(sendEmailList)
                    .setSubject(templateConfigVO.getMesTitle())
                    .setContent(templateConfigVO.getMesText())
                    .build();
        } else {
            messageVO = Messenger.sms()
                    .setReceiverList(sendEmailList)
                    .setSubject(templateConfigVO.getMesTitle())
                    .setContent(templateConfigVO.getMesText())
                    .setSignName(CharSequenceUtil.blankToDefault(templateConfigVO.getExternalSignName(), null))
                    .build();
        }

        // Only the send and the state update are inside the try, so an exception thrown while
        // building the message reaches the caller and leaves the detail rows unchanged.
        try {
            String result = messageVO.send();
            sysMsgSendRecordDtlRepository.updateByCondition(result, null, MsgSendStateEnum.OK.name(), LocalDateTime.now(), uuidBatch, sendTypeEnum.name());
        } catch (Exception e) {
            sysMsgSendRecordDtlRepository.updateByCondition(null, e.getMessage(), MsgSendStateEnum.FAILED.name(), LocalDateTime.now(), uuidBatch, sendTypeEnum.name());
        }
    }


    /**
     * Sends one email to all receivers and records the result like the other channels; an empty
     * receiver list only logs and returns.
     */
    public void sendBatchEmailMsg(final String uuidBatch,
            final List<MessageAccountVO> sendEmailList,
            final MsgSendTypeEnum sendTypeEnum,
            final SysMsgTemplateConfigVO templateConfigVO) {

        if (CollectionUtils.isEmpty(sendEmailList)) {
            log.error("消息服务：没有一个邮件接收人的邮箱，邮件消息将不会发送！");
            return;
        }

        try {
            String result = null;
            // A true rich-content flag selects the rich-text email builder; both branches send the
            // same title and text.
            if (templateConfigVO.getMesRichContentSign()) {
                result = Messenger.richTextEmail()
                        .setReceiverList(sendEmailList)
                        .setSubject(templateConfigVO.getMesTitle())
                        .setContent(templateConfigVO.getMesText())
                        .build().send();
            } else {
                result = Messenger.email()
                        .setSubject(templateConfigVO.getMesTitle())
                        .setContent(templateConfigVO.getMesText())
                        .setReceiverList(sendEmailList)
                        .build().send();
            }
            sysMsgSendRecordDtlRepository.updateByCondition(result, null, MsgSendStateEnum.OK.name(), LocalDateTime.now(), uuidBatch, sendTypeEnum.name());
        } catch (Exception e) {
            sysMsgSendRecordDtlRepository.updateByCondition(null, e.getMessage(), MsgSendStateEnum.FAILED.name(), LocalDateTime.now(), uuidBatch, sendTypeEnum.name());
        }
    }

    /**
     * Saves the batch's records and detail rows in one transaction and returns the receiver
     * accounts grouped by channel, ready for sendBatchMsg with the same uuidBatch.
     */
    public Map<MsgSendTypeEnum, List<MessageAccountVO>> saveSendRecordToMsgSendTypeEnumListMap(final String uuidBatch,
            final MsgSendEmployeeUserDTO sendUser,
            final Map<String, String> contentReplaceMap,
            final Map<String, String> titleReplaceMap,
            final List<EmployeePagedRespBean> employeeList,
            final SysMsgTemplateDO templateDo,
            final Map<MsgSendTypeEnum, SysMsgTemplateConfigVO> groupedSendMap,
            final Map<String, String> mesJoinParamMap,
            final MsgTypeEnum msgTypeEnum) {

        // Both helpers get groupedSendMap, whose config values are later handed to
        // newSysMsgSendRecordDtlDO, so they run before any record is built.
        this.msgTemplateSetMesText(templateDo.getId(), contentReplaceMap, groupedSendMap);
        this.msgTemplateSetMesTitle(templateDo.getId(), titleReplaceMap, groupedSendMap);

        final TransactionTemplate transactionTemplate = new TransactionTemplate(transactionManager);
        // The custom parameters are serialized once and the same JSON is stored on every record
        // and detail row of the batch.
        String mesJoinParamJson = SysMsgSendCommonService.this.toJsonString(mesJoinParamMap);
        // Checked before the transaction opens: a 2001-character JSON throws and nothing is saved,
        // 2000 characters pass, and null skips the check.
        if (mesJoinParamJson != null && mesJoinParamJson.length() > 2000) {
            throw new RuntimeException("消息服务程序异常：自定义参数过长，超过2000.");
        }

        log.info("发送模板消息：{}，接收人数量：{}，消息渠道数量：{}", templateDo.getTemplateCode(), employeeList.size(), groupedSendMap.size());
        // The callback's map is what execute returns; a thrown exception ends the transaction and
        // reaches the caller.
        return transactionTemplate.execute(status -> {
            try {
                // Keyed by channel, and it iterates in the enum's declaration order.
                final EnumMap<MsgSendTypeEnum, List<MessageAccountVO>> sendPathMap = new EnumMap<>(MsgSendTypeEnum.class);
                // For E employees and C channels this saves E records and E×C detail rows; for
                // example 3 employees and 2 channels give 3 records and 6 detail rows.
                employeeList.forEach(msgRecipientUserDTO -> {
                    SysMsgSendRecordDO sysMsgSendRecordDO = this.newSysMsgSendRecordDO(uuidBatch,
                            msgTypeEnum,
                            sendUser,
                            msgRecipientUserDTO,
                            templateDo);
                    sysMsgSendRecordDO.setCustomParamJson(mesJoinParamJson);
                    // Each record is saved before its detail rows are built from it.
                    sysMsgSendRecordRepository.save(sysMsgSendRecordDO);

                    groupedSendMap.forEach((sendTypeEnum, templateConfigVO) -> {
                        SysMsgSendRecordDtlDO sysMsgSendRecordDtlDO = this.newSysMsgSendRecordDtlDO(uuidBatch,
                                sysMsgSendRecordDO,
                                sendTypeEnum,
                                templateConfigVO);

                        sysMsgSendRecordDtlDO.setCustomParamJson(mesJoinParamJson);
                        // Each detail row keeps the full recipient bean as JSON, so the stored
                        // data shows who the channel send was meant for.
                        sysMsgSendRecordDtlDO.setTemplateSendParamJson(SysMsgSendCommonService.this.toJsonString(msgRecipientUserDTO));
                        // The accounts handed back to the caller come from this call; it is the
                        // only place sendPathMap is filled.
                        this.addSendPathMapByEmployeeSendType(sendPathMap, msgRecipientUserDTO, sendTypeEnum, sysMsgSendRecordDtlDO);
                        sysMsgSendRecordDtlRepository.save(sysMsgSendRecordDtlDO);
                    });
                });

                // Pushes pending inserts to the database before the transaction commits.
                status.flush();
                return sendPathMap;
            } catch (Exception e) {
                // Marks the transaction for rollback and rethrows, so none of the batch's rows are
                // kept and no map is returned to send from.
                status.setRollbackOnly();
                SysMsgSendCommonService.log.error("保存消息记录明细异常：", e);
                throw e;
            }
        });
    }
}
