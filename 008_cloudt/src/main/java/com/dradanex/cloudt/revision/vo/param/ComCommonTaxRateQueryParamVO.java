/*
 * Holds the inputs for a tax-rate lookup as a serializable bean with chainable setters: taxpayer
 * type, tax rate number, item tax code, document time, and a tax rate index.
 */
package com.dradanex.cloudt.revision.vo.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 税率 通用方法 查询条件
 */
@Data
@ApiModel("税率 通用方法 查询条件")
@Accessors(chain = true)
public class ComCommonTaxRateQueryParamVO implements Serializable {
    private static final long serialVersionUID = 4689414437844282751L;

    @ApiModelProperty("纳税人类型 ORG_CUST.TAX_PAYER_TYPE")
    String vExr1;

    @ApiModelProperty("税率编号 ORG_CUST.TAX_RATE_NO  ORG_SUPP.TAX_RATE_NO")
    String vTxa1;

    /**
     * One field serves both directions, so the caller picks the purchase or sales tax code that
     * fits the document.
     */
    @ApiModelProperty("税码 进项(采购单) ITM_ITEM.TAX_RATE_INDEX 销项(销售单) ITM_ITEM.TAX_RATE_INDEXOIUT")
    String vItm;

    @ApiModelProperty("单据时间 SAL_SO.DOC_TIME 或 PUR_PO.DOC_TIME")
    LocalDateTime vDj;

    @ApiModelProperty("税率索引 COM_TAX_RATE.TAX_RATE_INDEX")
    String aItm;
}
