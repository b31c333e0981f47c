/*
 * Holds the request data for updating a button-type menu entry; Lombok @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.dradanex.cloudt.platform.model.params.menus;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotBlank;

@Data
public class UpdateButtonParam implements Serializable {

    @ApiModelProperty("按钮名称")
    @NotBlank
    String menusName;

    @ApiModelProperty("排序")
    Integer menusOrder;

    @ApiModelProperty("上级菜单编码")
    @NotBlank
    String menusParentCode;

    @ApiModelProperty("描述")
    String menusDescribe;

    @ApiModelProperty("图标")
    String menusIcon;

    @ApiModelProperty("是否展示")
    Boolean display;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("扩展信息")
    private Map<String, Object> ext;
}
