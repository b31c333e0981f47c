/*
 * Maps one ad-to-brand link to a row of sys_ad_brand_ref. It stores the brand's code and name
 * beside its id, and takes its common audit, tenant and delete-flag columns from BaseModel.
 */
package com.dradanex.cloudt.ucenter.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;

/**
 * Hibernate adds "delete_flag = 0 or delete_flag is null" to every read of this entity, so rows
 * with any other flag are hidden. Inserts write only non-null fields, updates write only changed
 * columns, and the chained setters return this.
 */
@Entity
@Table(name = "sys_ad_brand_ref")
@org.hibernate.annotations.Table(appliesTo = "sys_ad_brand_ref", comment = "广告品牌关系")
@EnableJpaAuditing
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@Accessors(chain = true)
@Data
@EqualsAndHashCode(callSuper = true)
public class AdBrandRefDO extends BaseModel implements Serializable {
	
    @Comment("广告ID")
    @Column(name = "ad_id")
    private Long adId;
    
    @Comment("品牌id")
    @Column(name = "brand_id")
    private Long brandId;
    
    @Comment("品牌code")
    @Column(name = "brand_code")
    private String brandCode;
    
    @Comment("品牌名称")
    @Column(name = "brand_name")
    private String brandName;

}
