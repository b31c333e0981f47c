/*
 * Holds the input for creating a system user as a plain data holder; Lombok's @Data generates its
 * accessors, equals, hashCode and toString, and the fixed serialVersionUID keeps Java
 * serialization stable.
 */
package com.dradanex.cloudt.system.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Set;

@Data
public class SysUserCreateDTO implements Serializable {

    private static final long serialVersionUID = -1507601283916820339L;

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

    private String sourceType;

    private String remark;

    private Set<String> terminalsAdd;

    private Set<String> typesAdd;

    /**
     * Typed as Object, so Java serialization of this DTO fails unless the runtime value is itself
     * Serializable.
     */
    private Object extend;
}
