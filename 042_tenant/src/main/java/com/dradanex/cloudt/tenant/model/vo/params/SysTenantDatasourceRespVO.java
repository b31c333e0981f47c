/*
 * Response object describing a tenant's datasource, covering its connection URL, credentials,
 * driver, pool settings and enable and default flags. Lombok @Data supplies accessors plus a
 * toString that covers every field.
 */
package com.dradanex.cloudt.tenant.model.vo.params;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <b>功能名：SysTenantDatasourceRespVO</b><br>
 */
@Data
@ApiModel(description = "租户数据源信息")
public class SysTenantDatasourceRespVO implements Serializable {

    private static final long serialVersionUID = 7126050449636600137L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "数据源url", position = 2)
    private String dsUrl;

    @ApiModelProperty(value = "username", position = 3)
    private String dsUsername;

    /**
     * Held as a plain String, so the Lombok toString output includes it.
     */
    @ApiModelProperty(value = "password", position = 4)
    private String dsPassword;

    @ApiModelProperty(value = "驱动类", position = 5)
    private String dsDriver;

    @ApiModelProperty(value = "连接池配置", position = 6)
    private String dsPoolProp;

    @ApiModelProperty(value = "是否启用", position = 7)
    private Boolean enabled;

    /**
     * Boxed Boolean, so null means the flag was not set.
     */
    @ApiModelProperty(value = "是否使用默认", position = 8)
    private Boolean useDef;
}
