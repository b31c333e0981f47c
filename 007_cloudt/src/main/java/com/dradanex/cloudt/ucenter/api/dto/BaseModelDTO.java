/*
 * Holds the common columns shared by the ucenter records as a mutable serializable bean. These are
 * the record id, tenant id, remark, creating and modifying user and time, a delete flag, a version
 * number, acting-user display names, and three data-ownership ids. equals, hashCode and toString
 * read every field through its getter, so a subclass that overrides a getter changes all three.
 * equals and hashCode cover the same fifteen fields, which keeps equal objects on equal hashes.
 * canEqual lets a subclass such as CommonSearchDTO refuse equality with a plain BaseModelDTO.
 */
package com.dradanex.cloudt.ucenter.api.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * Nothing here validates input: every field starts null and every setter stores whatever it is
 * given, null included, so callers must not assume any column is filled.
 */
public class BaseModelDTO implements Serializable {

    /**
     * ToStringSerializer makes Jackson write this Long as a JSON string, e.g. 1234567890123456789
     * becomes "1234567890123456789". JavaScript clients, whose numbers are exact only up to 2^53,
     * then read it without rounding. Every other Long field in this class carries the same
     * annotation.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    @ApiModelProperty("账号唯一ID")
    private Long id;

    /**
     * Unlike most fields, tenantId has package access, so classes in this package can read or
     * write it directly without going through setTenantId.
     */
    @ApiModelProperty("租户ID")
    @JsonSerialize(using= ToStringSerializer.class)
    Long tenantId;


    @ApiModelProperty("备注")
    private String remark;


    /**
     * The four audit fields carry Spring Data auditing markers (creator, creation time, last
     * modifier, last modification time). No code in this class fills them; they hold only what a
     * setter or an auditing handler puts there.
     */
    @CreatedBy
    @JsonSerialize(using= ToStringSerializer.class)
    private Long createUserId;


    @CreatedDate
    private LocalDateTime createTime;

    @LastModifiedBy
    @JsonSerialize(using= ToStringSerializer.class)
    private Long modifyUserId;


    @LastModifiedDate
    private LocalDateTime modifyTime;


    /**
     * Per its annotation, 0 means not deleted and 1 means deleted. Being an Integer it can also be
     * null, which equals treats as different from 0.
     */
    @ApiModelProperty("逻辑删除，0：未删除，1：已删除")
    private Integer deleteFlag;


    /**
     * The version takes part in equals and hashCode, so two copies of one record at different
     * versions compare unequal.
     */
    @ApiModelProperty("版本")
    private Integer auditDataVersion;


    @ApiModelProperty("操作人姓名")
    private String operUserName;

    @ApiModelProperty("创建人")
    private String creator;

