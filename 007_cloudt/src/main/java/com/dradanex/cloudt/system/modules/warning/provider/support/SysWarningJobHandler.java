/*
 * Runs one warning rule on demand. It loads the rule and stops if the rule is disabled or the
 * current time falls in a no-disturb window. Otherwise it pages through validation parameters,
 * fetched over HTTP from the rule's executing app: the local web server if the current app code is
 * listed, or else the first online client found. Each returned document is checked against the
 * rule's scene conditions, combined in list order with AND/OR. Documents that meet the conditions
 * become failed detail rows and trigger template messages to recipients resolved from role codes
 * and user IDs. All results gather in lists shared across pages and are written once in a finally
 * block: first the execution record, whose id becomes masId of the detail rows, then the notices,
 * whose masId is the id generated for each failed detail.
 */
package com.dradanex.cloudt.system.modules.warning.provider.support;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjUtil;
import cn.hutool.core.util.StrUtil;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.boot.common.param.IdNameParam;
import com.dradanex.boot.constant.TenantConstant;
import com.dradanex.cloudt.core.udc.UdcProvider;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.context.openfeign.DynamicClientHelper;
import com.dradanex.boot.provider.IdFactory;
import com.dradanex.cloudt.common.common.CloudtContextHolder;
import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.boot.util.RestTemplateFactory;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.service.manager.SysPlatformHolidayQueryManager;
import com.dradanex.cloudt.system.client.param.SysWarningParam;
import com.dradanex.cloudt.system.client.param.SysWarningQueryParam;
import com.dradanex.cloudt.system.client.param.SysWarningValidateParam;
import com.dradanex.cloudt.system.constant.MsgSendTypeEnum;
import com.dradanex.cloudt.system.dto.req.msg.MsgRecipientUserDTO;
import com.dradanex.cloudt.system.dto.req.msg.template.TemplateEmployeeSendParamDTO;
import com.dradanex.cloudt.system.modules.message.repository.SysMsgSendRecordDtlRepoProc;
import com.dradanex.cloudt.system.modules.warning.common.SysWarningOprEnum;
import com.dradanex.cloudt.system.modules.warning.common.SysWarningRelEnum;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningRecordDO;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningRecordDetailDO;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningRecordNoticeDO;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningRuleDO;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningSceneCondDO;
import com.dradanex.cloudt.system.modules.warning.service.repo.SysWarningNoticeRepoProc;
import com.dradanex.cloudt.system.modules.warning.service.repo.SysWarningRecordDetailRepoProc;
import com.dradanex.cloudt.system.modules.warning.service.repo.SysWarningRecordRepoProc;
import com.dradanex.cloudt.system.modules.warning.service.repo.SysWarningRuleRepoProc;
import com.dradanex.cloudt.system.modules.warning.service.repo.SysWarningScendCondRepoProc;
import com.dradanex.cloudt.system.service.SysMsgTemplateSendRpcService;
import com.dradanex.cloudt.system.service.UserQueryService;
import com.dradanex.cloudt.system.service.repo.UserRoleRepoProc;
import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

/**
 * <p>
 * 预警规则定时任务
 */
@Component
public class SysWarningJobHandler {

    private static final Logger logger = LoggerFactory.getLogger(SysWarningJobHandler.class);

    @Autowired
    private SysWarningRuleRepoProc warningRuleRepoProc;
    @Autowired
    private SysWarningScendCondRepoProc warningScendCondRepoProc;
    @Autowired
    private SysWarningRecordRepoProc warningRecordRepoProc;
    @Autowired
    private SysWarningRecordDetailRepoProc warningRecordDetailRepoProc;
    @Autowired
    private SysWarningNoticeRepoProc warningNoticeRepoProc;
    /**
     * Holiday calendar lookup; isNoDisturb uses it to decide whether today counts as a holiday.
     */
    @Autowired
    private SysPlatformHolidayQueryManager holidayQueryManager;
    @Autowired
    private SysMsgTemplateSendRpcService sysMsgTemplateSendRpcService;
    /**
     * Supplies the WARNING_CONDITION value map that turns condition term codes into display names
     * in warning messages.
     */
    @Autowired
    private UdcProvider udcProvider;
    /**
     * Maps role codes to user ids when resolving the recipients of a rule.
     */
    @Autowired
    private UserRoleRepoProc userRoleRepoProc;
    /**
     * Reads per-user, per-channel send results for a message batch after a template send succeeds.
     */
    @Autowired
    private SysMsgSendRecordDtlRepoProc sysMsgSendRecordDtlRepoProc;
    /**
     * Looks up user names; users without a returned name are dropped from the recipients.
     */
    @Autowired
    private UserQueryService userQueryService;

