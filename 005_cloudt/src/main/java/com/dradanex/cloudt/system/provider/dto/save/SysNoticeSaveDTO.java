/*
 * Holds the input for saving a notice: title, summary, author id, category, type, a pin flag,
 * publish time, body text, linked attachment codes, a system-post flag and a remark. Only the
 * title and body text are constrained, through @NotBlank. A Bean Validation pass therefore rejects
 * null, empty or whitespace-only values for those two, while every other field may be left null.
 * The accessors pass references in and out with no checks.
 */
package com.dradanex.cloudt.system.provider.dto.save;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.validation.constraints.NotBlank;

public class SysNoticeSaveDTO implements Serializable {
    private static final long serialVersionUID = 448465158913292931L;

    @NotBlank(message = "标题不可为空")
    private String title;

    private String summaries;

    private Long authorId;

    private String category;

    private String noticeType;

    private Boolean top;

    /**
     * LocalDateTime carries no zone or offset, so sender and receiver must agree on which time
     * zone the publish time means.
     */
    private LocalDateTime publishTime;

    @NotBlank(message = "公告内容不可为空")
    private String txt;

    /**
     * 绑定的附件code列表
     */
    private List<String> fileCodes;

    /**
     * 系统帖标识
     */
    private Boolean sys;

    private String remark;

    public String getTitle() {
        return title;
    }

    public String getSummaries() {
        return summaries;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public String getCategory() {
        return category;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public Boolean getTop() {
        return top;
    }

    public LocalDateTime getPublishTime() {
        return publishTime;
    }

    public String getTxt() {
        return txt;
    }

    public List<String> getFileCodes() {
        return fileCodes;
    }

    public Boolean getSys() {
        return sys;
    }

    public String getRemark() {
        return remark;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setSummaries(final String summaries) {
        this.summaries = summaries;
    }

    public void setAuthorId(final Long authorId) {
        this.authorId = authorId;
    }

    public void setCategory(final String category) {
        this.category = category;
    }

    public void setNoticeType(final String noticeType) {
        this.noticeType = noticeType;
    }

    public void setTop(final Boolean top) {
        this.top = top;
    }

    public void setPublishTime(final LocalDateTime publishTime) {
        this.publishTime = publishTime;
    }

    public void setTxt(final String txt) {
        this.txt = txt;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list are
     * visible through getFileCodes.
     */
    public void setFileCodes(final List<String> fileCodes) {
        this.fileCodes = fileCodes;
    }

    public void setSys(final Boolean sys) {
        this.sys = sys;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }
}
