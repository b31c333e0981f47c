/*
 * Repository for warning notice records: the Querydsl path QDO is handed to BaseRepoProc, whose
 * inherited queries then run against this entity.
 */
package com.dradanex.cloudt.system.modules.warning.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.QSysWarningRecordNoticeDO;
import com.dradanex.cloudt.system.modules.warning.service.model.entity.SysWarningRecordNoticeDO;

import org.springframework.stereotype.Repository;

/**
 * 预警通知记录
 */
@Repository
public class SysWarningNoticeRepoProc extends BaseRepoProc<SysWarningRecordNoticeDO> {
    /**
     * A single static path instance is shared by every query of this class.
     */
    private static final QSysWarningRecordNoticeDO QDO = QSysWarningRecordNoticeDO.sysWarningRecordNoticeDO;

    public SysWarningNoticeRepoProc() {
        super(QDO);
    }
}
