/*
 * Returns the platform application list by reading a cached list from Redis first, and falls back
 * to a Dubbo RPC call to the system service when the cache yields nothing. Both dependencies are
 * optional. A missing bean or any failure is logged and turned into an empty list, so all() never
 * returns null.
 */
package com.dradanex.cloudt.core.app.impl;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.util.RedisUtils;
import com.dradanex.cloudt.core.app.PlatformAppProvider;
import com.dradanex.cloudt.system.provider.SysAppRpcService;

import java.util.Collections;
import java.util.List;

import org.apache.dubbo.config.annotation.DubboReference;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * <p>说明：获取APP信息，优先从redis中获取数据，如果redis中
 * 没有有效数据，则尝试通过RPC调用系统域获取数据
 *
 */
public class CloudtPlatformAppProviderDefault implements PlatformAppProvider {
    private static final Logger logger = LogManager.getLogger(CloudtPlatformAppProviderDefault.class);

    @DubboReference
    @Autowired(required = false)
    private SysAppRpcService sysAppRpcService;


    @Autowired(required = false)
    private RedisUtils redisUtils;

    @Override
    public List<CodeNameParam> all() {
        List<CodeNameParam> redisApps = loadAppsFromRedis();
        // A null or empty cached value counts as a miss, so an empty cache entry still triggers
        // the RPC call.
        if(!CollectionUtils.isEmpty(redisApps)) {
            return redisApps;
        }

        // defaultIfNull covers a successful RPC result whose data is null.
        return ObjectUtil.defaultIfNull(loadAppsFromRpc(), Collections.emptyList());
    }

    /**
     * 从redis中获取应用信息
     * @return List<CodeNameParam>
     */
    private List<CodeNameParam> loadAppsFromRedis() {
        if(redisUtils == null) {
            logger.warn("Redis未初始化");
            return Collections.emptyList();
        }

        try {
            // Unchecked cast of the value stored under this key; a value that is not a list fails
            // here and falls into the catch below.
            return (List<CodeNameParam>)redisUtils.get("cloudt_app");
        } catch (Exception e) {
            logger.error("从redis获取应用信息异常：{}", e.getMessage());
            return Collections.emptyList();
        }
    }

    /**
     * 从系统域获取应用信息
     * @return List<CodeNameParam>
     */
    private List<CodeNameParam> loadAppsFromRpc() {
        if(sysAppRpcService == null) {
            logger.warn("SysAppRpcService未初始化");
            return Collections.emptyList();
        }

        try {
            ApiResult<List<CodeNameParam>> apiResult = sysAppRpcService.allApp();
            // A non-success result is logged with its full content and falls through to the empty
            // list.
            if(apiResult.isSuccess()) {
                return apiResult.getData();
            } else {
                logger.warn("调用系统域接口获取APP信息失败：{}", apiResult);
            }
        } catch (Exception e) {
            logger.error("从系统域获取应用信息异常：{}", e.getMessage());
        }

        return Collections.emptyList();

    }
}
