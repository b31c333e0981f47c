/*
 * Declares a Feign client that calls the cloudt-system service for employee groups, with its own
 * base path. Groups can be read singly by code or ID, listed whole, or resolved into user IDs, one
 * group or many at once.
 */
package com.dradanex.cloudt.system.provider.org;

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

/**
 * 员工组远程服务
 */
@FeignClient(name = "cloudt-system", path = EmployeeGroupRpcService.URI)
@Validated
@DocumentedFeignApi(description = "员工组服务")
public interface EmployeeGroupRpcService {
    /**
     * Prefix for every mapping here; it differs from the other clients' paths on the same service
     * name.
     */
    String URI = "/rpc/cloudt/system/emp_group";

    @GetMapping("/getByCode")
    ApiResult<SysEmpGroupDTO> getByCode(@NotBlank(message = "分组编码为空") @RequestParam("groupCode") String groupCode);

    /**
     * Returns the same DTO as getByCode, keyed by numeric ID instead; a null ID is rejected.
     */
    @GetMapping("/getById")
    ApiResult<SysEmpGroupDTO> getById(@NotNull(message = "分组ID为空") @RequestParam("groupId") Long groupId);

    /**
     * Takes no parameters and returns every group in one list, with no paging.
     */
    @GetMapping("/list")
    ApiResult<List<SysEmpGroupDTO>> listAll();

    /**
     * Returns the user IDs of a single group code as a flat list.
     */
    @GetMapping("/getUserIdsByGroupCode")
    ApiResult<List<Long>> getUserIdsByGroupCode(@NotBlank(message = "员工组编号为空") @RequestParam("groupCode") String groupCode);

    /**
     * Uses POST so the code set travels as the JSON body; a Set drops duplicate codes, NotEmpty
     * rejects null or empty input, and the reply maps String keys to user ID lists.
     */
    @PostMapping("/queryUserIdsByGroupCodes")
    ApiResult<Map<String, List<Long>>> queryUserIdsByGroupCodes(@NotEmpty(message = "员工组编码为空") @RequestBody Set<String> groupCodes);

}
