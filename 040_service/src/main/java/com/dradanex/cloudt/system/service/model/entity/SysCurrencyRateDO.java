/*
 * Stores a currency exchange rate in table sys_currency_rate: source and target currency codes,
 * the rate, a calculation method, an enabled flag and an optional validity window. Lombok
 * generates getters and setters for each field, and @DynamicInsert omits null fields from the
 * INSERT. Identity is the id inherited from BaseStdModel, which both equals and hashCode use.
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

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.DynamicInsert;

/**
 * 汇率
 */
@Entity
@Table(name = "sys_currency_rate"
        , indexes = {
        @Index(name = "idx_currency_rate_from", columnList = "fromCurr")
})
@Comment("汇率")
@DynamicInsert
public class SysCurrencyRateDO extends BaseStdModel {

    private static final long serialVersionUID = -207647802238777904L;

    // Indexed, so rates can be looked up by source currency; fromCurr, toCurr, ratio and calMethod
    // are all declared not null.
    @Column(nullable = false)
    @Comment("自货币码")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    @Getter
    @Setter
    private String fromCurr;

    @Column(nullable = false)
    @Comment("至货币码")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    @Getter
    @Setter
    private String toCurr;

    // precision 20 with scale 8 allows 12 digits before the point and 8 after, for example
    // 123456789012.12345678.
    @Column(nullable = false, precision = 20, scale = 8)
    @Comment("汇率")
    @Getter
    @Setter
    private BigDecimal ratio;

    @Column(nullable = false)
    @Comment("算法")
    @Getter
    @Setter
    private String calMethod;

    @Column
    @Comment(value = "是否启用", defaultValue = "1")
    @BusinessParam(dataPermissionEnabled = true, fieldPermissionEnabled = true)
    @Getter
    @Setter
    private Boolean enabled;

    // validFrom and validTo are both nullable, and nothing here checks that validFrom comes before
    // validTo.
    @Column
    @Comment("有效时间-起始")
    @Getter
    @Setter
    private LocalDateTime validFrom;

    @Column
    @Comment("有效时间-截止")
    @Getter
    @Setter
    private LocalDateTime validTo;

    // Equality and hash rest on the id alone. Instances without an id hash to 0 but equal only
    // themselves, and the hash changes once an id is assigned.
    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // instanceof rejects null and objects of other types, while instances of subclasses are
        // still compared by id.
        if (obj instanceof SysCurrencyRateDO) {
            SysCurrencyRateDO the = (SysCurrencyRateDO) obj;
            // An unsaved rate, whose id is null, equals only itself.
            if (getId() == null) {
                return false;
            }
            return getId().equals(the.getId());
        }
        return false;
    }

}
