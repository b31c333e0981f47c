/*
 * Keeps a trace id in the SLF4J MDC under X_BPMN_TRACE_ID so that log lines from one thread share
 * it. initTraceId sets the id, getTraceId reads it and clearTraceId removes it.
 */
package com.dradanex.cloudt.system.util;

import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.StrUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;

/**
 * <p>
 * trace util
 * </p>
 */
public class BpmnTraceUtil {

    private static final Logger log = LoggerFactory.getLogger(BpmnTraceUtil.class);

    /**
     * traceId 在logback出现的key
     */
    public static final String X_BPMN_TRACE_ID = "X-Bpmn-TraceId";

    /**
     * init trace
     */
    public static void initTraceId() {
        String traceId = MDC.get(X_BPMN_TRACE_ID);
        // An existing non-blank id is kept, so nested init calls reuse the caller's trace.
        if(StrUtil.isBlank(traceId)) {
            MDC.put(X_BPMN_TRACE_ID, IdUtil.fastSimpleUUID());
        }
    }

    /**
     * clear trace
     */
    public static void clearTraceId() {
        // MDC values belong to one thread. Clear the id when the work ends, or a pooled thread
        // carries it into later tasks.
        MDC.remove(X_BPMN_TRACE_ID);
    }

    /**
     * get trace
     *
     * @return traceId
     */
    public static String getTraceId() {
        return MDC.get(X_BPMN_TRACE_ID);
    }
}
