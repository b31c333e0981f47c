/*
 * Carries the fields for saving one address-book entry over RPC, with its addresses, bank accounts
 * and licences as nested save-parameter lists. Lombok @Data generates the accessors, equals,
 * hashCode and toString, and the Swagger annotations describe each field in the API docs.
 */
package com.dradanex.cloudt.support.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 地址薄表 保存参数
 * </p>
 *
 */
@Data
@ApiModel(description = "地址薄保存参数")
public class OrgAddrRpcSaveParam implements Serializable {

    /**
     * Fixed serialization version; changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 4420653901428374811L;

    @ApiModelProperty(value = "ID")
    private Long id;

    @ApiModelProperty(value = "地址号")
    private Long addrNo;

    /**
     * Required appears only in the API docs; no validation annotation on this class enforces it.
     */
    @ApiModelProperty(value = "地址薄类型:[UDC]ORG:ADDR_TYPE",required = true)
    private String addrType;

    @ApiModelProperty(value = "地址薄名称",required = true)
    private String addrName;

    @ApiModelProperty(value = "统一信用代码")
    private String uniCertNo;

    /**
     * On update, the field note asks callers to put the entry's own source from the ORG:ADDR_TYPE
     * code list into this list.
     */
    @ApiModelProperty(value = "数据来源   注意：更新时 请将对应的地址簿数据来源<[UDC]ORG:ADDR_TYPE>放入该列表中")
    private List<String> dataSources;

    /**
     * These three lists have no access modifier, so they are package-visible, but Lombok still
     * generates their getters and setters.
     */
    @ApiModelProperty(value = "地址信息保存列表")
    List<OrgAddrAddressRpcSaveParam> orgAddrAddressSaveParams;

    @ApiModelProperty(value = "银行信息保存列表")
    List<OrgAddrBankAccRpcSaveParam> orgAddrBankAccSaveParams;

    @ApiModelProperty(value = "证照信息保存列表")
    List<OrgAddrQualifyRpcSaveParam> orgAddrQualifySaveParams;

}
