/*
 * Holds the parameters for looking up data relations: a required relation code plus an optional
 * category, key, search attribute and a string map of extra information. It is a plain
 * serializable holder with getters and setters and no logic of its own.
 */
package com.dradanex.cloudt.system.model.vo.query.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotBlank;

@ApiModel(description = "数据关系查询参数")
public class CommonDataRelationQueryVO implements Serializable {

    private static final long serialVersionUID = 6038539591838536584L;

    @NotBlank(message = "数据关系编码为空")
    @ApiModelProperty(value = "数据关系编码", position = 1, required = true)
    private String drCode;

    @ApiModelProperty(value = "分类编码", position = 2)
    private String catCode;

    @ApiModelProperty(value = "数据的标识", position = 3)
    private String dataKey;

    @ApiModelProperty(value = "数据的检索属性", position = 4)
    private String dataAttribute;

    @ApiModelProperty(value = "数据的扩展信息", position = 4)
    private Map<String, String> dataExt;

    public String getDrCode() {
        return this.drCode;
    }

    public String getCatCode() {
        return this.catCode;
    }

    public String getDataKey() {
        return this.dataKey;
    }

    public String getDataAttribute() {
        return this.dataAttribute;
    }

    /**
     * Returns the same map instance that was set, so changes made through the result show up in
     * this object.
     */
    public Map<String, String> getDataExt() {
        return this.dataExt;
    }

    public void setDrCode(final String drCode) {
        this.drCode = drCode;
    }

    public void setCatCode(final String catCode) {
        this.catCode = catCode;
    }

    public void setDataKey(final String dataKey) {
        this.dataKey = dataKey;
    }

    public void setDataAttribute(final String dataAttribute) {
        this.dataAttribute = dataAttribute;
    }

    public void setDataExt(final Map<String, String> dataExt) {
        this.dataExt = dataExt;
    }
}
