/*
 * Response object describing a conversion rate from fromCurr to toCurr, with three ratio values,
 * type and status codes, a source, a calculation method, a validity window, a period and display
 * names.
 */
package com.dradanex.cloudt.comm.vo.resp;

import com.dradanex.boot.common.param.BaseViewModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * callSuper = true makes the generated equals and hashCode also use the BaseViewModel result, so
 * two rates equal in these fields but different in the superclass compare unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ComCurrRateRespVO extends BaseViewModel implements Serializable  {

    private static final long serialVersionUID = -8458430320793387005L;

    private Integer ouId;

    private String rateType;

    private String rateType2;

    private String rateType3;

    private String rateStatus;

    private String rateStatus2;

    private String rateSource;

    private String fromCurr;

    private String toCurr;

    private String calMethod;

    /**
     * BigDecimal holds the ratio as an exact decimal, so a rate such as 0.1 is not rounded the way
     * a double would be.
     */
    private BigDecimal ratio;

    private BigDecimal ratio2;

    private BigDecimal ratio3;

    private LocalDateTime validFrom;

    private LocalDateTime validTo;

    private Integer periodId;
    
    private String fromCurrName;
    
    private String toCurrName;
}
