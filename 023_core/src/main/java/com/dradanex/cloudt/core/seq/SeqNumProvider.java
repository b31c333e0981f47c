package com.dradanex.cloudt.core.seq;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 单据编码生成接口
 * <p>
 * 提供自动生成单据编码及下一序号的方法
 */
public interface SeqNumProvider {

    /**
     * 根据规则ID生成样例编码
     *
     * @param ruleId 发号模板ID
     * @param codeParamList 编码参数
     * @return String 编码
     */
    String generateSampleCode(@NotNull Long ruleId, List<String> codeParamList);
    /**
     * Same as the ID variant, but the rule is found by application code and rule code.
     * DefaultSeqNumProvider uses the current application when appCode is blank.
     */
    String generateSampleCode(String appCode, @NotBlank String ruleCode, List<String> codeParamList);

    /**
     * 根据发号器ID生成对应编码
     *
     * @param ruleId 发号规则ID
     * @param codeParamList 编码参数
     * @return 编码
     */
    String generateCode(@NotNull Long ruleId, List<String> codeParamList);

    /**
     * 根据规则编码生成对应编码
     *
     * @param ruleCode 发号规则编码
     * @param codeParamList 编码参数
     * @return 编码
     */
    String generateCode(String appCode, @NotBlank String ruleCode, List<String> codeParamList);

    /**
     * 根据规则编码批量生成编码
     *
     * @param ruleCode 发号规则编码
     * @param codeParamList 编码参数
     * @param num 数量
     * @return 编码
     */
    List<String> generateCode(String appCode, @NotBlank String ruleCode, List<String> codeParamList, Integer num);

    /**
     * 根据规则ID生成对应下一个序号
     *
     * @param ruleId 发号规则ID
     * @param calcDate 指定发号日期
     * @return 下一个序号
     */
    Long generateNextNumber(@NotNull Long ruleId, Integer calcDate);

    /**
     * 根据规则编码生成对应下一序号
     *
     * @param ruleCode 发号规则编码
     * @param calcDate 指定发号日期
     * @return 下一个序号
     */
    Long generateNextNumber(String appCode, @NotBlank String ruleCode, Integer calcDate);

}
