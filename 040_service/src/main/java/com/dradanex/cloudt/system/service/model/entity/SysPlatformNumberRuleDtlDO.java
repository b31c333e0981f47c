/*
 * Maps one detail row of a number-generator rule to the sys_platform_number_ruledtl table, with an
 * index on ruleId so that all details of one rule can be looked up. Each row names its owning rule
 * by a plain ID and code rather than by a mapped association, and holds an ordering value plus the
 * type, pattern and width fields for that detail. Setters return the entity so values can be
 * chained while building a row, and equality and hashing depend on the inherited ID.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import io.swagger.annotations.ApiModel;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

/**
 * 发号器规则明细
 */
@Entity
@Table(name = "sys_platform_number_ruledtl", indexes = {
        @Index(name = "idx_sysplatform_number_ruledtl_rule_id", columnList = "ruleId")
})
@org.hibernate.annotations.Table(appliesTo = "sys_platform_number_ruledtl", comment = "发号器规则明细")
@ApiModel(value = "发号器规则明细", description = "发号器规则明细")
public class SysPlatformNumberRuleDtlDO extends BaseStdModel {

	private static final long serialVersionUID = 2847171578260093086L;

	@Comment("应用编号")
	@Column(nullable = false)
	private String appCode;

	@Comment("规则编码")
	@Column
	private String ruleCode;

	// The rule is referenced only as a raw Long with no JPA relationship, so JPA neither loads nor
	// cascades the rule through this field.
	@Comment("发号器规则ID")
	@Column
	private Long ruleId;

	@Comment(value = "排序号", defaultValue = "1")
	@Column
	private Integer seq;

	@Comment("取号类型：sys:numbertype")
	@Column
	private String numberType;

	@Comment("取号模式，根据取号类型填写对应的固定字符串、日期格式化字符串、自增序号码")
	@Column
	private String numberPattern;

	@Comment("自增序号宽度，默认左补零")
	@Column
	private Integer nnLen;

	// A reference to the same object returns true at once; otherwise the other object must pass
	// instanceof (subclasses included), the superclass equality check, and have an equal ID.
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof SysPlatformNumberRuleDtlDO))
			return false;
		if (!super.equals(o))
			return false;
		SysPlatformNumberRuleDtlDO entity = (SysPlatformNumberRuleDtlDO) o;
		return getId().equals(entity.getId());
	}

	// Only the ID is hashed, so two entities that equals accepts by ID also produce the same hash.
	@Override
	public int hashCode() {
		return Objects.hash(getId());
	}

	public String getAppCode() {
		return appCode;
	}

	public String getRuleCode() {
		return ruleCode;
	}

	public Long getRuleId() {
		return ruleId;
	}

	public Integer getSeq() {
		return seq;
	}

	public String getNumberType() {
		return numberType;
	}

	public String getNumberPattern() {
		return numberPattern;
	}

	public Integer getNnLen() {
		return nnLen;
	}

	// Each setter returns this, so a row can be built as new
	// SysPlatformNumberRuleDtlDO().setRuleId(5L).setSeq(1).
	public SysPlatformNumberRuleDtlDO setAppCode(final String appCode) {
		this.appCode = appCode;
		return this;
	}

	public SysPlatformNumberRuleDtlDO setRuleCode(final String ruleCode) {
		this.ruleCode = ruleCode;
		return this;
	}

	public SysPlatformNumberRuleDtlDO setRuleId(final Long ruleId) {
		this.ruleId = ruleId;
		return this;
	}

	public SysPlatformNumberRuleDtlDO setSeq(final Integer seq) {
		this.seq = seq;
		return this;
	}

	public SysPlatformNumberRuleDtlDO setNumberType(final String numberType) {
		this.numberType = numberType;
		return this;
	}

	public SysPlatformNumberRuleDtlDO setNumberPattern(final String numberPattern) {
		this.numberPattern = numberPattern;
		return this;
	}

	public SysPlatformNumberRuleDtlDO setNnLen(final Integer nnLen) {
		this.nnLen = nnLen;
		return this;
	}

	// Only the fields declared in this class are printed; the ID and other inherited fields do not
	// appear.
	@Override
	public String toString() {
		return "SysPlatformNumberRuleDtlDO(appCode=" + this.getAppCode() + ", ruleCode=" + this.getRuleCode()
				+ ", ruleId=" + this.getRuleId() + ", seq=" + this.getSeq() + ", numberType=" + this.getNumberType()
				+ ", numberPattern=" + this.getNumberPattern() + ", nnLen=" + this.getNnLen() + ")";
	}
}
