/*
 * On the receiving side, reads the tenant id from the "current_tenant_id" header, which the output
 * interceptor writes. It looks the tenant up through TenantClient and sets it in
 * TenantContextHolder before the message is handled, then clears it in afterSendCompletion. Both
 * callbacks read the header again, so clearing happens only for messages that carried a tenant id.
 */
package com.dradanex.cloudt.tenant.config.support.cloudstream;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.boot.exception.BusinessException;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.tenant.TenantClient;
import com.dradanex.cloudt.tenant.config.support.TenantContextHolder;

import java.io.Serializable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessageChannel;
import org.springframework.messaging.support.ChannelInterceptor;

/**
 * SpringCloudStream多租户拦截实现
 */
public class TenantMessagingInputInterceptor implements ChannelInterceptor {
    private static final Logger log = LogManager.getLogger(TenantMessagingInputInterceptor.class);

    @Override
    public Message<?> preSend(Message<?> message, MessageChannel channel) {
        Long tenantId = getTenantId(message);
        if (tenantId != null) {
            SysTenantDTO tenant = TenantClient.getTenant(tenantId);
            if (tenant == null) {
                // A header that names an unknown tenant fails the send instead of letting the
                // message be handled with no tenant set.
                throw new BusinessException("MQ消息【" + getMessageId(message) + "】处理失败，未找到租户：" + tenantId);
            }
            TenantContextHolder.setCurrentTenant(tenant);
        }
        log.info("MQ消息【{}】消费...", tenantId);
        return message;
    }

    @Override
    public void afterSendCompletion(Message<?> message, MessageChannel channel, boolean sent, Exception ex) {
        Long tenantId = getTenantId(message);
        // Mirrors preSend: only messages that set a tenant clear it, so a message without the
        // header leaves the holder untouched.
        if (tenantId != null) {
            TenantContextHolder.clearCurrentTenant();
        }
        if (ex == null) {
            log.info("MQ消息【{}】接收处理成功，所属租户{}", () -> getMessageId(message), ()->tenantId);
        } else {
            log.error("MQ消息【" + getMessageId(message) + "】接收处理失败，所属租户" + tenantId, ex);
        }
    }

    private String getMessageId(Message<?> message) {
        // A missing header id gives an empty string instead of null.
        return ((Serializable) ObjectUtil.defaultIfNull(message.getHeaders().getId(), "")).toString();
    }

    private Long getTenantId(Message<?> message) {
        Object tenantObj = message.getHeaders().get("current_tenant_id");
        if (tenantObj == null) {
            return null;
        }
        // Accepts a Long or any value whose text parses as a long. For example, the string "42"
        // becomes 42L, while non-numeric text makes Long.parseLong throw NumberFormatException.
        return tenantObj instanceof Long
                ? (Long) tenantObj
                : Long.parseLong(tenantObj.toString());
    }
}
