/*
 * Records and retries failed pushes of business documents to external systems, and logs each push
 * as a third-party API call. saveFailRecord writes or updates, in the background, a fail record
 * keyed by interface code, document ID and document number. retryPushAll replays stored records
 * through OutsideRetryProviderSPI implementations found with ServiceLoader, deleting a record once
 * its retry succeeds and otherwise updating its failure message. savePushRecord saves a
 * ThirdApiLogDTO whose retry parameters carry a PurRetryParam with compensate set, and
 * retryPush(PurRetryParam) takes such parameters, first creating a fail record when compensate is
 * set and none exists.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.context.CloudtContextProperties;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.common.common.CloudtContextHolder;
import com.dradanex.boot.util.ExceptionsUtil;
import com.dradanex.boot.util.JSONUtil;
import cn.hutool.core.util.StrUtil;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.context.util.HttpServletUtil;
import com.dradanex.cloudt.outlog.OutsidePushFailRecordRepoProc;
import com.dradanex.cloudt.outlog.OutsidePushFailRecordService;
import com.dradanex.cloudt.outlog.OutsidePushInter;
import com.dradanex.cloudt.outlog.OutsideRetryProviderSPI;
import com.dradanex.cloudt.sys.outlog.entity.PurPushFailRecordDO;
import com.dradanex.cloudt.outlog.param.PurRetryParam;
import com.dradanex.cloudt.outlog.param.PushRecordDTO;
import com.dradanex.cloudt.outlog.rpc.OutsidePushRecordRepository;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.dto.ThirdApiLogDTO;
import com.dradanex.cloudt.system.dto.ThirdApiRetryParamDTO;
import com.dradanex.cloudt.system.rpc.SysThirdApiLogRpcServiceImpl;

import java.time.LocalDateTime;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.task.TaskExecutor;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 外部请求失败记录
 */
@RestController
@RequestMapping("/rpc/cloudt/system/outsidePush")
public class OutsidePushFailRecordServiceImpl implements OutsidePushRecordRepository, OutsidePushFailRecordService {

    private static final Logger logger = LoggerFactory.getLogger(OutsidePushFailRecordServiceImpl.class);

    @Autowired
    private OutsidePushFailRecordRepoProc outsidePushFailRecordRepoProc;

    @Autowired
    private TaskExecutor taskExecutor;

    @Autowired
    private TransactionTemplate transactionTemplate;
    
    @Autowired
    private CloudtContextProperties cloudtContextProperties;
    @Autowired
    private SysThirdApiLogRpcServiceImpl thirdApiLogRpcService;
    @Autowired
    private TenantClientProvider tenantClientProvider;

    /**
     * Cached retry providers, loaded through ServiceLoader on the first retry and reused after
     * that; null means they have not been loaded yet.
     */
    private List<OutsideRetryProviderSPI> retryProviderSPIList = null;

