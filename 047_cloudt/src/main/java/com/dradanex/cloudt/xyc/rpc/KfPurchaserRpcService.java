/*
 * Declares a Feign client for the cloudt-system service that looks up purchaser information by
 * name. The call becomes a GET to URI plus /getByLastName, with lastName as a query parameter, and
 * the reply arrives wrapped in ApiResult.
 */
package com.dradanex.cloudt.xyc.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.xyc.dto.KfPurchaserDTO;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @desc ：采购人员信息服务
 */
@FeignClient(name = "cloudt-system", path = KfPurchaserRpcService.URI)
@Validated
public interface KfPurchaserRpcService {

    String URI = "/rpc/cloudt/system/xycPurchaser";

    /**
     * 根据姓名-获取采购人员信息
     *
     * @param lastName -姓名
     */
    @GetMapping(value = "/getByLastName")
    ApiResult<KfPurchaserDTO> getByLastName(@RequestParam("lastName") @NotBlank String lastName);

}
