/*
 * Maps one import/export template to the sys_tmpl table: its application and code, the stored
 * template file, how many header rows come before the data, throughput limits and per-sheet export
 * rules. The class is a plain JPA entity read and written through getters and setters, with no
 * logic besides id-based equality. Because of @DynamicInsert, Hibernate leaves null properties out
 * of the INSERT, so a column whose field was never set gets the database default instead of an
 * explicit null.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.constant.SheetLimitStrategy;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * Where the schema follows these annotations, the unique index on code_ makes a template code
 * unique across every application, not just within one appCode, so saving a second row with an
 * existing code fails at the database.
 */
@Entity
@Table(name = "sys_tmpl", indexes = {
        @Index(name = "idx_tmpl_app", columnList = "appCode"),
        @Index(name = "idx_tmpl_code", columnList = "code_", unique = true)
})
@Comment("导入导出模板")
@DynamicInsert
public class SysTmplDO extends BaseStdModel {
    private static final long serialVersionUID = -6618860402867791662L;
    @Column(nullable = false)
    @Comment("模板名称")
    private String name;
    @Column(nullable = false)
    @Comment("应用编码")
    private String appCode;
    @Column(name = "code_", nullable = false)
    @Comment("模板编号")
    private String code;
    @Column
    @Comment("模板文件标识")
    private String fileCode;
    @Column
    @Comment("模板文件名称")
    private String fileName;
    @Column
    @Comment(value = "是否是导出模板", defaultValue = "1")
    private Boolean export;
    // headRow and fieldTypeRow are boxed and unchecked here. For example, a template with headRow
    // 3 may use a fieldTypeRow of 1 to 3, while 4 breaks the rule stated for fieldTypeRow, and
    // nothing in this class rejects it.
    @Column
    @Comment("头部所占行数，头部以下都是数据部分")
    private Integer headRow;
    @Column
    @Comment("数据字段类型所在行，fieldTypeRow不能大于headRow")
    private Integer fieldTypeRow;
    @Column
    @Comment(value = "是否启用", defaultValue = "1")
    private Boolean enabled;
    // All three limits use -1 as the no-limit value rather than null or 0, so code reading them
    // must test for -1 before comparing counts. A null left out of the insert takes whatever
    // default the column has.
    @Column
    @Comment(value = "导入（或导出）数据限制，每次允许导入（或导出）的记录数量，-1表示无限制", defaultValue = "-1")
    private Integer dataLimitPer;
    @Column
    @Comment(value = "异步导入（或导出）阀值，导入（或导出）数据超过阀值后将转为异步的方式，-1表示无限制", defaultValue = "-1")
    private Integer asyncThreshold;
    @Column
    @Comment(value = "并发限制，同一模板可并发导入（或导出）的最大数量，-1表示无限制", defaultValue = "-1")
    private Integer concurrentLimit;
    @Column
    @Lob
    @Comment("属性列表")
    private String attributeList;
    @Column
    @Comment(value = "导出时每个sheet限制的记录数，最大100万", defaultValue = "1000000")
    private Integer exportSheetLimit;
    // EnumType.STRING stores the constant's name, so renaming a SheetLimitStrategy constant leaves
    // rows saved under the old name unmappable, while reordering constants does no harm.
    @Column
    @Comment("导出时超出sheet限制后的策略")
    @Enumerated(EnumType.STRING)
    private SheetLimitStrategy exportSheetStrategy;
    // Kept as raw text such as "1,3" for the first and third sheets; this class neither splits nor
    // validates it.
    @Column
    @Comment("需要解析导入的sheet页，从1开始，多个之间以逗号分隔")
    private String sheetNos;


    // Hashes only the inherited id, so the hash changes when an id is first assigned. Keep an
    // unsaved instance out of hash-based sets and map keys until it has one.
    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    // Equality is by id alone. Two instances with the same id are equal whatever their other
    // fields hold, and two instances that both have a null id are also equal.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SysTmplDO) {
            SysTmplDO the = (SysTmplDO)obj;
            if (getId() == null) {
                return (the.getId() == null);
            }
            return getId().equals(the.getId());
        }
        return false;
    }

    public String getName() {
        return this.name;
    }
    
    public String getAppCode() {
        return this.appCode;
    }
    
    public String getCode() {
        return this.code;
    }
    
    public String getFileCode() {
        return this.fileCode;
    }
    
    public String getFileName() {
        return this.fileName;
    }
    
    public Boolean getExport() {
        return this.export;
    }
    
    public Integer getHeadRow() {
        return this.headRow;
    }
    
    public Integer getFieldTypeRow() {
        return this.fieldTypeRow;
    }
    
    public Boolean getEnabled() {
        return this.enabled;
    }
    
    public Integer getDataLimitPer() {
        return this.dataLimitPer;
    }
    
    public Integer getAsyncThreshold() {
        return this.asyncThreshold;
    }
    
    public Integer getConcurrentLimit() {
        return this.concurrentLimit;
    }
    
    public String getAttributeList() {
        return this.attributeList;
    }
    
    public Integer getExportSheetLimit() {
        return this.exportSheetLimit;
    }
    
    public SheetLimitStrategy getExportSheetStrategy() {
        return this.exportSheetStrategy;
    }
    
    public String getSheetNos() {
        return this.sheetNos;
    }

    public void setName(final String name) {
        this.name = name;
    }
    
    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }
    
    public void setCode(final String code) {
        this.code = code;
    }
    
    public void setFileCode(final String fileCode) {
        this.fileCode = fileCode;
    }
    
    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }
    
    public void setExport(final Boolean export) {
        this.export = export;
    }
    
    public void setHeadRow(final Integer headRow) {
        this.headRow = headRow;
    }
    
    public void setFieldTypeRow(final Integer fieldTypeRow) {
        this.fieldTypeRow = fieldTypeRow;
    }
    
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }
    
    public void setDataLimitPer(final Integer dataLimitPer) {
        this.dataLimitPer = dataLimitPer;
    }
    
    public void setAsyncThreshold(final Integer asyncThreshold) {
        this.asyncThreshold = asyncThreshold;
    }
    
    public void setConcurrentLimit(final Integer concurrentLimit) {
        this.concurrentLimit = concurrentLimit;
    }
    
    public void setAttributeList(final String attributeList) {
        this.attributeList = attributeList;
    }
    
    public void setExportSheetLimit(final Integer exportSheetLimit) {
        this.exportSheetLimit = exportSheetLimit;
    }
    
    public void setExportSheetStrategy(final SheetLimitStrategy exportSheetStrategy) {
        this.exportSheetStrategy = exportSheetStrategy;
    }
    
    public void setSheetNos(final String sheetNos) {
        this.sheetNos = sheetNos;
    }
}
