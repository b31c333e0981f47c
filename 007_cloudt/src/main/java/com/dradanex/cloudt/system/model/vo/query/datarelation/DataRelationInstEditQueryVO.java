/*
 * Identifies one data relation instance to edit by pairing a relation code with the key of its
 * main data. Both fields are required.
 */
package com.dradanex.cloudt.system.model.vo.query.datarelation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

@ApiModel(description = "数据关系实例查询参数")
public class DataRelationInstEditQueryVO implements Serializable {

    private static final long serialVersionUID = -6922875877783385785L;

    @NotBlank(message = "数据关系编码为空")
    @ApiModelProperty(value = "数据关系编码", position = 1, required = true)
    private String drCode;

    /**
     * Like drCode, this field fails bean validation when it is null, empty or only whitespace, so
     * a request that passes validation carries both values.
     */
    @NotBlank(message = "主数据的标识为空")
    @ApiModelProperty(value = "主数据的标识", position = 3, required = true)
    private String dataKey;

    public String getDrCode() {
        return this.drCode;
    }

    public String getDataKey() {
        return this.dataKey;
    }

    public void setDrCode(final String drCode) {
        this.drCode = drCode;
    }

    public void setDataKey(final String dataKey) {
        this.dataKey = dataKey;
    }
}
