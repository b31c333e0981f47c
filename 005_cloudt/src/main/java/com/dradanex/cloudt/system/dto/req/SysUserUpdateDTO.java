/*
 * Holds the fields of a user update request as a serializable Lombok data object, with getters,
 * setters, equals and hashCode generated for every instance field.
 */
package com.dradanex.cloudt.system.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Set;

/**
 * <p>
 * 用户更新DTO
 * </p>
 *
 */
@Data
public class SysUserUpdateDTO implements Serializable {

	/**
	 * A fixed serialization version keeps serialized instances readable while the fields stay
	 * unchanged.
	 */
	private static final long serialVersionUID = -1507601283916820339L;

	private Long id;

    private String username;

    private String password;

    private String fullName;

    private String gender;

    private String mobile;

    private String phone;

    private String email;

    private Boolean enabled;

    private LocalDateTime expiredTime;

    private String idCard;

    private String address;

    private String remark;

    private Set<String> terminalsAdd;

    private Set<String> typesAdd;

    private Object extend;
}
