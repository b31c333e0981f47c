/*
 * Defines the model relation type code set as a BaseUdc subtype with two predefined values,
 * primary and secondary. The set is identified by the app code cloudt-system and the UDC code
 * modelRelationType.
 */
package com.dradanex.cloudt.lowcode.dynamic.common;

import com.dradanex.boot.common.BaseUdc;

import javax.validation.constraints.NotBlank;

/**
 * <p>
 * 模型关联类型
 * </p>
 *
 */
public class ModelRelationTypeUdc extends BaseUdc<ModelRelationTypeUdc> {

    /**
     * 模型关联类型
     */
    public static final String UDC_CODE = "modelRelationType";

    /**
     * 主表
     */
    public static final ModelRelationTypeUdc PRIMARY = new ModelRelationTypeUdc("primary","主表");

    /**
     * 从表
     */
    public static final ModelRelationTypeUdc SECONDARY = new ModelRelationTypeUdc("secondary" ,"明细表表");




    public ModelRelationTypeUdc() {
    }

    public ModelRelationTypeUdc(String value) {
        super(value);
    }

    /**
     * Pairs a stored value with its display label; PRIMARY and SECONDARY are both built through
     * this constructor.
     */
    public ModelRelationTypeUdc(String value, String label) {
        super(value, label);
    }

    @Override
    public String getAppCode() {
        return "cloudt-system";
    }

    @Override
    @NotBlank
    public String getUdcCode() {
        return UDC_CODE;
    }
}
