/*
 * Carries the data for creating an application: code, name and type, which must be non-blank, plus
 * an optional description and sort order. Constraints only apply when the caller triggers Bean
 * Validation. Equality, hashing and the string form all cover the five fields through their
 * getters, with two nulls counted as equal.
 */
package com.dradanex.cloudt.platform.model.params.app;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

public class AddAppParam implements Serializable {

    @ApiModelProperty("应用编码")
    @NotBlank
    String appCode;

    @ApiModelProperty("应用名称")
    @NotBlank
    String appName;

    @ApiModelProperty("应用类型")
    @NotBlank
    String appType;

    @ApiModelProperty("描述")
    String appDescribe;

    /**
     * Not constrained, so null is accepted, and negative or zero values are not rejected here
     * either.
     */
    @ApiModelProperty("排序")
    Integer appOrder;

    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppType() {
        return appType;
    }

    public String getAppDescribe() {
        return appDescribe;
    }

    public Integer getAppOrder() {
        return appOrder;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAppDescribe(String appDescribe) {
        this.appDescribe = appDescribe;
    }

    public void setAppOrder(Integer appOrder) {
        this.appOrder = appOrder;
    }

    /**
     * Checks appOrder first and then the strings; the order only decides which mismatch ends the
     * comparison, not the outcome. Integer equality compares values, so two separately boxed 5s
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddAppParam)) return false;
        final AddAppParam other = (AddAppParam) o;
        // Asking the other object's canEqual keeps the relation symmetric if a subclass narrows
        // what it considers equal.
        if (!other.canEqual(this)) return false;
        final Object this$appOrder = this.getAppOrder();
        final Object other$appOrder = other.getAppOrder();
        if (this$appOrder == null ? other$appOrder != null : !this$appOrder.equals(other$appOrder)) return false;
        final Object this$appCode = this.getAppCode();
        final Object other$appCode = other.getAppCode();
        if (this$appCode == null ? other$appCode != null : !this$appCode.equals(other$appCode)) return false;
        final Object this$appName = this.getAppName();
        final Object other$appName = other.getAppName();
        if (this$appName == null ? other$appName != null : !this$appName.equals(other$appName)) return false;
        final Object this$appType = this.getAppType();
        final Object other$appType = other.getAppType();
        if (this$appType == null ? other$appType != null : !this$appType.equals(other$appType)) return false;
        final Object this$appDescribe = this.getAppDescribe();
        final Object other$appDescribe = other.getAppDescribe();
        if (this$appDescribe == null ? other$appDescribe != null : !this$appDescribe.equals(other$appDescribe))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AddAppParam;
    }

    /**
     * Each step is result*59 plus the field hash, or 43 for null, starting from 1 and beginning
     * with appOrder. All five fields null gives 102, 6061, 357642, 21100921 and finally
     * 1244954382, which still fits in an int.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $appOrder = this.getAppOrder();
        result = result * PRIME + ($appOrder == null ? 43 : $appOrder.hashCode());
        final Object $appCode = this.getAppCode();
        result = result * PRIME + ($appCode == null ? 43 : $appCode.hashCode());
        final Object $appName = this.getAppName();
        result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
        final Object $appType = this.getAppType();
        result = result * PRIME + ($appType == null ? 43 : $appType.hashCode());
        final Object $appDescribe = this.getAppDescribe();
        result = result * PRIME + ($appDescribe == null ? 43 : $appDescribe.hashCode());
        return result;
    }

    /**
     * Prints fields in declaration order, unlike equals and hashCode, which start with appOrder.
     */
    @Override
    public String toString() {
        return "AddAppParam(appCode=" + this.getAppCode() + ", appName=" + this.getAppName() + ", appType=" + this.getAppType() + ", appDescribe=" + this.getAppDescribe() + ", appOrder=" + this.getAppOrder() + ")";
    }
}
