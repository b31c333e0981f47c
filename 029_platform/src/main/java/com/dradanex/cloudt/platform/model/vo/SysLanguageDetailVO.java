/*
 * Holds one language's text for a language key: the language code, its display name, the message
 * and five extension strings. A SysLanguageVO keeps a list of these, one per language.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.dradanex.boot.common.param.BaseViewModel;
import com.dradanex.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class SysLanguageDetailVO extends BaseViewModel implements Serializable {

    /**
     * Same key as the owning SysLanguageVO, linking each detail back to its entry.
     */
    @ApiModelProperty("语言key")
    private String langKey;

    /**
     * 语言编号
     */
    @ApiModelProperty("语种编号")
    @SysCode(sys = "cloudt-system",mod = "LANGUAGE")
    private String langCode;

    /**
     * 语言编号名称
     */
    @ApiModelProperty("语种编号名称")
    private String langCodeName;

    /**
     * 描述
     */
    @ApiModelProperty("描述")
    private String langMsg;

    /**
     * Five free extension strings with no meaning given by this class; SysLanguageVO carries a
     * matching set.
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
