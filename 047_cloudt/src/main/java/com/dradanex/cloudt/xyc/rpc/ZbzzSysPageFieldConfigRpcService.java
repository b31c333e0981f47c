/*
 * Declares a Feign client for the cloudt-system service that fetches the page field configuration
 * for a function node code, returned as ZbzzSysPageFieldConfigQueryDTO inside ApiResult.
 */
package com.dradanex.cloudt.xyc.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.xyc.dto.ZbzzSysPageFieldConfigQueryDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @desc ：页面字段配置查询接口
 */
@FeignClient(name = "cloudt-system", path = ZbzzSysPageFieldConfigRpcService.URI)
@Validated
public interface ZbzzSysPageFieldConfigRpcService {

    /**
     * Although rpcQueryByConfigCode is a POST, configCode travels as a request parameter rather
     * than a body, so the target is
     * /rpc/cloudt/system/sysPageFieldConfig/rpcQueryByConfigCode?configCode=...
     */
    public static final String URI = "/rpc/cloudt/system/sysPageFieldConfig";

    /**
     * 根据功能节点编码查询页面字段配置
     *
     * @param configCode 功能节点编码
     */
    @PostMapping("/rpcQueryByConfigCode")
    ApiResult<ZbzzSysPageFieldConfigQueryDTO> rpcQueryByConfigCode(@RequestParam(name = "configCode") String configCode);


}
