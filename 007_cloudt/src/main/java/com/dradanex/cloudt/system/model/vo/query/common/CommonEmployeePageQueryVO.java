/*
 * Filters for a general employee page query on top of inherited paging and ordering. Every field
 * is optional and the class holds no logic. equals and hashCode also compare the inherited fields.
 */
package com.dradanex.cloudt.system.model.vo.query.common;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

/**
 * 员工分页查询（通用）
 */
@ApiModel(description = "员工分页查询")
@Data
@EqualsAndHashCode(callSuper = true)
public class CommonEmployeePageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "直属组织ID", position = 1)
    private Long orgId;

    /**
     * Selects by an organization together with its subordinates, unlike orgId, which is the direct
     * organization.
     */
    @ApiModelProperty(value = "组织ID[下属]", position = 2)
    private Long orgIdBelong;

    /**
     * Boxed so that null (not given) differs from false.
     */
    @ApiModelProperty(value = "是否当前用户的直属组织", position = 3)
    private Boolean currentOrg;

    @ApiModelProperty(value = "是否当前用户的租户组织[下属]", position = 4)
    private Boolean currentTenantOrg;

    @ApiModelProperty(value = "角色编码", position = 5)
    private String roleCode;

    @ApiModelProperty(value = "员工编号", position = 6)
    private String code;

    @ApiModelProperty(value = "姓名", position = 7)
    private String fullName;

    /**
     * Holds a code from the named UDC list, not display text.
     */
    @ApiModelProperty(value = "性别，[UDC]cloudt-system:gender", position = 8)
    private String gender;

    @ApiModelProperty(value = "电话", position = 9)
    private String mobile;

    @ApiModelProperty(value = "邮箱", position = 10)
    private String email;

    @ApiModelProperty(value = "员工类型，[UDC]cloudt-system:employeeType", position = 11)
    private String type;

    /**
     * Null means not given; the stated default of true is applied by the reader of this object.
     */
    @ApiModelProperty(value = "是否启用，默认是", position = 12)
    private Boolean enabled;

    @ApiModelProperty(value = "是否在职，默认是", position = 13)
    private Boolean served;

    @ApiModelProperty(value = "是否有登录账号", position = 14)
    private Boolean hasAccount;

    /**
     * Lower bound of the join time range, used together with joinTimeEnd.
     */
    @ApiModelProperty(value = "入职时间-起始", position = 15)
    private LocalDateTime joinTimeStart;

    @ApiModelProperty(value = "入职时间-截止", position = 16)
    private LocalDateTime joinTimeEnd;
}
