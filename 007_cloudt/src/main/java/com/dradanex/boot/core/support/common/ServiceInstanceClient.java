package com.dradanex.boot.core.support.common;

import com.dradanex.boot.core.support.common.param.ServiceInstanceClassInfo;
import com.dradanex.boot.core.support.common.param.ServiceInstanceInfo;
import com.dradanex.boot.core.support.common.param.ServiceInstanceThreadInfo;
import com.dradanex.boot.core.support.common.param.ServiceInstanceThreadPoolInfo;
import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 服务实例的信息接口
 * <p>
 * 各服务在路径/secRpc/cloudt/serviceClient下提供，运维页面按服务ID（或实例地址）动态调用。
 */
public interface ServiceInstanceClient {

    /**
     * 服务实例信息
     *
     * @param withProperties 是否带上系统属性、环境变量与配置来源
     * @return 实例信息
     */
    @GetMapping("/instanceInfo")
    ApiResult<ServiceInstanceInfo> getServiceInstanceInfo(@RequestParam(name = "withProperties") boolean withProperties);

    /**
     * 配置项的值
     *
     * @param propertyName 配置名称
     * @return 配置值
     */
    @GetMapping("/property")
    ApiResult<Object> getProperty(@RequestParam(name = "propertyName") String propertyName);

    /**
     * 类的信息
     *
     * @param className 类的全名
     * @return 类的信息
     */
    @GetMapping("/classInfo")
    ApiResult<ServiceInstanceClassInfo> getClass(@RequestParam(name = "className") String className);

    /**
     * 线程信息
     *
     * @return 各线程
     */
    @GetMapping("/threads")
    ApiResult<List<ServiceInstanceThreadInfo>> getThreadsInfo();

    /**
     * 线程池信息
     *
     * @return 各线程池
     */
    @GetMapping("/threadPools")
    ApiResult<List<ServiceInstanceThreadPoolInfo>> getThreadPoolsInfo();
}
