/*
 * Maps one conversion rate between two currency codes to the sys_currency_rate table as a JPA
 * entity with plain accessors. Identity rests only on the inherited id, since equals and hashCode
 * ignore every rate field, so two rows with the same currency pair and ratio are still different
 * entities. DynamicInsert leaves null properties out of the generated INSERT, so a null enabled
 * flag or validity bound lets any column default in the database apply instead of writing null.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.common.annotation.BusinessParam;
import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 汇率
 */
@Entity
@Table(
        name = "sys_currency_rate",
        indexes = {
                @Index(name = "idx_currency_rate_from", columnList = "fromCurr")
        }
)
@Comment("汇率")
@DynamicInsert
public class SysCurrencyRateDO extends BaseStdModel {

    private static final long serialVersionUID = -207647802238777904L;

    // Only this source currency is indexed, by idx_currency_rate_from, so a query that filters on
    // toCurr alone gets no index from this table definition.
    @Column(nullable = false)
    @Comment(value = "自货币码")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private String fromCurr;

    @Column(nullable = false)
    @Comment(value = "至货币码")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private String toCurr;

    // Twenty digits with eight after the point leaves twelve before it, so 123456789012.12345678
    // is the widest value the column is declared to hold.
    @Column(nullable = false, precision = 20, scale = 8)
    @Comment("汇率")
    private BigDecimal ratio;

    @Column(nullable = false)
    @Comment("算法")
    private String calMethod;

    @Column
    @Comment(value = "是否启用", defaultValue = "1")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    private Boolean enabled;

    @Column
    @Comment("有效时间-起始")
    private LocalDateTime validFrom;

    @Column
    @Comment("有效时间-截止")
    private LocalDateTime validTo;

    // Uses only the id, and Objects.hashCode gives 0 while the id is null, so the hash changes
    // when an id is first assigned and an entity put into a hash-based collection before that sits
    // under hash 0.
    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // instanceof also accepts subclasses, so a subclass instance carrying the same id compares
        // equal.
        if (obj instanceof SysCurrencyRateDO the) {

            // An unsaved entity, whose id is null, equals only itself.
            if (getId() == null) {
                return false;
            }
            return getId().equals(the.getId());

        }
        return false;
    }

    public String getFromCurr() {
        return fromCurr;
    }

    public String getToCurr() {
        return toCurr;
    }

    public BigDecimal getRatio() {
        return ratio;
    }

    public String getCalMethod() {
        return calMethod;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public LocalDateTime getValidFrom() {
        return validFrom;
    }

    public LocalDateTime getValidTo() {
        return validTo;
    }

    public void setFromCurr(final String fromCurr) {
        this.fromCurr = fromCurr;
    }

    public void setToCurr(final String toCurr) {
        this.toCurr = toCurr;
    }

    public void setRatio(final BigDecimal ratio) {
        this.ratio = ratio;
    }

    public void setCalMethod(final String calMethod) {
        this.calMethod = calMethod;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setValidFrom(final LocalDateTime validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(final LocalDateTime validTo) {
        this.validTo = validTo;
    }
}
