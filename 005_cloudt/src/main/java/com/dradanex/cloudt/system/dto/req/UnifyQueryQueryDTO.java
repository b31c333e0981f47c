/*
 * Request for a generic query against one business object. businessObjectCode must be non-blank
 * and queryFields must be non-empty, though @NotEmpty rejects only a null or empty list, not blank
 * entries inside it. The conditions and conditionFieldTypes maps are keyed by String, and the
 * Boolean equals and and flags are nullable wrappers.
 */
package com.dradanex.cloudt.system.dto.req;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * <p>
 * 统一查询请求实体
 * </p>
 *
 */
@Getter
@Setter
public class UnifyQueryQueryDTO implements Serializable {
    private static final long serialVersionUID = 7048872921047927943L;

    /**
     * 查询业务对象编码
     */
    @NotBlank(message = "查询业务对象编码不能为空")
    private String businessObjectCode;

    /**
     * 查询字段编码
     */
    @NotEmpty(message = "查询字段不能为空")
    private List<String> queryFields;

    /**
     * 查询条件
     */
    private Map<String, Object> conditions;

    /**
     * 查询条件字段类型
     */
    private Map<String, String> conditionFieldTypes;

    /**
     * 条件是否是相等
     */
    private Boolean equals;

    /**
     * 条件是且
     */
    private Boolean and;
}
