/*
 * Feign client, marked deprecated for removal, that looks up internal flow roles on the
 * cloudt-system service by ID, by code or by user. Each lookup comes in a single form and a batch
 * form. The single form sends the key as a GET query parameter, and the batch form POSTs a list as
 * the JSON body. Java picks the overload from the argument type, for example Long against
 * List<Long> or String against List<String>. The constraint annotations declare that IDs must not
 * be null, codes not blank and lists not empty. The batch user lookup returns SysUserFlowRoleDTO
 * rather than SysFlowRoleDTO.
 */
package com.dradanex.cloudt.system.provider;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.SysFlowRoleDTO;
import com.dradanex.cloudt.system.provider.dto.SysUserFlowRoleDTO;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 内部角色 查询接口服务
 */
@FeignClient(name = "cloudt-system",
        path = SysFlowRoleService.URI)
@Validated
@Deprecated(forRemoval = true,since = "3.2.0")
public interface SysFlowRoleService {

    /**
     * Base path; the single ID lookup, for example, goes to
     * /rpc/cloudt/system/flowRole/getById?id=… and the batch ID lookup to
     * /rpc/cloudt/system/flowRole/getByIds.
     */
    String URI = "/rpc/cloudt/system/flowRole";

    /**
     * 获取内部角色
     *
     * @param id 内部角色ID
     * @return 内部角色信息
     */
    @GetMapping("/getById")
    ApiResult<SysFlowRoleDTO> get(@RequestParam("id") @NotNull(message = "ID为空") Long id);

    /**
     * 获取内部角色
     *
     * @param ids 内部角色ID
     * @return 内部角色信息
     */
    @PostMapping("/getByIds")
    ApiResult<List<SysFlowRoleDTO>> get(@RequestBody @NotEmpty(message = "ID为空") List<Long> ids);

    /**
     * 获取内部角色
     *
     * @param code 角色编号
     * @return 内部角色信息
     */
    @GetMapping("/getByCode")
    ApiResult<SysFlowRoleDTO> getByCode(@RequestParam("code") @NotBlank(message = "编号为空") String code);

    /**
     * 获取内部角色
     *
     * @param codes 内部角色编号
     * @return 内部角色信息
     */
    @PostMapping("/getByCodes")
    ApiResult<List<SysFlowRoleDTO>> getByCode(@RequestBody @NotEmpty(message = "编号为空") List<String> codes);

    /**
     * 获取角色列表
     *
     * @param userId 用户ID
     * @return 用户关联的角色列表
     */
    @GetMapping("/getByUserId")
    ApiResult<List<SysFlowRoleDTO>> getByUserId(@RequestParam("userId") @NotNull(message = "用户ID为空") Long userId);

    /**
     * 获取角色列表
     *
     * @param userIds 用户ID
     * @return 用户关联的角色列表
     */
    @PostMapping("/getByUserIds")
    ApiResult<List<SysUserFlowRoleDTO>> getByUserId(@RequestBody @NotEmpty(message = "用户ID为空") List<Long> userIds);
}
