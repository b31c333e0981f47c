/*
 * Holds one imported page-field row: the application and page-configuration codes and names, plus
 * that field's display settings. Lombok @Data generates the getters, setters, equals, hashCode and
 * toString. Required, hidden and editable each appear twice, once as a Boolean flag and once as a
 * String, and nothing in this class keeps the two in step.
 */
package com.dradanex.cloudt.system.provider.imports.param;

import lombok.Data;

import java.io.Serializable;

/**
 * 页面字段 导入参数
 *
 */
@Data
public class PageFieldImportBO implements Serializable {
    /**
     * Fixed so serialized instances stay readable while the class keeps this value.
     */
    private static final long serialVersionUID = 4016709616368759883L;

    /**
     * 应用系统编码
     */
    private String appCode;

    /**
     * 应用系统名称
     */
    private String appName;

    /**
     * 页面配置名称
     */
    private String configName;

    /**
     * 页面配置编码
     */
    private String configCode;
    /**
     * 显示字段
     */
    private String fieldName;
    /**
     * 显示字段code
     */
    private String fieldCode;
    /**
     * 是否必填
     */
    private Boolean fieldRequired;
    /**
     * 必填
     */
    private String fieldRequiredName;
    /**
     * 别名
     */
    private String fieldAlias;
    /**
     * 顺序
     */
    private Integer fieldOrder;

    /**
     * 是否隐藏
     */
    private Boolean fieldHidden;
    /**
     * 隐藏
     */
    private String fieldHiddenName;

    /**
     * 是否可编辑
     */
    private Boolean fieldEdit;
    /**
     * 是否可编辑
     */
    private String fieldEditName;
    /**
     * 默认值
     */
    private String fieldDefaultValue;
    /**
     * 字段宽度
     */
    private String fieldWidth;
    /**
     * 描述
     */
    private String fieldDescription;

    /**
     * 配置
     */
    private String fieldStyle;
}
