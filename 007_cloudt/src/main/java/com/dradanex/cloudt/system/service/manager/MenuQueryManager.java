/*
 * A Spring component holding a menu repository under default tenant isolation, with the tenant-org
 * annotation's useTenantOrg set to false; it declares no methods of its own.
 */
package com.dradanex.cloudt.system.service.manager;

import com.dradanex.cloudt.core.annotation.TenantOrgTransaction;
import com.dradanex.cloudt.core.annotation.TenantTransaction;
import com.dradanex.cloudt.core.annotation.common.TenantIsolateType;
import com.dradanex.cloudt.system.service.repo.MenuRepoProc;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@TenantTransaction(isolateType = TenantIsolateType.DEFAULT)
@TenantOrgTransaction(useTenantOrg = false)
public class MenuQueryManager {

    @Autowired
    private MenuRepoProc menuRepoProc;

}
