/*
 * Propagates a trace id between Dubbo consumer and provider under the key cloudt_traceId. The
 * consumer copies the id from the logging MDC into the call attachments, and the provider puts the
 * received id into its own MDC for the length of the invocation. A blank or missing id is ignored
 * on both sides, and calls without a URL pass straight through.
 */
package com.dradanex.cloudt.core.config.rpc.dubbo.filter;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.dubbo.rpc.RpcException;
import org.slf4j.MDC;

import static org.apache.dubbo.common.constants.CommonConstants.CONSUMER;
import static org.apache.dubbo.common.constants.CommonConstants.PROVIDER;

/**
 * 在dubbo调用链中传递traceId
 */
@Activate(group = {PROVIDER, CONSUMER})
public class DubboTraceLogFilter implements Filter {

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        RpcContext rpcContext = RpcContext.getContext();
        // 没有url时直接执行调用
        if (rpcContext.getUrl() == null) {
            return invoker.invoke(invocation);
        }
        String traceId = null;
        if (rpcContext.isProviderSide()) {
            // 消息提供者
            traceId = rpcContext.getAttachment("cloudt_traceId");
            if (traceId != null && traceId.trim().length() > 0) {
                // The provider saves any existing MDC value, then restores or removes it in
                // finally, so the thread gets its own trace id back after the call.
                String previousTraceId = MDC.get("cloudt_traceId");
                MDC.put("cloudt_traceId", traceId);
                try {
                    return invoker.invoke(invocation);
                } finally {
                    if (previousTraceId == null) {
                        MDC.remove("cloudt_traceId");
                    } else {
                        MDC.put("cloudt_traceId", previousTraceId);
                    }
                }
            }
        } else {
            // 消息消费者
            traceId = MDC.get("cloudt_traceId");
            if (traceId != null && traceId.trim().length() > 0) {
                rpcContext.setAttachment("cloudt_traceId", traceId);
            }
        }

        // Reached by consumer calls and by provider calls without a usable trace id; the latter
        // run with the MDC untouched.
        return invoker.invoke(invocation);
    }
}
