/*
 * Declares a Spring Cloud OpenFeign client that POSTs a list of employee records as the JSON
 * request body to the cloudt-system service and returns its ApiResult. The base path joins
 * "/rpc/system" with PATH, so syncEmp calls /rpc/system/empSync/syncEmp.
 */
package com.dradanex.cloudt.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.dto.SysEmployeeAddDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * description 人员信息同步Feign将对外暴露的接口
 * </p>
 *
 */
@FeignClient(name = "cloudt-system", path = "/rpc/system" + EmpSyncRpcService.PATH)
@Validated
public interface EmpSyncRpcService {
    String PATH = "/empSync";

    /**
     * description 同步人员信息<br>
     *
     * @param empList 人员对象集合
     * @return com.dradanex.cloudt.common.base.ApiResult<java.lang.String>
     */
    @PostMapping("/syncEmp")
    ApiResult<String> syncEmp(@RequestBody List<SysEmployeeAddDTO> empList);
}
