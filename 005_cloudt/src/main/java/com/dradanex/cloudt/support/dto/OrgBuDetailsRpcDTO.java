/*
 * Carries the details of one organization unit between services as a plain mutable bean. It holds
 * an id, code, name, abbreviation and company name, type and status codes with their display
 * names, creation time and creator, and a sort number. It also holds thirty free category strings
 * (cat, then cat2 through cat30), a nested address DTO, and a cost-centre code and name. Callers
 * fill it through the setters and read it through the getters. No method validates, defaults or
 * derives a value, so any field may be null. equals, hashCode and toString each walk all 45
 * instance fields through their getters, so a new field must be added to all three to keep them
 * consistent.
 */
package com.dradanex.cloudt.support.dto;

import com.dradanex.cloudt.common.annotation.SysCode;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 组织详情DTO
 */
@ApiModel("组织详情DTO")
public class OrgBuDetailsRpcDTO implements Serializable {

    /**
     * Fixed serialization version, so Java serialization checks streams against this number rather
     * than one computed from the class shape. Changing it makes every previously written stream
     * fail to deserialize with InvalidClassException. A non-null orgAddrDetailVO is written along
     * with this object, so its class must also be Serializable, or writing fails with
     * NotSerializableException.
     */
    private static final long serialVersionUID = 8662376053424613115L;

    /**
     * Id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "Id")
    private Long id;

    /**
     * 组织编号
     */
    @ApiModelProperty(value = "组织编号")
    private String buCode;

    /**
     * 组织名称
     */
    @ApiModelProperty(value = "组织名称")
    private String buName;

    /**
     * 组织简称
     */
    @ApiModelProperty(value = "组织简称")
    private String buAbbr;

    /**
     * 所属公司名称
     */
    @ApiModelProperty(value = "所属公司名称")
    private String ouName;

    /**
     * 组织类型 [UDC]ORG:BU_TYPE
     */
    @ApiModelProperty(value = "组织类型 [UDC]ORG:BU_TYPE")
    private String buType;

    /**
     * Display name that goes with buType. Unlike buType it has no Swagger description, and no code
     * in this class fills it from buType, so it holds only what a caller passes to setBuTypeName.
     * It still takes part in equals and hashCode, so two units with the same type code but
     * different names compare unequal.
     */
    private String buTypeName;

    /**
     * 组织状态 [UDC]ORG:BU_STATUS
     */
    @ApiModelProperty(value = "组织状态 [UDC]ORG:BU_STATUS")
    @SysCode(sys = "ORG", mod = "BU_STATUS")
    private String buStatus;

    /**
     * Display name that goes with buStatus. The SysCode annotation sits on buStatus, not on this
     * field, and no code in this class copies or computes anything into it. It holds only what
     * setBuStatusName stores, and like every other field it counts in equals and hashCode.
     */
    private String buStatusName;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    private LocalDateTime createTime;

    /**
     * 创建者
     */
    @ApiModelProperty(value = "创建者")
    private String creator;

    /**
     * 排序号码
     */
    @ApiModelProperty(value = "排序号码")
    private Integer sortNo;

    /**
     * 类别码
     */
    @ApiModelProperty(value = "类别码")
    String cat;

    /**
     * 类别码2
     */
    @ApiModelProperty(value = "类别码2")
    String cat2;

    /**
     * 类别码3
     */
    @ApiModelProperty(value = "类别码3")
    String cat3;

    /**
     * 类别码4
     */
    @ApiModelProperty(value = "类别码4")
    String cat4;

    /**
     * 类别码5
     */
    @ApiModelProperty(value = "类别码5")
    String cat5;

    /**
     * 类别码6
     */
    @ApiModelProperty(value = "类别码6")
    String cat6;

    /**
     * 类别码7
     */
    @ApiModelProperty(value = "类别码7")
    String cat7;

    /**
     * 类别码8
     */
    @ApiModelProperty(value = "类别码8")
    String cat8;

    /**
     * 类别码9
     */
    @ApiModelProperty(value = "类别码9")
    String cat9;

    /**
     * 类别码10
     */
    @ApiModelProperty(value = "类别码10")
    String cat10;

