/*
 * Maps one component row of a number rule: ruleId ties it to a SysPlatformNumberRuleDO, and seq
 * orders it among its siblings. numberType selects how numberPattern is read: as a fixed string, a
 * date format, a sequence code, or a value the caller supplies at run time in an array. nnLen
 * gives the width for the sequence kind. Equality and hashing follow the database id, as in the
 * rule header.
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
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@NoArgsConstructor
@Accessors(chain = true)
@Entity
@Table(name = "sys_platform_number_ruledtl", indexes = {@Index(name = "idx_sysplatform_number_ruledtl_rule_id", columnList = "ruleId")})
@org.hibernate.annotations.Table(appliesTo = "sys_platform_number_ruledtl", comment = "发号器规则明细")
@ApiModel(value = "发号器规则明细", description = "发号器规则明细")
public class SysPlatformNumberRuleDtlDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = 2847171578260093086L;

    @ApiModelProperty("应用编号")
    @Comment("应用编号")
    @Column(nullable = false)
    String appCode;

    @ApiModelProperty("发号器规则ID")
    @Comment("发号器规则ID")
    @Column
    Long ruleId;

    @ApiModelProperty("排序号")
    @Comment("排序号")
    @Column
    Integer seq;

    @ApiModelProperty("取号类型：sys:numbertype, fs:固定字符串；dp：格式化日期；nn：自增序号；rv: 运行时传值，由调用者以数组方式提供")
    @Comment("取号类型：sys:numbertype")
    @Column
    String numberType;

    @ApiModelProperty("取号模式，根据取号类型填写对应的固定字符串、日期格式化字符串、自增序号码、运行时传值，由调用者以数组方式提供")
    @Comment("取号模式，根据取号类型填写对应的固定字符串、日期格式化字符串、自增序号码")
    @Column
    String numberPattern;

    // Under the left zero padding the description names, width 5 would render 42 as 00042.
    @ApiModelProperty("自增序号宽度，默认左补零")
    @Comment("自增序号宽度，默认左补零")
    @Column
    Integer nnLen;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SysPlatformNumberRuleDtlDO)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SysPlatformNumberRuleDtlDO entity = (SysPlatformNumberRuleDtlDO) o;
        return getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Same id-based hash as the rule header: 31 for a null id, otherwise 31 plus the id's
        // hash.
        return Objects.hash(getId());
    }
}
