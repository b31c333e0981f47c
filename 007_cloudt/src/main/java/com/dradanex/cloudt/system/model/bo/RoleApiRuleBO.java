/*
 * Serializable Lombok data holder that ties a role ID to a menu code and an API code.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class RoleApiRuleBO implements Serializable {

    private static final long serialVersionUID = -5022182696315699410L;

    private Long rolId;
    private String menuCode;
    private String apiCode;

}
