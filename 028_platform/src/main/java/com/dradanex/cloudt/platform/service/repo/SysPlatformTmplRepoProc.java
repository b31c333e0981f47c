/*
 * Removes SysTmplDO rows belonging to one application by passing the generated QueryDSL root to
 * BaseRepoProc, then deleting through its inherited value-based delete.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysTmplDO;
import com.dradanex.cloudt.system.service.model.entity.SysTmplDO;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

@Repository
public class SysPlatformTmplRepoProc extends BaseRepoProc<SysTmplDO> {
    private static final QSysTmplDO QDO = QSysTmplDO.sysTmplDO;

    public SysPlatformTmplRepoProc() {
        super(QDO);
    }

    /**
     * Filters the delete on the appCode column.
     */
    public void deleteByApp(@NotBlank String appCode) {
        super.deleteByValue(QDO.appCode, appCode);
    }
}
