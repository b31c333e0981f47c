/*
 * Extends the BO model entity with a model type and that model's field definitions.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.vo;

import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoFieldDefinitionDO;
import com.dradanex.cloudt.lowcode.dynamic.model.entity.DynamicBoModelDO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper = true makes equals and hashCode compare the inherited entity fields as well as the
 * two added here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DynamicBoModelVo extends DynamicBoModelDO {


    @ApiModelProperty("BO模型类型（主表/明细表）")
    private String boModelType;

    List<DynamicBoFieldDefinitionDO> dynamicBoFieldDefinitionDoList;


}
