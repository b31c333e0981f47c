/*
 * Carries one region (province, city or district, per the class description) as a node of a tree.
 * The scalar fields describe the region, pid holds the parent's id, and areas holds child nodes of
 * the same type, so a whole hierarchy can travel as one nested object. Plain getters and setters
 * are the only way the fields are read or written, and none of them copies or checks its argument.
 * equals, hashCode and toString all read through the getters and walk into areas. Their cost
 * therefore grows with the subtree below a node, and that subtree must not lead back to a node
 * above it.
 */
package com.dradanex.cloudt.comm.component.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "区域：省市区")
public class ComCityCodeComponentVO implements Serializable {
    private static final long serialVersionUID = 6072014098756139935L;

    /**
     * 记录唯一ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "记录唯一ID")
    private Long id;

    /**
     * 区域名称
     */
    @ApiModelProperty(value = "区域名称")
    private String areaName;

    /**
     * 区域代码
     */
    @ApiModelProperty(value = "区域代码")
    private String areaCode;

    /**
     * 区域等级
     */
    @ApiModelProperty(value = "区域等级")
    private String areaLevel;

    /**
     * 上级ID
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty(value = "上级ID")
    private Long pid;

    /**
     * 区号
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
     * Child regions, each with its own areas list, so the type allows any depth. For equals, null
     * and an empty list differ, because null matches only null.
     */
    private List<ComCityCodeComponentVO> areas;

    /**
     * Returns the raw Long. Only the JSON form is a string, because of the ToStringSerializer on
     * the field, so 123 is written as "123"; pid is handled the same way.
     */
    public Long getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaLevel() {
        return areaLevel;
    }

    public Long getPid() {
        return pid;
    }

    public String getTelHead() {
        return telHead;
    }

    public String getZipCode() {
        return zipCode;
    }

    /**
     * Boxed, so it may be null as well as true or false, and unboxing a null into a boolean throws
     * NullPointerException.
     */
    public Boolean getIsLeaf() {
        return isLeaf;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this node,
     * including in its equals and hashCode.
     */
    public List<ComCityCodeComponentVO> getAreas() {
        return areas;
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

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list change this
     * node.
     */
    public void setAreas(List<ComCityCodeComponentVO> areas) {
        this.areas = areas;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ComCityCodeComponentVO)) return false;
        final ComCityCodeComponentVO other = (ComCityCodeComponentVO) o;
        // The other object is asked, so a subclass that narrows canEqual to its own type makes
        // equality fail in both directions, not just one.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field pair is compared null-safely: two nulls match, a single null does not, and
        // otherwise the value's own equals decides. The first mismatch returns false.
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
        // List.equals compares children pairwise in order through their own equals, so this
        // recurses through the whole subtree, and the same children in another order make the
        // nodes unequal.
        if (this$areas == null ? other$areas != null : !this$areas.equals(other$areas)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof ComCityCodeComponentVO;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // Overflow simply wraps in int arithmetic.
        final int PRIME = 59;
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
        // List.hashCode combines every child's hashCode, so changing any descendant changes this
        // hash, which matters while a node sits in a hash set or is used as a map key.
        result = result * PRIME + ($areas == null ? 43 : $areas.hashCode());
        return result;
    }

    public String toString() {
        // Prints areas through List.toString, which calls toString on every child, so a deep tree
        // gives one long nested string.
        return "ComCityCodeComponentVO(id=" + this.getId() + ", areaName=" + this.getAreaName() + ", areaCode=" + this.getAreaCode() + ", areaLevel=" + this.getAreaLevel() + ", pid=" + this.getPid() + ", telHead=" + this.getTelHead() + ", zipCode=" + this.getZipCode() + ", isLeaf=" + this.getIsLeaf() + ", areas=" + this.getAreas() + ")";
    }
}