    /**
     * 执行预警规则
     * @param ruleId 预警规则ID
     */
    public void handle(Long ruleId) {
        logger.info("预警规则开始执行：{}", ruleId);

        // 查询规则信息
        SysWarningRuleDO rule = warningRuleRepoProc.get(ruleId);
        // A missing rule throws here, with the id in the message, before any execution record
        // exists, so no record is saved.
        Assert.notNull(rule, "预警规则不存在：{}", ruleId);
        // Only an explicit FALSE skips the rule; a null enabled flag still runs.
        if (Boolean.FALSE.equals(rule.getEnabled())) {
            logger.info("预警规则已禁用：{}", ruleId);
            return;
        }

        // The same timestamp drives the no-disturb check and becomes the record's execTime.
        LocalDateTime now = LocalDateTime.now();
        // 判断是不是免打扰时间
        if (isNoDisturb(rule, now)) {
            logger.info("免打扰时间");
            return;
        }

        executeRule(rule, now);
    }

    /**
     * 执行预警
     * @param rule 预警规则对象
     * @param executeStartTime 执行开始时间
     */
    private void executeRule(SysWarningRuleDO rule, LocalDateTime executeStartTime) {
        // 初始化执行记录
        SysWarningRecordDO recordDO = new SysWarningRecordDO();
        recordDO.setRuleCode(rule.getRuleCode());
        recordDO.setScene(rule.getScene());
        recordDO.setExecTime(executeStartTime);
        // Counters start at zero so that a record saved on an early failure, before any page is
        // read, still has valid counts.
        recordDO.setNumTotal(0);
        recordDO.setNumSuccess(0);
        recordDO.setNumFail(0);

        // 构建执行参数
        SysWarningQueryParam queryParam = null;
        // Declared outside the try because the paging loop and the per-document checks below need
        // both values.
        List<SysWarningSceneCondDO> sceneCondList = null;
        try {
            sceneCondList = warningScendCondRepoProc.listByRuleId(rule.getId());
            // With no conditions the rule cannot be evaluated, so a record with a fail reason is
            // saved and no remote call is made.
            if (sceneCondList.isEmpty()) {
                throw new BusinessException("规则条件明细为空");
            }
            queryParam = this.buildExecuteParams(rule, sceneCondList);
        } catch (Exception e) {
            logger.error("构建执行参数异常：", e);
            recordDO.setFinishTime(LocalDateTime.now());
            recordDO.setFailReason("构建执行参数失败：" + e.getMessage());
            warningRecordRepoProc.save(recordDO);
            return;
        }

        String failMsg = null;
        String urlPrefix = null;
        // 获取客户端
        String clientName = supportLocal(rule.getBelongApp());
        // A blank result means the current app code is not among the rule's apps, so a remote
        // client must be looked up.
        if (StrUtil.isBlank(clientName)) {
            try {
                clientName = chooseClient(rule.getBelongApp());
                if (StrUtil.isBlank(clientName)) {
                    failMsg = "不存在执行客户端：" + rule.getBelongApp();
                }
            } catch (Exception e) {
                // chooseClient reports "no online client" by throwing an assertion, and that
                // message becomes the saved fail reason.
                failMsg = e.getMessage();
            }

            if (failMsg != null) {
                recordDO.setFinishTime(LocalDateTime.now());
                recordDO.setFailReason(failMsg);
                warningRecordRepoProc.save(recordDO);
                return;
            }
            // In the remote case clientName is the value returned from the lookup of online
            // clients, used here as the URL host part.
            urlPrefix = "http://" + clientName;
        } else {
            // 当前应用就是本地执行
            urlPrefix = SpringContextHolder.getWebServerUrl();
        }

        List<SysWarningRecordDetailDO> successRecords = new ArrayList<>();
        List<SysWarningRecordDetailDO> failRecords = new ArrayList<>();
        List<SysWarningRecordNoticeDO> noticeDoList = new ArrayList<>();
        try {
            // 获取请求信息
            HttpHeaders headers = new HttpHeaders();
            // A rule without a tenant falls back to the default tenant id in the X-Tenant-Id
            // header.
            headers.set("X-Tenant-Id",
                    rule.getTenantId() == null ? TenantConstant.DEFAULT_TENANT_ID.toString() : rule.getTenantId().toString());

            RestTemplate restTemplate = RestTemplateFactory.dynamicInstance(null, clientName);
            String url = urlPrefix + "/rpc/client/sys/warning/getValidateParam";
            // Pages continue until a page comes back empty. With the page size of 100 set in
            // buildExecuteParams, 250 documents give pages 1, 2 and 3 (100, 100 and 50 rows); page
            // 4 is empty and ends the loop.
            while (true) {
                logger.info("查询校验参数：{}, {}, {}", url, rule.getRuleCode(), queryParam.getPageNo());
                ResponseEntity<ApiResult<List<SysWarningValidateParam>>> respEntity = restTemplate.exchange(
                        url, HttpMethod.POST, new HttpEntity<>(queryParam, headers),
                        new ParameterizedTypeReference<ApiResult<List<SysWarningValidateParam>>>() {});
                // A non-2xx status or an empty body throws. The catch below turns it into
                // failReason, while rows collected from earlier pages are still saved.
                Assert.isTrue(respEntity.getStatusCode().is2xxSuccessful(),
                        "请求服务{}异常, 响应码：{}", clientName, respEntity.getStatusCodeValue());
                org.springframework.util.Assert.notNull(respEntity.getBody(), "响应体为空");

                List<SysWarningValidateParam> respList = respEntity.getBody().computeData();
                if (CollUtil.isEmpty(respList)) {
                    logger.info("查询结束：{}", rule.getRuleCode());
                    break;
                }

                // The three result lists are shared across pages, so the record totals cover every
                // page read before the loop stopped.
                this.validateWarningResultParam(rule, sceneCondList, successRecords, failRecords, noticeDoList, respList);
                queryParam.setPageNo(queryParam.getPageNo() + 1);
            }
        } catch (Exception e) {
            // Any exception, including a BusinessException from condition checking, stops the
            // paging; nothing further is fetched.
            logger.error("调用客户端校验预警参数异常：", e);
            failMsg = e.getMessage();
        } finally {
            // This block runs both after a normal end and after an exception. failMsg stays null
            // only when every page was processed.
            recordDO.setFinishTime(LocalDateTime.now());
            recordDO.setFailReason(failMsg);
            recordDO.setNumSuccess(successRecords.size());
            recordDO.setNumFail(failRecords.size());
            // numTotal is always numSuccess + numFail, so documents read before a failure are
            // counted.
            recordDO.setNumTotal(recordDO.getNumSuccess() + recordDO.getNumFail());

            // 保存数据
            warningRecordRepoProc.save(recordDO);

            if (!successRecords.isEmpty()) {
                for (SysWarningRecordDetailDO detailDO : successRecords) {
                    detailDO.setMasId(recordDO.getId());
                }
                warningRecordDetailRepoProc.save(successRecords);
            }
            if (!failRecords.isEmpty()) {
                for (SysWarningRecordDetailDO detailDO : failRecords) {
                    detailDO.setMasId(recordDO.getId());
                }
                warningRecordDetailRepoProc.save(failRecords);
            }
            // Notice rows already carry their failed detail's generated id as masId, so they need
            // no link to the record.
            if (!noticeDoList.isEmpty()) {
                warningNoticeRepoProc.save(noticeDoList);
            }
        }
    }

