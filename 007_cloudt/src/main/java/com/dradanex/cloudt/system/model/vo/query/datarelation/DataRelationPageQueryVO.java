/*
 * Holds the filters for a paged search of data relations: relation code and name, the main and
 * referenced business object codes and names, and an enabled flag. These sit on top of whatever
 * AbstractOrderQueryParam carries. Every field is optional and is set or read only through the
 * plain accessors below.
 */
package com.dradanex.cloudt.system.model.vo.query.datarelation;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "数据关系分页查询信息")
public class DataRelationPageQueryVO extends AbstractOrderQueryParam {

    private static final long serialVersionUID = -6739083955813889847L;

    /**
     * None of these fields carries a validation constraint, so any of them may arrive null.
     */
    @ApiModelProperty("数据关系的编码")
    private String code;

    @ApiModelProperty("数据关系的名称")
    private String name;

    @ApiModelProperty("主业务对象编码")
    private String boCode;

    @ApiModelProperty("主业务对象名称")
    private String boName;

    @ApiModelProperty("关联业务对象编码")
    private String refBoCode;

    @ApiModelProperty("关联业务对象名称")
    private String refBoName;

    /**
     * A boxed Boolean can stay null when the request omits it, as well as holding true or false.
     */
    @ApiModelProperty("是否启用")
    private Boolean enabled;

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getBoCode() {
        return this.boCode;
    }

    public String getBoName() {
        return this.boName;
    }

    public String getRefBoCode() {
        return this.refBoCode;
    }

    public String getRefBoName() {
        return this.refBoName;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setBoCode(final String boCode) {
        this.boCode = boCode;
    }

    public void setBoName(final String boName) {
        this.boName = boName;
    }

    public void setRefBoCode(final String refBoCode) {
        this.refBoCode = refBoCode;
    }

    public void setRefBoName(final String refBoName) {
        this.refBoName = refBoName;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }
}
