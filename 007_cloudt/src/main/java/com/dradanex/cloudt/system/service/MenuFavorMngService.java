package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.system.model.vo.query.menu.MenuFavorPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.MenuFavorRespVO;
import com.dradanex.cloudt.system.model.vo.save.menu.MenuFavorSaveVO;

/**
 * 常用菜单管理服务
 */
public interface MenuFavorMngService {

    /**
     * 常用菜单-编辑
     *
     * @param upsertMenuFavor 常用菜单信息
     * @return 常用菜单ID
     */
    ApiResult<Long> upsert(MenuFavorSaveVO upsertMenuFavor);

    /**
     * 常用菜单-删除
     *
     * @param id 常用菜单ID
     * @return 处理结果
     */
    ApiResult<Long> delete(Long id);

    /**
     * 常用菜单-开/关状态 (切换)
     *
     * @param id 常用菜单ID
     * @return 处理结果
     */
    ApiResult<Long> switchEnabled(Long id);

    /**
     * 常用菜单-查看
     *
     * @param id 常用菜单ID
     * @return 常用菜单信息
     */
    ApiResult<MenuFavorRespVO> get(Long id);

    /**
     * 常用菜单-分页查询
     *
     * @param queryVO 查询参数
     * @return 常用菜单分页信息
     */
    ApiResult<PagingVO<MenuFavorRespVO>> pageMng(MenuFavorPageQueryVO queryVO);

}
