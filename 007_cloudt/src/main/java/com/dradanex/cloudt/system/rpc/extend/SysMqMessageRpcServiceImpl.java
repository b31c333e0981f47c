/*
 * Gives remote callers a REST entry point for message-queue bookkeeping: storing a message and
 * recording its send and consume results. Each call is handed to SysMqMessageMngService and its
 * ApiResult<String> returned unchanged; this class keeps no state besides that service. Because of
 * the class-level @ConditionalOnClass, the bean is only registered when
 * MessageQueueAutoConfiguration is on the classpath, and without it none of these endpoints exist.
 */
package com.dradanex.cloudt.system.rpc.extend;

import com.dradanex.boot.mq.MessageQueueAutoConfiguration;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.provider.dto.SysMqConsumeResultDTO;
import com.dradanex.cloudt.system.provider.dto.SysMqMessageStorageDTO;
import com.dradanex.cloudt.system.provider.dto.SysMqSendResultDTO;
import com.dradanex.cloudt.system.provider.extend.SysMqMessageRpcService;
import com.dradanex.cloudt.system.service.SysMqMessageMngService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

/**
 * @className:SysMqMessageRpcServiceImpl
 * @description: Mq模块rpc服务实现
 **/
@RestController
@RequestMapping(value = "/rpc/cloudt/system/mq", produces = APPLICATION_JSON_VALUE)
@ConditionalOnClass(MessageQueueAutoConfiguration.class)
public class SysMqMessageRpcServiceImpl implements SysMqMessageRpcService {

    private SysMqMessageMngService mngService;

    @Override
    public ApiResult<String> saveMessage(SysMqMessageStorageDTO messageDTO) {
        return mngService.saveMessage(messageDTO);
    }

    @Override
    public ApiResult<String> updateSendResult(SysMqSendResultDTO sendResult) {
        return mngService.updateSendResult(sendResult);
    }

    @Override
    public ApiResult<String> updateConsumeResult(SysMqConsumeResultDTO consumeResult) {
        return mngService.updateConsumeResult(consumeResult);
    }

    @Autowired
    public void setMngService(SysMqMessageMngService mngService) {
        this.mngService = mngService;
    }
}
