/*
 * Describes one field of a business object: its name, description and Java type, an optional link
 * to a related object and field, and whether data or field permission applies.
 */
package com.dradanex.cloudt.system.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 业务对象参数
 */
@Data
@ApiModel(description = "业务对象参数")
public class SysBusinessParamDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Declared as Boolean, so Lombok generates getEntityClassName returning Boolean rather than an
     * is-prefixed getter.
     */
    @ApiModelProperty("是否实体类")
    private Boolean entityClassName;

    @ApiModelProperty("字段名称")
    private String fieldName;

    @ApiModelProperty("字段描述")
    private String fieldDescription;

    @ApiModelProperty("字段Java类型")
    private String fieldJavaType;

    @ApiModelProperty("关联业务对象")
    private String relatedBusinessObject;

    @ApiModelProperty("关联字段")
    private String relatedField;

    @ApiModelProperty("是否启用数据权限")
    private Boolean dataPermissionEnabled;

    @ApiModelProperty("是否启用字段权限")
    private Boolean fieldPermissionEnabled;
}
