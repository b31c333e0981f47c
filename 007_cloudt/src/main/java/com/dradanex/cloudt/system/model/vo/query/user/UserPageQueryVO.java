/*
 * Carries the filters of a paged user query. These cover identity and contact fields, gender,
 * enabled state, account source and type, a creation-time range, and two switches on tenant scope
 * and on the caller's own account. Equality includes the inherited parameters. UserQueryVO extends
 * this class without adding fields.
 */
package com.dradanex.cloudt.system.model.vo.query.user;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

/**
 * 用户分页查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "用户分页查询参数")
public class UserPageQueryVO extends AbstractOrderQueryParam {
    private static final long serialVersionUID = 1L;

    /**
     * A Set, so the same user ID passed twice collapses into one entry.
     */
    @ApiModelProperty(value = "用户ID", position = 1)
    private Set<Long> idSet;

    @ApiModelProperty(value = "登录号", position = 2)
    private String username;

    @ApiModelProperty(value = "姓名", position = 3)
    private String fullName;

    @ApiModelProperty(value = "手机号", position = 4)
    private String mobile;

    @ApiModelProperty(value = "邮箱", position = 5)
    private String email;

    @ApiModelProperty(value = "性别，[UDC]cloudt-system:gender", position = 6)
    private String gender;

    @ApiModelProperty(value = "是否启用", position = 7)
    private Boolean enabled;

    @ApiModelProperty(value = "账号来源", position = 8)
    private String sourceType;

    @ApiModelProperty(value = "账号类型，[UDC]cloudt-system:userType", position = 9)
    private String userType;

    /**
     * A list of account types kept beside the single-valued userType field; the two are separate
     * fields and neither fills the other.
     */
    @ApiModelProperty(value = "账号类型（多个）", position = 10)
    private List<String> userTypeList;

    /**
     * Both ends of the range are LocalDateTime, so they carry no time zone and are read in
     * whatever zone the receiving code assumes.
     */
    @ApiModelProperty(value = "创建时间-起始", position = 11)
    private LocalDateTime createTimeStart;

    @ApiModelProperty(value = "创建时间-截止", position = 12)
    private LocalDateTime createTimeEnd;

    /**
     * A boxed Boolean, so an omitted value arrives as null rather than false; the same holds for
     * includeSelf.
     */
    @ApiModelProperty(value = "是否查询全部租户的用户，默认否", position = 13)
    private Boolean allTenant;

    @ApiModelProperty(value = "是否包含当前用户，默认否", position = 14)
    private Boolean includeSelf;
}