    /**
     * 类别码11
     */
    @ApiModelProperty(value = "类别码11")
    String cat11;

    /**
     * 类别码12
     */
    @ApiModelProperty(value = "类别码12")
    String cat12;

    /**
     * 类别码13
     */
    @ApiModelProperty(value = "类别码13")
    String cat13;

    /**
     * 类别码14
     */
    @ApiModelProperty(value = "类别码14")
    String cat14;

    /**
     * 类别码15
     */
    @ApiModelProperty(value = "类别码15")
    String cat15;

    /**
     * 类别码16
     */
    @ApiModelProperty(value = "类别码16")
    String cat16;

    /**
     * 类别码17
     */
    @ApiModelProperty(value = "类别码17")
    String cat17;

    /**
     * 类别码18
     */
    @ApiModelProperty(value = "类别码18")
    String cat18;

    /**
     * 类别码19
     */
    @ApiModelProperty(value = "类别码19")
    String cat19;

    /**
     * 类别码20
     */
    @ApiModelProperty(value = "类别码20")
    String cat20;

    /**
     * 类别码21
     */
    @ApiModelProperty(value = "类别码21")
    String cat21;

    /**
     * 类别码22
     */
    @ApiModelProperty(value = "类别码22")
    String cat22;

    /**
     * 类别码23
     */
    @ApiModelProperty(value = "类别码23")
    String cat23;

    /**
     * 类别码24
     */
    @ApiModelProperty(value = "类别码24")
    String cat24;

    /**
     * 类别码25
     */
    @ApiModelProperty(value = "类别码25")
    String cat25;

    /**
     * 类别码26
     */
    @ApiModelProperty(value = "类别码26")
    String cat26;

    /**
     * 类别码27
     */
    @ApiModelProperty(value = "类别码27")
    String cat27;

    /**
     * 类别码28
     */
    @ApiModelProperty(value = "类别码28")
    String cat28;

    /**
     * 类别码29
     */
    @ApiModelProperty(value = "类别码29")
    String cat29;

    /**
     * 类别码30
     */
    @ApiModelProperty(value = "类别码30")
    String cat30;

    /**
     * 地址簿参数
     */
    @ApiModelProperty(value = "地址簿参数")
    private OrgAddrDetailsRpcDTO orgAddrDetailVO;

    /**
     * 成本中心编码
     */
    @ApiModelProperty(value = "成本中心编码")
    private String costCentreCode;

    /**
     * 成本中心名称
     */
    @ApiModelProperty(value = "成本中心名称")
    private String costCentreName;


    /**
     * Returns the Long as stored, possibly null. The ToStringSerializer on the field makes Jackson
     * write it as a JSON string, for example "123" instead of 123. This keeps ids above 2^53 exact
     * for JavaScript clients, whose numbers lose precision beyond that; Java callers still get an
     * ordinary Long.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Returns the code unchanged; equals compares it with String.equals, so a difference in letter
     * case or trailing spaces makes two otherwise identical units unequal.
     */
    public String getBuCode() {
        return this.buCode;
    }

    public String getBuName() {
        return this.buName;
    }

    public String getBuAbbr() {
        return this.buAbbr;
    }

    /**
     * Returns only the company name; this DTO carries no company id or code, so callers cannot
     * tell apart two companies that share a name from this field alone.
     */
    public String getOuName() {
        return this.ouName;
    }

    /**
     * Returns the stored type code exactly as set; no lookup to a display name happens here, and
     * buTypeName is read separately through getBuTypeName.
     */
    public String getBuType() {
        return this.buType;
    }

    public String getBuTypeName() {
        return this.buTypeName;
    }

    /**
     * Returns the stored status code unchanged; the SysCode annotation on the field has no effect
     * inside this getter or anywhere else in this class.
     */
    public String getBuStatus() {
        return this.buStatus;
    }

    public String getBuStatusName() {
        return this.buStatusName;
    }

    /**
     * LocalDateTime carries no zone or offset, so the value only means something relative to the
     * producer's local clock. equals compares the fields as given, so the same instant recorded in
     * two different zones compares unequal.
     */
    public LocalDateTime getCreateTime() {
        return this.createTime;
    }

