/*
 * Resolves SQL execute records to their ids by sqlCode, reusing the BaseRepoProc lookups over the
 * generated QueryDSL root that the constructor hands to the base class.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.platform.model.entity.QSysPlatformSqlExecuteDO;
import com.dradanex.cloudt.platform.model.entity.SysPlatformSqlExecuteDO;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

@Repository
public class SysPlatformSqlExecuteRepoProc extends BaseRepoProc<SysPlatformSqlExecuteDO> {
    private static final QSysPlatformSqlExecuteDO QDO = QSysPlatformSqlExecuteDO.sysPlatformSqlExecuteDO;

    public SysPlatformSqlExecuteRepoProc() {
        super(QDO);
    }

    /**
     * Matches on the sqlCode column only.
     */
    public Long getIdByCode(@NotBlank String sqlCode) {
        return super.getIdByValue(QDO.sqlCode, sqlCode);
    }
}
