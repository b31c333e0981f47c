/*
 * Request body for creating or editing a data selector, which names a data interface to call and
 * how its results are used. Validation covers only the group code, the selector code and the name.
 * The request parts of the interface are kept as maps and lists. Setters store the caller's
 * collections by reference, so later changes to those collections show through the getters.
 */
package com.dradanex.cloudt.system.model.vo.save.sys;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;

@ApiModel(description = "数据选择器保存信息")
public class DataSelectorSaveVO implements Serializable {

    private static final long serialVersionUID = -6476131298656382178L;

    /**
     * The documentation says id is needed when modifying. A null id is left for the create case,
     * and this class does not check it.
     */
    @ApiModelProperty("ID，修改时不可为空")
    private Long id;

    /**
     * Refers to a group by its code, the same kind of value that DataSelectorGroupSaveVO validates
     * as groupCode.
     */
    @NotBlank(message = "分组编码为空")
    @ApiModelProperty(value = "分组编码", position = 1, required = true)
    private String groupCode;

    @NotBlank(message = "编码为空")
    @ApiModelProperty(value = "选择器编码，不可为空且唯一，设置后不可修改", position = 2, required = true)
    private String selectorCode;

    @NotBlank(message = "名称为空")
    @ApiModelProperty(value = "名称", position = 3, required = true)
    private String selectorName;

    /**
     * This shares position 3 with selectorName, so position alone does not fix their order in
     * Swagger.
     */
    @ApiModelProperty(value = "是否启用", position = 3)
    private Boolean enabled;

    @ApiModelProperty(value = "是否是公共组件", position = 4, required = true)
    private Boolean component;

    @ApiModelProperty(value = "组件编码", position = 5)
    private String componentCode;

    /**
     * Address of the data interface. Its HTTP method is held separately in dataApiMethod.
     */
    @ApiModelProperty(value = "数据接口API", position = 11)
    private String dataApi;

    @ApiModelProperty(value = "数据接口请求方式", position = 12)
    private String dataApiMethod;

    @ApiModelProperty(value = "数据格式", position = 13)
    private String dataStyle;

    /**
     * Headers and query parameters are string maps, while the body map allows nested object
     * values.
     */
    @ApiModelProperty(value = "数据接口请求头", position = 14)
    private Map<String, String> apiHeaders;

    @ApiModelProperty(value = "数据接口请求体", position = 15)
    private Map<String, Object> apiReqBody;

    @ApiModelProperty(value = "数据接口查询参数", position = 16)
    private Map<String, String> apiReqParams;

    /**
     * Names the fields of the returned data that the selector uses.
     */
    @ApiModelProperty(value = "使用的数据字段", position = 17)
    private List<String> dataFields;

    /**
     * A negative value, for example -1, means the number of selectable values is unlimited. This
     * class gives no meaning to null.
     */
    @ApiModelProperty(value = "可选值的数量,小于0表示不受限制", position = 18)
    private Integer valueNumLimit;

    /**
     * Free-form map for attributes that have no dedicated field.
     */
    @ApiModelProperty(value = "扩展属性", position = 21)
    private Map<String, Object> extAttributes;

    public Long getId() {
        return id;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getSelectorCode() {
        return selectorCode;
    }

    public String getSelectorName() {
        return selectorName;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getComponent() {
        return component;
    }

    public String getComponentCode() {
        return componentCode;
    }

    public String getDataApi() {
        return dataApi;
    }

    public String getDataApiMethod() {
        return dataApiMethod;
    }

    public String getDataStyle() {
        return dataStyle;
    }

    public Map<String, String> getApiHeaders() {
        return apiHeaders;
    }

    public Map<String, Object> getApiReqBody() {
        return apiReqBody;
    }

    public Map<String, String> getApiReqParams() {
        return apiReqParams;
    }

    public List<String> getDataFields() {
        return dataFields;
    }

    public Integer getValueNumLimit() {
        return valueNumLimit;
    }

    public Map<String, Object> getExtAttributes() {
        return extAttributes;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setSelectorCode(String selectorCode) {
        this.selectorCode = selectorCode;
    }

    public void setSelectorName(String selectorName) {
        this.selectorName = selectorName;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setComponent(Boolean component) {
        this.component = component;
    }

    public void setComponentCode(String componentCode) {
        this.componentCode = componentCode;
    }

    public void setDataApi(String dataApi) {
        this.dataApi = dataApi;
    }

    public void setDataApiMethod(String dataApiMethod) {
        this.dataApiMethod = dataApiMethod;
    }

    public void setDataStyle(String dataStyle) {
        this.dataStyle = dataStyle;
    }

    public void setApiHeaders(Map<String, String> apiHeaders) {
        this.apiHeaders = apiHeaders;
    }

    public void setApiReqBody(Map<String, Object> apiReqBody) {
        this.apiReqBody = apiReqBody;
    }

    public void setApiReqParams(Map<String, String> apiReqParams) {
        this.apiReqParams = apiReqParams;
    }

    public void setDataFields(List<String> dataFields) {
        this.dataFields = dataFields;
    }

    public void setValueNumLimit(Integer valueNumLimit) {
        this.valueNumLimit = valueNumLimit;
    }

    public void setExtAttributes(Map<String, Object> extAttributes) {
        this.extAttributes = extAttributes;
    }
}
