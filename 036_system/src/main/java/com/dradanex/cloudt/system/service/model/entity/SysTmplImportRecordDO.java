/*
 * Maps one import or export run to sys_tmpl_import_record: the template it used, who started it,
 * when it began and ended, whether it finished and succeeded, row counts, failure details and
 * query parameters. The template is referenced both by its id and by a copy of its code, each
 * indexed, as plain columns with no JPA association. All state is set through plain setters, and
 * the class imposes no order on how finish, succ and timeFinish are filled in.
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

/**
 * @description <p> 导入导出历史记录 </p>
 **/
@Entity
@Table(name = "sys_tmpl_import_record", indexes = {
        @Index(name = "idx_tmpl_imp_record_tmpl", columnList = "tmplId"),
        @Index(name = "idx_tmpl_imp_record_tmplc", columnList = "tmplCode")
})
@Comment("导入导出历史记录")
@DynamicInsert
public class SysTmplImportRecordDO extends BaseModel {
    private static final long serialVersionUID = -3956125157102564048L;

    @Column(nullable = false)
    @Comment("模板ID")
    private Long tmplId;

    // Without @Column this field is still persisted under JPA's default mapping, as a nullable
    // column, and the tmplCode index covers it.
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

    // Both times are LocalDateTime with no zone, so they hold whatever local clock the writer
    // used; subtracting them for a duration only makes sense if both came from the same zone.
    @Column
    @Comment("开始时间")
    private LocalDateTime timeImport;

    @Column
    @Comment("结束时间")
    private LocalDateTime timeFinish;

    // finish and succ are separate flags, so a run can be finished but unsuccessful; nothing here
    // stops succ being true while finish is false, or keeps timeFinish in step with finish.
    @Column
    @Comment(value = "是否结束", defaultValue = "0")
    private Boolean finish;

    @Column
    @Comment(value = "是否成功", defaultValue = "0")
    private Boolean succ;

    // failReason, queryParam and costTimeInfo are @Lob text columns, so long messages or
    // serialized parameters fit without the length limit of a plain column.
    @Lob
    @Column
    @Comment("失败原因")
    private String failReason;

    @Column
    @Comment("自定义提示信息")
    private String customTipMsg;

    // numSuc is not checked against numTotal; a failure count is numTotal minus numSuc, for
    // example 120 total and 115 succeeded leaves 5, and both may be null on an unsaved entity.
    @Column
    @Comment(value = "总数量", defaultValue = "0")
    private Long numTotal;

    @Column
    @Comment(value = "成功数量", defaultValue = "0")
    private Long numSuc;

    @Lob
    @Column
    @Comment("查询参数")
    private String queryParam;

    @Column
    @Comment("失败记录的文件编码")
    private String failFileCode;

    @Lob
    @Column
    @Comment("耗时信息")
    private String costTimeInfo;

    // Hashing on the id alone means a record saved while it sits in a hash set changes its hash
    // and can no longer be found there.
    @Override
    public int hashCode() {
        return Objects.hashCode(this.getId());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SysTmplImportRecordDO the) {
            if (this.getId() == null) {
                return false;
            }
            return this.getId().equals(the.getId());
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
