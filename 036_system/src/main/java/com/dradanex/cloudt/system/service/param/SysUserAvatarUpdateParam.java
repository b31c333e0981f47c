/*
 * Carries a new user avatar, given either as a reachable URL of at most 1000 characters or as a
 * file-server code of at most 32. @Size lets null pass, so this class does not itself require
 * either field.
 */
package com.dradanex.cloudt.system.service.param;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

import javax.validation.constraints.Size;

/**
 * <p>
 * 更新用户头像信息
 * </p>
 */
@Data
@ApiModel(description = "用户头像信息")
public class SysUserAvatarUpdateParam implements Serializable {
    /**
     * A fixed value keeps serialized instances compatible across recompiles.
     */
    private static final long serialVersionUID = -9109647046491368087L;

    /**
     * 头像地址：可直接访问，如微信头像地址等
     */
    @ApiModelProperty(value = "用户头像地址，可直接访问，如微信头像地址等", position = 1)
    @Size(max = 1000, message = "头像路径过长")
    private String avatarUrl;

    /**
     * 头像编码：图片在文件服务器中的标识
     */
    @ApiModelProperty(value = "用户头像编码，图片在文件服务器中的标识，与avatarUrl二选一即可", position = 2)
    @Size(max = 32, message = "头像编码过长")
    private String avatarCode;
}
