/*
 * Maps one file tied to an import or export run to sys_tmpl_import_file, linking it by plain
 * numeric ids to a run record and to a template, and keeping its file code, name and position. The
 * ids are bare Long columns rather than JPA associations, so nothing here loads, cascades or
 * checks the referenced rows. With @DynamicInsert, a null fileOrder or fileName is left out of the
 * INSERT.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * @description <p> 导入导出的对应文件 </p>
 **/
@Entity
@Table(name = "sys_tmpl_import_file", indexes = {
        @Index(name = "idx_tmpl_import_file_tmpl_id", columnList = "tmplId"),
        @Index(name = "idx_tmpl_import_file_record_id", columnList = "recordId")
})
@Comment("导入导出的文件记录")
@DynamicInsert
public class SysTmplImportFileDO extends BaseModel {
    private static final long serialVersionUID = -7705206061589876246L;

    // recordId, tmplId and fileCode are non-nullable columns, so an entity flushed with any of
    // them unset is rejected on insert.
    @Column(nullable = false)
    @Comment("导入导出记录ID")
    private Long recordId;

    @Column(nullable = false)
    @Comment("模板文件ID")
    private Long tmplId;

    @Column(nullable = false)
    @Comment("文件编码")
    private String fileCode;

    // A nullable Integer: files that share a recordId can have no order value, so sorting by it
    // has to decide where nulls go.
    @Column
    @Comment(value = "文件顺序", defaultValue = "0")
    private Integer fileOrder;

    @Column
    @Comment("文件名称")
    private String fileName;

    // Identity is the id only, as in the other entities here. An unsaved instance equals only itself,
    // and the hash changes once an id is assigned.
    @Override
    public int hashCode() {
        return Objects.hashCode(this.getId());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SysTmplImportFileDO the) {
            if (this.getId() == null) {
                return false;
            }
            return this.getId().equals(the.getId());
        }
        return false;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public Long getTmplId() {
        return this.tmplId;
    }

    public String getFileCode() {
        return this.fileCode;
    }

    public Integer getFileOrder() {
        return this.fileOrder;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setRecordId(final Long recordId) {
        this.recordId = recordId;
    }

    public void setTmplId(final Long tmplId) {
        this.tmplId = tmplId;
    }

    public void setFileCode(final String fileCode) {
        this.fileCode = fileCode;
    }

    public void setFileOrder(final Integer fileOrder) {
        this.fileOrder = fileOrder;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }
}
