/*
 * Holds the fields for updating an application, with Lombok's @Data generating getters, setters,
 * equals, hashCode and toString. Whenever the object is validated, Bean Validation requires
 * appName and appType to be non-blank; the other fields are optional and may stay null.
 */
package com.dradanex.cloudt.platform.model.params.app;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel(description = "应用更新信息")
public class UpdateAppParam implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -6153525808562350490L;

    /**
     * NotBlank rejects null, empty and whitespace-only values: "  " fails while "a" passes.
     */
    @ApiModelProperty(value = "应用名称", required = true, position = 1)
    @NotBlank(message = "应用名称为空")
    private String appName;

    @ApiModelProperty(value = "应用类型", position = 2)
    @NotBlank(message = "应用类型为空")
    private String appType;

    @ApiModelProperty(value = "应用图标", position = 2)
    private String icon;

    @ApiModelProperty(value = "描述", position = 3)
    private String appDescribe;

    @ApiModelProperty(value = "排序", position = 4)
    private Integer appOrder;

    @ApiModelProperty(value = "是否外部应用", position = 7)
    private Boolean outerApp;

    @ApiModelProperty(value = "授权类型", position = 8)
    private String authType;

    @ApiModelProperty(value = "访问URL", position = 9)
    private String url;

    @ApiModelProperty(value = "生成token的URL", position = 10)
    private String tokenUrl;
}
