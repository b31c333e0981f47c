/*
 * Holds a site-message send request with sender, receiving accounts, title, body and custom
 * key-value parameters, all reached through plain getters and setters. The constraints on
 * receivers and title apply only when a validator checks the object.
 */
package com.dradanex.cloudt.system.dto.req;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * <p>
 * 站内信发送DTO
 * </p>
 *
 */
public class SysSiteMsgSaveDTO implements Serializable {

    /**
     * 版本号
     */
    private static final long serialVersionUID = -1038316629968390542L;

    /**
     * 发送人
     */
    @ApiModelProperty(value = "发送人账户ID")
    private Long senderUserId;

    /**
     * 接收人
     */
    @ApiModelProperty(value = "接收人账户ID集合")
    @NotEmpty(message = "接收人账户ID为空")
    private Set<Long> receiverUserIds;

    /**
     * 忽略用户不存在
     */
    private Boolean ignoreUserNotExist;

    /**
     * 标题
     */
    @ApiModelProperty(value = "消息标题")
    @NotBlank(message = "标题为空")
    private String title;

    /**
     * 内容
     */
    @ApiModelProperty(value = "消息内容")
    private String content;

    /**
     * 自定义参数
     */
    @ApiModelProperty(value = "自定义参数")
    private Map<String, String> customParams;

    /**
     * senderUserId has no constraint, so it may be null after validation.
     */
    public Long getSenderUserId() {
        return senderUserId;
    }

    public Set<Long> getReceiverUserIds() {
        return receiverUserIds;
    }

    /**
     * Boxed Boolean, so callers may get true, false or null; nothing here defaults null.
     */
    public Boolean getIgnoreUserNotExist() {
        return ignoreUserNotExist;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getCustomParams() {
        return customParams;
    }

    public void setSenderUserId(Long senderUserId) {
        this.senderUserId = senderUserId;
    }

    public void setReceiverUserIds(Set<Long> receiverUserIds) {
        this.receiverUserIds = receiverUserIds;
    }

    public void setIgnoreUserNotExist(Boolean ignoreUserNotExist) {
        this.ignoreUserNotExist = ignoreUserNotExist;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the caller's reference, so later changes to that map show through getCustomParams.
     */
    public void setCustomParams(Map<String, String> customParams) {
        this.customParams = customParams;
    }
}
