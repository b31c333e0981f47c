/*
 * Spring Data JPA repository for system menu rows keyed by Long id; each declared method is a
 * query derived from its name, filtering on code, parent, app, type, state and delete flag.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 系统菜单数据表 Repo 接口
 * </p>
 */
@Repository
public interface SysPlatformMenusRepo extends JpaRepository<SysPlatformMenusDO, Long>, QuerydslPredicateExecutor<SysPlatformMenusDO> {

    List<SysPlatformMenusDO> findAllByMenusAppCode(String appCode);

    List<SysPlatformMenusDO> findAllByMenusParentCode(String parentCode);

    List<SysPlatformMenusDO> findAllByMenusCode(String menusCode);

    /**
     * Single-result form: it returns null when no row matches, and Spring Data throws
     * IncorrectResultSizeDataAccessException when more than one row matches.
     */
    SysPlatformMenusDO findByMenusCode(String menusCode);

    List<SysPlatformMenusDO> findByMenusAppCode(String appCode);

    /**
     * All four conditions are joined with AND, and deleteFlag is compared as an Integer.
     */
    List<SysPlatformMenusDO> findAllByMenusTypeAndNodeTypeAndMenusStateAndDeleteFlag(
            String menusType, String nodeType, Boolean menusState, Integer deleteFlag);

    List<SysPlatformMenusDO> findAllByMenusTypeAndMenusStateAndDeleteFlag(String menusType, Boolean menusState, Integer deleteFlag);

    List<SysPlatformMenusDO> findAllByMenusTypeAndDeleteFlag(String menusType, Integer deleteFlag);

    /**
     * Matches menus whose code is in the given list (an SQL IN).
     */
    List<SysPlatformMenusDO> findAllByMenusCodeIn(List<String> menusCode);
}
