/*
 * Records third-party API call logs and drives automatic and manual retries of failed RESTful
 * calls. Saving a log also upserts a per-business success row; a failed call that asks for retry
 * either gets a retry scheduled or is marked as not retryable, and every failure raises an
 * asynchronous alert. Each retry is a child log row whose originalId points to the original. Each
 * original also has one retry row holding a retry count, a next send time and an audit version.
 * That version goes to the retry scheduler and is checked again in trySend, so tasks queued before
 * a later retry are refused. Result callbacks write to both child and original logs and, on
 * failure, add a further retry, which bumps the count and the version.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.context.CloudtContextProperties;
import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.common.common.CloudtContextHolder;
import com.dradanex.boot.util.DatetimeUtil;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.boot.util.ObjUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.config.SystemProperties;
import com.dradanex.cloudt.system.convert.ThirdApiLogConvert;
import com.dradanex.cloudt.system.dto.ThirdApiLogDTO;
import com.dradanex.cloudt.system.dto.ThirdApiRetryParamDTO;
import com.dradanex.cloudt.system.model.entity.SysThirdApiBusinessDO;
import com.dradanex.cloudt.system.model.entity.SysThirdApiLogDO;
import com.dradanex.cloudt.system.model.entity.SysThirdApiRetryDO;
import com.dradanex.cloudt.system.model.vo.resp.extend.ThirdApiLogPageRespVO;
import com.dradanex.cloudt.system.model.vo.save.extend.ThirdApiLogSaveVO;
import com.dradanex.cloudt.system.service.SysAlertService;
import com.dradanex.cloudt.system.service.ThirdApiRetrySupportService;
import com.dradanex.cloudt.system.service.repo.ThirdApiBusinessRepoProc;
import com.dradanex.cloudt.system.service.repo.ThirdApiLogRepoProc;
import com.dradanex.cloudt.system.service.repo.ThirdApiRetryRepoProc;

import com.fasterxml.jackson.core.type.TypeReference;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 实现与重试逻辑相关的功能
 */
