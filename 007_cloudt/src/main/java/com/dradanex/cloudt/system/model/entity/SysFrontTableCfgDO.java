/*
 * JPA entity mapped to sys_front_table_cfg that stores a saved configuration payload for one
 * front-end table code and one owner, identified by owner id and owner type. Lombok generates the
 * getters and the setters; the setters return this so calls can be chained. With dynamic insert
 * and update, Hibernate writes only the non-null or changed columns. Hibernate's own Table
 * annotation must name the same table as the JPA one for its settings to apply.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.common.OwnerType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Index;
import javax.persistence.Lob;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Table;

/**
 * 系统前端表格配置
 */
@Getter
@Setter
@Entity
@Table(appliesTo = "sys_front_table_cfg")
@javax.persistence.Table(name = "sys_front_table_cfg", indexes = {
    @Index(name = "idx_front_table_cfg_code", columnList = "tableCode"),
    @Index(name = "idx_front_table_cfg_owner", columnList = "ownerId")
})
@Comment("前端表格配置")
@DynamicUpdate
@DynamicInsert
@Accessors(chain = true)
public class SysFrontTableCfgDO extends BaseModel {
    private static final long serialVersionUID = -1444114186258980379L;

    @Comment("表格编码")
    @Column(nullable = false)
    private String tableCode;

    @Comment("拥有者ID")
    @Column(nullable = false)
    private Long ownerId;

    // Stored as the enum constant's name and required, like tableCode and ownerId. Neither index
    // is unique, so the schema does not prevent duplicate configurations for the same table and
    // owner.
    @Comment("拥有者类型")
    @Column(nullable = false)
    @Enumerated(EnumType.STRING)
    private OwnerType ownerType;

    @Comment("配置内容")
    @Column
    @Lob
    private String config;
}
