/*
 * Carries what a request sends to save one tenant's datasource for an application: URL,
 * credentials, driver class, pool settings and two flags. Lombok generates its accessors, equals,
 * hashCode and toString, and the Swagger annotations describe each field in the API docs.
 */
package com.dradanex.cloudt.tenant.model.vo.params;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@Data
@ApiModel(description = "租户数据源保存")
public class SysTenantDatasourceSaveVO implements Serializable {
    private static final long serialVersionUID = 7126050449636600137L;

    @ApiModelProperty(value = "租户ID", position = 0)
    private Long sysTenantId;
    
    /**
     * Bean Validation rejects null, empty or whitespace-only values here, but only where this
     * object is validated.
     */
    @ApiModelProperty(value = "应用编码", position = 1, required = true)
    @NotBlank(message = "应用编码为空")
    private String appCode;

    @ApiModelProperty(value = "数据源url", position = 2)
    private String dsUrl;

    @ApiModelProperty(value = "username", position = 3)
    private String dsUsername;
    @ApiModelProperty(value = "password", position = 4)
    private String dsPassword;
    @ApiModelProperty(value = "驱动类", position = 5)
    private String dsDriver;

    @ApiModelProperty(value = "连接池配置", position = 6)
    private String dsPoolProp;

    /**
     * Boolean wrappers, unlike primitives, stay null when a request omits them.
     */
    @ApiModelProperty(value = "是否启用", position = 7)
    private Boolean enabled;
    
    @ApiModelProperty(value = "是否使用默认", position = 8)
    private Boolean useDef;
}
