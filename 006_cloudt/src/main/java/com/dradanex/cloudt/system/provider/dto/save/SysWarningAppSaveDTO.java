/*
 * Request body linking a set of business scene codes to one owning application code. Because scene
 * is a Set, duplicate codes collapse when it is filled. Neither field carries a validation
 * annotation, so either may be null.
 */
package com.dradanex.cloudt.system.provider.dto.save;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

/**
 * 系统预警-业务场景和所属应用关联更新
 */
public class SysWarningAppSaveDTO implements Serializable {

    private static final long serialVersionUID = 5094974651283535031L;

    @ApiModelProperty(value = "业务场景编码")
    private Set<String> scene;
    @ApiModelProperty(value = "所属应用编码")
    private String appCode;

    public Set<String> getScene() {
        return scene;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setScene(final Set<String> scene) {
        this.scene = scene;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }
}
