/*
 * Query sent to the delegate's getValidateParam endpoint. The delegate reads only scene, which it
 * uses to pick the first client whose supported scenes contain it. It then passes the whole object
 * unchanged to that client's query, so the rule, list and paging fields mean whatever that client
 * makes of them.
 */
package com.dradanex.cloudt.system.client.param;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serial;
import java.io.Serializable;
import java.util.List;

public class SysWarningQueryParam implements Serializable {
    @Serial
    private static final long serialVersionUID = 5535260663971462942L;

    @ApiModelProperty(value = "规则编码", position = 1)
    private String ruleCode;

    @ApiModelProperty(value = "规则名称", position = 2)
    private String ruleName;

    /**
     * Compared with each client's supportScene list; a value that no client lists gets the
     * "unsupported scene" failure. The annotation points to the WARNING_SCENE code list of
     * cloudt-system.
     */
    @ApiModelProperty(value = "业务场景, [UDC]cloudt-system:WARNING_SCENE", position = 3)
    private String scene;

    @ApiModelProperty("数据范围类型")
    private List<String> valueTypeList;

    @ApiModelProperty("条件项")
    private List<String> condTerms;

    /**
     * Starts at 1 per the API notes; positions 1 to 5 order these fields in the generated docs,
     * while the two lists have no position.
     */
    @ApiModelProperty(value = "当前页码", position = 4, notes = "从1开始")
    private Integer pageNo;

    @ApiModelProperty(value = "页面大小", position = 5)
    private Integer pageSize;

    public String getRuleCode() {
        return ruleCode;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getScene() {
        return scene;
    }

    public List<String> getValueTypeList() {
        return valueTypeList;
    }

    public List<String> getCondTerms() {
        return condTerms;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setRuleCode(final String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setRuleName(final String ruleName) {
        this.ruleName = ruleName;
    }

    public void setScene(final String scene) {
        this.scene = scene;
    }

    public void setValueTypeList(final List<String> valueTypeList) {
        this.valueTypeList = valueTypeList;
    }

    public void setCondTerms(final List<String> condTerms) {
        this.condTerms = condTerms;
    }

    public void setPageNo(final Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }
}
