/*
 * Describes one data-permission rule in a response: its id, group, name and target field, an
 * optional reference to a business object, the condition and value-type enums, the rule value and
 * three bs fields. The condition and the value type each pair an enum with a name string. Their
 * getters fill a missing name from the enum's getValueDescription, so a reader gets text even when
 * only the enum was set. All other members are plain storage.
 */
package com.dradanex.cloudt.system.model.vo.resp.dpr;

import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "数据权限字段")
public class DataPermissionRuleRespVO implements Serializable {

    /**
     * Keeping this fixed preserves Java serialization compatibility with instances written before
     * compatible field changes.
     */
    private static final long serialVersionUID = 905290874114633794L;

    @ApiModelProperty(value = "规则ID", position = 1)
    private Long id;
    @ApiModelProperty(value = "规则分组", position = 1)
    private String ruleGroup;
    @ApiModelProperty(value = "规则名称", position = 2)
    private String dprRuleName;
    @ApiModelProperty(value = "规则字段", position = 3)
    private String dprRuleField;
    /**
     * refResource, refBusinessObject and refBusinessObjectName are independent fields. Nothing
     * here requires the code or the name when the flag is true.
     */
    @ApiModelProperty(value = "是否引用资源配置", position = 4)
    private Boolean refResource;
    @ApiModelProperty(value = "引用的业务对象编码", position = 5)
    private String refBusinessObject;
    @ApiModelProperty(value = "引用的业务对象名称", position = 5)
    private String refBusinessObjectName;
    /**
     * Set this enum and leave dprRuleConditionName null to let the getter derive the name. If both
     * are set, the explicit name wins even when it no longer matches the enum.
     */
    @ApiModelProperty(value = "规则条件", position = 6)
    private DprRuleConditionEnum dprRuleCondition;
    private String dprRuleConditionName;
    @ApiModelProperty(value = "取值方式", position = 7)
    private DprRuleValueTypeEnum dprRuleValueType;
    private String dprRuleValueTypeName;
    @ApiModelProperty(value = "数据集类型", position = 8)
    private String dataSet;
    @ApiModelProperty(value = "规则值", position = 9)
    private String dprRuleValue;
    /**
     * dprRuleValueName has no fallback. Unlike the other two name fields, its getter returns
     * exactly what was set, null included.
     */
    private String dprRuleValueName;
    @ApiModelProperty(value = "规则描述", position = 10)
    private String dprRuleDeclare;
    @ApiModelProperty(value = "特用字段1", position = 11)
    private String bs1;
    @ApiModelProperty(value = "特用字段2", position = 12)
    private String bs2;
    @ApiModelProperty(value = "特用字段3", position = 13)
    private String bs3;

    // Falls back to the enum's description when no name was set
    public String getDprRuleConditionName() {
        // Worked example: with the condition set and the name null, the getter returns the enum's
        // description. With the name set to "", it returns "", because only null triggers the
        // fallback. With both null, it returns null. Neither field is written, so every call
        // recomputes the result.
        if (Objects.isNull(dprRuleConditionName) && Objects.nonNull(dprRuleCondition)) {
            return dprRuleCondition.getValueDescription();
        }
        return dprRuleConditionName;
    }

    // Falls back to the enum's description when no name was set
    public String getDprRuleValueTypeName() {
        // The value type follows the same rule: an explicit name, even an empty one, beats
        // dprRuleValueType.getValueDescription(), and when both are null the result is null.
        if (Objects.isNull(dprRuleValueTypeName) && Objects.nonNull(dprRuleValueType)) {
            return dprRuleValueType.getValueDescription();
        }
        return dprRuleValueTypeName;
    }

    public Long getId() {
        return id;
    }

    public String getRuleGroup() {
        return ruleGroup;
    }

    public String getDprRuleName() {
        return dprRuleName;
    }

    public String getDprRuleField() {
        return dprRuleField;
    }

    public Boolean getRefResource() {
        return refResource;
    }

    public String getRefBusinessObject() {
        return refBusinessObject;
    }

    public String getRefBusinessObjectName() {
        return refBusinessObjectName;
    }

    public DprRuleConditionEnum getDprRuleCondition() {
        return dprRuleCondition;
    }

    public DprRuleValueTypeEnum getDprRuleValueType() {
        return dprRuleValueType;
    }

    public String getDataSet() {
        return dataSet;
    }

    public String getDprRuleValue() {
        return dprRuleValue;
    }

    public String getDprRuleValueName() {
        return dprRuleValueName;
    }

    public String getDprRuleDeclare() {
        return dprRuleDeclare;
    }

    public String getBs1() {
        return bs1;
    }

    public String getBs2() {
        return bs2;
    }

    public String getBs3() {
        return bs3;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRuleGroup(String ruleGroup) {
        this.ruleGroup = ruleGroup;
    }

    public void setDprRuleName(String dprRuleName) {
        this.dprRuleName = dprRuleName;
    }

    public void setDprRuleField(String dprRuleField) {
        this.dprRuleField = dprRuleField;
    }

    public void setRefResource(Boolean refResource) {
        this.refResource = refResource;
    }

    public void setRefBusinessObject(String refBusinessObject) {
        this.refBusinessObject = refBusinessObject;
    }

    public void setRefBusinessObjectName(String refBusinessObjectName) {
        this.refBusinessObjectName = refBusinessObjectName;
    }

    public void setDprRuleCondition(DprRuleConditionEnum dprRuleCondition) {
        this.dprRuleCondition = dprRuleCondition;
    }

    /**
     * A non-null name set here turns off the enum fallback in getDprRuleConditionName, and setting
     * null turns the fallback back on.
     */
    public void setDprRuleConditionName(String dprRuleConditionName) {
        this.dprRuleConditionName = dprRuleConditionName;
    }

    public void setDprRuleValueType(DprRuleValueTypeEnum dprRuleValueType) {
        this.dprRuleValueType = dprRuleValueType;
    }

    /**
     * A non-null name set here turns off the fallback in getDprRuleValueTypeName, and null turns
     * it back on.
     */
    public void setDprRuleValueTypeName(String dprRuleValueTypeName) {
        this.dprRuleValueTypeName = dprRuleValueTypeName;
    }

    public void setDataSet(String dataSet) {
        this.dataSet = dataSet;
    }

    public void setDprRuleValue(String dprRuleValue) {
        this.dprRuleValue = dprRuleValue;
    }

    public void setDprRuleValueName(String dprRuleValueName) {
        this.dprRuleValueName = dprRuleValueName;
    }

    public void setDprRuleDeclare(String dprRuleDeclare) {
        this.dprRuleDeclare = dprRuleDeclare;
    }

    public void setBs1(String bs1) {
        this.bs1 = bs1;
    }

    public void setBs2(String bs2) {
        this.bs2 = bs2;
    }

    public void setBs3(String bs3) {
        this.bs3 = bs3;
    }
}
