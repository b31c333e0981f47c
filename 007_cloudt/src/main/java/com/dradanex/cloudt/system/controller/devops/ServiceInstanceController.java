/*
 * Serves read-only operations endpoints under /devops/serviceInstance that report on a service
 * instance: its general info, a named configuration property, details of a named class, its
 * threads and its thread pools. Every handler takes a required non-blank serviceId and an optional
 * url, and some also take one extra name. It forwards these to ServiceInstanceService and returns
 * that service's ApiResult unchanged. An omitted url reaches the service as null, and the service
 * alone decides how to handle that case.
 */
package com.dradanex.cloudt.system.controller.devops;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceClassInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceInfoRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceThreadPoolsRespVO;
import com.dradanex.cloudt.system.model.vo.resp.devops.ServiceInstanceThreadsRespVO;
import com.dradanex.cloudt.system.service.devops.ServiceInstanceService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "服务实例")
@RestController
@RequestMapping(value = "/devops/serviceInstance", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class ServiceInstanceController {

    private ServiceInstanceService service;

    @ApiOperation(value = "获取服务实例信息")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "serviceId", value = "服务实例ID", required = true),
            @ApiImplicitParam(name = "url", value = "服务实例URL", required = false),
    })
    @GetMapping(value = "/instanceInfo")
    public ApiResult<ServiceInstanceInfoRespVO> getServiceInstanceInfo(
            @RequestParam(name = "serviceId") @NotBlank(message = "服务实例ID为空") String serviceId,
            @RequestParam(name = "url", required = false) String url) {
        // url is optional with no default, so it is forwarded as null when the caller leaves it
        // out.
        return service.getServiceInstanceInfo(serviceId, url);
    }

    @ApiOperation(value = "获取配置信息")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "serviceId", value = "服务实例ID", required = true),
            @ApiImplicitParam(name = "url", value = "服务实例URL", required = false),
            @ApiImplicitParam(name = "propertyName", value = "配置名称", required = true)
    })
    @GetMapping(value = "/property")
    public ApiResult<Object> getProperty(@RequestParam(name = "serviceId") @NotBlank(message = "服务实例ID为空") String serviceId,
                                         @RequestParam(name = "url", required = false) String url,
                                         @RequestParam(name = "propertyName") @NotBlank(message = "属性名称为空") String propertyName) {
        // propertyName is the only extra input and must be non-blank. The result is typed as
        // Object, so callers get whatever value type the service produces.
        return service.getProperty(serviceId, url, propertyName);
    }

    @ApiOperation(value = "获取类的信息")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "serviceId", value = "服务实例ID", required = true),
            @ApiImplicitParam(name = "url", value = "服务实例URL", required = false),
            @ApiImplicitParam(name = "className", value = "类名称", required = true)
    })
    @GetMapping(value = "/classInfo")
    public ApiResult<ServiceInstanceClassInfoRespVO> getClass(@RequestParam(name = "serviceId") @NotBlank(message = "服务实例ID为空") String serviceId,
                                                              @RequestParam(name = "url", required = false) String url,
                                                              @RequestParam(name = "className") @NotBlank(message = "类名称为空") String className) {
        // This getClass overloads Object.getClass() with a three-String signature rather than
        // overriding it, because the final no-argument method is left untouched.
        return service.getClass(serviceId, url, className);
    }

    @ApiOperation(value = "获取线程信息")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "serviceId", value = "服务实例ID", required = true),
            @ApiImplicitParam(name = "url", value = "服务实例URL", required = false)
    })
    @GetMapping("/threads")
    public ApiResult<List<ServiceInstanceThreadsRespVO>> getServiceInstanceThreadsInfo(
            @RequestParam(name = "serviceId") @NotBlank(message = "服务实例ID为空") String serviceId,
            @RequestParam(name = "url", required = false) String url) {
        // Forwards to getThreads. Only serviceId is required, and the list is built entirely by
        // the service.
        return service.getThreads(serviceId, url);
    }

    @ApiOperation(value = "获取线程池信息")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "serviceId", value = "服务实例ID", required = true),
            @ApiImplicitParam(name = "url", value = "服务实例URL", required = false)
    })
    @GetMapping("/theadPools")
    public ApiResult<List<ServiceInstanceThreadPoolsRespVO>> getServiceInstanceThreadPoolsInfo(
            @RequestParam(name = "serviceId") @NotBlank(message = "服务实例ID为空") String serviceId,
            @RequestParam(name = "url", required = false) String url) {
        // Takes the same inputs as the threads endpoint but forwards to getThreadPools.
        return service.getThreadPools(serviceId, url);
    }

    @Autowired
    public void setService(ServiceInstanceService service) {
        // Spring invokes this when the bean is created. Replacing the service later would change
        // the target of every handler at once.
        this.service = service;
    }
}
