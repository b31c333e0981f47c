/*
 * Single sub-account save request that combines the inherited grant settings with one nested user
 * record and an optional record id.
 */
package com.dradanex.cloudt.system.model.vo.save.sys;

import com.dradanex.cloudt.system.model.vo.save.user.UserSaveVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "子账号保存信息")
public class SubUserSaveVO extends SubUserBaseSaveVO {

    private static final long serialVersionUID = 7484868716818933394L;

    @ApiModelProperty("记录ID，修改时不可为空")
    private Long id;

    @ApiModelProperty(value = "账号信息", position = 11)
    private UserSaveVO userInfo;

    public Long getId() {
        return id;
    }

    public UserSaveVO getUserInfo() {
        return userInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserInfo(UserSaveVO userInfo) {
        this.userInfo = userInfo;
    }
}
