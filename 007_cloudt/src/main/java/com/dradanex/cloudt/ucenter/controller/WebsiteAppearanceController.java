/*
 * Exposes three JSON endpoints under /website/appearance. Each one passes its input straight to
 * WebsiteAppearanceService and wraps whatever the service returns in ApiResult.ok. Two GET routes
 * look up an appearance record, one by a type string and one by a numeric id, both taken from the
 * path. A POST route validates a save body and returns the Long the service yields. The controller
 * keeps no state besides the injected service.
 */
package com.dradanex.cloudt.ucenter.controller;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.ucenter.api.vo.resp.WebsiteAppearanceVO;
import com.dradanex.cloudt.ucenter.api.vo.save.WebsiteAppearanceSaveVO;
import com.dradanex.cloudt.ucenter.service.WebsiteAppearanceService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import lombok.RequiredArgsConstructor;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * RestController - 网站外观配置信息
 *
 */
@RestController
@RequestMapping(value = "/website/appearance", produces = "application/json")
@Api(value = "网站外观配置信息", tags = "网站外观配置信息")
@Validated
@RequiredArgsConstructor
public class WebsiteAppearanceController {

    /**
     * Injected through the Lombok-generated constructor because the field is final; every endpoint
     * delegates to it.
     */
    private final WebsiteAppearanceService appearanceService;
    
    @GetMapping("/findByType/{type}")
    @ApiOperation("查询 - 根据网站类型查询")
    public ApiResult<WebsiteAppearanceVO> findByType(@PathVariable String type) {
        return ApiResult.ok(appearanceService.findByType(type));
    }

    @GetMapping("/findById/{id}")
    @ApiOperation("查询 - 根据id查询")
    public ApiResult<WebsiteAppearanceVO> findById(@PathVariable Long id) {
        // Spring converts the id path segment to Long before this runs, so a non-numeric segment
        // fails in binding and never reaches the service.
        return ApiResult.ok(appearanceService.findById(id));
    }

    @PostMapping("/save")
    @ApiOperation("保存数据")
    public ApiResult<Long> save(@RequestBody @Valid WebsiteAppearanceSaveVO appearanceSaveVO) {
        // @Valid makes Spring run bean validation on the body first; a body that breaks its
        // constraints is rejected before save is called.
        return ApiResult.ok(appearanceService.save(appearanceSaveVO));
    }

}
