package com.dradanex.cloudt.sys.component.med;

import com.dradanex.boot.core.support.customfield.common.CustomFieldBaseModel;

import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * 单据基础模型
 * <p>
 * 说明：单据基础模型
 */
@MappedSuperclass
public class BaseModelMedOrder extends CustomFieldBaseModel {
    /**
     * 序列化版本标识
     */
    private static final long serialVersionUID = 8543635117696143981L;

    /**
     * 来源单据类别, [UDC]yst-supp:DOC_CLS
     */
    @ApiModelProperty(value = "来源单据类别",notes = "[UDC]yst-supp:DOC_CLS")
    @Column(name = "root_doc_cls", length = 64)
    private String rootDocCls;

    /**
     * 来源单据类型
     */
    @ApiModelProperty(value = "来源单据类型")
    @Column(name = "root_doc_type", length = 64)
    private String rootDocType;

    /**
     * 来源单据id
     */
    @ApiModelProperty(value = "来源单据Id")
    @Column(name = "root_doc_id")
    private Long rootDocId;

    /**
     * 来源单据编号
     */
    @ApiModelProperty(value = "来源单据编号")
    @Column(name = "root_doc_no", length = 64)
    private String rootDocNo;

    /**
     * 关联单据类型
     */
    @ApiModelProperty(value = "关联单据类型")
    @Column(name = "relate_doc_type", length = 64)
    private String relateDocType;

    /**
     * 关联单据类别, [UDC]yst-supp:DOC_CLS
     */
    @ApiModelProperty(value = "关联单据类别",notes = "[UDC]yst-supp:DOC_CLS")
    @Column(name = "relate_doc_cls", length = 256)
    private String relateDocCls;

    /**
     * 关联单据id
     */
    @ApiModelProperty(value = "关联单据ID")
    @Column(name = "relate_doc_id")
    private Long relateDocId;

    /**
     * 关联单据编号
     */
    @ApiModelProperty(value = "关联单据编号")
    @Column(name = "relate_doc_no", length = 256)
    private String relateDocNo;

    /**
     * 关联单据2类别, [UDC]yst-supp:DOC_CLS
     */
    @ApiModelProperty(value = "关联单据2类别",notes = "[UDC]yst-supp:DOC_CLS")
    @Column(name = "relate_doc2_cls", length = 64)
    private String relateDoc2Cls;

    /**
     * 关联单据2类型
     */
    @ApiModelProperty(value = "关联单据2类型")
    @Column(name = "relate_doc2_type", length = 64)
    private String relateDoc2Type;

    /**
     * 关联单据2id
     */
    @ApiModelProperty(value = "关联单据2ID")
    @Column(name = "relate_doc2_id")
    private Long relateDoc2Id;

    /**
     * 关联单据2编号
     */
    @ApiModelProperty(value = "关联单据2编号")
    @Column(name = "relate_doc2_no", length = 64)
    private String relateDoc2No;

    /**
     * 客商ID
     */
    @ApiModelProperty(value = "客商ID")
    @Column(name = "enterprise_id")
    private Long enterpriseId;

    /**
     * 客商编码
     */
    @ApiModelProperty(value = "客商编码")
    @Column(name = "enterprise_code")
    private String enterpriseCode;

    /**
     * 客商名称
     */
    @ApiModelProperty(value = "客商名称")
    @Column(name = "enterprise_name")
    private String enterpriseName;

    /**
     * 客商客商类型, [UDC]yst-purc:ENTERPRISE_TYPE
     */
    @ApiModelProperty(value = "客商客商类型", notes = "[UDC]yst-purc:ENTERPRISE_TYPE")
    @Column(name = "enterprise_type")
    private String enterpriseType;

    /**
     * 是否免检
     */
    @ApiModelProperty(value = "是否免检")
    @Column(name = "qt")
    private Boolean qt;

    /**
     * 获取 来源单据类别, [UDC]yst-supp:DOC_CLS
     *
     * @return 来源单据类别
     */
    public String getRootDocCls() {
        // Unlike BaseModelMedItem, every column here has an explicit name, so a Java field can be
        // renamed without touching the table, while changing a name attribute points the mapping
        // at a different column.
        return rootDocCls;
    }

    /**
     * 获取 来源单据类型
     *
     * @return 来源单据类型
     */
    public String getRootDocType() {
        return rootDocType;
    }

    /**
     * 获取 来源单据id
     *
     * @return 来源单据id
     */
    public Long getRootDocId() {
        // Document ids are boxed Long and may be null; compare them with equals, since boxed
        // values outside the small-integer cache are distinct objects under ==.
        return rootDocId;
    }

    /**
     * 获取 来源单据编号
     *
     * @return 来源单据编号
     */
    public String getRootDocNo() {
        return rootDocNo;
    }

    /**
     * 获取 关联单据类型
     *
     * @return 关联单据类型
     */
    public String getRelateDocType() {
        return relateDocType;
    }

    /**
     * 获取 关联单据类别, [UDC]yst-supp:DOC_CLS
     *
     * @return 关联单据类别
     */
    public String getRelateDocCls() {
        // relateDocCls and relateDocNo allow 256 characters while the matching root and second
        // related columns allow 64, so a value copied from the first related document into those
        // fields can exceed their limit.
        return relateDocCls;
    }

    /**
     * 获取 关联单据id
     *
     * @return 关联单据id
     */
    public Long getRelateDocId() {
        return relateDocId;
    }

    /**
     * 获取 关联单据编号
     *
     * @return 关联单据编号
     */
    public String getRelateDocNo() {
        return relateDocNo;
    }

