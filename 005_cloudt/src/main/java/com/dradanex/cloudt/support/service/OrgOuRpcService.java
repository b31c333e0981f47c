package com.dradanex.cloudt.support.service;

import com.dradanex.cloudt.support.dto.OrgOuRpcDTO;
import com.dradanex.cloudt.support.param.OrgOuRpcDtoParam;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 组织
 **/
@FeignClient(name = "cloudt-system", path = OrgOuRpcService.URI)
public interface OrgOuRpcService {

    /**
     * 定义常量
     */
    String URI = "/rpc/cloudt/system/orgOuRpcService";

    /**
     * 根据条件获取公司信息
     *
     * @param param 查询条件
     * @return 结果信息
     */
    @GetMapping("/findOuDtoByParam")
    List<OrgOuRpcDTO> findOuDtoByParam(@RequestParam("param") OrgOuRpcDtoParam param);




}
