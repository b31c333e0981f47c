/*
 * Repository for platform UDC definitions; it binds BaseRepoProc to the UDC QueryDSL path and adds
 * no queries of its own.
 */
package com.dradanex.cloudt.platform.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.cloudt.system.service.model.entity.QSysPlatformUdcDO;
import com.dradanex.cloudt.system.service.model.entity.SysPlatformUdcDO;

import org.springframework.stereotype.Repository;

/**
 * 平台UDC
 */
@Repository
public class SysPlatformUdcRepoProc extends BaseRepoProc<SysPlatformUdcDO> {
    private static final QSysPlatformUdcDO QDO = QSysPlatformUdcDO.sysPlatformUdcDO;

    public SysPlatformUdcRepoProc() {
        super(QDO);
    }
}
