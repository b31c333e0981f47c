package com.dradanex.cloudt.sys.component.med;

import com.dradanex.cloudt.common.annotation.Comment;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * 单据明细基础模型
 * <p>
 * 说明：单据明细基础模型
 */
@MappedSuperclass
public class BaseModelMedOrderD extends BaseModelMedItem {
    /**
     * 序列化版本标识
     */
    private static final long serialVersionUID = 4025026154940172370L;

    /**
     * 图稿编号
     */
    @Column(length = 32)
    @Comment("图稿编号")
    private String draftNo;

    /**
     * 生产日期
     */
    @Column
    @Comment("生产日期")
    private LocalDateTime produceDate;

    /**
     * 有效期至
     */
    @Column
    @Comment("有效期至")
    private LocalDateTime expiredDate;

    /**
     * 产品批号
     */
    @Column(length = 64)
    @Comment("产品批号")
    private String productNo;

    /**
     * 是否赠品
     */
    @Column
    @Comment("是否赠品")
    private Boolean giftFlag;

    /**
     * 订货单位
     */
    @Column(length = 32)
    @Comment("订货单位")
    private String orderUom;

    /**
     * 订货数量
     */
    @Column(precision = 20, scale = 4)
    @Comment("订货数量")
    private BigDecimal orderNum;

    /**
     * 发货数量
     */
    @Column(precision = 20, scale = 4)
    @Comment("发货数量")
    private BigDecimal shipNum;

    /**
     * 应检数量
     */
    @Column(precision = 20, scale = 4)
    @Comment("应检数量")
    private BigDecimal inspectNum;

    /**
     * 采购价格
     */
    @Column(precision = 20, scale = 8)
    @Comment("采购价格")
    private BigDecimal purchasePrice;

    /**
     * 税率编号
     */
    @ApiModelProperty(value = "税率编号")
    @Column(name = "tax_rate_no")
    @Comment("税率编号")
    private String taxRateNo;

    /**
     * 税率
     */
    @Column(precision = 20, scale = 8)
    @Comment("税率")
    private BigDecimal taxRate;

    /**
     * 含税金额
     */
    @Column(precision = 20, scale = 8)
    @Comment("含税金额")
    private BigDecimal amt;

    /**
     * 未税金额
     */
    @Column(precision = 20, scale = 8)
    @Comment("未税金额")
    private BigDecimal netAmt;

    /**
     * 合同号
     */
    @Column(length = 32)
    @Comment("合同号")
    private String contractNo;

    /**
     * 项目编号
     */
    @Column(length = 32)
    @Comment("项目编号")
    private String projNo;

    /**
     * 项目名称
     */
    @Column(length = 32)
    @Comment("项目名称")
    private String projName;

    /**
     * 获取 图稿编号
     *
     * @return 图稿编号
     */
    public String getDraftNo() {
        // This class extends BaseModelMedItem, not BaseModelMedOrder, so line records carry the
        // item columns but none of the document-link or enterprise columns.
        return draftNo;
    }

    /**
     * 获取 生产日期
     *
     * @return 生产日期
     */
    public LocalDateTime getProduceDate() {
        return produceDate;
    }

    /**
     * 获取 有效期至
     *
     * @return 有效期至
     */
    public LocalDateTime getExpiredDate() {
        // Both dates are LocalDateTime with no zone or offset, and nothing here checks that
        // expiredDate is after produceDate.
        return expiredDate;
    }

    /**
     * 获取 产品批号
     *
     * @return 产品批号
     */
    public String getProductNo() {
        return productNo;
    }

    /**
     * 获取 是否赠品
     *
     * @return 是否赠品
     */
    public Boolean getGiftFlag() {
        // giftFlag is a Boolean; null means unset, and unboxing it then throws
        // NullPointerException.
        return giftFlag;
    }

    /**
     * 获取 订货单位
     *
     * @return 订货单位
     */
    public String getOrderUom() {
        return orderUom;
    }

    /**
     * 获取 订货数量
     *
     * @return 订货数量
     */
    public BigDecimal getOrderNum() {
        // Quantity columns are precision 20, scale 4: up to 16 digits before the point and 4
        // after, so the largest is 9999999999999999.9999, and a value like 1.23456 has more
        // decimals than the column keeps.
        return orderNum;
    }

    /**
     * 获取 发货数量
     *
     * @return 发货数量
     */
    public BigDecimal getShipNum() {
        return shipNum;
    }

