/*
 * Gives read access to flow role records; its one lookup returns every role whose code is in the
 * given collection, through the base class helper bound to QDO.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysFlowRoleDO;
import com.dradanex.cloudt.system.model.entity.SysFlowRoleDO;

import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 流程角色 数据访问
 * </p>
 */
@Repository
public class FlowRoleRepoProc extends BaseRepoProc<SysFlowRoleDO> {

    private static final QSysFlowRoleDO QDO = QSysFlowRoleDO.sysFlowRoleDO;

    public FlowRoleRepoProc() {
        super(QDO);
    }

    public List<SysFlowRoleDO> listByCodes(Collection<String> codes) {
        return super.getListByValue(QDO.code, codes);
    }
}
