/*
 * Exposes the management REST API for the custom menu tree under /mng/menu. Each handler passes
 * its arguments unchanged to the injected MenuMngService and returns that service's result as is.
 * The controller holds no state beyond that service reference, so every rule about menu data lives
 * behind these calls. The class-level @Validated makes Spring run the javax.validation constraints
 * placed on individual request parameters, and @Valid on request bodies triggers bean validation
 * of those objects before the service is reached. Handlers marked deprecated and @ApiIgnore are
 * still routed but are hidden from the generated API docs.
 */
package com.dradanex.cloudt.system.controller.mng.menu;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuBoundRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuEditRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuNodeDetailRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.CustomMenuTreeRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.MenuTreeCustomRespVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.MenuTreeRespVO;
import com.dradanex.cloudt.system.model.vo.save.menu.CustomMenuBoundSaveVO;
import com.dradanex.cloudt.system.model.vo.save.menu.CustomMenuGroupSaveVO;
import com.dradanex.cloudt.system.model.vo.save.menu.MenuTreeSaveVO;
import com.dradanex.cloudt.system.service.MenuMngService;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.springframework.http.HttpEntity;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

import springfox.documentation.annotations.ApiIgnore;

/**
 * <p>说明：自定义菜单管理
 */
@Api(tags = "自定义菜单管理")
@RestController
@RequestMapping(value = "/mng/menu", produces = MediaType.APPLICATION_JSON_VALUE)
@Validated
public class CustomMenuMngController {
    /**
     * Sole collaborator, injected through the constructor and final, so it is set once and used by
     * every request this controller handles.
     */
    private final MenuMngService menuMngService;

    public CustomMenuMngController(MenuMngService menuMngService) {
        this.menuMngService = menuMngService;
    }


    /**
     * Reads the on/off flag for the custom menu tree, which lets a caller learn the current value
     * around a call to the switch endpoint below.
     */
    @ApiOperation("获取是否启用自定义菜单树")
    @ApiOperationSupport(order = 1)
    @GetMapping("/tree/custom/enabled")
    public ApiResult<Boolean> getEnabledCustom() {
        return menuMngService.getCustomEnabled();
    }

    /**
     * Takes no request data, so the new state is derived entirely inside updateEnabledCustom from
     * what is already stored.
     */
    @ApiOperation("切换是否启用自定义菜单树")
    @ApiOperationSupport(order = 2)
    @PatchMapping("/customEnabled")
    public ApiResult<Boolean> switchEnabled() {
        return menuMngService.updateEnabledCustom();
    }

    /**
     * Removes the whole custom tree in one call, with no ids or other parameters, on the same path
     * the tree is read from.
     */
    @ApiOperation("清空自定义菜单")
    @ApiOperationSupport(order = 3)
    @DeleteMapping("/custom/tree")
    public ApiResult<Boolean> deleteAll() {
        return menuMngService.removeAllCustom();
    }

    /**
     * tree defaults to true when the query parameter is absent, and passing false asks the service
     * for the nodes in a non-tree shape, as the parameter documentation describes.
     */
    @ApiOperation("获取自定义菜单树")
    @ApiOperationSupport(order = 4)
    @ApiImplicitParam(name = "tree", value = "是否返回树形结构数据", dataType = "boolean", defaultValue = "true")
    @GetMapping("/custom/tree")
    public ApiResult<List<CustomMenuTreeRespVO>> getCustomMenuTree(@RequestParam(name = "tree", defaultValue = "true") Boolean tree) {
        return menuMngService.getCustomMenuTree(tree);
    }

    @ApiOperation("获取自定义树的节点信息")
    @ApiOperationSupport(order = 5)
    @ApiImplicitParam(name = "id", value = "菜单ID", dataType = "long", required = true)
    @GetMapping("/custom/tree/node")
    public ApiResult<CustomMenuNodeDetailRespVO> getNodeDetail(Long id) {
        return menuMngService.getCustomNodeDetail(id);
    }

    /**
     * The body must pass bean validation before the service runs, and the response carries the
     * saved group's id as a Long.
     */
    @ApiOperation("保存自定义菜单分组")
    @ApiOperationSupport(order = 6)
    @PostMapping("/custom/group")
    public ApiResult<Long> saveCustomMenuTree(@Valid @RequestBody CustomMenuGroupSaveVO saveVO) {
        return menuMngService.saveCustomMenuGroup(saveVO);
    }

