/*
 * Maps one logged query to sys_unify_query_record: who ran it and when, how long it took, whether
 * it failed and why, and the business object, fields and parameters queried. It also holds the SQL
 * text with its parameters and the result. Four indexes cover lookups by user, application,
 * business object and query time. The class is a plain mutable holder with no logic, and
 * @DynamicInsert drops null properties from the INSERT so unset columns keep their database
 * defaults.
 */
package com.dradanex.cloudt.system.service.model.entity;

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
 * No equals or hashCode is declared here, so identity and hashing are whatever BaseModel supplies,
 * unlike the template entities, which compare by id.
 */
@Entity
@Table(name = "sys_unify_query_record", indexes = {
        @Index(name = "idx_unifyquery_rd_user", columnList = "userId"),
        @Index(name = "idx_unifyquery_rd_app", columnList = "appCode"),
        @Index(name = "idx_unifyquery_rd_bus", columnList = "businessObjectCode"),
        @Index(name = "idx_unifyquery_rd_querytime", columnList = "queryTime")
})
@Comment("统一查询记录")
@DynamicInsert
public class SysUnifyQueryRecordDO extends BaseModel {
    private static final long serialVersionUID = 8355669389637792960L;

    @Comment("查询用户ID")
    @Column
    private Long userId;
    @Comment("查询时间")
    @Column
    private LocalDateTime queryTime;
    @Comment("查询结束时间")
    @Column
    private LocalDateTime finishTime;
    // costTime is stored apart from queryTime and finishTime and is not computed from them here. A
    // query logged at 10:00:00.000 and finished at 10:00:01.250 carries 1250 only if the caller
    // sets it so.
    @Comment("耗时，毫秒")
    @Column
    private Long costTime;
    // success is a boxed Boolean. A record inserted without it omits the column and takes the
    // column's default.
    @Comment(value = "是否查询成功", defaultValue = "1")
    @Column
    private Boolean success;
    @Comment("失败原因")
    @Column
    @Lob
    private String failReason;
    @Comment("所属应用编码")
    @Column
    private String appCode;
    @Comment("查询业务对象编码")
    @Column
    private String businessObjectCode;
    // businessFields and businessParams are plain columns without @Lob, so they get the default
    // string column length. The SQL text, SQL parameters and query result are @Lob and can hold
    // far longer text.
    @Comment("查询业务字段")
    @Column
    private String businessFields;
    @Comment("查询业务参数")
    @Column
    private String businessParams;
    @Comment("查询类型")
    @Column
    private String queryType;
    @Comment("SQL")
    @Column
    @Lob
    private String sqlTxt;
    @Comment("SQL参数")
    @Column
    @Lob
    private String sqlParams;
    @Comment("查询结果")
    @Column
    @Lob
    private String queryResult;

    public Long getUserId() {
        return this.userId;
    }

    public LocalDateTime getQueryTime() {
        return this.queryTime;
    }

    public LocalDateTime getFinishTime() {
        return this.finishTime;
    }

    public Long getCostTime() {
        return this.costTime;
    }

    public Boolean getSuccess() {
        return this.success;
    }

    public String getFailReason() {
        return this.failReason;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getBusinessObjectCode() {
        return this.businessObjectCode;
    }

    public String getBusinessFields() {
        return this.businessFields;
    }

    public String getBusinessParams() {
        return this.businessParams;
    }

    public String getQueryType() {
        return this.queryType;
    }

    public String getSqlTxt() {
        return this.sqlTxt;
    }

    public String getSqlParams() {
        return this.sqlParams;
    }

    public String getQueryResult() {
        return this.queryResult;
    }

    public void setUserId(final Long userId) {
        this.userId = userId;
    }

    public void setQueryTime(final LocalDateTime queryTime) {
        this.queryTime = queryTime;
    }

    public void setFinishTime(final LocalDateTime finishTime) {
        this.finishTime = finishTime;
    }

    public void setCostTime(final Long costTime) {
        this.costTime = costTime;
    }

    public void setSuccess(final Boolean success) {
        this.success = success;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setBusinessObjectCode(final String businessObjectCode) {
        this.businessObjectCode = businessObjectCode;
    }

    public void setBusinessFields(final String businessFields) {
        this.businessFields = businessFields;
    }

    public void setBusinessParams(final String businessParams) {
        this.businessParams = businessParams;
    }

    public void setQueryType(final String queryType) {
        this.queryType = queryType;
    }

    public void setSqlTxt(final String sqlTxt) {
        this.sqlTxt = sqlTxt;
    }

    public void setSqlParams(final String sqlParams) {
        this.sqlParams = sqlParams;
    }

    public void setQueryResult(final String queryResult) {
        this.queryResult = queryResult;
    }
}
