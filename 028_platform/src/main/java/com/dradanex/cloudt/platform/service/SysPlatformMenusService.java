package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.params.menus.AddButtonParam;
import com.dradanex.cloudt.platform.model.params.menus.AddFormMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.AddMenusApiParam;
import com.dradanex.cloudt.platform.model.params.menus.AddMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.DeleteMenusApiParam;
import com.dradanex.cloudt.platform.model.params.menus.QueryMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateButtonParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateFormMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateMenusParam;
import com.dradanex.cloudt.platform.model.vo.GetAppMenusVO;
import com.dradanex.cloudt.platform.model.vo.MenuOperationDelVO;
import com.dradanex.cloudt.platform.model.vo.MenuOperationSaveVO;
import com.dradanex.cloudt.platform.model.vo.MenusAndOperationNumVO;
import com.dradanex.cloudt.platform.model.vo.MenusApiVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformMenusVO;
import com.dradanex.cloudt.platform.model.vo.resp.MenuBasicRespVO;
import com.dradanex.cloudt.platform.model.vo.resp.MenuOperationRespVO;
import com.dradanex.cloudt.system.constant.PlatformAppMenusTypeEnum;
import com.dradanex.cloudt.system.vo.SysUdcVO;

import java.util.List;

/**
 * Menus, buttons, form menus and menu groups are all handled here. Writes return the new id or a
 * Boolean outcome inside ApiResult.
 */
public interface SysPlatformMenusService {

    ApiResult<Long> addMenus(AddMenusParam menusParam);

    ApiResult<Long> addButton(AddButtonParam buttonParam);

    ApiResult<Boolean> updateMenus(Long id, UpdateMenusParam updateMenusParam);

    ApiResult<Boolean> updateButton(Long id, UpdateButtonParam updateButtonParam);

    /**
     * deleteFlagMenus and deleteMenus are separate operations on the same id. The names mirror the
     * logical and physical deletes of the application service, so choose between them
     * deliberately.
     */
    ApiResult<Boolean> deleteFlagMenus(Long id);

    ApiResult<Boolean> updateMenusState(Long id, Boolean state);

    ApiResult<SysPlatformMenusVO> getMenus(Long id);

    ApiResult<List<SysPlatformMenusVO>> queryMenus(QueryMenusParam queryMenusParam);

    ApiResult<List<SysUdcVO>> getMenusTypeEnum();

    /**
     * Groups reuse AddMenusParam and UpdateMenusParam, so a field added for ordinary menus also
     * appears on group requests.
     */
    ApiResult<Long> addMenusGroup(AddMenusParam menusParam);

    ApiResult<Boolean> updateMenusGroup(Long id, UpdateMenusParam updateMenusParam);

    /**
     *
     * 根据应用端侧返回应用的菜单
     * @param menuType 菜单种类
     * */
    ApiResult<GetAppMenusVO> getSysBusAppMenus(PlatformAppMenusTypeEnum menuType);

    /**
     * 控制台管理应用获取应用的所有菜单信息
     * */
    ApiResult<GetAppMenusVO> getAllAppMenus();

    /**
     *  根据应用编码和菜单种类{@link PlatformAppMenusTypeEnum}查询菜单数据
     *
     *  @param menuType  菜单种类
     * */
    ApiResult<GetAppMenusVO> getSysAppMenusAll(PlatformAppMenusTypeEnum menuType);

    /**
     * This is distinct from deleteFlagMenus; callers must pick the delete they mean.
     */
    ApiResult<Boolean> deleteMenus(Long id);

    /**
     * Form menus have their own add and update parameter types, unlike groups, which share the
     * menu ones.
     */
    ApiResult<Long> addFormMenus(AddFormMenusParam formMenusParam);

    ApiResult<Boolean> updateFormMenus(Long id, UpdateFormMenusParam updateFormMenusParam);

