/*
 * Holds the product description shared by medicine line view objects: item code and names,
 * specification, manufacturer, approval number, origin and dosage form, added to the custom-field
 * base VO. Every field is a String with a plain getter and setter, so values pass through
 * unchanged and stay null until set. Only dosageForm carries @SysCode, which names the yst-supp
 * DOSAGE_FORM list; dosageFormName is a separate field that nothing here fills from the code.
 */
package com.dradanex.cloudt.sys.component.med;

import com.dradanex.boot.core.support.customfield.common.CustomFieldBaseModelVo;
import com.dradanex.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModelProperty;

public class BaseModelVOMedItem extends CustomFieldBaseModelVo {
    /**
     * Kept fixed so that serialized instances stay readable across compatible field changes.
     */
    private static final long serialVersionUID = 8543635117696143981L;

    /**
     * 商品编码
     */
    @ApiModelProperty(value = "商品编码")
    private String itemCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(value = "商品名称")
    private String itemName;
    /**
     * 通用名称
     */
    @ApiModelProperty(value = "通用名称")
    private String generalName;

    /**
     * 商品名
     */
    @ApiModelProperty(value = "商品名")
    private String productName;

    /**
     * 英文名称
     */
    @ApiModelProperty(value = "英文名称")
    private String englishName;

    /**
     * 规格型号
     */
    @ApiModelProperty(value = "规格型号")
    private String spec;

    /**
     * 浓度规格
     */
    @ApiModelProperty(value = "浓度规格")
    private String concSpec;

    /**
     * 生产厂家
     */
    @ApiModelProperty(value = "生产厂家")
    private String manuFactory;

    /**
     * 生产厂家名称
     */
    @ApiModelProperty(value = "生产厂家名称")
    private String manuFactoryName;

    /**
     * 批准文号
     */
    @ApiModelProperty(value = "批准文号")
    private String approvalNumber;

    /**
     * 产地
     */
    @ApiModelProperty(value = "产地")
    private String origin;

    /**
     * 剂型 [UDC]yst-supp:DOSAGE_FORM
     */
    @SysCode(sys = "yst-supp", mod = "DOSAGE_FORM")
    @ApiModelProperty(value = "剂型, [UDC]yst-supp:DOSAGE_FORM")
    private String dosageForm;

    /**
     * 剂型名称
     */
    @ApiModelProperty(value = "剂型名称")
    private String dosageFormName;

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getGeneralName() {
        return generalName;
    }

    public String getProductName() {
        return productName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getSpec() {
        return spec;
    }

    public String getConcSpec() {
        return concSpec;
    }

    /**
     * manuFactory and manuFactoryName are independent fields, and setting one leaves the other as
     * it was.
     */
    public String getManuFactory() {
        return manuFactory;
    }

    public String getManuFactoryName() {
        return manuFactoryName;
    }

    public String getApprovalNumber() {
        return approvalNumber;
    }

    public String getOrigin() {
        return origin;
    }

    /**
     * Returns only the code stored in dosageForm; its name is available only through
     * getDosageFormName.
     */
    public String getDosageForm() {
        return dosageForm;
    }

    public String getDosageFormName() {
        return dosageFormName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setGeneralName(String generalName) {
        this.generalName = generalName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setConcSpec(String concSpec) {
        this.concSpec = concSpec;
    }

    public void setManuFactory(String manuFactory) {
        this.manuFactory = manuFactory;
    }

    public void setManuFactoryName(String manuFactoryName) {
        this.manuFactoryName = manuFactoryName;
    }

    public void setApprovalNumber(String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Stores the code as given with no lookup, so dosageFormName is not updated and can disagree
     * with it until its own setter is called.
     */
    public void setDosageForm(String dosageForm) {
        this.dosageForm = dosageForm;
    }

    public void setDosageFormName(String dosageFormName) {
        this.dosageFormName = dosageFormName;
    }
}
