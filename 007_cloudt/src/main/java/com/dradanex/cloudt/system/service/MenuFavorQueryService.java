/*
 * Declares the query that lists the current user's favourite menus, wrapped in an ApiResult.
 */
package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.model.vo.resp.menu.MenuFavorRespVO;

import java.util.List;

public interface MenuFavorQueryService {
    /**
     * 查询用户的所有关注的
     * @return
     */
    ApiResult<List<MenuFavorRespVO>> listAll();
}
