/*
 * Declares a Feign client for employee-group lookups on "cloudt-system". It can fetch one group by
 * code or ID, list all groups, and resolve the users under one group code or under a set of codes.
 * Each call returns its payload wrapped in an ApiResult. Single-value parameters travel as query
 * parameters, while sets of group codes go in a POST body.
 */
package com.dradanex.cloudt.system.provider.org;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.SysEmpGroupDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Validated
@FeignClient(
        name = "cloudt-system",
        path = EmployeeGroupRpcService.URI
)
@DocumentedFeignApi(description = "员工组服务")
public interface EmployeeGroupRpcService {

    /**
     * Prefix for every mapping in this client; for example, getByCode resolves to GET
     * /rpc/cloudt/system/emp_group/getByCode?groupCode=....
     */
    String URI = "/rpc/cloudt/system/emp_group";

    @GetMapping("/getByCode")
    ApiResult<SysEmpGroupDTO> getByCode(@NotBlank(message = "分组编码为空") @RequestParam("groupCode") String groupCode);

    @GetMapping("/getById")
    ApiResult<SysEmpGroupDTO> getById(@NotNull(message = "分组ID为空") @RequestParam("groupId") Long groupId);

    @GetMapping("/list")
    ApiResult<List<SysEmpGroupDTO>> listAll();

    /**
     * Resolves a single group code to user IDs; queryUserIdsByGroupCodes answers several codes in
     * one call instead of one call per code.
     */
    @GetMapping("/getUserIdsByGroupCode")
    ApiResult<List<Long>> getUserIdsByGroupCode(@NotBlank(message = "员工组编号为空") @RequestParam("groupCode") String groupCode);

    /**
     * 员工组编码批量查询下面的用户
     *
     * @param groupCodes 组编码集合
     * @return 组编码对应用户id列表的 Map
     */
    @PostMapping("/queryUserIdsByGroupCodes")
    ApiResult<Map<String, List<Long>>> queryUserIdsByGroupCodes(@NotEmpty(message = "员工组编码为空") @RequestBody Set<String> groupCodes);

    @PostMapping("/queryUsersByGroupCodes")
    ApiResult<Map<String, List<IdCodeNameParam>>> queryUsersByGroupCodes(@NotEmpty(message = "员工组编码为空") @RequestBody Set<String> groupCodes);

}
