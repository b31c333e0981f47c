/*
 * Response value object that adds alert-channel settings to the fields inherited from
 * AlertConfigBaseRespVO: webhook URL lists keyed by string, a secret, a message template, and
 * deduplication options (on/off flag, field list, interval in minutes). Lombok @Data generates
 * accessors and toString, and callSuper = true makes equals and hashCode include the base class
 * fields. Swagger position values 1 to 6 set the property order in API docs.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

/**
 * @Description: 钉钉
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(description = "钉钉")
public class AlertConfigDingdingRespVO extends AlertConfigBaseRespVO {

    /**
     * Fixed serialization version id; changing it stops instances serialized under the old value
     * from deserializing.
     */
    private static final long serialVersionUID = 1064840336573662L;
    /**
     * 地址
     */
    @ApiModelProperty(value = "地址", position = 1, required = true)
    private Map<String, List<String>> webhookUrls;

    /**
     * 密钥
     */
    @ApiModelProperty(value = "秘钥", position = 2)
    private String secret;

    /**
     * 消息模板
     */
    @ApiModelProperty(value = "消息模板", position = 3)
    private String tmplContent;

    /**
     * 是否去重
     */
    @ApiModelProperty(value = "是否去重", position = 4)
    private Boolean deduplicate;

    /**
     * 去重字段
     */
    @ApiModelProperty(value = "去重字段", position = 5)
    private List<String> deduplicateFields;


    /**
     * 去重间隔，单位分钟
     */
    @ApiModelProperty(value = "去重间隔，单位分钟", position = 6)
    private Integer deduplicateIntervals;


}
