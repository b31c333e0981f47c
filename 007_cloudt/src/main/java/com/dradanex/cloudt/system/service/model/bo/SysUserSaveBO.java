package com.dradanex.cloudt.system.service.model.bo;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Set;
import java.io.Serializable;

import lombok.Data;

/**
 * User data to save.
 */
@Data
public class SysUserSaveBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String username;
    private String outerKey;
    private String password;
    private Boolean needReset;
    private String fullName;
    private String gender;
    private String nickName;
    private LocalDate birthDate;
    private String mobile;
    private String email;
    private Boolean enabled;
    private LocalDateTime expiredTime;
    private String idCard;
    private String address;
    private String personalSign;
    private String sourceType;
    private String avatarUrl;
    private String avatarCode;
    private String remark;
    private AreaBO areaBO;
    private Set<String> terminals;
    private Set<String> terminalsAdd;
    private Set<SysUserTypeBO> userTypes;
    private Set<SysUserTypeBO> userTypesAdd;
    private Boolean syncOuter;
    private Object extend;
}
