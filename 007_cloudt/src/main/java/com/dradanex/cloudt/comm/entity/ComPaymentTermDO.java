/*
 * JPA entity mapped to table com_payment_term. It holds a payment term's code, name, day count,
 * date basis, day calculation method, validity window, enabled flag and reconciliation account
 * code, on top of the columns inherited from BaseModel. Setters return the same instance, so a row
 * can be built in one chained expression. Equality adds an id comparison to the BaseModel check,
 * hashing uses only the id, and toString prints only the columns declared here.
 */
package com.dradanex.cloudt.comm.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>
 * 支付条款 币种  此表使用CODE来引用，不使用ID
 * </p>
 */
@Entity
@Table(name = "com_payment_term")
@Comment(value = "支付条款 币种 此表使用CODE来引用，不使用ID")
public class ComPaymentTermDO extends BaseModel implements Serializable {

    /**
     * Fixed serialization version: changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 2650690565824522531L;

    @Comment(value = "代码")
    @Column
    private String ptCode;

    @Comment(value = "名称")
    @Column
    private String ptName;

    /**
     * Boxed Integer, so the day count can be null when the column is empty.
     */
    @Comment(value = "天数")
    @Column
    private Integer days;

    @Comment(value = "基于日期类型")
    @Column
    private String baseDayType;

    @Comment(value = "日期计算方式 是否含工作日")
    @Column
    private String dayCalcMethod;

    @Comment(value = "生效日期")
    @Column
    private LocalDateTime validFrom;

    @Comment(value = "失效日期")
    @Column
    private LocalDateTime validTo;

    /**
     * Boxed Integer, so a null flag is possible and must be handled by readers.
     */
    @Comment(value = "是否有效")
    @Column
    private Integer enableFlag;

    @Comment(value = "对账报账编码")
    @Column
    private String accountCode;

    /**
     * Both checks must pass: the instanceof and BaseModel test first, then equal ids.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ComPaymentTermDO))
            return false;
        if (!super.equals(o))
            return false;
        final ComPaymentTermDO entity = (ComPaymentTermDO) o;
        // Two instances that pass the base check are equal exactly when their ids are equal; the
        // other columns play no part.
        return getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, so it stays consistent with equals; Objects.hash also accepts a null
        // id.
        return Objects.hash(getId());
    }

    public String getPtCode() {
        return ptCode;
    }

    public String getPtName() {
        return ptName;
    }

    public Integer getDays() {
        return days;
    }

    public String getBaseDayType() {
        return baseDayType;
    }

    public String getDayCalcMethod() {
        return dayCalcMethod;
    }

    public LocalDateTime getValidFrom() {
        return validFrom;
    }

    public LocalDateTime getValidTo() {
        return validTo;
    }

    public Integer getEnableFlag() {
        return enableFlag;
    }

    public String getAccountCode() {
        return accountCode;
    }

    /**
     * Each setter returns this, so calls can be chained, e.g. new
     * ComPaymentTermDO().setPtCode(code).setDays(30).
     */
    public ComPaymentTermDO setPtCode(final String ptCode) {
        this.ptCode = ptCode;
        return this;
    }

    public ComPaymentTermDO setPtName(final String ptName) {
        this.ptName = ptName;
        return this;
    }

    public ComPaymentTermDO setDays(final Integer days) {
        this.days = days;
        return this;
    }

    public ComPaymentTermDO setBaseDayType(final String baseDayType) {
        this.baseDayType = baseDayType;
        return this;
    }

    public ComPaymentTermDO setDayCalcMethod(final String dayCalcMethod) {
        this.dayCalcMethod = dayCalcMethod;
        return this;
    }

    public ComPaymentTermDO setValidFrom(final LocalDateTime validFrom) {
        this.validFrom = validFrom;
        return this;
    }

    public ComPaymentTermDO setValidTo(final LocalDateTime validTo) {
        this.validTo = validTo;
        return this;
    }

    public ComPaymentTermDO setEnableFlag(final Integer enableFlag) {
        this.enableFlag = enableFlag;
        return this;
    }

    public ComPaymentTermDO setAccountCode(final String accountCode) {
        this.accountCode = accountCode;
        return this;
    }

    @Override
    public String toString() {
        // Inherited fields such as id are not included, and null fields print as "null".
        return "ComPaymentTermDO(" +
            "ptCode=" + this.getPtCode() +
            ", ptName=" + this.getPtName() +
            ", days=" + this.getDays() +
            ", baseDayType=" + this.getBaseDayType() +
            ", dayCalcMethod=" + this.getDayCalcMethod() +
            ", validFrom=" + this.getValidFrom() +
            ", validTo=" + this.getValidTo() +
            ", enableFlag=" + this.getEnableFlag() +
            ", accountCode=" + this.getAccountCode() +
            ")";
    }
}
