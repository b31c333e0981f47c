/*
 * Declares a Feign client that other services use to get generated IDs from the "cloudt-system"
 * service, either one ID or a list, each wrapped in an ApiResult.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * rpc ID生成服务
 *
 */
@Validated
@FeignClient(
        name = "cloudt-system",
        path = SysIdRpcService.URI
)
public interface SysIdRpcService {
    /**
     * Base path joined to each mapping, so generateIds issues GET
     * /rpc/cloudt/system/id/generate/batch with an optional num query parameter.
     */
    String URI = "/rpc/cloudt/system/id";

    /**
     * 生成ID
     *
     * @return ID
     */
    @GetMapping("/generate")
    ApiResult<Long> generateId();

    /**
     * 获取生成ID
     *
     * @return ID
     */
    @GetMapping("/generate/batch")
    ApiResult<List<Long>> generateIds(@RequestParam(name = "num", required = false) Integer num);

}
