package com.dradanex.cloudt.system.service.model.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A user's account type within a tenant, with the identity it stands for.
 */
@Data
@NoArgsConstructor
public class SysUserTypeBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userType;
    private String identityId;

    public SysUserTypeBO(String userType) { this.userType = userType; }
}
