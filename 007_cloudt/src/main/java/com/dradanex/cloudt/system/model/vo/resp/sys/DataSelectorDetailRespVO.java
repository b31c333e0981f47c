/*
 * Returns the full configuration of one data selector to API callers: its group, enabled flag and
 * component codes, plus how to call its data API (URL, method, headers, body, query parameters)
 * and which returned fields to use. It has @Getter and @Setter but no @Data, so equals and
 * hashCode stay identity-based.
 */
package com.dradanex.cloudt.system.model.vo.resp.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Getter
@Setter
@ApiModel(description = "数据选择器详细信息")
public class DataSelectorDetailRespVO implements Serializable {

    private static final long serialVersionUID = 6483849040317878490L;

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

    @ApiModelProperty(value = "是否启用", position = 6)
    private Boolean enabled;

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
     * Header and query-parameter maps take String values only. The request body and extended
     * attributes take Object values, so they can hold nested maps or lists.
     */
    @ApiModelProperty(value = "数据接口请求头", position = 14)
    private Map<String, String> apiHeaders;

    @ApiModelProperty(value = "数据接口请求体", position = 15)
    private Map<String, Object> apiReqBody;

    @ApiModelProperty(value = "数据接口查询参数", position = 16)
    private Map<String, String> apiReqParams;

    @ApiModelProperty(value = "使用的数据字段", position = 17)
    private List<String> dataFields;

    @ApiModelProperty(value = "可选值的数量,小于0表示不受限制", position = 18)
    private Integer valueNumLimit;


    /**
     * Because the class is Serializable, every map and list placed in these fields, and their
     * contents, must also be serializable for Java serialization to succeed.
     */
    @ApiModelProperty(value = "扩展属性", position = 21)
    private Map<String, Object> extAttributes;
}
