/*
 * Holds three optional filters for listing users: by full name, by login name, or by either one
 * through a single value. It implements Serializable directly instead of extending a query base
 * class, so it declares no paging or ordering fields.
 */
package com.dradanex.cloudt.system.model.vo.query.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户列表查询参数
 *
 */
@Data
@ApiModel(description = "用户列表查询参数")
public class UserListQueryVO implements Serializable {

    /**
     * Java serialization checks this id, so it must stay unchanged for earlier serialized
     * instances to load.
     */
    private static final long serialVersionUID = -1041822867487043092L;
    /**
     * 用户姓名，根据姓名模糊查询
     */
    @ApiModelProperty(value = "根据姓名模糊查询", position = 1)
    private String fullNameLike;
    /**
     * 用户登陆名，根据用户登陆名模糊查询
     */
    @ApiModelProperty(value = "根据登录号模糊查询", position = 2)
    private String usernameLike;
    /**
     * 根据用户姓名和登陆名模糊查询
     */
    @ApiModelProperty(value = "根据姓名或登录号模糊查询", position = 3)
    private String fullNameOrUsernameLike;

}
