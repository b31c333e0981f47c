/*
 * Response row pairing a tax rate with a count and the rate's index; Lombok @Data supplies
 * accessors for these package-private fields.
 */
package com.dradanex.cloudt.revision.vo.resp;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class ComCommonTaxRateRespVO implements Serializable {
    private static final long serialVersionUID = -9085279735867285533L;
    @ApiModelProperty("税率 条数")
    Integer aCn;

    @ApiModelProperty("税率")
    Double tRate;

    @ApiModelProperty("税率索引 COM_TAX_RATE.TAX_RATE_INDEX")
    String aItm;
}
