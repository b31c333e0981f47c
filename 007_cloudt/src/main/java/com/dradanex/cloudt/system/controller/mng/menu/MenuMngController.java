/*
 * Exposes menu tree management over HTTP under /mng/menu, returning JSON. Every handler forwards
 * straight to MenuMngService and returns its ApiResult unchanged, so all logic and state,
 * including the custom-tree enabled flag, live in the service.
 */
package com.dradanex.cloudt.system.controller.mng.menu;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.menu.MenuTreeCustomRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.MenuTreeRespVO;
import com.dradanex.cloudt.system.model.vo.save.menu.MenuTreeSaveVO;
import com.dradanex.cloudt.system.service.MenuMngService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 菜单管理
 *
 */
@Api(tags = "菜单管理")
@RestController
@RequestMapping(value = "/mng/menu", produces = "application/json")
@Validated
public class MenuMngController {
    /**
     * Injected through the constructor and never reassigned; it is the only collaborator of this
     * controller.
     */
    private final MenuMngService menuMngService;

    public MenuMngController(MenuMngService menuMngService) {
        this.menuMngService = menuMngService;
    }

    /**
     * 获取默认菜单树
     *
     * @param tree 是否返回树形结构
     * @return 默认菜单树
     */
    @ApiOperation(value = "获取默认菜单树")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParam(name = "tree", value = "是否返回树形结构数据", dataType = "boolean", defaultValue = "true")
    @GetMapping("/tree/default")
    public ApiResult<List<MenuTreeRespVO>> getTreeDefault(@RequestParam(name = "tree", defaultValue = "true") Boolean tree) {
        // When the tree query parameter is absent, Spring binds true, so callers get the tree
        // shape by default; false is passed through for the service to interpret.
        return this.menuMngService.getTreeDefault(tree);
    }

    /**
     * 获取自定义菜单树
     *
     * @param tree 是否返回树形结构
     * @return 自定义菜单树
     */
    @ApiOperation(value = "获取自定义菜单树")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "tree", value = "是否返回树形结构数据", dataType = "boolean", defaultValue = "true")
    @GetMapping("/tree/custom")
    public ApiResult<List<MenuTreeCustomRespVO>> getTreeCustom(@RequestParam(name = "tree", defaultValue = "true") Boolean tree) {
        // Uses the same default of true as the default-tree endpoint, but the custom tree comes
        // from a separate service method and response type.
        return this.menuMngService.getTreeCustom(tree);
    }

    /**
     * 获取是否启用自定义菜单树
     *
     * @return 启用状态
     */
    @ApiOperation(value = "获取是否启用自定义菜单树")
    @ApiOperationSupport(order = 3)
    @GetMapping("/tree/custom/enabled")
    public ApiResult<Boolean> getEnabledCustom() {
        // Only reads the custom-tree enabled flag; the PATCH endpoint below calls the service's
        // update method instead.
        return this.menuMngService.getEnabled();
    }

    /**
     * 保存菜单树
     *
     * @param saveVOList 菜单树
     * @return 保存结果
     */
    @ApiOperation(value = "保存菜单树")
    @ApiOperationSupport(order = 4)
    @PostMapping("/tree/save")
    public ApiResult<Boolean> saveTree(@RequestBody @Valid List<MenuTreeSaveVO> saveVOList) {
        // The whole tree arrives as a JSON array in the body and is marked @Valid for bean
        // validation; the list is handed to the service as it is.
        return this.menuMngService.saveTree(saveVOList);
    }

    /**
     * 切换 自定义菜单树启用状态
     *
     * @return 是否启用
     */
    @ApiOperation(value = "切换是否启用自定义菜单树")
    @ApiOperationSupport(order = 11)
    @PatchMapping("/customEnabled")
    public ApiResult<Boolean> switchEnabled() {
        // No body or parameter is read, so the new enabled state is chosen entirely by the
        // service, and the returned Boolean is whatever the service reports.
        return this.menuMngService.updateEnabled();
    }
}
