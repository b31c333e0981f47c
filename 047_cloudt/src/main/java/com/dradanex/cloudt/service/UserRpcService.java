/*
 * Feign client for user management on the "cloudt-system" service: it saves, updates and deletes
 * users and fetches user records in bulk by ID.
 */
package com.dradanex.cloudt.service;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.param.UserMngSaveVO;
import com.dradanex.cloudt.system.vo.UserVO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "cloudt-system",
        path = "/system/rpc/user")
@DocumentedFeignApi(description = "获取用户列表")
public interface UserRpcService {

    String URI = "/system/rpc/user";


    /**
     * Save and update send the same request type, each as a POST body.
     */
    @PostMapping("/save")
    ApiResult<Long> save(@RequestBody UserMngSaveVO userMngSaveVO);

    @PostMapping("/update")
    ApiResult<Long> update(@RequestBody UserMngSaveVO userMngSaveVO);

    /**
     * The IDs are sent as a JSON array in the POST body.
     */
    @PostMapping("/selectList")
    ApiResult<List<UserVO>> selectList(@RequestBody List<Long> ids);

    @DeleteMapping("/delete/{id}")
    ApiResult<Long> delete(@PathVariable Long id);
}