    /**
     * Outer-link type options come back as SysUdcVO entries, the same shape as the other enum
     * lookups in this interface.
     */
    ApiResult<List<SysUdcVO>> getPlatformMenusOuterLinkTypeEnum();

    /**
     *  根据应用模块编码查询应用的所有接口
     *
     * @param moduleCode 应用模块编码
     *
     * @return List<MenusAndOperationNumVO> 子应用下所有接口
     * */
    @Deprecated(since = "3.3.0")
    ApiResult<List<MenusAndOperationNumVO>> getAllAppMenusApi(String moduleCode);

    /**
     * 根据应用模块编码查询菜单(和其接口个数)（一级菜单）
     *
     * @param moduleCode 应用模块编码
     *
     * @return List<MenusAndOperationNumVO> 该应用下所有一级菜单
     * */
    ApiResult<List<MenusAndOperationNumVO>> listMenusByAppCode(String moduleCode);

   /**
     * 给菜单添加接口
     *
     * 同一菜单，一个接口同一个操作只能添加一个，
     * 但可以是层级关系，如菜单下已经有了 que 接口的 get 操作，还可以添加 que/par 接口的 get 操作。
     *
     * 如果添加的操作是 que 接口的 get 中的一个操作，且 que 接口的 get 操作设置为可访问，那么会将已经添加到该菜单的层级关系的接口操作设置为不可访问，
     * 如之前给菜单添加了 que/par 接口的 get 操作，那么当再给该菜单添加 que 接口的 get 操作后，
     * que/par 接口的 get 操作会被设置为不可访问（但不会设置为不可访问的接口，仍然不会访问），也就是说 que 接口的 get 操作不会放行。
     *
     * 该方法平台和应用都可以使用，传进来的对象中已经包含了应用编码，所以不需要单独传应用编码
     *
     *  @param addMenusApiParam 菜单接口对象
     * */
    @Deprecated(since = "3.3.0")
    ApiResult<Boolean> addMenusApi(AddMenusApiParam addMenusApiParam);

    /**
     *  编辑菜单的接口
     *
     *  该方法平台和应用都可以使用，传进来的对象中已经包含了应用编码，所以不需要单独传应用编码
     *
     *  @param deleteMenusApiParam 菜单接口对象
     *
     * */
    @Deprecated(since = "3.3.0")
    ApiResult<Boolean> deleteMenusApi(DeleteMenusApiParam deleteMenusApiParam);

    /**
     *  导入该菜单的已有接口
     *  根据菜单 id 和应用编码查询
     *
     *  @param menuId 菜单 id
     *
     *  @param appId 应用id
     *
     *  @return 导入的所有的接口
     *
     *  该方法平台和应用都可以使用，传进来的对象中已经包含了应用编码，所以不需要单独传应用编码
     *
     * */
    @Deprecated(since = "3.3.0")
    ApiResult<List<MenusApiVO>> getMenusApis(Long menuId, Long appId);


    /**
     * 为菜单配置操作权限（新增/编辑）
     * 前台页面： “保存”按钮的接口
     *
     * param        入参，菜单code、操作权限code
     * 一个菜单，不能添加同一个应用下的同一个操作，重复的会添加失败。
     */
    ApiResult<Boolean> saveMenuOperation(MenuOperationSaveVO param);

    /**
     * 删除一条菜单操作
     *
     * param        入参，菜单code、操作权限code
     */
    ApiResult<Boolean> deleteMenuOperation(MenuOperationDelVO param);

    /**
     * 根据菜单code，获取该菜单下的所有操作数据
     * 前台页面：
     *    在编辑时，先删除前端界面上的某条记录，再点击“保存”时，
     *    前台调用本接口，与界面上剩下的行数据统一保存两次动作
     *
     * menuCode         菜单code
     */
    ApiResult<List<MenuOperationRespVO>> listMenuOperation(String menuCode);

    /**
     * 根据操作 code，查询应用下的所有的菜单
     */
    ApiResult<List<MenuBasicRespVO>> listMenuOfOperation(String operationCode);
}
