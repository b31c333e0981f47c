package com.dradanex.cloudt.system.model.vo.save.role;

import java.io.Serializable;

import lombok.Data;

/**
 * A menu, action or app node granted to a role.
 */
@Data
public class RolePermissionSaveVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String nodeType;
}
