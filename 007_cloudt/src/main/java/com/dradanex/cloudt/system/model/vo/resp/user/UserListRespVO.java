/*
 * Lists one user in a short list by ID, login name, split name, nickname, mobile and email. Lombok
 * @Data supplies accessors, equals, hashCode and toString.
 */
package com.dradanex.cloudt.system.model.vo.resp.user;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户列表信息
 */
@Data
@ApiModel(description = "用户列表信息")
public class UserListRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "用户ID", position = 1)
    private Long id;

    @ApiModelProperty(value = "登录号", position = 2)
    private String username;

    /**
     * The name is kept as lastName and firstName here, while the detail and page views carry a
     * single fullName.
     */
    @ApiModelProperty(value = "姓氏", position = 3)
    private String lastName;

    @ApiModelProperty(value = "名字", position = 4)
    private String firstName;

    @ApiModelProperty(value = "昵称", position = 5)
    private String nickName;

    @ApiModelProperty(value = "手机号", position = 6)
    private String mobile;

    @ApiModelProperty(value = "邮箱", position = 7)
    private String email;
}
