/*
 * Stores each user's favorite menus and reads them back ordered by sortNo, either in full or as a
 * page filtered by menu code and name. exists checks whether a user already has a favorite for a
 * menu code. It can ignore one record, so an edited favorite is not counted against itself.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.common.base.PagingVO;
import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.vo.query.menu.MenuFavorPageQueryVO;
import com.dradanex.cloudt.system.service.model.entity.QSysMenuFavorDO;
import com.dradanex.cloudt.system.service.model.entity.SysMenuFavorDO;
import com.querydsl.core.types.Predicate;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 菜单收藏 Repo
 */
@Repository
public class MenuFavorRepoProc extends BaseRepoProc<SysMenuFavorDO> {
    private static final QSysMenuFavorDO QDO = QSysMenuFavorDO.sysMenuFavorDO;

    public MenuFavorRepoProc() {
        super(QDO);
    }

    /**
     * 用户的收藏菜单，按排序号
     */
    public List<SysMenuFavorDO> listByUserId(Long userId) {
        // Full list with no paging, in the same sortNo order as the page.
        return jpaQueryFactory.selectFrom(QDO).where(QDO.userId.eq(userId)).orderBy(QDO.sortNo.asc()).fetch();
    }

    /**
     * 用户收藏的菜单分页
     */
    public PagingVO<SysMenuFavorDO> pageMng(Long userId, MenuFavorPageQueryVO queryVO) {
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.userId, userId)
                .andLike(QDO.menuCode, queryVO.getMenuCode())
                .andLike(QDO.menuName, queryVO.getMenuName())
                .build();
        return super.queryByPage(predicate, queryVO.getPageRequest(), QDO.sortNo.asc());
    }

    /**
     * 用户是否已收藏该菜单（排除指定记录）
     */
    public boolean exists(Long userId, String menuCode, Long excludeId) {
        // userId and menuCode together identify a favorite; the id exclusion is added only when
        // excludeId is non-null.
        Predicate predicate = PredicateBuilder.builder()
                .andEq(QDO.userId, userId)
                .andEq(QDO.menuCode, menuCode)
                .andNe(excludeId != null, QDO.id, excludeId)
                .build();
        // Selecting only the id with fetchFirst reads at most one row for the check.
        return jpaQueryFactory.select(QDO.id).from(QDO).where(predicate).fetchFirst() != null;
    }
}
