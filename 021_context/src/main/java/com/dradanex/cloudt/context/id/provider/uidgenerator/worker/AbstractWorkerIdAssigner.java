/*
 * Shared base for the worker-id assigners, supplying the largest worker id allowed by the
 * configured bit width and this host's IP.
 */
package com.dradanex.cloudt.context.id.provider.uidgenerator.worker;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.context.id.config.IdProperties;
import com.dradanex.cloudt.context.util.SystemUtil;

/**
 * 工作ID分配器抽象类
 * <p>实现了工作ID分配器接口</p>
 *
 */
abstract class AbstractWorkerIdAssigner implements WorkerIdAssigner {

    /**
     * 根据配置计算最大工作ID值
     *
     * @param properties ID配置属性
     * @return 最大工作ID值
     */
    protected long maxWorkerId(IdProperties properties){
        // Sets the low workerBits bits, giving 2^bits - 1; for 10 bits, ~(-1L << 10) = 1023.
        return ~(-1L << properties.getUid().getWorkerBits());
    }

    /**
     * 获取当前服务器IP地址
     *
     * @return IP地址字符串，如果获取失败则返回默认IP '127.0.0.1'
     */
    protected String getIp() {
        return ObjectUtil.defaultIfNull(SystemUtil.getCurrentAddress().getHostAddress(), "127.0.0.1");
    }

}
