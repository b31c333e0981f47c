/*
 * Carries optional filters for finding BO models by code or database table name, plus the fields
 * inherited from AbstractOrderQueryParam.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * With callSuper set, the generated equals and hashCode also compare the inherited query fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BoModelQueryParam extends AbstractOrderQueryParam implements Serializable {

    @ApiModelProperty(value = "BO模型编码，唯一标识")
    private String boModelCode;

    @ApiModelProperty(value = "BO模型对应的数据库表名")
    private String databaseTableName;

}
