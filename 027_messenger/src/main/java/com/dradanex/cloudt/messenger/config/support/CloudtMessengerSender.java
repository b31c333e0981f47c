/*
 * Calls the remote messenger service over HTTP through one lazily built, shared RestTemplate
 * helper. Its root URI and Authorization forwarding come from the properties stored in
 * MessengerSenderSupport. A send picks an endpoint from the message's concrete type and posts the
 * message. The status, result, retry and receive-status calls each check their arguments with
 * Hutool assertions, call a fixed endpoint with URI template variables or a request body, log the
 * response, and unwrap the RpcResult data. Exceptions from the HTTP exchange are logged and
 * rethrown unchanged, so callers see the original exception.
 */
package com.dradanex.cloudt.messenger.config.support;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;

import com.dradanex.boot.util.RestTemplateFactory;
import com.dradanex.boot.util.RestTemplateHelper;
import com.dradanex.cloudt.common.base.RpcResult;
import com.dradanex.cloudt.messenger.common.MsgReceiveStatusEnum;
import com.dradanex.cloudt.messenger.config.CloudtMessengerProperties;
import com.dradanex.cloudt.messenger.config.MessengerSenderSupport;
import com.dradanex.cloudt.messenger.message.AppMessageVO;
import com.dradanex.cloudt.messenger.message.EmailMessageVO;
import com.dradanex.cloudt.messenger.message.SiteMessageVO;
import com.dradanex.cloudt.messenger.message.SmsMessageVO;
import com.dradanex.cloudt.messenger.message.WecomMessageVO;
import com.dradanex.cloudt.messenger.model.AbstractMessageVO;
import com.dradanex.cloudt.messenger.model.dto.MsgResultDTO;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.util.StringUtils;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class CloudtMessengerSender {
    private static final Logger LOG = LoggerFactory.getLogger(CloudtMessengerSender.class);
    /**
     * The single shared sender. It is assigned only in buildInstance while the class lock is held,
     * and read by instance().
     */
    private static CloudtMessengerSender messangerSender;

    private final RestTemplateHelper restTemplateHelper;

    /**
     * Private so that instances come only from buildInstance, which keeps one helper and one
     * connection setup per process.
     */
    private CloudtMessengerSender(CloudtMessengerProperties messengerProperties) {
        final RestTemplate restTemplate = buildRestTemplate(messengerProperties);
        this.restTemplateHelper = RestTemplateHelper.instance(restTemplate);
    }

    /**
     * 获取消息发送实例
     * 详细参数见MessengerSenderSupport
     *
     * @return CloudtMessengerSender
     */
    public static CloudtMessengerSender instance() {
        // The unlocked null check serves every call after the first. buildInstance checks again
        // under the lock, so two threads that both see null on first use still get the same
        // sender.
        if (messangerSender == null) {
            return buildInstance();
        }

        return messangerSender;
    }

    /**
     * 发送消息
     *
     * @param messenger 消息
     * @param <T>       消息类型
     * @return 消息ID
     */
    public <T extends AbstractMessageVO> String send(T messenger) {
        // The endpoint is resolved first, so an unsupported message type throws
        // IllegalStateException before any HTTP request is made.
        final String uri = detectSendUri(messenger);
        RpcResult<String> rpcResult = null;
        try {
            // The anonymous ParameterizedTypeReference keeps the full generic type
            // RpcResult<String>, so the response data is read as a String and not as a raw map.
            rpcResult = this.restTemplateHelper.exchange(uri, HttpMethod.POST,
                    new HttpEntity<>(messenger), new ParameterizedTypeReference<>() {
                    });
        } catch (Exception e) {
            LOG.error("发送消息异常：", e);
            throw e;
        }
        LOG.info("发送消息{}结果：{}, {}", uri, rpcResult.getMsg(), rpcResult.getData());
        // An RpcResult that reports failure gives null rather than an exception. Callers must
        // treat a null message ID as a failed send; the service's message appears only in the log
        // line above.
        if (rpcResult.isSuccess()) {
            return rpcResult.getData();
        }
        return null;
    }

    /**
     * 查询消息发送状态
     *
     * @param messageId 消息ID
     * @return 消息状态
     */
    public String getMsgStatus(@NotBlank String messageId) {
        // Hutool's Assert.notBlank throws IllegalArgumentException for a null, empty or
        // whitespace-only ID, so the @NotBlank rule holds even when no bean validation runs.
        Assert.notBlank(messageId, "消息ID为空");
        // The {messageId} placeholder is filled from the trailing argument passed to exchange.
        final String uri = "/api/msg/status?messageId={messageId}";
        RpcResult<String> rpcResult = null;
        try {
            rpcResult = this.restTemplateHelper.exchange(uri, HttpMethod.GET,
                    null, new ParameterizedTypeReference<>() {
                    }, messageId);
        } catch (Exception e) {
            LOG.error("查询消息状态异常：", e);
            throw e;
        }
        LOG.info("查询消息{}状态：{}, {}", uri, rpcResult.getMsg(), rpcResult.getData());
        // Success is not checked here, so a failed query cannot be told apart from one whose data
        // is null.
        return rpcResult.getData();
    }


    /**
     * 查询消息发送状态
     *
     * @param messageIds 消息ID
     * @return 消息状态
     */
    public Map<String, String> queryMsgStatus(@NotEmpty Set<String> messageIds) {
        // Hutool's notEmpty rejects both a null set and an empty one with
        // IllegalArgumentException.
        Assert.notEmpty(messageIds, "消息ID为空");
        final String uri = "/api/msg/statusList";
        RpcResult<Map<String, String>> rpcResult = null;
        try {
            // The ID set is sent as the POST body, not as query parameters, so large batches do
            // not lengthen the URI.
            rpcResult = this.restTemplateHelper.exchange(uri, HttpMethod.POST,
                    new HttpEntity<>(messageIds), new ParameterizedTypeReference<>() {
                    });
        } catch (Exception e) {
            LOG.error("查询消息状态异常：", e);
            throw e;
        }
        LOG.info("查询消息{}状态：{}, {}", uri, rpcResult.getMsg(), rpcResult.getData());
        // Null data is replaced by an immutable empty map, so callers can iterate without a null
        // check but cannot add entries to the result.
        return ObjectUtil.defaultIfNull(rpcResult.getData(), Collections.emptyMap());
    }

    /**
     * 查询消息接收状态
     *
     * @param messageId 消息ID
     * @return 接收状态
     */
    public Map<String, String> queryMsgReceiveStatus(@NotBlank String messageId) {
        Assert.notBlank(messageId, "消息ID为空");
        final String uri = "/api/msg/receive/status?messageId={messageId}";
        RpcResult<Map<String, String>> rpcResult = null;
        try {
            rpcResult = this.restTemplateHelper.exchange(uri, HttpMethod.GET,
                    null, new ParameterizedTypeReference<>() {
                    }, messageId);
        } catch (Exception e) {
            LOG.error("查询消息接收状态异常：", e);
            throw e;
        }
        LOG.info("查询消息{}接收状态：{}, {}", uri, rpcResult.getMsg(), rpcResult.getData());
        // The same empty-map fallback as the batch status query applies when no receive status is
        // returned.
        return ObjectUtil.defaultIfNull(rpcResult.getData(), Collections.emptyMap());
    }

    /**
     * 消息发送结果
     *
     * @param messageId 消息ID
     * @return {@link MsgResultDTO}
     */
    public MsgResultDTO querySendResult(@NotBlank String messageId) {
        Assert.notBlank(messageId, "消息ID为空");
        final String uri = "/api/msg/result?messageId={messageId}";
        RpcResult<MsgResultDTO> rpcResult = null;
        try {
            rpcResult = this.restTemplateHelper.exchange(uri, HttpMethod.GET,
                    null, new ParameterizedTypeReference<>() {
                    }, messageId);
        } catch (Exception e) {
            LOG.error("查询消息发送结果异常：", e);
            throw e;
        }
        LOG.info("查询消息{}发送结果：{}, {}", uri, rpcResult.getMsg(), rpcResult.getData());
        // Null data is returned as is, so callers must check the result before using it.
        return rpcResult.getData();
    }

    /**
     * 消息发送结果
     *
     * @param messageIds 消息ID
     * @return 消息结果集合
     */
    public List<MsgResultDTO> querySendResult(@NotEmpty Collection<String> messageIds) {
        Assert.notEmpty(messageIds, "消息ID为空");
        final String uri = "/api/msg/resultList";
        RpcResult<List<MsgResultDTO>> rpcResult = null;
        try {
            rpcResult = this.restTemplateHelper.exchange(uri, HttpMethod.POST,
                    new HttpEntity<>(messageIds, null), new ParameterizedTypeReference<>() {
                    });
        } catch (Exception e) {
            LOG.error("查询消息发送结果异常：", e);
            throw e;
        }
        LOG.info("查询消息{}发送结果：{}, {}", uri, rpcResult.getMsg(), rpcResult.getData());
        // Unlike the map-returning queries, null data is passed through here and is not turned
        // into an empty list.
        return rpcResult.getData();
    }

    /**
     * 重试消息
     *
     * @param messageId 消息ID
     * @param sync      同步发送
     * @return 消息ID
     */
    public String retryMsg(@NotBlank String messageId, Boolean sync) {
        Assert.notBlank(messageId, "消息ID为空");
        // A null flag is sent as false, so the URI always has a concrete value: retryMsg("id",
        // null) requests /api/sender/retry?messageId=id&sync=false.
        if (sync == null) {
            sync = false;
        }
        final String uri = "/api/sender/retry?messageId={messageId}&sync={sync}";
        RpcResult<String> rpcResult = null;
        try {
            rpcResult = this.restTemplateHelper.exchange(uri, HttpMethod.PUT,
                    null, new ParameterizedTypeReference<>() {
                    }, messageId, sync);
        } catch (Exception e) {
            LOG.error("重试发送消息异常：", e);
            throw e;
        }
        LOG.info("重试消息{}结果：{}, {}", uri, rpcResult.getMsg(), rpcResult.getData());
        return rpcResult.getData();
    }

    /**
     * 更新消息接收状态
     * @param messageId     消息ID
     * @param receiver      接收人账号
     * @param receiveStatus 接收状态
     * @return 是否成功
     */
    public Boolean updateMsgReceiveStatus(@NotBlank String messageId, @NotBlank String receiver, @NotNull MsgReceiveStatusEnum receiveStatus) {
        Assert.notBlank(messageId, "消息ID为空");
        Assert.notBlank(receiver, "接收人账号为空");
        Assert.notNull(receiveStatus, "接收状态为空");
        final String uri = "/api/msg/receive/updateStatus?messageId={messageId}&receiver={receiver}&receiveStatus={receiveStatus}";
        RpcResult<Boolean> rpcResult = null;
        try {
            // The template variables are filled in order: message ID, receiver, then status. The
            // status is sent as the enum constant's name() rather than its ordinal.
            rpcResult = this.restTemplateHelper.exchange(uri, HttpMethod.PATCH,
                    null, new ParameterizedTypeReference<>() {
                    }, messageId, receiver, receiveStatus.name());
        } catch (Exception e) {
            LOG.error("更新消息接收状态异常：", e);
            throw e;
        }
        LOG.info("更新消息{}接收状态：{}, {}", uri, rpcResult.getMsg(), rpcResult.getData());
        // Missing data is read as false, so a null from the service counts as an unsuccessful
        // update.
        return ObjectUtil.defaultIfNull(rpcResult.getData(), false);
    }

    private RestTemplate buildRestTemplate(CloudtMessengerProperties messengerProperties) {
        // Every relative request path is resolved against the configured server URL, and every
        // request passes through AuthorizationInterceptor. The customised builder is passed to
        // RestTemplateFactory under the name coord-messenger.
        Function<RestTemplateBuilder, RestTemplateBuilder> restTemplateBuilderFunction = builder -> builder
                .rootUri(messengerProperties.getServerUrl())
                .additionalInterceptors(new AuthorizationInterceptor(messengerProperties));
        return RestTemplateFactory.dynamicInstance(restTemplateBuilderFunction, "coord-messenger");
    }

    /**
     * The first matching instanceof branch wins. Any message type without a branch here throws
     * IllegalStateException, so a new message class also needs its own endpoint added here.
     */
    private <T extends AbstractMessageVO> String detectSendUri(T messenger) {
        if (messenger instanceof SmsMessageVO) {
            return  "/api/sender/sms";
        } else if (messenger instanceof EmailMessageVO) {
            return  "/api/sender/email";
        } else if (messenger instanceof SiteMessageVO) {
            return  "/api/sender/site";
        } else if (messenger instanceof AppMessageVO) {
            return  "/api/sender/app";
        } else if (messenger instanceof WecomMessageVO) {
            return  "/api/sender/wecom";
        } else {
            throw new IllegalStateException("发送失败，暂不支持的消息类型");
        }
    }

    private static CloudtMessengerSender buildInstance() {
        // Checked before taking the lock. Hutool's Assert.state throws IllegalStateException when
        // nothing has stored properties in MessengerSenderSupport yet, so a sender is never built
        // without a server URL.
        Assert.state(MessengerSenderSupport.getMessengerProperties() != null, "消息发送初始化失败");
        synchronized (CloudtMessengerSender.class) {
            // Checked again under the lock because another thread may have finished building the
            // sender while this one waited.
            if (messangerSender != null) {
                return messangerSender;
            }
            messangerSender = new CloudtMessengerSender(MessengerSenderSupport.getMessengerProperties());
            return messangerSender;
        }
    }

    /**
     * Copies the caller's inbound Authorization header onto each outgoing request to the messenger
     * service when forwarding is enabled.
     */
    static class AuthorizationInterceptor implements ClientHttpRequestInterceptor {
        private final CloudtMessengerProperties messengerProperties;

        public AuthorizationInterceptor(CloudtMessengerProperties messengerProperties) {
            this.messengerProperties = messengerProperties;
        }

        @Override
        public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
            // Forwarding happens only when the authorization property is exactly TRUE; a null
            // value counts as off.
            if (Boolean.TRUE.equals(messengerProperties.getAuthorization())) {
                // Request attributes are bound to the current thread, so calls made outside a web
                // request, such as from a background thread, go out without a token.
                final RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
                if (requestAttributes != null) {
                    final HttpServletRequest originalRequest = ((ServletRequestAttributes) requestAttributes).getRequest();
                    final String token = originalRequest.getHeader("Authorization");
                    // Only a non-blank inbound header is copied, and it is added to the outgoing
                    // headers exactly as received.
                    if (StringUtils.hasText(token)) {
                        request.getHeaders().add("Authorization", token);
                    }
                }
            }
            // The request always goes ahead, with or without the header, so authentication
            // failures come back from the service rather than from this interceptor.
            return execution.execute(request, body);
        }
    }
}
