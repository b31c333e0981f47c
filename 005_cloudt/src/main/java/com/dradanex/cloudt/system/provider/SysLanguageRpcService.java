/*
 * Feign client for cloudt-system that fetches a language package as a string-to-string map. The
 * package is selected by a language code, an app code and a UDC code, all sent as GET query
 * parameters.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;

import java.util.Map;

import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * UDC服务接口
 */
@FeignClient(
        name = "cloudt-system",
        path = SysLanguageRpcService.URI
)
@Validated
@DocumentedFeignApi(description = "UDC服务")
public interface SysLanguageRpcService {
    String URI = "/rpc/cloudt/system/language";

    @GetMapping("/get")
    @DocumentedFeignApi(description = "获取国际化语言包信息")
    ApiResult<Map<String, String>> getLanguagePackage(@NotBlank(message = "语种编码不能为空") @RequestParam(name = "langCode") String langCode,
                                                      @NotBlank(message = "应用编码不能为空") @RequestParam(name = "appCode") String appCode,
                                                      @NotBlank(message = "语言类型不能为空") @RequestParam(name = "udcCode") String udcCode);
}
