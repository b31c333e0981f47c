/*
 * Carries the fields for saving one qualification certificate record through a remote call:
 * identity, data source, certificate number, type and status codes, a validity window, the
 * attached file's id, name and code, a remark, and ten free string slots es1 to es10. Callers
 * create an empty instance, fill it through setters and read it back through getters; no method
 * checks or links one field to another. Equality, hashing and the text form all walk the same 21
 * fields, so two instances are equal exactly when every field matches, nulls included.
 */
package com.dradanex.cloudt.support.param;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * Mutable and unsynchronized, so an instance shared between threads needs outside coordination.
 */
public class OrgAddrQualifyRpcSaveParam implements Serializable {

    /**
     * Fixed so that serialized bytes stay readable while the field set stays compatible; without
     * it the JVM derives a value from the class shape, and any edit to the members would make
     * older serialized forms fail to load.
     */
    private static final long serialVersionUID = -4556831321181172717L;
    /**
     * Boxed Long, so an unset id is null; equals and hashCode treat two null ids as matching.
     */
    @ApiModelProperty(value = "id")
    private Long id;
    @ApiModelProperty(value = "数据来源")
    private String dataSource;
    /**
     * Per its annotation this is the number carried on the document itself, which is distinct from
     * qualifyFileCode, the number the system assigns after upload; keep the two apart when
     * mapping.
     */
    @ApiModelProperty(value = "证照编号(文件自己的编号)")
    private String qualifyNo;
    /**
     * Type and status are plain strings holding codes from the lists the annotations name; nothing
     * here validates them against those lists.
     */
    @ApiModelProperty(value = "资质类型:[UDC]ORG:ADDR_QUALIFY_TYPE")
    private String qualifyType;
    @ApiModelProperty(value = "资质证照状态:[UDC]COM:STATUS_ACTIVEORNO")
    private String qualifyStatus;
    /**
     * validFrom and validTo are LocalDateTime values with no zone or offset, and nothing in this
     * class requires either one to be set or validFrom to come before validTo.
     */
    @ApiModelProperty(value = "生效日期")
    private LocalDateTime validFrom;
    @ApiModelProperty(value = "失效日期")
    private LocalDateTime validTo;
    /**
     * The file id, name and code together describe the attached document; each one is optional and
     * is set independently of the other two.
     */
    @ApiModelProperty(value = "资质文件ID")
    private Long qualifyFileId;
    @ApiModelProperty(value = "资质文件名称")
    private String qualifyFileName;
    @ApiModelProperty(value = "资质文件编号(上传后系统生成的编号)")
    private String qualifyFileCode;
    @ApiModelProperty(value = "备注")
    private String remark;
    /**
     * es1 through es10 are ten independent nullable strings that this class gives no meaning; each
     * takes part in equals, hashCode and toString like any other field.
     */
    @ApiModelProperty(value = "ES1")
    private String es1;
    @ApiModelProperty(value = "ES2")
    private String es2;
    @ApiModelProperty(value = "ES3")
    private String es3;
    @ApiModelProperty(value = "ES4")
    private String es4;
    @ApiModelProperty(value = "ES5")
    private String es5;
    @ApiModelProperty(value = "ES6")
    private String es6;
    @ApiModelProperty(value = "ES7")
    private String es7;
    @ApiModelProperty(value = "ES8")
    private String es8;
    @ApiModelProperty(value = "ES9")
    private String es9;
    @ApiModelProperty(value = "ES10")
    private String es10;

    /**
     * Leaves every field null; the setters are the only way to fill an instance afterwards.
     */
    public OrgAddrQualifyRpcSaveParam() {
    }

    public Long getId() {
        return this.id;
    }

    public String getDataSource() {
        return this.dataSource;
    }

    public String getQualifyNo() {
        return this.qualifyNo;
    }

    public String getQualifyType() {
        return this.qualifyType;
    }

    public String getQualifyStatus() {
        return this.qualifyStatus;
    }

