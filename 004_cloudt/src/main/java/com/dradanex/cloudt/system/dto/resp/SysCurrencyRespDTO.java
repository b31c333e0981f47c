/*
 * Serializable response object holding one currency's code, short name, display decimal count and
 * enabled flag.
 */
package com.dradanex.cloudt.system.dto.resp;

import lombok.Data;

import java.io.Serializable;

@Data
public class SysCurrencyRespDTO implements Serializable {
    /**
     * Fixed version id keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = -2583932239969033438L;
    private Long id;
    /* 币种代码-简码 */
    private String currCode;
    /* 币种名称-简称 */
    private String currName;

    /* 显示小数位数 */
    private Integer dispDecimal;
    /* 是否启用 */
    private Boolean enabled;
}
