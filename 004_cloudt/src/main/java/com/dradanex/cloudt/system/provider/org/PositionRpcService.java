/*
 * Declares a Feign client that resolves a set of position codes to id-code-name entries with one
 * POST to "cloudt-system". The codes parameter carries no @NotEmpty constraint, so an empty set is
 * sent as it is.
 */
package com.dradanex.cloudt.system.provider.org;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 岗位相关的 rpc 服务
 *
 */
@Validated
@FeignClient(
        name = "cloudt-system",
        path = PositionRpcService.URI
)
public interface PositionRpcService {

    /**
     * Requests resolve to POST /rpc/cloudt/system/post/queryIdCodeNamesByCodes, with the code set
     * serialized as the JSON body.
     */
    String URI = "/rpc/cloudt/system/post";

    /**
     * 根据岗位代码集合批量查找对应的岗位 id-code-name 列表
     *
     * @param codes 岗位代码
     * @return 岗位 id-code-name 列表
     */
    @PostMapping("/queryIdCodeNamesByCodes")
    ApiResult<List<IdCodeNameParam>> queryIdCodeNamesByCodes(@RequestBody Set<String> codes);

}
