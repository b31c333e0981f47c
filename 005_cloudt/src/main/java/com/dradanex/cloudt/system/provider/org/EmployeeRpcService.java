/*
 * Declares a Feign client that calls the cloudt-system service for employees, covering both writes
 * and reads. Writes create or update employees singly or in batches, check a batch before saving,
 * switch the enabled state by code, change the mobile number or email, and bind a salesman. Reads
 * find an employee by ID, code, username or account user ID, returning either a basic or a
 * detailed DTO, and also return underlings, filtered lists, pages and salesman IDs. Batch and
 * query inputs travel as JSON bodies over POST, while single keys go as query parameters.
 */
package com.dradanex.cloudt.system.provider.org;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.dto.SysEmployeeBasicDTO;
import com.dradanex.cloudt.system.dto.SysEmployeeDetailDTO;
import com.dradanex.cloudt.system.dto.req.EmployeePageQueryDTO;
import com.dradanex.cloudt.system.dto.req.EmployeeQueryDTO;
import com.dradanex.cloudt.system.dto.req.EmployeeUpsertDTO;
import com.dradanex.cloudt.system.dto.resp.EmployeePageRespDTO;
import com.dradanex.cloudt.system.dto.resp.EmployeeUnderlingDTO;

import java.util.List;
import java.util.Set;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 员工相关远程服务
 */
@FeignClient(name = "cloudt-system", path = EmployeeRpcService.URI)
@Validated
@DocumentedFeignApi(description = "员工相关服务")
public interface EmployeeRpcService {
    /**
     * Base path prefixed to every mapping of this client by the FeignClient path attribute, which
     * keeps these routes apart from the group and template clients on the same service.
     */
    String URI = "/rpc/cloudt/system/employee";

    /**
     * 员工创建与修改
     * <p>
     * 根据id或code确定员工唯一性，如果存在则修改，否则新增
     */
    @DocumentedFeignApi(description = "员工创建与修改:根据id或code确定员工唯一性，如果存在则修改，否则新增")
    @PostMapping("/upsert")
    ApiResult<String> upsert(@RequestBody @Valid EmployeeUpsertDTO arg);

    /**
     * 批量保存员工信息
     *
     * @param args 员工信息
     * @return 员工编号列表
     */
    @DocumentedFeignApi(description = "批量保存员工信息")
    @PostMapping("/upsertBatch")
    ApiResult<List<String>> upsertBatch(@RequestBody @NotEmpty(message = "员工信息为空") @Valid List<EmployeeUpsertDTO> args);

    /**
     * 检查员工信息
     *
     * @param args 员工信息
     * @return 员工编号列表
     */
    @DocumentedFeignApi(description = "检查员工信息")
    @PostMapping("/checkBatch")
    ApiResult<List<String>> checkBatch(@RequestBody @NotEmpty(message = "员工信息为空") @Valid List<EmployeeUpsertDTO> args);

    /**
     * Sets the enabled flag of the employee with this code; both values are required, and the
     * reply carries a String.
     */
    @DocumentedFeignApi(description = "根据员工编号修改员工状态")
    @PatchMapping("/updateEnabledByCode")
    ApiResult<String> updateEnabledByCode(
            @NotBlank(message = "员工编号为空") @RequestParam("code") String code,
            @NotNull(message = "启用状态为空") @RequestParam("enabled") Boolean enabled);

    /**
     * Changes the mobile number of employee id; mobile may be omitted, and updateUser falls back
     * to false when absent from the request, so a caller must send true explicitly to opt in.
     */
    @PutMapping("/update/mobile")
    @DocumentedFeignApi(description = "更新手机号")
    ApiResult<Long> updateMobile(
            @NotNull(message = "用户ID为空") @RequestParam("id") Long id,
            @RequestParam(name = "mobile", required = false) String mobile,
            @RequestParam(name = "updateUser", defaultValue = "false") Boolean updateUser
    );

    /**
     * Email counterpart of updateMobile with the same parameter rules: id is required, email is
     * optional, and updateUser defaults to false.
     */
    @PutMapping("/update/email")
    @DocumentedFeignApi(description = "更新邮箱")
    ApiResult<Long> updateEmail (
            @NotNull(message = "用户ID为空") @RequestParam("id") Long id,
            @RequestParam(name = "email", required = false) String email,
            @RequestParam(name = "updateUser", defaultValue = "false") Boolean updateUser
    );

    /**
     * Returns the basic employee DTO for an employee ID; getDetailById returns the fuller
     * SysEmployeeDetailDTO for the same key.
     */
    @GetMapping("/getById")
    @DocumentedFeignApi(description = "根据员工ID获取员工信息")
    ApiResult<SysEmployeeBasicDTO> getById(@NotNull(message = "员工ID为空")
                                            @RequestParam(name = "id") Long id);

    /**
     * Returns only the employee code for an ID, without the full DTO.
     */
    @GetMapping("/getCode")
    @DocumentedFeignApi(description = "根据员工ID获取员工号")
    ApiResult<String> getCode(@NotNull(message = "员工ID为空")
                                                      @RequestParam(name = "id") Long id);

    /**
     * Maps an employee ID to the ID of its account; getByUserId takes such an account ID and
     * returns the employee.
     */
    @GetMapping("/getUserId")
    @DocumentedFeignApi(description = "根据员工ID获取账号ID")
    ApiResult<Long> getUserId(@NotNull(message = "员工ID为空")
                     @RequestParam(name = "id") Long id);

