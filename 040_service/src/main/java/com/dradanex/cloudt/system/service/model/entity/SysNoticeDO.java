/*
 * Maps one notice row of the sys_notice table as a JPA entity. It holds the title, summary,
 * author, flags, timing, read count and attachment codes, while the body text sits in a separate
 * row reached through txtId. With @DynamicInsert and @DynamicUpdate, Hibernate builds each INSERT
 * from only the non-null fields and each UPDATE from only the changed fields, so a field left null
 * on a new notice lets the column's own default apply.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 公告
 *
 */
@Entity
@Table(name = "sys_notice", indexes = {
        @Index(name = "idx_notice_title", columnList = "title"),
        @Index(name = "idx_notice_author", columnList = "authorId"),
        @Index(name = "idx_notice_category", columnList = "category"),
        @Index(name = "idx_notice_type", columnList = "noticeType"),
        @Index(name = "idx_notice_publish", columnList = "published"),
        @Index(name = "idx_notice_publishtime", columnList = "publishTime")
})
@Comment("系统公告")
@DynamicInsert
@DynamicUpdate
public class SysNoticeDO extends BaseModel {

    // A fixed serialization id means Java does not compute one from the class shape, so adding a
    // field does not by itself break reading older serialized forms.
    private static final long serialVersionUID = -7345249920633951344L;

    /**
     * 标题
     */
    @Comment("标题")
    @Column(nullable = false)
    private String title;

    /**
     * 摘要
     */
    @Comment("摘要")
    @Column
    private String summaries;

    /**
     * 公告用户ID
     */
    @Comment("作者")
    @Column
    private Long authorId;

    /**
     * 是否系统公告
     */
    @Comment(value = "是否系统公告", defaultValue = "0")
    @Column
    private Boolean sys;

    /**
     * 分类
     */
    @Comment("分类，[UDC]cloudt-system:noticeCategory")
    @Column
    private String category;

    /**
     * 公告类型
     */
    @Comment("公告类型")
    @Column
    private String noticeType;

    /**
     * 是否置顶
     */
    @Comment(value = "是否置顶", defaultValue = "0")
    @Column
    private Boolean top;

    /**
     * 是否发布
     */
    @Comment(value = "是否已发布", defaultValue = "0")
    @Column
    private Boolean published;

    /**
     * 发布时间
     */
    @Comment("发布时间")
    @Column
    private LocalDateTime publishTime;

    /**
     * 修改时间
     */
    @Comment("修改时间")
    @Column
    private LocalDateTime changeTime;

    /**
     * 公告内容ID
     */
    @Comment("公告内容ID")
    @Column
    private Long txtId;

    /**
     * 附件标识，多个以逗号分隔
     */
    @Comment("附件标识，多个以逗号分隔")
    @Column
    private String fileCodesStr;

    /**
     * 阅读量
     */
    @Comment(value = "阅读量", defaultValue = "0")
    @Column
    private Long readAmount;

    // Title is the only column here marked nullable = false, so a notice cannot be saved without
    // it when the schema comes from this mapping; it is also indexed for lookups by title.
    public String getTitle() {
        return title;
    }

    public String getSummaries() {
        return summaries;
    }

    public Long getAuthorId() {
        return authorId;
    }

    // Returns the Boolean wrapper, which is null when the column holds null; using it directly in
    // a condition then throws NullPointerException on unboxing, and the same holds for top and
    // published.
    public Boolean getSys() {
        return sys;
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

    // Published and publishTime are separate, separately indexed fields; setting one never sets
    // the other, so callers must keep them in step.
    public Boolean getPublished() {
        return published;
    }

    public LocalDateTime getPublishTime() {
        return publishTime;
    }

    public LocalDateTime getChangeTime() {
        return changeTime;
    }

    // A plain Long rather than a JPA association, so loading a notice never loads its text; the
    // text row keeps its own noticeId pointing back, and both ids must be written for the link to
    // hold in both directions.
    public Long getTxtId() {
        return txtId;
    }

    // The whole list lives in one string, so adding or removing an attachment means rewriting it;
    // for example, codes a and b are stored as "a,b".
    public String getFileCodesStr() {
        return fileCodesStr;
    }

    // Null until it is set or the column default applies, so adding to it needs a null check
    // first.
    public Long getReadAmount() {
        return readAmount;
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

    public void setSys(final Boolean sys) {
        this.sys = sys;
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

    public void setPublished(final Boolean published) {
        this.published = published;
    }

    public void setPublishTime(final LocalDateTime publishTime) {
        this.publishTime = publishTime;
    }

    // Nothing in this class updates changeTime on its own; it changes only when this setter is
    // called.
    public void setChangeTime(final LocalDateTime changeTime) {
        this.changeTime = changeTime;
    }

    public void setTxtId(final Long txtId) {
        this.txtId = txtId;
    }

    public void setFileCodesStr(final String fileCodesStr) {
        this.fileCodesStr = fileCodesStr;
    }

    public void setReadAmount(final Long readAmount) {
        this.readAmount = readAmount;
    }
}