    /**
     * 校验预警结果参数并保存通知
     * @param rule 预警规则
     * @param sceneCondList 场景条件明细
     * @param successRecords 成功记录
     * @param failRecords 失败记录
     * @param noticeDoList 通知记录
     * @param respList 响应内容
     */
    private void validateWarningResultParam(SysWarningRuleDO rule, List<SysWarningSceneCondDO> sceneCondList,
                                            List<SysWarningRecordDetailDO> successRecords, List<SysWarningRecordDetailDO> failRecords,
                                            List<SysWarningRecordNoticeDO> noticeDoList, List<SysWarningValidateParam> respList) {
        // One verifyTime is shared by every detail built from this page.
        LocalDateTime verifyTime = LocalDateTime.now();
        // Fetched once per page; condition terms missing from this map fall back to their raw code
        // in messages.
        Map<String, String> sceneMap = udcProvider.getValueMapByUdcCode("cloudt-system", "WARNING_CONDITION");

        // Recipients are resolved lazily, on the first document of a page that meets the
        // conditions, and reused for the rest of that page only.
        List<MsgRecipientUserDTO> noticeUserList = null;
        for (SysWarningValidateParam sysWarningValidateParam : respList) {
            // A blank message means the warning conditions were not met, so the document is
            // recorded as passing.
            String validateFailMsg = validateWarningParam(sceneCondList, sysWarningValidateParam, sceneMap);
            if (StrUtil.isBlank(validateFailMsg)) {
                successRecords.add(buildRecordDetailDO(sysWarningValidateParam, null, verifyTime));
                continue;
            }

            if (noticeUserList == null) {
                noticeUserList = getUserIdsByWarningRule(rule);
            }
            logger.info("推送校验失败信息：{}, {}", JSONUtil.toJsonString(noticeUserList), validateFailMsg);
            SysWarningRecordDetailDO detailDO = buildRecordDetailDO(sysWarningValidateParam, validateFailMsg, verifyTime);
            // The id is assigned now because saveRecordNotice uses it as the masId of every notice
            // for this document.
            detailDO.setId(IdFactory.generateLong());
            failRecords.add(detailDO);

            // 发送通知
            if (CollUtil.isEmpty(noticeUserList)) {
                logger.info("没有需要推送的用户");
                continue;
            }
            // A send failure is logged and does not stop the page; the detail then keeps
            // noticed=false.
            try {
                boolean noticed = saveRecordNotice(rule, detailDO, noticeDoList, noticeUserList, validateFailMsg);
                detailDO.setNoticed(noticed);
            } catch (Exception e) {
                logger.error("发送通知异常：{}", detailDO.getId(), e);
            }
        }
    }

