/*
 * Exposes the sequence-number RPC operations through a REST controller. Each method hands its
 * arguments unchanged to SeqNumFactory and wraps the result in ApiResult.ok. The overloads address
 * a rule or a counter either by id or by an app code plus code, and the variants taking num return
 * a list instead of one value. No method catches exceptions, so a failure in the factory reaches
 * the caller as an exception rather than as an error result.
 */
package com.dradanex.cloudt.system.seq.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.SysSeqNumRpcService;
import com.dradanex.cloudt.system.seq.common.SeqNumFactory;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every endpoint shares this path prefix and declares a JSON response type.
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/seqNum", produces = "application/json")
public class SysSeqNumRpcServiceImpl implements SysSeqNumRpcService {

    /**
     * The only collaborator; every method below is a one-line delegation to it.
     */
    @Autowired
    private SeqNumFactory seqNumFactory;

    @Override
    public ApiResult<String> generateSampleCode(String appCode, String ruleCode, List<String> runtimeValues) {
        String result = seqNumFactory.generateSampleCode(appCode, ruleCode, runtimeValues);
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<String> generateSampleCode(Long ruleId, List<String> runtimeValues) {
        String result = seqNumFactory.generateSampleCode(ruleId, runtimeValues);
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<String> generateCode(String appCode, String ruleCode, List<String> runtimeValues) {
        String result = seqNumFactory.generateCode(appCode, ruleCode, runtimeValues);
        return ApiResult.ok(result);
    }

    /**
     * The list from the factory is returned as is, so its size and order are whatever
     * SeqNumFactory produces for num.
     */
    @Override
    public ApiResult<List<String>> generateCode(String appCode, String ruleCode, List<String> runtimeValues, Integer num) {
        List<String> result = seqNumFactory.generateCode(appCode, ruleCode, runtimeValues, num);
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<String> generateCode(Long ruleId, List<String> runtimeValues) {
        String result = seqNumFactory.generateCode(ruleId, runtimeValues);
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<List<String>> generateCode(Long ruleId, List<String> runtimeValues, Integer num) {
        List<String> result = seqNumFactory.generateCode(ruleId, runtimeValues, num);
        return ApiResult.ok(result);
    }

    /**
     * The counter operations call nextValue rather than a generate method and return raw Long
     * values, passing len through untouched.
     */
    @Override
    public ApiResult<Long> generateNextNumber(Long nextNumberId, Integer len) {
        Long result = seqNumFactory.nextValue(nextNumberId, len);
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<List<Long>> generateNextNumber(Long nextNumberId, Integer len, Integer num) {
        List<Long> result = seqNumFactory.nextValue(nextNumberId, len, num);
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<Long> generateNextNumber(String appCode, String nextNumberCode, Integer len) {
        Long result = seqNumFactory.nextValue(appCode, nextNumberCode, len);
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<List<Long>> generateNextNumber(String appCode, String nextNumberCode, Integer len, Integer num) {
        List<Long> result = seqNumFactory.nextValue(appCode, nextNumberCode, len, num);
        return ApiResult.ok(result);
    }
}
