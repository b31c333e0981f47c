/*
 * Carries one detail row of a numbering rule. It holds the parent rule id, the row's position seq
 * within the rule, the number type and pattern, and the width nnLen of an auto-increment part.
 */
package com.dradanex.cloudt.system.seq.model.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 发号规则明细
 */
@Data
public class SysSeqRuleDtlBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * 应用编码
     */
    private String appCode;

    /**
     * 发号规则ID
     */
    private Long ruleId;

    /**
     * 顺序号
     */
    private Integer seq;

    /**
     * 取号类型
     */
    private String numberType;

    /**
     * 取号模式
     */
    private String numberPattern;

    /**
     * 自增序号宽度
     */
    private Integer nnLen;

    private String remark;
}
