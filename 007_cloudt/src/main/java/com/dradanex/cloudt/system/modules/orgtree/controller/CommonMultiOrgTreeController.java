/*
 * REST endpoints that list the available org trees and fetch one tree's nodes. Both handlers hand
 * their arguments unchanged to MultiOrgTreeQueryService and return its ApiResult as is. The
 * service arrives through the autowired setter, so it must be set before the first request reaches
 * a handler.
 */
package com.dradanex.cloudt.system.modules.orgtree.controller;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.resp.OrgTreeNodeRespVO;
import com.dradanex.cloudt.system.modules.orgtree.service.MultiOrgTreeQueryService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "通用多组织树接口")
@RestController
@RequestMapping("/common/multiOrgTree/")
public class CommonMultiOrgTreeController {

    /**
     * Not final and set only by setQueryService; if the bean is built without that injection, both
     * handlers throw NullPointerException.
     */
    private MultiOrgTreeQueryService queryService;

    @ApiOperation(value = "[通用组件]查询多组织树列表")
    @GetMapping("/trees")
    public ApiResult<List<IdCodeNameParam>> listOrgTree() {
        return queryService.listOrgTree();
    }

    @ApiOperation(value = "[通用组件]查询组织树信息")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "treeId", value = "树的ID", required = true),
            @ApiImplicitParam(name = "tree", value = "是否返回树形结构数据", dataType = "boolean", defaultValue = "true"),
            @ApiImplicitParam(name = "employee", value = "是否返回员工数据", dataType = "boolean", defaultValue = "false"),
            @ApiImplicitParam(name = "all", value = "包含所有组织数据", dataType = "boolean", defaultValue = "true"),
    })
    @GetMapping("/tree/get")
    public ApiResult<List<OrgTreeNodeRespVO>> getTree(@RequestParam(name = "treeId") Long treeId,
                                                        @RequestParam(name = "tree", defaultValue = "true") Boolean tree,
                                                        @RequestParam(name = "employee", defaultValue = "false") Boolean employee,
                                                        @RequestParam(name = "all", defaultValue = "true") Boolean all) {
        // treeId is required, so a request without it fails before this line; tree, employee and
        // all fall back to true, false and true when absent, so /tree/get?treeId=5 calls
        // getTree(5, true, false, true).
        return queryService.getTree(treeId, tree, employee, all);
    }

    /**
     * Setter injection fills queryService once the container creates the controller.
     */
    @Autowired
    public void setQueryService(MultiOrgTreeQueryService queryService) {
        this.queryService = queryService;
    }
}
