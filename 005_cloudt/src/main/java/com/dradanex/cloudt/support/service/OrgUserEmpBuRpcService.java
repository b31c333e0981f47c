package com.dradanex.cloudt.support.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.support.dto.OrgOuUserRpcDTO;
import com.dradanex.cloudt.support.dto.OrgUserEmpBuDTO;
import com.dradanex.cloudt.support.param.OrgOuUserRpcDtoParam;
import com.dradanex.cloudt.support.param.OrgUserIdBuParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 组织人员业务单元
 **/
@FeignClient(name = "cloudt-system", path = OrgUserEmpBuRpcService.URI)
public interface OrgUserEmpBuRpcService {

    /**
     * 定义常量
     */
    String URI = "/rpc/cloudt/system/orgUserEmpBuRpcService";

    /**
     * 根据用户id获取组织人员信息
     *
     * @param userId 用户id
     * @return OrgUserEmpBuDTO 组织人员信息
     */
    @GetMapping("/findUserEmpBuInfoByUserId")
    ApiResult<OrgUserEmpBuDTO> findUserEmpBuInfoByUserId(@RequestParam("userId") Long userId);

    /**
     * 根据参数获取UserId 列表
     *
     * @param param 参数信息
     * @return userId 列表
     */
    @GetMapping("/findUserIdsByParam")
    ApiResult<List<Long>> findUserIdsByParam(@RequestParam("param") OrgUserIdBuParam param);

    /**
     * 根据条件获取员工关联用户信息
     *
     * @param param 查询条件
     * @return 结果信息
     */
    @GetMapping("/findOuUserByParam")
    List<OrgOuUserRpcDTO> findOuUserByParam(@RequestParam("param") OrgOuUserRpcDtoParam param);


}
