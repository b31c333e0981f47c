/*
 * Holds one region record as a node of a region tree. The record carries a name, code, level,
 * telephone prefix and postal code. pid holds the id of the parent record, and areas holds child
 * records of this same type, so a whole hierarchy can travel as one object. Jackson writes id and
 * pid as JSON strings, and Swagger annotations describe the fields for API documentation. equals,
 * hashCode and toString all read areas, so each of them visits the whole subtree below a node.
 */
package com.dradanex.cloudt.comm.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 国家地区市、省、县信息编码
 */
@ApiModel(description = "区域：省市区")
public class ComCityCodeVO implements Serializable {

    /**
     * Java serialization compares this value with the one in a stored stream. Changing it makes
     * earlier serialized forms fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 6072014098756139935L;

    /**
     * ToStringSerializer writes the Long as a JSON string, so 1234567890123456789 goes out as
     * "1234567890123456789". A client that parses JSON numbers as doubles would otherwise lose
     * digits on values above 2^53.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * 地区名称
     */
    @ApiModelProperty(value = "区域名称")
    private String areaName;
    /**
     * 地区代码
     */
    @ApiModelProperty(value = "区域代码")
    private String areaCode;

    /**
     * 地区等级
     */
    @ApiModelProperty(value = "区域等级")
    private String areaLevel;

    /**
     * 上一级地区的id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "上级ID")
    private Long pid;

    /**
     * 电话区号
     */
    @ApiModelProperty(value = "区号")
    private String telHead;
    /**
     * 邮编
     */
    @ApiModelProperty(value = "邮编")
    private String zipCode;

    /**
     * 是否是最后一级：true是有，false是没有
     */
    @ApiModelProperty(value = "是否是最后一级：true是有，false是没有")
    private Boolean isLeaf;

    /**
     * Child regions, of the same type as this node, so nesting has no fixed depth. The field has
     * no Swagger annotation and stays null until setAreas is called. getAreas returns this list
     * itself rather than a copy, so a caller that changes the list changes this object.
     */
    private List<ComCityCodeVO> areas;

    public Long getId() {
        return this.id;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getAreaLevel() {
        return this.areaLevel;
    }

    public Long getPid() {
        return this.pid;
    }

    public String getTelHead() {
        return this.telHead;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    /**
     * Boolean is a wrapper, so it has a third state, null, meaning not set. In that case a caller
     * that writes if (getIsLeaf()) gets a NullPointerException from unboxing.
     */
    public Boolean getIsLeaf() {
        return this.isLeaf;
    }

    public List<ComCityCodeVO> getAreas() {
        return this.areas;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaLevel(String areaLevel) {
        this.areaLevel = areaLevel;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public void setTelHead(String telHead) {
        this.telHead = telHead;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setIsLeaf(Boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    public void setAreas(List<ComCityCodeVO> areas) {
        this.areas = areas;
    }

    @Override
    public boolean equals(Object o) {
        // Same reference short-cuts to true. The instanceof test below also returns false for
        // null.
        if (o == this) return true;
        if (!(o instanceof ComCityCodeVO)) return false;
        final ComCityCodeVO other = (ComCityCodeVO) o;
        // Asking other.canEqual(this) lets a subclass that overrides canEqual refuse equality with
        // a plain ComCityCodeVO, which keeps equals symmetric in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Every field uses this null-safe form: both null counts as a match, and exactly one null
        // is a mismatch.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$pid = this.getPid();
        final Object other$pid = other.getPid();
        if (this$pid == null ? other$pid != null : !this$pid.equals(other$pid)) return false;
        final Object this$isLeaf = this.getIsLeaf();
        final Object other$isLeaf = other.getIsLeaf();
        if (this$isLeaf == null ? other$isLeaf != null : !this$isLeaf.equals(other$isLeaf)) return false;
        final Object this$areaName = this.getAreaName();
        final Object other$areaName = other.getAreaName();
        if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
        final Object this$areaLevel = this.getAreaLevel();
        final Object other$areaLevel = other.getAreaLevel();
        if (this$areaLevel == null ? other$areaLevel != null : !this$areaLevel.equals(other$areaLevel)) return false;
        final Object this$telHead = this.getTelHead();
        final Object other$telHead = other.getTelHead();
        if (this$telHead == null ? other$telHead != null : !this$telHead.equals(other$telHead)) return false;
        final Object this$zipCode = this.getZipCode();
        final Object other$zipCode = other.getZipCode();
        if (this$zipCode == null ? other$zipCode != null : !this$zipCode.equals(other$zipCode)) return false;
        final Object this$areas = this.getAreas();
        final Object other$areas = other.getAreas();
        // List.equals compares children in order, calling this equals on each one, so two trees
        // are equal only when every nested node matches at every depth.
        if (this$areas == null ? other$areas != null : !this$areas.equals(other$areas)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds its own fields can
     * override this with its own instanceof test.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ComCityCodeVO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 and folds in each field, with 43 standing for null. With id and pid both
        // null the first steps give 1*59+43 = 102, then 102*59+43 = 6061. It reads the same nine
        // fields as equals, so equal objects hash equal, and the hash changes whenever a field or
        // any child changes.
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $pid = this.getPid();
        result = result * PRIME + ($pid == null ? 43 : $pid.hashCode());
        final Object $isLeaf = this.getIsLeaf();
        result = result * PRIME + ($isLeaf == null ? 43 : $isLeaf.hashCode());
        final Object $areaName = this.getAreaName();
        result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $areaLevel = this.getAreaLevel();
        result = result * PRIME + ($areaLevel == null ? 43 : $areaLevel.hashCode());
        final Object $telHead = this.getTelHead();
        result = result * PRIME + ($telHead == null ? 43 : $telHead.hashCode());
        final Object $zipCode = this.getZipCode();
        result = result * PRIME + ($zipCode == null ? 43 : $zipCode.hashCode());
        final Object $areas = this.getAreas();
        // List.hashCode combines the hash of every child, so hashing one node hashes its entire
        // subtree.
        result = result * PRIME + ($areas == null ? 43 : $areas.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null". areas prints through List.toString, which includes every
        // nested child.
        return "ComCityCodeVO(id=" + this.getId() + ", areaName=" + this.getAreaName() + ", areaCode=" + this.getAreaCode() + ", areaLevel=" + this.getAreaLevel() + ", pid=" + this.getPid() + ", telHead=" + this.getTelHead() + ", zipCode=" + this.getZipCode() + ", isLeaf=" + this.getIsLeaf() + ", areas=" + this.getAreas() + ")";
    }
}
