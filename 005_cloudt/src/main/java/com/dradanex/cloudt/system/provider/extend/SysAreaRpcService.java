/*
 * Declares a Feign client for administrative-area lookups on the cloudt-system service, with each
 * payload wrapped in ApiResult. It offers a single lookup by code, a batch lookup by a set of
 * codes in the body, the children of a parent code, and filtered queries by a query object or by
 * names. It also returns the full list, optionally as a tree. Each mapping path is appended to
 * URI, so getByAreaCode resolves to /rpc/cloudt/system/area/getByAreaCode. The parent lookup sends
 * its argument under the query name areaCode, not parentAreaCode, so the serving side must read
 * areaCode. When the tree parameter is absent, the mapping reads it as true.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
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

/**
 * 行政区域的Feign
 */
@FeignClient(name = "cloudt-system", path = SysAreaRpcService.URI)
@Validated
@DocumentedFeignApi(description = "行政区域服务")
public interface SysAreaRpcService {

    String URI = "/rpc/cloudt/system/area";

    /**
     * 获取行政区域信息
     *
     * @param areaCode 行政区域编码
     * @return {@link SysAreaRespDTO}
     */
    @GetMapping("/getByAreaCode")
    ApiResult<SysAreaRespDTO> getByAreaCode(@NotBlank(message = "行政区域编码为空")
                                    @RequestParam("areaCode") String areaCode);


    /**
     * 根据行政区域的Code列表获取行政区域信息
     *
     * @param areaCodes 行政区域编码列表
     * @return {@link SysAreaRespDTO}
     */
    @PostMapping("/listByAreaCodes")
    ApiResult<List<SysAreaRespDTO>> listByAreaCodes(@RequestBody @NotEmpty(message = "行政区域编码为空") Set<String> areaCodes);

    /**
     * 根据上级行政区域获取下级行政区域信息
     *
     * @param parentAreaCode 上级行政区域编码
     * @return {@link SysAreaRespDTO}
     */
    @GetMapping("/listByParentAreaCode")
    ApiResult<List<SysAreaRespDTO>> listByParentAreaCode(
            @NotBlank(message = "上级行政区域编码为空") @RequestParam("areaCode") String parentAreaCode
    );

    /**
     * 根据查询参数获取行政区域列表
     *
     * @param query 查询条件
     * @return 行政区域
     */
    @PostMapping("/queryList")
    ApiResult<List<SysAreaRespDTO>> queryList(@RequestBody SysAreaQueryDTO query);

    /**
     * 根据查询参数获取行政区域Name列表
     *
     * @param query 查询条件
     * @return 行政区域
     */
    @PostMapping("/queryListByNames")
    ApiResult<List<SysAreaNamesRespDTO>> queryListByNames(@RequestBody SysAreaNamesQueryDTO query);

    /**
     * 获取所有行政区域信息
     *
     * @param tree 是否返回树状结构
     */
    @GetMapping("/all/tree")
    ApiResult<List<SysAreaRespDTO>> queryAll(@RequestParam(name = "tree", required = false, defaultValue = "true") Boolean tree);

}
