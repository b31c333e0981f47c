/*
 * Implements SeqNumProvider by forwarding each request to the remote SysSeqNumRpcService and
 * unwrapping its ApiResult. Every method follows the same path. It validates the rule ID or rule
 * code with Spring Assert, which throws IllegalArgumentException. It fills a blank appCode from
 * the context holder and turns a null codeParamList into an empty list. It then calls the service.
 * A usable data value is returned; otherwise a warning with the service message is logged and null
 * is returned. Failures therefore reach callers as null, not as exceptions.
 */
package com.dradanex.cloudt.core.seq.support;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.common.common.CloudtContextHolder;
import com.dradanex.cloudt.core.seq.SeqNumProvider;
import com.dradanex.cloudt.system.provider.SysSeqNumRpcService;

import java.util.Collections;
import java.util.List;

import org.apache.dubbo.config.annotation.DubboReference;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

public class DefaultSeqNumProvider implements SeqNumProvider {

    private static final Logger log = LogManager.getLogger(DefaultSeqNumProvider.class);

    @Autowired(required = false)
    @DubboReference
    private SysSeqNumRpcService seqNumRpcService;

    @Override
    public String generateSampleCode(Long ruleId, List<String> codeParamList) {
        Assert.notNull(ruleId, "规则ID为空");
        ApiResult<String> apiResult = seqNumRpcService.generateSampleCode(ruleId, ObjectUtil.defaultIfNull(codeParamList, Collections.emptyList()));
        // A string result counts as a success only if it has non-whitespace text. An empty or
        // all-space code is treated as a failure and returns null.
        if (apiResult.getData() != null && StringUtils.hasText(apiResult.getData())) {
            return apiResult.getData();
        } else {
            // The ruleId is joined into the log pattern, and the {} placeholder takes the
            // service's message.
            log.warn(ruleId + "发号失败：{}", apiResult.getMsg());
            return null;
        }
    }

    @Override
    public String generateSampleCode(String appCode, String ruleCode, List<String> codeParamList) {
        // appCode is resolved before ruleCode is checked. A null, empty or whitespace appCode
        // falls back to the current context's app code, while a blank ruleCode still fails the
        // assertion.
        if (!StringUtils.hasText(appCode)) {
            appCode = currentAppCode();
        }
        Assert.hasText(ruleCode, "规则编码为空");
        ApiResult<String> apiResult = seqNumRpcService.generateSampleCode(appCode, ruleCode, ObjectUtil.defaultIfNull(codeParamList, Collections.emptyList()));
        if (apiResult.getData() != null && StringUtils.hasText(apiResult.getData())) {
            return apiResult.getData();
        } else {
            log.warn(appCode + "-" + ruleCode + "发号失败：{}", apiResult.getMsg());
            return null;
        }
    }

    @Override
    public String generateCode(Long ruleId, List<String> codeParamList) {
        Assert.notNull(ruleId, "规则ID为空");
        ApiResult<String> apiResult = seqNumRpcService.generateCode(ruleId, ObjectUtil.defaultIfNull(codeParamList, Collections.emptyList()));
        if (apiResult.getData() != null && StringUtils.hasText(apiResult.getData())) {
            return apiResult.getData();
        } else {
            log.warn(ruleId + "发号失败：{}", apiResult.getMsg());
            return null;
        }
    }

    @Override
    public String generateCode(String appCode, String ruleCode, List<String> codeParamList) {
        if (!StringUtils.hasText(appCode)) {
            appCode = currentAppCode();
        }
        Assert.hasText(ruleCode, "规则编码为空");
        // Same flow as the ID-based variant, except that the rule is identified by appCode and
        // ruleCode.
        ApiResult<String> apiResult = seqNumRpcService.generateCode(appCode, ruleCode, ObjectUtil.defaultIfNull(codeParamList, Collections.emptyList()));
        if (apiResult.getData() != null && StringUtils.hasText(apiResult.getData())) {
            return apiResult.getData();
        } else {
            log.warn(appCode + "-" + ruleCode + "发号失败：{}", apiResult.getMsg());
            return null;
        }
    }

    @Override
    public List<String> generateCode(String appCode, String ruleCode, List<String> codeParamList, Integer num) {
        if (!StringUtils.hasText(appCode)) {
            appCode = currentAppCode();
        }
        Assert.hasText(ruleCode, "规则编码为空");
        ApiResult<List<String>> apiResult = seqNumRpcService.generateCode(appCode, ruleCode, ObjectUtil.defaultIfNull(codeParamList, Collections.emptyList()), num);
        // For the batch call, only null means failure. An empty list, or one shorter than num, is
        // returned as is. num is passed through unchecked.
        if (apiResult.getData() != null) {
            return apiResult.getData();
        } else {
            log.warn(appCode + "-" + ruleCode + "发号失败：{}", apiResult.getMsg());
            return null;
        }
    }

    @Override
    public Long generateNextNumber(Long ruleId, Integer calcDate) {
        Assert.notNull(ruleId, "下一序号ID为空");
        // calcDate is forwarded without validation and may be null. Any non-null Long, including
        // zero, counts as success.
        ApiResult<Long> apiResult = seqNumRpcService.generateNextNumber(ruleId, calcDate);
        if (apiResult.getData() != null) {
            return apiResult.getData();
        } else {
            log.warn(ruleId + "生成下一序号失败：{}", apiResult.getMsg());
            return null;
        }
    }

    @Override
    public Long generateNextNumber(String appCode, String ruleCode, Integer calcDate) {
        if (!StringUtils.hasText(appCode)) {
            appCode = currentAppCode();
        }
        Assert.hasText(ruleCode, "下一序号的编码为空");
        // Unlike the ID-based variant, this one first resolves appCode and checks ruleCode, then
        // calls the service.
        ApiResult<Long> apiResult = seqNumRpcService.generateNextNumber(appCode, ruleCode, calcDate);
        if (apiResult.getData() != null) {
            return apiResult.getData();
        } else {
            log.warn(appCode + "-" + ruleCode + "生成下一序号失败：{}", apiResult.getMsg());
            return null;
        }
    }

    /**
     * Supplies the default used by every appCode-based method whenever the caller passes a blank
     * appCode.
     */
    private String currentAppCode() {
        return CloudtContextHolder.getAppCode();
    }

}
