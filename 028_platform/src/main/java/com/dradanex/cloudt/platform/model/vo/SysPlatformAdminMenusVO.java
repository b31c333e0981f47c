/*
 * Link between an administrator type and a menu code, built on BaseModel. The setters return this,
 * so a record can be built in one chained expression. Equality and hashing combine BaseModel's own
 * checks with the two local fields.
 */
package com.dradanex.cloudt.platform.model.vo;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * <p>
 * 管理员类型绑定菜单表
 * </p>
 */
@ApiModel(value = "sys_platform_admin_menus", description = "管理员菜单")
public class SysPlatformAdminMenusVO extends BaseModel implements Serializable {

    @ApiModelProperty(value = "管理员类型")
    String adminType;

    @ApiModelProperty(value = "菜单编码")
    String menusCode;

    public String getAdminType() {
        return adminType;
    }

    public String getMenusCode() {
        return menusCode;
    }

    /**
     * Returns this, so calls chain, as in new
     * SysPlatformAdminMenusVO().setAdminType(t).setMenusCode(c).
     */
    public SysPlatformAdminMenusVO setAdminType(String adminType) {
        this.adminType = adminType;
        return this;
    }

    public SysPlatformAdminMenusVO setMenusCode(String menusCode) {
        this.menusCode = menusCode;
        return this;
    }

    /**
     * After the identity, type and canEqual checks, super.equals must also agree, so two links
     * with the same admin type and menu code still differ when their BaseModel state differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SysPlatformAdminMenusVO)) {
            return false;
        }
        final SysPlatformAdminMenusVO other = (SysPlatformAdminMenusVO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$adminType = this.getAdminType();
        final Object other$adminType = other.getAdminType();
        Label_0069:
        {
            if (this$adminType == null) {
                if (other$adminType == null) {
                    break Label_0069;
                }
            } else if (this$adminType.equals(other$adminType)) {
                break Label_0069;
            }
            return false;
        }
        final Object this$menusCode = this.getMenusCode();
        final Object other$menusCode = other.getMenusCode();
        if (this$menusCode == null) {
            if (other$menusCode == null) {
                return true;
            }
        } else if (this$menusCode.equals(other$menusCode)) {
            return true;
        }
        return false;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysPlatformAdminMenusVO;
    }

    /**
     * Starts from super.hashCode() instead of 1, matching equals, then folds in adminType and
     * menusCode with multiplier 59 and 43 for null; with both fields null the result is
     * (h*59+43)*59+43, where h is the parent's hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $adminType = this.getAdminType();
        result = result * 59 + (($adminType == null) ? 43 : $adminType.hashCode());
        final Object $menusCode = this.getMenusCode();
        result = result * 59 + (($menusCode == null) ? 43 : $menusCode.hashCode());
        return result;
    }

    /**
     * Lists only the two local fields; inherited BaseModel state does not appear in the text.
     */
    @Override
    public String toString() {
        return "SysPlatformAdminMenusVO(adminType=" + this.getAdminType() + ", menusCode=" + this.getMenusCode() + ")";
    }

}
