/*
 * Describes one translatable text key for an application and module, with its type, a default
 * message, a language message and a list of per-language details. The type code is tagged with the
 * LANGUAGE_TYPE system code, and its readable name sits in a separate field. The nested details
 * each repeat the key, so the parent and its children can be matched by it.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.dradanex.boot.common.param.BaseViewModel;
import com.dradanex.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
public class SysLanguageVO extends BaseViewModel implements Serializable {

    /**
     * Shared with every SysLanguageDetailVO in sysLanguageDetailVOS.
     */
    @ApiModelProperty("语言key")
    private String langKey;

    /**
     * 应用编号
     */
    @ApiModelProperty("应用编号")
    private String appCode;

    /**
     * 应用名称
     */
    @ApiModelProperty("应用名称")
    private String appName;

    /**
     * 模块
     */
    @ApiModelProperty("模块")
    private String langModule;

    /**
     * 类型
     */
    @ApiModelProperty("类型")
    @SysCode(sys = "cloudt-system",mod = "LANGUAGE_TYPE")
    private String langFeature;

    /**
     * Separate from langFeature, which holds the code; this field holds its readable name for
     * display.
     */
    @ApiModelProperty("类型名称")
    private String langFeatureName;

    /**
     * 默认描述
     */
    @ApiModelProperty("默认描述")
    private String defaultMsg;

    /**
     * 语种描述
     */
    @ApiModelProperty("语种描述")
    private String langMsg;

    /**
     * 语种详情
     */
    @ApiModelProperty("语种详情")
    private List<SysLanguageDetailVO> sysLanguageDetailVOS;

    /**
     * Five free extension strings matching those on SysLanguageDetailVO.
     */
    @ApiModelProperty("拓展字段1")
    private String extString1;
    @ApiModelProperty("拓展字段2")
    private String extString2;
    @ApiModelProperty("拓展字段3")
    private String extString3;
    @ApiModelProperty("拓展字段4")
    private String extString4;
    @ApiModelProperty("拓展字段5")
    private String extString5;
}