    /**
     * 获取 应检数量
     *
     * @return 应检数量
     */
    public BigDecimal getInspectNum() {
        return inspectNum;
    }

    /**
     * 获取 采购价格
     *
     * @return 采购价格
     */
    public BigDecimal getPurchasePrice() {
        // Price, tax rate and amount columns use scale 8, leaving 12 integer digits, so the
        // largest storable value is 999999999999.99999999.
        return purchasePrice;
    }

    /**
     * 获取 税率编号
     *
     * @return 税率编号
     */
    public String getTaxRateNo() {
        // taxRateNo sets a column name but no length, so it takes the JPA default of 255, unlike
        // the 32-character codes around it.
        return taxRateNo;
    }

    /**
     * 获取 税率
     *
     * @return 税率
     */
    public BigDecimal getTaxRate() {
        return taxRate;
    }

    /**
     * 获取 含税金额
     *
     * @return 含税金额
     */
    public BigDecimal getAmt() {
        // amt, netAmt and taxRate are stored independently; setting one does not recompute the
        // others, so callers keep them consistent.
        return amt;
    }

    /**
     * 获取 未税金额
     *
     * @return 未税金额
     */
    public BigDecimal getNetAmt() {
        return netAmt;
    }

    /**
     * 获取 合同号
     *
     * @return 合同号
     */
    public String getContractNo() {
        return contractNo;
    }

    /**
     * 获取 项目编号
     *
     * @return 项目编号
     */
    public String getProjNo() {
        return projNo;
    }

    /**
     * 获取 项目名称
     *
     * @return 项目名称
     */
    public String getProjName() {
        // projName allows only 32 characters, half the 64 allowed for item names.
        return projName;
    }

    /**
     * 设置 图稿编号
     *
     * @param draftNo 图稿编号
     */
    public void setDraftNo(final String draftNo) {
        this.draftNo = draftNo;
    }

    /**
     * 设置 生产日期
     *
     * @param produceDate 生产日期
     */
    public void setProduceDate(final LocalDateTime produceDate) {
        this.produceDate = produceDate;
    }

    /**
     * 设置 有效期至
     *
     * @param expiredDate 有效期至
     */
    public void setExpiredDate(final LocalDateTime expiredDate) {
        this.expiredDate = expiredDate;
    }

    /**
     * 设置 产品批号
     *
     * @param productNo 产品批号
     */
    public void setProductNo(final String productNo) {
        this.productNo = productNo;
    }

    /**
     * 设置 是否赠品
     *
     * @param giftFlag 是否赠品
     */
    public void setGiftFlag(final Boolean giftFlag) {
        this.giftFlag = giftFlag;
    }

    /**
     * 设置 订货单位
     *
     * @param orderUom 订货单位
     */
    public void setOrderUom(final String orderUom) {
        this.orderUom = orderUom;
    }

    /**
     * 设置 订货数量
     *
     * @param orderNum 订货数量
     */
    public void setOrderNum(final BigDecimal orderNum) {
        // No rounding or sign check is done here; negative or over-scale values reach the database
        // unchanged.
        this.orderNum = orderNum;
    }

    /**
     * 设置 发货数量
     *
     * @param shipNum 发货数量
     */
    public void setShipNum(final BigDecimal shipNum) {
        this.shipNum = shipNum;
    }

    /**
     * 设置 应检数量
     *
     * @param inspectNum 应检数量
     */
    public void setInspectNum(final BigDecimal inspectNum) {
        this.inspectNum = inspectNum;
    }

    /**
     * 设置 采购价格
     *
     * @param purchasePrice 采购价格
     */
    public void setPurchasePrice(final BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * 设置 税率编号
     *
     * @param taxRateNo 税率编号
     */
    public void setTaxRateNo(final String taxRateNo) {
        this.taxRateNo = taxRateNo;
    }

    /**
     * 设置 税率
     *
     * @param taxRate 税率
     */
    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * 设置 含税金额
     *
     * @param amt 含税金额
     */
    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    /**
     * 设置 未税金额
     *
     * @param netAmt 未税金额
     */
    public void setNetAmt(final BigDecimal netAmt) {
        this.netAmt = netAmt;
    }

    /**
     * 设置 合同号
     *
     * @param contractNo 合同号
     */
    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * 设置 项目编号
     *
     * @param projNo 项目编号
     */
    public void setProjNo(final String projNo) {
        this.projNo = projNo;
    }

    /**
     * 设置 项目名称
     *
     * @param projName 项目名称
     */
    public void setProjName(final String projName) {
        this.projName = projName;
    }
}
