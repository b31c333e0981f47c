/*
 * Feign client for role management on the "cloudt-system" service under "/rpc/system/role": it
 * creates, updates, deletes and fetches roles and resolves role IDs to ID, code and name records.
 */
package com.dradanex.cloudt.service;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.param.RoleMngSaveVO;
import com.dradanex.cloudt.resp.IdCodeNameVO;
import com.dradanex.cloudt.resp.RoleDetailVO;

import java.util.List;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "cloudt-system",
        path = "/rpc/system/role")
@DocumentedFeignApi(description = "获取用户角色接口")
public interface RoleRpcService {

    String URI = "/rpc/system/role";

    @PostMapping("/saveRenat")
    ApiResult<Long> saveRenat(@RequestBody RoleMngSaveVO rolerSaveVO);

    /**
     * The role IDs go as a JSON array in a POST body rather than as query parameters.
     */
    @PostMapping("/selectList")
    ApiResult<List<IdCodeNameVO>> selectList(@RequestBody Set<Long> roleIds);

    @PostMapping("/update")
    ApiResult<Long> update(@RequestBody RoleMngSaveVO roleSaveVO);

    /**
     * The role ID is put into the URL path of an HTTP DELETE.
     */
    @DeleteMapping("/delete/{id}")
    ApiResult<Long> delete(@PathVariable Long id);

    /**
     * The id is sent as a required query parameter.
     */
    @GetMapping("/get")
    ApiResult<RoleDetailVO> get(@RequestParam(name = "id") Long id);
}
