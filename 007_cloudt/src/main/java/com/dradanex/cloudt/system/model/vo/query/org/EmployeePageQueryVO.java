/*
 * Filters for the management employee page query, with inherited paging and ordering.
 */
package com.dradanex.cloudt.system.model.vo.query.org;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * 员工分页查询（管理）
 */
@ApiModel(description = "员工分页查询")
@Data
@EqualsAndHashCode(callSuper = true)
public class EmployeePageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "直属组织ID", position = 1)
    private Long orgId;

    /**
     * Selects an organization together with its subordinates.
     */
    @ApiModelProperty(value = "组织ID[下属]，未指定直属组织时生效", position = 2)
    private Long orgIdBelong;

    @ApiModelProperty(value = "登录账号", position = 3)
    private String username;

    @ApiModelProperty(value = "员工编号", position = 4)
    private String code;

    @ApiModelProperty(value = "姓名", position = 5)
    private String fullName;

    @ApiModelProperty(value = "性别，[UDC]cloudt-system:gender", position = 6)
    private String gender;

    @ApiModelProperty(value = "电话", position = 7)
    private String mobile;

    @ApiModelProperty(value = "邮箱", position = 8)
    private String email;

    @ApiModelProperty(value = "员工类型，[UDC]cloudt-system:employeeType", position = 9)
    private String type;

    @ApiModelProperty(value = "是否有登录账号", position = 10)
    private Boolean hasAccount;

    /**
     * Custom field conditions keyed by field name; the value type is left open as Object.
     */
    @ApiModelProperty(value = "自定义字段的查询条件，字段名-值", position = 11)
    private Map<String, Object> conditions;
}
