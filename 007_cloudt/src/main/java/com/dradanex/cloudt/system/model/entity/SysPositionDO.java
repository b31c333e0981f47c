/*
 * Maps one row of the sys_position table with a position code, a name and a description. Setters
 * return the entity for chaining. Hibernate writes non-null columns on insert and changed columns
 * on update only.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.common.annotation.BusinessParam;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 岗位
 */
@ApiModel(value = "岗位", description = "岗位")
@Comment("岗位")
@DynamicUpdate
@DynamicInsert
@Table(name = "sys_position")
@Entity
public class SysPositionDO extends BaseModel {

    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private String positionCode;

    /**
     * nullable = false declares the column NOT NULL for schema generation, so a position written
     * without a name is rejected at the database.
     */
    @Column(nullable = false)
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private String positionName;

    @Column
    private String positionDescription;

    public String getPositionCode() {
        return positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPositionDescription() {
        return positionDescription;
    }

    /**
     * Setters store the value unchecked and return this entity, so all three fields can be set in
     * one chain.
     */
    public SysPositionDO setPositionCode(String positionCode) {
        this.positionCode = positionCode;
        return this;
    }

    public SysPositionDO setPositionName(String positionName) {
        this.positionName = positionName;
        return this;
    }

    public SysPositionDO setPositionDescription(String positionDescription) {
        this.positionDescription = positionDescription;
        return this;
    }
}