    /**
     * 解析规则中的用户
     * @param sysWarningRuleDO 预警规则
     * @return 返回用户信息
     */
    private List<MsgRecipientUserDTO> getUserIdsByWarningRule(SysWarningRuleDO sysWarningRuleDO) {
        // A set keeps a user who is found both through a role and through the direct id list from
        // being notified twice.
        Set<Long> userIds = new HashSet<>();
        // 指定角色
        String recvRoleCodes = sysWarningRuleDO.getRecvRoleCodes();
        if (StrUtil.isNotBlank(recvRoleCodes)) {
            // Role codes are split on commas without trimming, so spaces become part of a code.
            Set<String> roleCodes = Arrays.stream(recvRoleCodes.split(",")).collect(Collectors.toSet());
            // The returned map's values are collections of user ids; they are flattened into one
            // set.
            userIds.addAll(userRoleRepoProc.getUserIdByRoleCodes(roleCodes).values().stream()
                    .flatMap(Collection::stream).collect(Collectors.toSet()));
        }
        // 指定用户
        String recvUserIds = sysWarningRuleDO.getRecvUserIds();
        if (StrUtil.isNotBlank(recvUserIds)) {
            // Blank entries are skipped, the rest are trimmed, and non-numeric ones are logged and
            // ignored. For example, "12, ,abc,12" yields {12}.
            Arrays.stream(recvUserIds.split(","))
                    .filter(CharSequenceUtil::isNotBlank)
                    .forEach(userId -> {
                        try {
                            userIds.add(Long.valueOf(userId.trim()));
                        } catch (NumberFormatException e) {
                            logger.warn("无效的用户ID: {}", userId);
                        }
                    });
        }

        // Returning early avoids a name query when neither roles nor user ids produced anyone.
        if (userIds.isEmpty()) {
            return Collections.emptyList();
        }
        // 查询用户名称
        List<IdNameParam> userList = userQueryService.queryUserName(userIds).computeData();
        // If a user id appears twice in the name result, the first name is kept.
        Map<Long, String> userMap = CollUtil.isEmpty(userList) ? Collections.emptyMap() :
                userList.stream().collect(Collectors.toMap(IdNameParam::getId, IdNameParam::getName, (t1, t2) -> t1));

        // 只采用用户名称存在的用户
        return userIds.stream()
                .filter(userMap::containsKey)
                .map(userId -> MsgRecipientUserDTO.builder().userId(userId).userName(userMap.get(userId)).build())
                .collect(Collectors.toList());
    }

    /**
     * 构建校验明细记录
     * @param validateParam 校验参数
     * @param failReason 校验失败原因
     * @param verifyTime 校验时间
     * @return 校验明细记录
     */
    private SysWarningRecordDetailDO buildRecordDetailDO(SysWarningValidateParam validateParam, String failReason, LocalDateTime verifyTime) {
        SysWarningRecordDetailDO recordDetailDO = new SysWarningRecordDetailDO();
        recordDetailDO.setDocId(validateParam.getDocId());
        recordDetailDO.setDocCode(validateParam.getDocCode());
        recordDetailDO.setDocName(validateParam.getDocName());
        // The condition term values returned by the client are stored as JSON so the detail shows
        // what was evaluated.
        recordDetailDO.setDocParams(JSONUtil.toJsonString(validateParam.getCondTermValues()));
        // verifyPass is true exactly when there is no fail reason, which separates passing details
        // from failed ones.
        recordDetailDO.setVerifyPass(StrUtil.isBlank(failReason));
        recordDetailDO.setVerifyTime(verifyTime);
        recordDetailDO.setNoticed(false);
        recordDetailDO.setFailReason(failReason);
        return recordDetailDO;
    }

