package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.platform.model.entity.SysPlatformAdminMenusDO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QuerydslPredicateExecutor;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 管理员菜单数据 Repo 接口
 * </p>
 */
@Repository
public interface SysPlatformAdminMenusRepo extends JpaRepository<SysPlatformAdminMenusDO, Long>, QuerydslPredicateExecutor<SysPlatformAdminMenusDO> {

    /**
     * 根据类型获取所有
     *
     * @param adminType 管理员类型
     * @return List
     */
    List<SysPlatformAdminMenusDO> findAllByAdminType(String adminType);

    /**
     * 根据类型删除
     *
     * @param adminType 管理员类型
     */
    void deleteAllByAdminType(String adminType);
}
