/*
 * Abstract base for sub-account save requests that holds the grant settings shared by the single
 * and batch subclasses. These settings cover how permissions are granted, who the account belongs
 * to, and the role or menu codes that the chosen grant type needs.
 */
package com.dradanex.cloudt.system.model.vo.save.sys;

import com.dradanex.cloudt.system.service.common.constant.BelongType;
import com.dradanex.cloudt.system.service.common.constant.SubUserPermissionTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Set;

public abstract class SubUserBaseSaveVO implements Serializable {
    private static final long serialVersionUID = 7484868716818933394L;

    /**
     * The documented default of EXTENDS_ALL is not set here, so the field stays null unless a
     * value is supplied.
     */
    @ApiModelProperty(value = "授权类型，默认是EXTENDS_ALL", position = 2)
    private SubUserPermissionTypeEnum grantType;

    /**
     * hidden only removes this field and belongerId from the Swagger docs. It does not stop them
     * from being set.
     */
    @ApiModelProperty(value = "归属类型，默认是personal", position = 3, hidden = true)
    private BelongType belongType;

    @ApiModelProperty(value = "归属者标识", position = 3, hidden = true)
    private String belongerId;

    /**
     * The set drops duplicate codes. The documentation says roles are needed for GRANT_BY_ROLE and
     * menus for GRANT.
     */
    @ApiModelProperty(value = "角色编码，授权类型为GRANT_BY_ROLE时必填", position = 21)
    private Set<String> roleCodes;

    @ApiModelProperty(value = "菜单编码，授权类型为GRANT时必填", position = 22)
    private Set<String> menuCodes;

    public SubUserPermissionTypeEnum getGrantType() {
        return grantType;
    }

    public BelongType getBelongType() {
        return belongType;
    }

    public String getBelongerId() {
        return belongerId;
    }

    public Set<String> getRoleCodes() {
        return roleCodes;
    }

    public Set<String> getMenuCodes() {
        return menuCodes;
    }

    public void setGrantType(SubUserPermissionTypeEnum grantType) {
        this.grantType = grantType;
    }

    public void setBelongType(BelongType belongType) {
        this.belongType = belongType;
    }

    public void setBelongerId(String belongerId) {
        this.belongerId = belongerId;
    }

    public void setRoleCodes(Set<String> roleCodes) {
        this.roleCodes = roleCodes;
    }

    public void setMenuCodes(Set<String> menuCodes) {
        this.menuCodes = menuCodes;
    }
}
