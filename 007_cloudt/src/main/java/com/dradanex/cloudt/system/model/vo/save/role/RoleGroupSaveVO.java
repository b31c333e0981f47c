/*
 * Carries a role group to save with its ID, code, name, enabled flag and description; Lombok @Data
 * supplies the accessors.
 */
package com.dradanex.cloudt.system.model.vo.save.role;

import java.io.Serializable;

import lombok.Data;

/**
 * Role group to save.
 */
@Data
public class RoleGroupSaveVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String groupCode;
    private String groupName;
    private Boolean enabled;
    private String description;
}
