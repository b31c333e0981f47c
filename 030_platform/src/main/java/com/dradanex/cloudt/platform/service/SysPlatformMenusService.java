package com.dradanex.cloudt.platform.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.platform.model.constant.PlatformAppMenusTypeEnum;
import com.dradanex.cloudt.platform.model.params.menus.AddButtonParam;
import com.dradanex.cloudt.platform.model.params.menus.AddMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.QueryMenusParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateButtonParam;
import com.dradanex.cloudt.platform.model.params.menus.UpdateMenusParam;
import com.dradanex.cloudt.platform.model.vo.GetAppMenusVO;
import com.dradanex.cloudt.platform.model.vo.SysPlatformMenusVO;
import com.dradanex.cloudt.system.vo.SysUdcVO;

import java.util.List;

/**
 * 菜单服务接口
 */
public interface SysPlatformMenusService {

    /**
     * 添加菜单
     * @param sysPlatformMenusAddParam 菜单添加参数
     * @return 菜单id
     */
    ApiResult<Long> addMenus(AddMenusParam sysPlatformMenusAddParam);

    /**
     * 添加按钮
     * @param buttonAddParam 按钮添加参数
     * @return 按钮id
     */
    ApiResult<Long> addButton(AddButtonParam buttonAddParam);

    /**
     * 更新菜单
     * @param id 更新菜单id
     * @param menusUpdateParam 更新菜单参数
     * @return true 更新成功 false 更新失败
     */
    ApiResult<Boolean> updateMenus(Long id, UpdateMenusParam menusUpdateParam);

    /**
     * 更新按钮
     * @param id 按钮id
     * @param buttonUpdateParam 按钮更新参数
     * @return true 修改成功 false 修改失败
     */
    ApiResult<Boolean> updateButton(Long id, UpdateButtonParam buttonUpdateParam);

    /**
     * 菜单逻辑删除
     * @param id 菜单id
     * @return true 删除成功 false 删除失败
     */
    ApiResult<Boolean> deleteFlagMenus(Long id);

    /**
     * 更新菜单状态
     * @param id 需更新的菜单id
     * @param state 更新状态 true-启用 false-禁用
     * @return true 修改成功 false 修改失败
     */
    ApiResult<Boolean> updateMenusState(Long id, Boolean state);

    /**
     * 获取菜单
     */
    ApiResult<SysPlatformMenusVO> getMenus(Long id);

    /**
     * 菜单查询
     */
    ApiResult<List<SysPlatformMenusVO>> queryMenus(QueryMenusParam sysPlatformMenusQueryParam);

    /**
     * 获取菜单类型
     */
    ApiResult<List<SysUdcVO>> getMenusTypeEnum();


    /**
     * 新增菜单组
     */
    ApiResult<Long> addMenusGroup(AddMenusParam addMenusParam);

    /**
     * 编辑菜单组信息
     */
    ApiResult<Boolean> updateMenusGroup(Long id, UpdateMenusParam updateMenusParam);

    /**
     * 查询业务应用菜单或系统应用菜单
     */
    ApiResult<GetAppMenusVO> getSysBusAppMenus(PlatformAppMenusTypeEnum type);

    /**
     * 查询所有应用的菜单
     */
    ApiResult<GetAppMenusVO> getAllAppMenus();

    /**
     * 查询全部的应用服务菜单
     */
    ApiResult<GetAppMenusVO> getSysAppMenusAll(PlatformAppMenusTypeEnum appTypeEnum);

    /**
     * 删除菜单
     */
    ApiResult<Boolean> deleteMenus(Long menuId);
}
