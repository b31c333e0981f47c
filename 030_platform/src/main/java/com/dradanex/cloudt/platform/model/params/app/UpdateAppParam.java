/*
 * Carries the editable attributes of an application: name, type, description and sort order. No
 * field has a validation constraint, so any of them may be null, and the class holds no
 * application code. Equals, hashCode and toString cover all four fields via the getters.
 */
package com.dradanex.cloudt.platform.model.params.app;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Without constraints a fully empty instance is a legal value of this type.
 */
public class UpdateAppParam implements Serializable {

    @ApiModelProperty("应用名称")
    String appName;

    @ApiModelProperty("应用类型")
    String appType;

    @ApiModelProperty("描述")
    String appDescribe;

    @ApiModelProperty("排序")
    Integer appOrder;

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
     * Two instances match only if every field matches, with null equal to null; starts with
     * appOrder, which only affects which mismatch stops the check first.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UpdateAppParam)) return false;
        final UpdateAppParam other = (UpdateAppParam) o;
        if (!other.canEqual(this)) return false;
        final Object this$appOrder = this.getAppOrder();
        final Object other$appOrder = other.getAppOrder();
        if (this$appOrder == null ? other$appOrder != null : !this$appOrder.equals(other$appOrder)) return false;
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
        return other instanceof UpdateAppParam;
    }

    /**
     * Multiplies by 59 and adds each field hash, or 43 for null, in the order appOrder, name,
     * type, description. Four nulls give 102, 6061, 357642 and then 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $appOrder = this.getAppOrder();
        result = result * PRIME + ($appOrder == null ? 43 : $appOrder.hashCode());
        final Object $appName = this.getAppName();
        result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
        final Object $appType = this.getAppType();
        result = result * PRIME + ($appType == null ? 43 : $appType.hashCode());
        final Object $appDescribe = this.getAppDescribe();
        result = result * PRIME + ($appDescribe == null ? 43 : $appDescribe.hashCode());
        return result;
    }

    /**
     * Null fields appear as the text "null", so an unset field cannot be told apart from the
     * string "null" in this output.
     */
    @Override
    public String toString() {
        return "UpdateAppParam(appName=" + this.getAppName() + ", appType=" + this.getAppType() + ", appDescribe=" + this.getAppDescribe() + ", appOrder=" + this.getAppOrder() + ")";
    }
}
