package com.dradanex.cloudt.system.service.devops;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceClassInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceThreadPoolsRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceThreadsRespVO;

import java.util.List;

/**
 * 微服务实例服务类
 *
 */
public interface ServiceInstanceService {

    /**
     * 获取微服务实例信息
     *
     * @param serviceId 微服务ID
     * @param url       微服务实例URL
     */
    ApiResult<ServiceInstanceInfoRespVO> getServiceInstanceInfo(String serviceId, String url);

    /**
     * 获取属性
     *
     * @param serviceId    微服务ID
     * @param url          微服务实例URL
     * @param propertyName 属性名称
     */
    ApiResult<Object> getProperty(String serviceId, String url, String propertyName);

    /**
     * 获取类信息
     *
     * @param serviceId 微服务ID
     * @param url       微服务实例URL
     * @param className 类路径
     */

    ApiResult<ServiceInstanceClassInfoRespVO> getClass(String serviceId, String url, String className);

    /**
     * 查询线程列表
     *
     * @param serviceId 微服务ID
     * @param url       微服务实例URL
     */
    ApiResult<List<ServiceInstanceThreadsRespVO>> getThreads(String serviceId, String url);

    /**
     * 查询线程池列表
     *
     * @param serviceId 微服务ID
     * @param url       微服务实例URL
     */
    ApiResult<List<ServiceInstanceThreadPoolsRespVO>> getThreadPools(String serviceId, String url);
}