    /**
     * Returns the login name of the account tied to an employee ID.
     */
    @GetMapping("/getUsername")
    @DocumentedFeignApi(description = "根据员工ID获取登录号")
    ApiResult<String> getUsername(@NotNull(message = "员工ID为空") @RequestParam(name = "id") Long id);

    /**
     * Looks up the basic DTO by employee code, which must be non-blank.
     */
    @GetMapping("/getByCode")
    @DocumentedFeignApi(description = "根据员工ID获取员工信息")
    ApiResult<SysEmployeeBasicDTO> getByCode(@NotBlank(message = "员工编号为空")
                                            @RequestParam(name = "code") String code);

    /**
     * Finds the employee whose account has this username.
     */
    @GetMapping("/getByUsername")
    @DocumentedFeignApi(description = "根据账号获取员工信息")
    ApiResult<SysEmployeeBasicDTO> getByUsername(@NotBlank(message = "用户账号为空")@RequestParam(name = "username") String username);

    /**
     * Takes an account user ID, sent under the query name id, and returns the employee it belongs
     * to.
     */
    @GetMapping("/getByUserId")
    @DocumentedFeignApi(description = "根据用户ID获取所属员工")
    ApiResult<SysEmployeeBasicDTO> getByUserId(@NotNull(message = "用户ID为空") @RequestParam(name = "id") Long id);

    /**
     * The detail lookups mirror the basic ones by ID, code, user ID and username, and each rejects
     * a null or blank key.
     */
    @GetMapping("/getDetailById")
    @DocumentedFeignApi(description = "根据员工ID获取详细信息")
    ApiResult<SysEmployeeDetailDTO> getDetailById(@NotNull(message = "员工ID为空")
                                                  @RequestParam(name = "id") Long id);

    @GetMapping("/getDetailByCode")
    @DocumentedFeignApi(description = "根据员工编号获取详细信息")
    ApiResult<SysEmployeeDetailDTO> getDetailByCode(@NotBlank(message = "员工编号为空")
                                                  @RequestParam(name = "code") String code);

    /**
     * Unlike getByUserId, this method sends the account ID under the query name userId.
     */
    @GetMapping("/getDetailByUserId")
    @DocumentedFeignApi(description = "根据用户ID获取详细信息")
    ApiResult<SysEmployeeDetailDTO> getDetailByUserId(@NotNull(message = "用户ID为空")
                                                  @RequestParam(name = "userId") Long userId);

    @GetMapping("/getDetailByUsername")
    @DocumentedFeignApi(description = "根据员工账号获取详细信息")
    ApiResult<SysEmployeeDetailDTO> getDetailByUsername(@NotBlank(message = "登录账号为空")
                                                    @RequestParam(name = "username") String username);

    /**
     * Batch detail lookup by codes, sent as a JSON body over POST; the Set removes duplicate
     * codes, and NotEmpty rejects null or empty input.
     */
    @PostMapping("/getDetailListByCode")
    @DocumentedFeignApi(description = "根据员工编号获取详细信息")
    ApiResult<List<SysEmployeeDetailDTO>> getDetailListByCode(@RequestBody @NotEmpty(message = "员工编号为空") Set<String> codes);

    /**
     * 获取下属
     *
     * @param code    员工编号
     * @param cascade 是否级联
     * @param enabled 是否启用
     * @return 员工列表
     */
    @DocumentedFeignApi(description = "获取下属员工")
    @GetMapping("/getUnderlingByCode")
    ApiResult<List<EmployeeUnderlingDTO>> getUnderlingByCode(
            @NotBlank(message = "员工编号为空") @RequestParam(name = "code") String code,
            @RequestParam(name = "cascade", required = false, defaultValue = "false") Boolean cascade,
            @RequestParam(name = "enabled", required = false) Boolean enabled);

    /**
     * 查询员工列表
     *
     * @param query 查询条件
     */
    @PostMapping("/queryList")
    @DocumentedFeignApi(description = "查询员工列表")
    ApiResult<List<SysEmployeeBasicDTO>> queryList(@RequestBody EmployeeQueryDTO query);

    /**
     * 查询员工分页信息
     *
     * @param query 查询条件
     */
    @DocumentedFeignApi(description = "分页查询员工")
    @PostMapping("/queryByPage")
    ApiResult<PagingVO<EmployeePageRespDTO>> queryByPage(@RequestBody EmployeePageQueryDTO query);


    /**
     * Binds a salesman to employee id; salesmanId is optional, so the call can be made without a
     * value.
     */
    @DocumentedFeignApi(description = "绑定员工的业务员")
    @PatchMapping("/bind/salesman")
    ApiResult<Boolean> bindSalesman(@NotNull(message = "员工ID为空") @RequestParam(name = "id") Long id,
                                    @RequestParam(name = "salesmanId", required = false) String salesmanId);
    /**
     * 获取员工的业务员ID
     *
     * @param id 员工ID
     * @return 业务员ID
     */
    @GetMapping("/getSalesmanId")
    @DocumentedFeignApi(description = "获取员工的业务员ID")
    ApiResult<List<String>> getSalesmanId (@NotNull(message = "员工ID为空") @RequestParam(name = "id") Long id);

    /**
     * Same lookup as getSalesmanId but keyed by account user ID; it returns the list of salesman
     * IDs bound to that account's employee.
     */
    @GetMapping("/getSalesmanIdByUserId")
    @DocumentedFeignApi(description = "获取员工的业务员ID")
    ApiResult<List<String>> getSalesmanIdByUserId (@NotNull(message = "账号ID为空") @RequestParam(name = "userId") Long userId);

}
