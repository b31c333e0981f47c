/*
 * Feign client for the cloudt-system service that looks up data relations in both directions.
 * Going by the endpoint descriptions, one call goes from master data to the data linked to it, and
 * the other goes back from linked data to its master data. Both calls POST the same
 * DataRelationQueryDTO as a JSON body and return a list of DataRelationRespDTO wrapped in
 * ApiResult.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.DataRelationQueryDTO;
import com.dradanex.cloudt.system.dto.resp.DataRelationRespDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(
        name = "cloudt-system",
        path = DataRelationRpcService.URI
)
@Validated
@DocumentedFeignApi(description = "数据关系服务接口")
public interface DataRelationRpcService {

    /**
     * Base path prefixed to both endpoint paths below.
     */
    String URI = "/rpc/cloudt/system/dataRelation";

    @PostMapping(value = "/query")
    @DocumentedFeignApi(description = "根据主数据查询被关联的数据")
    ApiResult<List<DataRelationRespDTO>> query(@RequestBody DataRelationQueryDTO queryParam);


    @PostMapping(value = "/queryByRefData")
    @DocumentedFeignApi(description = "根据被关联的数据查询主数据")
    ApiResult<List<DataRelationRespDTO>> queryByRefData(@RequestBody DataRelationQueryDTO queryParam);

}
