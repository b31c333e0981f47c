/*
 * Holds one receiver's read status for a site message: the receiver's ID, login account and
 * display name, whether they have read it, and when. SiteMsgRpcService.queryViewedResult returns a
 * list of these, and the class implements Serializable.
 */
package com.dradanex.cloudt.system.dto.resp.msg;

import java.io.Serializable;
import java.time.LocalDateTime;

public class SysSiteMsgViewedDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps deserialization checks stable even when the class is
     * recompiled.
     */
    private static final long serialVersionUID = 8272253067311269924L;

    /**
     * 已读用户ID
     */
    private Long receiverUserId;

    /**
     * 已读用户登录账号
     */
    private String receiverUsername;

    /**
     * 已读用户名称
     */
    private String receiverName;

    /**
     * 是否已读
     */
    private Boolean viewed;

    /**
     * 阅读时间
     */
    private LocalDateTime viewTime;

    public Long getReceiverUserId() {
        return receiverUserId;
    }

    public String getReceiverUsername() {
        return receiverUsername;
    }

    public String getReceiverName() {
        return receiverName;
    }

    /**
     * Boolean rather than boolean, so the value can be null as well as true or false.
     */
    public Boolean getViewed() {
        return viewed;
    }

    public LocalDateTime getViewTime() {
        return viewTime;
    }

    public void setReceiverUserId(Long receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public void setReceiverUsername(String receiverUsername) {
        this.receiverUsername = receiverUsername;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setViewed(Boolean viewed) {
        this.viewed = viewed;
    }

    public void setViewTime(LocalDateTime viewTime) {
        this.viewTime = viewTime;
    }
}
