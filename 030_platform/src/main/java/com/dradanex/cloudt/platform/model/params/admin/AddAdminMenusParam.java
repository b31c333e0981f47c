/*
 * Holds a request to add menus for one admin type: adminType is marked required for Bean
 * Validation, while menusCodeList carries no constraint and may be null or empty. Equality and
 * hashing compare both fields by value, so two requests with the same type and the same codes in
 * the same order are equal.
 */
package com.dradanex.cloudt.platform.model.params.admin;

import com.dradanex.cloudt.platform.model.constant.PlatformAdminTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

public class AddAdminMenusParam implements Serializable {

    @ApiModelProperty("管理员类型")
    @NotNull
    PlatformAdminTypeEnum adminType;

    @ApiModelProperty("菜单编码")
    List<String> menusCodeList;

    @NotNull
    public PlatformAdminTypeEnum getAdminType() {
        return adminType;
    }

    public List<String> getMenusCodeList() {
        return menusCodeList;
    }

    public void setAdminType(@NotNull final PlatformAdminTypeEnum adminType) {
        this.adminType = adminType;
    }

    public void setMenusCodeList(final List<String> menusCodeList) {
        this.menusCodeList = menusCodeList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AddAdminMenusParam)) return false;
        final AddAdminMenusParam other = (AddAdminMenusParam) o;
        // canEqual lets a subclass that overrides it refuse equality, keeping equals symmetric
        // when one side is a subclass.
        if (!other.canEqual(this)) return false;
        final Object this$adminType = this.getAdminType();
        final Object other$adminType = other.getAdminType();
        if (this$adminType == null ? other$adminType != null : !this$adminType.equals(other$adminType)) return false;
        final Object this$menusCodeList = this.getMenusCodeList();
        final Object other$menusCodeList = other.getMenusCodeList();
        // List.equals is order-sensitive, so the same menu codes in a different order make the
        // requests unequal.
        if (this$menusCodeList == null ? other$menusCodeList != null : !this$menusCodeList.equals(other$menusCodeList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AddAdminMenusParam;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $adminType = this.getAdminType();
        // A null field adds 43 instead of its hash: with both fields null, result is
        // (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($adminType == null ? 43 : $adminType.hashCode());
        final Object $menusCodeList = this.getMenusCodeList();
        result = result * PRIME + ($menusCodeList == null ? 43 : $menusCodeList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AddAdminMenusParam(adminType=" + this.getAdminType() + ", menusCodeList=" + this.getMenusCodeList() + ")";
    }
}
