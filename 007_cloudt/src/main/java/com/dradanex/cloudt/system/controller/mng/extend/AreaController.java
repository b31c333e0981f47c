/*
 * Serves the administrative-area management API under /mng/area. It reads and toggles a
 * platform-wide enable setting, lists areas flat or as a tree, saves, fetches and deletes an area,
 * and rebuilds the area tree. Every handler turns the HTTP request into plain arguments, hands
 * them to AreaMngService and returns that service's ApiResult untouched, so business rules,
 * persistence and error results all live in the service. The injected service is the only state,
 * and no handler depends on another having run first.
 */
package com.dradanex.cloudt.system.controller.mng.extend;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaMngTreeRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.PlatformAreaSaveVO;
import com.dradanex.cloudt.system.service.AreaMngService;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformAreaDO;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "行政区域管理")
@RestController
@RequestMapping(value = "/mng/area", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@BusinessObject(businessType = "Sys_Area:行政区域", businessDoClass = SysPlatformAreaDO.class)
public class AreaController {

    /**
     * Set once through the constructor and never reassigned, so every request on this singleton
     * controller shares the same service instance.
     */
    private final AreaMngService service;

    public AreaController(AreaMngService service) {
        this.service = service;
    }

    @GetMapping("/platform/enabled")
    @ApiOperation("获取是否启用平台设置")
    @ApiOperationSupport(order = 1)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取是否启用平台设置")
    public ApiResult<Boolean> getEnabledPlatform() {
        return service.getEnabledPlatform();
    }

    /**
     * The PUT carries no body or parameters, so what the setting becomes is decided entirely
     * inside updateEnabledPlatform, and the Boolean returned is whatever the service reports.
     * Unlike the GET above, this operation sets logEnabled, argsJsonEnabled and resultJsonEnabled.
     */
    @PutMapping("/platform/enabled")
    @ApiOperation("切换是否启用平台设置")
    @ApiOperationSupport(order = 2)
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "切换是否启用平台设置", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Boolean> updateEnabledPlatform() {
        return service.updateEnabledPlatform();
    }

    /**
     * When the tree query parameter is absent, Spring substitutes false, so a bare GET
     * /mng/area/tree passes false to the service. A value Spring cannot convert to Boolean, such
     * as tree=abc, is rejected before this method runs.
     */
    @GetMapping("/tree")
    @ApiOperation("行政区域树")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "tree", value = "是否返回树状，默认false", defaultValue = "false")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "行政区域树")
    public ApiResult<List<AreaMngTreeRespVO>> tree(@RequestParam(name = "tree", defaultValue = "false") Boolean tree) {
        return service.tree(tree);
    }

    @PostMapping("/save")
    @ApiOperation("保存行政区域")
    @ApiOperationSupport(order = 4)
    @BusinessObjectOperation(operationType = OperationTypeEnum.UPDATE, operationDescription = "切换是否启用平台设置", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> save(@RequestBody @Valid PlatformAreaSaveVO saveVO) {
        return service.save(saveVO);
    }

    @GetMapping("/{id}")
    @ApiOperation("获取行政区域详情")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "区域ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "获取行政区域详情")
    public ApiResult<AreaDetailRespVO> get(@PathVariable("id") Long id) {
        return service.get(id);
    }

    /**
     * The id must convert to Long: a path such as /mng/area/abc fails binding and never reaches
     * service.delete.
     */
    @DeleteMapping("/{id}")
    @ApiOperation("删除行政区域详情")
    @ApiOperationSupport(order = 6)
    @ApiImplicitParam(name = "id", value = "区域ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE, operationDescription = "删除行政区域详情", logEnabled = true, resultJsonEnabled = true, argsJsonEnabled = true)
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        return service.delete(id);
    }

    /**
     * rootId is optional and arrives as null when omitted; the controller passes null through
     * unchanged, leaving the service to decide what a missing root means.
     */
    @PostMapping("/tree/rebuild")
    @ApiOperation("重构行政区域树")
    @ApiOperationSupport(order = 7)
    @ApiImplicitParam(name = "rootId", value = "根区域ID")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "重构行政区域树")
    public ApiResult<Boolean> rebuildTree(@RequestParam(name = "rootId", required = false) Long rootId) {
        return service.rebuildTree(rootId);
    }
}
