/*
 * JPA entity for one business document checked during a warning run. It records which run the
 * document belongs to through masId, and the document's id, code and name. It also records whether
 * the document passed verification and when, whether it was noticed, a failure reason, and the
 * document's condition values as text. Indexes on masId and docCode serve fetching a run's details
 * and finding rows by document code.
 */
package com.dradanex.cloudt.system.modules.warning.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * 预警执行记录(明细)
 */
@Table(name = "sys_warning_record_detail",
    indexes = {
        @Index(name = "idx_warning_record_d_masid", columnList = "masId"),
        @Index(name = "idx_warning_record_d_doccode", columnList = "docCode")
    }
)
@Entity
@Comment("预警执行记录明细")
public class SysWarningRecordDetailDO extends BaseModel {

    private static final long serialVersionUID = 5628270464882186570L;

    /**
     * 主表ID
     */
    @Comment("主表ID")
    @Column(nullable = false)
    private Long masId;

    /**
     * 业务单据ID
     */
    @Comment("业务单据ID")
    @Column
    private Long docId;

    /**
     * 业务单据编号
     */
    @Comment("业务单据编号")
    @Column
    private String docCode;

    /**
     * 业务单据名称
     */
    @Comment("业务单据名称")
    @Column
    private String docName;

    // Wrapper Boolean types let verifyPass and noticed hold null as well as true or false. The
    // annotation's defaultValue does not set the Java field.
    @Comment(value = "是否校验通过", defaultValue = "0")
    @Column
    private Boolean verifyPass;

    @Comment("校验时间")
    @Column
    private LocalDateTime verifyTime;

    @Comment(value = "是否已通知用户", defaultValue = "0")
    @Column
    private Boolean noticed;

    // Unlike the run record's failReason, this one has no Lob, so JPA's default string length of
    // 255 applies when the schema is generated from this mapping.
    @Comment("失败原因")
    @Column
    private String failReason;

    // Lob lets the condition values run to any length, unlike the plain string columns above.
    @Comment("业务单据的条件项值")
    @Column
    @Lob
    private String docParams;

    public Long getMasId() {
        return masId;
    }

    public Long getDocId() {
        return docId;
    }

    public String getDocCode() {
        return docCode;
    }

    public String getDocName() {
        return docName;
    }

    public Boolean getVerifyPass() {
        return verifyPass;
    }

    public LocalDateTime getVerifyTime() {
        return verifyTime;
    }

    public Boolean getNoticed() {
        return noticed;
    }

    public String getFailReason() {
        return failReason;
    }
    // The column is declared non-null, so where the schema follows this mapping, a detail saved
    // without masId is rejected by the database.
    public void setMasId(Long masId) {
        this.masId = masId;
    }

    public void setDocId(Long docId) {
        this.docId = docId;
    }

    public void setDocCode(String docCode) {
        this.docCode = docCode;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setVerifyPass(Boolean verifyPass) {
        this.verifyPass = verifyPass;
    }

    public void setVerifyTime(LocalDateTime verifyTime) {
        this.verifyTime = verifyTime;
    }

    public void setNoticed(Boolean noticed) {
        this.noticed = noticed;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public String getDocParams() {
        return docParams;
    }

    public void setDocParams(String docParams) {
        this.docParams = docParams;
    }
}
