/*
 * Forwards a list of message carriers to a remote Dubbo message service and rebuilds its reply as
 * a local ApiResult. Any exception from the remote call or from reading the reply is rethrown as
 * an AuthorizationException.
 */
package com.dradanex.cloudt.authorization.api.provider.provider.rmi.messenger;

import com.dradanex.cloudt.authorization.api.client.common.AuthorizationException;
import com.dradanex.cloudt.common.base.ApiResult;
import com.dradanex.coord.messenger.sender.provider.MsgCarrierDubboService;
import com.dradanex.coord.messenger.sender.provider.param.GeneralDubboCarrier;

import java.util.List;

import org.apache.dubbo.config.annotation.DubboReference;

public class RmiMsgCarrierDubboService {
    //消息中心异常
    private static final String messageCenterError = "消息中心异常";

    /**
     * Dubbo injects a remote proxy here; the class does no lookup of its own.
     */
    @DubboReference
    private MsgCarrierDubboService msgCarrierService;

    /**
     * 通用发送消息
     *
     * @param carrier 消息载体列表
     */
    public ApiResult<Object> generalSend(List<GeneralDubboCarrier> carrier) {
        try {
            final var res = msgCarrierService.generalSend(carrier);
            // Copies code, error number, message and data from the remote reply, passing null for
            // the fourth argument.
            return ApiResult.result(res.getCode(), res.getErrorNo(), res.getMsg(), null, res.getData());
        } catch (final Exception e) {
            // The original exception is kept as the cause under the fixed message-center error
            // text.
            throw new AuthorizationException(messageCenterError, e);
        }
    }


}
