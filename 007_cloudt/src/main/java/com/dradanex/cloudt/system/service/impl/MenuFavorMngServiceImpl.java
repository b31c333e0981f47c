/*
 * Manages the signed-in user's menu favorites. Every public method first reads the current user
 * with currentUser(true), and every read or write of a single favorite goes through mine, which
 * returns the record only when its owner is that user. Creating and updating share upsert, which
 * rejects a blank menu code or a duplicate, then refreshes the stored menu name from the menu
 * repository before saving; writes run in transactions that roll back on any exception.
 */
package com.dradanex.cloudt.system.service.impl;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseServiceImpl;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.convert.MenuFavorConvert;
import com.dradanex.cloudt.system.model.vo.query.menu.MenuFavorPageQueryVO;
import com.dradanex.cloudt.system.model.vo.resp.menu.MenuFavorRespVO;
import com.dradanex.cloudt.system.model.vo.save.menu.MenuFavorSaveVO;
import com.dradanex.cloudt.system.service.MenuFavorMngService;
import com.dradanex.cloudt.system.service.model.entity.SysMenuFavorDO;
import com.dradanex.cloudt.system.service.repo.MenuFavorRepoProc;
import com.dradanex.cloudt.system.service.repo.MenuRepoProc;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 菜单收藏管理：每个用户只管理自己的收藏，一个菜单只收藏一次
 */
@Service
public class MenuFavorMngServiceImpl extends BaseServiceImpl implements MenuFavorMngService {

    private static final MenuFavorConvert CONVERT = MenuFavorConvert.INSTANCE;

    @Autowired
    private MenuFavorRepoProc menuFavorRepoProc;
    @Autowired
    private MenuRepoProc menuRepoProc;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> upsert(MenuFavorSaveVO saveVO) {
        GeneralUserDetails currentUser = currentUser(true);
        if (!StringUtils.hasText(saveVO.getMenuCode())) {
            return ApiResult.fail("菜单编码为空");
        }
        // Runs for both create and update, and receives the ID being saved, which is null on
        // create.
        if (menuFavorRepoProc.exists(currentUser.getUserId(), saveVO.getMenuCode(), saveVO.getId())) {
            return ApiResult.fail("菜单已收藏");
        }
        SysMenuFavorDO favorDO;
        // A new favorite takes its owner from the session, never from the request; an update may
        // touch only the caller's own favorite.
        if (saveVO.getId() == null) {
            favorDO = CONVERT.saveVo2Do(saveVO);
            favorDO.setUserId(currentUser.getUserId());
        } else {
            favorDO = mine(saveVO.getId(), currentUser);
            if (favorDO == null) {
                return ApiResult.fail("收藏不存在");
            }
            CONVERT.copySaveVo(saveVO, favorDO);
        }
        // Defaults to enabled when neither the request nor the stored record set a value.
        if (favorDO.getEnabled() == null) {
            favorDO.setEnabled(true);
        }
        // The menu name is looked up from the menu code on every save, so it follows the menu's
        // current name.
        favorDO.setMenuName(menuRepoProc.getMenuNameByMenuCode(saveVO.getMenuCode()));
        menuFavorRepoProc.save(favorDO);
        return ApiResult.ok(favorDO.getId());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> delete(Long id) {
        // A missing or foreign ID deletes nothing but still returns ok with that ID.
        if (mine(id, currentUser(true)) != null) {
            menuFavorRepoProc.delete(id);
        }
        return ApiResult.ok(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public ApiResult<Long> switchEnabled(Long id) {
        SysMenuFavorDO favorDO = mine(id, currentUser(true));
        if (favorDO == null) {
            return ApiResult.fail("收藏不存在");
        }
        // A null flag counts as disabled, so the first toggle turns it on.
        favorDO.setEnabled(!Boolean.TRUE.equals(favorDO.getEnabled()));
        menuFavorRepoProc.save(favorDO);
        return ApiResult.ok(id);
    }

    @Override
    public ApiResult<MenuFavorRespVO> get(Long id) {
        SysMenuFavorDO favorDO = mine(id, currentUser(true));
        // A missing or foreign favorite gives noData rather than a failure.
        return favorDO == null ? ApiResult.noData() : ApiResult.ok(CONVERT.do2DetailRespVo(favorDO));
    }

    @Override
    public ApiResult<PagingVO<MenuFavorRespVO>> pageMng(MenuFavorPageQueryVO queryVO) {
        GeneralUserDetails currentUser = currentUser(true);
        // Paging is always limited to the current user's favorites, whatever the query asks for.
        return ApiResult.ok(menuFavorRepoProc.pageMng(currentUser.getUserId(), queryVO).map(CONVERT::do2DetailRespVo));
    }

    private SysMenuFavorDO mine(Long id, GeneralUserDetails currentUser) {
        // A null ID returns null without a query; a record owned by someone else also returns
        // null, so callers cannot tell foreign from missing.
        SysMenuFavorDO favorDO = id == null ? null : menuFavorRepoProc.get(id);
        return favorDO != null && Objects.equals(favorDO.getUserId(), currentUser.getUserId()) ? favorDO : null;
    }
}