    public String getCreator() {
        return this.creator;
    }

    /**
     * Integer rather than int, so null stands for an unset sort number. A caller that sorts by
     * this value or unboxes it must handle null first, or it gets a NullPointerException.
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    /**
     * The first of thirty category codes. It has no numeric suffix; the others run cat2 to cat30
     * with no cat1.
     */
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

    public String getCat11() {
        return this.cat11;
    }

    public String getCat12() {
        return this.cat12;
    }

    public String getCat13() {
        return this.cat13;
    }

    public String getCat14() {
        return this.cat14;
    }

    public String getCat15() {
        return this.cat15;
    }

    public String getCat16() {
        return this.cat16;
    }

    public String getCat17() {
        return this.cat17;
    }

    public String getCat18() {
        return this.cat18;
    }

    public String getCat19() {
        return this.cat19;
    }

    /**
     * Returns the twentieth category code; like all thirty it is a free String, with no code check
     * in this class.
     */
    public String getCat20() {
        return this.cat20;
    }

    public String getCat21() {
        return this.cat21;
    }

    public String getCat22() {
        return this.cat22;
    }

    public String getCat23() {
        return this.cat23;
    }

    public String getCat24() {
        return this.cat24;
    }

    public String getCat25() {
        return this.cat25;
    }

    public String getCat26() {
        return this.cat26;
    }

    public String getCat27() {
        return this.cat27;
    }

    public String getCat28() {
        return this.cat28;
    }

    public String getCat29() {
        return this.cat29;
    }

    /**
     * Last of the thirty category codes; a thirty-first would need a new field plus matching lines
     * in equals, hashCode and toString.
     */
    public String getCat30() {
        return this.cat30;
    }

    /**
     * Returns the same nested instance that was stored, not a copy. Changes made through the
     * returned object show up in this DTO's equals, hashCode and toString.
     */
    public OrgAddrDetailsRpcDTO getOrgAddrDetailVO() {
        return this.orgAddrDetailVO;
    }

    /**
     * Returns the cost-centre code; it is independent of costCentreName, and nothing here keeps
     * the two in step.
     */
    public String getCostCentreCode() {
        return this.costCentreCode;
    }

    public String getCostCentreName() {
        return this.costCentreName;
    }

    /**
     * Stores the id with no check; null is accepted, and equals treats two null ids as matching.
     * Any setter that changes a field also changes hashCode. An instance already used as a HashMap
     * key or HashSet element can then no longer be found there.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Stores the code verbatim, with no trimming or case change, so equality later depends on the
     * exact characters passed in.
     */
    public void setBuCode(final String buCode) {
        this.buCode = buCode;
    }

    public void setBuName(final String buName) {
        this.buName = buName;
    }

    public void setBuAbbr(final String buAbbr) {
        this.buAbbr = buAbbr;
    }

    public void setOuName(final String ouName) {
        this.ouName = ouName;
    }

    public void setBuType(final String buType) {
        this.buType = buType;
    }

    /**
     * Sets the type display name on its own. Calling setBuType does not touch this field, so a
     * changed type code can sit next to a stale name.
     */
    public void setBuTypeName(final String buTypeName) {
        this.buTypeName = buTypeName;
    }

    /**
     * Sets the status code on its own; buStatusName stays whatever it was, so callers that change
     * the status must also set the name if they need the two to match.
     */
    public void setBuStatus(final String buStatus) {
        this.buStatus = buStatus;
    }

    public void setBuStatusName(final String buStatusName) {
        this.buStatusName = buStatusName;
    }

