/*
 * Carries one user identifier string as a query condition; bean validation rejects it when null,
 * empty or whitespace-only.
 */
package com.dradanex.cloudt.system.param;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * @Description 用户ID查询条件
 */
@Data
public class AuthUserIdQueryDTO implements Serializable {

    private static final long serialVersionUID = -7392788763234696308L;

    @NotBlank(message = "用户ID为空")
    private String userIdCypher;

}
