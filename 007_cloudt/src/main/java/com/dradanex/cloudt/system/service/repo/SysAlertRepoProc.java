/*
 * Reads the alert record of a business type through BaseRepoProc's getOneByValue.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysAlertDO;
import com.dradanex.cloudt.system.model.entity.SysAlertDO;

import org.springframework.stereotype.Repository;

/**
 * 系统预警提醒
 */
@Repository
public class SysAlertRepoProc extends BaseRepoProc<SysAlertDO> {
    private static final QSysAlertDO QDO = QSysAlertDO.sysAlertDO;

    public SysAlertRepoProc() {
        super(QDO);
    }

    /**
     * Returns one entity rather than a list, unlike the alert configuration lookup.
     */
    public SysAlertDO getByBusinessType(String businessType) {
        return super.getOneByValue(QDO.businessType, businessType);
    }
}
