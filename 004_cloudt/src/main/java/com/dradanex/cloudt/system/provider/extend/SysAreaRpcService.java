/*
 * Declares a Feign client through which other services read administrative area records from the
 * cloudt-system service. Areas can be looked up by a set of codes, by a parent code, by a query
 * DTO, by names, or as all areas. Each call returns its data inside ApiResult, so callers unwrap
 * that envelope. Because the code argument is a Set, a duplicate code is sent only once.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysAreaNamesQueryDTO;
import com.dradanex.cloudt.system.dto.req.SysAreaQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysAreaNamesRespDTO;
import com.dradanex.cloudt.system.dto.resp.SysAreaRespDTO;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "cloudt-system", path = SysAreaRpcService.URI)
@Validated
public interface SysAreaRpcService {

    /**
     * Base path joined to every mapping below, so listByAreaCodes is reached at
     * /rpc/cloudt/system/area/listByAreaCodes.
     */
    String URI = "/rpc/cloudt/system/area";

    /**
     * 通过行政地域编码列表查询行政地域信息列表
     *
     * @param areaCodes 行政地域编码列表
     * @return 行政地域信息列表
     */
    @PostMapping("/listByAreaCodes")
    ApiResult<List<SysAreaRespDTO>> listByAreaCodes(@RequestBody @NotEmpty(message = "行政区域编码为空") Set<String> areaCodes);

    /**
     * 通过上级行政地域编码查询行政地域信息列表
     *
     * @param parentAreaCode 上级行政地域编码
     * @return 行政地域信息列表
     */
    @GetMapping("/listByParentAreaCode")
    ApiResult<List<SysAreaRespDTO>> listByParentAreaCode(@RequestParam("areaCode") @NotBlank(message = "上级行政区域编码为空") String parentAreaCode);

    /**
     * 列表查询
     *
     * @param queryDTO 查询条件
     * @return 行政地域信息列表
     */
    @PostMapping("/queryList")
    ApiResult<List<SysAreaRespDTO>> queryList(@RequestBody SysAreaQueryDTO queryDTO);

    /**
     * 根据简称名称列表查询
     *
     * @param queryDTO 查询参数
     * @return 列表结果
     */
    @PostMapping("/queryListByNames")
    ApiResult<List<SysAreaNamesRespDTO>> queryListByNames(@RequestBody SysAreaNamesQueryDTO queryDTO);

    /**
     * 查询所有或树形
     *
     * @param tree 是否树形
     * @return 行政地域信息列表
     */
    @GetMapping("/all/tree")
    ApiResult<List<SysAreaRespDTO>> queryAll(@RequestParam(value = "tree", required = false, defaultValue = "true") Boolean tree);
}
