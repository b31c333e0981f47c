/*
 * Exposes management endpoints for favourite-menu records under /mng/menuFavor, covering paged
 * search, save, fetch by id, delete and an enable switch. Each handler hands its input unchanged
 * to MenuFavorMngService and returns that service's ApiResult. The injected service is the only
 * state the controller keeps.
 */
package com.dradanex.cloudt.system.controller.mng.menu;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.menu.MenuFavorPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.MenuFavorRespVO;
import com.dradanex.cloudt.system.model.vo.save.menu.MenuFavorSaveVO;
import com.dradanex.cloudt.system.service.MenuFavorMngService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "收藏菜单管理")
@RestController
@RequestMapping(value = "/mng/menuFavor", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class MenuFavorMngController {
    /**
     * Set once through the constructor and used by every request this controller handles.
     */
    private final MenuFavorMngService menuFavorMngService;


    public MenuFavorMngController(MenuFavorMngService menuFavorMngService) {
        this.menuFavorMngService = menuFavorMngService;
    }

    @ApiOperation("分页查询收藏菜单")
    @ApiOperationSupport(order = 1)
    @PostMapping("/page")
    public ApiResult<PagingVO<MenuFavorRespVO>> page(@RequestBody MenuFavorPageQueryVO queryVO) {
        return menuFavorMngService.pageMng(queryVO);
    }


    /**
     * Delegates to upsert, so one endpoint covers both creating and updating, and the body must
     * pass bean validation first.
     */
    @ApiOperation("保存收藏菜单")
    @ApiOperationSupport(order = 2)
    @PostMapping("/save")
    public ApiResult<Long> save(@RequestBody @Valid MenuFavorSaveVO saveVO) {
        return menuFavorMngService.upsert(saveVO);
    }


    /**
     * id is taken from the URL path, and get, delete and switch each address a single record by
     * this path id.
     */
    @ApiOperation("获取收藏菜单")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "id", value = "收藏记录ID", required = true, dataType = "int")
    @GetMapping("/get/{id}")
    public ApiResult<MenuFavorRespVO> get(@PathVariable("id") Long id) {
        return menuFavorMngService.get(id);
    }

    @ApiOperation("删除收藏菜单")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "收藏记录ID", required = true, dataType = "int")
    @DeleteMapping("/del/{id}")
    public ApiResult<Long> delete(@PathVariable("id") Long id) {
        return menuFavorMngService.delete(id);
    }


    /**
     * No target state is sent, so the id alone goes to switchEnabled, which works out the new
     * state.
     */
    @ApiOperation("切换启用禁用")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "收藏记录ID", required = true, dataType = "int")
    @PatchMapping("/switch/enabled/{id}")
    public ApiResult<Long> switchEnabled(@PathVariable("id") Long id) {
        return menuFavorMngService.switchEnabled(id);
    }
}
