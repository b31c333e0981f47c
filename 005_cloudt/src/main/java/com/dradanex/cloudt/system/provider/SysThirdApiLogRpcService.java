/*
 * Lets other services record logs of third-party API calls in the "cloudt-system" service and page
 * through them, over HTTP, through this Feign client. saveLog posts a ThirdApiLogDTO marked @Valid
 * and returns a Long. queryByPage posts a ThirdApiLogQueryDTO, which carries no constraint marker,
 * and returns one PagingVO page of log DTOs. Both results come wrapped in ApiResult.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.ThirdApiLogDTO;
import com.dradanex.cloudt.system.dto.req.ThirdApiLogQueryDTO;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 三方接口调用日志远程服务
 */
@FeignClient(name = "cloudt-system", path = SysThirdApiLogRpcService.URI)
@Validated
@DocumentedFeignApi(description = "三方接口调用日志")
public interface SysThirdApiLogRpcService {
    /**
     * Feign joins this base path to each method's mapping, so saveLog calls
     * "/rpc/cloudt/system/thirdApiLog/save".
     */
    String URI = "/rpc/cloudt/system/thirdApiLog";

    /**
     * 保存日志
     * @param log 日志
     */
    @PostMapping("/save")
    @DocumentedFeignApi(description = "保存日志")
    ApiResult<Long> saveLog(@RequestBody @Valid ThirdApiLogDTO log);

    /**
     * 分页查询日志
     */
    @PostMapping("/queryByPage")
    @DocumentedFeignApi(description = "分页查询日志")
    ApiResult<PagingVO<ThirdApiLogDTO>> queryByPage(@RequestBody ThirdApiLogQueryDTO query);
}
