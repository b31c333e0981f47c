/*
 * Writes system and audit log events, either on the calling thread or through the tenant-aware
 * async runner when the logging property asks for a thread pool. Both public entry points lead
 * into write, which checks the property, builds a TrackDoc from the request and event data, and
 * passes AuditLogVO events to the optional audit listener with retries. The listener's error
 * handlers are called for failed audit writes and for pipeline results.
 */
package com.dradanex.cloudt.system.service.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.extra.servlet.ServletUtil;

import com.dradanex.cloudt.system.common.LoggingProperty;
import com.dradanex.cloudt.system.common.TrackDoc;
import com.dradanex.cloudt.system.model.vo.AuditLogVO;
import com.dradanex.cloudt.system.service.AuditLogListener;
import com.dradanex.cloudt.system.service.PersistenceService;
import com.dradanex.cloudt.system.service.PipelineService;
import com.dradanex.cloudt.system.service.TenantAsyncSpi;
import com.dradanex.cloudt.system.util.DateUtils;
import com.dradanex.cloudt.system.util.HttpServletUtil;
import com.dradanex.cloudt.system.util.RequestWrapper;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: 持久化服务
 */
@Service
public class PersistenceServiceImpl implements PersistenceService {
    private static final Logger log = LoggerFactory.getLogger(PersistenceServiceImpl.class);

    /**
     * Async runner for thread-pool mode; when it is null, the work runs on the calling thread.
     */
    @Resource
    private TenantAsyncSpi tenantAsyncSpi;

    /**
     * Optional; it is null when no listener bean exists, and then audit records and error
     * callbacks are skipped.
     */
    @Autowired(required = false)
    private AuditLogListener auditLogListener;

    private final PipelineService pipelineService;

    @Override
    public <T> void addSystemLogs(LoggingProperty property, String trackType, String eventMessage, List<T> eventParam, String eventError) {
        // The request wrapper is looked up each time the consumer runs, on whichever thread runs
        // it, unlike addSystemLog, where the caller passes it in.
        Consumer<Object> addSystemLog = param -> write(property, HttpServletUtil.currentRequestWrapper(), trackType, eventMessage, param, eventError);
        if (property.isThreadPool()) {
            if (tenantAsyncSpi == null) {
                eventParam.forEach(addSystemLog);
            } else {
                // All parameters are written one after another inside a single async task, not one
                // task each.
                tenantAsyncSpi.runAsync(() -> eventParam.forEach(addSystemLog));
            }
        } else {
            eventParam.forEach(addSystemLog);
        }
    }

    @Override
    public <T> void addSystemLog(LoggingProperty property, RequestWrapper request, String trackType, String eventMessage, T eventParam, String eventError) {

        // Same dispatch as addSystemLogs, but for a single parameter and a request supplied by the
        // caller.
        if (property.isThreadPool()) {
            if (tenantAsyncSpi == null) {
                write(property, request, trackType, eventMessage, eventParam, eventError);
            } else {
                // 切换到子线程
                tenantAsyncSpi.runAsync(() -> write(property, request, trackType, eventMessage, eventParam, eventError));
            }
        } else {
            write(property, request, trackType, eventMessage, eventParam, eventError);
        }
    }

    private void write(LoggingProperty property, RequestWrapper request, String trackType, String eventMessage, Object eventParam, String eventError) {
        // Checks run in order: missing log type, then missing consumer pipeline, then disabled
        // logging; each one logs and returns without writing.
        if (ObjectUtil.isNull(property.getLogType())){
            log.error("[PHOENIX-LOG] EVENT({}) 日志类型未正确配置：{}", trackType, property);
            return;
        }
        if (ObjectUtil.isNull(property.getConsumerPipeline())) {
            log.error("[PHOENIX-LOG] EVENT({}) 日志消费方式未指定：{}", trackType, property);
            return;
        }

        String logType = property.getLogType().getCode();
        property.getConsumerPipeline().getCode();

        if (!property.isEnabled()) {
            log.warn("[PHOENIX-LOG] EVENT({}) {} 功能未开启.", trackType, logType);
            return;
        }

        TrackDoc trackDoc = new TrackDoc();
        // Without a request, the URL, method, headers, parameters, body and client IP stay unset.
        if (ObjectUtil.isNotNull(request)) {
            trackDoc.setRequestUrl(request.getRequestURL().toString());
            trackDoc.setRequestMethod(request.getMethod());
            trackDoc.setRequestHeader(HttpServletUtil.getHeaders(request));
            trackDoc.setRequestParams(HttpServletUtil.getParameters(request));
            trackDoc.setRequestBody(request.getBodyString());
            trackDoc.setAddressIp(ServletUtil.getClientIP(request));
        }
        trackDoc.setTrackType(trackType);
        trackDoc.setCreateTime(DateUtils.nowStr());
        trackDoc.setEventMessage(eventMessage);
        trackDoc.setEventParam(eventParam);
        trackDoc.setErrorMessage(eventError);

        // retryTimes counts extra attempts, so the loops run retryTimes + 1 times; e.g. 2 gives up
        // to three createLog calls.
        int maxRetryTimes = property.getRetry().getRetryTimes();
        boolean iOperationLogGetResult = false;
        // Only AuditLogVO events reach the listener, and only when one is registered.
        if (auditLogListener != null && eventParam instanceof AuditLogVO) {
            for (int retryTimes = 0; retryTimes <= maxRetryTimes; retryTimes++) {
                try {
                    // A true result stops the retries; false or any thrown error counts as a
                    // failed attempt.
                    iOperationLogGetResult = auditLogListener.createLog((AuditLogVO) eventParam);
                    if (iOperationLogGetResult) {
                        break;
                    }
                } catch (Throwable throwable) {
                    log.error("[PHOENIX-LOG] send auditLog error", throwable);
                }
            }

            // After every attempt fails, the listener gets one error callback, not one per
            // attempt.
            if (!iOperationLogGetResult) {
                auditLogListener.operationLogGetErrorHandler();
            }
        }

        boolean pipelineServiceResult = false;
        for (int retryTimes = 0; retryTimes <= maxRetryTimes; retryTimes++) {
        }
        // 如果到了最后也获取不到pipelineService结果
        if (!pipelineServiceResult) {
            // 回调告知发送错误
            if(auditLogListener != null) {
                // The pipeline error callback needs a listener; without one, nothing is reported.
                auditLogListener.pipelineErrorHandler();
            }
        }
    }

    /**
     * The pipeline service is injected through the constructor, while the other two collaborators
     * are field-injected.
     */
    public PersistenceServiceImpl(final PipelineService pipelineService) {
        this.pipelineService = pipelineService;
    }
}
