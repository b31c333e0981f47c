/*
 * Carries one custom row rule in a data-permission save request. Lombok @Data generates accessors,
 * equals, hashCode and toString over every field. Validation reaches each element of
 * customRuleList through the @Valid on DataPermissionSaveVO, and the only constraint here is
 * @NotNull on dprRuleValueType. A rule missing dprRuleName or dprRuleField therefore still passes
 * validation, even though Swagger marks both as required. ruleFieldType and refField are hidden
 * from the API docs but still bind like any other property.
 */
package com.dradanex.cloudt.system.model.vo.save.dpr;

import com.dradanex.cloudt.core.dpr.content.DprRuleConditionEnum;
import com.dradanex.cloudt.core.dpr.content.DprRuleValueTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 数据权限规则信息 SaveVO
 * </p>
 *
 */
@Data
@ApiModel(description = "数据权限-行规则保存信息")
public class DataPermissionRuleSaveVO implements Serializable {

    /**
     * Pinned explicitly, because otherwise any field change would alter the computed version.
     * Deserializing data written by a different version would then fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8243240619082255892L;

    /**
     * 规则分组
     */
    @ApiModelProperty(value = "规则分组", position = 1)
    private String ruleGroup;

    /**
     * 规则名称
     */
    @ApiModelProperty(value = "规则名称", position = 2, required = true)
    private String dprRuleName;

    /**
     * 规则字段
     */
    @ApiModelProperty(value = "规则字段", position = 3, required = true)
    private String dprRuleField;

    /**
     * 规则字段类型
     */
    @ApiModelProperty(value = "规则字段类型", position = 3, hidden = true)
    private String ruleFieldType;

    /**
     * 是否引用资源配置
     */
    @ApiModelProperty(value = "是否引用资源配置", position = 4)
    private Boolean refResource;

    /**
     * 引用的业务对象编码
     */
    @ApiModelProperty(value = "引用的业务对象编码", position = 5)
    private String refBusinessObject;

    /**
     * 引用的字段
     */
    @ApiModelProperty(value = "引用的业务对象编码", position = 5, hidden = true)
    private String refField;

    /**
     * 规则条件
     */
    @ApiModelProperty(value = "规则条件", position = 6)
    private DprRuleConditionEnum dprRuleCondition;

    /**
     * 规则值类型
     */
    @ApiModelProperty(value = "规则值类型", position = 7, required = true)
    @NotNull(message = "规则值类型为空")
    private DprRuleValueTypeEnum dprRuleValueType;

    /**
     * 数据集类型
     */
    @ApiModelProperty(value = "数据集类型", position = 8)
    private String dataSet;

    /**
     * 规则值
     */
    @ApiModelProperty(value = "规则值", position = 9)
    private String dprRuleValue;

    /**
     * 规则值名称
     */
    @ApiModelProperty(value = "规则值名称", position = 10)
    private String dprRuleValueName;

    /**
     * 规则描述
     */
    @ApiModelProperty(value = "规则描述", position = 11)
    private String dprRuleDeclare;

    /**
     * 特用字段1
     */
    @ApiModelProperty(value = "特用字段1", position = 21)
    private String bs1;

    /**
     * 特用字段2
     */
    @ApiModelProperty(value = "特用字段2", position = 22)
    private String bs2;

    /**
     * 特用字段3
     */
    @ApiModelProperty(value = "特用字段3", position = 23)
    private String bs3;
}
