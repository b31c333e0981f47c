/*
 * Holds one API operation's details as a row in a paged response. Lombok's @Data generates the
 * accessors, equals, hashCode and toString, and the Swagger annotations describe and order the
 * fields in the generated API docs.
 */
package com.dradanex.cloudt.system.model.vo.resp.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "OpenApi的操作")
public class OpenApiOperationPageRespVO implements Serializable {

    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -3583033195939204419L;


    @ApiModelProperty(value = "ID")
    private Long id;

    @ApiModelProperty(value = "接口方法", position = 1)
    private String method;

    @ApiModelProperty(value = "接口地址", position = 2)
    private String url;

    @ApiModelProperty(value = "摘要信息", position = 3)
    private String summary;

    @ApiModelProperty(value = "描述", position = 4)
    private String description;

    /**
     * The tags are kept both as JSON text and as an array, and this class does not sync the two.
     */
    @ApiModelProperty(value = "标签列表json字符串", position = 5)
    private String tagsJson;

    @ApiModelProperty(value = "标签列表", position = 5)
    private String[] tags;

    @ApiModelProperty(value = "是否支持业务对象", position = 6)
    private Boolean businessOperation;

    @ApiModelProperty("apiType类型 null|1=内部  2=外部（openfeign）")
    private Integer apiType;

    @ApiModelProperty("操作分组")
    private String operationGroup;

    /**
     * Type information is kept as JSON text and has no Swagger description.
     */
    private String returnTypeJson;

    private String parameterTypesJson;

}