    /**
     * 保存失败推送记录
     * @param pushRecordDTO 推送记录参数
     * @return 保存结果
     */
    public ApiResult<Boolean> saveFailRecord(PushRecordDTO pushRecordDTO) {
        String interType = pushRecordDTO.getInterType();
        // valueOf resolves the enum constant by exact name, so an unknown interType throws
        // IllegalArgumentException and a null one throws NullPointerException before anything is
        // saved.
        OutsidePushInter inter = OutsidePushInter.valueOf(interType);
        Long docId = pushRecordDTO.getDocId();
        String docNo = pushRecordDTO.getDocNo();
        String errorMsg = pushRecordDTO.getErrorMsg();

        Assert.notNull(inter, "推送接口不能为空");
        // A record must be identifiable by a document ID or a document number; these checks run on
        // the caller's thread, so bad input fails the call itself rather than the background task.
        Assert.isTrue(docId != null || CharSequenceUtil.isNotBlank(docNo), "推送单据ID和单据编号不能同时为空");

        logger.info("保存推送失败记录：{}, {}-{}", inter, docNo, docId);

        // The lookup and write run on taskExecutor, and this method returns ok(true) without
        // waiting, so the result only confirms the request was accepted; errors from the write
        // reach only the log in whenComplete.
        CompletableFuture.runAsync(() -> {
            Long id = outsidePushFailRecordRepoProc.getId(inter.getInterCode(),
                    docId, docNo
            );
            // An existing record for the same interface and document is reused and only its
            // failure message changes, so repeated failures update that record instead of adding
            // another.
            if (id != null) {
                outsidePushFailRecordRepoProc.updateFailMsg(id, errorMsg);
                return;
            }
            PurPushFailRecordDO outsidePushFailRecordDO = new PurPushFailRecordDO();
            outsidePushFailRecordDO.setTargetType(inter.getTargetSystem());
            outsidePushFailRecordDO.setDocType(inter.getDocTypeCode());
            outsidePushFailRecordDO.setDocNo(docNo);
            outsidePushFailRecordDO.setDocId(docId);
            outsidePushFailRecordDO.setInterCode(inter.getInterCode());
            outsidePushFailRecordDO.setFailReason(errorMsg);
            // A new record starts with zero retries, and its create and modify times are both set
            // to now.
            outsidePushFailRecordDO.setRetryTimes(0);
            outsidePushFailRecordDO.setCreateTime(LocalDateTime.now());
            outsidePushFailRecordDO.setModifyTime(LocalDateTime.now());
            outsidePushFailRecordRepoProc.save(outsidePushFailRecordDO);
        }, taskExecutor).whenComplete((r, e) -> {
            if (e != null) {
                logger.error("保存推送失败记录失败，{}, {}-{}", inter, docNo, docId, e);
            }
        });

        return ApiResult.ok(true);
    }