    /**
     * 保存预警通知
     * @param rule 预警规则
     * @param recordDetailDO 预警发现记录
     * @param noticeDoList 通知列表
     * @param userList 用户列表
     * @param validateFailMsg 校验失败提示
     * @return 是否通知成功
     */
    private boolean saveRecordNotice(SysWarningRuleDO rule, SysWarningRecordDetailDO recordDetailDO,
                                     List<SysWarningRecordNoticeDO> noticeDoList, List<MsgRecipientUserDTO> userList,
                                     String validateFailMsg) {

        // 构建消息模板发送参数
        TemplateEmployeeSendParamDTO paramDTO = TemplateEmployeeSendParamDTO.builder()
                .templateCode(rule.getNoticeTmplCode())
                .sendTypesFilter(StrUtil.isBlank(rule.getSendTypes()) ? null :
                        Arrays.stream(rule.getSendTypes().split(",")).map(MsgSendTypeEnum::parse).filter(Objects::nonNull).toList())
                .recipientUserList(userList)
                .titleReplaceMap(Map.of("msg", "["+rule.getRuleCode()+"]预警消息:" + recordDetailDO.getDocCode() + "-" + recordDetailDO.getDocName()))
                .contentReplaceMap(Map.of("msg", validateFailMsg))
                .build();

        // In the parameters above, sendTypes is split on commas and parsed with
        // MsgSendTypeEnum.parse, unknown entries are dropped, and a blank value means no filter.
        // The title "msg" placeholder becomes "[ruleCode]预警消息:docCode-docName", and the content
        // "msg" becomes the validation message.
        LocalDateTime sendTime = LocalDateTime.now();
        // sent means the send call reported success and returned a batch id; it does not yet say
        // whether any user received the message.
        boolean sent = false;
        String sentFailMsg = null;
        String msgBatchId = null;
        Map<String, String> sentResultMap = new HashMap<>();
        try {
            // 远程调用消息发送
            ApiResult<String> sendApResult = sysMsgTemplateSendRpcService.msgTemplateEmployeeSend(paramDTO);
            logger.info("发送结果：{}, {}", recordDetailDO.getId(), JSONUtil.toJsonString(sendApResult));

            // The returned data is treated as the batch id of the messages just sent.
            if (sendApResult.isSuccess() && StrUtil.isNotBlank(sendApResult.getData())) {
                sent = true;
                msgBatchId = sendApResult.getData();

                // 查询消息记录明细的通道发送结果
                Map<String, Map<String, String>> sysSentResultMap = sysMsgSendRecordDtlRepoProc.querySentResultByBatchId(sendApResult.getData());
                // Keys are user ids as strings, matching the lookup below. An empty result for any
                // channel counts as success (""); otherwise the first channel's message becomes
                // the reason. For example, {mail:"", sms:"timeout"} gives "" and {sms:"timeout"}
                // gives "timeout".
                for (Map.Entry<String, Map<String, String>> entry : sysSentResultMap.entrySet()) {
                    // 用户下有一个通道的结果为空，则认为用户消息发送成功
                    boolean userSentResult = entry.getValue().values().stream().anyMatch(CharSequenceUtil::isBlank);
                    sentResultMap.put(entry.getKey(), userSentResult ? "" : entry.getValue().values().stream().toList().get(0));
                }
                logger.info("发送结果：{}, {}", recordDetailDO.getId(), JSONUtil.toJsonString(sentResultMap));
            } else {
                // The call returned but failed or gave no batch id, so every recipient gets the
                // API message as the reason.
                sentFailMsg = sendApResult.getMsg();
            }
        } catch (Exception e) {
            logger.error("发送消息异常：", e);
            sentFailMsg = e.getMessage();
        }
        // The return value is true if at least one recipient's notice counts as sent.
        boolean sentSuccess = false;
        for (MsgRecipientUserDTO user : userList) {
            SysWarningRecordNoticeDO noticeDO = new SysWarningRecordNoticeDO();
            noticeDO.setMasId(recordDetailDO.getId());
            noticeDO.setNoticeUserId(user.getUserId());
            noticeDO.setNoticeUserName(user.getUserName());
            noticeDO.setNoticeTmplCode(rule.getNoticeTmplCode());
            noticeDO.setNoticeChannels(rule.getSendTypes());
            noticeDO.setMsgBatchId(msgBatchId);
            if (sent) {
                // A user missing from sentResultMap gets a null reason and is therefore marked as
                // sent.
                noticeDO.setSendFailReason(sentResultMap.get(String.valueOf(user.getUserId())));
                noticeDO.setNoticeSent(StrUtil.isBlank(noticeDO.getSendFailReason()));
                if (!sentSuccess) {
                    sentSuccess = noticeDO.getNoticeSent();
                }
            } else {
                // When the send did not go through, every recipient gets the same failure reason
                // and noticeSent=false.
                noticeDO.setNoticeSent(false);
                noticeDO.setSendFailReason(sentFailMsg);
            }
            noticeDO.setSentTime(sendTime);
            noticeDO.setNoticeContent(validateFailMsg);
            // The validation message is stored both as content and as failReason, so each notice
            // shows why the warning fired.
            noticeDO.setFailReason(validateFailMsg);
            noticeDO.setReaded(false);
            noticeDoList.add(noticeDO);
        }
        return sentSuccess;
    }

