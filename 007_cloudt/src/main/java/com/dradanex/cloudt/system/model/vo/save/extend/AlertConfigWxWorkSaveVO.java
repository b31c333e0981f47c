/*
 * Holds the Enterprise WeChat settings of an alert configuration on top of the inherited base
 * fields. Because `callSuper` is true, `equals` and `hashCode` also compare those inherited
 * fields.
 */
package com.dradanex.cloudt.system.model.vo.save.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "企业微信")
public class AlertConfigWxWorkSaveVO extends AlertConfigBaseSaveVO {

    private static final long serialVersionUID = 1064840336573662L;
    /**
     * Marked required only in the API description, since no validation annotation enforces it.
     * Each string key maps to a list of webhook URLs.
     */
    @ApiModelProperty(value = "地址", position = 1, required = true)
    private Map<String,List<String>> webhookUrls;

    @ApiModelProperty(value = "消息模板", position = 2)
    private String tmplContent;

    /**
     * A boxed `Boolean`, so it may be null; the label says to treat that as no de-duplication.
     */
    @ApiModelProperty(value = "是否去重，默认否", position = 3)
    private Boolean deduplicate;

    @ApiModelProperty(value = "去重字段", position = 4)
    private List<String> deduplicateFields;

    @ApiModelProperty(value = "去重间隔，单位分钟", position = 5)
    private Integer deduplicateIntervals;
}
