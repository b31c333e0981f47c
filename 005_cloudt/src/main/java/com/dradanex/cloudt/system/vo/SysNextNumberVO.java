/*
 * Holds one numbering counter's state as it passes between layers: a code and name, a class, the
 * step, the value to hand out next, a period code with its display name, and the time a number was
 * issued. Every field has a plain getter and setter. equals, hashCode and toString all read the
 * same nine fields through those getters, so two instances are equal when every field matches,
 * with two nulls counting as a match. The object holds no counter logic of its own; any arithmetic
 * on step or nextNumber happens in code that fills or reads it.
 */
package com.dradanex.cloudt.system.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.validation.constraints.NotBlank;

/**
 * 分配器分配的编号VO
 */
@ApiModel("系统下一编号VO")
public class SysNextNumberVO implements Serializable {

    /**
     * Fixed identifier for Java serialization; if it changes, instances serialized earlier fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -8322372860111529382L;

    /**
     * 唯一编号ID
     */
    @ApiModelProperty("唯一编号ID")
    private Long id;
    /**
     * 下一编号代码
     */
    @ApiModelProperty("下一编号代码")
    @NotBlank(message = "下一编号代码为空")
    private String code;

    /**
     * 下一编号名称
     */
    @ApiModelProperty("下一编号名称")
    @NotBlank(message = "下一编号名称码为空")
    private String name;

    /**
     * 下一编号分类
     */
    @ApiModelProperty("下一编号分类")
    private String numberClass;

    /**
     * 下一编号步长
     */
    @ApiModelProperty("下一编号步长")
    private Integer step;

    /**
     * 下一编号取值
     */
    @ApiModelProperty("下一编号取值")
    private Long nextNumber;

    /**
     * 下一编号周期
     */
    @ApiModelProperty("下一编号周期[UDC]SYS:NNPERIOD")
    private String nnPeriod;

    /**
     * 下一编号周期名称
     */
    @ApiModelProperty("下一编号周期名称")
    private String nnPeriodName;

    /**
     * 发号时间
     */
    @ApiModelProperty("发号时间")
    private LocalDateTime nnTime;

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getNumberClass() {
        return numberClass;
    }

    public Integer getStep() {
        return step;
    }

    /**
     * Returns the stored Long, which may be null; nothing in this class advances it by step.
     */
    public Long getNextNumber() {
        return nextNumber;
    }

    public String getNnPeriod() {
        return nnPeriod;
    }

    public String getNnPeriodName() {
        return nnPeriodName;
    }

    public LocalDateTime getNnTime() {
        return nnTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberClass(String numberClass) {
        this.numberClass = numberClass;
    }

    /**
     * Accepts null, zero or negative values; this object places no range on the step.
     */
    public void setStep(Integer step) {
        this.step = step;
    }

    public void setNextNumber(Long nextNumber) {
        this.nextNumber = nextNumber;
    }

    public void setNnPeriod(String nnPeriod) {
        this.nnPeriod = nnPeriod;
    }

    public void setNnPeriodName(String nnPeriodName) {
        this.nnPeriodName = nnPeriodName;
    }

    /**
     * LocalDateTime carries no time zone, so the issue time means nothing without the zone that
     * the producing code used.
     */
    public void setNnTime(LocalDateTime nnTime) {
        this.nnTime = nnTime;
    }

    /**
     * Checks identity first, then type, then asks other.canEqual(this), so a subclass that narrows
     * canEqual is refused from both sides and equality stays symmetric. Each field is then
     * compared null-safely: two nulls match, and a single null does not. The order (numbers, then
     * strings, then time) only decides which mismatch returns false first.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysNextNumberVO)) return false;
        final SysNextNumberVO other = (SysNextNumberVO) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$step = this.getStep();
        final Object other$step = other.getStep();
        if (this$step == null ? other$step != null : !this$step.equals(other$step)) return false;
        final Object this$nextNumber = this.getNextNumber();
        final Object other$nextNumber = other.getNextNumber();
        if (this$nextNumber == null ? other$nextNumber != null : !this$nextNumber.equals(other$nextNumber))
            return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$numberClass = this.getNumberClass();
        final Object other$numberClass = other.getNumberClass();
        if (this$numberClass == null ? other$numberClass != null : !this$numberClass.equals(other$numberClass))
            return false;
        final Object this$nnPeriod = this.getNnPeriod();
        final Object other$nnPeriod = other.getNnPeriod();
        if (this$nnPeriod == null ? other$nnPeriod != null : !this$nnPeriod.equals(other$nnPeriod)) return false;
        final Object this$nnPeriodName = this.getNnPeriodName();
        final Object other$nnPeriodName = other.getNnPeriodName();
        if (this$nnPeriodName == null ? other$nnPeriodName != null : !this$nnPeriodName.equals(other$nnPeriodName))
            return false;
        final Object this$nnTime = this.getNnTime();
        final Object other$nnTime = other.getNnTime();
        if (this$nnTime == null ? other$nnTime != null : !this$nnTime.equals(other$nnTime)) return false;
        return true;
    }

    /**
     * Hook called by equals on the other object; a subclass that adds fields should override both
     * methods so that a plain instance never equals a subclass instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SysNextNumberVO;
    }

    /**
     * Folds the fields in the same order as equals, multiplying the running value by 59 and adding
     * each field's hash, or 43 for null, so equal objects share a hash. Example: id 1 and all else
     * null gives 1*59+1=60, then 60*59+43=3583 after step, and so on; int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $step = this.getStep();
        result = result * PRIME + ($step == null ? 43 : $step.hashCode());
        final Object $nextNumber = this.getNextNumber();
        result = result * PRIME + ($nextNumber == null ? 43 : $nextNumber.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $numberClass = this.getNumberClass();
        result = result * PRIME + ($numberClass == null ? 43 : $numberClass.hashCode());
        final Object $nnPeriod = this.getNnPeriod();
        result = result * PRIME + ($nnPeriod == null ? 43 : $nnPeriod.hashCode());
        final Object $nnPeriodName = this.getNnPeriodName();
        result = result * PRIME + ($nnPeriodName == null ? 43 : $nnPeriodName.hashCode());
        final Object $nnTime = this.getNnTime();
        result = result * PRIME + ($nnTime == null ? 43 : $nnTime.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter, with nulls shown as "null" and nnTime in
     * LocalDateTime's ISO-style text, which is handy for logs but exposes every value.
     */
    @Override
    public String toString() {
        return "SysNextNumberVO(id=" + this.getId() + ", code=" + this.getCode() + ", name=" + this.getName() + ", numberClass=" + this.getNumberClass() + ", step=" + this.getStep() + ", nextNumber=" + this.getNextNumber() + ", nnPeriod=" + this.getNnPeriod() + ", nnPeriodName=" + this.getNnPeriodName() + ", nnTime=" + this.getNnTime() + ")";
    }
}
