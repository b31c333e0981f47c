/*
 * Carries one warning notice to the client as a plain serializable bean: its id, when it was sent,
 * whether and when it was read, and its title and content, each with a getter and setter pair and
 * no validation or defaults.
 */
package com.dradanex.cloudt.system.modules.warning.web.model.vo.resp;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

public class SysWarningNoticeRespVO implements Serializable {
    /**
     * Fixed serialization version; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 937964289532289199L;

    @ApiModelProperty("通知ID")
    private Long id;

    @ApiModelProperty("预警时间")
    private LocalDateTime sentTime;

    @ApiModelProperty("是否已读")
    private Boolean readed;

    @ApiModelProperty("阅读时间")
    private LocalDateTime readTime;

    @ApiModelProperty("通知标题")
    private String title;

    @ApiModelProperty("通知内容")
    private String noticeContent;

    public Long getId() {
        return id;
    }

    public LocalDateTime getSentTime() {
        return sentTime;
    }

    public Boolean getReaded() {
        return readed;
    }

    public LocalDateTime getReadTime() {
        return readTime;
    }

    public String getTitle() {
        return title;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSentTime(LocalDateTime sentTime) {
        this.sentTime = sentTime;
    }

    public void setReaded(Boolean readed) {
        this.readed = readed;
    }

    public void setReadTime(LocalDateTime readTime) {
        this.readTime = readTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }
}
