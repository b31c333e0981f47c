/*
 * Serves administrative-area management under /platform/mng/area with JSON output: a tree listing,
 * save, detail, delete and a rebuild of the tree. Each handler passes its argument straight to
 * SysPlatformAreaService and returns the ApiResult that service builds. Status codes and messages
 * therefore come from the service, not from this class. The service arrives through the
 * constructor and sits in a final field, so it is set once per controller instance.
 */
package com.dradanex.cloudt.platform.controller.api.extend;

import com.dradanex.boot.common.annotation.BusinessObject;
import com.dradanex.boot.common.annotation.BusinessObjectOperation;
import com.dradanex.boot.common.annotation.businessobject.OperationScopeEnum;
import com.dradanex.boot.common.annotation.businessobject.OperationStateEnum;
import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaMngTreeRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.PlatformAreaSaveVO;
import com.dradanex.cloudt.platform.service.SysPlatformAreaService;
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

/**
 * 行政区域接口
 */
@Api(tags = "行政区域管理")
@RestController
@RequestMapping(value = "/platform/mng/area", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
@BusinessObject(businessType = "SysPlatform_Area:平台区域", businessDoClass = SysPlatformAreaDO.class)
public class SysPlatformAreaController {

    private final SysPlatformAreaService sysPlatformAreaService;

    public SysPlatformAreaController(SysPlatformAreaService sysPlatformAreaService) {
        this.sysPlatformAreaService = sysPlatformAreaService;
    }

    /**
     * The tree flag picks the shape of the result. When the query parameter is omitted, Spring
     * binds the default "false", so a bare GET /tree behaves exactly like /tree?tree=false.
     */
    @GetMapping("/tree")
    @ApiOperation("行政区域树")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParam(name = "tree", value = "是否返回树状，默认false", defaultValue = "false")
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "行政区域树")
    public ApiResult<List<AreaMngTreeRespVO>> tree(@RequestParam(name = "tree", defaultValue = "false") Boolean tree) {
        return sysPlatformAreaService.tree(tree);
    }

    @PostMapping("/save")
    @ApiOperation("保存行政区域")
    @ApiOperationSupport(order = 2)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE, operationDescription = "保存行政区域", logEnabled = true, argsJsonEnabled = true, resultJsonEnabled = true)
    public ApiResult<Long> save(@RequestBody @Valid PlatformAreaSaveVO saveVO) {
        // @Valid checks the body before delegation. Like delete, this operation is annotated to
        // log its arguments and result as JSON.
        return sysPlatformAreaService.save(saveVO);
    }

    @GetMapping("/{id}")
    @ApiOperation("获取行政区域详情")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "区域ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SELECT, operationDescription = "行政区域详情")
    public ApiResult<AreaDetailRespVO> get(@PathVariable("id") Long id) {
        // A non-numeric path segment fails conversion to Long before this method runs, so the
        // service only ever sees a Long id.
        return sysPlatformAreaService.get(id);
    }

    @DeleteMapping("/{id}")
    @ApiOperation("删除行政区域详情")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "id", value = "区域ID", required = true)
    @BusinessObjectOperation(operationType = OperationTypeEnum.DELETE, operationDescription = "删除行政区域", logEnabled = true, argsJsonEnabled = true, resultJsonEnabled = true)
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        // Passes the service's ApiResult through unchanged, including the Long it carries.
        return sysPlatformAreaService.delete(id);
    }

    /**
     * Uses PUT and takes no input. Its operation annotation marks it with a private test scope and
     * a testing state, which no other handler here carries.
     */
    @PutMapping("/tree/rebuild")
    @ApiOperation("【调试】重构行政区域树")
    @ApiOperationSupport(order = 5)
    @BusinessObjectOperation(operationType = OperationTypeEnum.SAVE,
            operationDescription = "重构行政区域树",
            operationScopeEnum = OperationScopeEnum.PRIVATE_TEST,
            operationStateEnum = OperationStateEnum.TESTING
    )
    public ApiResult<Boolean> treeRebuild() {
        // The whole rebuild is left to execReBuildTree; this handler adds nothing before or after
        // it.
        return sysPlatformAreaService.execReBuildTree();
    }
}
