/*
 * Carries one business operation out to API callers. It holds the operation's codes, names and
 * states, its API address and method, and three lists. The request and response parameter lists
 * are built from the nested OperationParam type, which can contain further OperationParam
 * children, so a parameter tree of any depth fits in one object. Lombok generates the getters and
 * setters, and Swagger annotations document each field.
 */
package com.dradanex.cloudt.system.model.vo.resp.businessobject;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ApiModel(description = "业务操作信息")
public class BusinessOperationRespVO implements Serializable {
    /**
     * The version number is fixed, so serialized copies stay readable by any build of this class
     * whose fields are compatible.
     */
    private static final long serialVersionUID = 2249319558675889317L;
    @ApiModelProperty(value = "业务操作ID")
    private Long id;
    @ApiModelProperty(value = "操作编码")
    private String operationCode;
    @ApiModelProperty(value = "操作名称")
    private String operationName;
    @ApiModelProperty(value = "默认名称")
    private String defaultName;
    @ApiModelProperty(value = "详细描述")
    private String detail;
    @ApiModelProperty(value = "操作类型")
    private String operationType;
    /**
     * The code and its display name are kept as separate strings, so a client can show the name
     * without its own lookup table.
     */
    @ApiModelProperty(value = "操作类型名称")
    private String operationTypeName;
    @ApiModelProperty(value = "是否自动过滤权限字段")
    private Boolean fieldPermissionAutoFilter;
    @ApiModelProperty(value = "操作范围")
    private String scope;
    @ApiModelProperty(value = "操作范围")
    private String scopeName;
    @ApiModelProperty(value = "操作状态")
    private String state;
    @ApiModelProperty(value = "操作状态名称")
    private String stateName;
    @ApiModelProperty(value = "API操作名称")
    private String apiName;
    @ApiModelProperty(value = "API描述")
    private String apiDescription;
    @ApiModelProperty(value = "API的URL")
    private String apiUrl;
    @ApiModelProperty(value = "API的方法")
    private String apiMethod;
    @ApiModelProperty(value = "是否启用")
    private Boolean enabled;

    /**
     * Each entry is the root of a possible parameter subtree.
     */
    @ApiModelProperty(value = "请求参数")
    private List<OperationParam> requestParams;
    @ApiModelProperty(value = "响应参数")
    private List<OperationParam> responseParams;
    @ApiModelProperty(value = "业务对象字段")
    private List<BusinessObjectParamRespVO> businessParamList;

    /**
     * The type nests recursively through its children list, and request and response parameters
     * use the same shape.
     */
    @ApiModel(value = "BusinessOperationRespVO_OperationParam")
    @Getter
    @Setter
    public static class OperationParam implements Serializable {
        private static final long serialVersionUID = -1800161466187048863L;

        @ApiModelProperty(value = "字段名称")
        private String fieldName;
        @ApiModelProperty(value = "字段描述")
        private String fieldDescription;
        @ApiModelProperty(value = "字段类型")
        private String fieldType;
        @ApiModelProperty(value = "是否为ApiResult字段")
        private Boolean apiResult;
        @ApiModelProperty(value = "是否必须")
        private Boolean required;
        @ApiModelProperty(value = "是否已过期")
        private Boolean deprecated;
        /**
         * Tells where the parameter is sent; the value is free text and nothing here restricts it.
         */
        @ApiModelProperty(value = "参数位置")
        private String paramIn;
        @ApiModelProperty(value = "是否是单值")
        private Boolean single;
        @ApiModelProperty(value = "是否启用")
        private Boolean enabled;

        /**
         * Holds the sub-parameters of a structured field, with the same type at every level.
         */
        @ApiModelProperty("下级参数")
        private List<OperationParam> children;
    }
}
