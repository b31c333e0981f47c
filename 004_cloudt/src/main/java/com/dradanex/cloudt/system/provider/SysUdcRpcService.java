/*
 * Feign client for the cloudt-system service that reads UDC entries scoped by application code. It
 * fetches either one entry by its UDC code or several at once. The single lookup passes both codes
 * as GET query parameters. The batch lookup keeps appCode in the query and POSTs the UDC codes as
 * a JSON array built from a Set, so a duplicate code is sent only once.
 */
package com.dradanex.cloudt.system.provider;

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
 * UDC Rpc 服务接口
 */
@FeignClient(name = "cloudt-system",
        path = SysUdcRpcService.URI)
@Validated
public interface SysUdcRpcService {
    /**
     * Base path; a single lookup becomes GET /rpc/cloudt/system/udc/get?appCode=…&udcCode=…, and
     * the batch lookup becomes POST /rpc/cloudt/system/udc/listByUdcCode?appCode=….
     */
    String URI = "/rpc/cloudt/system/udc";

    /**
     * 获取 UDC
     *
     * @param appCode 应用编码
     * @param udcCode 统一数据字典编码
     * @return UDC
     */
    @GetMapping("/get")
    ApiResult<SysUdcDTO> get(@RequestParam("appCode")
                             @NotBlank(message = "应用编码不能为空") String appCode,
                             @RequestParam("udcCode")
                             @NotBlank(message = "UDC编码不能为空") String udcCode);

    /**
     * 获取 UDC (根据统一数据字典编码集合)
     *
     * @param appCode  应用编码
     * @param udcCodes 统一数据字典编码
     * @return UDC
     */
    @PostMapping("/listByUdcCode")
    ApiResult<List<SysUdcDTO>> listByUdcCode(@RequestParam("appCode")
                                             @NotBlank(message = "应用编码不能为空") String appCode,
                                             @RequestBody Set<String> udcCodes);
}
