/*
 * Feign client for the cloudt-system numbering service, which produces sample codes, codes and
 * plain next-number values. Each operation is overloaded to identify the rule either by a Long ID
 * or by an appCode plus a code, in single or batch form. Java selects the overload from argument
 * types and count, and each overload maps to its own path. Code calls POST the reserves list as
 * the body, holding values only for the reserve fields the rule has. Next-number calls are GETs
 * with an optional len. Batch forms add a num count declared with a default of 1 and @NotNull.
 */
package com.dradanex.cloudt.system.provider;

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
 * 发号序号生成接口服务
 */
@FeignClient(name = "cloudt-system",
        path = SysSeqNumRpcService.URI)
@Validated
public interface SysSeqNumRpcService {

    /**
     * Base path for all ten calls. For example, generateCode(appCode, ruleCode, reserves, num)
     * posts to /rpc/cloudt/system/seqNum/generate/code/byCode/batch?appCode=…&ruleCode=…&num=… and
     * returns a list of codes. By contrast, generateNextNumber(nextNumberId, len) sends a GET to
     * /rpc/cloudt/system/seqNum/generate/nextNumber with nextNumberId and the optional len, and
     * returns one Long.
     */
    String URI = "/rpc/cloudt/system/seqNum";

    /**
     * 生成发号样例编码
     *
     * @param appCode       应用编码
     * @param ruleCode      发号规则编码
     * @param reserves      预留字段参数值，仅填入存在的预留字段的值
     * @return 发号编码
     */
    @PostMapping("/generate/sampleCode/byCode")
    ApiResult<String> generateSampleCode(@RequestParam("appCode")
                                         @NotBlank(message = "应用编码为空") String appCode,
                                         @RequestParam("ruleCode")
                                         @NotBlank(message = "发号规则编码为空") String ruleCode,
                                         @RequestBody List<String> reserves);

    /**
     * 生成发号样例编码
     *
     * @param ruleId        发号规则ID
     * @param reserves      预留字段参数值，仅填入存在的预留字段的值
     * @return 发号编码
     */
    @PostMapping("/generate/sampleCode")
    ApiResult<String> generateSampleCode(@RequestParam("ruleId")
                                         @NotNull(message = "发号规则ID为空") Long ruleId,
                                         @RequestBody List<String> reserves);

    /**
     * 生成发号编码
     *
     * @param appCode       应用编码
     * @param ruleCode      发号规则编码
     * @param reserves      预留字段参数值，仅填入存在的预留字段的值
     * @return 发号编码
     */
    @PostMapping("/generate/code/byCode")
    ApiResult<String> generateCode(@RequestParam("appCode")
                                   @NotBlank(message = "应用编码为空") String appCode,
                                   @RequestParam("ruleCode")
                                   @NotBlank(message = "发号规则编码为空") String ruleCode,
                                   @RequestBody List<String> reserves);

    /**
     * 生成多个发号编码
     *
     * @param appCode       应用编码
     * @param ruleCode      发号规则编码
     * @param reserves      预留字段参数值，仅填入存在的预留字段的值
     * @return 发号编码
     */
    @PostMapping("/generate/code/byCode/batch")
    ApiResult<List<String>> generateCode(@RequestParam("appCode")
                                         @NotBlank(message = "应用编码为空") String appCode,
                                         @RequestParam("ruleCode")
                                         @NotBlank(message = "发号规则编码为空") String ruleCode,
                                         @RequestBody List<String> reserves,
                                         @RequestParam(value = "num", defaultValue = "1")
                                         @NotNull(message = "发号数量不能为空") Integer num);

    /**
     * 生成发号编码
     *
     * @param ruleId        发号规则ID
     * @param reserves      预留字段参数值，仅填入存在的预留字段的值
     * @return 发号编码
     */
    @PostMapping("/generate/code")
    ApiResult<String> generateCode(@RequestParam("ruleId")
                                   @NotNull(message = "发号规则ID为空") Long ruleId,
                                   @RequestBody List<String> reserves);

    /**
     * 生成多个发号编码
     *
     * @param ruleId        发号规则ID
     * @param reserves      预留字段参数值，仅填入存在的预留字段的值
     * @return 发号编码
     */
    @PostMapping("/generate/code/batch")
    ApiResult<List<String>> generateCode(@RequestParam("ruleId")
                                         @NotNull(message = "发号规则ID为空") Long ruleId,
                                         @RequestBody List<String> reserves,
                                         @RequestParam(value = "num", defaultValue = "1")
                                         @NotNull(message = "发号数量不能为空") Integer num);

    /**
     * 生成单个下一序号
     *
     * @param nextNumberId 下一序号ID
     * @param len          需要生成序号的长度，可为空
     * @return 序号
     */
    @GetMapping("/generate/nextNumber")
    ApiResult<Long> generateNextNumber(@RequestParam("nextNumberId")
                                       @NotNull(message = "下一序号ID为空") Long nextNumberId,
                                       @RequestParam(value = "len", required = false) Integer len);

    /**
     * 生成多个下一序号
     *
     * @param nextNumberId  下一序号ID
     * @param len           需要生成序号的长度，可为空
     * @param num           生成序号的数量
     * @return 序号
     */
    @GetMapping("/generate/nextNumber/batch")
    ApiResult<List<Long>> generateNextNumber(@RequestParam("nextNumberId")
                                       @NotNull(message = "下一序号ID为空") Long nextNumberId,
                                       @RequestParam(value = "len", required = false) Integer len,
                                       @RequestParam(value = "num", defaultValue = "1")
                                       @NotNull(message = "下一序号数量不能为空") Integer num);

    /**
     * 生成单个下一序号
     *
     * @param appCode        应用编码
     * @param nextNumberCode 下一序号编码
     * @param len            需要生成序号的长度，可为空
     * @return 序号
     */
    @GetMapping("/generate/nextNumber/byCode")
    ApiResult<Long> generateNextNumber(@RequestParam("appCode")
                                       @NotBlank(message = "应用编码为空") String appCode,
                                       @RequestParam("nextNumberCode")
                                       @NotBlank(message = "下一序号的编码为空") String nextNumberCode,
                                       @RequestParam(value = "len", required = false) Integer len);

    /**
     * 生成多个下一序号
     *
     * @param appCode        应用编码
     * @param nextNumberCode 下一序号编码
     * @param len            需要生成序号的长度，可为空
     * @param num            生成序号的数量
     * @return 序号
     */
    @GetMapping("/generate/nextNumber/byCode/batch")
    ApiResult<List<Long>> generateNextNumber(@RequestParam("appCode")
                                       @NotBlank(message = "应用编码为空") String appCode,
                                       @RequestParam("nextNumberCode")
                                       @NotBlank(message = "下一序号的编码为空") String nextNumberCode,
                                       @RequestParam(value = "len", required = false) Integer len,
                                       @RequestParam(value = "num", defaultValue = "1")
                                       @NotNull(message = "下一序号数量不能为空") Integer num);
}
