/*
 * Declares the Feign client that other services use to call the cloudt-system service's platform
 * database source endpoints under /rpc/cloudt/system/databaseSource. Each method maps to one HTTP
 * call. Query, save and the config-based connection test send a JSON body, and update sends the id
 * as a request parameter plus a JSON body. The lookups, delete and the id-based connection test
 * pass only an id or dbsCode as request parameters. Every result comes back inside ApiResult,
 * holding a list for query, a String for the password lookup and both connection tests, a VO for
 * the single lookups, and a Long for save, update and delete. The class-level @Validated, together
 * with @Valid, @NotNull and @NotBlank on the parameters, declares the input rules, such as a
 * non-null id for getById and a non-blank dbsCode for getByDbsCode.
 */
package com.dradanex.cloudt.system.datasource.service;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.datasource.DatabaseConfigDTO;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceQueryParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceSaveParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceUpParam;
import com.dradanex.cloudt.system.datasource.SysPlatformDatabaseSourceVO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 系统管理平台数据库源
 *
 */
@FeignClient(name = "cloudt-system", path = "/rpc/cloudt/system/databaseSource")
@Validated
@DocumentedFeignApi(description = "数据库源服务")
public interface SysPlatformDatabaseSourceRpcService {

    String URI = "/rpc/cloudt/system/databaseSource";

    /**
     * 根据条件查询系统管理平台数据库源信息
     *
     * @return ApiResult<List<SysPlatformDatabaseSourceVO>>
     */
    @PostMapping("/query")
    @DocumentedFeignApi(description = "查询平台数据库源信息")
    ApiResult<List<SysPlatformDatabaseSourceVO>> query(@RequestBody @Valid SysPlatformDatabaseSourceQueryParam queryParam);

    /**
     * 查询平台数据库源密码
     *
     * @param id 记录ID
     * @return ApiResult<String>
     */
    @GetMapping("/queryPasswordById")
    @DocumentedFeignApi(description = "查询平台数据库源密码")
    ApiResult<String> queryPasswordById(@NotNull(message = "记录ID为空") @RequestParam("id") Long id);

    /**
     * 根据ID获取系统管理平台数据库源信息
     *
     * @param id 记录ID
     * @return ApiResult<SysPlatformDatabaseSourceVO>
     */
    @GetMapping("/getById")
    @DocumentedFeignApi(description = "根据ID获取数据库源信息")
    ApiResult<SysPlatformDatabaseSourceVO> getById(@NotNull(message = "记录ID为空") @RequestParam Long id);

    /**
     * 根据数据库源代码获取系统管理平台数据库源信息
     *
     * @param dbsCode 数据库源代码
     * @return ApiResult<SysPlatformDatabaseSourceVO>
     */
    @GetMapping("/getByDbsCode")
    @DocumentedFeignApi(description = "根据数据库源代码获取信息")
    ApiResult<SysPlatformDatabaseSourceVO> getByDbsCode(@NotBlank(message = "记录ID为空") @RequestParam String dbsCode);

    /**
     * 保存新插入的系统管理平台数据库源信息
     *
     * @param saveParam 系统管理平台数据库源创建参数
     * @return ApiResult<Long>
     */
    @PostMapping("/save")
    @DocumentedFeignApi(description = "保存新的数据库源信息")
    ApiResult<Long> save(@RequestBody @Valid SysPlatformDatabaseSourceSaveParam saveParam);

    /**
     * 更新现有的系统管理平台数据库源信息
     *
     * @param id          系统管理平台数据库源ID
     * @param updateParam 系统管理平台数据库源更新参数
     * @return ApiResult<Long>
     */
    @PostMapping("/update")
    @DocumentedFeignApi(description = "更新现有的数据库源信息")
    ApiResult<Long> update(@RequestParam @NotNull(message = "id不能空") Long id,
                           @RequestBody @Valid SysPlatformDatabaseSourceUpParam updateParam);

    /**
     * 根据ID删除系统管理平台数据库源信息
     *
     * @param id 记录ID
     * @return ApiResult<Long>
     */
    @DocumentedFeignApi(description = "根据ID删除数据库源信息")
    @PostMapping("/delete")
    ApiResult<Long> delete(@RequestParam Long id);

    /**
     * 测试数据库连接配置的可用性
     *
     * @param configDTO 数据库信息配置类
     * @return ApiResult<String>
     */
    @PostMapping("/testConnection")
    @DocumentedFeignApi(description = "测试数据库连接配置的可用性")
    ApiResult<String> testConnection(@RequestBody @Valid DatabaseConfigDTO configDTO);

    /**
     * 测试数据库连接配置的可用性
     *
     * @param id 数据库源ID
     * @return ApiResult<String>
     */
    @PostMapping("/testConnectionById")
    @DocumentedFeignApi(description = "测试数据库连接配置的可用性，根据ID")
    ApiResult<String> testConnectionById(@RequestParam Long id);
}
