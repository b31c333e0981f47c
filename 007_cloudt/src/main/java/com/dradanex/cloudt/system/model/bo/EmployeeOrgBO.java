/*
 * Holds one employee-organization-position link for an owner employee; apart from getFullName it
 * only stores values.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 员工与组织关系 BO：ownerId 所关联的员工（上级或下属）及其所在组织、岗位
 */
@Getter
@Setter
public class EmployeeOrgBO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 关系的所属员工ID
     */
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
    /**
     * 是否默认组织
     */
    private Boolean def;
    /**
     * 是否负责人
     */
    private Boolean assignee;
    private Long positionId;
    private String positionCode;
    private String positionName;

    /**
     * 姓名：姓在前，名在后
     */
    public String getFullName() {
        // Null parts become empty strings with no separator: lastName "Zhang" and firstName "San"
        // give "ZhangSan", and two nulls give "", never the text "null".
        return (lastName == null ? "" : lastName) + (firstName == null ? "" : firstName);
    }
}
