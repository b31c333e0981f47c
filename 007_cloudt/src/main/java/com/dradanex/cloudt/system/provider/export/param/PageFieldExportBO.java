/*
 * Flat export row for one page field configuration entry, carrying application, configuration and
 * field details. Each Boolean flag (required, hidden and editable) has a matching Name string that
 * PageFieldExportProvider sets to 是 or 否, so the row can carry text rather than true or false.
 */
package com.dradanex.cloudt.system.provider.export.param;

import java.io.Serializable;

import lombok.Data;

/**
 * 单表行表字段导出Param
 *
 */
@Data
public class PageFieldExportBO implements Serializable {

    /**
     * Explicit version so serialized instances stay compatible after the class is recompiled.
     * Change it only when a field change breaks that compatibility.
     */
    private static final long serialVersionUID = -785622084105865791L;

    /**
     * 应用编码
     */
    private String appCode;

    /**
     * 应用名称
     */
    private String appName;

    /**
     * 配置名称
     */
    private String configName;

    /**
     * 配置编码
     */
    private String configCode;

    /**
     * 字段名称
     */
    private String fieldName;

    /**
     * 字段编码
     */
    private String fieldCode;

    /**
     * 字段是否必填
     */
    private Boolean fieldRequired;

    /**
     * 字段是否必填名称
     */
    private String fieldRequiredName;

    /**
     * 字段别名
     */
    private String fieldAlias;

    /**
     * 字段排序
     */
    private Integer fieldOrder;

    /**
     * 字段是否隐藏
     */
    private Boolean fieldHidden;

    /**
     * 字段是否隐藏名称
     */
    private String fieldHiddenName;

    /**
     * 字段是否可编辑
     */
    private Boolean fieldEdit;

    /**
     * 字段是否可编辑名称
     */
    private String fieldEditName;

    /**
     * 字段默认值
     */
    private String fieldDefaultValue;

    /**
     * 字段宽度
     */
    private String fieldWidth;

    /**
     * 字段描述
     */
    private String fieldDescription;

    /**
     * 字段样式
     */
    private String fieldStyle;

}
