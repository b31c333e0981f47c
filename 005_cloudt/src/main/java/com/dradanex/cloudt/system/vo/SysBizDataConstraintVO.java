/*
 * One data-role constraint on a business field. It names the role, the domain, table and field,
 * the field's type and any UDC coding, and the comparison operator with the values to compare
 * against.
 */
package com.dradanex.cloudt.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 数据角色的业务数据约束
 */
@Data
@ApiModel(description = "数据角色的业务数据约束")
public class SysBizDataConstraintVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("元数据字段ID")
    private Long metaColumnId;

    @ApiModelProperty("数据角色编码")
    private String dataRoleCode;

    @ApiModelProperty("数据角色名称")
    private String dataRoleName;

    @ApiModelProperty("领域编码")
    private String domainCode;

    @ApiModelProperty("领域名称")
    private String domainName;

    @ApiModelProperty("表编码")
    private String tableCode;

    @ApiModelProperty("表名称")
    private String tableName;

    @ApiModelProperty("字段编码")
    private String fieldCode;

    @ApiModelProperty("字段名称")
    private String fieldCaption;

    @ApiModelProperty("字段类型")
    private String fieldType;

    /**
     * fieldUdcType, udcDomainCode and udcCode together describe the UDC coding, if any, that the
     * field uses.
     */
    @ApiModelProperty("UDC字段类型")
    private String fieldUdcType;

    @ApiModelProperty("UDC领域编码")
    private String udcDomainCode;

    @ApiModelProperty("UDC编码")
    private String udcCode;

    @ApiModelProperty("默认值")
    private String defaultValue;

    @ApiModelProperty("比较运算符编码")
    private String compareOpCode;

    @ApiModelProperty("比较运算符名称")
    private String compareOpName;

    /**
     * All constraint values are packed into one String; how multiple values are separated is not
     * defined here.
     */
    @ApiModelProperty("约束值")
    private String constraintValues;
}
