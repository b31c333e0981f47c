/*
 * Carries an org tree code and an employee id together as one request parameter object, with
 * getters and setters generated by Lombok.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.param;

import lombok.Data;

@Data
public class SearchByOrgTreeCodeAndEmpIdParam {
    /**
     * 组织树编码
     */
    private String orgTreeCode;

    /**
     * 员工Id
     */
    private Long empId;
}
