/*
 * Holds the criteria for a bank lookup, mostly as Sets of IDs, bank codes, clearing numbers and
 * outer codes, plus a single type, parent code and code-or-name text. Only @Getter and @Setter are
 * generated, so unlike a @Data class it keeps Object's identity-based equals and hashCode.
 */
package com.dradanex.cloudt.system.dto.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Set;

/**
 * 银行查询DTO
 */
@Getter
@Setter
public class SysBankQueryDTO implements Serializable {
    /**
     * The serial version is fixed so serialized instances stay readable across compatible class
     * changes.
     */
    private static final long serialVersionUID = 2607185622543348087L;

    /**
     * 银行ID
     */
    @ApiModelProperty("银行ID")
    private Set<Long> ids;

    /**
     * 银行类型, [UDC]cloudt-system:sysBank
     */
    @ApiModelProperty(value = "银行类型", notes = "[UDC]cloudt-system:sysBank")
    private String bankType;

    /**
     * 上级编码
     */
    @ApiModelProperty("上级编码")
    private String pcode;

    /**
     * 银行编号
     */
    @ApiModelProperty("银行编号")
    private Set<String> bankCodes;

    /**
     * 人行联行行号
     */
    @ApiModelProperty("人行联行行号")
    private Set<String> unitedBankNos;

    /**
     * 外部系统编码
     */
    @ApiModelProperty("外部系统编码")
    private Set<String> outerCodes;

    /**
     * 银行编码或名称
     */
    @ApiModelProperty("银行编码或名称")
    private String codeOrName;
}
