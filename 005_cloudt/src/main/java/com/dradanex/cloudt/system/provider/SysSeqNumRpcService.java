package com.dradanex.cloudt.system.provider;

import com.dradanex.boot.swagger.feignapi.DocumentedFeignApi;
import com.dradanex.cloudt.common.base.ApiResult;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 发号器
 *
 */
@FeignClient(name = "cloudt-system", path = SysSeqNumRpcService.URI)
@Validated
@DocumentedFeignApi(description = "发号器")
public interface SysSeqNumRpcService {
    /**
     * Path prefix for every mapping below on the cloudt-system service. Each call goes to this
     * prefix plus the method path, so changing it moves every endpoint at once, and client and
     * service must change together. generateSampleCode, generateCode and generateNextNumber are
     * overloaded, and only their paths tell the overloads apart, so each path must stay unique.
     * For example, the rule-code batch call goes to
     * /rpc/cloudt/system/seqNum/generate/code/byCode/batch. A rule is addressed either by a
     * non-null ruleId or by appCode plus ruleCode, both non-blank. The sample-code methods are for
     * testing how a rule renders, and the code methods issue the next code. Both kinds POST a
     * params list as the body. Batch variants return a list and take num, which must not be null
     * and declares a default of 1. The nextNumber methods are GET calls with query parameters
     * only. They return Long values and take an optional len.
     */
    String URI = "/rpc/cloudt/system/seqNum";

    /**
     * 生成示例编码
     *
     * @param appCode  应用编码
     * @param ruleCode 发号规则编码
     * @param params   参数列表
     * @return 编码结果
     */
    @PostMapping("/generate/sampleCode/byCode")
    @DocumentedFeignApi(description = "生成示例编码-编码  用于测试生成效果")
    ApiResult<String> generateSampleCode(
            @NotBlank(message = "应用编码为空") @RequestParam(name = "appCode") String appCode,
            @NotBlank(message = "发号规则编码为空") @RequestParam(name = "ruleCode") String ruleCode,
            @RequestBody List<String> params);

    /**
     * 生成示例编码
     *
     * @param ruleId 发号规则ID
     * @param params 参数列表
     * @return 编码结果
     */
    @PostMapping("/generate/sampleCode")
    @DocumentedFeignApi(description = "生成示例编码-ID，用于测试生成效果")
    ApiResult<String> generateSampleCode(
            @NotNull(message = "发号规则ID为空") @RequestParam(name = "ruleId") Long ruleId,
            @RequestBody List<String> params);

    /**
     * 生成下一编码
     *
     * @param appCode  应用编码
     * @param ruleCode 发号规则编码
     * @param params   参数列表
     * @return 编码结果
     */
    @PostMapping("/generate/code/byCode")
    @DocumentedFeignApi(description = "生成下一编码")
    ApiResult<String> generateCode(
            @NotBlank(message = "应用编码为空") @RequestParam(name = "appCode") String appCode,
            @NotBlank(message = "发号规则编码为空") @RequestParam(name = "ruleCode") String ruleCode,
            @RequestBody List<String> params);

    /**
     * 批量生成下一编码
     *
     * @param appCode  应用编码
     * @param ruleCode 发号规则编码
     * @param params   参数列表
     * @return 编码结果
     */
    @PostMapping("/generate/code/byCode/batch")
    @DocumentedFeignApi(description = "批量生成下一编码")
    ApiResult<List<String>> generateCode(
            @NotBlank(message = "应用编码为空") @RequestParam(name = "appCode") String appCode,
            @NotBlank(message = "发号规则编码为空") @RequestParam(name = "ruleCode") String ruleCode,
            @RequestBody List<String> params,
            @NotNull(message = "发号数量不能为空") @RequestParam(name = "num", defaultValue = "1") Integer num);

    /**
     * 生成下一序号
     *
     * @param ruleId 发号规则ID
     * @param params 参数列表
     * @return 编码结果
     */
    @PostMapping("/generate/code")
    @DocumentedFeignApi(description = "生成下一序号")
    ApiResult<String> generateCode(
            @NotNull(message = "发号规则ID为空") @RequestParam(name = "ruleId") Long ruleId,
            @RequestBody List<String> params);

    /**
     * 生成下一序号
     *
     * @param ruleId 发号规则ID
     * @param params 参数列表
     * @return 编码结果
     */
    @PostMapping("/generate/code/batch")
    ApiResult<List<String>> generateCode(
            @NotNull(message = "发号规则ID为空") @RequestParam(name = "ruleId") Long ruleId,
            @RequestBody List<String> params,
            @NotNull(message = "发号数量不能为空") @RequestParam(name = "num", defaultValue = "1") Integer num);

    /**
     * 生成下一序号 ID生成
     *
     * @param nextNumberId 下一序号ID
     * @param len          长度
     * @return 序号
     */
    @GetMapping("/generate/nextNumber")
    @DocumentedFeignApi(description = "生成下一序号 ID生成")
    ApiResult<Long> generateNextNumber(@NotNull(message = "下一序号ID为空") @RequestParam(name = "nextNumberId") Long nextNumberId,
                                       @RequestParam(name = "len", required = false) Integer len);

    /**
     * 批量生成下一序号 ID生成
     *
     * @param nextNumberId 下一序号ID
     * @param len          长度
     * @param num          序号数量
     * @return 序号
     */
    @GetMapping("/generate/nextNumber/batch")
    @DocumentedFeignApi(description = "批量生成下一序号 ID生成")
    ApiResult<List<Long>> generateNextNumber(
            @NotNull(message = "下一序号ID为空") @RequestParam(name = "nextNumberId") Long nextNumberId,
            @RequestParam(name = "len", required = false) Integer len,
            @NotNull(message = "下一序号数量不能为空") @RequestParam(name = "num", defaultValue = "1") Integer num);

    /**
     * 生成下一序号 code生成
     *
     * @param appCode        应用编码
     * @param nextNumberCode 下一序号Code
     * @param len            长度
     * @return 序号
     */
    @GetMapping("/generate/nextNumber/byCode")
    @DocumentedFeignApi(description = "生成下一序号 code生成")
    ApiResult<Long> generateNextNumber(@NotBlank(message = "应用编码为空") @RequestParam(name = "appCode") String appCode,
                                       @NotBlank(message = "下一序号的编码为空") @RequestParam(name = "nextNumberCode") String nextNumberCode,
                                       @RequestParam(name = "len", required = false) Integer len);

    /**
     * 批量生成下一序号 code生成
     *
     * @param appCode        应用编码
     * @param nextNumberCode 下一序号Code
     * @param len            长度
     * @param num            序号数量
     * @return 序号
     */
    @GetMapping("/generate/nextNumber/byCode/batch")
    @DocumentedFeignApi(description = "批量生成下一序号 code生成")
    ApiResult<List<Long>> generateNextNumber(
            @NotBlank(message = "应用编码为空") @RequestParam(name = "appCode") String appCode,
            @NotBlank(message = "下一序号的编码为空") @RequestParam(name = "nextNumberCode") String nextNumberCode,
            @RequestParam(name = "len", required = false) Integer len,
            @NotNull(message = "下一序号数量不能为空") @RequestParam(name = "num", defaultValue = "1") Integer num);
}
