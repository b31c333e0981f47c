/*
 * Holds the filter values for an item query over SKUs and SPUs as a serializable data object, with
 * each field described for the Swagger API model. Lombok generates the accessors, equals,
 * hashCode, toString, a builder and both constructors, so callers can build it fluently or through
 * tooling that needs a no-arg constructor. Every field starts as null.
 */
package com.dradanex.cloudt.support.item.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@ApiModel("商品DTO查询参数")
public class ItmItemRpcDtoParam implements Serializable {@ApiModelProperty("商品SKU ID列表")
private List<Long> itemIds;

    @ApiModelProperty("商品SPU ID列表")
    private List<Long> spuIds;

    @ApiModelProperty("商品SPU编码列表")
    private List<String> spuCodes;

    @ApiModelProperty("商品SPU名称")
    private String spuName;

    /**
     * Unlike spuName, this single value is described as a fuzzy match against either the SPU name
     * or the SPU code.
     */
    @ApiModelProperty("商品SPU名称/编码 模糊查询")
    private String spuNameCode;

    @ApiModelProperty("商品SPU名称2")
    private String spuName2;

    @ApiModelProperty("商品SKU编号列表")
    private List<String> itemCodes;

    @ApiModelProperty("商品名称/编码 模糊查询")
    private String itemNameCode;

    @ApiModelProperty("规格型号列表")
    private List<String> specs;

    @ApiModelProperty("商品品牌编号列表")
    private List<String> brands;

    @ApiModelProperty("供应商编码列表")
    private List<String> suppCodes;

    @ApiModelProperty("品类编号")
    private String itemCateCode;

    @ApiModelProperty("商品类型 [UDC]ITM:ITEM_TYPE")
    private String itemType;

    @ApiModelProperty("物料类型 [UDC]ITM:ITEM_TYPE2")
    private String itemType2;

    /**
     * List form of itemType2. It has the same UDC description, so several material types can be
     * passed at once.
     */
    @ApiModelProperty("物料类型 [UDC]ITM:ITEM_TYPE2")
    private List<String> itemType2s;

    @ApiModelProperty("物料类型 [UDC]ITM:ITEM_TYPE3")
    private String itemType3;

    @ApiModelProperty("物料类型 [UDC]ITM:ITEM_TYPE4")
    private String itemType4;

    @ApiModelProperty("物料类型 [UDC]ITM:ITEM_TYPE5")
    private String itemType5;

    @ApiModelProperty("商品SKU状态 [UDC]ITM:ITEM_STATUS")
    private String itemStatus;

    @ApiModelProperty("配货类型 [UDC]ITM:ALLOC_TYPE")
    private String allocType;

    @ApiModelProperty("商品来源组织列表")
    private List<String> itemSources;

    @ApiModelProperty("商品SPU编码2列表")
    private List<String> spuCode2s;

    @ApiModelProperty("产地/原产国")
    private String origin;

    @ApiModelProperty("商品启用状态")
    private String itemStatus3;
}
