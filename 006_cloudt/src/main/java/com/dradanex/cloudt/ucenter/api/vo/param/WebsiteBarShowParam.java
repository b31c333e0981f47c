/*
 * Holds the input for showing or hiding several website bar configurations at once: a list of ids
 * and one flag applied to all of them.
 */
package com.dradanex.cloudt.ucenter.api.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(description = "显示/隐藏入参")
@Data
public class WebsiteBarShowParam implements Serializable {
    private static final long serialVersionUID = 5771439104790143L;

    @ApiModelProperty(value = "网站栏目配置id集合", required = true)
    @NotEmpty(message = "id不能为空")
    private List<Long> ids;

    /**
     * A Boolean wrapper is used so that a missing value stays null and is rejected, while an
     * explicit false passes.
     */
    @ApiModelProperty(value = "是否显示", required = true)
    @NotNull(message = "显示/隐藏不能为空")
    private Boolean showFlag;

    public List<Long> getIds() {
        return ids;
    }

    @NotNull(message = "显示/隐藏不能为空")
    public Boolean getShowFlag() {
        return showFlag;
    }
}
