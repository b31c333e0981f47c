/*
 * Carries a single menu code used to look up API permissions, required to be non-blank when Bean
 * Validation runs. Equality and hashing depend on that one field.
 */
package com.dradanex.cloudt.platform.model.params.api;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

public class GetApiPermissionParam implements Serializable {

    @ApiModelProperty("菜单编码")
    @NotBlank
    String menusCode;

    public String getMenusCode() {
        return menusCode;
    }

    public void setMenusCode(String menusCode) {
        this.menusCode = menusCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetApiPermissionParam)) return false;
        final GetApiPermissionParam other = (GetApiPermissionParam) o;
        if (!other.canEqual(this)) return false;
        final Object this$menusCode = this.getMenusCode();
        final Object other$menusCode = other.getMenusCode();
        if (this$menusCode == null ? other$menusCode != null : !this$menusCode.equals(other$menusCode)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof GetApiPermissionParam;
    }

    /**
     * With a null menu code the result is 1*59+43 = 102; any non-null code gives 59 plus that
     * string's hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $menusCode = this.getMenusCode();
        result = result * PRIME + ($menusCode == null ? 43 : $menusCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GetApiPermissionParam(menusCode=" + this.getMenusCode() + ")";
    }
}
