/*
 * Maps a saved SQL command together with its execution record to the sys_platform_sql_execute
 * table. One row holds the command's name, code, category, type, row limit, text and target data
 * source, plus the result text, elapsed milliseconds, and start and end times. Nothing here runs
 * the SQL or fills the result fields, so callers write them after an execution through the
 * chainable setters. @DynamicInsert and @DynamicUpdate keep null fields out of inserts and
 * unchanged fields out of updates.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@ApiModel(value = "sql执行存储", description = "")
@Table(name = "sys_platform_sql_execute")
@org.hibernate.annotations.Table(appliesTo = "sys_platform_sql_execute", comment = "sql执行存储")
@DynamicUpdate
@DynamicInsert
public class SysPlatformSqlExecuteDO extends BaseModel implements Serializable {

    @ApiModelProperty(name = "SQL命令命名，方便前端显示", notes = "")
    @Comment("SQL命令命名")
    @Column
    private String sqlName;

    @Comment("SQL编码")
    @Column
    private String sqlCode;

    @Comment("分类, [udc]cloudt-system:sqlCategory")
    @Column
    private String category;

    @Comment("SQL类型")
    @Column
    private String sqlType;

    /**
     * Boxed Integer, so it may be null; the class enforces no range, and zero or negative values
     * are stored as given.
     */
    @Comment("限制数据量")
    @Column
    private Integer limitSize;

    @ApiModelProperty(name = "存储SQL命令", notes = "")
    @Lob
    @Comment("存储SQL命令")
    @Column
    private String querySql;

    /**
     * Holds a data source identifier or name as plain text, not as a foreign key, so nothing ties
     * it to a row of the data source table.
     */
    @ApiModelProperty(name = "数据源的标识或名称", notes = "")
    @Comment("数据源的标识或名称")
    @Column
    private String datasourceName;

    @ApiModelProperty(name = "SQL执行结果", notes = "")
    @Lob
    @Comment("SQL执行结果")
    @Column
    private String executeSqlResult;

    /**
     * Stored separately from the start and end times and never computed here; a run whose end is
     * 1.25 seconds after its start shows 1250 only if the caller writes that value.
     */
    @ApiModelProperty(name = "SQL执行时间/毫秒", notes = "")
    @Comment("SQL执行时间/毫秒")
    @Column
    private Long executeSqlDelay;

    @Comment("开始时间")
    private LocalDateTime executeStartTime;

    @Comment("结束时间")
    private LocalDateTime executeEndTime;

    public String getSqlName() {
        return sqlName;
    }

    public String getSqlCode() {
        return sqlCode;
    }

    public String getCategory() {
        return category;
    }

    public String getSqlType() {
        return sqlType;
    }

    public Integer getLimitSize() {
        return limitSize;
    }

    public String getQuerySql() {
        return querySql;
    }

    public String getDatasourceName() {
        return datasourceName;
    }

    public String getExecuteSqlResult() {
        return executeSqlResult;
    }

    public Long getExecuteSqlDelay() {
        return executeSqlDelay;
    }

    public LocalDateTime getExecuteStartTime() {
        return executeStartTime;
    }

    public LocalDateTime getExecuteEndTime() {
        return executeEndTime;
    }

    public SysPlatformSqlExecuteDO setSqlName(final String sqlName) {
        this.sqlName = sqlName;
        return this;
    }

    public SysPlatformSqlExecuteDO setSqlCode(final String sqlCode) {
        this.sqlCode = sqlCode;
        return this;
    }

    public SysPlatformSqlExecuteDO setCategory(final String category) {
        this.category = category;
        return this;
    }

    public SysPlatformSqlExecuteDO setSqlType(final String sqlType) {
        this.sqlType = sqlType;
        return this;
    }

    public SysPlatformSqlExecuteDO setLimitSize(final Integer limitSize) {
        this.limitSize = limitSize;
        return this;
    }

    public SysPlatformSqlExecuteDO setQuerySql(final String querySql) {
        this.querySql = querySql;
        return this;
    }

    public SysPlatformSqlExecuteDO setDatasourceName(final String datasourceName) {
        this.datasourceName = datasourceName;
        return this;
    }

    public SysPlatformSqlExecuteDO setExecuteSqlResult(final String executeSqlResult) {
        this.executeSqlResult = executeSqlResult;
        return this;
    }

    public SysPlatformSqlExecuteDO setExecuteSqlDelay(final Long executeSqlDelay) {
        this.executeSqlDelay = executeSqlDelay;
        return this;
    }

    public SysPlatformSqlExecuteDO setExecuteStartTime(final LocalDateTime executeStartTime) {
        this.executeStartTime = executeStartTime;
        return this;
    }

    public SysPlatformSqlExecuteDO setExecuteEndTime(final LocalDateTime executeEndTime) {
        this.executeEndTime = executeEndTime;
        return this;
    }
}
