/*
 * Queries one running microservice instance for its instance info, a named property, class
 * details, threads and thread pools. Each method builds a ServiceInstanceClient from the service
 * id and an optional instance url, then makes one remote call. Where a response VO is needed, it
 * converts the returned data with ServiceInstanceConvert through ApiResult.map. Any exception from
 * the call becomes a failed ApiResult with a logged error. No state is kept between calls.
 */
package com.dradanex.cloudt.system.service.devops.impl;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.text.CharSequenceUtil;

import com.dradanex.boot.core.support.common.ServiceInstanceClient;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.context.openfeign.DynamicClientHelper;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.convert.ServiceInstanceConvert;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceClassInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceThreadPoolsRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceThreadsRespVO;
import com.dradanex.cloudt.system.service.devops.ServiceInstanceService;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ServiceInstanceServiceImpl implements ServiceInstanceService {

    private static final Logger logger = LoggerFactory.getLogger(ServiceInstanceServiceImpl.class);

    @Override
    public ApiResult<ServiceInstanceInfoRespVO> getServiceInstanceInfo(String serviceId, String url) {
        ServiceInstanceClient client = buildServiceInstanceClient(serviceId, url);

        try {
            // The returned result is mapped with dto2RepVO, so the caller gets the response VO
            // type instead of the remote DTO.
            return client.getServiceInstanceInfo(true).map(ServiceInstanceConvert.INSTANCE::dto2RepVO);
        } catch (Exception e) {
            logger.error("获取属性异常：", e);
            return ApiResult.fail("获取失败，服务不支持或架构版本低");
        }
    }

    @Override
    public ApiResult<Object> getProperty(String serviceId, String url, String propertyName) {
        // A blank property name is rejected as a failed result before any client is built, whereas
        // a blank serviceId throws from buildServiceInstanceClient.
        if (CharSequenceUtil.isBlank(propertyName)) {
            return ApiResult.fail("属性名称为空");
        }
        ServiceInstanceClient client = buildServiceInstanceClient(serviceId, url);

        try {
            // Returned without conversion, since the property value passes through as Object.
            return client.getProperty(propertyName);
        } catch (Exception e) {
            logger.error("获取属性异常：", e);
            return ApiResult.fail("获取失败，服务不支持或架构版本低");
        }
    }

    @Override
    public ApiResult<ServiceInstanceClassInfoRespVO> getClass(String serviceId, String url, String className) {
        // Like getProperty, a blank class name fails early without contacting the instance.
        if (CharSequenceUtil.isBlank(className)) {
            return ApiResult.fail("类路径为空");
        }
        ServiceInstanceClient client = buildServiceInstanceClient(serviceId, url);

        try {
            return client.getClass(className).map(ServiceInstanceConvert.INSTANCE::dto2RepVO);
        } catch (Exception e) {
            logger.error("获取客户端版本异常：", e);
            return ApiResult.fail("获取失败，服务不支持或架构版本低");
        }
    }

    @Override
    public ApiResult<List<ServiceInstanceThreadsRespVO>> getThreads(String serviceId, String url) {
        ServiceInstanceClient client = buildServiceInstanceClient(serviceId, url);

        try {
            return client.getThreadsInfo().map(ServiceInstanceConvert.INSTANCE::dto2RepVO);
        } catch (Exception e) {
            logger.error("获取线程信息异常：", e);
            return ApiResult.fail("获取失败，服务不支持或架构版本低");
        }
    }

    @Override
    public ApiResult<List<ServiceInstanceThreadPoolsRespVO>> getThreadPools(String serviceId, String url) {
        ServiceInstanceClient client = buildServiceInstanceClient(serviceId, url);

        try {
            // Thread pools use tpDto2RepVO, a different converter from the one used for threads.
            return client.getThreadPoolsInfo().map(ServiceInstanceConvert.INSTANCE::tpDto2RepVO);
        } catch (Exception e) {
            logger.error("获取线程池异常：", e);
            return ApiResult.fail("获取失败，服务不支持或架构版本低");
        }
    }

    /**
     * 构建微服务实例客户端
     *
     * @param serviceId 微服务标识
     * @param url       微服务实例标识
     * @return 微服务实例
     */
    private ServiceInstanceClient buildServiceInstanceClient(@NotBlank String serviceId, String url) {
        // A blank id throws IllegalArgumentException. Callers pass their url through, so a
        // non-blank url goes to buildClient with that url, and a blank or null one uses getClient
        // for the service id.
        Assert.notBlank(serviceId, "服务ID为空");

        try {
            if (CharSequenceUtil.isBlank(url)) {
                return DynamicClientHelper.getClient(serviceId, ServiceInstanceClient.class, "/secRpc/cloudt/serviceClient");
            } else {
                return DynamicClientHelper.buildClient(serviceId, ServiceInstanceClient.class, "/secRpc/cloudt/serviceClient", url);
            }
        } catch (Exception e) {
            // Wrapped in BusinessException and thrown outside the callers' try blocks, so it
            // reaches their callers instead of becoming a failed ApiResult.
            throw new BusinessException("构建客户端失败", e);
        }
    }
}
