/*
 * Describes one stored general-purpose query, as a BaseModelDTO that adds query settings. These
 * are its id, name, content text and parameters, a connection name with database type and type
 * name, caching settings, a sub-query, and a user name and password. The inherited equals,
 * hashCode and canEqual are extended so the twelve added fields count on top of the inherited
 * fifteen. Because canEqual is overridden, a CommonSearchDTO never equals a plain BaseModelDTO in
 * either direction.
 */
package com.dradanex.cloudt.ucenter.api.dto;

import com.dradanex.cloudt.common.annotation.SysCode;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 通用查询
 */
public class CommonSearchDTO extends BaseModelDTO{

    /**
     * The query's own id is a String, separate from the inherited Long id; both take part in
     * equals.
     */
    @ApiModelProperty("通查ID")
    private String commonSearchId;
    @ApiModelProperty("通查名称")
    private String commonSearchName;
    @ApiModelProperty("通查内容")
    private String commonSearchContent;
    @ApiModelProperty("通查参数")
    private String commonSearchParam;
    @ApiModelProperty("连接名字")
    private String connectionName;
    /**
     * The SysCode annotation tags this value with system cloudt-system and module DATABASE_TYPE.
     * databaseTypeName sits beside it without any annotation, and each is compared separately in
     * equals.
     */
    @ApiModelProperty("数据库类型")
    @SysCode(sys="cloudt-system", mod="DATABASE_TYPE")
    private String databaseType;
    private String databaseTypeName;
    /**
     * Although the annotation speaks of 1 and 0, this is a Boolean, so null is a third state that
     * equals treats as different from false.
     */
    @ApiModelProperty("是否缓存：1是，0否")
    private Boolean cacheFlag;
    /**
     * Held as a BigDecimal, whose equals counts scale; see the comparison in equals.
     */
    @ApiModelProperty("缓存存活时间")
    private BigDecimal cacheLiveTime;
    @ApiModelProperty("子查询")
    private String subSearch;
    @ApiModelProperty("用户名")
    private String userName;
    @ApiModelProperty("密码")
    private String password;

  /**
   * Plain accessors; equals, hashCode and toString read through them.
   */
  public String getCommonSearchId() {
    return this.commonSearchId;
  }

  public String getCommonSearchName() {
    return this.commonSearchName;
  }

  public String getCommonSearchContent() {
    return this.commonSearchContent;
  }

  public String getCommonSearchParam() {
    return this.commonSearchParam;
  }

  public String getConnectionName() {
    return this.connectionName;
  }

  public String getDatabaseType() {
    return this.databaseType;
  }

  public String getDatabaseTypeName() {
    return this.databaseTypeName;
  }

  public Boolean getCacheFlag() {
    return this.cacheFlag;
  }

  public BigDecimal getCacheLiveTime() {
    return this.cacheLiveTime;
  }

  public String getSubSearch() {
    return this.subSearch;
  }

  public String getUserName() {
    return this.userName;
  }

  public String getPassword() {
    return this.password;
  }

  /**
   * Setters store their argument as is, with no trimming, range checks or null checks.
   */
  public void setCommonSearchId(final String commonSearchId) {
    this.commonSearchId = commonSearchId;
  }

  public void setCommonSearchName(final String commonSearchName) {
    this.commonSearchName = commonSearchName;
  }

  public void setCommonSearchContent(final String commonSearchContent) {
    this.commonSearchContent = commonSearchContent;
  }

  public void setCommonSearchParam(final String commonSearchParam) {
    this.commonSearchParam = commonSearchParam;
  }

  public void setConnectionName(final String connectionName) {
    this.connectionName = connectionName;
  }

  public void setDatabaseType(final String databaseType) {
    this.databaseType = databaseType;
  }

  public void setDatabaseTypeName(final String databaseTypeName) {
    this.databaseTypeName = databaseTypeName;
  }

  public void setCacheFlag(final Boolean cacheFlag) {
    this.cacheFlag = cacheFlag;
  }

  public void setCacheLiveTime(final BigDecimal cacheLiveTime) {
    this.cacheLiveTime = cacheLiveTime;
  }

  public void setSubSearch(final String subSearch) {
    this.subSearch = subSearch;
  }

  public void setUserName(final String userName) {
    this.userName = userName;
  }

  public void setPassword(final String password) {
    this.password = password;
  }

