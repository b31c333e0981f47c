/*
 * Turns API call records into TrackDoc entries and hands them to the pipeline service. The
 * request-based record fills an InfinityLogVO from the incoming request, its headers and the body
 * that was answered, and marks it as passive. It then passes the VO to the VO-based record, which
 * fills in defaults, stamps the time and sends the document on.
 */
package com.dradanex.cloudt.system.service;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.dradanex.cloudt.system.common.TrackType;
import com.dradanex.cloudt.system.infinity.log.data.service.PipelineService;
import com.dradanex.cloudt.system.infinity.log.domain.TrackDoc;
import com.dradanex.cloudt.system.infinity.log.util.TracerUtils;
import com.dradanex.cloudt.system.model.vo.resp.extend.InfinityLogVO;
import com.dradanex.cloudt.system.util.BeanUtils;
import java.time.LocalDateTime;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.stereotype.Service;

/**
 * 接口日志: stores the calls of outside APIs (made by the integration platform) and the calls
 * received from them as log entries.
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class InfinityTrackService {

    private final PipelineService pipelineService;

    /**
     * 接口日志(被动): a request received and the body answered.
     */
    public void record(ServerHttpRequest request, ServerHttpResponse response, Object responseBody) {
        InfinityLogVO logVO = new InfinityLogVO();
        logVO.setTrackType(TrackType.LOG_INFINITY_PASSIVE.getCode());
        logVO.setRequestUrl(request.getURI().toString());
        logVO.setRequestMethod(String.valueOf(request.getMethod()));
        logVO.setRequestHeader(BeanUtils.toJsonOrEmpty(request.getHeaders()));
        // A null body stays null. Otherwise the body is written as JSON, and String.valueOf of the
        // body is used when toJsonOptional comes back empty.
        logVO.setResponseData(ObjectUtil.isNull(responseBody) ? null : BeanUtils.toJsonOptional(responseBody).orElse(String.valueOf(responseBody)));
        // The remote address may be absent, so the IP is set only when it is known. getHostString
        // returns the host as given, without a reverse name lookup.
        if (request.getRemoteAddress() != null) {
            logVO.setAddressIp(request.getRemoteAddress().getHostString());
        }
        record(logVO);
    }

    /**
     * 接口日志: a call of an outside API (by default of type {@link TrackType#LOG_INFINITY_INVOKE}).
     */
    public void record(InfinityLogVO param) {
        TrackDoc doc = new TrackDoc();
        // A blank trace id is replaced by the current one from TracerUtils. A blank track type
        // becomes LOG_INFINITY_INVOKE, so the passive path keeps its own type while direct callers
        // default to the invoke type.
        doc.setTraceId(StrUtil.blankToDefault(param.getTraceId(), TracerUtils.getTraceId()));
        doc.setTrackType(StrUtil.blankToDefault(param.getTrackType(), TrackType.LOG_INFINITY_INVOKE.getCode()));
        doc.setBizKey(param.getBizKey());
        doc.setRequestUrl(param.getRequestUrl());
        doc.setRequestMethod(param.getRequestMethod());
        doc.setRequestHeader(param.getRequestHeader());
        doc.setRequestParams(param.getRequestParams());
        doc.setRequestBody(param.getRequestBody());
        doc.setResponseData(param.getResponseData());
        doc.setAddressIp(param.getAddressIp());
        doc.setEventMessage(param.getEventMessage());
        doc.setErrorMessage(param.getErrorMessage());
        // The creation time is taken when the document is built; it is not copied from the caller.
        doc.setCreateTime(LocalDateTime.now());
        pipelineService.consume(doc);
    }
}