    /**
     * Takes no filter, so every group the service lists comes back in one response as
     * IdCodeNameParam entries.
     */
    @ApiOperation("获取分组列表")
    @ApiOperationSupport(order = 6)
    @GetMapping("/custom/groupList")
    public ApiResult<List<IdCodeNameParam>> listGroup() {
        return menuMngService.listGroup();
    }

    /**
     * As in getNodeDetail, id binds implicitly from the query string and is not null-checked here.
     */
    @ApiOperation("获取自定义菜单分组的编辑信息")
    @ApiOperationSupport(order = 7)
    @GetMapping("/custom/group")
    public ApiResult<CustomMenuEditRespVO> getEdit(Long id) {
        return menuMngService.getCustomEdit(id);
    }

    @ApiOperation("修改菜单的启用状态")
    @ApiOperationSupport(order = 8)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "菜单ID", dataType = "long", required = true),
            @ApiImplicitParam(name = "enabled", value = "是否启用", dataType = "boolean", required = true)
    })
    @PatchMapping("/custom/enabled")
    public ApiResult<Long> updateEnabled(@RequestParam(name = "id") @NotNull(message = "菜单ID为空") Long id,
                                         @RequestParam(name = "enabled") @NotNull(message = "启用状态为空") Boolean enabled) {
        return menuMngService.updateCustomEnabled(id, enabled);
    }

    /**
     * customName is optional, so leaving it out passes null to updateCustomName, which decides
     * what a null name means for the stored record.
     */
    @ApiOperation("修改菜单的自定义名称")
    @ApiOperationSupport(order = 8)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "菜单ID", dataType = "long", required = true),
            @ApiImplicitParam(name = "customName", value = "自定义名称")
    })
    @PatchMapping("/custom/name")
    public ApiResult<Long> updateName(@RequestParam(name = "id") @NotNull(message = "菜单ID为空") Long id,
                                      @RequestParam(name = "customName", required = false) String customName) {
        return menuMngService.updateCustomName(id, customName);
    }

    /**
     * ids come from the JSON body of the DELETE request and must be non-empty, and cascade
     * defaults to true. For example, DELETE /mng/menu/custom with body [3,5] and no query string
     * sends ids 3 and 5 with cascade true. The reply is a list of ids.
     */
    @ApiOperation("删除自定义菜单")
    @ApiOperationSupport(order = 9)
    @ApiImplicitParam(name = "cascade", value = "是否级联删除", defaultValue = "true", dataType = "boolean")
    @DeleteMapping("/custom")
    public ApiResult<List<Long>> remove(@RequestBody @NotEmpty(message = "ID为空") List<Long> ids,
                                        @RequestParam(name = "cascade", required = false, defaultValue = "true") Boolean cascade) {
        return menuMngService.removeCustom(ids, cascade);
    }

    /**
     * Overloads remove by Java signature only; Spring routes by path, so this one serves
     * /custom/children. withSelf defaults to false, so by default only the lower-level menus of id
     * are targeted and the node itself is not.
     */
    @ApiOperation("删除自定义菜单的下级菜单")
    @ApiOperationSupport(order = 9)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "菜单ID", dataType = "long", required = true),
            @ApiImplicitParam(name = "withSelf", value = "是否删除自己", defaultValue = "false", dataType = "boolean")
    })
    @DeleteMapping("/custom/children")
    public ApiResult<Long> remove(@RequestParam(name = "id") @NotNull(message = "菜单ID为空") Long id,
                                  @RequestParam(name = "withSelf", required = false, defaultValue = "false") Boolean withSelf) {
        return menuMngService.removeCustomChildren(id, withSelf);
    }


    /**
     * Only id is required, while newParentId and sortNo arrive as null when omitted and moveCustom
     * handles that case. The mapping is DELETE, so clients must use that verb to reach it.
     */
    @ApiOperation("移动菜单")
    @ApiOperationSupport(order = 10)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "菜单ID", dataType = "long", required = true),
            @ApiImplicitParam(name = "newParentId", value = "新的上级菜单ID", dataType = "long"),
            @ApiImplicitParam(name = "sortNo", value = "排序号", dataType = "int")
    })
    @DeleteMapping("/custom/move")
    public ApiResult<Long> moveCustom(@RequestParam(name = "id") @NotNull(message = "菜单ID为空") Long id,
                                      @RequestParam(name = "newParentId", required = false) Long newParentId,
                                      @RequestParam(name = "sortNo", required = false) Integer sortNo) {
        return menuMngService.moveCustom(id, newParentId, sortNo);
    }

    @ApiOperation(value = "获取分组下绑定的菜单")
    @ApiOperationSupport(order = 11)
    @ApiImplicitParam(name = "code", value = "分组编码", required = true)
    @GetMapping("/custom/menu/bound")
    public ApiResult<List<CustomMenuBoundRespVO>> getBoundMenus(
            @RequestParam(name = "code") @NotBlank(message = "分组编码为空") String code) {
        return menuMngService.getBoundMenus(code);
    }

    /**
     * The validated body carries the bindings for one group, and the service replies with a String
     * result.
     */
    @ApiOperation(value = "保存分组下绑定的菜单")
    @ApiOperationSupport(order = 12)
    @PostMapping("/custom/menu/bound")
    public ApiResult<String> saveBoundMenus(@RequestBody @Valid CustomMenuBoundSaveVO saveVO) {
        return menuMngService.saveBoundMenus(saveVO);
    }

    /**
     * Returns an HttpEntity wrapping a StreamingResponseBody, so Spring writes the body after this
     * method returns, using the headers the service set. The docs mark the operation as an octet
     * stream.
     */
    @GetMapping("/custom/export")
    @ApiOperation(value = "导出数据", produces = MediaType.APPLICATION_OCTET_STREAM_VALUE)
    @ApiOperationSupport(order = 13)
    public HttpEntity<StreamingResponseBody> exportData() {
        return menuMngService.export();
    }

    /**
     * Multipart upload in which file must be present, and increment defaults to false unless the
     * caller sets it.
     */
    @PostMapping("/custom/import")
    @ApiOperation(value = "导入数据")
    @ApiOperationSupport(order = 14)
    @ApiImplicitParams({
            @ApiImplicitParam(name = "file", value = "数据文件", required = true),
            @ApiImplicitParam(name = "increment", value = "是否是增量", dataType = "boolean")
    })
    public ApiResult<Boolean> importData(@NotNull(message = "数据文件为空") @RequestParam(name = "file") MultipartFile file,
                                         @RequestParam(name = "increment", required = false, defaultValue = "false") Boolean increment) {
        return menuMngService.importByFile(file, increment);
    }

    /**
     * Shares its Java name with the file import but has its own path and no parameters, and
     * importByPlatformMenu supplies the data.
     */
    @PostMapping("/custom/importByMenu")
    @ApiOperation(value = "根据菜单导入数据")
    @ApiOperationSupport(order = 15)
    public ApiResult<Boolean> importData() {
        return menuMngService.importByPlatformMenu();
    }

    @Deprecated(since = "3.3.0")
    @ApiIgnore
    @ApiOperation("获取默认菜单树")
    @ApiOperationSupport(order = 1)
    @ApiImplicitParam(name = "tree", value = "是否返回树形结构数据", dataType = "boolean", defaultValue = "true")
    @GetMapping("/tree/default")
    public ApiResult<List<MenuTreeRespVO>> getTreeDefault(@RequestParam(name = "tree", defaultValue = "true") Boolean tree) {
        return menuMngService.getTreeDefault(tree);
    }

    /**
     * Older read of the custom tree at /tree/custom, which returns MenuTreeCustomRespVO instead of
     * the CustomMenuTreeRespVO served by /custom/tree.
     */
    @Deprecated(since = "3.3.0")
    @ApiIgnore
    @ApiOperation("获取自定义菜单树")
    @ApiOperationSupport(order = 2)
    @ApiImplicitParam(name = "tree", value = "是否返回树形结构数据", dataType = "boolean", defaultValue = "true")
    @GetMapping("/tree/custom")
    public ApiResult<List<MenuTreeCustomRespVO>> getTreeCustom(@RequestParam(name = "tree", defaultValue = "true") Boolean tree) {
        return menuMngService.getTreeCustom(tree);
    }

    @Deprecated(since = "3.3.0")
    @ApiIgnore
    @ApiOperation("保存菜单树")
    @ApiOperationSupport(order = 4)
    @PostMapping("/tree/save")
    public ApiResult<Boolean> saveTree(@RequestBody @Valid List<MenuTreeSaveVO> saveVOList) {
        return menuMngService.saveTree(saveVOList);
    }

}
