/*
 * Holds the filter values for a query over administrative districts, on top of the base
 * query-parameter state inherited from AbstractOrderQueryParam. Callers fill the fields through
 * the setters and read them through the getters; nothing here validates or derives values. The
 * Swagger annotations describe each field for generated API docs. Jackson writes parentId as a
 * JSON string. equals and hashCode first defer to the superclass and then cover every field
 * declared here in one fixed order, while toString prints only the fields declared here.
 */
package com.dradanex.cloudt.comm.vo.param;

import com.dradanex.boot.common.param.AbstractOrderQueryParam;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Implements Serializable, so the inherited base state and these fields travel together when
 * serialized. The fields have no access modifier, so code in this package can read and write them
 * directly without going through the setters.
 */
@ApiModel("区域视图对象")
public class ComDistrictQueryParamVO extends AbstractOrderQueryParam implements Serializable {

    /**
     * A fixed serialVersionUID lets already serialized instances still deserialize after
     * compatible edits. Changing it makes those older streams fail with an InvalidClassException.
     */
    private static final long serialVersionUID = 6361731875736667356L;

    /**
     * Every String field may be null; nothing in this class sets defaults or checks values.
     */
    @ApiModelProperty("区划代码")
    String distCode;

    @ApiModelProperty("区划名称")
    String distName;

    @ApiModelProperty("区划名称2")
    String distName2;

    @ApiModelProperty("区划类型")
    String distType;

    @ApiModelProperty("区划类型2")
    String distType2;

    @ApiModelProperty("区划类型3")
    String distType3;

    @ApiModelProperty("区划简称")
    String abbrName;

    /**
     * The descriptions of country, province, city and county each name a code category, so their
     * values are held as code strings rather than display names.
     */
    @ApiModelProperty("国家码: COM:COUNTRY")
    String country;

    @ApiModelProperty("省份、州码：COM:STATE")
    String province;

    @ApiModelProperty("城市码：COM:CITY")
    String city;

    @ApiModelProperty("区县码: COM:COUNTY")
    String county;

    @ApiModelProperty("乡镇街道")
    String street;

    @ApiModelProperty("区域等级")
    String distLevel;

    /**
     * Kept as a nullable Integer next to the String distLevel. Null here means no value was
     * supplied and is distinct from any number.
     */
    @ApiModelProperty("区域等级数值")
    Integer distLevelNum;

    /**
     * ToStringSerializer writes this Long as a JSON string, for example "1234567890123456789".
     * JavaScript clients would lose precision on integers above 2^53 if it were written as a JSON
     * number.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("上级ID")
    Long parentId;

    /**
     * The accessors for this field are named getPCode and setPCode, so bean-based tools derive the
     * property name from those methods and not from the field name.
     */
    @ApiModelProperty("上级代码")
    String pCode;

    @ApiModelProperty("路径")
    String path;

    @ApiModelProperty("地址状态")
    String distStatus;

    @ApiModelProperty("汉语拼音")
    String distPinyin;

    @ApiModelProperty("拼音首字母")
    String distPinyinCaps;

    @ApiModelProperty("电话区号")
    String telHead;

    @ApiModelProperty("邮编")
    String zipCode;

    @ApiModelProperty("区域描述")
    String distDesc;

    /**
     * Each getter returns the stored reference as is, with no copying or defaulting. An unset
     * field therefore reads back as null.
     */
    public String getDistCode() {
        return distCode;
    }

    public String getDistName() {
        return distName;
    }

    public String getDistName2() {
        return distName2;
    }

    public String getDistType() {
        return distType;
    }

    public String getDistType2() {
        return distType2;
    }

    public String getDistType3() {
        return distType3;
    }

