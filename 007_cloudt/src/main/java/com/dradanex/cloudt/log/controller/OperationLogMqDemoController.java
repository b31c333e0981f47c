/*
 * Offers test endpoints under /MQController that each build a sample OperationLogDTO and send it
 * through OperationLogMqMessageService, one asynchronously and one synchronously. Each endpoint
 * returns the service's ApiResult unchanged.
 */
package com.dradanex.cloudt.log.controller;

import cn.zhxu.bs.MapSearcher;

import com.dradanex.boot.common.annotation.businessobject.OperationTypeEnum;
import com.dradanex.boot.log.model.bo.OperationLogDTO;
import com.dradanex.boot.log.service.OperationLogMqMessageService;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.cloudt.system.service.common.constant.BusinessObjectEnum;
import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/MQController")
@Api(tags = "【测试】操作日志测试接口")
public class OperationLogMqDemoController {

    private static final Logger log = LoggerFactory.getLogger(OperationLogMqDemoController.class);

    private final OperationLogMqMessageService messageService;
    private final MapSearcher mapSearcher;

    /**
     * required = false lets the controller start without an OperationLogMqMessageService bean; the
     * field then holds null, and both endpoints call it directly.
     */
    public OperationLogMqDemoController(@Autowired(required = false) OperationLogMqMessageService messageService, MapSearcher mapSearcher) {
        this.messageService = messageService;
        this.mapSearcher = mapSearcher;
    }


    @GetMapping("/sendAsyncOperationLogMqMessage")
    @ApiOperation(value = "异步消息发送测试")
    @ApiOperationSupport(order = 1)
    public ApiResult sendAsyncOperationLogMqMessage() {

        // Sample log for business object TEST, document number "NO001", operation ADD, with a
        // fixed description.
        OperationLogDTO operationLog = messageService.quickNewOperationLogDTO(BusinessObjectEnum.TEST, "NO001",
                OperationTypeEnum.ADD, "新增一个单据");
        return messageService.sendAsyncOperationLogMqMessage(operationLog);
    }

    @GetMapping("/sendSyncOperationLogMqMessage")
    @ApiOperation(value = "同步消息发送测试")
    @ApiOperationSupport(order = 2)
    public ApiResult sendSyncOperationLogMqMessage() {

        // Second sample uses another business object and the ELSE operation type, so that it can
        // carry a custom type name.
        OperationLogDTO operationLog = messageService.quickNewOperationLogDTO(BusinessObjectEnum.SysPlatformUdc, "NO002",
                OperationTypeEnum.ELSE, "操作描述123");
        // Sets the custom operation type name on the DTO after quickNewOperationLogDTO has built
        // it and before it is sent.
        operationLog.setOperationTypeName("自定义操作");
        return messageService.sendSyncOperationLogMqMessage(operationLog);
    }

}
