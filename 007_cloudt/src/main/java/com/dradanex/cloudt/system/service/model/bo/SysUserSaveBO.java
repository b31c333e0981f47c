/*
 * Carries the data for saving one account: login and profile fields, area, terminals and user
 * types. Terminals and types each have two sets, one the saved account should end up with and one
 * to add on top. extend takes any extension object, and Lombok generates the getters and setters.
 */
package com.dradanex.cloudt.system.service.model.bo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Set;

/**
 * 账号保存信息
 */
@Getter
@Setter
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
    private String remark;
    private String sourceType;
    private String avatarUrl;
    private String avatarCode;
    /**
     * 所在地区
     */
    private AreaBO areaBO;
    /**
     * 终端，保存后账号的终端与之一致
     */
    private Set<String> terminals;
    /**
     * 追加的终端
     */
    private Set<String> terminalsAdd;
    /**
     * 身份，保存后账号的身份与之一致
     */
    private Set<SysUserTypeBO> userTypes;
    /**
     * 追加的身份
     */
    private Set<SysUserTypeBO> userTypesAdd;
    /**
     * 扩展信息
     */
    private Object extend;
}
