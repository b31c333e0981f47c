/*
 * Runs unified business-data queries in the "cloudt-system" service through a Feign client. query
 * posts a structured UnifyQueryQueryDTO, and queryBySql posts a UnifySqlQueryQueryDTO. Both return
 * the same UnifyQueryRespDTO inside an ApiResult, so callers can handle either result the same
 * way. Neither request body is marked @Valid, so no field constraints are declared on this side.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.UnifyQueryQueryDTO;
import com.dradanex.cloudt.system.dto.req.UnifySqlQueryQueryDTO;
import com.dradanex.cloudt.system.dto.resp.UnifyQueryRespDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 业务数据统一SQL查询服务
 *
 */
@FeignClient(name = "cloudt-system", path = SysUnifyQueryRpcService.URI)
@Validated
@DocumentedFeignApi(description =  "业务数据统一SQL查询服务")
public interface SysUnifyQueryRpcService {
    /**
     * Each path is built from this base, for example "/rpc/cloudt/system/unifyQuery/queryBySql".
     */
    String URI = "/rpc/cloudt/system/unifyQuery";

    /**
     * 查询数据
     *
     * @param query 查询条件
     * @return 统一业务数据查询结果
     */
    @PostMapping("/query")
    @DocumentedFeignApi(description = "查询数据")
    ApiResult<UnifyQueryRespDTO> query(@RequestBody UnifyQueryQueryDTO query);

    /**
     * 根据SQL查询数据
     *
     * @param query 查询条件
     * @return 统一业务数据查询结果
     */
    @PostMapping("/queryBySql")
    @DocumentedFeignApi(description = "根据SQL查询")
    ApiResult<UnifyQueryRespDTO> queryBySql(@RequestBody UnifySqlQueryQueryDTO query);

}
