/*
 * Save model for one language entry: key, language code, message text and five free extension
 * strings. Only getters and setters are generated, so equals and hashCode stay identity-based,
 * unlike the @Data models.
 */
package com.dradanex.cloudt.platform.model.params.api;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class SysLanguageDetailSaveParam implements Serializable {

    /**
     * No field here has constraints, so any may be null.
     */
    @ApiModelProperty("语言key")
    private String langKey;

    @ApiModelProperty("语种编号")
    private String langCode;

    @ApiModelProperty("描述")
    private String langMsg;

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
