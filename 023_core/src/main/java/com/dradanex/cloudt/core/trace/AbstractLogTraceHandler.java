/*
 * Base for trace-ID handlers. It puts a trace ID into the logging MDC under one fixed name and
 * removes it again. A missing ID is replaced by a new one made from the prefix and a random UUID.
 * Subclasses call put at the start of a unit of work and clear at its end.
 */
package com.dradanex.cloudt.core.trace;

import cn.hutool.core.util.IdUtil;

import org.slf4j.MDC;
import org.springframework.util.StringUtils;

/**
 * 日志调用链跟踪的基础处理
 * <p>
 * 跟踪ID放在MDC的{@value #TRACE_ID}中，调用链上的请求头、Dubbo附件也使用同一名称传递。
 */
public abstract class AbstractLogTraceHandler {

    /**
     * 跟踪ID的名称
     */
    public static final String TRACE_ID = "cloudt_traceId";

    /**
     * 跟踪ID前缀，一般为应用名称
     */
    private final String traceIdPrefix;

    protected AbstractLogTraceHandler(String traceIdPrefix) {
        this.traceIdPrefix = traceIdPrefix;
    }

    /**
     * 生成新的跟踪ID并放入当前线程
     *
     * @return 跟踪ID
     */
    protected String putTraceId() {
        return putTraceId(null);
    }

    /**
     * 放入跟踪ID，为空时生成新的跟踪ID
     *
     * @param traceId 上游传入的跟踪ID
     * @return 跟踪ID
     */
    protected String putTraceId(String traceId) {
        // Null, empty or whitespace-only IDs count as missing. With prefix "app", the new ID is
        // "app-" followed by a UUID written without hyphens.
        if (!StringUtils.hasText(traceId)) {
            traceId = traceIdPrefix + "-" + IdUtil.fastSimpleUUID();
        }
        MDC.put(TRACE_ID, traceId);
        return traceId;
    }

    /**
     * 清除当前线程的跟踪ID
     */
    protected void clearTraceId() {
        // The MDC is per thread, so skipping this on a pooled thread leaves the old ID on later,
        // unrelated log lines.
        MDC.remove(TRACE_ID);
    }
}
