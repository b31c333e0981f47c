package com.dradanex.cloudt.sys.component.med;

import com.dradanex.boot.core.support.customfield.common.CustomFieldBaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * 商品基础模型
 * <p>
 * 说明：提供基础的商品字段及描述
 */
@MappedSuperclass
public class BaseModelMedItem extends CustomFieldBaseModel {
    /**
     * 序列化版本标识
     */
    private static final long serialVersionUID = 8543635117696143981L;

    /**
     * 商品编码
     */
    @Column(length = 64)
    @Comment("商品编码")
    private String itemCode;

    /**
     * 商品名称
     */
    @Column(length = 64)
    @Comment("商品名称")
    private String itemName;

    /**
     * 通用名称
     */
    @Column(length = 64)
    @Comment("通用名称")
    private String generalName;

    /**
     * 商品名
     */
    @Column(length = 64)
    @Comment("商品名")
    private String productName;

    /**
     * 英文名称
     */
    @Column(length = 64)
    @Comment("英文名称")
    private String englishName;

    /**
     * 规格型号
     */
    @Column(length = 64)
    @Comment("规格型号")
    private String spec;

    /**
     * 浓度规格
     */
    @Column(length = 64)
    @Comment("浓度规格")
    private String concSpec;

    /**
     * 生产厂家
     */
    @Column(length = 64)
    @Comment("生产厂家")
    private String manuFactory;

    /**
     * 生产厂家名称
     */
    @Column(length = 64)
    @Comment("生产厂家名称")
    private String manuFactoryName;

    /**
     * 批准文号
     */
    @Column(length = 64)
    @Comment("批准文号")
    private String approvalNumber;

    /**
     * 产地
     */
    @Column(length = 64)
    @Comment("产地")
    private String origin;

    /**
     * 剂型, [UDC]yst-supp:DOSAGE_FORM
     */
    @Column(length = 64)
    @Comment("剂型, [UDC]yst-supp:DOSAGE_FORM")
    private String dosageForm;

    /**
     * 剂型名称
     */
    @Column(length = 64)
    @Comment("剂型名称")
    private String dosageFormName;

    /**
     * 获取 商品编码
     *
     * @return 商品编码
     */
    public String getItemCode() {
        // No @Column here sets a name, so each column name is derived from the property name;
        // renaming a property renames its column.
        return itemCode;
    }

    /**
     * 获取 商品名称
     *
     * @return 商品名称
     */
    public String getItemName() {
        // As a @MappedSuperclass this class has no table of its own; its columns repeat in the
        // table of every entity that extends it, including through BaseModelMedOrderD.
        return itemName;
    }

    /**
     * 获取 通用名称
     *
     * @return 通用名称
     */
    public String getGeneralName() {
        return generalName;
    }

    /**
     * 获取 商品名
     *
     * @return 商品名
     */
    public String getProductName() {
        return productName;
    }

    /**
     * 获取 英文名称
     *
     * @return 英文名称
     */
    public String getEnglishName() {
        return englishName;
    }

    /**
     * 获取 规格型号
     *
     * @return 规格型号
     */
    public String getSpec() {
        return spec;
    }

    /**
     * 获取 浓度规格
     *
     * @return 浓度规格
     */
    public String getConcSpec() {
        return concSpec;
    }

    /**
     * 获取 生产厂家
     *
     * @return 生产厂家
     */
    public String getManuFactory() {
        return manuFactory;
    }

    /**
     * 获取 生产厂家名称
     *
     * @return 生产厂家名称
     */
    public String getManuFactoryName() {
        return manuFactoryName;
    }

    /**
     * 获取 批准文号
     *
     * @return 批准文号
     */
    public String getApprovalNumber() {
        return approvalNumber;
    }

    /**
     * 获取 产地
     *
     * @return 产地
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * 获取 剂型, [UDC]yst-supp:DOSAGE_FORM
     *
     * @return 剂型
     */
    public String getDosageForm() {
        // dosageForm holds a code from the list named in its comment and dosageFormName holds its
        // name; they are stored separately and nothing here keeps them in step.
        return dosageForm;
    }

    /**
     * 获取 剂型名称
     *
     * @return 剂型名称
     */
    public String getDosageFormName() {
        return dosageFormName;
    }

    /**
     * 设置 商品编码
     *
     * @param itemCode 商品编码
     */
    public void setItemCode(final String itemCode) {
        // Setters store the argument as given: null is kept, and the 64-character column length is
        // not checked here, so an over-long value only fails when the database writes it.
        this.itemCode = itemCode;
    }

    /**
     * 设置 商品名称
     *
     * @param itemName 商品名称
     */
    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    /**
     * 设置 通用名称
     *
     * @param generalName 通用名称
     */
    public void setGeneralName(final String generalName) {
        this.generalName = generalName;
    }

    /**
     * 设置 商品名
     *
     * @param productName 商品名
     */
    public void setProductName(final String productName) {
        this.productName = productName;
    }

    /**
     * 设置 英文名称
     *
     * @param englishName 英文名称
     */
    public void setEnglishName(final String englishName) {
        this.englishName = englishName;
    }

    /**
     * 设置 规格型号
     *
     * @param spec 规格型号
     */
    public void setSpec(final String spec) {
        this.spec = spec;
    }

    /**
     * 设置 浓度规格
     *
     * @param concSpec 浓度规格
     */
    public void setConcSpec(final String concSpec) {
        this.concSpec = concSpec;
    }

    /**
     * 设置 生产厂家
     *
     * @param manuFactory 生产厂家
     */
    public void setManuFactory(final String manuFactory) {
        // manuFactory and manuFactoryName are independent, so updating one does not refresh the
        // other.
        this.manuFactory = manuFactory;
    }

    /**
     * 设置 生产厂家名称
     *
     * @param manuFactoryName 生产厂家名称
     */
    public void setManuFactoryName(final String manuFactoryName) {
        this.manuFactoryName = manuFactoryName;
    }

    /**
     * 设置 批准文号
     *
     * @param approvalNumber 批准文号
     */
    public void setApprovalNumber(final String approvalNumber) {
        this.approvalNumber = approvalNumber;
    }

    /**
     * 设置 产地
     *
     * @param origin 产地
     */
    public void setOrigin(final String origin) {
        this.origin = origin;
    }

    /**
     * 设置 剂型, [UDC]yst-supp:DOSAGE_FORM
     *
     * @param dosageForm 剂型
     */
    public void setDosageForm(final String dosageForm) {
        // Changing the form code leaves dosageFormName untouched; set both together or the stored
        // name describes the old form.
        this.dosageForm = dosageForm;
    }

    /**
     * 设置 剂型名称
     *
     * @param dosageFormName 剂型名称
     */
    public void setDosageFormName(final String dosageFormName) {
        this.dosageFormName = dosageFormName;
    }
}
