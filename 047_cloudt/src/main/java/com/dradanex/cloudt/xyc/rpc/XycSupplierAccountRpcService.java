/*
 * Declares a Feign client for the cloudt-system service that creates a supplier account.
 * saveAccount posts an XycSupplierAccountDTO as the JSON body to URI plus /save and returns a Long
 * wrapped in ApiResult.
 */
package com.dradanex.cloudt.xyc.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.xyc.dto.XycSupplierAccountDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * bid 供应商管理账号
 */
@FeignClient(name = "cloudt-system", path = XycSupplierAccountRpcService.URI)
@Validated
public interface XycSupplierAccountRpcService {
    String URI = "/rpc/cloudt/system/xycSupplierAccount";

    /**
     * 保存供应商账号
     *
     * @param user 账号信息
     * @return : com.dradanex.cloudt.common.base.ApiResult
     */
    @PostMapping("/save")
    ApiResult<Long> saveAccount(@RequestBody XycSupplierAccountDTO user);
}
