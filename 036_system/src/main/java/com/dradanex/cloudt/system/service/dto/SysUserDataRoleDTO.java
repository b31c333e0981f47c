/*
 * Links one user to one data role by id, carrying the role's code and name; Lombok generates
 * accessors and all-field equality.
 */
package com.dradanex.cloudt.system.service.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 用户数据角色关联DTO
 */
@Data
@EqualsAndHashCode
public class SysUserDataRoleDTO implements Serializable {
    private static final long serialVersionUID = -8893399937948780793L;

    private Long userId;

    private Long dataRoleId;

    private String dataRoleCode;

    private String dataRoleName;
}
