/*
 * Generates sequence codes and numbers over RPC, passing every call to SeqNumFactory and wrapping
 * its result in ApiResult.ok. Rules and counters are found either by numeric id or by application
 * code plus their own code. runtimeValues go through to the factory unchanged. The overloads
 * taking num ask the factory for a list instead of a single value, and sample codes use a separate
 * factory method from real codes.
 */
package com.dradanex.cloudt.system.rpc;

import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.factory.seq.SeqNumFactory;
import com.dradanex.cloudt.system.provider.SysSeqNumRpcService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>说明：生成流水号具体实现
 */
@RestController
@RequestMapping(value = "/rpc/cloudt/system/seqNum", produces = MediaType.APPLICATION_JSON_VALUE)
public class SysSeqNumRpcServiceImpl implements SysSeqNumRpcService {
    @Autowired
    private SeqNumFactory seqNumFactory;

    @Override
    public ApiResult<String> generateSampleCode(String appCode, String ruleCode, List<String> runtimeValues) {
        // The sample-code overloads, by app and rule code or by rule id, differ from generateCode
        // only in the factory method called.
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

    @Override
    public ApiResult<List<String>> generateCode(String appCode, String ruleCode, List<String> runtimeValues, Integer num) {
        // num is handed to the factory as is; this layer checks neither null nor range, and the
        // returned list is wrapped unchanged.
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

    @Override
    public ApiResult<Long> generateNextNumber(Long nextNumberId, Integer len) {
        // Number generation maps to the factory's nextValue with the counter id and len; any
        // factory failure propagates as an exception rather than as a failed ApiResult.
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
        // Same as the id-based version, but the counter is found by application code and its own
        // code.
        Long result = seqNumFactory.nextValue(appCode, nextNumberCode, len);
        return ApiResult.ok(result);
    }

    @Override
    public ApiResult<List<Long>> generateNextNumber(String appCode, String nextNumberCode, Integer len, Integer num) {
        // The batch form adds num and returns the factory's list as is.
        List<Long> result = seqNumFactory.nextValue(appCode, nextNumberCode, len, num);
        return ApiResult.ok(result);
    }
}
