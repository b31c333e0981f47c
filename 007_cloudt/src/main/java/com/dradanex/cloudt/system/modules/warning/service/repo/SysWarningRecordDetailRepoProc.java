/*
 * Repository for warning record details: the constructor passes the Querydsl path to BaseRepoProc,
 * so the inherited queries target this entity.
 */
package com.dradanex.cloudt.system.modules.warning.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.QSysWarningRecordDetailDO;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningRecordDetailDO;

import org.springframework.stereotype.Repository;

/**
 * 预警执行记录明细
 */
@Repository
public class SysWarningRecordDetailRepoProc extends BaseRepoProc<SysWarningRecordDetailDO> {
    /**
     * A single static path instance serves every query of this repository.
     */
    private static final QSysWarningRecordDetailDO QDO = QSysWarningRecordDetailDO.sysWarningRecordDetailDO;

    public SysWarningRecordDetailRepoProc() {
        super(QDO);
    }
}
