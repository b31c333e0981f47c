/*
 * Declares remote lookups of administrative areas: a batch fetch by a set of area codes sent as a
 * JSON body, the children of one parent code, and a free query driven by SysAreaQueryDTO. All
 * three answer a list of SysAreaRespDTO inside ApiResult. Method validation from @Validated
 * rejects an empty code set or a blank parent code with its message, while the query form carries
 * no constraint here.
 */
package com.dradanex.cloudt.system.provider.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.req.SysAreaQueryDTO;
import com.dradanex.cloudt.system.dto.resp.SysAreaRespDTO;
import com.dortera.cbpl.unicom.annotation.Unicom;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description 行政区域RPC服务。
 */
@Validated
@Unicom(domain = "system", path = SysAreaRpcService.URI)
public interface SysAreaRpcService {

    String URI = "/rpc/cloudt/system/area";

    /**
     * 根据行政区域编码数组批量获取行政区域。
     *
     * @param areaCodes 行政区域编码数组set集合
     * @return 批量行政区域返回结果
     */
    @PostMapping("/listByAreaCodes")
    ApiResult<List<SysAreaRespDTO>> listByAreaCodes(@NotEmpty(message = "行政区域编码为空")
                                                    @RequestBody Set<String> areaCodes);

    /**
     * 根据上级行政区域编码获取下级行政区域。
     *
     * @param areaCode 上级行政区域编码
     * @return 批量行政区域返回结果
     */
    @GetMapping("/listByParentAreaCode")
    ApiResult<List<SysAreaRespDTO>> listByParentAreaCode(@NotBlank(message = "上级行政区域编码为空")
                                                         @RequestParam("areaCode") String areaCode);

    /**
     * 查询行政区域列表。
     *
     * @param queryDTO 查询表单
     * @return 批量行政区域返回结果
     */
    @PostMapping("/queryList")
    ApiResult<List<SysAreaRespDTO>> queryList(@RequestBody SysAreaQueryDTO queryDTO);
}
