/*
 * Gives one row of the user management page: identity and contact data, source, enablement,
 * expiry, last login and create times, plus user types and tenants.
 */
package com.dradanex.cloudt.system.model.vo.resp.user;

import com.dradanex.cloudt.common.base.param.IdCodeNameParam;
import java.time.LocalDateTime;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

/**
 * A user in the management list.
 */
@Data
public class UserPageRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String username;
    private String fullName;
    private String gender;
    private String genderName;
    private String nickName;
    private String mobile;
    private String email;
    private String sourceType;
    private String sourceName;
    private Boolean enabled;
    private LocalDateTime expiredTime;
    private LocalDateTime lastLoginTime;
    private LocalDateTime createTime;
    /**
     * userTypes holds type codes and userTypeNames their display names, as two separate lists.
     * tenants gives an ID, code and name for each tenant.
     */
    private List<String> userTypes;
    private List<String> userTypeNames;
    private List<IdCodeNameParam> tenants;
}
