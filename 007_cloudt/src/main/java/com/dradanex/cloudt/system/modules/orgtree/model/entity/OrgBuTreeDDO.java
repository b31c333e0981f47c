/*
 * JPA entity for one row of table sys_org_bu_tree_d, adding a required tree ID, an optional
 * organisation ID and code, a data-source string and a sync flag to the fields inherited from
 * TreeModel. The declared indexes name columns pid and codePath, which this class does not declare
 * itself. Because of DynamicInsert and DynamicUpdate, Hibernate writes only non-null columns on
 * insert and only changed columns on update. Lombok setters return this, so calls can be chained.
 * Equality also compares the superclass fields.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.entity;

import com.dradanex.cloudt.system.modules.orgtree.model.TreeModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * @description 组织树明细
**/
@Entity
@Table(name = "sys_org_bu_tree_d", indexes = {
        @Index(name = "idx_bu_tree_pid", columnList = "pid"),
        @Index(name = "idx_bu_tree_code_path", columnList = "codePath")
})
@org.hibernate.annotations.Table(appliesTo = "sys_org_bu_tree_d", comment = "组织树明细")
@DynamicInsert
@DynamicUpdate
@ApiModel(value = "组织树明细", description = "组织树明细")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class OrgBuTreeDDO extends TreeModel implements Serializable,Cloneable {

    // Kept fixed so that serialized instances stay readable; changing it makes Java
    // deserialization of older streams fail with InvalidClassException.
    private static final long serialVersionUID = 1L;

    /**
     * 组织树ID
     */
    @ApiModelProperty(value = "组织树ID")
    @Column(nullable = false)
    private Long buTreeId;

    /**
     * 组织ID
     */
    @ApiModelProperty(value = "组织ID")
    @Column
    private Long buId;

    /**
     * 组织编号
     */
    @ApiModelProperty(value = "组织编号")
    @Column
    private String buCode;

    /**
     * 类别码20
     */
    @ApiModelProperty(value = "类别码20")
    @Column
    private String dataSource;

    // The initializer makes a new entity carry false rather than null, so dynamic insert writes
    // false into this column unless a caller sets null explicitly.
    @ApiModelProperty(value = "同步的数据是否需要覆盖")
    @Column
    private Boolean syncStatus=false;

    // The covariant return type spares callers a cast. The cast relies on super.clone() returning
    // an instance of this runtime class, and implementing Cloneable keeps Object.clone from
    // throwing.
    @Override
    public OrgBuTreeDDO clone() throws CloneNotSupportedException {
        return (OrgBuTreeDDO) super.clone();
    }
}
