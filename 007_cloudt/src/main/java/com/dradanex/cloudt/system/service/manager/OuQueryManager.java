/*
 * Reads the basic view of one company by id, passing the call straight to OuRepoProc and returning
 * its result unchanged.
 */
package com.dradanex.cloudt.system.service.manager;

import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.dto.SysOuBasicDTO;
import com.dradanex.cloudt.system.service.repo.OuRepoProc;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 公司主要信息查询
 * </p>
 *
 */
@Component
@TenantTransaction(isolateType = TenantIsolateType.TENANT)
public class OuQueryManager {

    @Autowired
    private OuRepoProc ouRepoProc;

    public SysOuBasicDTO getOuBasicDTO(long ouId) {
        return ouRepoProc.getOuBasic(ouId);
    }
}
