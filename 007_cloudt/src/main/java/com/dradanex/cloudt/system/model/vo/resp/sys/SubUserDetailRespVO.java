/*
 * Returns a sub-account's details in one response: the nested user details, its assigned roles as
 * id/code/name entries, and its menu codes. Only Lombok accessors are generated.
 */
package com.dradanex.cloudt.system.model.vo.resp.sys;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import com.dradanex.cloudt.system.model.vo.resp.user.UserDetailRespVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

@Getter
@Setter
@ApiModel(description = "子账号详细信息")
public class SubUserDetailRespVO implements Serializable {

    private static final long serialVersionUID = -1529465543281420710L;

    @ApiModelProperty(value = "账户信息", position = 1)
    private UserDetailRespVO user;

    @ApiModelProperty(value = "角色信息", position = 2)
    private List<IdCodeNameParam> roleList;

    /**
     * As a Set, each menu code appears at most once, and the order depends on whichever Set
     * implementation gets assigned.
     */
    @ApiModelProperty(value = "菜单编码", position = 3)
    private Set<String> menuCodes;
}