    /**
     * Stores the given LocalDateTime reference. The type is immutable, so later code cannot change
     * the stored value through that reference.
     */
    public void setCreateTime(final LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public void setCreator(final String creator) {
        this.creator = creator;
    }

    /**
     * Accepts null as well as any int value, including negatives; no range is enforced here.
     */
    public void setSortNo(final Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * The thirty category setters store each value verbatim, with no length, format or uniqueness
     * check. Two units that differ only in one category still compare unequal.
     */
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

    public void setCat11(final String cat11) {
        this.cat11 = cat11;
    }

    public void setCat12(final String cat12) {
        this.cat12 = cat12;
    }

    public void setCat13(final String cat13) {
        this.cat13 = cat13;
    }

    public void setCat14(final String cat14) {
        this.cat14 = cat14;
    }

    public void setCat15(final String cat15) {
        this.cat15 = cat15;
    }

    public void setCat16(final String cat16) {
        this.cat16 = cat16;
    }

    public void setCat17(final String cat17) {
        this.cat17 = cat17;
    }

    public void setCat18(final String cat18) {
        this.cat18 = cat18;
    }

    public void setCat19(final String cat19) {
        this.cat19 = cat19;
    }

    public void setCat20(final String cat20) {
        this.cat20 = cat20;
    }

    public void setCat21(final String cat21) {
        this.cat21 = cat21;
    }

    public void setCat22(final String cat22) {
        this.cat22 = cat22;
    }

    public void setCat23(final String cat23) {
        this.cat23 = cat23;
    }

    public void setCat24(final String cat24) {
        this.cat24 = cat24;
    }

    public void setCat25(final String cat25) {
        this.cat25 = cat25;
    }

    public void setCat26(final String cat26) {
        this.cat26 = cat26;
    }

    public void setCat27(final String cat27) {
        this.cat27 = cat27;
    }

    public void setCat28(final String cat28) {
        this.cat28 = cat28;
    }

    public void setCat29(final String cat29) {
        this.cat29 = cat29;
    }

    public void setCat30(final String cat30) {
        this.cat30 = cat30;
    }

    /**
     * Stores the caller's reference, not a copy. Later changes the caller makes to that nested
     * object show up here and change this DTO's hashCode.
     */
    public void setOrgAddrDetailVO(final OrgAddrDetailsRpcDTO orgAddrDetailVO) {
        this.orgAddrDetailVO = orgAddrDetailVO;
    }

    public void setCostCentreCode(final String costCentreCode) {
        this.costCentreCode = costCentreCode;
    }

    /**
     * Stores the cost-centre name verbatim; setting it does not alter costCentreCode.
     */
    public void setCostCentreName(final String costCentreName) {
        this.costCentreName = costCentreName;
    }

    /**
     * Field-by-field equality over all 45 instance fields. It returns false at the first field
     * that differs and true only if every one matches. Each comparison is null-safe: two nulls
     * match, one null and one value do not, and otherwise the value's own equals decides.
     */
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here instead of throwing.
        if (!(o instanceof OrgBuDetailsRpcDTO)) return false;
        final OrgBuDetailsRpcDTO other = (OrgBuDetailsRpcDTO) o;
        // Asks the other object whether it accepts this class as an equal. A subclass that
        // overrides canEqual to reject plain instances makes both directions of equals return
        // false, which keeps the relation symmetric.
        if (!other.canEqual(this)) return false;
        // id is checked first. For example, ids 5 and 6 end the method here with false, whatever
        // the other fields hold.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;

        // sortNo is checked second, out of declaration order. This changes only which mismatch
        // ends the method, never the final result.
        final Object this$sortNo = this.getSortNo();
        final Object other$sortNo = other.getSortNo();
        if (this$sortNo == null ? other$sortNo != null : !this$sortNo.equals(other$sortNo)) return false;

        final Object this$buCode = this.getBuCode();
        final Object other$buCode = other.getBuCode();
        if (this$buCode == null ? other$buCode != null : !this$buCode.equals(other$buCode)) return false;

        final Object this$buName = this.getBuName();
        final Object other$buName = other.getBuName();
        if (this$buName == null ? other$buName != null : !this$buName.equals(other$buName)) return false;

        final Object this$buAbbr = this.getBuAbbr();
        final Object other$buAbbr = other.getBuAbbr();
        if (this$buAbbr == null ? other$buAbbr != null : !this$buAbbr.equals(other$buAbbr)) return false;

        final Object this$ouName = this.getOuName();
        final Object other$ouName = other.getOuName();
        if (this$ouName == null ? other$ouName != null : !this$ouName.equals(other$ouName)) return false;

        final Object this$buType = this.getBuType();
        final Object other$buType = other.getBuType();
        if (this$buType == null ? other$buType != null : !this$buType.equals(other$buType)) return false;

        // The display names take part in equality too. For example, type code "A" with name "X"
        // versus "A" with "Y" returns false on this check.
        final Object this$buTypeName = this.getBuTypeName();
        final Object other$buTypeName = other.getBuTypeName();
        if (this$buTypeName == null ? other$buTypeName != null : !this$buTypeName.equals(other$buTypeName))
            return false;

        final Object this$buStatus = this.getBuStatus();
        final Object other$buStatus = other.getBuStatus();
        if (this$buStatus == null ? other$buStatus != null : !this$buStatus.equals(other$buStatus)) return false;

        final Object this$buStatusName = this.getBuStatusName();
        final Object other$buStatusName = other.getBuStatusName();
        if (this$buStatusName == null ? other$buStatusName != null : !this$buStatusName.equals(other$buStatusName))
            return false;

        // LocalDateTime equality compares date and time down to the nanosecond, so values that
        // differ only in fractional seconds are unequal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;

        final Object this$creator = this.getCreator();
        final Object other$creator = other.getCreator();
        if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator)) return false;

