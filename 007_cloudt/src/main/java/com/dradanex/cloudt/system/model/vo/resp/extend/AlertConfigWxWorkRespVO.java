/*
 * Response object for an enterprise WeChat alert configuration, adding webhook, template and
 * deduplication settings to the fields of AlertConfigBaseRespVO. Because equals and hashCode call
 * the parent, two configs are equal only if the inherited fields match too.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(description = "企业微信")
@Data
@EqualsAndHashCode(callSuper = true)
public class AlertConfigWxWorkRespVO extends AlertConfigBaseRespVO {

    private static final long serialVersionUID = 1064840336573662L;

    /**
     * Marked required only in the API docs; no validation annotation enforces it here.
     */
    @ApiModelProperty(value = "地址", position = 1, required = true)
    private Map<String, List<String>> webhookUrls;

    @ApiModelProperty(value = "消息模板", position = 2)
    private String tmplContent;

    @ApiModelProperty(value = "是否去重", position = 3)
    private Boolean deduplicate;

    @ApiModelProperty(value = "去重字段", position = 4)
    private List<String> deduplicateFields;

    /**
     * Counted in minutes, going by its annotation.
     */
    @ApiModelProperty(value = "去重间隔，单位分钟", position = 5)
    private Integer deduplicateIntervals;
}