    /**
     * 保存日志
     * @param pushRecordDTO 推送记录
     */
    public ApiResult<Long> savePushRecord(PushRecordDTO pushRecordDTO) {
        String interType = pushRecordDTO.getInterType();
        OutsidePushInter inter = OutsidePushInter.valueOf(interType);
        String docNo = pushRecordDTO.getDocNo();
        Long docId = pushRecordDTO.getDocId();
        Map<String, String[]> queryParams = pushRecordDTO.getQueryParams();
        Object reqBody = pushRecordDTO.getReqBody();
        boolean reqSuccess = pushRecordDTO.isReqSuccess();
        LocalDateTime reqTime = pushRecordDTO.getReqTime();
        Object respBody = pushRecordDTO.getRespBody();
        String errorMsg = pushRecordDTO.getErrorMsg();
        logger.info("保存推送记录：{}, {}, {}, {}", inter, docNo, reqSuccess, errorMsg);
        ThirdApiLogDTO apiLog = new ThirdApiLogDTO();
        apiLog.setAppCode(CloudtContextHolder.getAppCode());
        apiLog.setRestful(true);
        // A null server flag counts as false.
        boolean server = Boolean.TRUE.equals(pushRecordDTO.getServerFlag());
        apiLog.setServer(server);
        apiLog.setServerAddr(cloudtContextProperties.getServerAddr());
        apiLog.setThirdApp(inter.getTargetSystem());
        apiLog.setBusinessType(inter.getInterCode());
        // 单据编号
        apiLog.setBusinessKey(docNo);
        // Headers stored in the log: the current user's bearer token and the current tenant code,
        // each added only when that context is present.
        Map<String, String[]> headers = new HashMap<>(4);
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        if (user != null) {
            apiLog.setUserId(user.getUserId());
            apiLog.setUsername(user.getUser().getUsername());
            headers.put("Authorization", new String[]{"Bearer " + SecurityContextUtil.currentToken()});
        }
        SysTenantDTO tenant = tenantClientProvider.getCurrentTenant();
        if (tenant != null) {
            headers.put("X-Tenant-Code", new String[]{tenant.getTenantCode()});
        }
        apiLog.setUri(inter.getUri());
        apiLog.setReqMethod(inter.getUriMethod());
        apiLog.setReqQueryParams(queryParams);
        apiLog.setReqBody(JSONUtil.toJsonString(reqBody));
        apiLog.setReqHeaders(headers);
        apiLog.setReqSuccess(reqSuccess);
        // The request failure message is kept only when reqSuccess is false, while response
        // success depends only on errorMsg being blank; reqSuccess true with a non-blank errorMsg
        // therefore logs a successful request with a failed response.
        apiLog.setReqFailMsg(reqSuccess ? null : errorMsg);
        apiLog.setReqTime(reqTime);
        apiLog.setRespBody(JSONUtil.toJsonString(respBody));
        apiLog.setRespSuccess(CharSequenceUtil.isBlank(errorMsg));
        apiLog.setRespFailMsg(errorMsg);
        apiLog.setRespTime(LocalDateTime.now());
        // 是否重试
        HttpServletRequest request = HttpServletUtil.currentRequest();
        if (request == null) {
            logger.info("current request is null");
        } else {
            // A numeric X-System-Retry header on the current request links this log to the log
            // being retried; a non-numeric value makes Long.parseLong throw NumberFormatException.
            String retryId = request.getHeader("X-System-Retry");
            if (StrUtil.isNotBlank(retryId)) {
                apiLog.setOriginalRetryId(Long.parseLong(retryId));
            }
            logger.info("original retry: {}", retryId);
        }
        apiLog.setNeedRetry(inter.getNeedRetry());
        apiLog.setDetectedOperatorAuth(true);
        // Retries reuse the server address, URI and method, with no query parameters, and send
        // the retry parameters as the JSON body.
        ThirdApiRetryParamDTO retryParamDTO = new ThirdApiRetryParamDTO();
        retryParamDTO.setServerAddr(apiLog.getServerAddr());
        retryParamDTO.setUri(inter.getUri());
        retryParamDTO.setReqMethod(inter.getUriMethod());
        retryParamDTO.setReqQueryParams(null);
        // Setting compensate to true means that when this body reaches retryPush(PurRetryParam)
        // and no fail record exists, a record is created and retried instead of the call being
        // skipped.
        PurRetryParam purRetryParam =
                new PurRetryParam(inter.getInterCode(), docNo, docId);
        purRetryParam.setTargetType(inter.getTargetSystem());
        purRetryParam.setDocType(inter.getDocTypeCode());
        purRetryParam.setCompensate(true);
        retryParamDTO.setReqBody(JSONUtil.toJsonString(purRetryParam));
        apiLog.setRetryParam(retryParamDTO);
        // The log is saved synchronously through SysThirdApiLogRpcServiceImpl, and its result is
        // returned to the caller.
        ApiResult<Long> result = thirdApiLogRpcService.saveLog(apiLog);
        result.computeData();
        return result;
    }

