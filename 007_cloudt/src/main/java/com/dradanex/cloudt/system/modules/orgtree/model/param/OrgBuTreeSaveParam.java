/*
 * Carries the fields a client submits to create or edit an organization tree: an id, type, status,
 * code, name, two version strings, a version note and ten category codes, all plain strings. Each
 * field is read and written through its own accessor with no checks, so null or empty values pass
 * through unchanged. equals and hashCode compare and hash all eighteen fields by value in the same
 * order, and toString prints every one of them, so two instances built from the same input are
 * equal and share a hash.
 */
package com.dradanex.cloudt.system.modules.orgtree.model.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 组织树修改/新增字段
 */
@ApiModel(description = "组织树新增参数")
public class OrgBuTreeSaveParam implements Serializable {

    /**
     * Fixes the serialization version id; a reader whose class carries a different value rejects
     * the stream with InvalidClassException.
     */
    private static final long serialVersionUID = -6215747296926924775L;
    /**
     * Compared with String.equals in equals, so differences in case or surrounding whitespace make
     * two otherwise identical params unequal.
     */
    @ApiModelProperty(value = "组织树id")
    private String id;

    @ApiModelProperty(value = "组织树类型")
    private String buTreeType;

    @ApiModelProperty(value = "组织树状态")
    private String buTreeStatus;

    @ApiModelProperty(value = "组织树编号")
    private String buTreeCode;

    @ApiModelProperty(value = "组织树名称")
    private String buTreeName;

    /**
     * Two separate version strings are held, buTreeVersion and nowVersion; nothing in this class
     * links them, so any agreement between them is left to the code that fills or reads them.
     */
    @ApiModelProperty(value = "组织树版本")
    private String buTreeVersion;

    @ApiModelProperty(value = "组织树当前版本")
    private String nowVersion;

    @ApiModelProperty(value = "版本说明")
    private String versionInstruction;

    /**
     * First of ten free-form category codes, cat through cat10; each takes part in equals,
     * hashCode and toString exactly like the named fields.
     */
    @ApiModelProperty(value = "类别码")
    private String cat;

    @ApiModelProperty(value = "类别码2")
    private String cat2;

    @ApiModelProperty(value = "类别码3")
    private String cat3;

    @ApiModelProperty(value = "类别码4")
    private String cat4;

    @ApiModelProperty(value = "类别码5")
    private String cat5;

    @ApiModelProperty(value = "类别码6")
    private String cat6;

    @ApiModelProperty(value = "类别码")
    private String cat7;

    @ApiModelProperty(value = "类别码8")
    private String cat8;

    @ApiModelProperty(value = "类别码9")
    private String cat9;

    @ApiModelProperty(value = "类别码10")
    private String cat10;

    public String getId() {
        return this.id;
    }

    public String getBuTreeType() {
        return this.buTreeType;
    }

    public String getBuTreeStatus() {
        return this.buTreeStatus;
    }

    public String getBuTreeCode() {
        return this.buTreeCode;
    }

    public String getBuTreeName() {
        return this.buTreeName;
    }

    public String getBuTreeVersion() {
        return this.buTreeVersion;
    }

    public String getNowVersion() {
        return this.nowVersion;
    }

    public String getVersionInstruction() {
        return this.versionInstruction;
    }

    public String getCat() {
        return this.cat;
    }

    public String getCat2() {
        return this.cat2;
    }

    public String getCat3() {
        return this.cat3;
    }

    public String getCat4() {
        return this.cat4;
    }

    public String getCat5() {
        return this.cat5;
    }

    public String getCat6() {
        return this.cat6;
    }

    public String getCat7() {
        return this.cat7;
    }

    public String getCat8() {
        return this.cat8;
    }

    public String getCat9() {
        return this.cat9;
    }

    public String getCat10() {
        return this.cat10;
    }

    /**
     * Setters store the given reference as is, with no trimming, validation or null check.
     */
    public void setId(final String id) {
        this.id = id;
    }

    public void setBuTreeType(final String buTreeType) {
        this.buTreeType = buTreeType;
    }

    public void setBuTreeStatus(final String buTreeStatus) {
        this.buTreeStatus = buTreeStatus;
    }

    public void setBuTreeCode(final String buTreeCode) {
        this.buTreeCode = buTreeCode;
    }

    public void setBuTreeName(final String buTreeName) {
        this.buTreeName = buTreeName;
    }

    public void setBuTreeVersion(final String buTreeVersion) {
        this.buTreeVersion = buTreeVersion;
    }

    public void setNowVersion(final String nowVersion) {
        this.nowVersion = nowVersion;
    }

    public void setVersionInstruction(final String versionInstruction) {
        this.versionInstruction = versionInstruction;
    }

    public void setCat(final String cat) {
        this.cat = cat;
    }