    /**
     * 获取 关联单据2类别, [UDC]yst-supp:DOC_CLS
     *
     * @return 关联单据2类别
     */
    public String getRelateDoc2Cls() {
        // The second related document keeps its own four columns; it is not derived from the first
        // and can differ from it.
        return relateDoc2Cls;
    }

    /**
     * 获取 关联单据2类型
     *
     * @return 关联单据2类型
     */
    public String getRelateDoc2Type() {
        return relateDoc2Type;
    }

    /**
     * 获取 关联单据2id
     *
     * @return 关联单据2id
     */
    public Long getRelateDoc2Id() {
        return relateDoc2Id;
    }

    /**
     * 获取 关联单据2编号
     *
     * @return 关联单据2编号
     */
    public String getRelateDoc2No() {
        return relateDoc2No;
    }

    /**
     * 获取 客商ID
     *
     * @return 客商ID
     */
    public Long getEnterpriseId() {
        // The enterprise code, name and type columns set no length, so they take the JPA default
        // of 255 characters.
        return enterpriseId;
    }

    /**
     * 获取 客商编码
     *
     * @return 客商编码
     */
    public String getEnterpriseCode() {
        return enterpriseCode;
    }

    /**
     * 获取 客商名称
     *
     * @return 客商名称
     */
    public String getEnterpriseName() {
        return enterpriseName;
    }

    /**
     * 获取 客商客商类型, [UDC]yst-purc:ENTERPRISE_TYPE
     *
     * @return 客商客商类型
     */
    public String getEnterpriseType() {
        return enterpriseType;
    }

    /**
     * 获取 是否免检
     *
     * @return 是否免检
     */
    public Boolean getQt() {
        // qt is a Boolean, so null is a third state separate from false; unboxing it directly
        // throws NullPointerException when it was never set.
        return qt;
    }

    /**
     * 设置 来源单据类别, [UDC]yst-supp:DOC_CLS
     *
     * @param rootDocCls 来源单据类别
     */
    public void setRootDocCls(final String rootDocCls) {
        // Setters do no validation: the [UDC] lists named in the comments are not checked, and
        // each id, number, type and category is written on its own, so callers set all parts of
        // one document reference together.
        this.rootDocCls = rootDocCls;
    }

    /**
     * 设置 来源单据类型
     *
     * @param rootDocType 来源单据类型
     */
    public void setRootDocType(final String rootDocType) {
        this.rootDocType = rootDocType;
    }

    /**
     * 设置 来源单据id
     *
     * @param rootDocId 来源单据id
     */
    public void setRootDocId(final Long rootDocId) {
        this.rootDocId = rootDocId;
    }

    /**
     * 设置 来源单据编号
     *
     * @param rootDocNo 来源单据编号
     */
    public void setRootDocNo(final String rootDocNo) {
        this.rootDocNo = rootDocNo;
    }

    /**
     * 设置 关联单据类型
     *
     * @param relateDocType 关联单据类型
     */
    public void setRelateDocType(final String relateDocType) {
        this.relateDocType = relateDocType;
    }

    /**
     * 设置 关联单据类别, [UDC]yst-supp:DOC_CLS
     *
     * @param relateDocCls 关联单据类别
     */
    public void setRelateDocCls(final String relateDocCls) {
        this.relateDocCls = relateDocCls;
    }

    /**
     * 设置 关联单据id
     *
     * @param relateDocId 关联单据id
     */
    public void setRelateDocId(final Long relateDocId) {
        this.relateDocId = relateDocId;
    }

    /**
     * 设置 关联单据编号
     *
     * @param relateDocNo 关联单据编号
     */
    public void setRelateDocNo(final String relateDocNo) {
        this.relateDocNo = relateDocNo;
    }

    /**
     * 设置 关联单据2类别, [UDC]yst-supp:DOC_CLS
     *
     * @param relateDoc2Cls 关联单据2类别
     */
    public void setRelateDoc2Cls(final String relateDoc2Cls) {
        this.relateDoc2Cls = relateDoc2Cls;
    }

    /**
     * 设置 关联单据2类型
     *
     * @param relateDoc2Type 关联单据2类型
     */
    public void setRelateDoc2Type(final String relateDoc2Type) {
        this.relateDoc2Type = relateDoc2Type;
    }

    /**
     * 设置 关联单据2id
     *
     * @param relateDoc2Id 关联单据2id
     */
    public void setRelateDoc2Id(final Long relateDoc2Id) {
        this.relateDoc2Id = relateDoc2Id;
    }

    /**
     * 设置 关联单据2编号
     *
     * @param relateDoc2No 关联单据2编号
     */
    public void setRelateDoc2No(final String relateDoc2No) {
        this.relateDoc2No = relateDoc2No;
    }

    /**
     * 设置 客商ID
     *
     * @param enterpriseId 客商ID
     */
    public void setEnterpriseId(final Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    /**
     * 设置 客商编码
     *
     * @param enterpriseCode 客商编码
     */
    public void setEnterpriseCode(final String enterpriseCode) {
        this.enterpriseCode = enterpriseCode;
    }

    /**
     * 设置 客商名称
     *
     * @param enterpriseName 客商名称
     */
    public void setEnterpriseName(final String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    /**
     * 设置 客商客商类型, [UDC]yst-purc:ENTERPRISE_TYPE
     *
     * @param enterpriseType 客商客商类型
     */
    public void setEnterpriseType(final String enterpriseType) {
        this.enterpriseType = enterpriseType;
    }

    /**
     * 设置 是否免检
     *
     * @param qt 是否免检
     */
    public void setQt(final Boolean qt) {
        // Passing null clears the flag rather than setting it to false.
        this.qt = qt;
    }
}