    /**
     * 解析校验预警参数
     * @param sceneCondList 场景条件明细
     * @param validateParam 校验结果
     * @return 错误提示信息
     */
    private String validateWarningParam(List<SysWarningSceneCondDO> sceneCondList,
                                        SysWarningValidateParam validateParam, Map<String, String> sceneTermMap) {
        // These throws are not caught in validateWarningResultParam; they propagate to executeRule
        // and stop the paging.
        if (CollUtil.isEmpty(sceneCondList)) {
            throw new BusinessException("规则的明细条件为空");
        }
        if (validateParam == null || CollUtil.isEmpty(validateParam.getCondTermValues())) {
            throw new BusinessException("业务校验返回结果为空");
        }

        // result stays null until the first condition, so the first condition's relation is
        // ignored. Later ones combine left to right with no precedence: A=true, then AND B=false,
        // then OR C=true gives (true && false) || true = true.
        Boolean result = null;
        List<String> msgList = new ArrayList<>();
        for (SysWarningSceneCondDO sceneCondDO : sceneCondList) {
            // A term the client did not return gives a null targetValue, which calc treats as
            // blank.
            SysWarningParam targetValue = validateParam.getCondTermValues().get(sceneCondDO.getCondTerm());

            // An unparseable value list throws, with the raw JSON in the message.
            List<String> valueList = JSONUtil.json2Obj(sceneCondDO.getValueListJson(),
                    new TypeReference<List<String>>() {}, true,
                    () -> "解析规则值异常：" + sceneCondDO.getValueListJson());
            SysWarningOprEnum oprEnum = SysWarningOprEnum.getByValue(sceneCondDO.getOprValue());
            org.springframework.util.Assert.notNull(oprEnum, "不支持的规则条件：" + sceneCondDO.getOprValue());

            SysWarningRelEnum relEnum = SysWarningRelEnum.getByValue(sceneCondDO.getRelValue());
            Assert.notNull(relEnum, "不支持的规则关联：{}", sceneCondDO.getRelValue());

            boolean validateResult = calc(valueList, oprEnum, targetValue, sceneCondDO.getValueType());
            // A message is collected for each condition that holds, even if the combined result
            // ends up false.
            if (validateResult) {
                msgList.add(String.format("满足条件项【%s】%s【%s】",
                        sceneTermMap.getOrDefault(sceneCondDO.getCondTerm(), sceneCondDO.getCondTerm()),
                        oprEnum.getDescription(),
                        String.join(",", valueList)));
            }

            if (result == null) {
                result = validateResult;
            } else {
                result = relEnum == SysWarningRelEnum.AND ? (result && validateResult) : (result || validateResult);
            }
        }

        logger.info("校验结果：{}, {}, {}", JSONUtil.toJsonStringIgnoreNull(sceneCondList),
                JSONUtil.toJsonStringIgnoreNull(validateParam), result);
        // A true result returns the client's own message if it has one, or else the collected
        // messages joined with "; ". Otherwise null is returned, which the caller treats as
        // passing.
        if (Boolean.TRUE.equals(result)) {
            if (StrUtil.isNotBlank(validateParam.getMsg())) {
                return validateParam.getMsg();
            } else {
                return String.join("; ", msgList);
            }
        }

        return null;
    }

