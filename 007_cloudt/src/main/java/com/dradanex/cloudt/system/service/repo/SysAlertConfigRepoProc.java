/*
 * Reads the alert channel configuration rows of a business type through BaseRepoProc's value
 * lookup.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysAlertConfigDO;
import com.dradanex.cloudt.system.model.entity.SysAlertConfigDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 系统预警提醒的途径配置
 */
@Repository
public class SysAlertConfigRepoProc extends BaseRepoProc<SysAlertConfigDO> {
    private static final QSysAlertConfigDO QDO = QSysAlertConfigDO.sysAlertConfigDO;

    public SysAlertConfigRepoProc() {
        super(QDO);
    }

    /**
     * Returns a list, since one business type can have several configuration rows.
     */
    public List<SysAlertConfigDO> getByBusinessType(String businessType) {
        return super.getListByValue(QDO.businessType, businessType);
    }
}
