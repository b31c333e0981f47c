/*
 * Maps one row of dynamic_deploy_model_record, which ties log text to a BO model within a deploy
 * record. recordId and boModelCode are required and indexed. Only @DynamicInsert is present, so
 * inserts skip null columns but updates write every column, including nulls. Setters return void,
 * unlike the chainable setters on the configurator entities.
 */
package com.dradanex.cloudt.lowcode.dynamic.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 部署模型的记录
 *
 */
@Entity
@Table(name = "dynamic_deploy_model_record",
        indexes = {@Index(name = "idx_dynamicdeploym_record",
                          columnList = "recordId"),
                @Index(name = "idx_dynamicdeploym_model",
                        columnList = "boModelCode")
        })
@Comment("部署模型的记录")
@DynamicInsert
public class DynamicDeployModelRecordDO extends BaseModel {
    private static final long serialVersionUID = -7713021607816899250L;

    @Comment("部署记录ID")
    @Column(nullable = false)
    private Long recordId;

    // Optional and not indexed, unlike recordId and boModelCode.
    @Comment("功能模块编码")
    @Column
    private String configuratorCode;

    @Comment("业务模型编码")
    @Column(nullable = false)
    private String boModelCode;

    // logJson and prettyLogJson are plain @Lob strings with no converter, so whatever text is set
    // is stored as given, without parsing or a format check.
    @Comment("日志")
    @Column
    @Lob
    private String logJson;

    @Comment("日志")
    @Column
    @Lob
    private String prettyLogJson;

    public Long getRecordId() {
        return recordId;
    }

    public String getConfiguratorCode() {
        return configuratorCode;
    }

    public String getBoModelCode() {
        return boModelCode;
    }

    public String getLogJson() {
        return logJson;
    }

    public String getPrettyLogJson() {
        return prettyLogJson;
    }

    public void setRecordId(final Long recordId) {
        this.recordId = recordId;
    }

    public void setConfiguratorCode(final String configuratorCode) {
        this.configuratorCode = configuratorCode;
    }

    public void setBoModelCode(final String boModelCode) {
        this.boModelCode = boModelCode;
    }

    public void setLogJson(final String logJson) {
        this.logJson = logJson;
    }

    public void setPrettyLogJson(final String prettyLogJson) {
        this.prettyLogJson = prettyLogJson;
    }
}
