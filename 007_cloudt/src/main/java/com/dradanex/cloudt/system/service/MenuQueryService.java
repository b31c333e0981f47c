package com.dradanex.cloudt.system.service;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.dto.resp.SysPlatformMenusDTO;
import com.dradanex.cloudt.system.model.vo.resp.common.CommonMenuTreeNodeRespVO;

import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotBlank;

/**
 * 菜单查询模块接口定义
 */
public interface MenuQueryService {

    /**
     * 获取平台系统菜单树
     */
    ApiResult<List<CommonMenuTreeNodeRespVO>> menuTreeSystem(String menuType, Boolean condCustom, Boolean condEnabled, Boolean condLang, Boolean condDTree, Boolean expandLeaf, Boolean combine);

    /**
     * 获取菜单基础信息
     *
     * @param menuCode 菜单编码
     * @return 菜单基础信息
     */
    ApiResult<SysPlatformMenusDTO> getMenuInfo(@NotBlank String menuCode);

    /**
     * 获取菜单基础信息
     *
     * @param menuCodeSet 菜单编码
     * @return 菜单信息列表
     */
    ApiResult<List<SysPlatformMenusDTO>> getMenuInfo(Set<String> menuCodeSet);

    /**
     * 根据菜单code，查询从根到当前的带code的菜单树
     *
     * @param menuCode 菜单编码
     * @return 带code的菜单树
     */
    ApiResult<List<IdCodeNameParam>> getMenuWithParents(@NotBlank String menuCode);


    /**
     * 平台前端菜单国际化.
     * @return ApiResult<List < SysPlatformMenusDTO>>
     */
    ApiResult<List<SysPlatformMenusDTO>> getAllMenuToLanguage();

}
