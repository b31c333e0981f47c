/*
 * Holds a tenant code as a serializable query parameter, read and written through a single getter
 * and setter pair.
 */
package com.dradanex.cloudt.system.provider.param;

import java.io.Serializable;

public class ApiPermissionQueryDTO implements Serializable {

    private static final long serialVersionUID = -8247955759106560536L;

    private String tenantCode;

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
