/*
 * Holds one dropdown option: the domain and classification codes that identify its set, the value
 * to submit, the label to show, and three free extension strings. Lombok @Data generates getters,
 * setters, equals, hashCode and toString for every field, and the setters return this so calls can
 * be chained.
 */
package com.dradanex.cloudt.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 用于下拉选择的分类码集合项-Vue选项适用
 */
@Data
@Accessors(chain = true)
@ApiModel("用于下拉选择的分类码集合项-Vue选项适用")
public class SysUdcComboVVO implements Serializable {
    /**
     * A fixed serial version lets serialized options load after recompiling; a new value makes
     * previously serialized options fail to deserialize.
     */
    private static final long serialVersionUID = -3389966849168373797L;

    /**
     * 领域编码
     */
    @ApiModelProperty("领域码")
    private String domainCode;


    /**
     * 分类码
     */
    @ApiModelProperty("分类码")
    private String udcCode;

    /**
     * 分类码值
     */
    @ApiModelProperty("分类码值")
    private String value;

    /**
     * 值描述
     */
    @ApiModelProperty("值描述")
    private String label;

    /**
     * ES1扩展字段
     */
    @ApiModelProperty("ES1扩展字段")
    String es1;

    /**
     * ES2扩展字段
     */
    @ApiModelProperty("ES2扩展字段")
    String es2;

    /**
     * ES3扩展字段
     */
    @ApiModelProperty("ES3扩展字段")
    String es3;
}
