/*
 * Holds the result of creating or updating an organization: its ID, code, name and address number.
 * The fields are public and also have getters and setters. Equality, hashing and toString all go
 * through the getters. Two results are equal when all four values match, and equal results always
 * produce the same hash.
 */
package com.dradanex.cloudt.support.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "组织新增/修改结果")
public class OrgBuRpcSaveResult implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form stable across recompilation; changing it
     * stops instances written under the old value from deserializing.
     */
    private static final long serialVersionUID = 8576573562768308067L;

    /**
     * Public fields let callers skip the setters, so any value assigned here directly is still
     * seen by equals and hashCode through the getters.
     */
    @ApiModelProperty(value = "组织ID")
    public Long buId;
    @ApiModelProperty(value = "组织编号")
    public String buCode;
    @ApiModelProperty(value = "组织名称")
    public String buName;
    @ApiModelProperty(value = "地址号")
    public Long addrNo;

    public Long getBuId() {
        return buId;
    }

    public String getBuCode() {
        return buCode;
    }

    public String getBuName() {
        return buName;
    }

    public Long getAddrNo() {
        return addrNo;
    }

    public void setBuId(Long buId) {
        this.buId = buId;
    }

    public void setBuCode(String buCode) {
        this.buCode = buCode;
    }

    public void setBuName(String buName) {
        this.buName = buName;
    }

    public void setAddrNo(Long addrNo) {
        this.addrNo = addrNo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrgBuRpcSaveResult)) return false;
        final OrgBuRpcSaveResult other = (OrgBuRpcSaveResult) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to reject plain instances.
        if (!other.canEqual(this)) return false;
        final Object this$buId = this.getBuId();
        final Object other$buId = other.getBuId();
        // This is a null-safe comparison: two nulls count as a match, and null against a value is
        // a mismatch. The same pattern is repeated for each field.
        if (this$buId == null ? other$buId != null : !this$buId.equals(other$buId)) return false;
        final Object this$addrNo = this.getAddrNo();
        final Object other$addrNo = other.getAddrNo();
        if (this$addrNo == null ? other$addrNo != null : !this$addrNo.equals(other$addrNo)) return false;
        final Object this$buCode = this.getBuCode();
        final Object other$buCode = other.getBuCode();
        if (this$buCode == null ? other$buCode != null : !this$buCode.equals(other$buCode)) return false;
        final Object this$buName = this.getBuName();
        final Object other$buName = other.getBuName();
        if (this$buName == null ? other$buName != null : !this$buName.equals(other$buName)) return false;
        return true;
    }

    /**
     * A subclass that adds state should override this to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OrgBuRpcSaveResult;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, then for each field, in the same order as equals, multiplies by 59
        // and adds the field's hash, or 43 for null. With all fields null this gives 102, 6061,
        // 357642 and finally 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $buId = this.getBuId();
        result = result * PRIME + ($buId == null ? 43 : $buId.hashCode());
        final Object $addrNo = this.getAddrNo();
        result = result * PRIME + ($addrNo == null ? 43 : $addrNo.hashCode());
        final Object $buCode = this.getBuCode();
        result = result * PRIME + ($buCode == null ? 43 : $buCode.hashCode());
        final Object $buName = this.getBuName();
        result = result * PRIME + ($buName == null ? 43 : $buName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null".
        return "OrgBuRpcSaveResult(buId=" + this.getBuId() + ", buCode=" + this.getBuCode() + ", buName=" + this.getBuName() + ", addrNo=" + this.getAddrNo() + ")";
    }
}
