/*
 * Save request for a Dingding alert configuration, extending the shared alert base save request
 * with webhook, secret, template and deduplication settings. Lombok @Data generates accessors and
 * toString, and equals and hashCode also compare the inherited base fields.
 */
package com.dradanex.cloudt.system.model.vo.save.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 钉钉配置
 * </p>
 */
@ApiModel(description = "钉钉")
@Data
@EqualsAndHashCode(callSuper = true)
public class AlertConfigDingdingSaveVO extends AlertConfigBaseSaveVO {

    private static final long serialVersionUID = 1064840336573662L;

    @ApiModelProperty(value = "地址", position = 1, required = true)
    private Map<String, List<String>> webhookUrls;

    @ApiModelProperty(value = "秘钥", position = 2)
    private String secret;

    @ApiModelProperty(value = "消息模板", position = 3)
    private String tmplContent;

    /**
     * A boxed Boolean, so it is null when the request leaves it out.
     */
    @ApiModelProperty(value = "是否去重，默认否", position = 4)
    private Boolean deduplicate;

    @ApiModelProperty(value = "去重字段", position = 5)
    private List<String> deduplicateFields;

    /**
     * The interval is counted in minutes, as the annotation states.
     */
    @ApiModelProperty(value = "去重间隔，单位分钟", position = 6)
    private Integer deduplicateIntervals;
}
