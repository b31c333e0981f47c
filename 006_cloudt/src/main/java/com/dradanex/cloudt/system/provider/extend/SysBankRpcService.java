/*
 * Feign client that calls the cloudt-system service for bank records. Each method maps to a path
 * under URI, and each returns the remote result wrapped in ApiResult. Saving returns the new
 * record ID, lookup by bank code returns a single record, and the list query posts its filter
 * criteria as the request body.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysBankQueryDTO;
import com.dradanex.cloudt.system.dto.req.SysBankSaveDTO;
import com.dradanex.cloudt.system.dto.resp.SysBankDTO;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 系统银行信息表
 */
@FeignClient(name = "cloudt-system", path = SysBankRpcService.URI)
public interface SysBankRpcService {

    String URI = "/rpc/cloudt/system/bank";

    /**
     * 保存系统银行信息表
     *
     * @param saveDTO 请求参数
     * @return 系统银行信息ID
     */
    @ApiOperation("新增银行信息")
    @PostMapping(value = "/saveBank")
    ApiResult<Long> saveBank(@RequestBody SysBankSaveDTO saveDTO);


    /**
     * 根据银行编号查询银行信息
     *
     * @param bankCode 银行编号
     * @return 系统银行信息
     */
    @ApiOperation("根据银行编号查询银行信息")
    @GetMapping(value = "/getByCode")
    ApiResult<SysBankDTO> getByCode(@RequestParam(name = "bankCode") String bankCode);

    /**
     * 业务查询，并返回DTO
     *
     * @param queryDTO 查询参数
     * @return DTO列表
     */
    @ApiOperation("查询银行信息")
    @PostMapping("/queryList")
    ApiResult<List<SysBankDTO>> queryList(@RequestBody SysBankQueryDTO queryDTO);
}
