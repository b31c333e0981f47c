/*
 * Captures per-task context from every `ContextTransfer` bean and replays it on another thread.
 * The beans are looked up lazily from Spring into a static cache shared by all instances. Each
 * instance holds its own map of captured values, so each task keeps its own snapshot. Calls must
 * come in order: `getContext` on the source thread, then `setContext` and `clearContext` on the
 * thread that runs the task.
 */
package com.dradanex.cloudt.context.threadpool.support;

import com.dradanex.cloudt.context.SpringContextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.util.CollectionUtils;

/**
 * 上下文信息传递, 用于异步执行任务时，为异步代码注入相关上下文。<br/>
 * {@link ContextTransfer}的代理器， 用于管理多个{@link ContextTransfer}。
 * 统一实现{@link ContextTransfer}接口的方法。
 *
 * @see ContextTransfer
 */
public class ContextTransferDelegate {
    private final static Logger logger = LogManager.getLogger(ContextTransferDelegate.class);
    /**
     * A copy-on-write list, so clearing and refilling it does not break an iteration already
     * running over the shared list in another delegate.
     */
    private final static List<ContextTransfer> cachedTransfers = new CopyOnWriteArrayList<>();
    private final List<ContextTransfer> transfers;
    /**
     * Holds only non-null values captured by `getContext`. Transfers that returned null or threw
     * are left out, so they are neither set nor cleared later.
     */
    private final Map<ContextTransfer, Object> contextValues = new HashMap<>();

    private ContextTransferDelegate(List<ContextTransfer> transfers) {
        this.transfers = transfers;
    }

    private static void refreshTransfers(List<ContextTransfer> transfers) {
        // Cleared before refilling, so a reload replaces the cached transfers instead of adding
        // duplicates.
        cachedTransfers.clear();
        if (transfers == null || transfers.isEmpty()) {
            return;
        }
        cachedTransfers.addAll(transfers);
    }

    /**
     * 获取ContextTransferDelegate实例
     *
     * @return 代理实例
     */
    public static ContextTransferDelegate getInstance() {
        // Double-checked, so concurrent first callers load the beans only once. If no
        // `ContextTransfer` beans exist, the cache stays empty and every call looks them up again.
        if (cachedTransfers.isEmpty()) {
            synchronized (ContextTransferDelegate.class) {
                if (cachedTransfers.isEmpty()) {
                    loadTransfers();
                }
            }
        }
        return new ContextTransferDelegate(cachedTransfers);
    }

    public void getContext() {
        if (CollectionUtils.isEmpty(transfers)) {
            return;
        }

        for (ContextTransfer transfer : transfers) {
            Object context = null;
            try {
                // A failing transfer is logged and skipped, so one bad transfer does not stop the
                // others from being captured.
                context = transfer.getContext();
            } catch (Exception e) {
                logger.error("上下文信息获取异常：", e);
                continue;
            }

            if (context != null) {
                contextValues.put(transfer, context);
            }
        }
    }

    public void setContext() {
        if (contextValues.isEmpty()) {
            return;
        }

        // Each transfer is set independently; an exception is logged and the remaining transfers
        // are still applied.
        for (Map.Entry<ContextTransfer, Object> entry : contextValues.entrySet()) {
            try {
                entry.getKey().setContext(entry.getValue());
            } catch (Exception e) {
                logger.error("上下文信息设置异常：", e);
            }
        }
    }

    public void clearContext() {
        if (contextValues.isEmpty()) {
            return;
        }

        for (Map.Entry<ContextTransfer, Object> entry : contextValues.entrySet()) {
            try {
                entry.getKey().clearContext();
            } catch (Exception e) {
                logger.error("上下文信息清除异常：", e);
            }
        }
    }

    /**
     * 初始化上下文传递委托器
     */
    private static void loadTransfers() {
        ObjectProvider<ContextTransfer> objectProvider = SpringContextHolder.getObjectProvider(ContextTransfer.class);
        // Uses `ObjectProvider.stream()`, so no beans simply gives an empty list.
        refreshTransfers(objectProvider.stream().collect(Collectors.toList()));
    }
}
