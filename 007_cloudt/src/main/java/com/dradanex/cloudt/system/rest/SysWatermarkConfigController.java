/*
 * Exposes CRUD endpoints for watermark configuration under /sys/watermarkConfig, each passing
 * straight to SysWatermarkConfigService and wrapping the result in ApiResult. Lookups turn an
 * empty Optional into a NOT_FOUND failure. Create calls return whatever the service returns, while
 * update and delete calls answer with an empty success once the service returns. Validation,
 * persistence and how the two kinds of delete differ are left to the service, and its exceptions
 * are not caught here.
 */
package com.dradanex.cloudt.system.rest;

import com.dradanex.cloudt.common.base.ApiCode;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.service.SysWatermarkConfigService;
import com.dradanex.cloudt.system.service.param.SysWatermarkConfigCreateParam;
import com.dradanex.cloudt.system.service.param.SysWatermarkConfigQueryParam;
import com.dradanex.cloudt.system.service.param.SysWatermarkConfigUpdateParam;
import com.dradanex.cloudt.system.service.vo.SysWatermarkConfigVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统水印配置
 *
 */
@RestController
@RequestMapping("/sys/watermarkConfig")
@RequiredArgsConstructor
@Api(value = "系统水印配置", tags = "系统水印配置")
public class SysWatermarkConfigController {
    /**
     * Injected through the Lombok-generated constructor for this final field.
     */
    private final SysWatermarkConfigService sysWatermarkConfigService;

    @GetMapping("/findOne")
    @ApiOperation("获取系统水印配置")
    ApiResult<SysWatermarkConfigVO> findOne() {
        // Returns the service's single configuration without needing an ID or key. orElse builds
        // the NOT_FOUND result on every call, even when a value is found, and uses it only when
        // the Optional is empty.
        return sysWatermarkConfigService.findOne().map(ApiResult::ok).orElse(ApiResult.fail(ApiCode.NOT_FOUND));
    }

    @GetMapping("/findIdOne/{id}")
    @ApiOperation("通过主键查询单条数据")
    ApiResult<SysWatermarkConfigVO> findIdOne(@PathVariable Long id) {
        return sysWatermarkConfigService.findIdOne(id).map(ApiResult::ok).orElse(ApiResult.fail(ApiCode.NOT_FOUND));
    }

    @GetMapping("/findCodeOne/{key}")
    @ApiOperation("根据关键字段查询数据")
    public ApiResult<SysWatermarkConfigVO> findCodeOne(@PathVariable String key) {
        // The path segment is passed as the key unchanged, so a key containing a slash cannot
        // reach this mapping.
        return sysWatermarkConfigService.findCodeOne(key).map(ApiResult::ok).orElse(ApiResult.fail(ApiCode.NOT_FOUND));
    }

    @PostMapping("/search")
    @ApiOperation("分页查询")
    public ApiResult<PagingVO<SysWatermarkConfigVO>> search(@RequestBody SysWatermarkConfigQueryParam param) {
        // Paging and filters come from the JSON body rather than from query parameters.
        PagingVO<SysWatermarkConfigVO> ret = sysWatermarkConfigService.search(param);
        return ApiResult.ok(ret);
    }

    @PostMapping("/createOne")
    @ApiOperation("新增数据")
    public ApiResult<Object> createOne(@RequestBody SysWatermarkConfigCreateParam param) {
        return ApiResult.ok(sysWatermarkConfigService.createOne(param));
    }

    @PostMapping("/createBatch")
    @ApiOperation("批量新增数据")
    public ApiResult<Object> createBatch(@RequestBody List<SysWatermarkConfigCreateParam> list) {
        // The whole list goes to the service in one call; an empty list is passed on as is.
        return ApiResult.ok(sysWatermarkConfigService.createBatch(list));
    }

    @PutMapping("/update")
    @ApiOperation("修改数据")
    public ApiResult<Object> update(@RequestBody SysWatermarkConfigUpdateParam param) {
        sysWatermarkConfigService.update(param);
        return ApiResult.ok();
    }

    @DeleteMapping("/deleteOne/{id}")
    @ApiOperation("根据主键删除数据")
    public ApiResult<Object> deleteOne(@PathVariable Long id) {
        sysWatermarkConfigService.deleteOne(id);
        return ApiResult.ok();
    }

    @DeleteMapping("/deleteBatch")
    @ApiOperation("批量删除")
    public ApiResult<Object> deleteBatch(@RequestBody List<Long> ids) {
        // IDs come in the request body, so this DELETE needs a JSON array body such as [1,2].
        sysWatermarkConfigService.deleteBatch(ids);
        return ApiResult.ok();
    }

    @PutMapping("/updateDeleteFlag/{id}")
    @ApiOperation("逻辑删除")
    public ApiResult<Object> updateDeleteFlag(@PathVariable Long id) {
        // Calls updateDeleteFlag rather than deleteOne; the service decides how the two differ.
        sysWatermarkConfigService.updateDeleteFlag(id);
        return ApiResult.ok();
    }
}
