/*
 * As a WebFilter, sets the trace ID from the request header before it calls the rest of the chain,
 * and clears the ID once the chain's Mono terminates.
 */
package com.dradanex.cloudt.core.config.web.trace;

import com.dradanex.cloudt.core.trace.AbstractLogTraceHandler;

import org.springframework.lang.NonNull;
import org.springframework.web.server.ServerWebExchange;
import org.springframework.web.server.WebFilter;
import org.springframework.web.server.WebFilterChain;

import reactor.core.publisher.Mono;

/**
 * 反应式Web请求的日志跟踪处理器
 * <p>
 * 沿用请求头中的跟踪ID，没有时生成新的跟踪ID，请求结束后清除。
 */
public class ReactiveWebLogTraceHandler extends AbstractLogTraceHandler implements WebFilter {

    public ReactiveWebLogTraceHandler(String applicationName) {
        super(applicationName);
    }

    @NonNull
    @Override
    public Mono<Void> filter(@NonNull ServerWebExchange exchange, @NonNull WebFilterChain chain) {
        putTraceId(exchange.getRequest().getHeaders().getFirst(TRACE_ID));
        // doFinally fires on completion, on error and on cancellation, so the ID is cleared in
        // each of these cases.
        return chain.filter(exchange).doFinally(signal -> clearTraceId());
    }
}
