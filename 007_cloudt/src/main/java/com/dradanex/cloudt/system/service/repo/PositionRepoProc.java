/*
 * Repository for position rows that adds nothing of its own; all access goes through the inherited
 * BaseRepoProc methods bound to QDO.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysPositionDO;
import com.dradanex.cloudt.system.model.entity.SysPositionDO;

import org.springframework.stereotype.Repository;

@Repository
public class PositionRepoProc extends BaseRepoProc<SysPositionDO> {

    private static final QSysPositionDO QDO = QSysPositionDO.sysPositionDO;

    public PositionRepoProc() {
        super(QDO);
    }
}
