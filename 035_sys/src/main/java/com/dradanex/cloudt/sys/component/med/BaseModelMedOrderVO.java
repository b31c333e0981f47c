/*
 * Holds the order-header data that view objects share: the root document a record came from, up to
 * two related documents, the business partner and an inspection-exemption flag, added to the
 * custom-field base VO. Every field here is a private field with a plain getter and setter and no
 * logic, so values pass through unchanged and stay null until set. Fields annotated with @SysCode
 * name a code list by sys and mod. Several of them sit beside a ...Name field that is stored on
 * its own and is never derived from the code here.
 */
package com.dradanex.cloudt.sys.component.med;

import com.dradanex.boot.core.support.customfield.common.CustomFieldBaseModelVo;
import com.dradanex.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModelProperty;

import javax.persistence.MappedSuperclass;

/**
 * As a JPA mapped superclass it has no table of its own; an entity subclass maps these fields as
 * part of its own table, so renaming a field can change the column that subclass expects.
 */
@MappedSuperclass
public class BaseModelMedOrderVO extends CustomFieldBaseModelVo {

    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable across compatible field
     * changes; changing the number makes older serialized data unreadable.
     */
    private static final long serialVersionUID = 8543635117696143981L;

    /**
     * 来源单据类别
     */
    @ApiModelProperty(value = "来源单据类别 [UDC]yst-supp:DOC_CLS")
    @SysCode(sys = "yst-supp", mod = "DOC_CLS")
    private String rootDocCls;

    private String rootDocClsName;

    /**
     * 来源单据类型
     */
    @ApiModelProperty(value = "来源单据类型")
    @SysCode(sys = "yst-inv", mod = "ROOT_DOC_TYPE")
    private String rootDocType;

    /**
     * 来源单据类型名称
     */
    @ApiModelProperty(value = "来源单据类型名称")
    private String rootDocTypeName;

    /**
     * 来源单据ID
     */
    @ApiModelProperty(value = "来源单据Id")
    private Long rootDocId;

    /**
     * 来源单据号
     */
    @ApiModelProperty(value = "来源单据编号")
    private String rootDocNo;

    /**
     * 关联单据类型
     */
    @ApiModelProperty(value = "关联单据类型")
    private String relateDocType;

    /**
     * 关联单据类别
     */
    @ApiModelProperty(value = "关联单据类别 默认入库单 [UDC] yst-inv:INV_DOC_CLS")
    @SysCode(sys = "yst-supp", mod = "DOC_CLS")
    private String relateDocCls;

    /**
     * Like rootDocClsName it is unannotated and independent of relateDocCls; setting the code
     * leaves this name as it was.
     */
    private String relateDocClsName;

    /**
     * 关联单据ID
     */
    @ApiModelProperty(value = "关联单据ID")
    private Long relateDocId;

    /**
     * 关联单据编号
     */
    @ApiModelProperty(value = "关联单据编号")
    private String relateDocNo;

    /**
     * 关联单据2类别
     */
    @ApiModelProperty(value = "关联单据2类别 [UDC]yst-supp:DOC_CLS")
    @SysCode(sys = "yst-supp", mod = "DOC_CLS")
    private String relateDoc2Cls;

    private String relateDoc2ClsName;

    /**
     * 关联单据2类型
     */
    @ApiModelProperty(value = "关联单据2类型")
    private String relateDoc2Type;


    /**
     * 关联单据ID
     */
    @ApiModelProperty(value = "关联单据2ID")
    private Long relateDoc2Id;

    /**
     * 关联单据编号
     */
    @ApiModelProperty(value = "关联单据2编号")
    private String relateDoc2No;

    /**
     * 客商ID
     */
    @ApiModelProperty(value = "客商ID")
    private Long enterpriseId;

    /**
     * 客商编码
     */
    @ApiModelProperty(value = "客商编码")
    private String enterpriseCode;

    /**
     * 客商名称
     */
    @ApiModelProperty(value = "客商名称")
    private String enterpriseName;

    /**
     * 客商客商类型
     */
    @ApiModelProperty(value = "客商客商类型")
    @SysCode(sys = "yst-purc", mod = "ENTERPRISE_TYPE")
    private String enterpriseType;

    /**
     * 客商客商类型名称
     */
    @ApiModelProperty(value = "客商客商类型名称")
    private String enterpriseTypeName;

