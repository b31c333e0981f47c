/*
 * Serializable Lombok data holder for one role permission rule: the role code, the permission
 * type, and the app, menu, business object and operation codes the rule covers.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class RolePermissionRuleBO implements Serializable {

    private static final long serialVersionUID = -5022182696315699410L;

    /**
     * ID
     */
    private Long id;

    private String rolCode;

    /**
     * 权限类型
     */
    private String permissionType;

    private String appCode;

    private String menuCode;

    private String businessObjectCode;

    private String operationCode;

}
