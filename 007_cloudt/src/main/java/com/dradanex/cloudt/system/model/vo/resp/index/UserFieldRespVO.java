/*
 * Serializable response object for one authorised field record: its id, name, remark, and three
 * flags for API visibility, form visibility and form editing. Lombok @Data generates accessors,
 * equals, hashCode and toString, and the position values order the properties in the Swagger
 * model.
 */
package com.dradanex.cloudt.system.model.vo.resp.index;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户授权字段应答VO
 *
 */
@Data
@ApiModel(description = "用户授权字段")
public class UserFieldRespVO implements Serializable {

    private static final long serialVersionUID = -663015116233616981L;

    @ApiModelProperty(value = "授权字段记录ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "字段名称", position = 2)
    private String fieldName;

    @ApiModelProperty(value = "字段描述", position = 3)
    private String fieldRemark;

    @ApiModelProperty(value = "API控制-可见", position = 4)
    private Boolean fieldApiVisible;

    @ApiModelProperty(value = "表单控制-可见", position = 5)
    private Boolean fieldFormVisible;

    @ApiModelProperty(value = "表单控制-可编辑", position = 6)
    private Boolean fieldFormUpdate;

}