@Service
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class ThirdApiLogRetrySupportServiceImpl extends BaseServiceImpl implements ThirdApiRetrySupportService {

    private static final Logger log = LoggerFactory.getLogger(ThirdApiLogRetrySupportServiceImpl.class);

    /**
     * Holds both original log rows and their retry children, which are linked by originalId.
     */
    @Autowired
    private ThirdApiLogRepoProc repoProc;

    /**
     * Holds one retry row per original log, keyed by the original's ID.
     */
    @Autowired
    private ThirdApiRetryRepoProc retryRepoProc;

    /**
     * Holds the latest success flag per business type and business key pair.
     */
    @Autowired
    private ThirdApiBusinessRepoProc businessRepoProc;

    @Autowired
    private SystemProperties systemProperties;

    @Autowired
    private CloudtContextProperties contextProperties;

    /**
     * Optional injection, so Spring leaves this field null when no such bean exists; the code uses
     * it to register retry tasks, compute next retry times and run manual retries.
     */
    @Autowired(required = false)
    private ThirdApiRetry thirdApiRetry;

    /**
     * Runs retry registration and manual retries off the calling thread.
     */
    @Autowired
    private TaskExecutor taskExecutor;

    @Autowired
    private SysAlertService alertService;

    /**
     * Persists a new log, then its business row, then the retry decision, then an alert. It
     * returns the generated log ID even when the call itself failed.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveLog(ThirdApiLogDTO logDTO) {
        // 初始化保存的数据 并保存
        SysThirdApiLogDO logDO = dto2Do(logDTO);
        // Saved first because saveBusinessInfo reads the tenant, and addRetry uses the generated
        // ID as the child's originalId and as the retry row's recordLogId.
        repoProc.save(logDO);

        // 保存业务信息
        saveBusinessInfo(logDO);

        // dto2Do defaults respSuccess and needRetry to false, so unboxing here cannot hit null;
        // restful must be exactly TRUE, so a null value means no retry.
        if (!logDO.getRespSuccess() && logDO.getNeedRetry() && Boolean.TRUE.equals(logDO.getRestful())) {
            if (Boolean.TRUE.equals(systemProperties.getThirdApiLog().getEnabledRetry())) {
                addRetry(logDO);
            } else {
                // With auto retry disabled, no child or retry row is created; only the reason is
                // recorded on this log.
                repoProc.updateRetryFailResult(logDO.getId(), "未启用自动重试");
            }
        }

        if (!logDO.getRespSuccess()) {
            // The alert text prefers the response failure message and uses the request failure
            // message when the first is blank.
            sendAlert(logDO, CharSequenceUtil.blankToDefault(logDO.getRespFailMsg(), logDO.getReqFailMsg()));
        }

        return ApiResult.ok(logDO.getId());
    }

    /**
     * Stores edited request parameters as retry JSON on the original log and, when retrySend is
     * true, also starts a manual retry with them.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> saveLog(final ThirdApiLogSaveVO saveVO, boolean retrySend) {
        Assert.notNull(saveVO.getId(), "ID为空");

        // 获取原始记录
        SysThirdApiLogDO original = repoProc.get(saveVO.getId());
        // Resolves a child to its original in one hop, so passing either a retry log ID or an
        // original ID edits the same original row.
        if (original != null && original.getOriginalId() != null) {
            original = repoProc.get(original.getOriginalId());
        }
        // Checked after resolution, so a missing given row and a missing original both fail here.
        Assert.notNull(original, "修改的数据不存在");

        ThirdApiRetryParamDTO retryParamDTO = new ThirdApiRetryParamDTO();
        retryParamDTO.setServerAddr(saveVO.getServerAddr());
        retryParamDTO.setUri(saveVO.getUri());
        retryParamDTO.setReqMethod(saveVO.getReqMethod());
        // Query params and headers must be JSON objects of name to value array, as the detail gives
        // them; otherwise the given message is raised and the transaction rolls back.
        retryParamDTO.setReqQueryParams(JSONUtil.json2Obj(saveVO.getReqQueryParamsJson(), new TypeReference<Map<String, String[]>>() {
        }, true, () -> "查询参数格式不正确，请使用JSON格式"));
        retryParamDTO.setReqBody(saveVO.getReqBody());
        retryParamDTO.setReqHeaders(JSONUtil.json2Obj(saveVO.getReqHeadersJson(), new TypeReference<Map<String, String[]>>() {
        }, true, () -> "请求头格式不正确，请使用JSON格式"));

        // 更新请求的信息
        original.setRetryParamJson(super.obj2Json(retryParamDTO));
        // Persisted before manualSaveAndRetry, which copies this updated retryParamJson onto the
        // new child log.
        repoProc.save(original);

        // 手动重试
        if (retrySend) {
            manualSaveAndRetry(saveVO, original);
        }

        // Returns the ID that was passed in, which may be a child's ID rather than the original's.
        return ApiResult.ok(saveVO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> trySend(Long id, Integer version) {
        Long originalId = repoProc.getOriginalLogId(id);
        // When no original can be resolved, the send is refused with an OK result rather than
        // reported as an error.
        if (originalId == null) {
            log.info("未查询到原始记录：{}", id);
            return ApiResult.ok(false);
        }
        // A null version, for example after deleteRetry removed the retry row, makes canSend
        // false.
        Integer retryVersion = retryRepoProc.getVersionByLastLogId(originalId);
        // 当前版本不一致时，则放弃重试
        final boolean canSend = retryVersion != null && retryVersion.intValue() == ObjectUtil.defaultIfNull(version, 0).intValue();

        if (canSend) {
            // 更新reqTime
            repoProc.updateReqTime(id, LocalDateTime.now());
        }

        return ApiResult.ok(canSend);
    }

    /**
     * Stops further retries for a log: removes the original's retry row, deletes the given log row
     * and stores the reason on the original.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> deleteRetry(Long id, String reason) {
        Long originalId = repoProc.getOriginalLogId(id);
        if (originalId == null) {
            log.error("未查询到原始记录：{}", id);
            return ApiResult.fail("未查询到原始记录");
        }
        // With the retry row gone, later trySend calls find no version and refuse to send.
        retryRepoProc.deleteByLogId(originalId);

        // 删除
        repoProc.delete(id);

        // 更新原始记录
        repoProc.updateRetryFailResult(originalId, reason);

        return ApiResult.ok(true);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateRetryResult(Long id, boolean success, String reason) {
        if (id == null) {
            log.error("更新重试结果失败，ID为空");
            return ApiResult.fail("ID为空");
        }

        if (success) {
            return ApiResult.ok(true);
        }

        // 更新重试记录
        repoProc.updateReqResult(id, success, reason);

        // 自动重试次数更新到原记录
        Long originalLogId = repoProc.getOriginalLogId(id);
        if (originalLogId == null) {
            // When no original is resolved, the given log is treated as its own original.
            originalLogId = id;
        }
        // 更新原始记录
        repoProc.updateRetryTimes(originalLogId);

        // 自动重试
        addRetry(repoProc.get(originalLogId));

        // 发送预警
        sendAlert(repoProc.get(id), reason);

        return ApiResult.ok(true);

    }

    /**
     * 更新接收的结果
     *
     * @param id         记录ID
     * @param manual     是否手动重试
     * @param success    重试结果是否成功
     * @param reason     结果原因
     * @param respBody   返回体
     * @return 返回是否成功
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Boolean> updateRetryRespResult(Long id, boolean manual, boolean success, String reason, String respBody) {
        SysThirdApiLogDO apiLog = repoProc.get(id);
        // A missing log is reported as a failure and nothing else is written.
        if (apiLog == null) {
            return ApiResult.fail("记录不存在");
        }

        Long originalId = apiLog.getOriginalId();

        if (success) {
            // Only child logs have an originalId; deleting the retry row stops pending tasks,
            // which then fail the trySend version check.
            if (originalId != null) {
                // 重试成功了，需要停止再进行重试
                retryRepoProc.deleteByLogId(originalId);
            }

            // 请求成功的话，更新正确的字段
            if (CharSequenceUtil.isAllNotBlank(apiLog.getBusinessType(), apiLog.getBusinessKey())) {
                // Only success sets the business flag here; a failed response leaves it unchanged.
                businessRepoProc.updateSuccess(
                        apiLog.getBusinessType(), apiLog.getBusinessKey(), true);
            }
        }

        // 业务接口返回false表示服务端未对接成功
        repoProc.updateRespResult(id, success, reason, respBody);
        // When the given log is itself an original, only one row is updated.
        if (originalId != null) {
            // 更新原始日志记录
            repoProc.updateRespResult(originalId, success, reason, respBody);
        }

        // 服务端接收失败，且不是手动重试时，需要继续执行自动重试
        if (!success && !manual && originalId != null) {
            // Example: manual=false, success=false on a child adds another retry. With
            // manual=true, both rows are marked failed and alerted, but no new retry is added.
            addRetry(repoProc.get(originalId));
        }

        // 发送预警
        if (!success) {
            // Alerts are sent for manual and automatic failures alike.
            sendAlert(apiLog, reason);
        }

        return ApiResult.ok(true);
    }

    /**
     * 转为业务名称
     */
    private String convertBusinessTypeName(String businessType) {
        // Blank input gives null. Otherwise the input is matched against each configured entry's
        // code or name and the configured name is returned; an unmatched value is returned
        // unchanged.
        if (CharSequenceUtil.isBlank(businessType)) {
            return null;
        }
        final List<CodeNameParam> types = systemProperties.getThirdApiLog().getBusinessTypes();
        for (CodeNameParam type : types) {
            if (businessType.equals(type.getCode()) || businessType.equals(type.getName())) {
                return type.getName();
            }
        }
        return businessType;
    }

    /**
     * 转换系统名称
     */
    private String convertSystemName(String thirdApp, boolean isSource) {
        if (CharSequenceUtil.isBlank(thirdApp)) {
            return null;
        }
        // isSource picks the source-system list for received calls and the target-system list for
        // outgoing ones; matching follows convertBusinessTypeName.
        final List<CodeNameParam> types =
                isSource ? systemProperties.getThirdApiLog().getSourceSystems() : systemProperties.getThirdApiLog().getTargetSystems();
        for (CodeNameParam type : types) {
            if (thirdApp.equals(type.getCode()) || thirdApp.equals(type.getName())) {
                return type.getName();
            }
        }
        return thirdApp;
    }

    /**
     * 转为页面上的返回值
     *
     * @param logDO 数据
     * @return 转换后的数据
     */
    private ThirdApiLogPageRespVO do2PageRespVO(SysThirdApiLogDO logDO) {
        ThirdApiLogPageRespVO respVO = new ThirdApiLogPageRespVO();
        respVO.setId(logDO.getId());
        respVO.setAppCode(logDO.getAppCode());

        // server=TRUE means this service received the call, so the third app is the source and
        // this service the target; otherwise, including null, the roles are reversed.
        if (Boolean.TRUE.equals(logDO.getServer())) {
            respVO.setSourceSystem(convertSystemName(logDO.getThirdApp(), true));
            respVO.setTargetSystem(this.currentServerName());
        } else {
            respVO.setSourceSystem(this.currentServerName());
            respVO.setTargetSystem(convertSystemName(logDO.getThirdApp(), false));
        }

        respVO.setServerAddr(logDO.getServerAddr());

        respVO.setBusinessType(convertBusinessTypeName(logDO.getBusinessType()));
        respVO.setBusinessKey(logDO.getBusinessKey());

        respVO.setUsername(logDO.getUsername());

        respVO.setUri(logDO.getUri());
        respVO.setReqMethod(logDO.getReqMethod());

        respVO.setReqTime(logDO.getReqTime());
        respVO.setRespTime(logDO.getRespTime());

        respVO.setRetryTimes(logDO.getRetryTimes());
        respVO.setRespSuccess(logDO.getRespSuccess());

        // 展示最新的失败原因
        respVO.setFailReason(CharSequenceUtil.blankToDefault(logDO.getRetryFailReason(),
                CharSequenceUtil.blankToDefault(logDO.getRespFailMsg(), logDO.getReqFailMsg())));
        return respVO;
    }

    /**
     * 返回当前服务名称
     */
    private String currentServerName() {
        // Falls back to a fixed default name when the configured server name is blank.
        return CharSequenceUtil.blankToDefault(contextProperties.getServerName(), "云时通");
    }

    /**
     * 保存业务信息
     *
     * @param logDO 数据
     */
    private void saveBusinessInfo(SysThirdApiLogDO logDO) {
        // dto2Do turns null type or key into an empty string, so logs without business data stop
        // here.
        if (CharSequenceUtil.hasBlank(logDO.getBusinessType(), logDO.getBusinessKey())) {
            return;
        }
        // 利用上次推送结果来对成功处理进行保存
        boolean success = Boolean.TRUE.equals(logDO.getRespSuccess());
        Long existsId = businessRepoProc.getId(logDO.getBusinessType(), logDO.getBusinessKey());
        // 不存在时，进行新增保存
        if (existsId == null) {
            SysThirdApiBusinessDO businessDO = new SysThirdApiBusinessDO();
            businessDO.setSysTenantId(logDO.getSysTenantId());
            businessDO.setBusinessType(logDO.getBusinessType());
            businessDO.setBusinessKey(logDO.getBusinessKey());
            businessDO.setSuccess(success);
            businessRepoProc.save(businessDO);
            return;
        }
        // 更新存在的数据
        businessRepoProc.updateSuccess(existsId, success);
    }

    /**
     * 添加重试日志
     *
     * @param originalLog 原始记录
     */
    private void addRetry(SysThirdApiLogDO originalLog) {
        // 添加一条重试的记录
        SysThirdApiLogDO retryLog = addRetryLog(originalLog);

        // 重试记录新增或更新
        SysThirdApiRetryDO retryInfo = upsertRetryRecord(retryLog);

        // 执行重试
        executeRetry(retryInfo, retryLog);
    }

    /**
     * 执行重试动作
     *
     * @param retryDO  重试记录
     * @param retryLog 重试日志
     */
    private void executeRetry(SysThirdApiRetryDO retryDO, SysThirdApiLogDO retryLog) {
        // The task ID is the child log's ID; the version, count and next send time come from the
        // retry row, and the version is the value trySend compares.
        ThirdApiRetry.RetryParam retryParam = new ThirdApiRetry.RetryParam();
        retryParam.setTaskId(retryLog.getId().toString());
        retryParam.setVersion(retryDO.getAuditDataVersion());
        retryParam.setRetryTimes(retryDO.getRetryTimes());
        retryParam.setRetryTime(retryDO.getSendTimeNext());

        // Registration runs on the task executor, so the caller does not wait for it.
        taskExecutor.execute(() -> thirdApiRetry.addRetryTask(retryParam));
    }

    /**
     * 添加重试记录
     *
     * @param logDO 日志信息
     */
    private SysThirdApiRetryDO upsertRetryRecord(SysThirdApiLogDO logDO) {
        // 找出真实对应的ID
        Long logId = ObjectUtil.defaultIfNull(logDO.getOriginalId(), logDO.getId());
        // 查询之前有没有添加
        SysThirdApiRetryDO retryDO = retryRepoProc.getByRecordLogId(logId);
        // Existing row: the new send time is the original's last request time, then the previous
        // next time, then now. The count and version both rise by one; for example, 2 and 2 become
        // 3 and 3, and the next time comes from the new send time with count 3.
        if (retryDO != null) {
            LocalDateTime lastReqTime = ObjectUtil.defaultIfNull(repoProc.getLastReqTime(logId), retryDO.getSendTimeNext());
            // 已添加过的情况
            retryDO.setRetryTimes(retryDO.getRetryTimes() + 1);
            retryDO.setSendTime(ObjectUtil.defaultIfNull(lastReqTime, LocalDateTime.now()));
            retryDO.setSendTimeNext(thirdApiRetry.generateNextRetryTime(retryDO.getSendTime(), retryDO.getRetryTimes()));
            // Raising the version makes trySend refuse tasks registered with the previous value.
            retryDO.setAuditDataVersion(retryDO.getAuditDataVersion() + 1);
            retryRepoProc.save(retryDO);
            // 返回
            return retryDO;
        } else {
            // New row: count and version start at 0, which matches trySend's default for a null
            // task version.
            retryDO = new SysThirdApiRetryDO();
            retryDO.setSysTenantId(logDO.getSysTenantId());
            // 回填到实际的记录上
            retryDO.setRecordLogId(logId);
            retryDO.setRetryTimes(0);
            // The passed log is a fresh child from addRetryLog, which sets no request time, so
            // this normally falls back to now.
            retryDO.setSendTime(ObjectUtil.defaultIfNull(logDO.getReqTime(), LocalDateTime.now()));
            retryDO.setSendTimeNext(thirdApiRetry.generateNextRetryTime(retryDO.getSendTime(), retryDO.getRetryTimes()));
            retryDO.setAuditDataVersion(0);
            retryRepoProc.save(retryDO);
            // 返回重试记录
            return retryDO;
        }
    }


    /**
     * 添加重试日志
     *
     * @param original 原始记录
     */
    private SysThirdApiLogDO addRetryLog(SysThirdApiLogDO original) {
        // Copies identity, business and request fields from the original, but not its request time
        // or response outcome.
        SysThirdApiLogDO logDO = new SysThirdApiLogDO();
        logDO.setSysTenantId(original.getSysTenantId());
        logDO.setAppCode(original.getAppCode());

        logDO.setRestful(original.getRestful());
        logDO.setServer(original.getServer());
        logDO.setServerAddr(original.getServerAddr());
        logDO.setThirdApp(original.getThirdApp());

        logDO.setBusinessType(original.getBusinessType());
        logDO.setBusinessKey(original.getBusinessKey());

        logDO.setClientId(original.getClientId());
        logDO.setUserId(original.getUserId());
        logDO.setUsername(original.getUsername());

        logDO.setUri(original.getUri());
        logDO.setReqMethod(original.getReqMethod());
        logDO.setReqQueryParamsJson(original.getReqQueryParamsJson());
        logDO.setReqBody(original.getReqBody());
        logDO.setReqHeadersJson(original.getReqHeadersJson());
        logDO.setReqSuccess(original.getReqSuccess());

        // Records this server's IP, not the original's.
        logDO.setReqIp(CloudtContextHolder.getServerIp());

        // 自动重试的记录仍需要重试
        logDO.setNeedRetry(true);
        logDO.setDetectedOperatorAuth(original.getDetectedOperatorAuth());

        // Marked as an automatic, not manual, retry with its own count at 0; the cumulative count
        // lives on the retry row.
        logDO.setRetryTimes(0);
        logDO.setRetried(true);
        logDO.setManualRetry(false);

        logDO.setOriginalId(original.getId());

        logDO.setRetryParamJson(original.getRetryParamJson());
        // Saved so the ID exists before it is linked on the original and used as the task ID.
        repoProc.save(logDO);

        // 更新原始记录ID
        repoProc.updateLastRetryLogId(original.getId(), logDO.getId());
        return logDO;
    }


    /**
     * 手动的重试方案，自动生成日志
     *
     * @param saveVO   请求参数修改的保存参数
     * @param original 原始保存的日志
     * @return 返回重试的记录
     */
    private SysThirdApiLogDO manualSaveAndRetry(final ThirdApiLogSaveVO saveVO, SysThirdApiLogDO original) {
        // Only RESTful originals can be retried. retried must be exactly FALSE, so a child, or a
        // row whose flag is null, is rejected.
        Assert.isTrue(Boolean.TRUE.equals(original.getRestful()), "仅Restful格式接口支持重试");
        Assert.isTrue(Boolean.FALSE.equals(original.getRetried()), "请编辑原纪录");

        // 生成一条新的日志记录
        SysThirdApiLogDO logDO = new SysThirdApiLogDO();
        logDO.setSysTenantId(original.getSysTenantId());
        logDO.setAppCode(original.getAppCode());

        logDO.setRestful(original.getRestful());
        logDO.setServer(original.getServer());
        // Address, URI, method, query parameters, body and headers come from the edited form, not
        // from the original.
        logDO.setServerAddr(saveVO.getServerAddr());
        logDO.setThirdApp(original.getThirdApp());

        logDO.setBusinessType(original.getBusinessType());
        logDO.setBusinessKey(original.getBusinessKey());

        logDO.setClientId(original.getClientId());

        // 利用当前用户信息
        GeneralUserDetails user = super.currentUser(true);
        // The operator who triggers the retry is recorded as the user.
        logDO.setUserId(user.getUserId());
        // Uses the user's display name and falls back to the login name when it is blank.
        logDO.setUsername(CharSequenceUtil.blankToDefault(user.getUser().getPrettyName(), user.getUsername()));

        // Hutool's Assert returns the checked value, so validation and assignment happen in one
        // step; a blank URI or null method throws.
        logDO.setUri(cn.hutool.core.lang.Assert.notBlank(saveVO.getUri(), "请求的接口地址为空"));
        logDO.setReqMethod(cn.hutool.core.lang.Assert.notNull(saveVO.getReqMethod(), "请求方式为空"));
        logDO.setReqQueryParamsJson(saveVO.getReqQueryParamsJson());
        logDO.setReqBody(saveVO.getReqBody());
        logDO.setReqHeadersJson(saveVO.getReqHeadersJson());
        // 手动重试时已变更，默认必定需要重试
        logDO.setReqSuccess(false);
        // Stamped now because the request is sent immediately.
        logDO.setReqTime(LocalDateTime.now());

        logDO.setReqIp(CloudtContextHolder.getServerIp());

        //手动重试时会立即重试，完成后请求方可以实时获取到最新结果，不再需要重试
        logDO.setNeedRetry(false);
        // The operator-auth detection flag is inherited from the original.
        logDO.setDetectedOperatorAuth(original.getDetectedOperatorAuth());

        // 重试属性
        logDO.setRetried(true);
        logDO.setManualRetry(true);
        logDO.setOriginalId(original.getId());

        logDO.setRetryParamJson(original.getRetryParamJson());

        // Saved before the async run so the executor sees a persisted row with an ID.
        repoProc.save(logDO);

        // 更新原始记录ID
        repoProc.updateLastRetryLogId(original.getId(), logDO.getId());

        // 立即进行重试
        CompletableFuture.runAsync(() -> thirdApiRetry.executeByManual(logDO), taskExecutor)
                .whenComplete((r, e) -> {
                    // Success here only means executeByManual returned without throwing.
                    if (e == null) {
                        log.warn("{}手动重试成功：", logDO.getId());
                        return;
                    }
                    // Only a thrown exception reports failure.
                    log.warn("{}手动重试失败：", logDO.getId(), e);
                    // 回调保存结果
                    try {
                        // Looks up the provider bean when the callback runs and reports failure
                        // for the child's ID. Errors are caught and logged because no caller waits
                        // on this thread.
                        SpringContextHolder.<ThirdApiRetryTaskProvider>getBean(ThirdApiRetryTaskProvider.class)
                                .updateRetryResult(logDO.getId().toString(), false, "重试失败，请检查请求参数");
                    } catch (Throwable ex) {
                        log.error("更新手动重试的结果异常：", ex);
                    }
                });

        // Returns the unsaved-result child log; its outcome arrives later through the callbacks.
        return logDO;
    }

    /**
     * Dto转Do实体
     *
     * @param dto 数据转
     * @return 返回实体
     */
    private SysThirdApiLogDO dto2Do(ThirdApiLogDTO dto) {
        // Null business key, type and third app become empty strings, so later blank checks and
        // equals calls never see null.
        SysThirdApiLogDO logDO = ThirdApiLogConvert.INSTANCE.dto2Do(dto);

        ObjUtil.ifNull(logDO.getBusinessKey(), "", logDO::setBusinessKey);
        ObjUtil.ifNull(logDO.getBusinessType(), "", logDO::setBusinessType);
        ObjUtil.ifNull(logDO.getThirdApp(), "", logDO::setThirdApp);

        // 处理默认值
        logDO.setSysTenantId(super.currentTenantId());

        // 初始化日志信息
        logDO.setServer(ObjectUtil.defaultIfNull(dto.getServer(), false));
        // Request time defaults to now; both success flags default to false.
        logDO.setReqTime(ObjectUtil.defaultIfNull(dto.getReqTime(), LocalDateTime.now()));
        logDO.setReqSuccess(ObjectUtil.defaultIfNull(dto.getReqSuccess(), false));
        logDO.setRespSuccess(ObjectUtil.defaultIfNull(dto.getRespSuccess(), false));
        // Outgoing calls must name the server they were sent to; received calls may omit it.
        if (!logDO.getServer()) {
            Assert.hasText(logDO.getServerAddr(), "服务端地址为空");
        }

        // Header and query maps are stored as JSON.
        logDO.setReqHeadersJson(super.obj2Json(dto.getReqHeaders()));
        logDO.setReqQueryParamsJson(super.obj2Json(dto.getReqQueryParams()));

        logDO.setNeedRetry(ObjectUtil.defaultIfNull(dto.getNeedRetry(), false));
        logDO.setDetectedOperatorAuth(ObjectUtil.defaultIfNull(dto.getDetectedOperatorAuth(), false));

        // Retry JSON is set only when the DTO carries retry parameters.
        if (dto.getRetryParam() != null) {
            logDO.setRetryParamJson(super.obj2Json(dto.getRetryParam()));
        }

        // New records start as originals: no retries, not a retry and not manual.
        logDO.setRetryTimes(0);
        logDO.setRetried(false);
        logDO.setManualRetry(false);

        return logDO;
    }

    /**
     * 发送预警信息
     */
    private void sendAlert(SysThirdApiLogDO logDO, String failMsg) {
        // Guards against callers that pass a re-read row that may not exist.
        if (logDO == null) {
            log.info("发送预警失败，日志信息为空");
            return;
        }
        // 异步发起预警
        CompletableFuture.supplyAsync(() -> {
            // Reuses the page view so names, source and target resolve the same way as on screen.
            ThirdApiLogPageRespVO respVO = do2PageRespVO(logDO);
            Map<String, Object> tmplParams = new HashMap<>(32);
            tmplParams.put("businessType", respVO.getBusinessType());
            // Direction label follows the server flag: received when TRUE, pushed otherwise.
            tmplParams.put("direction", Boolean.TRUE.equals(logDO.getServer()) ? "接收" : "推送");
            tmplParams.put("businessKey", respVO.getBusinessKey());
            tmplParams.put("reqTime", formatTime(respVO.getReqTime()));
            tmplParams.put("respTime", formatTime(respVO.getRespTime()));
            tmplParams.put("sourceApp", respVO.getSourceSystem());
            tmplParams.put("targetApp", respVO.getTargetSystem());
            tmplParams.put("url", respVO.getUri());
            tmplParams.put("failMsg", failMsg);
            // 发送预警信息
            return tenantDataIsolateProvider.byTenantDirectly(() ->
                    alertService.sendAlertByTmpl("thirdApi", logDO.getThirdApp(), tmplParams), logDO.getSysTenantId());
        }).whenComplete((r, e) -> {
            // supplyAsync here uses the common fork-join pool. The alert result is only logged,
            // and any failure below is logged without reaching the caller.
            if (e == null) {
                log.info("发送预警结果：{}", JSONUtil.toJsonString(r));
                return;
            }
            log.info("发送预警异常：", e);
        });
    }

    private String formatTime(LocalDateTime dateTime) {
        // A missing time yields an empty string in the alert template.
        if (dateTime == null) {
            return "";
        }
        return DatetimeUtil.FORMATTER_DATETIME.format(dateTime);
    }

}