    public void setCat2(final String cat2) {
        this.cat2 = cat2;
    }

    public void setCat3(final String cat3) {
        this.cat3 = cat3;
    }

    public void setCat4(final String cat4) {
        this.cat4 = cat4;
    }

    public void setCat5(final String cat5) {
        this.cat5 = cat5;
    }

    public void setCat6(final String cat6) {
        this.cat6 = cat6;
    }

    public void setCat7(final String cat7) {
        this.cat7 = cat7;
    }

    public void setCat8(final String cat8) {
        this.cat8 = cat8;
    }

    public void setCat9(final String cat9) {
        this.cat9 = cat9;
    }

    public void setCat10(final String cat10) {
        this.cat10 = cat10;
    }

    /**
     * Returns true only when o is an OrgBuTreeSaveParam that accepts this class through canEqual
     * and every field matches; it stops at the first differing field, checked in declaration order
     * from id to cat10.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is equal without reading any field.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof OrgBuTreeSaveParam)) {
            return false;
        }
        final OrgBuTreeSaveParam other = (OrgBuTreeSaveParam) o;
        // Asking the other object, not this one, keeps equality symmetric if a subclass overrides
        // canEqual to admit only its own type.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object thisId = this.getId();
        final Object otherId = other.getId();

        // Null-safe test used for every field: two nulls count as equal, null against a value is
        // unequal, otherwise String.equals decides; for example id null against id "" returns
        // false.
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) {
            return false;
        }
        final Object thisBuTreeType = this.getBuTreeType();
        final Object otherBuTreeType = other.getBuTreeType();

        if (thisBuTreeType == null ? otherBuTreeType != null : !thisBuTreeType.equals(otherBuTreeType)) {
            return false;
        }
        final Object thisBuTreeStatus = this.getBuTreeStatus();
        final Object otherBuTreeStatus = other.getBuTreeStatus();

        if (thisBuTreeStatus == null ? otherBuTreeStatus != null : !thisBuTreeStatus.equals(otherBuTreeStatus)) {
            return false;
        }
        final Object thisBuTreeCode = this.getBuTreeCode();
        final Object otherBuTreeCode = other.getBuTreeCode();

        if (thisBuTreeCode == null ? otherBuTreeCode != null : !thisBuTreeCode.equals(otherBuTreeCode)) {
            return false;
        }
        final Object thisBuTreeName = this.getBuTreeName();
        final Object otherBuTreeName = other.getBuTreeName();

        if (thisBuTreeName == null ? otherBuTreeName != null : !thisBuTreeName.equals(otherBuTreeName)) {
            return false;
        }
        final Object thisBuTreeVersion = this.getBuTreeVersion();
        final Object otherBuTreeVersion = other.getBuTreeVersion();

        if (thisBuTreeVersion == null ? otherBuTreeVersion != null : !thisBuTreeVersion.equals(otherBuTreeVersion)) {
            return false;
        }
        final Object thisNowVersion = this.getNowVersion();
        final Object otherNowVersion = other.getNowVersion();

        if (thisNowVersion == null ? otherNowVersion != null : !thisNowVersion.equals(otherNowVersion)) {
            return false;
        }
        final Object thisVersionInstruction = this.getVersionInstruction();
        final Object otherVersionInstruction = other.getVersionInstruction();

        if (thisVersionInstruction == null ? otherVersionInstruction != null : !thisVersionInstruction.equals(otherVersionInstruction)) {
            return false;
        }
        final Object thisCat = this.getCat();
        final Object otherCat = other.getCat();

        if (thisCat == null ? otherCat != null : !thisCat.equals(otherCat)) {
            return false;
        }
        final Object thisCat2 = this.getCat2();
        final Object otherCat2 = other.getCat2();

        if (thisCat2 == null ? otherCat2 != null : !thisCat2.equals(otherCat2)) {
            return false;
        }
        final Object thisCat3 = this.getCat3();
        final Object otherCat3 = other.getCat3();

        if (thisCat3 == null ? otherCat3 != null : !thisCat3.equals(otherCat3)) {
            return false;
        }
        final Object thisCat4 = this.getCat4();
        final Object otherCat4 = other.getCat4();

        if (thisCat4 == null ? otherCat4 != null : !thisCat4.equals(otherCat4)) {
            return false;
        }
        final Object thisCat5 = this.getCat5();
        final Object otherCat5 = other.getCat5();

        if (thisCat5 == null ? otherCat5 != null : !thisCat5.equals(otherCat5)) {
            return false;
        }
        final Object thisCat6 = this.getCat6();
        final Object otherCat6 = other.getCat6();

        if (thisCat6 == null ? otherCat6 != null : !thisCat6.equals(otherCat6)) {
            return false;
        }
        final Object thisCat7 = this.getCat7();
        final Object otherCat7 = other.getCat7();

        if (thisCat7 == null ? otherCat7 != null : !thisCat7.equals(otherCat7)) {
            return false;
        }
        final Object thisCat8 = this.getCat8();
        final Object otherCat8 = other.getCat8();

        if (thisCat8 == null ? otherCat8 != null : !thisCat8.equals(otherCat8)) {
            return false;
        }
        final Object thisCat9 = this.getCat9();
        final Object otherCat9 = other.getCat9();

        if (thisCat9 == null ? otherCat9 != null : !thisCat9.equals(otherCat9)) {
            return false;
        }
        final Object thisCat10 = this.getCat10();
        final Object otherCat10 = other.getCat10();

        if (thisCat10 == null ? otherCat10 != null : !thisCat10.equals(otherCat10)) {
            return false;
        }
        // Reached only when all eighteen fields matched.
        return true;
    }

    /**
     * Hook used by equals; a subclass that adds fields can override it to refuse plain instances
     * of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrgBuTreeSaveParam;
    }

    /**
     * Folds the eighteen fields in declaration order as result = result * 59 + h, where h is the
     * field's hashCode or 43 for null; with all fields null, the first two steps give 1*59+43 =
     * 102 and 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The multiplications overflow int after a few steps and wrap around; this does not break
        // the contract, which only needs equal objects to give equal hashes.
        int result = 1;
        // The hash depends on mutable fields, so an instance kept in a HashSet or as a HashMap key
        // must not be changed while stored, or lookups stop finding it.
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $buTreeType = this.getBuTreeType();
        result = result * PRIME + ($buTreeType == null ? 43 : $buTreeType.hashCode());
        final Object $buTreeStatus = this.getBuTreeStatus();
        result = result * PRIME + ($buTreeStatus == null ? 43 : $buTreeStatus.hashCode());
        final Object $buTreeCode = this.getBuTreeCode();
        result = result * PRIME + ($buTreeCode == null ? 43 : $buTreeCode.hashCode());
        final Object $buTreeName = this.getBuTreeName();
        result = result * PRIME + ($buTreeName == null ? 43 : $buTreeName.hashCode());
        final Object $buTreeVersion = this.getBuTreeVersion();
        result = result * PRIME + ($buTreeVersion == null ? 43 : $buTreeVersion.hashCode());
        final Object $nowVersion = this.getNowVersion();
        result = result * PRIME + ($nowVersion == null ? 43 : $nowVersion.hashCode());
        final Object $versionInstruction = this.getVersionInstruction();
        result = result * PRIME + ($versionInstruction == null ? 43 : $versionInstruction.hashCode());
        final Object $cat = this.getCat();
        result = result * PRIME + ($cat == null ? 43 : $cat.hashCode());
        final Object $cat2 = this.getCat2();
        result = result * PRIME + ($cat2 == null ? 43 : $cat2.hashCode());
        final Object $cat3 = this.getCat3();
        result = result * PRIME + ($cat3 == null ? 43 : $cat3.hashCode());
        final Object $cat4 = this.getCat4();
        result = result * PRIME + ($cat4 == null ? 43 : $cat4.hashCode());
        final Object $cat5 = this.getCat5();
        result = result * PRIME + ($cat5 == null ? 43 : $cat5.hashCode());
        final Object $cat6 = this.getCat6();
        result = result * PRIME + ($cat6 == null ? 43 : $cat6.hashCode());
        final Object $cat7 = this.getCat7();
        result = result * PRIME + ($cat7 == null ? 43 : $cat7.hashCode());
        final Object $cat8 = this.getCat8();
        result = result * PRIME + ($cat8 == null ? 43 : $cat8.hashCode());
        final Object $cat9 = this.getCat9();
        result = result * PRIME + ($cat9 == null ? 43 : $cat9.hashCode());
        final Object $cat10 = this.getCat10();
        result = result * PRIME + ($cat10 == null ? 43 : $cat10.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, and every field is included,
        // so the output repeats each submitted value.
        return "OrgBuTreeSaveParam(id=" + this.getId() + ", buTreeType=" + this.getBuTreeType() + ", buTreeStatus=" + this.getBuTreeStatus() + ", buTreeCode=" + this.getBuTreeCode() + ", buTreeName=" + this.getBuTreeName() + ", buTreeVersion=" + this.getBuTreeVersion() + ", nowVersion=" + this.getNowVersion() + ", versionInstruction=" + this.getVersionInstruction() + ", cat=" + this.getCat() + ", cat2=" + this.getCat2() + ", cat3=" + this.getCat3() + ", cat4=" + this.getCat4() + ", cat5=" + this.getCat5() + ", cat6=" + this.getCat6() + ", cat7=" + this.getCat7() + ", cat8=" + this.getCat8() + ", cat9=" + this.getCat9() + ", cat10=" + this.getCat10() + ")";
    }
}