        // The thirty category comparisons follow, cat through cat30 in order, each using the same
        // null-safe pattern.
        final Object this$cat = this.getCat();
        final Object other$cat = other.getCat();
        if (this$cat == null ? other$cat != null : !this$cat.equals(other$cat)) return false;

        final Object this$cat2 = this.getCat2();
        final Object other$cat2 = other.getCat2();
        if (this$cat2 == null ? other$cat2 != null : !this$cat2.equals(other$cat2)) return false;

        final Object this$cat3 = this.getCat3();
        final Object other$cat3 = other.getCat3();
        if (this$cat3 == null ? other$cat3 != null : !this$cat3.equals(other$cat3)) return false;

        final Object this$cat4 = this.getCat4();
        final Object other$cat4 = other.getCat4();
        if (this$cat4 == null ? other$cat4 != null : !this$cat4.equals(other$cat4)) return false;

        final Object this$cat5 = this.getCat5();
        final Object other$cat5 = other.getCat5();
        if (this$cat5 == null ? other$cat5 != null : !this$cat5.equals(other$cat5)) return false;

        final Object this$cat6 = this.getCat6();
        final Object other$cat6 = other.getCat6();
        if (this$cat6 == null ? other$cat6 != null : !this$cat6.equals(other$cat6)) return false;

        final Object this$cat7 = this.getCat7();
        final Object other$cat7 = other.getCat7();
        if (this$cat7 == null ? other$cat7 != null : !this$cat7.equals(other$cat7)) return false;

        final Object this$cat8 = this.getCat8();
        final Object other$cat8 = other.getCat8();
        if (this$cat8 == null ? other$cat8 != null : !this$cat8.equals(other$cat8)) return false;

        final Object this$cat9 = this.getCat9();
        final Object other$cat9 = other.getCat9();
        if (this$cat9 == null ? other$cat9 != null : !this$cat9.equals(other$cat9)) return false;

        final Object this$cat10 = this.getCat10();
        final Object other$cat10 = other.getCat10();
        if (this$cat10 == null ? other$cat10 != null : !this$cat10.equals(other$cat10)) return false;

        final Object this$cat11 = this.getCat11();
        final Object other$cat11 = other.getCat11();
        if (this$cat11 == null ? other$cat11 != null : !this$cat11.equals(other$cat11)) return false;

        final Object this$cat12 = this.getCat12();
        final Object other$cat12 = other.getCat12();
        if (this$cat12 == null ? other$cat12 != null : !this$cat12.equals(other$cat12)) return false;

        final Object this$cat13 = this.getCat13();
        final Object other$cat13 = other.getCat13();
        if (this$cat13 == null ? other$cat13 != null : !this$cat13.equals(other$cat13)) return false;

