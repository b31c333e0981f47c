/*
 * Gets the next generated code for an application and rule code, with runtime values, from the
 * injected sequence-number provider.
 */
package com.dradanex.cloudt.ucenter.rmi;

import com.dradanex.cloudt.core.seq.SeqNumProvider;
import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.system.provider.SysSeqNumRpcService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RmiSysNextNumberService {
    private static final Logger log = LoggerFactory.getLogger(RmiSysNextNumberService.class);

    @Autowired
    private SeqNumProvider seqNumProvider;

    @Autowired
    private SysSeqNumRpcService sysSeqNumRpcService;

    /**
     * 获取下个序列号
     * @param appName 应用名称
     * @param ruleCode 规则编码
     * @param runtimeValues 调用参数列表
     * @return 编号
     */
    public String generateCode(String appName, String ruleCode, List<String> runtimeValues) {
        try{
            return seqNumProvider.generateCode(appName, ruleCode, runtimeValues);
        }catch(Exception e){
            log.error("远程调用系统域发号器相关服务异常:", e);
            // Any exception from the provider is logged with its stack trace and rethrown as a
            // BusinessException that keeps the original as its cause, so callers handle one
            // exception type.
            throw new BusinessException("远程调用系统域发号器接口失败", e);
        }
    }
}
