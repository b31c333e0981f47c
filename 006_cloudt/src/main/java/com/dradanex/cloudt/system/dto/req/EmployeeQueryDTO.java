/*
 * Carries the criteria for an employee lookup as a plain serializable bean. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString, so two queries with equal field
 * values compare equal. Most identifying criteria, such as IDs, usernames, codes, phones and
 * emails, come as a Set, so one query can match several employees at once. Organisation, position
 * and group criteria come as a single value, and each also has a List form. Those List variants
 * (orgIds, orgCodes, positionIds, positionCodes, empGroupCodes, empGroupIds) carry no
 * @ApiModelProperty, so Swagger shows them without a description. limitSize holds a cap on the
 * number of records returned.
 */
package com.dradanex.cloudt.system.dto.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * 员工查询DTO
 */
@Data
public class EmployeeQueryDTO implements Serializable {

    /**
     * The serial version is fixed so a serialized query still deserializes after compatible edits
     * to the class, such as adding a field; changing this number makes every previously serialized
     * form fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5319332516791686876L;

    /**
     * 员工ID
     */
    @ApiModelProperty("员工ID")
    private Set<Long> ids;

    /**
     * 登录号
     */
    @ApiModelProperty("登录号")
    private Set<String> usernames;

    /**
     * 用户ID
     */
    @ApiModelProperty("用户ID")
    private Set<Long> userIds;

    /**
     * 员工编号
     */
    @ApiModelProperty("员工编号")
    private Set<String> codes;

    /**
     * 外部系统编号
     */
    @ApiModelProperty("外部系统编号")
    private Set<String> outerCodes;

    /**
     * 电话
     */
    @ApiModelProperty("电话")
    private Set<String> phones;

    /**
     * 邮箱
     */
    @ApiModelProperty("邮箱")
    private Set<String> emails;

    /**
     * 员工类型，[UDC]cloudt-system:employeeType
     */
    @ApiModelProperty("员工类型 [UDC]cloudt-system:employeeType")
    private String type;

    /**
     * 职务
     */
    @ApiModelProperty("职务")
    private String duty;

    /**
     * 是否在职
     */
    @ApiModelProperty("是否在职")
    private Boolean served;

    /**
     * 是否在职
     */
    @ApiModelProperty("是否在职")
    private Boolean enabled;

    /**
     * 姓氏
     */
    @ApiModelProperty("姓名-姓氏")
    private String lastName;

    /**
     * 名字
     */
    @ApiModelProperty("姓名-名字")
    private String firstName;

    /**
     * 登录号或姓名
     */
    @ApiModelProperty("登录号或姓名")
    private String usernameOrName;

    /**
     * 员工编号或姓名
     */
    @ApiModelProperty("员工编号或姓名")
    private String codeOrName;

    /**
     * 所属组织ID
     */
    @ApiModelProperty("所属组织ID")
    private Long orgId;

    /**
     * 所属组织ID
     */
    private List<Long> orgIds;

    /**
     * 所属组织编码
     */
    @ApiModelProperty("所属组织编码")
    private String orgCode;

    /**
     * 所属组织编码
     */
    private List<String> orgCodes;

    /**
     * 归属组织ID
     */
    @ApiModelProperty("归属组织ID")
    private Long orgIdBelong;

    /**
     * 归属组织编码
     */
    @ApiModelProperty("归属组织编码")
    private String orgCodeBelong;

    /**
     * 岗位ID
     */
    @ApiModelProperty("岗位ID")
    private Long positionId;

    /**
     * 岗位ID
     */
    private List<Long> positionIds;

    /**
     * 岗位编码
     */
    @ApiModelProperty("岗位编码")
    private String positionCode;

    /**
     * 岗位编码
     */
    private List<String> positionCodes;

    /**
     * 员工组编码
     */
    @ApiModelProperty("员工组编码")
    private String empGroupCode;

    /**
     * 员工组编码
     */
    private List<String> empGroupCodes;

    /**
     * 员工组ID
     */
    @ApiModelProperty("员工组ID")
    private Long empGroupId;

    /**
     * 员工组ID
     */
    private List<Long> empGroupIds;

    /**
     * 角色编码
     */
    @ApiModelProperty("角色编码")
    private Set<String> roleCodes;

    /**
     * 返回数量大小限制
     */
    @ApiModelProperty("返回数量大小限制")
    private Integer limitSize;
}