    /* 数据权限
     ***********************************/
    @ApiModelProperty("权限id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long secBuId;
    /**
     * Per the annotations, secUserId holds the owning account id and secOuId the owning company
     * id; with secBuId they form the data-permission group and serialize as strings.
     */
    @ApiModelProperty("数据归属账号id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long secUserId;
    @ApiModelProperty("数据归属公司id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long secOuId;


    /**
     * Like tenantId, updater has package access rather than private.
     */
    @ApiModelProperty("更新人")
    String updater;



    /**
     * Plain accessors; the value-based methods below go through them instead of the fields.
     */
    public Long getId()
  {
    return this.id;
  }

  public Long getTenantId() {
    return this.tenantId;
  }

  public String getRemark() {
    return this.remark;
  }

  public Long getCreateUserId() {
    return this.createUserId;
  }

  public LocalDateTime getCreateTime() {
    return this.createTime;
  }

  public Long getModifyUserId() {
    return this.modifyUserId;
  }

  public LocalDateTime getModifyTime() {
    return this.modifyTime;
  }

  public Integer getDeleteFlag() {
    return this.deleteFlag;
  }

  public Integer getAuditDataVersion() {
    return this.auditDataVersion;
  }

  public String getOperUserName() {
    return this.operUserName;
  }

  public String getCreator() {
    return this.creator;
  }

  public Long getSecBuId() {
    return this.secBuId;
  }

  public Long getSecUserId() {
    return this.secUserId;
  }

  public Long getSecOuId() {
    return this.secOuId;
  }

  public String getUpdater() {
    return this.updater;
  }

  /**
   * Setters do no checks or copying; a LocalDateTime passed in is immutable, so sharing it is
   * harmless.
   */
  public void setId(final Long id) {
    this.id = id;
  }

  public void setTenantId(final Long tenantId) {
    this.tenantId = tenantId;
  }

  public void setRemark(final String remark) {
    this.remark = remark;
  }

  public void setCreateUserId(final Long createUserId) {
    this.createUserId = createUserId;
  }

  public void setCreateTime(final LocalDateTime createTime) {
    this.createTime = createTime;
  }

  public void setModifyUserId(final Long modifyUserId) {
    this.modifyUserId = modifyUserId;
  }

  public void setModifyTime(final LocalDateTime modifyTime) {
    this.modifyTime = modifyTime;
  }

  public void setDeleteFlag(final Integer deleteFlag) {
    this.deleteFlag = deleteFlag;
  }

  public void setAuditDataVersion(final Integer auditDataVersion) {
    this.auditDataVersion = auditDataVersion;
  }

  public void setOperUserName(final String operUserName) {
    this.operUserName = operUserName;
  }

  public void setCreator(final String creator) {
    this.creator = creator;
  }

  public void setSecBuId(final Long secBuId) {
    this.secBuId = secBuId;
  }

  public void setSecUserId(final Long secUserId) {
    this.secUserId = secUserId;
  }

  public void setSecOuId(final Long secOuId) {
    this.secOuId = secOuId;
  }

  public void setUpdater(final String updater) {
    this.updater = updater;
  }

  /**
   * Leaves every field null; Jackson can use this public no-argument constructor before applying
   * setters when reading JSON.
   */
  public BaseModelDTO() {
  }

  /**
   * Returns true only when both objects are BaseModelDTO instances that accept each other through
   * canEqual and all fifteen fields match, two nulls counting as a match.
   */
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof BaseModelDTO)) return false;
    final BaseModelDTO other = (BaseModelDTO) o;
    // Asking the other object keeps equality symmetric. For a CommonSearchDTO passed in here, its
    // canEqual(this) is false for a plain BaseModelDTO, so the result is false, just as it is when
    // the comparison runs the other way.
    if (!other.canEqual(this)) return false;
    final Object this$id = this.getId();
    final Object other$id = other.getId();
    // If this side is null the other must be null too; otherwise Long.equals decides, so 5L
    // matches 5L but never an Integer 5.
    if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
    final Object this$tenantId = this.getTenantId();
    final Object other$tenantId = other.getTenantId();
    if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) return false;
    final Object this$createUserId = this.getCreateUserId();
    final Object other$createUserId = other.getCreateUserId();
    if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
      return false;
    final Object this$modifyUserId = this.getModifyUserId();
    final Object other$modifyUserId = other.getModifyUserId();
    if (this$modifyUserId == null ? other$modifyUserId != null : !this$modifyUserId.equals(other$modifyUserId))
      return false;
    final Object this$deleteFlag = this.getDeleteFlag();
    final Object other$deleteFlag = other.getDeleteFlag();
    if (this$deleteFlag == null ? other$deleteFlag != null : !this$deleteFlag.equals(other$deleteFlag)) return false;
    final Object this$auditDataVersion = this.getAuditDataVersion();
    final Object other$auditDataVersion = other.getAuditDataVersion();
    if (this$auditDataVersion == null ? other$auditDataVersion != null : !this$auditDataVersion.equals(other$auditDataVersion))
      return false;
    final Object this$secBuId = this.getSecBuId();
    final Object other$secBuId = other.getSecBuId();
    if (this$secBuId == null ? other$secBuId != null : !this$secBuId.equals(other$secBuId)) return false;
    final Object this$secUserId = this.getSecUserId();
    final Object other$secUserId = other.getSecUserId();
    if (this$secUserId == null ? other$secUserId != null : !this$secUserId.equals(other$secUserId)) return false;
    final Object this$secOuId = this.getSecOuId();
    final Object other$secOuId = other.getSecOuId();
    if (this$secOuId == null ? other$secOuId != null : !this$secOuId.equals(other$secOuId)) return false;
    final Object this$remark = this.getRemark();
    final Object other$remark = other.getRemark();
    if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
    final Object this$createTime = this.getCreateTime();
    final Object other$createTime = other.getCreateTime();
    // LocalDateTime.equals compares down to the nanosecond, so times that differ by one nanosecond
    // make the objects unequal.
    if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
    final Object this$modifyTime = this.getModifyTime();
    final Object other$modifyTime = other.getModifyTime();
    if (this$modifyTime == null ? other$modifyTime != null : !this$modifyTime.equals(other$modifyTime)) return false;
    final Object this$operUserName = this.getOperUserName();
    final Object other$operUserName = other.getOperUserName();
    if (this$operUserName == null ? other$operUserName != null : !this$operUserName.equals(other$operUserName))
      return false;
    final Object this$creator = this.getCreator();
    final Object other$creator = other.getCreator();
    if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator)) return false;
    final Object this$updater = this.getUpdater();
    final Object other$updater = other.getUpdater();
    if (this$updater == null ? other$updater != null : !this$updater.equals(other$updater)) return false;
    return true;
  }

  /**
   * Any subclass that adds fields to equals must override this too, otherwise an instance of it
   * could equal a plain BaseModelDTO.
   */
  protected boolean canEqual(final Object other) {
    return other instanceof BaseModelDTO;
  }

  /**
   * Folds the same fifteen fields as equals into one int, starting at 1, multiplying by 59 before
   * each field and adding 43 for a null field.
   */
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $id = this.getId();
    // With every field null, the first step gives 1*59+43 = 102 and the second 102*59+43 = 6061.
    result = result * PRIME + ($id == null ? 43 : $id.hashCode());
    final Object $tenantId = this.getTenantId();
    result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
    final Object $createUserId = this.getCreateUserId();
    result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
    final Object $modifyUserId = this.getModifyUserId();
    result = result * PRIME + ($modifyUserId == null ? 43 : $modifyUserId.hashCode());
    final Object $deleteFlag = this.getDeleteFlag();
    result = result * PRIME + ($deleteFlag == null ? 43 : $deleteFlag.hashCode());
    final Object $auditDataVersion = this.getAuditDataVersion();
    result = result * PRIME + ($auditDataVersion == null ? 43 : $auditDataVersion.hashCode());
    final Object $secBuId = this.getSecBuId();
    result = result * PRIME + ($secBuId == null ? 43 : $secBuId.hashCode());
    final Object $secUserId = this.getSecUserId();
    result = result * PRIME + ($secUserId == null ? 43 : $secUserId.hashCode());
    final Object $secOuId = this.getSecOuId();
    result = result * PRIME + ($secOuId == null ? 43 : $secOuId.hashCode());
    final Object $remark = this.getRemark();
    result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
    final Object $createTime = this.getCreateTime();
    result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
    final Object $modifyTime = this.getModifyTime();
    result = result * PRIME + ($modifyTime == null ? 43 : $modifyTime.hashCode());
    final Object $operUserName = this.getOperUserName();
    result = result * PRIME + ($operUserName == null ? 43 : $operUserName.hashCode());
    final Object $creator = this.getCreator();
    result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
    final Object $updater = this.getUpdater();
    result = result * PRIME + ($updater == null ? 43 : $updater.hashCode());
    // The products overflow silently under int arithmetic; the wrapped value is still
    // deterministic, which is all the hash contract needs.
    return result;
  }

  /**
   * Prints all fifteen fields through their getters in declaration order; a null field appears as
   * the text null.
   */
  public String toString() {
    return "BaseModelDTO(id=" + this.getId() + ", tenantId=" + this.getTenantId() + ", remark=" + this.getRemark() + ", createUserId=" + this.getCreateUserId() + ", createTime=" + this.getCreateTime() + ", modifyUserId=" + this.getModifyUserId() + ", modifyTime=" + this.getModifyTime() + ", deleteFlag=" + this.getDeleteFlag() + ", auditDataVersion=" + this.getAuditDataVersion() + ", operUserName=" + this.getOperUserName() + ", creator=" + this.getCreator() + ", secBuId=" + this.getSecBuId() + ", secUserId=" + this.getSecUserId() + ", secOuId=" + this.getSecOuId() + ", updater=" + this.getUpdater() + ")";
  }
}
