/*
 * Lombok-generated bean holding an org tree code and employee id.
 */
package com.dradanex.cloudt.system.param;

import lombok.Data;

@Data
public class SearchByOrgTreeCodeAndEmpIdParam {
    private String orgTreeCode;
    private Long empId;
}
