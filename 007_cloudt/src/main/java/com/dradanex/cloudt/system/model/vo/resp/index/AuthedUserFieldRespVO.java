/*
 * Serializable response object giving one field name and whether it is readable and writeable.
 * Lombok generates getters and setters.
 */
package com.dradanex.cloudt.system.model.vo.resp.index;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@ApiModel(description = "用户授权的字段")
@Getter
@Setter
public class AuthedUserFieldRespVO implements Serializable {

    private static final long serialVersionUID = -7938307236128779409L;
    @ApiModelProperty("字段名称")
    private String fieldName;
    @ApiModelProperty("是否可读")
    private Boolean readable;
    @ApiModelProperty("是否可写")
    private Boolean writeable;
}
