package com.dradanex.cloudt.sys.component.med;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.time.LocalDateTime;

/**
 * 单据明细VO基类
 * <p>
 * 说明：单据明细VO基类
 */
public class BaseModelMedOrderDVO extends BaseModelVOMedItem {
    /**序列化版本标识*/
    private static final long serialVersionUID = 4247834719413430119L;

    /**图稿编号*/
    @ApiModelProperty("图稿编号")
    private String draftNo;

    /**生产日期*/
    @ApiModelProperty("生产日期")
    private LocalDateTime produceDate;

    /**有效期至*/
    @ApiModelProperty("有效期至")
    private LocalDateTime expiredDate;

    /**产品批号*/
    @ApiModelProperty("产品批号")
    private String productNo;

    /**是否赠品*/
    @ApiModelProperty("是否赠品")
    private Boolean giftFlag;

    /**订货单位*/
    @ApiModelProperty("订货单位")
    private String orderUom;

    /**订货数量*/
    @ApiModelProperty("订货数量")
    private BigDecimal orderNum;

    /**发货数量*/
    @ApiModelProperty("发货数量")
    private BigDecimal shipNum;

    /**应检数量*/
    @ApiModelProperty("应检数量")
    private BigDecimal inspectNum;

    /**采购价格*/
    @ApiModelProperty("采购价格")
    private BigDecimal purchasePrice;

    /**税率*/
    @ApiModelProperty("税率")
    private BigDecimal taxRate;

    /**税率编号*/
    @ApiModelProperty("税率编号")
    private String taxRateNo;

    /**含税金额*/
    @ApiModelProperty("含税金额")
    private BigDecimal amt;

    /**未税金额*/
    @ApiModelProperty("未税金额")
    private BigDecimal netAmt;

    /**合同号*/
    @ApiModelProperty("合同号")
    private String contractNo;

    /**项目编号*/
    @ApiModelProperty("项目编号")
    private String projNo;

    /**项目名称*/
    @ApiModelProperty("项目名称")
    private String projName;


    /**
     * 获取 图稿编号
     *
     * @return 图稿编号
     */
    public String getDraftNo() {
        // Fields mirror BaseModelMedOrderD by name and type, so getters and setters pair one to
        // one; renaming a field on one side alone breaks any name-based copy between them.
        return draftNo;
    }

    /**
     * 获取 生产日期
     *
     * @return 生产日期
     */
    public LocalDateTime getProduceDate() {
        // This class extends BaseModelVOMedItem and carries no column mapping, so it can hold
        // values the entity cannot store.
        return produceDate;
    }

    /**
     * 获取 有效期至
     *
     * @return 有效期至
     */
    public LocalDateTime getExpiredDate() {
        // The dates are LocalDateTime without zone; any serialized form of them carries no offset,
        // so sender and receiver must agree on the time zone.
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
        // giftFlag and the amounts may be null; Boolean and BigDecimal values are returned as
        // stored, not defaulted to false or zero.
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
        // No precision is enforced here: a quantity of 1.23456 passes through this object but
        // exceeds the entity's scale of 4.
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
        return purchasePrice;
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
     * 获取 税率编号
     *
     * @return 税率编号
     */
    public String getTaxRateNo() {
        return taxRateNo;
    }

    /**
     * 获取 含税金额
     *
     * @return 含税金额
     */
    public BigDecimal getAmt() {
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
        // String lengths are unchecked too; a projName over 32 characters is accepted here and
        // only fails when the entity is written.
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
     * 设置 税率
     *
     * @param taxRate 税率
     */
    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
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
        // Setting amt or netAmt does not recompute the other or taxRate; the caller supplies all
        // three.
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
