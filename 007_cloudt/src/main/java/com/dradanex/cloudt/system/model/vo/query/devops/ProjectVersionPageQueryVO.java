/*
 * Carries project and environment code filters for a paged search of versions. It extends
 * AbstractOrderQueryParam and adds only plain accessors.
 */
package com.dradanex.cloudt.system.model.vo.query.devops;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "版本分页查询参数")
public class ProjectVersionPageQueryVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = 73970895642852770L;

    /**
     * The position values 11 and 12 order these two properties in the generated API model
     * description, after any property with a lower position.
     */
    @ApiModelProperty(value = "项目编码", position = 11)
    private String project;

    @ApiModelProperty(value = "环境编码", position = 12)
    private String env;

    public String getProject() {
        return this.project;
    }

    public String getEnv() {
        return this.env;
    }

    public void setProject(final String project) {
        this.project = project;
    }

    public void setEnv(final String env) {
        this.env = env;
    }
}
