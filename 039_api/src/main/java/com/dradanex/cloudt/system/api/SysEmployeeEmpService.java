/*
 * Declares a Feign client for the cloudt-system service that looks up employees as lists of
 * SysEmployeeDTO by POSTing an employee id and a code as request parameters.
 */
package com.dradanex.cloudt.system.api;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.system.api.params.SysEmployeeDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 * @description: 员工rpc接口
 */
@FeignClient(name = "cloudt-system", path = SysEmployeeEmpService.EMPLOYEE)
@Validated
@DocumentedFeignApi(description = "员工查询")
public interface SysEmployeeEmpService {

    /**
     * Path prefix for both lookups below, read by the FeignClient annotation. The two lookups
     * differ only in their final path segment, and both send their second argument under the query
     * name code, whatever the Java parameter is called.
     */
    String EMPLOYEE = "/rpc/cloudt/system/sysEmployee";

    /**
     * 查询当前员工所在员工组的指定角色的员工信息
     * @param empid empid
     * @param groupColumnCode groupColumnCode
     * @return 员工信息列表
     */
    @PostMapping("/sysEmployeeByRepo")
    @DocumentedFeignApi(description = "查询当前员工所在员工组的指定角色的员工信息-repo")
    List<SysEmployeeDTO> sysEmployeeByRepo(@RequestParam(name = "empid") Long empid, @RequestParam(name = "code") String groupColumnCode);

    /**
     * 查询当前员工所在员工组的指定角色的员工信息
     * @param empid empid
     * @param code code
     * @return 员工信息列表
     */
    @PostMapping("/sysEmployeeByProc")
    @DocumentedFeignApi(description = "查询当前员工所在员工组的指定角色的员工信息-proc")
    List<SysEmployeeDTO> sysEmployeeByProc(@RequestParam(name = "empid") Long empid, @RequestParam(name = "code") String code);

}
