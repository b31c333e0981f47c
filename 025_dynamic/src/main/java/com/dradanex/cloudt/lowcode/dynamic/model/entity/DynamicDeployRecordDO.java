/*
 * Maps one deployment run in dynamic_deploy_record: its deploy type, its configurator, when it
 * started and ended, and whether it finished and succeeded. finishTime and both flags are
 * nullable, so a row can be inserted when a run starts and completed by a later update. With only
 * @DynamicInsert, that update writes every column, so any field set to null before saving is
 * stored as null.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 部署记录
 *
 */
@Entity
@Table(name = "dynamic_deploy_record",
        indexes = {@Index(name = "idx_dynamicdeploy_configurator",
                    columnList = "dynamicConfiguratorCode")})
@Comment("部署记录")
@DynamicInsert
public class DynamicDeployRecordDO extends BaseModel {
    private static final long serialVersionUID = 7048626155126745837L;

    // Nullable yet indexed by idx_dynamicdeploy_configurator, so a record need not belong to a
    // configurator but can still be listed by one.
    @Comment("配置能力编码")
    @Column
    private String dynamicConfiguratorCode;

    @Comment("部署类型")
    @Column(nullable = false)
    private String deployType;

    // Required at insert, whereas finishTime may stay null until the run ends.
    @Comment("开始部署时间")
    @Column(nullable = false)
    private LocalDateTime startTime;

    @Comment("结束部署时间")
    @Column
    private LocalDateTime finishTime;

    // finished and success are separate flags, so a finished run can still be a failure; under
    // @DynamicInsert a null flag is left out of the INSERT.
    @Comment(value = "是否结束", defaultValue = "0")
    @Column
    private Boolean finished;

    @Comment(value = "是否部署成功", defaultValue = "0")
    @Column
    private Boolean success;

    @Comment("失败原因")
    @Column
    @Lob
    private String failReason;

    public String getDynamicConfiguratorCode() {
        return dynamicConfiguratorCode;
    }

    public String getDeployType() {
        return deployType;
    }

    public LocalDateTime getStartTime() {
        return startTime;
    }

    public LocalDateTime getFinishTime() {
        return finishTime;
    }

    public Boolean getFinished() {
        return finished;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setDynamicConfiguratorCode(final String dynamicConfiguratorCode) {
        this.dynamicConfiguratorCode = dynamicConfiguratorCode;
    }

    public void setDeployType(final String deployType) {
        this.deployType = deployType;
    }

    public void setStartTime(final LocalDateTime startTime) {
        this.startTime = startTime;
    }

    public void setFinishTime(final LocalDateTime finishTime) {
        this.finishTime = finishTime;
    }

    public void setFinished(final Boolean finished) {
        this.finished = finished;
    }

    public void setSuccess(final Boolean success) {
        this.success = success;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }
}
