/*
 * Holds the user name and password of a BasicAuth account.
 */
package com.dradanex.cloudt.system.model.vo.resp.extend;

import cn.hutool.core.util.StrUtil;
import com.fasterxml.jackson.annotation.JsonIgnore;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

/**
 * BasicAuth 认证账号
 */
@Data
@ApiModel("BasicAuth 认证账号")
public class BasicAuthAccountVO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("账号")
    private String username;

    @ApiModelProperty("密码")
    private String password;

    /**
     * Empty when no user name is given.
     */
    @JsonIgnore
    public boolean isEmpty() {
        // StrUtil.isBlank treats null, empty and whitespace-only names alike, so an account with
        // only a password still counts as empty. @JsonIgnore keeps this from being written out as
        // an "empty" property.
        return StrUtil.isBlank(username);
    }
}
