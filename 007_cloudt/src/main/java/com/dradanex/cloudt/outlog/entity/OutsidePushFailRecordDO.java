package com.dradanex.cloudt.outlog.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 推送失败记录
 *
 */
@Entity
@Table(name = "outside_push_fail_record", indexes = {
        @Index(name = "idx_outside_push_fail_docno", columnList = "docNo"),
        @Index(name = "idx_outside_push_fail_docid", columnList = "docId")
})
@Comment("推送失败记录")
public class OutsidePushFailRecordDO extends BaseModel {
    private static final long serialVersionUID = 1L;

    /** 目标类型 */
    @Column
    @Comment("目标类型")
    private String targetType;

    /** 单据类型 */
    @Column
    @Comment("单据类型")
    private String docType;

    /** 单据编号 */
    @Column
    @Comment("单据编号")
    private String docNo;

    /** 单据ID */
    @Column
    @Comment("单据ID")
    private Long docId;

    /** 接口编码 */
    @Column
    @Comment("接口编码")
    private String interCode;

    /** 失败原因 */
    @Lob
    @Column
    @Comment("失败原因")
    private String failReason;

    /** 重试次数 */
    @Column
    @Comment(value = "重试次数", defaultValue = "0")
    private Integer retryTimes;

    public String getTargetType() {
        return targetType;
    }

    public String getDocType() {
        return docType;
    }

    // docNo and docId each have their own index (idx_outside_push_fail_docno, idx_outside_push_fail_docid), so
    // lookups by either column can use an index.
    public String getDocNo() {
        return docNo;
    }

    public Long getDocId() {
        return docId;
    }

    public String getInterCode() {
        return interCode;
    }

    // Mapped with @Lob, so the failure text is not held to an ordinary string column length.
    public String getFailReason() {
        return failReason;
    }

    // Null on a newly built instance because the field has no initializer, so unboxing it before
    // it is set throws NullPointerException.
    public Integer getRetryTimes() {
        return retryTimes;
    }

    public void setTargetType(final String targetType) {
        this.targetType = targetType;
    }

    public void setDocType(final String docType) {
        this.docType = docType;
    }

    public void setDocNo(final String docNo) {
        this.docNo = docNo;
    }

    public void setDocId(final Long docId) {
        this.docId = docId;
    }

    public void setInterCode(final String interCode) {
        this.interCode = interCode;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setRetryTimes(final Integer retryTimes) {
        this.retryTimes = retryTimes;
    }
}
