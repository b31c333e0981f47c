/*
 * Hands one batch of messages to the messenger, one public method per channel, and records the
 * outcome on that channel's details. Each channel method first rejects an empty receiver list,
 * returning a reason without touching any row. It then wraps the messenger build and send in a
 * Callable for the private send. send runs the Callable and updates every detail matching the
 * batch uuid and channel to OK or FAILED. The caller must already have saved those details under
 * the same batch uuid.
 */
package com.dradanex.cloudt.system.modules.message.service.impl;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.messenger.Messenger;
import com.dradanex.cloudt.messenger.message.SmsMessageVO;
import com.dradanex.cloudt.messenger.model.MessageAccountVO;
import com.dradanex.cloudt.system.constant.MsgSendStateEnum;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.model.vo.sbean.EmployeePagedRespBean;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgSendRecordDtlRepository;
import com.dradanex.cloudt.system.modules.message.vo.respose.SysMsgTemplateConfigVO;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 消息发送：按渠道把一个批次的消息交给消息服务（coord-messenger），并按结果更新该批次该渠道的发送明细。
 * <p>
 * Each method returns null when the messenger took the batch, else the reason it failed.
 */
@Service
public class SysMsgSendService {
    private static final Logger log = LoggerFactory.getLogger(SysMsgSendService.class);

    private final SysMsgSendRecordDtlRepository sysMsgSendRecordDtlRepository;

    public SysMsgSendService(SysMsgSendRecordDtlRepository sysMsgSendRecordDtlRepository) {
        this.sysMsgSendRecordDtlRepository = sysMsgSendRecordDtlRepository;
    }

    /**
     * Example: two accounts plus three carbon employees, one of them with no email, gives four
     * receivers. A rich content sign of TRUE picks rich-text email; null or false picks plain
     * email.
     */
    public String sendBatchEmailMsg(String uuidBatch, List<MessageAccountVO> accountList, SysMsgTemplateConfigVO config,
                                    List<EmployeePagedRespBean> carbonUserEmployeeList, List<String> fileCodes,
                                    String receiptAccount) {
        if (CollectionUtils.isEmpty(accountList)) {
            log.error("消息服务：没有一个邮件接收人的邮箱，邮件消息将不会发送！");
            return "没有邮件接收人";
        }
        // The messenger takes one receiver list, so carbon copies with an address are sent to as well.
        List<MessageAccountVO> receivers = new ArrayList<>(accountList);
        // A null carbon list is allowed and adds nobody.
        if (carbonUserEmployeeList != null) {
            carbonUserEmployeeList.stream().filter(t -> StringUtils.hasText(t.getEmail()))
                    .forEach(t -> receivers.add(new MessageAccountVO(t.getEmail(), t.getLastName())));
        }
        // Building runs inside the Callable, so an exception while building is recorded as a
        // failure just like one while sending.
        return send(uuidBatch, MsgSendTypeEnum.EMAIL, () -> Boolean.TRUE.equals(config.getMesRichContentSign()) ?
                Messenger.richTextEmail().setReceiverList(receivers).setSubject(config.getMesTitle())
                        .setContent(config.getMesText()).build().send() :
                Messenger.email().setReceiverList(receivers).setSubject(config.getMesTitle())
                        .setContent(config.getMesText()).build().send());
    }

