/*
 * Carries a numbering rule together with its detail rows and the next-number counters those rows
 * use. When SeqRuleRepoProc.getBo or pageBo loads it, only the scalar fields are filled, and both
 * lists stay null.
 */
package com.dradanex.cloudt.system.seq.model.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 发号规则
 */
@Data
public class SysSeqRuleBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * 应用编码
     */
    private String appCode;

    /**
     * 规则编码
     */
    private String ruleCode;

    /**
     * 规则名称
     */
    private String ruleName;

    /**
     * 示例
     */
    private String sampleCode;

    private Boolean enabled;

    private String remark;

    /**
     * 规则明细
     */
    private List<SysSeqRuleDtlBO> ruleDtlList;

    /**
     * 规则用到的下一编号
     */
    private List<SysSeqNextNumberBO> nextNumberList;
}
