package com.dradanex.cloudt.support.service;

import com.dradanex.cloudt.support.dto.OrgEmpRpcDTO;
import com.dradanex.cloudt.support.dto.OrgUserEmpInfoRpcDTO;
import com.dradanex.cloudt.support.param.OrgEmpRpcDtoParam;
import com.dradanex.cloudt.support.param.OrgEmpUserRpcParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 组织
 **/
@FeignClient(name = "cloudt-system", path = OrgEmpRpcService.URI)
public interface OrgEmpRpcService {

    /**
     * 定义常量
     */
    String URI = "/rpc/cloudt/system/orgEmpRpcService";

    /**
     * 根据条件获取员工信息
     *
     * @param param 查询条件
     * @return 结果信息
     */
    @GetMapping("/findEmpDtoByParam")
    List<OrgEmpRpcDTO> findEmpDtoByParam(@RequestParam("param") OrgEmpRpcDtoParam param);


    /**
     * 获取用户员工信息
     *
     * @param userId 用户ID
     * @return 用户员工信息
     */
    @GetMapping("/findUserEmpInfo")
    OrgUserEmpInfoRpcDTO findUserEmpInfo(@RequestParam("userId") Long userId);

    /**
     * 用户中心新增用户
     * @param empParms  员工信息参数
     * @return 员工编号
     */
    @PostMapping("/userExportBindEmp")
    String userExportBindEmp(@RequestParam("param") List<OrgEmpUserRpcParam> empParms);



}
