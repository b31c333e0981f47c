/*
 * Holds one row of an employee import as a serializable bean; Lombok's @Data generates the
 * accessors, equals and hashCode. Each @ApiModelProperty gives a field's Swagger label and its
 * position, from 1 to 14.
 */
package com.dradanex.cloudt.system.provider.imports.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Map;

/**
 * 员工导入的一行
 */
@ApiModel(description = "员工导入")
@Data
public class ImportEmployeeBO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "员工编号", position = 1)
    private String code;
    @ApiModelProperty(value = "登录号", position = 2)
    private String username;
    @ApiModelProperty(value = "姓名", position = 3)
    private String fullName;
    @ApiModelProperty(value = "性别", position = 4)
    private String gender;
    @ApiModelProperty(value = "手机号", position = 5)
    private String mobile;
    @ApiModelProperty(value = "邮箱", position = 6)
    private String email;
    @ApiModelProperty(value = "联系电话", position = 7)
    private String phone;
    @ApiModelProperty(value = "类型", position = 8)
    private String type;
    @ApiModelProperty(value = "职务", position = 9)
    private String duty;
    /**
     * Typed as LocalDateTime, so the join time carries a time of day as well as a date.
     */
    @ApiModelProperty(value = "入职时间", position = 10)
    private LocalDateTime joinTime;
    @ApiModelProperty(value = "是否启用", position = 11)
    private Boolean enabled;
    @ApiModelProperty(value = "是否在职", position = 12)
    private Boolean served;
    @ApiModelProperty(value = "是否无登录账号", position = 13)
    private Boolean withoutLoginAccount;
    @ApiModelProperty(value = "所属组织编码", position = 14)
    private String orgCode;
    /**
     * Hidden from the Swagger model, so it has no column position; it holds the row's custom
     * fields as string keys and string values.
     */
    @ApiModelProperty(value = "自定义字段", hidden = true)
    private Map<String, String> extensionInfo;
}
