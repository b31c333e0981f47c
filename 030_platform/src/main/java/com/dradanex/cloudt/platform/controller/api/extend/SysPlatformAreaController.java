/*
 * Exposes REST endpoints under /platform/mng/area for administrative areas: reading the area list
 * or tree, saving an area, fetching or deleting one by ID, and rebuilding the tree. Each handler
 * passes its bound input straight to SysPlatformAreaService and returns that service's ApiResult
 * unchanged, so the controller holds no state of its own besides the injected service. Request
 * bodies are checked by bean validation before the service is reached, and every response is
 * declared as JSON.
 */
package com.dradanex.cloudt.platform.controller.api.extend;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaDetailRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.resp.AreaMngTreeRespVO;
import com.dradanex.cloudt.platform.model.vo.extend.save.PlatformAreaSaveVO;
import com.dradanex.cloudt.platform.service.SysPlatformAreaService;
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
 * @description: 行政区域管理
 */
@Api(tags = "行政区域管理")
@RestController
@RequestMapping(value = "/platform/mng/area", produces=MediaType.APPLICATION_JSON_VALUE)
@Validated
public class SysPlatformAreaController {

    /**
     * The only collaborator; it is final and set once through the constructor, so all requests
     * share this single service reference.
     */
    private final SysPlatformAreaService sysPlatformAreaService;

    /**
     * Constructor injection lets Spring supply the service bean and keeps the field final; tests
     * can pass any SysPlatformAreaService directly.
     */
    public SysPlatformAreaController(SysPlatformAreaService sysPlatformAreaService) {
        this.sysPlatformAreaService = sysPlatformAreaService;
    }

    /**
     * 方法实现说明   获取行政区域树
     * @return               行政区域列表
     */
    @GetMapping("/tree")
    @ApiOperation(value = "行政区域树")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParam(name = "tree", value = "是否返回树状，默认false", defaultValue = "false")
    public ApiResult<List<AreaMngTreeRespVO>> tree(@RequestParam(name = "tree", defaultValue = "false") Boolean tree) {
        // The "tree" query parameter defaults to false when omitted, so GET
        // /platform/mng/area/tree with no query string calls tree(false); Spring prefers this
        // literal /tree mapping over the /{id} pattern, so "tree" is never parsed as an ID.
        return sysPlatformAreaService.tree(tree);
    }

    /**
     * 方法实现说明   保存行政区域
     * @return               区域ID
     */
    @PostMapping("/save")
    @ApiOperation(value = "保存行政区域")
    @ApiOperationSupport(order = 2)
    public ApiResult<Long> save(@RequestBody @Valid PlatformAreaSaveVO saveVO){
        // @Valid runs the constraints declared on PlatformAreaSaveVO before this line, so an
        // invalid body fails binding and the service is not called.
        return sysPlatformAreaService.save(saveVO);
    }

    /**
     * 方法实现说明   查询行政区域详情
     * @return               ApiResult
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "获取行政区域详情")
    @ApiOperationSupport(order = 3)
    @ApiImplicitParam(name = "id", value = "区域ID", required = true)
    public ApiResult<AreaDetailRespVO> get(@PathVariable("id") Long id){
        // GET and DELETE share the /{id} path and are told apart only by HTTP method; a
        // non-numeric id fails conversion to Long before reaching the service.
        return sysPlatformAreaService.get(id);
    }

    /**
     * 方法实现说明   删除行政区域
     * @return               ApiResult
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除行政区域详情")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "id", value = "区域ID", required = true)
    public ApiResult<Long> delete(@PathVariable("id") Long id){
        // The ApiResult carries a Long exactly as the service returns it; this controller adds
        // nothing to it.
        return sysPlatformAreaService.delete(id);
    }

    /**
     * 方法实现说明   重构行政区域树
     * @return               ApiResult
     */
    @PutMapping("/tree/rebuild")
    @ApiOperation(value = "重构行政区域树")
    @ApiOperationSupport(order = 5)
    public ApiResult<Boolean> treeRebuild(){
        // Takes no input and uses PUT, so repeated calls ask the service to rebuild the whole tree
        // again each time.
        return sysPlatformAreaService.execReBuildTree();
    }
}
