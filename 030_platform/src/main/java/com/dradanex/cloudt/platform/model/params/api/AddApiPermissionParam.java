/*
 * Carries the fields needed to register an API permission under a menu: menu code, path, name,
 * code, request type and an optional description. The annotations on the fields only take effect
 * when the caller runs Bean Validation on the object; nothing here checks values itself. The
 * Swagger annotations supply the labels shown in the generated API docs. Getters and setters read
 * and write the fields directly, and equals, hashCode and toString all go through the getters
 * across the same six fields.
 */
package com.dradanex.cloudt.platform.model.params.api;

import com.dradanex.cloudt.platform.model.constant.PlatformRequestTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

public class AddApiPermissionParam implements Serializable {

    @ApiModelProperty("菜单编码")
    @NotBlank(message = "菜单编码不能为空")
    String menusCode;

    @ApiModelProperty("权限路径")
    @NotBlank(message = "权限路径不能为空")
    String permissonPath;

    @ApiModelProperty("权限名称")
    @NotBlank(message = "权限名称不能为空")
    String permissonName;

    @ApiModelProperty("权限编码")
    @NotBlank(message = "权限编码不能为空")
    String permissonCode;

    /**
     * An enum cannot be blank, so only null is rejected; any constant of PlatformRequestTypeEnum
     * passes.
     */
    @ApiModelProperty("请求类型")
    @NotNull(message = "请求类型不能为空")
    PlatformRequestTypeEnum requestType;

    /**
     * The only unconstrained field, so it may be null or empty after validation; equals and
     * hashCode still include it.
     */
    @ApiModelProperty("描述")
    String permissonDescribe;

    public String getMenusCode() {
        return menusCode;
    }

    public String getPermissonPath() {
        return permissonPath;
    }

    public String getPermissonName() {
        return permissonName;
    }

    public String getPermissonCode() {
        return permissonCode;
    }

    /**
     * The same constraint is declared here on the getter as well as on the field, so the property
     * is covered whether the validator reads it by field or by getter.
     */
    @NotNull(message = "请求类型不能为空")
    public PlatformRequestTypeEnum getRequestType() {
        return requestType;
    }

    public String getPermissonDescribe() {
        return permissonDescribe;
    }

    public void setMenusCode(String menusCode) {
        this.menusCode = menusCode;
    }

    public void setPermissonPath(String permissonPath) {
        this.permissonPath = permissonPath;
    }

    public void setPermissonName(String permissonName) {
        this.permissonName = permissonName;
    }

    public void setPermissonCode(String permissonCode) {
        this.permissonCode = permissonCode;
    }

    /**
     * A constraint on a method parameter is only enforced when method-level validation intercepts
     * the call; a plain setter call with null still stores it.
     */
    public void setRequestType(@NotNull(message = "请求类型不能为空") PlatformRequestTypeEnum requestType) {
        this.requestType = requestType;
    }

    public void setPermissonDescribe(String permissonDescribe) {
        this.permissonDescribe = permissonDescribe;
    }

    /**
     * Compares all six fields pairwise, treating two nulls as equal and a null against a non-null
     * as different.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddApiPermissionParam)) return false;
        final AddApiPermissionParam other = (AddApiPermissionParam) o;
        // Calling canEqual on the other object keeps equals symmetric if a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual(this)) return false;
        final Object this$menusCode = this.getMenusCode();
        final Object other$menusCode = other.getMenusCode();
        if (this$menusCode == null ? other$menusCode != null : !this$menusCode.equals(other$menusCode)) return false;
        final Object this$permissonPath = this.getPermissonPath();
        final Object other$permissonPath = other.getPermissonPath();
        if (this$permissonPath == null ? other$permissonPath != null : !this$permissonPath.equals(other$permissonPath))
            return false;
        final Object this$permissonName = this.getPermissonName();
        final Object other$permissonName = other.getPermissonName();
        if (this$permissonName == null ? other$permissonName != null : !this$permissonName.equals(other$permissonName))
            return false;
        final Object this$permissonCode = this.getPermissonCode();
        final Object other$permissonCode = other.getPermissonCode();
        if (this$permissonCode == null ? other$permissonCode != null : !this$permissonCode.equals(other$permissonCode))
            return false;
        final Object this$requestType = this.getRequestType();
        final Object other$requestType = other.getRequestType();
        if (this$requestType == null ? other$requestType != null : !this$requestType.equals(other$requestType))
            return false;
        final Object this$permissonDescribe = this.getPermissonDescribe();
        final Object other$permissonDescribe = other.getPermissonDescribe();
        if (this$permissonDescribe == null ? other$permissonDescribe != null : !this$permissonDescribe.equals(other$permissonDescribe))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields can override this to return false for base instances, so the
     * base-class equals rejects them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AddApiPermissionParam;
    }

    /**
     * Folds each field as result*59 plus the field's hash, or plus 43 when the field is null.
     * Field order changes the value. With all six fields null the steps give 102, 6061, 357642,
     * 21100921, 1244954382, and the last step overflows int and wraps to 437864549.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $menusCode = this.getMenusCode();
        result = result * PRIME + ($menusCode == null ? 43 : $menusCode.hashCode());
        final Object $permissonPath = this.getPermissonPath();
        result = result * PRIME + ($permissonPath == null ? 43 : $permissonPath.hashCode());
        final Object $permissonName = this.getPermissonName();
        result = result * PRIME + ($permissonName == null ? 43 : $permissonName.hashCode());
        final Object $permissonCode = this.getPermissonCode();
        result = result * PRIME + ($permissonCode == null ? 43 : $permissonCode.hashCode());
        final Object $requestType = this.getRequestType();
        result = result * PRIME + ($requestType == null ? 43 : $requestType.hashCode());
        final Object $permissonDescribe = this.getPermissonDescribe();
        result = result * PRIME + ($permissonDescribe == null ? 43 : $permissonDescribe.hashCode());
        return result;
    }

    /**
     * Null fields print as the text "null"; the description is included, so long descriptions
     * lengthen log lines.
     */
    @Override
    public String toString() {
        return "AddApiPermissionParam(menusCode=" + this.getMenusCode() + ", permissonPath=" + this.getPermissonPath() + ", permissonName=" + this.getPermissonName() + ", permissonCode=" + this.getPermissonCode() + ", requestType=" + this.getRequestType() + ", permissonDescribe=" + this.getPermissonDescribe() + ")";
    }
}
