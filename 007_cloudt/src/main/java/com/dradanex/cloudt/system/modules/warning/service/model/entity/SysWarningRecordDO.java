/*
 * JPA entity for one execution of a warning rule. It holds the rule code and scene the run was
 * for, when the run started and finished, how many checks it made, passed and failed, and a
 * failure reason. Detail and notice rows point back to it through their masId columns. Indexes on
 * ruleCode, execTime and scene back lookups by those columns. Shared columns such as id and the
 * tenant columns are inherited from BaseModel.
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
 * 预警执行记录(主表)
 */
@Table(name = "sys_warning_record",
    indexes = {
        @Index(name = "idx_warning_record_code", columnList = "ruleCode"),
        @Index(name = "idx_warning_record_exectime", columnList = "execTime"),
        @Index(name = "idx_warning_record_scene", columnList = "scene")
    }
)
@Entity
@Comment("预警执行记录")
public class SysWarningRecordDO extends BaseModel {

    private static final long serialVersionUID = -2053740398889392427L;

    /**
     * 规则编码
     */
    @Comment("规则编码")
    @Column(nullable = false)
    private String ruleCode;

    /**
     * 业务场景
     */
    @Comment("业务场景, [UDC]cloudt-system:WARNING_SCENE")
    @Column(nullable = false)
    private String scene;

    /**
     * 执行时间
     */
    @Comment("执行时间")
    @Column(nullable = false)
    private LocalDateTime execTime;

    /**
     * 执行结束时间
     */
    @Comment("执行结束时间")
    @Column(nullable = false)
    private LocalDateTime finishTime;

    // The three counters are Integer, so each field starts as null in Java. The defaultValue given
    // in the Comment annotation does not set the field.
    @Comment(value = "校验结果数", defaultValue = "0")
    @Column
    private Integer numTotal;

    @Comment(value = "校验成功结果数", defaultValue = "0")
    @Column
    private Integer numSuccess;

    @Comment(value = "校验失败结果数", defaultValue = "0")
    @Column
    private Integer numFail;

    // Lob maps the reason to a large-object column, so long text is not held to the default
    // 255-character string length.
    @Comment("失败原因")
    @Column
    @Lob
    private String failReason;

    public String getRuleCode() {
        return ruleCode;
    }

    public String getScene() {
        return scene;
    }

    public LocalDateTime getExecTime() {
        return execTime;
    }

    public LocalDateTime getFinishTime() {
        return finishTime;
    }

    // Returns null when no count was set, so callers doing arithmetic must handle that before
    // unboxing.
    public Integer getNumTotal() {
        return numTotal;
    }

    public Integer getNumSuccess() {
        return numSuccess;
    }

    public Integer getNumFail() {
        return numFail;
    }

    public void setRuleCode(final String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public void setScene(final String scene) {
        this.scene = scene;
    }

    public void setExecTime(final LocalDateTime execTime) {
        this.execTime = execTime;
    }

    public void setFinishTime(final LocalDateTime finishTime) {
        this.finishTime = finishTime;
    }

    public void setNumTotal(final Integer numTotal) {
        this.numTotal = numTotal;
    }

    public void setNumSuccess(final Integer numSuccess) {
        this.numSuccess = numSuccess;
    }

    public void setNumFail(final Integer numFail) {
        this.numFail = numFail;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }
}
