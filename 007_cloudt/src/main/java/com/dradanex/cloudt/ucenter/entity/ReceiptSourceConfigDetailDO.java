/*
 * Maps one detail row of a receipt source configuration, naming a field of the original document
 * and what that field means.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.dradanex.boot.model.entity.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

/**
 * masId is a plain column rather than a JPA association, so loading a detail never fetches its
 * master and callers match on the id themselves. Like the master, this entity hides soft-deleted
 * rows through the same delete_flag filter. Equality and hashing also include BaseModel's fields
 * through callSuper.
 */
@Entity
@Table(name = "sys_receipt_source_config_detail")
@org.hibernate.annotations.Table(appliesTo = "sys_receipt_source_config_detail", comment = "单据来源配置明细")
@EnableJpaAuditing
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
@ToString
public class ReceiptSourceConfigDetailDO extends BaseModel implements Serializable {

    /**
     *主表ID：
     * 1，主表ID：Long：单据来源配置主表ID
     */
    @Column(name = "mas_id")
    private Long masId;

    /**
     * 单据来源编码：
     * 2，单据来源编码：string：主表中的单据来源编码
     */
    @Column(name = "source_no")
    private String sourceNo;

    /**
     * 原始单据编码字段名称：
     * 3，原始单据编码字段名称：string：
     * eg。采购申请单，原始单据ID字段名称=“sq_id”
     */
    @Column(name = "field_name")
    private String fieldName;

    /**
     * 原始单据编码字段含义：
     * 4，原始单据编码字段含义：string：“申请单编码”
     */
    @Column(name = "field_definition")
    private String fieldDefinition;


}
