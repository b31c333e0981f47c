/*
 * Maps one row of the sys_platform_udc table, a UDC definition unique per application code, UDC
 * code and tenant, as a Hibernate entity whose id comes from BaseModel rather than from this
 * class. Hibernate reads only see rows whose delete_flag is 0 or null. Inserts leave out null
 * columns and updates write only changed columns. Equality rests on the inherited id, so two
 * unsaved instances are equal only when they are the same object. Setters return the instance so a
 * new row can be filled in one chained expression.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * 描述: 平台应用udc 实体.
 *
 */
@Entity
@Table(name = "sys_platform_udc", uniqueConstraints = {@UniqueConstraint(
        columnNames = {"appCode", "udcCode", "tenantId"}
)})
@org.hibernate.annotations.Table(appliesTo = "sys_platform_udc", comment = "平台应用udc")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_udc", description = "平台应用udc")
public class SysPlatformUdcDO extends BaseModel implements Serializable {

    // Pins the serialized form's version so a stream written with these fields can be read back
    // even if the class is recompiled.
    private static final long serialVersionUID = 2101175752025256218L;

    /**
     * 应用编码
     */
    @ApiModelProperty("应用编码")
    @Comment("应用编码")
    @Column
    private String appCode;

    /**
     * 编码
     */
    @ApiModelProperty("编码")
    @Comment(value = "编码")
    @Column
    private String udcCode;

    /**
     * 名称
     */
    @ApiModelProperty("名称")
    @Comment(value = "名称")
    @Column
    private String udcName;

    /**
     * 允许编辑
     */
    @ApiModelProperty("允许编辑")
    @Comment(value = "允许编辑", defaultValue = "1")
    @Column(name = "allow_update")
    private Boolean allowUpdate;

    /**
     * 允许新增值
     */
    @ApiModelProperty("允许新增值")
    @Comment(value = "允许新增值", defaultValue = "1")
    @Column(name = "allow_add_value")
    private Boolean allowAddValue;

    /**
     * 描述
     */
    @ApiModelProperty("描述")
    @Comment(value = "描述")
    @Column
    private String udcDescribe;

    /**
     * 上级udc编码
     */
    @Comment(value = "上级UDC编码")
    @Column
    private String parentUdcCode;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Hibernate.getClass resolves a lazy proxy to its entity class, so a proxy and a loaded
        // instance of the same row compare by id instead of failing on their different runtime
        // classes.
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) {
            return false;
        }
        SysPlatformUdcDO that = (SysPlatformUdcDO) o;
        // A null id means the row has not been saved: such an instance equals nothing but itself,
        // so two new objects with identical appCode and udcCode are still unequal.
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Constant for the class so the hash does not change when the id is assigned on save,
        // keeping the object findable in a HashSet it joined earlier; the cost is that all
        // instances share one hash bucket.
        return getClass().hashCode();
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getUdcCode() {
        return this.udcCode;
    }

    public String getUdcName() {
        return this.udcName;
    }

    public Boolean getAllowUpdate() {
        return this.allowUpdate;
    }

    public Boolean getAllowAddValue() {
        return this.allowAddValue;
    }

    public String getUdcDescribe() {
        return this.udcDescribe;
    }

    public String getParentUdcCode() {
        return this.parentUdcCode;
    }

    // Setters return this, e.g. new SysPlatformUdcDO().setAppCode(a).setUdcCode(c) builds a row in
    // one expression.
    public SysPlatformUdcDO setAppCode(String appCode) {
        this.appCode = appCode;
        return this;
    }

    public SysPlatformUdcDO setUdcCode(String udcCode) {
        this.udcCode = udcCode;
        return this;
    }

    public SysPlatformUdcDO setUdcName(String udcName) {
        this.udcName = udcName;
        return this;
    }

    public SysPlatformUdcDO setAllowUpdate(Boolean allowUpdate) {
        this.allowUpdate = allowUpdate;
        return this;
    }

    public SysPlatformUdcDO setAllowAddValue(Boolean allowAddValue) {
        this.allowAddValue = allowAddValue;
        return this;
    }

    public SysPlatformUdcDO setUdcDescribe(String udcDescribe) {
        this.udcDescribe = udcDescribe;
        return this;
    }

    public SysPlatformUdcDO setParentUdcCode(String parentUdcCode) {
        this.parentUdcCode = parentUdcCode;
        return this;
    }

    @Override
    public String toString() {
        // Prints only this class's own fields; the id and anything else inherited from BaseModel
        // are left out.
        return "SysPlatformUdcDO(appCode=" + this.getAppCode() + ", udcCode=" + this.getUdcCode() + ", udcName=" + this.getUdcName() + ", allowUpdate=" + this.getAllowUpdate() + ", allowAddValue=" + this.getAllowAddValue() + ", udcDescribe=" + this.getUdcDescribe() + ", parentUdcCode=" + this.getParentUdcCode() + ")";
    }
}