    /**
     * 计算结果
     *
     * @param valueList   规则值
     * @param opr         操作逻辑
     * @param targetValue 目标值
     * @param valueType   值类型，1：业务参数校验结果
     * @return 计算结果
     */
    private boolean calc(List<String> valueList, SysWarningOprEnum opr, SysWarningParam targetValue, String valueType) {
        // Value type "1" ignores the operator and rule values and reads the client's own verdict:
        // only a paramValue of "true" (any case) holds.
        if ("1".equals(valueType)) {
            // 直接获取业务校验结果
            return targetValue != null && "true".equalsIgnoreCase(targetValue.getParamValue());
        }

        // compare returns the target compared with the rule value, so GT means target > rule. For
        // example, rule ["10"] and INTEGER target "12" gives 1, so GT holds.
        return switch (opr) {
            case EQ -> {
                // EQ is true when both sides are blank. When only the target is blank,
                // isBlank(valueList) is already false here, so the result is false.
                if (this.isBlank(valueList)) {
                    yield this.isBlank(targetValue);
                } else if (this.isBlank(targetValue)) {
                    yield this.isBlank(valueList);
                }
                yield compare(valueList, targetValue) == 0;
            }
            // NE negates EQ's blank handling: it is true when exactly one side is blank and false
            // when both are.
            case NE -> {
                if (this.isBlank(valueList)) {
                    yield !this.isBlank(targetValue);
                } else if (this.isBlank(targetValue)) {
                    yield !this.isBlank(valueList);
                }
                yield compare(valueList, targetValue) != 0;
            }
            case GT -> {
                // GT, LT and BETWEEN count as met whenever either side is blank, unlike GE and LE,
                // which need both sides blank.
                if (this.isBlank(valueList)) {
                    // 预警条件为空时满足条件
                    yield true;
                } else if (this.isBlank(targetValue)) {
                    // 目标值为空时也符合条件
                    yield true;
                }
                yield compare(valueList, targetValue) > 0;
            }
            case GE -> {
                if (this.isBlank(valueList)) {
                    yield this.isBlank(targetValue);
                } else if (this.isBlank(targetValue)) {
                    yield this.isBlank(valueList);
                }
                yield compare(valueList, targetValue) >= 0;
            }
            case LT -> {
                if (this.isBlank(valueList)) {
                    // 预警条件为空时满足条件
                    yield true;
                } else if (this.isBlank(targetValue)) {
                    // 目标值为空时也符合条件
                    yield true;
                }
                yield compare(valueList, targetValue) < 0;
            }
            case LE -> {
                if (this.isBlank(valueList)) {
                    yield this.isBlank(targetValue);
                } else if (this.isBlank(targetValue)) {
                    yield this.isBlank(valueList);
                }
                yield compare(valueList, targetValue) <= 0;
            }
            // CONTAINS is an exact string match of paramValue against the rule values, with no
            // type conversion.
            case CONTAINS -> contains(valueList, targetValue);
            // Because this negates contains, a blank rule and a blank target together give false.
            case NOT_CONTAINS -> !contains(valueList, targetValue);
            case BETWEEN -> {
                if (this.isBlank(valueList)) {
                    // 预警条件为空时满足条件
                    yield true;
                } else if (this.isBlank(targetValue)) {
                    // 目标值为空时也符合条件
                    yield true;
                }
                // BETWEEN is inclusive and reads only the first two values. Rule ["5","10"] with
                // target 7 gives compare(["5"],7)=1 >= 0 and compare(["10"],7)=-1 <= 0, so it
                // holds.
                Assert.isTrue(valueList.size() >= 2, "规则中使用区间时参数不能少于2个");
                yield compare(List.of(valueList.get(0)), targetValue) >= 0 &&
                        compare(List.of(valueList.get(1)), targetValue) <= 0;
            }
            // Any other operator counts as met.
            default -> true;
        };
    }

    /**
     * 判断业务参数是否为空
     *
     * @param param 业务参数
     * @return 是否为空
     */
    private boolean isBlank(SysWarningParam param) {
        // Blankness is judged on the whole object's toString, not on paramValue alone.
        return param == null || StrUtil.isBlank(param.toString());
    }

    private boolean isBlank(List<String> valueList) {
        // Only the first element is checked, so ["", "5"] counts as blank and [] does too.
        return CollUtil.isEmpty(valueList) || StrUtil.isBlank(valueList.get(0));
    }