    public String getAbbrName() {
        return abbrName;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getStreet() {
        return street;
    }

    public String getDistLevel() {
        return distLevel;
    }

    public Integer getDistLevelNum() {
        return distLevelNum;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getPCode() {
        return pCode;
    }

    public String getPath() {
        return path;
    }

    public String getDistStatus() {
        return distStatus;
    }

    public String getDistPinyin() {
        return distPinyin;
    }

    public String getDistPinyinCaps() {
        return distPinyinCaps;
    }

    public String getTelHead() {
        return telHead;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getDistDesc() {
        return distDesc;
    }

    /**
     * Each setter stores its argument unchanged, including null or empty strings. Any validation
     * of codes or levels has to happen in the caller.
     */
    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public void setDistName2(String distName2) {
        this.distName2 = distName2;
    }

    public void setDistType(String distType) {
        this.distType = distType;
    }

    public void setDistType2(String distType2) {
        this.distType2 = distType2;
    }

    public void setDistType3(String distType3) {
        this.distType3 = distType3;
    }

    public void setAbbrName(String abbrName) {
        this.abbrName = abbrName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setDistLevel(String distLevel) {
        this.distLevel = distLevel;
    }

    public void setDistLevelNum(Integer distLevelNum) {
        this.distLevelNum = distLevelNum;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setPCode(String pCode) {
        this.pCode = pCode;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDistStatus(String distStatus) {
        this.distStatus = distStatus;
    }

    public void setDistPinyin(String distPinyin) {
        this.distPinyin = distPinyin;
    }

    public void setDistPinyinCaps(String distPinyinCaps) {
        this.distPinyinCaps = distPinyinCaps;
    }

    public void setTelHead(String telHead) {
        this.telHead = telHead;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setDistDesc(String distDesc) {
        this.distDesc = distDesc;
    }

    /**
     * Checks run in this order: identity, type, the other side's canEqual, inherited state, then
     * the 23 fields declared here. The first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false before any getter is called.
        if (!(o instanceof ComDistrictQueryParamVO)) return false;
        final ComDistrictQueryParamVO other = (ComDistrictQueryParamVO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to refuse plain instances. Without this check, a.equals(b) could be true while
        // b.equals(a) is false.
        if (!other.canEqual(this)) return false;
        // The inherited state must also match. Two instances with identical district fields still
        // differ if the superclass equals says they do.
        if (!super.equals(o)) return false;
        // The wrapper-typed fields are compared first and the Strings after. The order only
        // decides which mismatch exits early; it never changes the result.
        final Object this$distLevelNum = this.getDistLevelNum();
        final Object other$distLevelNum = other.getDistLevelNum();
        // This null-safe comparison treats two nulls as equal and null versus a value as unequal.
        // For example, distLevelNum 3 against null returns false, and null against null moves on
        // to the next field.
        if (this$distLevelNum == null ? other$distLevelNum != null : !this$distLevelNum.equals(other$distLevelNum))
            return false;
        final Object this$parentId = this.getParentId();
        final Object other$parentId = other.getParentId();
        // Long.equals compares values, not references, so two separately boxed parentId values of
        // 42 count as equal.
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) return false;
        final Object this$distCode = this.getDistCode();
        final Object other$distCode = other.getDistCode();
        // String comparison is exact and case-sensitive, so "Beijing" and "beijing" make the
        // objects unequal.
        if (this$distCode == null ? other$distCode != null : !this$distCode.equals(other$distCode)) return false;
        final Object this$distName = this.getDistName();
        final Object other$distName = other.getDistName();
        if (this$distName == null ? other$distName != null : !this$distName.equals(other$distName)) return false;
        final Object this$distName2 = this.getDistName2();
        final Object other$distName2 = other.getDistName2();
        if (this$distName2 == null ? other$distName2 != null : !this$distName2.equals(other$distName2)) return false;
        final Object this$distType = this.getDistType();
        final Object other$distType = other.getDistType();
        if (this$distType == null ? other$distType != null : !this$distType.equals(other$distType)) return false;
        final Object this$distType2 = this.getDistType2();
        final Object other$distType2 = other.getDistType2();
        if (this$distType2 == null ? other$distType2 != null : !this$distType2.equals(other$distType2)) return false;
        final Object this$distType3 = this.getDistType3();
        final Object other$distType3 = other.getDistType3();
        if (this$distType3 == null ? other$distType3 != null : !this$distType3.equals(other$distType3)) return false;
        final Object this$abbrName = this.getAbbrName();
        final Object other$abbrName = other.getAbbrName();
        if (this$abbrName == null ? other$abbrName != null : !this$abbrName.equals(other$abbrName)) return false;
        final Object this$country = this.getCountry();
        final Object other$country = other.getCountry();
        if (this$country == null ? other$country != null : !this$country.equals(other$country)) return false;
        final Object this$province = this.getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
        final Object this$county = this.getCounty();
        final Object other$county = other.getCounty();
        if (this$county == null ? other$county != null : !this$county.equals(other$county)) return false;
        final Object this$street = this.getStreet();
        final Object other$street = other.getStreet();
        if (this$street == null ? other$street != null : !this$street.equals(other$street)) return false;
        final Object this$distLevel = this.getDistLevel();
        final Object other$distLevel = other.getDistLevel();
        if (this$distLevel == null ? other$distLevel != null : !this$distLevel.equals(other$distLevel)) return false;
        final Object this$pCode = this.getPCode();
        final Object other$pCode = other.getPCode();
        if (this$pCode == null ? other$pCode != null : !this$pCode.equals(other$pCode)) return false;
        final Object this$path = this.getPath();
        final Object other$path = other.getPath();
        if (this$path == null ? other$path != null : !this$path.equals(other$path)) return false;
        final Object this$distStatus = this.getDistStatus();
        final Object other$distStatus = other.getDistStatus();
        if (this$distStatus == null ? other$distStatus != null : !this$distStatus.equals(other$distStatus))
            return false;
        final Object this$distPinyin = this.getDistPinyin();
        final Object other$distPinyin = other.getDistPinyin();
        if (this$distPinyin == null ? other$distPinyin != null : !this$distPinyin.equals(other$distPinyin))
            return false;
        final Object this$distPinyinCaps = this.getDistPinyinCaps();
        final Object other$distPinyinCaps = other.getDistPinyinCaps();
        if (this$distPinyinCaps == null ? other$distPinyinCaps != null : !this$distPinyinCaps.equals(other$distPinyinCaps))
            return false;
        final Object this$telHead = this.getTelHead();
        final Object other$telHead = other.getTelHead();
        if (this$telHead == null ? other$telHead != null : !this$telHead.equals(other$telHead)) return false;
        final Object this$zipCode = this.getZipCode();
        final Object other$zipCode = other.getZipCode();
        if (this$zipCode == null ? other$zipCode != null : !this$zipCode.equals(other$zipCode)) return false;
        final Object this$distDesc = this.getDistDesc();
        final Object other$distDesc = other.getDistDesc();
        if (this$distDesc == null ? other$distDesc != null : !this$distDesc.equals(other$distDesc)) return false;
        // Reached only when the inherited state and all 23 declared fields match.
        return true;
    }

    /**
     * A subclass that adds its own state can override this to return true only for its own type,
     * which keeps it from comparing equal to a base instance.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ComDistrictQueryParamVO;
    }

    /**
     * Covers the same fields as equals, so equal objects always get equal hash codes. This keeps
     * instances usable as HashMap keys or HashSet members, as long as they are not mutated while
     * stored there.
     */
    @Override
    public int hashCode() {
        // Each step computes result = result * 59 + fieldHash, and a null field contributes 43.
        // Intermediate values wrap around on int overflow without error.
        final int PRIME = 59;
        // Seeding with super.hashCode() folds the inherited state into the hash, matching the
        // super.equals check in equals.
        int result = super.hashCode();
        final Object $distLevelNum = this.getDistLevelNum();
        // Integer.hashCode is the value itself. Starting from a seed s, distLevelNum 2 gives
        // s*59+2, while null gives s*59+43.
        result = result * PRIME + ($distLevelNum == null ? 43 : $distLevelNum.hashCode());
        final Object $parentId = this.getParentId();
        // Long.hashCode is (int)(v ^ (v >>> 32)), so parentId 5 contributes 5. Values that differ
        // only in bits above 32 can still collide.
        result = result * PRIME + ($parentId == null ? 43 : $parentId.hashCode());
        final Object $distCode = this.getDistCode();
        // String hashes depend on content, so two instances with equal text in every field produce
        // the same result even when they hold distinct String objects.
        result = result * PRIME + ($distCode == null ? 43 : $distCode.hashCode());
        final Object $distName = this.getDistName();
        result = result * PRIME + ($distName == null ? 43 : $distName.hashCode());
        final Object $distName2 = this.getDistName2();
        result = result * PRIME + ($distName2 == null ? 43 : $distName2.hashCode());
        final Object $distType = this.getDistType();
        result = result * PRIME + ($distType == null ? 43 : $distType.hashCode());
        final Object $distType2 = this.getDistType2();
        result = result * PRIME + ($distType2 == null ? 43 : $distType2.hashCode());
        final Object $distType3 = this.getDistType3();
        result = result * PRIME + ($distType3 == null ? 43 : $distType3.hashCode());
        final Object $abbrName = this.getAbbrName();
        result = result * PRIME + ($abbrName == null ? 43 : $abbrName.hashCode());
        final Object $country = this.getCountry();
        result = result * PRIME + ($country == null ? 43 : $country.hashCode());
        final Object $province = this.getProvince();
        result = result * PRIME + ($province == null ? 43 : $province.hashCode());
        final Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $county = this.getCounty();
        result = result * PRIME + ($county == null ? 43 : $county.hashCode());
        final Object $street = this.getStreet();
        result = result * PRIME + ($street == null ? 43 : $street.hashCode());
        final Object $distLevel = this.getDistLevel();
        result = result * PRIME + ($distLevel == null ? 43 : $distLevel.hashCode());
        final Object $pCode = this.getPCode();
        result = result * PRIME + ($pCode == null ? 43 : $pCode.hashCode());
        final Object $path = this.getPath();
        result = result * PRIME + ($path == null ? 43 : $path.hashCode());
        final Object $distStatus = this.getDistStatus();
        result = result * PRIME + ($distStatus == null ? 43 : $distStatus.hashCode());
        final Object $distPinyin = this.getDistPinyin();
        result = result * PRIME + ($distPinyin == null ? 43 : $distPinyin.hashCode());
        final Object $distPinyinCaps = this.getDistPinyinCaps();
        result = result * PRIME + ($distPinyinCaps == null ? 43 : $distPinyinCaps.hashCode());
        final Object $telHead = this.getTelHead();
        result = result * PRIME + ($telHead == null ? 43 : $telHead.hashCode());
        final Object $zipCode = this.getZipCode();
        result = result * PRIME + ($zipCode == null ? 43 : $zipCode.hashCode());
        final Object $distDesc = this.getDistDesc();
        result = result * PRIME + ($distDesc == null ? 43 : $distDesc.hashCode());
        // The final value depends on field order, so swapping any two lines here changes the hash
        // codes produced but not their consistency with equals.
        return result;
    }

    /**
     * Nulls print as "null", so an unset field and the literal text "null" look the same in the
     * output. Inherited state is left out, so two strings that look identical can still belong to
     * unequal objects.
     */
    @Override
    public String toString() {
        return "ComDistrictQueryParamVO(distCode=" + this.getDistCode() + ", distName=" + this.getDistName() + ", distName2=" + this.getDistName2() + ", distType=" + this.getDistType() + ", distType2=" + this.getDistType2() + ", distType3=" + this.getDistType3() + ", abbrName=" + this.getAbbrName() + ", country=" + this.getCountry() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", county=" + this.getCounty() + ", street=" + this.getStreet() + ", distLevel=" + this.getDistLevel() + ", distLevelNum=" + this.getDistLevelNum() + ", parentId=" + this.getParentId() + ", pCode=" + this.getPCode() + ", path=" + this.getPath() + ", distStatus=" + this.getDistStatus() + ", distPinyin=" + this.getDistPinyin() + ", distPinyinCaps=" + this.getDistPinyinCaps() + ", telHead=" + this.getTelHead() + ", zipCode=" + this.getZipCode() + ", distDesc=" + this.getDistDesc() + ")";
    }
}
