/*
 * Extends UserType with one extra constant, PATTERN_EMP, whose code is pattern_emp.
 */
package com.dradanex.cloudt.role.service.common;

import com.dradanex.cloudt.system.constant.UserType;

public class TimsUserType extends UserType {
    private static final long serialVersionUID = -4335347528920286227L;

    /** 加盟商员工 */
    public static final UserType PATTERN_EMP = new UserType("pattern_emp", "加盟商员工");

}
