/*
 * Repository for warning execution records: the constructor binds the Querydsl path to
 * BaseRepoProc for its inherited queries.
 */
package com.dradanex.cloudt.system.modules.warning.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.QSysWarningRecordDO;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningRecordDO;

import org.springframework.stereotype.Repository;

/**
 * 预警执行记录
 */
@Repository
public class SysWarningRecordRepoProc extends BaseRepoProc<SysWarningRecordDO> {
    /**
     * A single static path instance serves every query of this repository.
     */
    private static final QSysWarningRecordDO QDO = QSysWarningRecordDO.sysWarningRecordDO;

    public SysWarningRecordRepoProc() {
        super(QDO);
    }
}
