/*
 * Returns one employee row of the paged employee list. It carries identity and contact fields,
 * gender and employee type with their display names, enabled and in-service flags, join time,
 * organization and role names, and extension data. fullName holds a stored value and falls back to
 * the joined surname and given name when none is set. Lombok @Data supplies the remaining
 * accessors and equality.
 */
package com.dradanex.cloudt.system.model.vo.resp.org;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/**
 * 员工分页信息
 */
@ApiModel(description = "员工分页信息")
@Data
public class EmployeePagedRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "员工ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "用户ID", position = 2)
    private Long userId;

    @ApiModelProperty(value = "员工编号", position = 3)
    private String code;

    @ApiModelProperty(value = "职务", position = 4)
    private String duty;

    @ApiModelProperty(value = "登录号", position = 5)
    private String username;

    /**
     * 未设置时为姓与名拼接
     */
    @ApiModelProperty(value = "姓名", position = 6)
    private String fullName;

    @ApiModelProperty(value = "名字", position = 7)
    private String firstName;

    @ApiModelProperty(value = "姓氏", position = 8)
    private String lastName;

    @ApiModelProperty(value = "性别，[UDC]cloudt-system:gender", position = 9)
    private String gender;

    @ApiModelProperty(value = "性别名称", position = 10)
    private String genderName;

    @ApiModelProperty(value = "员工类型，[UDC]cloudt-system:employeeType", position = 11)
    private String type;

    @ApiModelProperty(value = "员工类型名称", position = 12)
    private String typeName;

    @ApiModelProperty(value = "手机号", position = 13)
    private String mobile;

    @ApiModelProperty(value = "办公电话", position = 14)
    private String phone;

    @ApiModelProperty(value = "邮箱", position = 15)
    private String email;

    @ApiModelProperty(value = "是否启用", position = 16)
    private Boolean enabled;

    @ApiModelProperty(value = "是否在职", position = 17)
    private Boolean served;

    @ApiModelProperty(value = "入职时间", position = 18)
    private LocalDateTime joinTime;

    @ApiModelProperty(value = "所属组织名称", position = 19)
    private List<String> orgNameList;

    @ApiModelProperty(value = "角色名称", position = 20)
    private List<String> roleNameList;

    @ApiModelProperty(value = "是否无登录账号", position = 21)
    private Boolean withoutLoginAccount;

    /**
     * Extension values keyed by name, kept beside extensionAll, which holds all extension data as
     * a single string.
     */
    @ApiModelProperty(value = "扩展信息", position = 22)
    private Map<String, String> extensionInfo;

    @ApiModelProperty(value = "全部扩展信息", position = 23)
    private String extensionAll;

    /**
     * Written by hand, so Lombok generates only the setter for fullName. Lombok's equals, hashCode
     * and toString call this getter. An instance with fullName null and parts "Li" and "Lei"
     * therefore equals one whose fullName is "LiLei".
     */
    public String getFullName() {
        // A stored name is returned as is, even when empty: after setFullName("") the result is
        // "", not the joined parts.
        if (fullName != null) {
            return fullName;
        }
        // Joins surname then given name with no separator, counting nulls as empty: lastName "Li"
        // and firstName "Lei" give "LiLei".
        return (lastName == null ? "" : lastName) + (firstName == null ? "" : firstName);
    }
}