    public LocalDateTime getValidFrom() {
        return this.validFrom;
    }

    public LocalDateTime getValidTo() {
        return this.validTo;
    }

    public Long getQualifyFileId() {
        return this.qualifyFileId;
    }

    public String getQualifyFileName() {
        return this.qualifyFileName;
    }

    public String getQualifyFileCode() {
        return this.qualifyFileCode;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getEs1() {
        return this.es1;
    }

    public String getEs2() {
        return this.es2;
    }

    public String getEs3() {
        return this.es3;
    }

    public String getEs4() {
        return this.es4;
    }

    public String getEs5() {
        return this.es5;
    }

    public String getEs6() {
        return this.es6;
    }

    public String getEs7() {
        return this.es7;
    }

    public String getEs8() {
        return this.es8;
    }

    public String getEs9() {
        return this.es9;
    }

    public String getEs10() {
        return this.es10;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setQualifyNo(String qualifyNo) {
        this.qualifyNo = qualifyNo;
    }

    public void setQualifyType(String qualifyType) {
        this.qualifyType = qualifyType;
    }

    public void setQualifyStatus(String qualifyStatus) {
        this.qualifyStatus = qualifyStatus;
    }

    public void setValidFrom(LocalDateTime validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(LocalDateTime validTo) {
        this.validTo = validTo;
    }

    public void setQualifyFileId(Long qualifyFileId) {
        this.qualifyFileId = qualifyFileId;
    }

    public void setQualifyFileName(String qualifyFileName) {
        this.qualifyFileName = qualifyFileName;
    }

    public void setQualifyFileCode(String qualifyFileCode) {
        this.qualifyFileCode = qualifyFileCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setEs1(String es1) {
        this.es1 = es1;
    }

    public void setEs2(String es2) {
        this.es2 = es2;
    }

    public void setEs3(String es3) {
        this.es3 = es3;
    }

    public void setEs4(String es4) {
        this.es4 = es4;
    }

    public void setEs5(String es5) {
        this.es5 = es5;
    }

    public void setEs6(String es6) {
        this.es6 = es6;
    }

    public void setEs7(String es7) {
        this.es7 = es7;
    }

    public void setEs8(String es8) {
        this.es8 = es8;
    }

    public void setEs9(String es9) {
        this.es9 = es9;
    }

    public void setEs10(String es10) {
        this.es10 = es10;
    }

    /**
     * Returns true at once for the same reference and false for null or a foreign type, since
     * instanceof is false for null. It then asks the other side's canEqual, so a subclass that
     * narrows canEqual can refuse, which keeps the relation symmetric. Finally it compares the
     * fields one by one and stops at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OrgAddrQualifyRpcSaveParam)) return false;
        final OrgAddrQualifyRpcSaveParam other = (OrgAddrQualifyRpcSaveParam) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe check: two nulls match, a null against a value fails, and otherwise
        // Long.equals decides, so two separately boxed 5L values are equal.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$qualifyFileId = this.getQualifyFileId();
        final Object other$qualifyFileId = other.getQualifyFileId();
        // The order (id, then qualifyFileId, then the rest) only changes how soon a mismatch ends
        // the scan, not the result; hashCode folds the fields in the same order.
        if (this$qualifyFileId == null ? other$qualifyFileId != null : !this$qualifyFileId.equals(other$qualifyFileId))
            return false;
        final Object this$dataSource = this.getDataSource();
        final Object other$dataSource = other.getDataSource();
        if (this$dataSource == null ? other$dataSource != null : !this$dataSource.equals(other$dataSource))
            return false;
        final Object this$qualifyNo = this.getQualifyNo();
        final Object other$qualifyNo = other.getQualifyNo();
        if (this$qualifyNo == null ? other$qualifyNo != null : !this$qualifyNo.equals(other$qualifyNo)) return false;
        final Object this$qualifyType = this.getQualifyType();
        final Object other$qualifyType = other.getQualifyType();
        if (this$qualifyType == null ? other$qualifyType != null : !this$qualifyType.equals(other$qualifyType))
            return false;
        final Object this$qualifyStatus = this.getQualifyStatus();
        final Object other$qualifyStatus = other.getQualifyStatus();
        if (this$qualifyStatus == null ? other$qualifyStatus != null : !this$qualifyStatus.equals(other$qualifyStatus))
            return false;
        final Object this$validFrom = this.getValidFrom();
        final Object other$validFrom = other.getValidFrom();
        // LocalDateTime.equals compares date and time down to the nanosecond, so values that
        // differ only in nanos are unequal.
        if (this$validFrom == null ? other$validFrom != null : !this$validFrom.equals(other$validFrom)) return false;
        final Object this$validTo = this.getValidTo();
        final Object other$validTo = other.getValidTo();
        if (this$validTo == null ? other$validTo != null : !this$validTo.equals(other$validTo)) return false;
        final Object this$qualifyFileName = this.getQualifyFileName();
        final Object other$qualifyFileName = other.getQualifyFileName();
        if (this$qualifyFileName == null ? other$qualifyFileName != null : !this$qualifyFileName.equals(other$qualifyFileName))
            return false;
        final Object this$qualifyFileCode = this.getQualifyFileCode();
        final Object other$qualifyFileCode = other.getQualifyFileCode();
        if (this$qualifyFileCode == null ? other$qualifyFileCode != null : !this$qualifyFileCode.equals(other$qualifyFileCode))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$es1 = this.getEs1();
        final Object other$es1 = other.getEs1();
        if (this$es1 == null ? other$es1 != null : !this$es1.equals(other$es1)) return false;
        final Object this$es2 = this.getEs2();
        final Object other$es2 = other.getEs2();
        if (this$es2 == null ? other$es2 != null : !this$es2.equals(other$es2)) return false;
        final Object this$es3 = this.getEs3();
        final Object other$es3 = other.getEs3();
        if (this$es3 == null ? other$es3 != null : !this$es3.equals(other$es3)) return false;
        final Object this$es4 = this.getEs4();
        final Object other$es4 = other.getEs4();
        if (this$es4 == null ? other$es4 != null : !this$es4.equals(other$es4)) return false;
        final Object this$es5 = this.getEs5();
        final Object other$es5 = other.getEs5();
        if (this$es5 == null ? other$es5 != null : !this$es5.equals(other$es5)) return false;
        final Object this$es6 = this.getEs6();
        final Object other$es6 = other.getEs6();
        if (this$es6 == null ? other$es6 != null : !this$es6.equals(other$es6)) return false;
        final Object this$es7 = this.getEs7();
        final Object other$es7 = other.getEs7();
        if (this$es7 == null ? other$es7 != null : !this$es7.equals(other$es7)) return false;
        final Object this$es8 = this.getEs8();
        final Object other$es8 = other.getEs8();
        if (this$es8 == null ? other$es8 != null : !this$es8.equals(other$es8)) return false;
        final Object this$es9 = this.getEs9();
        final Object other$es9 = other.getEs9();
        if (this$es9 == null ? other$es9 != null : !this$es9.equals(other$es9)) return false;
        final Object this$es10 = this.getEs10();
        final Object other$es10 = other.getEs10();
        if (this$es10 == null ? other$es10 != null : !this$es10.equals(other$es10)) return false;
        return true;
    }

    /**
     * Lets equals ask whether the other object accepts comparison with this type; a subclass that
     * overrides it stops plain instances from equalling it in either direction.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrgAddrQualifyRpcSaveParam;
    }

    /**
     * Folds each field into a running int with result = result * 59 + fieldHash, using 43 for a
     * null. Starting from 1 with id and qualifyFileId both null gives 1*59+43 = 102, then
     * 102*59+43 = 6061. Overflow wraps silently, which does no harm to hashing. The fields are
     * exactly those equals uses, so equal instances always hash alike. Because every field is
     * mutable, changing one while the object is a key in a hash set or map leaves it in the wrong
     * bucket.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $qualifyFileId = this.getQualifyFileId();
        result = result * PRIME + ($qualifyFileId == null ? 43 : $qualifyFileId.hashCode());
        final Object $dataSource = this.getDataSource();
        result = result * PRIME + ($dataSource == null ? 43 : $dataSource.hashCode());
        final Object $qualifyNo = this.getQualifyNo();
        result = result * PRIME + ($qualifyNo == null ? 43 : $qualifyNo.hashCode());
        final Object $qualifyType = this.getQualifyType();
        result = result * PRIME + ($qualifyType == null ? 43 : $qualifyType.hashCode());
        final Object $qualifyStatus = this.getQualifyStatus();
        result = result * PRIME + ($qualifyStatus == null ? 43 : $qualifyStatus.hashCode());
        final Object $validFrom = this.getValidFrom();
        result = result * PRIME + ($validFrom == null ? 43 : $validFrom.hashCode());
        final Object $validTo = this.getValidTo();
        result = result * PRIME + ($validTo == null ? 43 : $validTo.hashCode());
        final Object $qualifyFileName = this.getQualifyFileName();
        result = result * PRIME + ($qualifyFileName == null ? 43 : $qualifyFileName.hashCode());
        final Object $qualifyFileCode = this.getQualifyFileCode();
        result = result * PRIME + ($qualifyFileCode == null ? 43 : $qualifyFileCode.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $es1 = this.getEs1();
        result = result * PRIME + ($es1 == null ? 43 : $es1.hashCode());
        final Object $es2 = this.getEs2();
        result = result * PRIME + ($es2 == null ? 43 : $es2.hashCode());
        final Object $es3 = this.getEs3();
        result = result * PRIME + ($es3 == null ? 43 : $es3.hashCode());
        final Object $es4 = this.getEs4();
        result = result * PRIME + ($es4 == null ? 43 : $es4.hashCode());
        final Object $es5 = this.getEs5();
        result = result * PRIME + ($es5 == null ? 43 : $es5.hashCode());
        final Object $es6 = this.getEs6();
        result = result * PRIME + ($es6 == null ? 43 : $es6.hashCode());
        final Object $es7 = this.getEs7();
        result = result * PRIME + ($es7 == null ? 43 : $es7.hashCode());
        final Object $es8 = this.getEs8();
        result = result * PRIME + ($es8 == null ? 43 : $es8.hashCode());
        final Object $es9 = this.getEs9();
        result = result * PRIME + ($es9 == null ? 43 : $es9.hashCode());
        final Object $es10 = this.getEs10();
        result = result * PRIME + ($es10 == null ? 43 : $es10.hashCode());
        return result;
    }

    /**
     * Lists every field through its getter in a fixed order, including the remark and all es
     * values. A null prints as "null", and the dates print in ISO form.
     */
    public String toString() {
        return "OrgAddrQualifyRpcSaveParam(id=" + this.getId() + ", dataSource=" + this.getDataSource() + ", qualifyNo=" + this.getQualifyNo() + ", qualifyType=" + this.getQualifyType() + ", qualifyStatus=" + this.getQualifyStatus() + ", validFrom=" + this.getValidFrom() + ", validTo=" + this.getValidTo() + ", qualifyFileId=" + this.getQualifyFileId() + ", qualifyFileName=" + this.getQualifyFileName() + ", qualifyFileCode=" + this.getQualifyFileCode() + ", remark=" + this.getRemark() + ", es1=" + this.getEs1() + ", es2=" + this.getEs2() + ", es3=" + this.getEs3() + ", es4=" + this.getEs4() + ", es5=" + this.getEs5() + ", es6=" + this.getEs6() + ", es7=" + this.getEs7() + ", es8=" + this.getEs8() + ", es9=" + this.getEs9() + ", es10=" + this.getEs10() + ")";
    }
}
