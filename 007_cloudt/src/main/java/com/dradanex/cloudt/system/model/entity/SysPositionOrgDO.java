/*
 * Maps one row of sys_position_org, which pairs a position code with an org code; both columns are
 * declared NOT NULL. The pairing is kept as plain strings rather than a JPA association. So this
 * mapping gives no foreign key, no check that either code exists, and no unique constraint
 * stopping the same pair from being stored twice.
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
 * 岗位组织关联
 */
@ApiModel(value = "岗位组织关联", description = "岗位组织关联")
@Comment("岗位组织关联")
@DynamicUpdate
@DynamicInsert
@Table(name = "sys_position_org")
@Entity
public class SysPositionOrgDO extends BaseModel {

    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    @Column(nullable = false)
    private String positionCode;

    @Column(nullable = false)
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private String orgCode;

    public String getPositionCode() {
        return positionCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    /**
     * Setters store the value as given and return this entity; a null code is caught no earlier
     * than the write, by the NOT NULL column.
     */
    public SysPositionOrgDO setPositionCode(String positionCode) {
        this.positionCode = positionCode;
        return this;
    }

    public SysPositionOrgDO setOrgCode(String orgCode) {
        this.orgCode = orgCode;
        return this;
    }
}
