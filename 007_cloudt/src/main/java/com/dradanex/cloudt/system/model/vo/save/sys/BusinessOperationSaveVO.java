/*
 * Carries the ID of one business-object operation and the custom name to save for it. Both
 * properties are marked required and ordered by position only in the Swagger model; there is no
 * validation annotation, so null values pass through the plain setters unchanged.
 */
package com.dradanex.cloudt.system.model.vo.save.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "业务对象的操作保存信息")
public class BusinessOperationSaveVO implements Serializable {

    private static final long serialVersionUID = -8135733124443697217L;

    @ApiModelProperty(value = "业务对象的操作ID", required = true, position = 1)
    private Long id;

    @ApiModelProperty(value = "自定义名称", required = true, position = 2)
    private String customName;

    public Long getId() {
        return id;
    }

    public String getCustomName() {
        return customName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }
}
