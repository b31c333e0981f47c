/*
 * Feign client for the cloudt-system service that returns the code and name of every application
 * in one GET call, wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * 应用查询接口服务
 */
@FeignClient(name = "cloudt-system",
        path = SysAppRpcService.URI)
@Validated
public interface SysAppRpcService {

    /**
     * Base path, so the single call resolves to /rpc/cloudt/system/app/all.
     */
    String URI = "/rpc/cloudt/system/app";

    /**
     * 查询所有的应用编码以及应用名字
     *
     * @return 所有应用的编码以及名字列表
     */
    @GetMapping("/all")
    ApiResult<List<CodeNameParam>> allApp();
}
