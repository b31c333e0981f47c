/*
 * Serializable bean for one field-level permission row, tying a role, menu, API and field name to
 * three boxed visibility and update flags; Lombok @Data generates its accessors.
 */
package com.dradanex.cloudt.system.model.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class PermissionParameterBO implements Serializable {
    private static final long serialVersionUID = -2614918057283141709L;

    private Long id;
    /**
     * 权限分配_角色ID
     */
    private Long roleId;

    /**
     * 菜单code
     */
    private String menuCode;

    /**
     * API code
     */
    private String apiCode;

    /**
     * 接口字段名称
     */
    private String fieldName;

    /**
     * 接口是否可见
     */
    private Boolean fieldApiVisible;

    /**
     * 表单是否可见
     */
    private Boolean fieldFormVisible;

    /**
     * 表单是否可以修改
     */
    private Boolean fieldFormUpdate;
}
