/*
 * Describes one segment of a numbering rule: the rule it belongs to, its position, a segment type
 * with a display name, a pattern whose meaning follows from that type, and a width for the
 * sequence part. The accessors are plain, and equals, hashCode and toString cover all seven fields
 * through the getters. When validated, for instance through the @Valid detail list of the rule
 * object, numberType and numberPattern must not be blank.
 */
package com.dradanex.cloudt.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

/**
 * 发号器规则明细VO
 */
@ApiModel("发号器规则明细")
public class SysNumberRuleDtlVO implements Serializable {

    /**
     * Fixed serialization identifier; changing it breaks reading instances serialized under the
     * old value.
     */
    private static final long serialVersionUID = -7368713667265447277L;

    /**
     * 唯一编号ID
     */
    @ApiModelProperty("唯一编号ID")
    private Long id;

    /**
     * 规则ID
     */
    @ApiModelProperty("发号器规则ID")
    private Long ruleId;

    /**
     * 排序号
     */
    @ApiModelProperty("排序号")
    private Integer seq;

    /**
     * 取号类型：sys:numbertype, fs:固定字符串；dp：格式化日期；nn：自增序号
     */
    @ApiModelProperty("取号类型：sys:numbertype, fs:固定字符串；dp：格式化日期；nn：自增序号")
    @NotBlank(message = "取号类型为空")
    private String numberType;

    /**
     * 取号类型名称
     */
    @ApiModelProperty("取号类型名称")
    private String numberTypeName;

    /**
     * 取号模式，根据取号类型填写对应的固定字符串、日期格式化字符串、自增序号码
     */
    @ApiModelProperty("取号模式，根据取号类型填写对应的固定字符串、日期格式化字符串、自增序号码")
    @NotBlank(message = "取号模式为空")
    private String numberPattern;

    /**
     * 自增序号宽度，默认左补零
     */
    @ApiModelProperty("自增序号宽度，默认左补零")
    private Integer nnLen;

    public Long getId() {
        return id;
    }

    public Long getRuleId() {
        return ruleId;
    }

    /**
     * Position of this segment within its rule; nothing here keeps seq values unique or sorted, so
     * any code that assembles a number must order segments itself.
     */
    public Integer getSeq() {
        return seq;
    }

    public String getNumberType() {
        return numberType;
    }

    public String getNumberTypeName() {
        return numberTypeName;
    }

    public String getNumberPattern() {
        return numberPattern;
    }

    public Integer getNnLen() {
        return nnLen;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    /**
     * Takes any string; nothing here checks it against the fs, dp and nn types listed on the
     * field.
     */
    public void setNumberType(String numberType) {
        this.numberType = numberType;
    }

    public void setNumberTypeName(String numberTypeName) {
        this.numberTypeName = numberTypeName;
    }

    /**
     * The pattern is read according to numberType, so setting one without the other can leave a
     * mismatched pair, and this class does not detect that.
     */
    public void setNumberPattern(String numberPattern) {
        this.numberPattern = numberPattern;
    }

    /**
     * Nullable, with no range check; a zero, negative or null width is stored unchanged.
     */
    public void setNnLen(Integer nnLen) {
        this.nnLen = nnLen;
    }

    /**
     * Same steps as the other value objects: identity, type, then a reciprocal canEqual, then
     * null-safe comparison of each field. The Integer fields come before the strings, which only
     * changes which difference stops the comparison first.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysNumberRuleDtlVO)) return false;
        final SysNumberRuleDtlVO other = (SysNumberRuleDtlVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$ruleId = this.getRuleId();
        final Object other$ruleId = other.getRuleId();
        if (this$ruleId == null ? other$ruleId != null : !this$ruleId.equals(other$ruleId)) return false;
        final Object this$seq = this.getSeq();
        final Object other$seq = other.getSeq();
        if (this$seq == null ? other$seq != null : !this$seq.equals(other$seq)) return false;
        final Object this$nnLen = this.getNnLen();
        final Object other$nnLen = other.getNnLen();
        if (this$nnLen == null ? other$nnLen != null : !this$nnLen.equals(other$nnLen)) return false;
        final Object this$numberType = this.getNumberType();
        final Object other$numberType = other.getNumberType();
        if (this$numberType == null ? other$numberType != null : !this$numberType.equals(other$numberType))
            return false;
        final Object this$numberTypeName = this.getNumberTypeName();
        final Object other$numberTypeName = other.getNumberTypeName();
        if (this$numberTypeName == null ? other$numberTypeName != null : !this$numberTypeName.equals(other$numberTypeName))
            return false;
        final Object this$numberPattern = this.getNumberPattern();
        final Object other$numberPattern = other.getNumberPattern();
        if (this$numberPattern == null ? other$numberPattern != null : !this$numberPattern.equals(other$numberPattern))
            return false;
        return true;
    }

    /**
     * Called by equals on the other instance; a subclass adding state should override it together
     * with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysNumberRuleDtlVO;
    }

    /**
     * Starts at 1 and, for each field in equals order, multiplies by 59 and adds its hash, or 43
     * for null. With every field null: 1*59+43=102, then 102*59+43=6061, and so on across all
     * seven fields, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $ruleId = this.getRuleId();
        result = result * PRIME + ($ruleId == null ? 43 : $ruleId.hashCode());
        final Object $seq = this.getSeq();
        result = result * PRIME + ($seq == null ? 43 : $seq.hashCode());
        final Object $nnLen = this.getNnLen();
        result = result * PRIME + ($nnLen == null ? 43 : $nnLen.hashCode());
        final Object $numberType = this.getNumberType();
        result = result * PRIME + ($numberType == null ? 43 : $numberType.hashCode());
        final Object $numberTypeName = this.getNumberTypeName();
        result = result * PRIME + ($numberTypeName == null ? 43 : $numberTypeName.hashCode());
        final Object $numberPattern = this.getNumberPattern();
        result = result * PRIME + ($numberPattern == null ? 43 : $numberPattern.hashCode());
        return result;
    }

    /**
     * Lists every field; a parent rule's toString embeds this output once per detail.
     */
    @Override
    public String toString() {
        return "SysNumberRuleDtlVO(id=" + this.getId() + ", ruleId=" + this.getRuleId() + ", seq=" + this.getSeq() + ", numberType=" + this.getNumberType() + ", numberTypeName=" + this.getNumberTypeName() + ", numberPattern=" + this.getNumberPattern() + ", nnLen=" + this.getNnLen() + ")";
    }
}
