/*
 * One menu or button permission of the current user as sent to the client, carrying its parent's
 * id, a sort number, a URL pattern and a hidden flag. Lombok adds accessors, a builder and both
 * constructors.
 */
package com.dradanex.cloudt.system.service.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 当前用户的权限（菜单、按钮）
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SysCurrentUserPermissions implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("权限ID")
    private Long id;

    @ApiModelProperty("上级权限ID")
    private Long parentId;

    @ApiModelProperty("权限编码")
    private String code;

    @ApiModelProperty("权限名称")
    private String name;

    @ApiModelProperty("排序号")
    private Integer sortNo;

    @ApiModelProperty("权限URL路径")
    private String pattern;

    @ApiModelProperty("菜单是否隐藏")
    private Boolean isHidden;
}