        final Object this$cat14 = this.getCat14();
        final Object other$cat14 = other.getCat14();
        if (this$cat14 == null ? other$cat14 != null : !this$cat14.equals(other$cat14)) return false;

        final Object this$cat15 = this.getCat15();
        final Object other$cat15 = other.getCat15();
        if (this$cat15 == null ? other$cat15 != null : !this$cat15.equals(other$cat15)) return false;

        final Object this$cat16 = this.getCat16();
        final Object other$cat16 = other.getCat16();
        if (this$cat16 == null ? other$cat16 != null : !this$cat16.equals(other$cat16)) return false;

        final Object this$cat17 = this.getCat17();
        final Object other$cat17 = other.getCat17();
        if (this$cat17 == null ? other$cat17 != null : !this$cat17.equals(other$cat17)) return false;

        final Object this$cat18 = this.getCat18();
        final Object other$cat18 = other.getCat18();
        if (this$cat18 == null ? other$cat18 != null : !this$cat18.equals(other$cat18)) return false;

        final Object this$cat19 = this.getCat19();
        final Object other$cat19 = other.getCat19();
        if (this$cat19 == null ? other$cat19 != null : !this$cat19.equals(other$cat19)) return false;

        final Object this$cat20 = this.getCat20();
        final Object other$cat20 = other.getCat20();
        if (this$cat20 == null ? other$cat20 != null : !this$cat20.equals(other$cat20)) return false;

        final Object this$cat21 = this.getCat21();
        final Object other$cat21 = other.getCat21();
        if (this$cat21 == null ? other$cat21 != null : !this$cat21.equals(other$cat21)) return false;

        final Object this$cat22 = this.getCat22();
        final Object other$cat22 = other.getCat22();
        if (this$cat22 == null ? other$cat22 != null : !this$cat22.equals(other$cat22)) return false;

        final Object this$cat23 = this.getCat23();
        final Object other$cat23 = other.getCat23();
        if (this$cat23 == null ? other$cat23 != null : !this$cat23.equals(other$cat23)) return false;

        final Object this$cat24 = this.getCat24();
        final Object other$cat24 = other.getCat24();
        if (this$cat24 == null ? other$cat24 != null : !this$cat24.equals(other$cat24)) return false;

        final Object this$cat25 = this.getCat25();
        final Object other$cat25 = other.getCat25();
        if (this$cat25 == null ? other$cat25 != null : !this$cat25.equals(other$cat25)) return false;

        final Object this$cat26 = this.getCat26();
        final Object other$cat26 = other.getCat26();
        if (this$cat26 == null ? other$cat26 != null : !this$cat26.equals(other$cat26)) return false;

        final Object this$cat27 = this.getCat27();
        final Object other$cat27 = other.getCat27();
        if (this$cat27 == null ? other$cat27 != null : !this$cat27.equals(other$cat27)) return false;

        final Object this$cat28 = this.getCat28();
        final Object other$cat28 = other.getCat28();
        if (this$cat28 == null ? other$cat28 != null : !this$cat28.equals(other$cat28)) return false;

        final Object this$cat29 = this.getCat29();
        final Object other$cat29 = other.getCat29();
        if (this$cat29 == null ? other$cat29 != null : !this$cat29.equals(other$cat29)) return false;

        final Object this$cat30 = this.getCat30();
        final Object other$cat30 = other.getCat30();
        if (this$cat30 == null ? other$cat30 != null : !this$cat30.equals(other$cat30)) return false;

        // Delegates to the nested object's own equals, so how deep the address comparison goes is
        // decided by that class.
        final Object this$orgAddrDetailVO = this.getOrgAddrDetailVO();
        final Object other$orgAddrDetailVO = other.getOrgAddrDetailVO();
        if (this$orgAddrDetailVO == null ? other$orgAddrDetailVO != null : !this$orgAddrDetailVO.equals(other$orgAddrDetailVO))
            return false;

        final Object this$costCentreCode = this.getCostCentreCode();
        final Object other$costCentreCode = other.getCostCentreCode();
        if (this$costCentreCode == null ? other$costCentreCode != null : !this$costCentreCode.equals(other$costCentreCode))
            return false;

