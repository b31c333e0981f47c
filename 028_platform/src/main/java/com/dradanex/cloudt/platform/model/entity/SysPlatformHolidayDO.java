/*
 * Maps one calendar day with holiday information to the sys_platform_holiday table, indexed by
 * year and by date so lookups by either stay fast. A day can carry several holiday types and names
 * as comma-separated strings, plus flags for being a make-up working day and a statutory holiday.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 描述 : 节假日管理
 */
@Entity
@Table(name = "sys_platform_holiday",
        indexes = {
                @Index(name = "idx_sys_holiday_year", columnList = "belongYear"),
                @Index(name = "idx_sys_holiday_date", columnList = "onDate")
        })
@Comment("节假日信息")
@DynamicInsert
public class SysPlatformHolidayDO extends BaseModel {

    private static final long serialVersionUID = 2933183088134951785L;

    // belongYear is stored separately from onDate, and setting onDate does not update it, so
    // callers must keep the two consistent themselves.
    @Comment("所属年份")
    @Column(nullable = false)
    private Integer belongYear;

    @Comment("所在日期")
    @Column(nullable = false)
    private LocalDate onDate;

    // With @DynamicInsert a null flag is omitted from the INSERT rather than written as NULL. Only
    // inserts are dynamic here, so an update writes every column.
    @Comment(value = "是否工作日(调休上班)", defaultValue = "0")
    @Column
    private Boolean workday;

    // Several types share one column as a comma-separated string, so readers must split it
    // themselves.
    @Comment("节假日类型[UDC]cloudt-system:holidayType, 多个逗号分隔")
    @Column
    private String holidayTypes;

    @Comment("节假日名称, 多个逗号分隔")
    @Column
    private String holidayNames;

    @Comment(value = "是否法定节假日", defaultValue = "0")
    @Column
    private Boolean legalUnify;

    public Integer getBelongYear() {
        return belongYear;
    }

    public LocalDate getOnDate() {
        return onDate;
    }

    public Boolean getWorkday() {
        return workday;
    }

    public String getHolidayTypes() {
        return holidayTypes;
    }

    public String getHolidayNames() {
        return holidayNames;
    }

    public Boolean getLegalUnify() {
        return legalUnify;
    }

    // Unlike the fluent setters of the neighbouring entities, these return void and cannot be
    // chained.
    public void setBelongYear(Integer belongYear) {
        this.belongYear = belongYear;
    }

    public void setOnDate(LocalDate onDate) {
        this.onDate = onDate;
    }

    public void setWorkday(Boolean workday) {
        this.workday = workday;
    }

    public void setHolidayTypes(String holidayTypes) {
        this.holidayTypes = holidayTypes;
    }

    public void setHolidayNames(String holidayNames) {
        this.holidayNames = holidayNames;
    }

    public void setLegalUnify(Boolean legalUnify) {
        this.legalUnify = legalUnify;
    }
}
