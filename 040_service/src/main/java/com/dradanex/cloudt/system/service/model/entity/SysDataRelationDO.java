/*
 * Maps a data relation definition to table sys_data_relation. Each row is a uniquely coded, named
 * link from one business-object code to a referenced one, and it may name a data selector. The
 * class has plain accessors and no logic of its own.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 数据关系
 */
@Entity
@Table(name = "sys_data_relation", indexes = {
        @Index(name = "idx_datarelation_code",columnList = "code",unique = true)
})
@Comment("数据关系")
@DynamicInsert
public class SysDataRelationDO extends BaseModel {
    private static final long serialVersionUID = -8447270504712842655L;

    // Backed by the unique index idx_datarelation_code, so the database, not this class, rejects a
    // second row with the same code.
    @Comment("关系编码")
    @Column(nullable = false)
    private String code;

    @Comment("关系名称")
    @Column(nullable = false)
    private String name;

    @Comment("业务对象编码")
    @Column
    private String boCode;

    @Comment("关联的业务对象编码")
    @Column
    private String refBoCode;

    // Held as a plain string with no JPA association, so nothing in the mapping checks that a
    // selector with this code exists.
    @Comment("数据选择器编码")
    @Column
    private String dataSelectorCode;

    // Under DynamicInsert a null value is left out of the INSERT, so the column's database default
    // applies. Callers unboxing getEnabled must handle null.
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getBoCode() {
        return boCode;
    }

    public String getRefBoCode() {
        return refBoCode;
    }

    public String getDataSelectorCode() {
        return dataSelectorCode;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setBoCode(final String boCode) {
        this.boCode = boCode;
    }

    public void setRefBoCode(final String refBoCode) {
        this.refBoCode = refBoCode;
    }

    public void setDataSelectorCode(final String dataSelectorCode) {
        this.dataSelectorCode = dataSelectorCode;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }
}
