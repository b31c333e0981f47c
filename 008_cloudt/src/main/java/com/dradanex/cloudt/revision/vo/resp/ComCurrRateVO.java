/*
 * Lombok @Data generates getters, setters and toString for the same eighteen fields as
 * ComCurrRateRespVO, and @EqualsAndHashCode(callSuper = true) makes equals and hashCode include
 * BaseViewModel's state. The generated toString leaves out the inherited state.
 */
package com.dradanex.cloudt.revision.vo.resp;

import com.dradanex.boot.common.param.BaseViewModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 币种汇率响应VO
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ComCurrRateVO  extends BaseViewModel implements Serializable {
    private static final long serialVersionUID = -8458430320793387005L;

    /**
     * Long here, unlike the Integer ouId in ComCurrRateRespVO, so values must be converted when
     * copying between the two classes.
     */
    private Long ouId;
    /** 币种汇率.汇率类型 */
    private String rateType;
    /** 币种汇率.汇率类型2 */
    private String rateType2;
    /** 币种汇率.汇率类型3 */
    private String rateType3;
    /** 币种汇率.汇率状态 */
    private String rateStatus;
    /** 币种汇率.汇率状态2 */
    private String rateStatus2;
    /** 币种汇率.汇率来源 */
    private String rateSource;
    /** 币种汇率.源币种 */
    private String fromCurr;
    /** 币种汇率.目标币种 */
    private String toCurr;
    /** 币种汇率.折算方法 */
    private String calMethod;
    /** 币种汇率.汇率 */
    private BigDecimal ratio;
    /** 币种汇率.汇率2 */
    private BigDecimal ratio2;
    /** 币种汇率.汇率3 */
    private BigDecimal ratio3;
    /** 币种汇率.有效起期 */
    private LocalDateTime validFrom;
    /** 币种汇率.有效止期 */
    private LocalDateTime validTo;
    /** 币种汇率.会计期间 */
    private Integer periodId;
    /** 源币种名称 */
    private String fromCurrName;
    /** 目标币种名称 */
    private String toCurrName;
}
