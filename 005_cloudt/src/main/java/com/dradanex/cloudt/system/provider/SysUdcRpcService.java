/*
 * Looks up UDC entries belonging to an application through a Feign client to the "cloudt-system"
 * service. get sends the app code and one UDC code as GET query parameters and returns a single
 * SysUdcDTO. listByUdcCode sends the app code as a query parameter and a set of codes as the POST
 * body, and returns a list. Because the body is a Set, duplicate codes are dropped before sending.
 * Both methods declare a non-blank app code constraint.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.SysUdcDTO;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * UDC服务
 */
@FeignClient(name = "cloudt-system", path = SysUdcRpcService.URI)
@Validated
@DocumentedFeignApi(description = "UDC服务")
public interface SysUdcRpcService {
    /**
     * This is the base for both calls, so get resolves to
     * "/rpc/cloudt/system/udc/get?appCode=..&udcCode=..".
     */
    String URI = "/rpc/cloudt/system/udc";

    /**
     * udc查询
     *
     * @param appCode 应用编码
     * @param udcCode UDC编码
     * @return UDC
     */
    @GetMapping("/get")
    @DocumentedFeignApi(description = "UDC查询，编码一条")
    ApiResult<SysUdcDTO> get(@NotBlank(message = "应用编码不能为空") @RequestParam(name = "appCode") String appCode,
                             @NotBlank(message = "UDC编码不能为空") @RequestParam(name = "udcCode") String udcCode);

    /**
     * udc批量查询
     *
     * @param appCode  应用编码
     * @param udcCodes UDC编码
     * @return UDC
     */
    @PostMapping("/listByUdcCode")
    @DocumentedFeignApi(description = "UDC批量查询")
    ApiResult<List<SysUdcDTO>> listByUdcCode(
            @NotBlank(message = "应用编码不能为空") @RequestParam(name = "appCode") String appCode,
            @RequestBody Set<String> udcCodes);
}