        final Object this$costCentreName = this.getCostCentreName();
        final Object other$costCentreName = other.getCostCentreName();
        if (this$costCentreName == null ? other$costCentreName != null : !this$costCentreName.equals(other$costCentreName))
            return false;
        // Reached only after all 45 fields have matched.
        return true;
    }

    /**
     * Lets a subclass opt out of equality with this class by overriding this method. The base
     * version accepts any instance of this class or its subclasses.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OrgBuDetailsRpcDTO;
    }

    /**
     * Folds the same 45 fields, in the same order as equals, into one int. Objects that are equal
     * therefore always share a hash. Each step multiplies the running value by 59 and adds the
     * field's hash, or 43 when the field is null.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked example with id null: 1 * 59 + 43 = 102. With id 5 instead, Long.hashCode(5) is
        // 5, giving 1 * 59 + 5 = 64.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $sortNo = this.getSortNo();
        // Continuing with id and sortNo both null: 102 * 59 + 43 = 6061. After a few dozen steps
        // the value exceeds the int range; it wraps silently and may turn negative, which is
        // allowed for a hash.
        result = result * PRIME + ($sortNo == null ? 43 : $sortNo.hashCode());
        final Object $buCode = this.getBuCode();
        result = result * PRIME + ($buCode == null ? 43 : $buCode.hashCode());
        final Object $buName = this.getBuName();
        result = result * PRIME + ($buName == null ? 43 : $buName.hashCode());
        final Object $buAbbr = this.getBuAbbr();
        result = result * PRIME + ($buAbbr == null ? 43 : $buAbbr.hashCode());
        final Object $ouName = this.getOuName();
        result = result * PRIME + ($ouName == null ? 43 : $ouName.hashCode());
        final Object $buType = this.getBuType();
        result = result * PRIME + ($buType == null ? 43 : $buType.hashCode());
        final Object $buTypeName = this.getBuTypeName();
        result = result * PRIME + ($buTypeName == null ? 43 : $buTypeName.hashCode());
        final Object $buStatus = this.getBuStatus();
        result = result * PRIME + ($buStatus == null ? 43 : $buStatus.hashCode());
        final Object $buStatusName = this.getBuStatusName();
        result = result * PRIME + ($buStatusName == null ? 43 : $buStatusName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $creator = this.getCreator();
        result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
        final Object $cat = this.getCat();
        // The thirty category hashes follow in the same order as equals. Swapping two category
        // values usually changes the hash, because each position is multiplied by a different
        // power of 59.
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
        final Object $cat11 = this.getCat11();
        result = result * PRIME + ($cat11 == null ? 43 : $cat11.hashCode());
        final Object $cat12 = this.getCat12();
        result = result * PRIME + ($cat12 == null ? 43 : $cat12.hashCode());
        final Object $cat13 = this.getCat13();
        result = result * PRIME + ($cat13 == null ? 43 : $cat13.hashCode());
        final Object $cat14 = this.getCat14();
        result = result * PRIME + ($cat14 == null ? 43 : $cat14.hashCode());
        final Object $cat15 = this.getCat15();
        result = result * PRIME + ($cat15 == null ? 43 : $cat15.hashCode());
        final Object $cat16 = this.getCat16();
        result = result * PRIME + ($cat16 == null ? 43 : $cat16.hashCode());
        final Object $cat17 = this.getCat17();
        result = result * PRIME + ($cat17 == null ? 43 : $cat17.hashCode());
        final Object $cat18 = this.getCat18();
        result = result * PRIME + ($cat18 == null ? 43 : $cat18.hashCode());
        final Object $cat19 = this.getCat19();
        result = result * PRIME + ($cat19 == null ? 43 : $cat19.hashCode());
        final Object $cat20 = this.getCat20();
        result = result * PRIME + ($cat20 == null ? 43 : $cat20.hashCode());
        final Object $cat21 = this.getCat21();
        result = result * PRIME + ($cat21 == null ? 43 : $cat21.hashCode());
        final Object $cat22 = this.getCat22();
        result = result * PRIME + ($cat22 == null ? 43 : $cat22.hashCode());
        final Object $cat23 = this.getCat23();
        result = result * PRIME + ($cat23 == null ? 43 : $cat23.hashCode());
        final Object $cat24 = this.getCat24();
        result = result * PRIME + ($cat24 == null ? 43 : $cat24.hashCode());
        final Object $cat25 = this.getCat25();
        result = result * PRIME + ($cat25 == null ? 43 : $cat25.hashCode());
        final Object $cat26 = this.getCat26();
        result = result * PRIME + ($cat26 == null ? 43 : $cat26.hashCode());
        final Object $cat27 = this.getCat27();
        result = result * PRIME + ($cat27 == null ? 43 : $cat27.hashCode());
        final Object $cat28 = this.getCat28();
        result = result * PRIME + ($cat28 == null ? 43 : $cat28.hashCode());
        final Object $cat29 = this.getCat29();
        result = result * PRIME + ($cat29 == null ? 43 : $cat29.hashCode());
        final Object $cat30 = this.getCat30();
        result = result * PRIME + ($cat30 == null ? 43 : $cat30.hashCode());
        final Object $orgAddrDetailVO = this.getOrgAddrDetailVO();
        // Uses the nested object's hashCode, so the result can only agree with equals for this DTO
        // if that class keeps its own hashCode consistent with its equals.
        result = result * PRIME + ($orgAddrDetailVO == null ? 43 : $orgAddrDetailVO.hashCode());
        final Object $costCentreCode = this.getCostCentreCode();
        result = result * PRIME + ($costCentreCode == null ? 43 : $costCentreCode.hashCode());
        final Object $costCentreName = this.getCostCentreName();
        result = result * PRIME + ($costCentreName == null ? 43 : $costCentreName.hashCode());
        // The result depends on every field, so it changes whenever any setter changes a value.
        return result;
    }

    /**
     * Lists all 45 fields by name. sortNo appears after creator here, unlike its early place in
     * equals and hashCode. Null fields print as null, createTime prints in LocalDateTime's ISO
     * form, and the nested address prints through its own toString.
     */
    public String toString() {
        return "OrgBuDetailsRpcDTO(id=" + this.getId() + ", buCode=" + this.getBuCode() + ", buName=" + this.getBuName() + ", buAbbr=" + this.getBuAbbr() + ", ouName=" + this.getOuName() + ", buType=" + this.getBuType() + ", buTypeName=" + this.getBuTypeName() + ", buStatus=" + this.getBuStatus() + ", buStatusName=" + this.getBuStatusName() + ", createTime=" + this.getCreateTime() + ", creator=" + this.getCreator() + ", sortNo=" + this.getSortNo() + ", cat=" + this.getCat() + ", cat2=" + this.getCat2() + ", cat3=" + this.getCat3() + ", cat4=" + this.getCat4() + ", cat5=" + this.getCat5() + ", cat6=" + this.getCat6() + ", cat7=" + this.getCat7() + ", cat8=" + this.getCat8() + ", cat9=" + this.getCat9() + ", cat10=" + this.getCat10() + ", cat11=" + this.getCat11() + ", cat12=" + this.getCat12() + ", cat13=" + this.getCat13() + ", cat14=" + this.getCat14() + ", cat15=" + this.getCat15() + ", cat16=" + this.getCat16() + ", cat17=" + this.getCat17() + ", cat18=" + this.getCat18() + ", cat19=" + this.getCat19() + ", cat20=" + this.getCat20() + ", cat21=" + this.getCat21() + ", cat22=" + this.getCat22() + ", cat23=" + this.getCat23() + ", cat24=" + this.getCat24() + ", cat25=" + this.getCat25() + ", cat26=" + this.getCat26() + ", cat27=" + this.getCat27() + ", cat28=" + this.getCat28() + ", cat29=" + this.getCat29() + ", cat30=" + this.getCat30() + ", orgAddrDetailVO=" + this.getOrgAddrDetailVO() + ", costCentreCode=" + this.getCostCentreCode() + ", costCentreName=" + this.getCostCentreName() + ")";
    }
}
