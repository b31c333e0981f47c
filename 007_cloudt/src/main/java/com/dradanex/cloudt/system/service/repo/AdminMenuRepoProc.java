/*
 * Repository helper for platform admin menu records that reads which menu codes are configured for
 * given administrator types.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformAdminMenusDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformAdminMenusDO;

import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import org.springframework.stereotype.Repository;

/**
 * 管理员菜单 Repo
 *
 */
@Repository
public class AdminMenuRepoProc extends BaseRepoProc<SysPlatformAdminMenusDO> {

    private static final QSysPlatformAdminMenusDO QDO = QSysPlatformAdminMenusDO.sysPlatformAdminMenusDO;

    public AdminMenuRepoProc() {
        // The query root is handed to BaseRepoProc, which keeps it for this entity's queries.
        super(QDO);
    }

    /**
     * 查询管理员类型配置的菜单编码
     *
     * @param adminTypes 管理员类型
     * @return 菜单编码
     */
    public List<String> getMenuCodes(@NotEmpty Collection<String> adminTypes) {
        // selectDistinct returns a menu code once even when several of the given admin types
        // configure it.
        return jpaQueryFactory.selectDistinct(QDO.menusCode)
                .from(QDO)
                .where(QDO.adminType.in(adminTypes))
                .fetch();
    }
}
