/*
 * Reads and writes the enabled flag of tenant area rows, matched by tenant id, through the base
 * class's value helpers.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysTenantAreaDO;
import com.dradanex.cloudt.system.service.model.entity.SysTenantAreaDO;

import org.springframework.stereotype.Repository;

@Repository
public class TenantAreaRepoProc extends BaseRepoProc<SysTenantAreaDO> {

    private static final QSysTenantAreaDO QDO = QSysTenantAreaDO.sysTenantAreaDO;

    public TenantAreaRepoProc() {
        super(QDO);
    }

    /**
     * Rows are matched by the tenant id column rather than by the row's own id.
     */
    public void updateEnabled(long sysTenantId, Boolean enabled) {
        updateValueByValue(QDO.enabled, enabled, QDO.sysTenantId, sysTenantId);
    }

    public Boolean getEnabled(long sysTenantId) {
        return getValueByValue(QDO.enabled, QDO.sysTenantId, sysTenantId);
    }
}
