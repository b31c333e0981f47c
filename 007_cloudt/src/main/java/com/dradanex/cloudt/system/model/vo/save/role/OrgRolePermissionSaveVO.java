/*
 * Request body pairing a set of organization codes with a set of role codes, plus a flag for
 * whether child organizations are included.
 */
package com.dradanex.cloudt.system.model.vo.save.role;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Set;

@Setter
@Getter
public class OrgRolePermissionSaveVO implements Serializable {


    private static final long serialVersionUID = -6446787953012825761L;

    /**
     * As a Set, repeated codes collapse to one entry.
     */
    @ApiModelProperty(value = "组织编码")
    private Set<String> orgCodes;

    @ApiModelProperty(value = "角色编码")
    private Set<String> roleCodes;

    @ApiModelProperty(value = "withChildrenOrg")
    private Boolean withChildrenOrg;

}
