package com.dradanex.cloudt.support.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.support.dto.OrgBuDetailsRpcDTO;
import com.dradanex.cloudt.support.dto.OrgBuRpcDTO;
import com.dradanex.cloudt.support.param.OrgBuRpcDtoParam;
import com.dradanex.cloudt.support.param.OrgBuRpcSaveParam;
import com.dradanex.cloudt.support.param.OrgBuRpcSaveResult;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 组织
 **/
@FeignClient(name = "cloudt-system", path = OrgBuRpcService.URI)
public interface OrgBuRpcService {

    /**
     * 定义常量
     */
    String URI = "/rpc/cloudt/system/orgBuRpcService";

    /**
     * 根据用户ID获取其下属的业务单元ID
     *
     * @param userId 用户ID
     * @return 业务单元列表
     */
    @GetMapping("/findBuIdsByUserId")
    List<Long> findBuIdsByUserId(@RequestParam("userId") Long userId);

    /**
     * 根据用户名获取其下属的业务单元ID
     *
     * @param username 用户名
     * @return 业务单元列表
     */
    @GetMapping("/findBuIdsByUsername")
    List<Long> findBuIdsByUsername(@RequestParam("username") String username);


    /**
     * 通过RPC方式保存或更新部门
     *
     * @param orgBuRpcParam 部门保存参数
     * @return operationResult
     */
    @PostMapping("/orgBuRpcSaveOrUpdate")
    ApiResult<OrgBuRpcSaveResult> orgBuRpcSaveOrUpdate(@RequestParam("param") OrgBuRpcSaveParam orgBuRpcParam);


    /**
     * 获取部门详情
     *
     * @param id 业务ID
     * @return Object
     */
    @GetMapping("/findDetailDtoById")
    ApiResult<OrgBuDetailsRpcDTO> findDetailDtoById(@RequestParam("id") Long id);


    /**
     * 根据参数获取部门信息
     *
     * @param param 部门查询参数
     * @return RPC组织对象DTO
     */
    @GetMapping("/findBuDtoByParam")
    List<OrgBuRpcDTO> findBuDtoByParam(@RequestParam("param") OrgBuRpcDtoParam param);
}
