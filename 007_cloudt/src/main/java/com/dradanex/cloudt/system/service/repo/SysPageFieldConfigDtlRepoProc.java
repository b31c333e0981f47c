/*
 * Querydsl helper for page field config detail rows that adds nothing to the inherited
 * BaseRepoProc operations.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysPageFieldConfigDtlDO;
import com.dradanex.cloudt.system.model.entity.SysPageFieldConfigDtlDO;

import org.springframework.stereotype.Repository;

@Repository
public class SysPageFieldConfigDtlRepoProc extends BaseRepoProc<SysPageFieldConfigDtlDO> {

    /**
     * Binds the inherited helpers to the detail entity through the base constructor.
     */
    private static final QSysPageFieldConfigDtlDO QDO = QSysPageFieldConfigDtlDO.sysPageFieldConfigDtlDO;

    public SysPageFieldConfigDtlRepoProc() {
        super(QDO);
    }
}
