/*
 * Serializable pairing of one user id with one flow role's id, code and name; Lombok @Data
 * generates accessors, equals and hashCode.
 */
package com.dradanex.cloudt.system.service.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class SysUserFlowRoleDTO implements Serializable {

    private static final long serialVersionUID = 4508277143020763717L;

    private Long userId;

    private Long flowRoleId;

    private String flowRoleCode;

    private String flowRoleName;
}
