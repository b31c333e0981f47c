/*
 * Maps one file attached to an import/export record in sys_tmpl_import_file, pointing back to both
 * the record and the template by plain id columns. recordId and tmplId are not JPA associations,
 * so loading a row never loads its record or template, and these mappings declare no foreign keys.
 * The two indexes serve lookups by either id.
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

@Entity
@Table(name = "sys_tmpl_import_file", indexes = {
        @Index(name = "idx_tmpl_import_file_tmpl_id", columnList = "tmplId"),
        @Index(name = "idx_tmpl_import_file_record_id", columnList = "recordId")
})
@Comment("导入导出的文件记录")
@DynamicInsert
public class SysTmplImportFileDO extends BaseModel {
    private static final long serialVersionUID = -7705206061589876246L;
    @Column(nullable = false)
    @Comment("导入导出记录ID")
    private Long recordId;
    @Column(nullable = false)
    @Comment("模板文件ID")
    private Long tmplId;
    @Column(nullable = false)
    @Comment("文件编码")
    private String fileCode;
    // fileOrder orders the files within one record, and duplicate orders within a record are not
    // prevented. With @DynamicInsert, a null here is left out of the insert so the column's
    // default applies.
    @Column
    @Comment(value = "文件顺序", defaultValue = "0")
    private Integer fileOrder;
    @Column
    @Comment("文件名称")
    private String fileName;


    // Uses the same id-only equality as the template entity: equal ids mean equal objects, and two
    // unsaved instances with null ids are equal.
    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SysTmplImportFileDO) {
            SysTmplImportFileDO the = (SysTmplImportFileDO)obj;
            if (getId() == null) {
                return (the.getId() == null);
            }
            return getId().equals(the.getId());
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