  /**
   * Checks run in a fixed order: identity, then type, then the mutual canEqual, then every
   * inherited field through super.equals, and only then the twelve fields added here.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof CommonSearchDTO)) return false;
    final CommonSearchDTO other = (CommonSearchDTO) o;
    // Asking the other object lets a further subclass that overrides canEqual refuse equality
    // here, keeping the relation symmetric.
    if (!other.canEqual(this)) return false;
    // super.equals repeats the identity and type checks and then compares the fifteen inherited
    // fields, so no inherited difference slips through.
    if (!super.equals(o)) return false;
    // Each comparison below is null-safe: two nulls match, a null against a value does not.
    final Object this$cacheFlag = this.getCacheFlag();
    final Object other$cacheFlag = other.getCacheFlag();
    if (this$cacheFlag == null ? other$cacheFlag != null : !this$cacheFlag.equals(other$cacheFlag)) return false;
    final Object this$commonSearchId = this.getCommonSearchId();
    final Object other$commonSearchId = other.getCommonSearchId();
    if (this$commonSearchId == null ? other$commonSearchId != null : !this$commonSearchId.equals(other$commonSearchId))
      return false;
    final Object this$commonSearchName = this.getCommonSearchName();
    final Object other$commonSearchName = other.getCommonSearchName();
    if (this$commonSearchName == null ? other$commonSearchName != null : !this$commonSearchName.equals(other$commonSearchName))
      return false;
    final Object this$commonSearchContent = this.getCommonSearchContent();
    final Object other$commonSearchContent = other.getCommonSearchContent();
    if (this$commonSearchContent == null ? other$commonSearchContent != null : !this$commonSearchContent.equals(other$commonSearchContent))
      return false;
    final Object this$commonSearchParam = this.getCommonSearchParam();
    final Object other$commonSearchParam = other.getCommonSearchParam();
    if (this$commonSearchParam == null ? other$commonSearchParam != null : !this$commonSearchParam.equals(other$commonSearchParam))
      return false;
    final Object this$connectionName = this.getConnectionName();
    final Object other$connectionName = other.getConnectionName();
    if (this$connectionName == null ? other$connectionName != null : !this$connectionName.equals(other$connectionName))
      return false;
    final Object this$databaseType = this.getDatabaseType();
    final Object other$databaseType = other.getDatabaseType();
    if (this$databaseType == null ? other$databaseType != null : !this$databaseType.equals(other$databaseType)) return false;
    final Object this$databaseTypeName = this.getDatabaseTypeName();
    final Object other$databaseTypeName = other.getDatabaseTypeName();
    if (this$databaseTypeName == null ? other$databaseTypeName != null : !this$databaseTypeName.equals(other$databaseTypeName))
      return false;
    final Object this$cacheLiveTime = this.getCacheLiveTime();
    final Object other$cacheLiveTime = other.getCacheLiveTime();
    // BigDecimal.equals counts scale, so a live time of 60 and one of 60.0 make the objects
    // unequal even though compareTo would call them equal.
    if (this$cacheLiveTime == null ? other$cacheLiveTime != null : !this$cacheLiveTime.equals(other$cacheLiveTime))
      return false;
    final Object this$subSearch = this.getSubSearch();
    final Object other$subSearch = other.getSubSearch();
    if (this$subSearch == null ? other$subSearch != null : !this$subSearch.equals(other$subSearch)) return false;
    final Object this$userName = this.getUserName();
    final Object other$userName = other.getUserName();
    if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
    final Object this$password = this.getPassword();
    final Object other$password = other.getPassword();
    if (this$password == null ? other$password != null : !this$password.equals(other$password)) return false;
    return true;
  }

  /**
   * Paired with the mutual check in both equals methods, this makes a plain BaseModelDTO fail to
   * equal any CommonSearchDTO.
   */
  @Override
  protected boolean canEqual(final Object other) {
    return other instanceof CommonSearchDTO;
  }

  /**
   * Extends the inherited hash with the twelve fields added here, using the same multiplier 59 and
   * 43 for a null field.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    // Starting from super.hashCode() rather than 1 feeds the inherited fields in as well. With
    // everything null, the inherited value H becomes H*59+43 after cacheFlag, keeping the hash
    // consistent with equals.
    int result = super.hashCode();
    final Object $cacheFlag = this.getCacheFlag();
    result = result * PRIME + ($cacheFlag == null ? 43 : $cacheFlag.hashCode());
    final Object $commonSearchId = this.getCommonSearchId();
    result = result * PRIME + ($commonSearchId == null ? 43 : $commonSearchId.hashCode());
    final Object $commonSearchName = this.getCommonSearchName();
    result = result * PRIME + ($commonSearchName == null ? 43 : $commonSearchName.hashCode());
    final Object $commonSearchContent = this.getCommonSearchContent();
    result = result * PRIME + ($commonSearchContent == null ? 43 : $commonSearchContent.hashCode());
    final Object $commonSearchParam = this.getCommonSearchParam();
    result = result * PRIME + ($commonSearchParam == null ? 43 : $commonSearchParam.hashCode());
    final Object $connectionName = this.getConnectionName();
    result = result * PRIME + ($connectionName == null ? 43 : $connectionName.hashCode());
    final Object $databaseType = this.getDatabaseType();
    result = result * PRIME + ($databaseType == null ? 43 : $databaseType.hashCode());
    final Object $databaseTypeName = this.getDatabaseTypeName();
    result = result * PRIME + ($databaseTypeName == null ? 43 : $databaseTypeName.hashCode());
    final Object $cacheLiveTime = this.getCacheLiveTime();
    result = result * PRIME + ($cacheLiveTime == null ? 43 : $cacheLiveTime.hashCode());
    final Object $subSearch = this.getSubSearch();
    result = result * PRIME + ($subSearch == null ? 43 : $subSearch.hashCode());
    final Object $userName = this.getUserName();
    result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
    final Object $password = this.getPassword();
    result = result * PRIME + ($password == null ? 43 : $password.hashCode());
    return result;
  }

  /**
   * Lists only the twelve fields declared here, in declaration order; inherited values such as id
   * and tenantId do not appear in the output.
   */
  @Override
  public String toString() {
    return "CommonSearchDTO(commonSearchId=" + this.getCommonSearchId() + ", commonSearchName=" + this.getCommonSearchName() + ", commonSearchContent=" + this.getCommonSearchContent() + ", commonSearchParam=" + this.getCommonSearchParam() + ", connectionName=" + this.getConnectionName() + ", databaseType=" + this.getDatabaseType() + ", databaseTypeName=" + this.getDatabaseTypeName() + ", cacheFlag=" + this.getCacheFlag() + ", cacheLiveTime=" + this.getCacheLiveTime() + ", subSearch=" + this.getSubSearch() + ", userName=" + this.getUserName() + ", password=" + this.getPassword() + ")";
  }
}
