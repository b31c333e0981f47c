/*
 * Describes how to configure a data selector: its group and identity, which endpoint supplies the
 * data and how to call it (method, headers, body, query parameters), which fields to use, how many
 * values may be chosen, and any other attributes.
 */
package com.dradanex.cloudt.system.model.vo.resp.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Getter
@Setter
@ApiModel(description = "数据选择器配置")
public class CommonDataSelectorRespVO implements Serializable {
    private static final long serialVersionUID = -974090770203708466L;

    @ApiModelProperty(value = "ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "分组编码", position = 2)
    private String groupCode;

    @ApiModelProperty(value = "分组名称", position = 3)
    private String groupName;

    @ApiModelProperty(value = "选择器编码", position = 5)
    private String selectorCode;

    @ApiModelProperty(value = "选择器名称", position = 6)
    private String selectorName;

    @ApiModelProperty(value = "是否是公共组件", position = 7)
    private Boolean component;

    @ApiModelProperty(value = "组件编码", position = 7)
    private String componentCode;

    @ApiModelProperty(value = "数据接口API", position = 11)
    private String dataApi;

    @ApiModelProperty(value = "数据接口请求方式", position = 12)
    private String dataApiMethod;

    @ApiModelProperty(value = "数据格式", position = 13)
    private String dataStyle;

    /**
     * Header and query-parameter values are strings, while the request body map below takes Object
     * values, so the body can hold nested structures.
     */
    @ApiModelProperty(value = "数据接口请求头", position = 14)
    private Map<String, String> apiHeaders;

    @ApiModelProperty(value = "数据接口请求体", position = 15)
    private Map<String, Object> apiReqBody;

    @ApiModelProperty(value = "数据接口查询参数", position = 16)
    private Map<String, String> apiReqParams;

    @ApiModelProperty(value = "使用的数据字段", position = 17)
    private List<String> dataFields;

    /**
     * This is an Integer, so besides the negative-means-unlimited rule it can also be null.
     */
    @ApiModelProperty(value = "可选值的数量,小于0表示不受限制", position = 18)
    private Integer valueNumLimit;

    /**
     * Holds extra settings with free-form Object values and no fixed keys.
     */
    @ApiModelProperty(value = "扩展属性", position = 21)
    private Map<String, Object> extAttributes;
}
