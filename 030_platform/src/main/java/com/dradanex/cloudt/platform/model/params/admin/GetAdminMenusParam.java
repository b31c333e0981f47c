/*
 * Holds the admin type used to look up menus, with value-based equality and hashing over that
 * single field. Unlike the add request, adminType carries no validation constraint here, so it may
 * be null.
 */
package com.dradanex.cloudt.platform.model.params.admin;

import com.dradanex.cloudt.platform.model.constant.PlatformAdminTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class GetAdminMenusParam implements Serializable {

    @ApiModelProperty("管理员类型")
    PlatformAdminTypeEnum adminType;

    public PlatformAdminTypeEnum getAdminType() {
        return adminType;
    }

    public void setAdminType(final PlatformAdminTypeEnum adminType) {
        this.adminType = adminType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof GetAdminMenusParam)) return false;
        final GetAdminMenusParam other = (GetAdminMenusParam) o;
        // Asks the other object whether it accepts this one, so a subclass overriding canEqual
        // keeps equality symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$adminType = this.getAdminType();
        final Object other$adminType = other.getAdminType();
        if (this$adminType == null ? other$adminType != null : !this$adminType.equals(other$adminType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof GetAdminMenusParam;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $adminType = this.getAdminType();
        // Null adminType contributes 43, giving 1*59+43 = 102; otherwise the enum's hash is used.
        result = result * PRIME + ($adminType == null ? 43 : $adminType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GetAdminMenusParam(adminType=" + this.getAdminType() + ")";
    }
}
