/*
 * Reads and writes the enabled flag of tenant area rows, selected by sysTenantId. Both methods
 * hand the work to the base class's single-column helpers, which use the Q-type passed to the
 * constructor. The long parameter cannot be null, while the flag is a Boolean on both the write
 * and the read.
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

    public void updateEnabled(long sysTenantId, Boolean enabled) {
        super.updateValueByValue(QDO.enabled, enabled, QDO.sysTenantId, sysTenantId);
    }

    public Boolean getEnabled(long sysTenantId) {
        return super.getValueByValue(QDO.enabled, QDO.sysTenantId, sysTenantId);
    }

}
