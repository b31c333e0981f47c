/*
 * Carries an account type and an optional identity id, with no-arg, all-args and type-only
 * constructors.
 */
package com.dradanex.cloudt.system.dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SysUserTypeDTO implements Serializable {

    private static final long serialVersionUID = -4469522420194421081L;

    @NotBlank(message = "账号类型不能为空")
    private String userType;

    //身份id
    private String identityId;

    public SysUserTypeDTO(String userType) {
        this.userType = userType;
    }
}
