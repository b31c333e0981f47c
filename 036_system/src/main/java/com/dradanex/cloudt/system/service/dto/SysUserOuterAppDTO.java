/*
 * Serializable holder of a user's external-app identifiers and tenant code; Lombok adds only
 * getters and setters, so equality stays object identity.
 */
package com.dradanex.cloudt.system.service.dto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class SysUserOuterAppDTO implements Serializable {

    private static final long serialVersionUID = -3602200706888136586L;

    private String openId;

    private String unionId;

    private String tenantCode;

}
