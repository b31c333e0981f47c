/*
 * Serializable view model that pairs one permission with one role code. It carries the
 * permission's code, name, type, URL pattern, HTTP method, hidden flag and sort number. Lombok
 * generates the accessors, equals, hashCode, toString and a no-arg constructor.
 */
package com.dradanex.cloudt.system.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

@Data
@NoArgsConstructor
@ToString
@ApiModel("权限和角色的一一对应关系")
public class SysPermissionWithRoleVO implements Serializable {
    private static final long serialVersionUID = -3366435063384377576L;

    /**
     * Both IDs are written to JSON as strings, so Long values above 2^53 keep full precision in
     * JavaScript clients. Readers of this JSON must accept string IDs.
     */
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;
    @ApiModelProperty("父权限ID")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long parentId;
    @ApiModelProperty("角色Code")
    private String roleCode;
    @ApiModelProperty("权限代码")
    private String code;
    @ApiModelProperty("权限名称")
    private String name;
    /**
     * As the annotation states, 0 marks a menu permission and 1 marks a button or API-call
     * permission.
     */
    @ApiModelProperty("权限类型: 0.菜单权限，menu表示；1.按钮或API调用权限,action表示")
    private Integer permType;
    @ApiModelProperty("权限URL路径")
    private String pattern;
    @ApiModelProperty("权限URL对应HTTP方法")
    private String httpMethod;
    @ApiModelProperty("菜单是否隐藏")
    private Boolean isHidden;
    @ApiModelProperty("排序")
    private Integer sortNo;
}
