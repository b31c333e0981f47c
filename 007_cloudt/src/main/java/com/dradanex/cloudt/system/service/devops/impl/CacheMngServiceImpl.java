/*
 * Lets an operator inspect and manage the caches of other microservices. Each public method gets a
 * CacheableServiceClient for the given service id, checks its required keys, forwards one call to
 * that client and returns the call's ApiResult. If the remote call throws, the error is logged and
 * turned into a failed ApiResult. Blank arguments and client-building errors are thrown instead,
 * because they happen outside the try blocks. Reads that take a tenant code run through Isolatable
 * when that code is not blank.
 */
package com.dradanex.cloudt.system.service.devops.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.boot.core.support.common.CacheableServiceClient;
import com.dradanex.boot.core.support.common.param.CacheMethodInfo;
import com.dradanex.boot.core.support.common.param.CacheServiceInfo;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.context.openfeign.DynamicClientHelper;
import com.dradanex.cloudt.core.app.PlatformAppProvider;
import com.dradanex.cloudt.core.isolate.Isolatable;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.convert.CacheServiceConvert;
import com.dradanex.cloudt.system.model.vo.resp.devops.CacheMethodRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.CacheServiceRespVO;
import com.dradanex.cloudt.system.service.devops.CacheMngService;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.validation.constraints.NotBlank;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class CacheMngServiceImpl implements CacheMngService {
    private static final Logger logger = LoggerFactory.getLogger(CacheMngServiceImpl.class);

    /**
     * Supplies the application code and name pairs used only to fill appName in
     * queryCacheServices.
     */
    @Autowired
    private PlatformAppProvider appProvider;

    /**
     * Runs a remote call under a given tenant code; used only when the caller passes a tenantCode
     * with text.
     */
    @Autowired
    private Isolatable isolatable;

    @Override
    public ApiResult<List<CacheServiceRespVO>> queryCacheServices(String serviceId) {
        // Built before any other check, so a blank serviceId throws from buildServiceClient rather
        // than returning a failed result.
        CacheableServiceClient client = buildServiceClient(serviceId, null);

        List<CacheServiceInfo> cacheServiceInfos = null;
        try {
            // Any exception from the remote call or from computeData is logged and mapped to a
            // failed result, so callers get a failure message instead of an exception.
            cacheServiceInfos = client.cacheServices(false).computeData();
        } catch (Exception e) {
            logger.error("获取缓存服务异常：", e);
            return ApiResult.fail("获取失败，服务不支持或架构版本低");
        }
        // A null or empty list returns an empty success list, and the application lookup below is
        // skipped.
        if (CollUtil.isEmpty(cacheServiceInfos)) {
            return ApiResult.ok(Collections.emptyList());
        }
        List<CodeNameParam> appList = appProvider.all();
        // When two applications share a code, the merge function keeps the first name; a null or
        // empty application list gives an empty map, which leaves every appName null.
        Map<String, String> appNameMap = CollUtil.isEmpty(appList) ? Collections.emptyMap() : appList.stream().collect(
                Collectors.toMap(CodeNameParam::getCode, CodeNameParam::getName,
                        (t1, t2) -> t1));
        List<CacheServiceRespVO> respVoList = cacheServiceInfos.stream().map(t -> {
            CacheServiceRespVO respVO = CacheServiceConvert.INSTANCE.convert2RespVO(t);
            // An app code that is not in the map gives a null appName rather than an error.
            respVO.setAppName(appNameMap.get(t.getAppCode()));
            return respVO;
        }).collect(Collectors.toList());

        return ApiResult.ok(respVoList);
    }

    @Override
    public ApiResult<List<CacheMethodRespVO>> queryCacheMethods(String serviceId, String cacheServiceKey) {
        CacheableServiceClient client = buildServiceClient(serviceId, null);

        // Checked after the client is built, so if both arguments are blank the serviceId error is
        // thrown first. This assertion throws IllegalArgumentException outside the try, not a
        // failed ApiResult.
        Assert.notBlank(cacheServiceKey, "缓存服务标识为空");

        List<CacheMethodInfo> methodInfos = null;
        try {
            methodInfos = client.cacheMethods(cacheServiceKey).computeData();
        } catch (Exception e) {
            logger.error("获取缓存方法异常：", e);
            return ApiResult.fail("获取失败，服务不支持或架构版本低");
        }
        if (CollUtil.isEmpty(methodInfos)) {
            return ApiResult.ok(Collections.emptyList());
        }
        List<CacheMethodRespVO> respVoList = methodInfos.stream().map(CacheServiceConvert.INSTANCE::convert2RespVO).collect(Collectors.toList());

        return ApiResult.ok(respVoList);
    }

    @Override
    public ApiResult<Object> queryCacheDataByCacheMethod(String serviceId, String cacheServiceKey, String method, Object[] params, String tenantCode) {
        CacheableServiceClient client = buildServiceClient(serviceId, null);

        Assert.notBlank(cacheServiceKey, "缓存服务标识为空");
        Assert.notBlank(method, "缓存方法为空");
        // A missing argument list is sent as an empty array; for example, a no-argument cache
        // method called with params null receives new Object[0].
        if (params == null) {
            params = new Object[0];
        }

        try {
            if (StringUtils.hasText(tenantCode)) {
                // The lambda needs an effectively final variable, and params is not one because it
                // may be reassigned above.
                Object[] finalParams = params;
                // With a tenant code, the remote call runs inside isolatable.apply for that tenant
                // and its untyped result is cast back; without one, the client is called directly.
                return (ApiResult<Object>) isolatable.apply(() ->client.queryCacheDataByCacheMethod(cacheServiceKey, method, finalParams), tenantCode);
            } else {
                return client.queryCacheDataByCacheMethod(cacheServiceKey, method, params);
            }
        } catch (Exception e) {
            logger.error("查询缓存数据异常：", e);
            return ApiResult.fail("获取失败，服务不支持或架构版本低");
        }

    }

    @Override
    public ApiResult<List<String>> queryCacheItems(String serviceId, String cacheServiceKey, String tenantCode) {
        CacheableServiceClient client = buildServiceClient(serviceId, null);

        Assert.notBlank(cacheServiceKey, "缓存服务标识为空");

        try {
            // Uses the same tenant split as queryCacheDataByCacheMethod: a null or blank
            // tenantCode calls the service directly.
            if (StringUtils.hasText(tenantCode)) {
                return (ApiResult<List<String>>) isolatable.apply(() ->client.cacheItems(cacheServiceKey), tenantCode);
            } else {
                return client.cacheItems(cacheServiceKey);
            }
        } catch (Exception e) {
            logger.error("获取缓存项异常：", e);
            return ApiResult.fail("获取失败，服务不支持或架构版本低");
        }
    }

    @Override
    public ApiResult<Object> queryCacheItemData(String serviceId, String cacheServiceKey, String cacheItem, String tenantCode) {
        CacheableServiceClient client = buildServiceClient(serviceId, null);

        Assert.notBlank(cacheServiceKey, "缓存服务标识为空");
        Assert.notBlank(cacheItem, "缓存项为空");

        try {
            if (StringUtils.hasText(tenantCode)) {
                return (ApiResult<Object>) isolatable.apply(() -> client.cacheItemValue(cacheServiceKey, cacheItem), tenantCode);
            } else {
                return client.cacheItemValue(cacheServiceKey, cacheItem);
            }
        } catch (Exception e) {
            logger.error("获取缓存数据异常：", e);
            return ApiResult.fail("获取失败，服务不支持或架构版本低");
        }
    }

    @Override
    public ApiResult<Map<String, Object>> queryAllCacheItemData(@NotBlank String serviceId, @NotBlank String cacheServiceKey, String tenantCode) {
        CacheableServiceClient client = buildServiceClient(serviceId, null);

        Assert.notBlank(cacheServiceKey, "缓存服务标识为空");

        try {
            if (StringUtils.hasText(tenantCode)) {
                // The cast is needed because isolatable.apply does not return the ApiResult type
                // of cacheItemValues.
                return (ApiResult<Map<String, Object>>) isolatable.apply(() -> client.cacheItemValues(cacheServiceKey), tenantCode);
            } else {
                return client.cacheItemValues(cacheServiceKey);
            }
        } catch (Exception e) {
            logger.error("获取缓存数据异常：", e);
            return ApiResult.fail("获取失败，服务不支持或架构版本低");
        }
    }

    @Override
    public ApiResult<Boolean> reload(String serviceId, String cacheServiceKey) {
        CacheableServiceClient client = buildServiceClient(serviceId, null);

        // The key is asserted here but not in clear below.
        Assert.notBlank(cacheServiceKey, "缓存服务标识为空");

        try {
            return client.reload(cacheServiceKey);
        } catch (Exception e) {
            logger.error("获取缓存数据异常：", e);
            return ApiResult.fail("获取失败，服务不支持或架构版本低");
        }
    }

    @Override
    public ApiResult<Boolean> clear(String serviceId, String cacheServiceKey) {
        // cacheServiceKey is not checked here and is passed to clearAll as given, including null
        // or blank.
        CacheableServiceClient client = buildServiceClient(serviceId, null);

        try {
            return client.clearAll(cacheServiceKey);
        } catch (Exception e) {
            logger.error("获取缓存数据异常：", e);
            return ApiResult.fail("获取失败，服务不支持或架构版本低");
        }
    }

    /**
     * 构建缓存服务客户端
     *
     * @param serviceId 微服务标识
     * @param url       微服务实例标识
     * @return 缓存服务客户端
     */
    private CacheableServiceClient buildServiceClient(@NotBlank String serviceId, String url) {
        // Throws IllegalArgumentException for a blank id before any client is looked up.
        Assert.notBlank(serviceId, "服务ID为空");

        try {
            // Every caller in this class passes a null url, so only the getClient branch is
            // reached from here; a non-blank url would be passed to buildClient.
            if (CharSequenceUtil.isBlank(url)) {
                return DynamicClientHelper.getClient(serviceId, CacheableServiceClient.class, "/secRpc/cloudt/cacheServiceClient");
            } else {
                return DynamicClientHelper.buildClient(serviceId, CacheableServiceClient.class, "/secRpc/cloudt/cacheServiceClient", url);
            }
        } catch (Exception e) {
            // Any lookup failure is rethrown as BusinessException with the cause attached; callers
            // call this outside their try blocks, so it reaches them unconverted.
            throw new BusinessException("构建客户端失败", e);
        }
    }

}
