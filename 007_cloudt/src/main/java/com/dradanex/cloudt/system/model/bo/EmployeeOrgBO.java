package com.dradanex.cloudt.system.model.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An employee's organisation with the related employee (leader or underling).
 */
@Data
@NoArgsConstructor
public class EmployeeOrgBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long ownerId;
    private String employeeType;
    private Long userId;
    private Long employeeId;
    private String employeeCode;
    private String username;
    private String firstName;
    private String lastName;
    private Long orgId;
    private String orgCode;
    private String orgName;
    private String orgType;
    private Boolean def;
    private Boolean assignee;
    private Long positionId;
    private String positionCode;
    private String positionName;

    public String getFullName() { return (lastName == null ? "" : lastName) + (firstName == null ? "" : firstName); }
}