    /**
     * 是否免检
     */
    @ApiModelProperty(value = "是否免检")
    private Boolean qt;

    /**
     * Getters return the stored value as is, so any of them yields null until the matching setter
     * has run.
     */
    public String getRootDocCls() {
        return rootDocCls;
    }

    public String getRootDocClsName() {
        return rootDocClsName;
    }

    public String getRootDocType() {
        return rootDocType;
    }

    public String getRootDocTypeName() {
        return rootDocTypeName;
    }

    /**
     * Returns a Long wrapper, so an unset id is null and unboxing it into a long throws
     * NullPointerException.
     */
    public Long getRootDocId() {
        return rootDocId;
    }

    public String getRootDocNo() {
        return rootDocNo;
    }

    public String getRelateDocType() {
        return relateDocType;
    }

    public String getRelateDocCls() {
        return relateDocCls;
    }

    public String getRelateDocClsName() {
        return relateDocClsName;
    }

    public Long getRelateDocId() {
        return relateDocId;
    }

    public String getRelateDocNo() {
        return relateDocNo;
    }

    public String getRelateDoc2Cls() {
        return relateDoc2Cls;
    }

    public String getRelateDoc2ClsName() {
        return relateDoc2ClsName;
    }

    public String getRelateDoc2Type() {
        return relateDoc2Type;
    }

    public Long getRelateDoc2Id() {
        return relateDoc2Id;
    }

    public String getRelateDoc2No() {
        return relateDoc2No;
    }

    public Long getEnterpriseId() {
        return enterpriseId;
    }

    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getEnterpriseType() {
        return enterpriseType;
    }

    public String getEnterpriseTypeName() {
        return enterpriseTypeName;
    }

    /**
     * Boolean rather than boolean gives three states: true, false, and null when the flag was
     * never set; check for null before using it in a condition.
     */
    public Boolean getQt() {
        return qt;
    }

    /**
     * Setters assign the argument directly with no check, so a value outside the DOC_CLS code
     * list, or null, is stored as given.
     */
    public void setRootDocCls(String rootDocCls) {
        this.rootDocCls = rootDocCls;
    }

    public void setRootDocClsName(String rootDocClsName) {
        this.rootDocClsName = rootDocClsName;
    }

    public void setRootDocType(String rootDocType) {
        this.rootDocType = rootDocType;
    }

    public void setRootDocTypeName(String rootDocTypeName) {
        this.rootDocTypeName = rootDocTypeName;
    }

    public void setRootDocId(Long rootDocId) {
        this.rootDocId = rootDocId;
    }

    public void setRootDocNo(String rootDocNo) {
        this.rootDocNo = rootDocNo;
    }

    public void setRelateDocType(String relateDocType) {
        this.relateDocType = relateDocType;
    }

    public void setRelateDocCls(String relateDocCls) {
        this.relateDocCls = relateDocCls;
    }

    public void setRelateDocClsName(String relateDocClsName) {
        this.relateDocClsName = relateDocClsName;
    }

    public void setRelateDocId(Long relateDocId) {
        this.relateDocId = relateDocId;
    }

    public void setRelateDocNo(String relateDocNo) {
        this.relateDocNo = relateDocNo;
    }

    public void setRelateDoc2Cls(String relateDoc2Cls) {
        this.relateDoc2Cls = relateDoc2Cls;
    }

    public void setRelateDoc2ClsName(String relateDoc2ClsName) {
        this.relateDoc2ClsName = relateDoc2ClsName;
    }

    public void setRelateDoc2Type(String relateDoc2Type) {
        this.relateDoc2Type = relateDoc2Type;
    }

    public void setRelateDoc2Id(Long relateDoc2Id) {
        this.relateDoc2Id = relateDoc2Id;
    }

    public void setRelateDoc2No(String relateDoc2No) {
        this.relateDoc2No = relateDoc2No;
    }

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setEnterpriseCode(String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setEnterpriseType(String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    public void setEnterpriseTypeName(String enterpriseTypeName) {
        this.enterpriseTypeName = enterpriseTypeName;
    }

    /**
     * Passing null returns the flag to the unset state, which is distinct from false.
     */
    public void setQt(Boolean qt) {
        this.qt = qt;
    }
}
