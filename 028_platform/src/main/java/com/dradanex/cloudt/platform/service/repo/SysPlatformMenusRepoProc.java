/*
 * Repository for platform menus; besides BaseRepoProc's generic access, it resolves a menu's app
 * code by reading menusAppCode from the row whose menusCode matches.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformMenusDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformMenusDO;

import org.springframework.stereotype.Repository;

/**
 * 平台菜单
 */
@Repository
public class SysPlatformMenusRepoProc extends BaseRepoProc<SysPlatformMenusDO> {
    private static final QSysPlatformMenusDO QDO = QSysPlatformMenusDO.sysPlatformMenusDO;

    public SysPlatformMenusRepoProc() {
        super(QDO);
    }

    /**
     * 菜单所属应用的编码
     */
    public String getAppCode(String menusCode) {
        return super.getValueByValue(QDO.menusAppCode, QDO.menusCode, menusCode);
    }
}
