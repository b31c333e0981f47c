package com.dradanex.cloudt.system.infinity.log.util;

import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.StrUtil;
import com.dradanex.cloudt.core.trace.AbstractLogTraceHandler;
import org.slf4j.MDC;

/**
 * 链路ID of the current thread: the one the web trace handler put in the log context, or a new
 * one kept there for the rest of the thread's work.
 */
public class TracerUtils {

    private TracerUtils() {
    }

    public static String getTraceId() {
        String traceId = MDC.get(AbstractLogTraceHandler.TRACE_ID);
        if (StrUtil.isBlank(traceId)) {
            traceId = IdUtil.fastSimpleUUID();
            MDC.put(AbstractLogTraceHandler.TRACE_ID, traceId);
        }
        return traceId;
    }
}