    /**
     * 重试推送
     */
    public void retryPushAll(Long id) {
        List<PurPushFailRecordDO> records = null;
        // A null id retries every record that allNeedRetry returns; an id with no stored record
        // gives an empty list, and nothing happens.
        if (id == null) {
            records = outsidePushFailRecordRepoProc.allNeedRetry();
        } else {
            PurPushFailRecordDO red = outsidePushFailRecordRepoProc.get(id);
            records = red == null ? Collections.emptyList() : List.of(red);
        }

        if (records.isEmpty()) {
            return;
        }

        for (PurPushFailRecordDO record : records) {
            boolean success = false;
            String failMsg = "重试推送失败";
            // Each record is retried on its own: an exception is caught, logged and turned into
            // the failure message, so one failing record does not stop the rest of the loop.
            try {
                ApiResult<?> res = retryPush(record);
                success = res.isSuccess();
                failMsg = res.isSuccess() ? null : res.getMsg();
            } catch (Exception e) {
                logger.error("重试推送失败：{}, {}, {}", record.getInterCode(), record.getDocId(), record.getDocNo(), e);
                failMsg = ExceptionsUtil.getCauseMsg(e);
            }
            // The delete or update for each record runs in its own transaction, so records handled
            // earlier stay committed even if a later one fails.
            if (success) {
                logger.info("已重推成功，删除记录：{}, {}, {}", record.getId(), record.getDocId(), record.getDocNo());
                transactionTemplate.execute(status -> {
                    outsidePushFailRecordRepoProc.delete(record.getId());
                    return null;
                });
            } else {
                logger.info("重推失败，更新记录：{}, {}, {}, {}", record.getId(), record.getDocId(), record.getDocNo(), failMsg);
                // Copied into an effectively final local because failMsg is reassigned above and
                // so cannot be captured by the lambda.
                final String finalFailMsg = failMsg;
                transactionTemplate.execute(status -> {
                    outsidePushFailRecordRepoProc.updateFailMsg(record.getId(), finalFailMsg);
                    return null;
                });
            }

        }
    }

    /**
     * 重试推送指定记录
     * @param retryParam 重试参数内容
     */
    public void retryPush(PurRetryParam retryParam) {
        // Business type and document number are always required, while docId is needed only when a
        // record has to be created below.
        if (StrUtil.hasBlank(retryParam.getBusinessType(), retryParam.getDocNo())) {
            throw new IllegalArgumentException("缺少必须的重试参数：businessType或docNo");
        }
        Long id = outsidePushFailRecordRepoProc.getId(retryParam.getBusinessType(),
                retryParam.getDocId(), retryParam.getDocNo());
        // With no matching fail record and compensate not set to true, there is nothing to retry
        // and the call returns after logging.
        if (id == null) {
            if (retryParam.getCompensate() == null || !retryParam.getCompensate()) {
                logger.info("不存在失败的记录，无需重试：{}", JSONUtil.toJsonString(retryParam));
                return;
            }
            if (retryParam.getDocId() == null) {
                throw new IllegalArgumentException("缺少必须的重试参数：docId");
            }
            PurPushFailRecordDO outsidePushFailRecordDO = new PurPushFailRecordDO();
            outsidePushFailRecordDO.setTargetType(retryParam.getTargetType());
            outsidePushFailRecordDO.setDocType(retryParam.getDocType());
            outsidePushFailRecordDO.setDocNo(retryParam.getDocNo());
            outsidePushFailRecordDO.setDocId(retryParam.getDocId());
            outsidePushFailRecordDO.setInterCode(retryParam.getBusinessType());
            outsidePushFailRecordDO.setRetryTimes(0);
            outsidePushFailRecordRepoProc.save(outsidePushFailRecordDO);
            // The new record's id, read from the entity after save, limits retryPushAll to this
            // one record.
            id = outsidePushFailRecordDO.getId();
        }
        retryPushAll(id);
    }

    private ApiResult<?> retryPush(PurPushFailRecordDO record) {
        // Providers are loaded through the thread's context class loader on first use and kept in
        // the field for later retries.
        if (retryProviderSPIList == null) {
            ServiceLoader<OutsideRetryProviderSPI> serviceLoader = ServiceLoader.load(OutsideRetryProviderSPI.class);
            retryProviderSPIList = serviceLoader.stream().map(ServiceLoader.Provider::get).collect(Collectors.toList());
        }
        // The first provider, in ServiceLoader order, whose support accepts the interface code
        // performs the push. If none does, a fail result is returned, and retryPushAll treats it
        // as a failure and stores its message.
        for (OutsideRetryProviderSPI retryProviderSPI : retryProviderSPIList) {
            if (!retryProviderSPI.support(record.getInterCode())) {
                continue;
            }
            return retryProviderSPI.retryPush(record.getInterCode(), record.getDocId(), record.getDocNo());
        }
        return ApiResult.fail("未找到对应的重试提供者");
    }

}
