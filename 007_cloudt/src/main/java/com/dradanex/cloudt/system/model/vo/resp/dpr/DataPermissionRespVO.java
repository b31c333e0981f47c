/*
 * Groups the whole data-permission answer: a useRef flag plus the custom rule list, the field
 * permission list and the interface argument list, built from the other three response classes.
 * The getters return the very list objects that are stored, so a caller's edits to those lists
 * change this object too.
 */
package com.dradanex.cloudt.system.model.vo.resp.dpr;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "数据权限规则信息")
public class DataPermissionRespVO implements Serializable {

    private static final long serialVersionUID = -4479897498535240443L;

    @ApiModelProperty(value = "是否使用引用的权限规则", position = 1)
    private Boolean useRef;
    /**
     * Any of the three lists stays null if its setter was never called. Callers that iterate over
     * a list need a null check first.
     */
    @ApiModelProperty(value = "自定义规则列表", position = 2)
    private List<DataPermissionRuleRespVO> customRuleList;
    @ApiModelProperty(value = "字段权限列表", position = 3)
    private List<DataPermissionFieldRespVO> fieldList;
    @ApiModelProperty(value = "接口入参列表", position = 4)
    private List<DataPermissionParamRespVO> argList;

    public Boolean getUseRef() {
        return useRef;
    }

    public List<DataPermissionRuleRespVO> getCustomRuleList() {
        return customRuleList;
    }

    public List<DataPermissionFieldRespVO> getFieldList() {
        return fieldList;
    }

    public List<DataPermissionParamRespVO> getArgList() {
        return argList;
    }

    public void setUseRef(Boolean useRef) {
        this.useRef = useRef;
    }

    public void setCustomRuleList(List<DataPermissionRuleRespVO> customRuleList) {
        this.customRuleList = customRuleList;
    }

    public void setFieldList(List<DataPermissionFieldRespVO> fieldList) {
        this.fieldList = fieldList;
    }

    public void setArgList(List<DataPermissionParamRespVO> argList) {
        this.argList = argList;
    }
}
