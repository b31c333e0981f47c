package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.model.entity.QSysUserCompanyDO;
import com.dradanex.cloudt.system.model.entity.SysUserCompanyDO;

import org.springframework.stereotype.Repository;

/**
 * The company a user is bound to.
 */
@Repository
public class SysUserCompanyRepoProc extends BaseRepoProc<SysUserCompanyDO> {
    private static final QSysUserCompanyDO QDO = QSysUserCompanyDO.sysUserCompanyDO;

    public SysUserCompanyRepoProc() {
        super(QDO);
    }

    /**
     * The first company row of the user, or null.
     */
    public SysUserCompanyDO queryByUserId(Long userId) {
        return jpaQueryFactory.selectFrom(QDO).where(QDO.sysUserId.eq(userId)).fetchFirst();
    }
}