    /**
     * 比较业务参数值与规则值
     *
     * @param valueList   规则值
     * @param targetValue 业务参数
     */
    private int compare(List<String> valueList, SysWarningParam targetValue) {
        // Callers check blankness first, so these assertions only fire if that order is broken.
        Assert.isFalse(this.isBlank(valueList), "规则值为空");
        Assert.isFalse(this.isBlank(targetValue), "业务参数值为空");

        // A null type falls back to STRING, which compares text, so "9" vs "10" gives a positive
        // result.
        SysWarningParam.ParamType paramType = ObjUtil.defaultIfNull(targetValue.getParamType(), SysWarningParam.ParamType.STRING);
        return switch (paramType) {
            case STRING -> {
                yield targetValue.getParamValue().compareTo(valueList.get(0));
            }
            case INTEGER -> {
                // Numeric types parse both sides; a non-numeric value throws and ends the paging
                // through executeRule's catch.
                yield Integer.compare(Integer.parseInt(targetValue.getParamValue()), Integer.parseInt(valueList.get(0)));
            }
            case LONG -> {
                yield Long.compare(Long.parseLong(targetValue.getParamValue()), Long.parseLong(valueList.get(0)));
            }
            case BIG_DECIMAL -> {
                yield new BigDecimal(targetValue.getParamValue()).compareTo(new BigDecimal(valueList.get(0)));
            }
            case BOOLEAN -> Boolean.compare(Boolean.parseBoolean(targetValue.getParamValue()), Boolean.parseBoolean(valueList.get(0)));
            case LOCAL_DATETIME -> {
                // The target value uses its own formatter when one is given, while the rule value
                // is always parsed with the fixed default pattern.
                yield LocalDateTime.parse(targetValue.getParamValue(), DateTimeFormatter.ofPattern(
                        StrUtil.blankToDefault(targetValue.getFormatter(), "yyyy-MM-dd HH:mm:ss"))).compareTo(
                        LocalDateTime.parse(valueList.get(0), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            }
            case LOCAL_DATE -> {
                yield LocalDate.parse(targetValue.getParamValue(), DateTimeFormatter.ofPattern(
                        StrUtil.blankToDefault(targetValue.getFormatter(), "yyyy-MM-dd"))).compareTo(
                        LocalDate.parse(valueList.get(0), DateTimeFormatter.ofPattern("yyyy-MM-dd")));
            }
            // Types with no branch here throw, which also ends the paging.
            default -> throw new BusinessException("不支持的参数类型：" + paramType);
        };
    }

    /**
     * 判断数据是不是包含
     *
     * @param valueList   包含的列表
     * @param targetValue 目标值
     */
    private boolean contains(List<String> valueList, SysWarningParam targetValue) {
        if (this.isBlank(valueList)) {
            // 预警条件为空时，目标值也为空才满足条件
            return this.isBlank(targetValue);
        } else if (this.isBlank(targetValue)) {
            // 目标值为空时不符合条件
            return false;
        }

        // Checks membership of paramValue in all rule values, not just the first.
        return valueList.contains(targetValue.getParamValue());
    }

    /**
     * 构建执行参数
     * @param rule 预警规则对象
     * @param sceneCondList 条件明细
     * @return 执行参数
     */
    private SysWarningQueryParam buildExecuteParams(SysWarningRuleDO rule, List<SysWarningSceneCondDO> sceneCondList) {
        SysWarningQueryParam queryParam = new SysWarningQueryParam();
        queryParam.setRuleCode(rule.getRuleCode());
        queryParam.setRuleName(rule.getRuleName());
        queryParam.setScene(rule.getScene());

        // Value types and condition terms are sent as parallel lists in condition order.
        queryParam.setValueTypeList(sceneCondList.stream()
                .map(SysWarningSceneCondDO::getValueType)
                .collect(Collectors.toList()));
        queryParam.setCondTerms(sceneCondList.stream()
                .map(SysWarningSceneCondDO::getCondTerm)
                .collect(Collectors.toList()));

        // Paging starts at page 1 with 100 rows per page; executeRule increments pageNo after each
        // non-empty page.
        queryParam.setPageNo(1);
        queryParam.setPageSize(100);

        return queryParam;
    }

    /**
     * 支持本地执行返回就本地，否则返回null
     * @param belongApp 所属客户端
     * @return 客户端名称或者null
     */
    private String supportLocal(String belongApp) {
        Assert.notBlank(belongApp, "未发现预警规则的执行客户端");

        // Entries are compared exactly without trimming, so "a, b" only matches "a" and " b".
        for (String s : belongApp.split(",")) {
            if (CloudtContextHolder.getAppCode().equals(s)) {
                return s;
            }
        }
        return null;
    }

    /**
     * 从所属客户端中选择一个发送请求
     * @param belongApp 所属客户端
     * @return 选中的客户端
     */
    private String chooseClient(String belongApp) {
        Assert.notBlank(belongApp, "未发现预警规则的执行客户端");

        // 获取到所有的实例客户端，取第一个
        List<String> appList = Arrays.stream(belongApp.split(",")).toList();

        // 获取所有的在线客户端
        Map<String, String> appMap = DynamicClientHelper.lookupService(appList);
        // An empty lookup result throws here; executeRule saves that message as the fail reason.
        Assert.notEmpty(appMap, "不存在在线的执行客户端：{}", belongApp);

        // The first entry's value is returned, so which client is chosen depends on the iteration
        // order of the returned map.
        for (Map.Entry<String, String> entry : appMap.entrySet()) {
            return entry.getValue();
        }
        return null;
    }

    /**
     * 判断是不是免打扰时间
     *
     * @param rule 预警规则
     * @param targetTime 目标时间
     * @return boolean, true，免打扰； false，不免打扰
     */
    private boolean isNoDisturb(SysWarningRuleDO rule, LocalDateTime targetTime) {
        // A null answer means the holiday calendar has no data for this date, so the rule is never
        // suppressed then.
        Boolean isHoliday = holidayQueryManager.isHoliday(targetTime.toLocalDate());
        if (isHoliday == null) {
            logger.warn("节假日未配置：{}", targetTime.getYear());
            return false;
        } else if (Boolean.TRUE.equals(rule.getExcludedHolidays()) && isHoliday) {
            // 排除了节假日，如果是节假日就不需要执行
            logger.info("节假日免打扰");
            // The holiday exclusion applies only on holidays; the workday window check below
            // applies only on non-holidays.
            return true;
        }

        // 免打扰时间：工作日的指定时间不触发
        if (Boolean.TRUE.equals(rule.getExcludedWorkday()) && !isHoliday) {
            // On a workday with exclusion enabled, only times inside the configured start–end
            // range are suppressed.
            if (DatetimeUtil.isInRange(targetTime.toLocalTime(), rule.getWorkdayStartTime(), rule.getWorkdayEndTime())) {
                logger.info("工作日免打扰：{}, {}", rule.getWorkdayStartTime(), rule.getWorkdayEndTime());
                return true;
            }
        }

        return false;
    }
}
