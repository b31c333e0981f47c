/*
 * On the sending side, copies the session tenant's id into the "current_tenant_id" header of each
 * outgoing message, so the receiver's input interceptor can restore the tenant. It also logs the
 * send result. Messages sent with no session tenant go out unchanged.
 */
package com.dradanex.cloudt.tenant.config.support.cloudstream;

import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.TenantClient;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.support.ChannelInterceptor;
import org.springframework.messaging.support.MessageBuilder;
import org.springframework.messaging.support.MessageHeaderAccessor;

public class TenantMessagingOutputInterceptor implements ChannelInterceptor {
    private static final Logger log = LogManager.getLogger(TenantMessagingOutputInterceptor.class);

    @Override
    public Message<?> preSend(Message<?> message, MessageChannel channel) {
        SysTenantDTO tenant = TenantClient.getSessionTenant();
        if (tenant == null) {
            return message;
        }
        MessageHeaderAccessor accessor = MessageHeaderAccessor.getMutableAccessor(message);
        // IfAbsent keeps a tenant id that is already on the message, for example one set by the
        // caller, instead of overwriting it with the session tenant.
        accessor.setHeaderIfAbsent("current_tenant_id", tenant.getId());
        // The value preSend returns is what gets sent, so the header change must come back as a
        // new message built from the payload and the updated headers.
        return MessageBuilder.withPayload(message.getPayload()).copyHeaders(accessor.getMessageHeaders()).build();
    }

    @Override
    public void afterSendCompletion(Message<?> message, MessageChannel channel, boolean sent, Exception ex) {
        if (ex == null) {
            log.info("MQ消息【{}】发送成功，所属租户{}！", () ->message.getHeaders().getId(), () ->message.getHeaders().get("current_tenant_id"));
        } else {
            log.error("MQ消息发送失败：", ex);
        }
    }
}
