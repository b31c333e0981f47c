/*
 * Holds the filter values and loading options for a paged employee query, adding them to the
 * ordering fields of the inherited query base. Lombok generates the accessors, and equals and
 * hashCode also cover the superclass fields.
 */
package com.dradanex.cloudt.system.dto.req;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Set;

/**
 * 员工DTO[分页查询]
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class EmployeePageQueryDTO extends AbstractOrderQueryParam {

    /**
     * A fixed value lets serialized instances stay compatible across class changes that keep it.
     */
    private static final long serialVersionUID = 1211735072794036689L;

    // region 业务范围

    @ApiModelProperty(value = "员工ID")
    private Set<Long> ids;

    @ApiModelProperty(value = "员工编号")
    private Set<String> codes;

    @ApiModelProperty(value = "外部编号")
    private Set<String> outerCodes;

    /**
     * Single-value counterpart of the codes set above; the two are separate fields.
     */
    @ApiModelProperty(value = "员工编号")
    private String code;

    @ApiModelProperty(value = "直属组织ID")
    private Long orgId;

    @ApiModelProperty(value = "直属组织编码")
    private String orgCode;

    @ApiModelProperty(value = "组织ID[下属]")
    private Long orgIdBelong;

    @ApiModelProperty(value = "组织编码[下属]")
    private String orgCodeBelong;

    /**
     * The notes tie accepted values to the EmployeeType constants; the types set below takes
     * several.
     */
    @ApiModelProperty(value = "员工类型", notes = "com.dradanex.cloudt.system.constant.EmployeeType")
    private String type;
    @ApiModelProperty(value = "员工类型")
    private Set<String> types;

    @ApiModelProperty(value = "启用状态")
    private Boolean enabled;

    // endregion

    // region 关联账号

    @ApiModelProperty(value = "登录账号")
    private String username;
    @ApiModelProperty(value = "账号")
    private Set<String> usernames;

    @ApiModelProperty(value = "用户ID")
    private Set<Long> userIds;

    // endregion

    // region 信息

    @ApiModelProperty(value = "办公电话")
    private String phone;

    @ApiModelProperty(value = "工作邮箱")
    private String emailWork;

    @ApiModelProperty(value = "手机号")
    private String mobile;

    @ApiModelProperty(value = "邮箱")
    private String email;

    @ApiModelProperty(value = "姓名-姓氏")
    private String lastName;

    @ApiModelProperty(value = "姓名-名字")
    private String firstName;

    @ApiModelProperty(value = "是否在职")
    private Boolean served;

    @ApiModelProperty(value = "姓名或手机号")
    private String usernameOrMobile;

    // endregion

    @ApiModelProperty(value = "是否查询下属员工数量，默认是")
    private Boolean withUnderlingNum = Boolean.TRUE;

    /**
     * Like withUnderlingNum, this starts as true, so a caller that never sets it gets true rather
     * than null.
     */
    @ApiModelProperty(value = "是否查询上级领导")
    private Boolean withLeader = Boolean.TRUE;

    /**
     * Left null by default, which by the notes means no filtering on leaders.
     */
    @ApiModelProperty(value = "是否没有上级", notes = "true：查询没有领导的员工；false：查询有领导的员工；null：都查询，不过滤")
    private Boolean withoutLeader;

    /**
     * Starts as null, unlike the two defaulted flags above.
     */
    @ApiModelProperty(value = "是否不查询组织")
    private Boolean withoutOrg;

    @ApiModelProperty(value = "是否不查询手机号")
    private Boolean withoutMobile;

    /**
     * The notes tie accepted values to the OrgType constants.
     */
    @ApiModelProperty(value = "上级组织类型", notes = "com.dradanex.cloudt.system.constant.OrgType")
    private String withParentOrgType;

    @ApiModelProperty(value = "角色编码")
    private Set<String> roleCodes;
}
