package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.system.service.model.entity.SysMenuFavorDO;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * 菜单收藏数据库操作类
 */
@Repository
public interface MenuFavorRepo extends JpaRepository<SysMenuFavorDO, Long>, QuerydslPredicateExecutor<SysMenuFavorDO> {
}
