/*
 * Maps one run of a template import or export to sys_tmpl_import_record: who ran it, when it
 * started and finished, whether it succeeded, row counts, the query that drove it and codes of the
 * files produced. Rows link to a template only through the plain tmplId and tmplCode values, both
 * indexed, so lookups by either need no join. tmplCode is a copied value and does not follow later
 * changes to the template's code. Fields are mutable and the class enforces no relation between
 * them, so callers set start, finish and outcome in whatever order the process runs.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

@Entity
@Table(name = "sys_tmpl_import_record", indexes = {
        @Index(name = "idx_tmpl_imp_record_tmpl", columnList = "tmplId"),
        @Index(name = "idx_tmpl_imp_record_tmplc", columnList = "tmplCode")
})
@Comment("导入导出历史记录")
@DynamicInsert
public class SysTmplImportRecordDO extends BaseModel {
    private static final long serialVersionUID = -3956125157102564048L;

    // This is the only non-nullable column. tmplCode just below has no @Column, but as a basic
    // field JPA still maps it, as a nullable column.
    @Column(nullable = false)
    @Comment("模板ID")
    private Long tmplId;
    @Comment("模板编码")
    private String tmplCode;
    @Column
    @Comment("文件的标识")
    private String fileCode;
    @Column
    @Comment(value = "是否是导出", defaultValue = "1")
    private Boolean export;
    @Column
    @Comment("操作用户ID")
    private Long userId;
    @Column
    @Comment("操作用户名称")
    private String userName;
    // The start and end times are independent of the finish flag. A reader deciding whether a run
    // is done should test finish, since nothing here sets the flag when timeFinish is filled in.
    @Column
    @Comment("开始时间")
    private LocalDateTime timeImport;
    @Column
    @Comment("结束时间")
    private LocalDateTime timeFinish;
    @Column
    @Comment(value = "是否结束", defaultValue = "0")
    private Boolean finish;
    // With @DynamicInsert, leaving finish and succ null on the first insert lets both columns take
    // their database defaults.
    @Column
    @Comment(value = "是否成功", defaultValue = "0")
    private Boolean succ;
    @Column
    @Lob
    @Comment("失败原因")
    private String failReason;
    @Column
    @Comment("自定义提示信息")
    private String customTipMsg;
    // numSuc is not checked against numTotal. For example, with 100 rows read and 97 saved, the
    // record holds 100 and 97, and the difference of 3 is the count that did not succeed.
    @Column
    @Comment(value = "总数量", defaultValue = "0")
    private Long numTotal;
    @Column
    @Comment(value = "成功数量", defaultValue = "0")
    private Long numSuc;
    // queryParam and costTimeInfo are @Lob text whose format this class neither defines nor
    // parses.
    @Column
    @Lob
    @Comment("查询参数")
    private String queryParam;
    @Column
    @Comment("失败记录的文件编码")
    private String failFileCode;
    @Column
    @Lob
    @Comment("耗时信息")
    private String costTimeInfo;


    // Equal ids mean equal objects, and two null ids compare equal. The hash follows the id, so it
    // changes when an id is first assigned.
    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SysTmplImportRecordDO) {
            SysTmplImportRecordDO the = (SysTmplImportRecordDO)obj;
            if (getId() == null) {
                return (the.getId() == null);
            }
            return getId().equals(the.getId());
        }
        return false;
    }

    public Long getTmplId() {
        return this.tmplId;
    }
    
    public String getTmplCode() {
        return this.tmplCode;
    }

    public String getFileCode() {
        return this.fileCode;
    }
    
    public Boolean getExport() {
        return this.export;
    }
    
    public Long getUserId() {
        return this.userId;
    }
    
    public String getUserName() {
        return this.userName;
    }
    
    public LocalDateTime getTimeImport() {
        return this.timeImport;
    }
    
    public LocalDateTime getTimeFinish() {
        return this.timeFinish;
    }
    
    public Boolean getFinish() {
        return this.finish;
    }
    
    public Boolean getSucc() {
        return this.succ;
    }
    
    public String getFailReason() {
        return this.failReason;
    }
    
    public String getCustomTipMsg() {
        return this.customTipMsg;
    }
    
    public Long getNumTotal() {
        return this.numTotal;
    }
    
    public Long getNumSuc() {
        return this.numSuc;
    }
    
    public String getQueryParam() {
        return this.queryParam;
    }
    
    public String getFailFileCode() {
        return this.failFileCode;
    }
    
    public String getCostTimeInfo() {
        return this.costTimeInfo;
    }

    public void setTmplId(final Long tmplId) {
        this.tmplId = tmplId;
    }
    
    public void setTmplCode(final String tmplCode) {
        this.tmplCode = tmplCode;
    }

    public void setFileCode(final String fileCode) {
        this.fileCode = fileCode;
    }
    
    public void setExport(final Boolean export) {
        this.export = export;
    }
    
    public void setUserId(final Long userId) {
        this.userId = userId;
    }
    
    public void setUserName(final String userName) {
        this.userName = userName;
    }
    
    public void setTimeImport(final LocalDateTime timeImport) {
        this.timeImport = timeImport;
    }
    
    public void setTimeFinish(final LocalDateTime timeFinish) {
        this.timeFinish = timeFinish;
    }
    
    public void setFinish(final Boolean finish) {
        this.finish = finish;
    }
    
    public void setSucc(final Boolean succ) {
        this.succ = succ;
    }
    
    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }
    
    public void setCustomTipMsg(final String customTipMsg) {
        this.customTipMsg = customTipMsg;
    }
    
    public void setNumTotal(final Long numTotal) {
        this.numTotal = numTotal;
    }
    
    public void setNumSuc(final Long numSuc) {
        this.numSuc = numSuc;
    }
    
    public void setQueryParam(final String queryParam) {
        this.queryParam = queryParam;
    }
    
    public void setFailFileCode(final String failFileCode) {
        this.failFileCode = failFileCode;
    }
    
    public void setCostTimeInfo(final String costTimeInfo) {
        this.costTimeInfo = costTimeInfo;
    }
}
