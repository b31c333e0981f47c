package com.dradanex.cloudt.event;

import org.springframework.context.ApplicationEvent;

/**
 * 更新在线用户信息消息
 *
 */
@SuppressWarnings("ALL")
public class OnlineUserInfoChangeEvent extends ApplicationEvent {

    private static final long serialVersionUID = -8222719771864361422L;

    /**
     * Id of the user whose online details changed. It may be null, which the listener logs and
     * then ignores.
     */
    private final Long sysUserId;

    /**
     * Create a new ApplicationEvent.
     *
     * @param source the object on which the event initially occurred (never {@code null})
     */
    public OnlineUserInfoChangeEvent(Object source, Long sysUserId) {
        super(source);
        this.sysUserId = sysUserId;
    }

    public Long getSysUserId() {
        return sysUserId;
    }
}
