/*
 * Filters exchange-rate queries by source and target currency and by validity dates; setters
 * return this, and equality includes the inherited ordering fields.
 */
package com.dradanex.cloudt.revision.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ComCurrRateQueryParamVO extends AbstractOrderQueryParam implements Serializable {
    private static final long serialVersionUID = 3133673301238266412L;
    private String fromCurr;
    private String toCurr;
    private LocalDateTime validDate;

    /**
     * validFromS and validFromE form a pair on the valid-from date, and validToS and validToE form
     * a pair on the valid-to date; any left null leaves that bound unset.
     */
    private LocalDateTime validFromS;
    private LocalDateTime validFromE;
    private LocalDateTime validToS;
    private LocalDateTime validToE;
}
