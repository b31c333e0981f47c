/*
 * Reads a single system setting value by its setting number.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysSettingDO;
import com.dradanex.cloudt.system.model.entity.SysSettingDO;

import org.springframework.stereotype.Repository;

/**
 * 系统设置 Repo
 */
@Repository
public class SysSettingRepoProc extends BaseRepoProc<SysSettingDO> {
    private static final QSysSettingDO QDO = QSysSettingDO.sysSettingDO;

    public SysSettingRepoProc() {
        super(QDO);
    }

    /**
     * 设置的值，无此设置时为null
     *
     * @param settingNo 设置编号
     * @return 设置值
     */
    public String getSettingValBySettingNo(String settingNo) {
        // Selects only the value column; fetchFirst gives null when no row has the number, and any
        // one of the rows when several do, since no order is set.
        return jpaQueryFactory.select(QDO.settingVal).from(QDO).where(QDO.settingNo.eq(settingNo)).fetchFirst();
    }
}
