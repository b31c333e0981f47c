/*
 * Maps one import/export template to the sys_tmpl table: its name, app and unique code, its stored
 * file, sheet layout settings and per-run limits. Each mapped field is plain state behind a getter
 * and setter, and no setter validates its input. Equality and hashing rest on the inherited id
 * alone. With @DynamicInsert, Hibernate leaves null fields out of the INSERT, so database column
 * defaults apply to them.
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
 * @description <p> 导入导出模板 </p>
 **/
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

    // The property code lives in column code_, which carries the unique index idx_tmpl_code, so a
    // second template with the same code is refused wherever that index exists.
    @Column(name = "code_", nullable = false)
    @Comment("模板编号")
    private String code;

    @Column
    @Comment("模板文件标识")
    private String fileCode;

    @Column
    @Comment("模板文件名称")
    private String fileName;

    // Boolean wrappers like export and enabled stay null if never set, so unboxing them straight
    // into a boolean throws a NullPointerException.
    @Column
    @Comment(value = "是否是导出模板", defaultValue = "1")
    private Boolean export;

    @Column
    @Comment("头部所占行数，头部以下都是数据部分")
    private Integer headRow;

    // The rule that fieldTypeRow must not exceed headRow is not checked here; any Integer, null
    // included, is accepted.
    @Column
    @Comment("数据字段类型所在行，fieldTypeRow不能大于headRow")
    private Integer fieldTypeRow;

    @Column
    @Comment(value = "是否启用", defaultValue = "1")
    private Boolean enabled;

    // dataLimitPer, asyncThreshold and concurrentLimit use -1 for no limit, and this class only
    // stores that value: a caller that compares a count of 500 against -1 without special-casing
    // it would see the limit exceeded.
    @Column
    @Comment(value = "导入（或导出）数据限制，每次允许导入（或导出）的记录数量，-1表示无限制", defaultValue = "-1")
    private Integer dataLimitPer;

    @Column
    @Comment(value = "异步导入（或导出）阀值，导入（或导出）数据超过阀值后将转为异步的方式，-1表示无限制", defaultValue = "-1")
    private Integer asyncThreshold;

    @Column
    @Comment(value = "并发限制，同一模板可并发导入（或导出）的最大数量，-1表示无限制", defaultValue = "-1")
    private Integer concurrentLimit;

    @Lob
    @Column
    @Comment("属性列表")
    private String attributeList;

    @Column
    @Comment(value = "导出时每个sheet限制的记录数，最大100万", defaultValue = "1000000")
    private Integer exportSheetLimit;

    // EnumType.STRING stores the constant's name, so renaming a SheetLimitStrategy constant breaks
    // reading existing rows, while reordering constants does not.
    @Column
    @Comment("导出时超出sheet限制后的策略")
    @Enumerated(EnumType.STRING)
    private SheetLimitStrategy exportSheetStrategy;

    // Stored as raw text, for example 1,3; nothing here parses it.
    @Column
    @Comment("需要解析导入的sheet页，从1开始，多个之间以逗号分隔")
    private String sheetNos;

    // The id is null until the entity is saved, so an instance added to a hash set before saving
    // sits in a bucket that its later hash no longer points to.
    @Override
    public int hashCode() {
        return Objects.hashCode(this.getId());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof accepts Hibernate proxy subclasses, and the other side's id is read through
        // getId() so that a proxy resolves it too.
        if (obj instanceof SysTmplDO the) {
            // An unsaved instance is equal only to itself, which the identity check above catches.
            if (this.getId() == null) {
                return false;
            }
            return this.getId().equals(the.getId());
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
