/*
 * Declares a Feign client for the cloudt-system service covering employee records. saveEmployee
 * posts an employee sync payload as a JSON body and gets a Long back inside ApiResult.
 * getDetailByUserId fetches one employee's detail by user id. Both method paths are appended to
 * URI.
 */
package com.dradanex.cloudt.xyc.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.xyc.dto.SysEmployeeNewDetailDTO;
import com.dradanex.cloudt.xyc.dto.XycEmployeeSyncDTO;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 查询&录入员工信息接口
 */
@FeignClient(name = "cloudt-system", path = XycEmployeeRpcService.URI)
@Validated
public interface XycEmployeeRpcService {
    /**
     * Base path shared by both methods; for example, the detail call resolves to
     * /rpc/cloudt/system/xycEmp/getDetailByUserId?userId=42.
     */
    String URI = "/rpc/cloudt/system/xycEmp";

    /**
     * 保存员工信息
     *
     * @param user 员工同步信息
     * @return : com.dradanex.cloudt.common.base.ApiResult
     */
    @PostMapping("/save")
    ApiResult<Long> saveEmployee(@RequestBody XycEmployeeSyncDTO user);

    /**
     * 根据用户id查询员工信息
     *
     * @param userId 用户ID
     * @return com.dradanex.cloudt.common.base.ApiResult<com.dradanex.cloudt.xyc.dto.SysEmployeeNewDetailDTO>
     */
    @GetMapping(value = "/getDetailByUserId")
    ApiResult<SysEmployeeNewDetailDTO> getDetailByUserId(
            @RequestParam(name = "userId") @NotNull(message = "用户ID为空") Long userId);
}
