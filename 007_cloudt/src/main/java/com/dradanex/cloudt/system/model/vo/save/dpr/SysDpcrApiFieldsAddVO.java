/*
 * Request body for adding one data-permission field setting: the role, app, menu and API it
 * belongs to, the field itself, and three visibility or edit flags. Lombok generates accessors,
 * equals, hashCode and toString, and no field carries a validation constraint.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @Desc: 数据权限字段配置项
 */
@Data
public class SysDpcrApiFieldsAddVO {

    @ApiModelProperty(name = "角色id",notes = "")
    private Long roleId;

    @ApiModelProperty(name = "appid",notes = "")
    private Long appId;

    @ApiModelProperty(name = "菜单编码",notes = "")
    private String menuCode;


    @ApiModelProperty(name = "apiId",notes = "")
    private Long apiId;

    @ApiModelProperty(name = "字段名称",notes = "")
    private String fieldName;

    @ApiModelProperty(name = "字段描述",notes = "")
    private String fieldRemark;

    @ApiModelProperty(name = "api可见",notes = "")
    private Boolean fieldApiVisible;

    @ApiModelProperty(name = "表单可见",notes = "")
    private Boolean fieldFormVisible;

    @ApiModelProperty(name = "表单可编辑",notes = "")
    private Boolean fieldFormUpdate;


}