    /**
     * Blank sign names become null in both branches, and the template parameters are passed only
     * on the template branch.
     */
    public String sendBatchSmsMsg(String uuidBatch, List<MessageAccountVO> accountList, SysMsgTemplateConfigVO config,
                                  Map<String, String> templateParams) {
        if (CollectionUtils.isEmpty(accountList)) {
            log.error("消息服务：没有一个接收人的手机号，短信消息将不会发送！");
            return "没有短信接收人";
        }
        return send(uuidBatch, MsgSendTypeEnum.MOBILE_SMS, () -> {
            SmsMessageVO messageVO;
            // With an outside template id the provider's template is filled with the parameters,
            // else the plain title and text are sent.
            if (StringUtils.hasText(config.getExternalTemplateId())) {
                messageVO = Messenger.templateSms()
                        .setTemplateCode(config.getExternalTemplateId())
                        .setSignName(CharSequenceUtil.blankToDefault(config.getExternalSignName(), null))
                        .setTemplateParam(templateParams)
                        .setReceiverList(accountList)
                        .setSubject(config.getMesTitle())
                        .setContent(config.getMesText())
                        .build();
            } else {
                messageVO = Messenger.sms()
                        .setReceiverList(accountList)
                        .setSubject(config.getMesTitle())
                        .setContent(config.getMesText())
                        .setSignName(CharSequenceUtil.blankToDefault(config.getExternalSignName(), null))
                        .build();
            }
            return messageVO.send();
        });
    }

    /**
     * A blank business type is sent as "default"; the business data goes through as given.
     */
    public String sendBatchSiteMsg(String uuidBatch, List<MessageAccountVO> accountList, SysMsgTemplateConfigVO config) {
        if (CollectionUtils.isEmpty(accountList)) {
            log.error("消息服务：没有一个接收人的账号，站内信消息将不会发送！");
            return "没有站内信接收人";
        }
        return send(uuidBatch, MsgSendTypeEnum.SYS_INTERIOR, () -> Messenger.siteMessage()
                .setReceiverList(accountList)
                .setSubject(config.getMesTitle())
                .setContent(config.getMesText())
                .setBusinessType(CharSequenceUtil.blankToDefault(config.getBusinessType(), "default"))
                .setBusinessParams(config.getBusinessData())
                .build().send());
    }

    /**
     * Same shape as the site message, but sent through the app message channel.
     */
    public String sendBatchAppMsg(String uuidBatch, List<MessageAccountVO> accountList, SysMsgTemplateConfigVO config) {
        if (CollectionUtils.isEmpty(accountList)) {
            log.error("消息服务：没有一个接收人的账号，App消息将不会发送！");
            return "没有App消息接收人";
        }
        return send(uuidBatch, MsgSendTypeEnum.APP, () -> Messenger.appMessage()
                .setReceiverList(accountList)
                .setSubject(config.getMesTitle())
                .setContent(config.getMesText())
                .setBusinessType(CharSequenceUtil.blankToDefault(config.getBusinessType(), "default"))
                .setBusinessParams(config.getBusinessData())
                .build().send());
    }

    /**
     * Never calls the messenger: it always marks the batch's WX_BOOT details FAILED and returns
     * the reason, so callers see it like any other failure.
     */
    public String sendBatchWxBootMsg(String uuidBatch, SysMsgTemplateConfigVO config) {
        // The messenger has no mini-program channel: the batch's details of this channel fail.
        String failMsg = "暂不支持小程序消息";
        sysMsgSendRecordDtlRepository.updateByCondition(null, failMsg, MsgSendStateEnum.FAILED.name(),
                LocalDateTime.now(), uuidBatch, MsgSendTypeEnum.WX_BOOT.name());
        return failMsg;
    }

    /**
     * The returned value comes straight from the Callable and is stored on every matching detail,
     * and null signals success to the callers above.
     */
    private String send(String uuidBatch, MsgSendTypeEnum sendType, Callable<String> sender) {
        try {
            String result = sender.call();
            sysMsgSendRecordDtlRepository.updateByCondition(result, null, MsgSendStateEnum.OK.name(),
                    LocalDateTime.now(), uuidBatch, sendType.name());
            return null;
        } catch (Exception e) {
            log.error("消息服务：{}消息发送失败", sendType, e);
            // A null or blank message falls back to the exception's class name, for example
            // "java.lang.NullPointerException", so the failure text is never blank.
            String failMsg = CharSequenceUtil.blankToDefault(e.getMessage(), e.getClass().getName());
            sysMsgSendRecordDtlRepository.updateByCondition(null, failMsg, MsgSendStateEnum.FAILED.name(),
                    LocalDateTime.now(), uuidBatch, sendType.name());
            return failMsg;
        }
    }
}
