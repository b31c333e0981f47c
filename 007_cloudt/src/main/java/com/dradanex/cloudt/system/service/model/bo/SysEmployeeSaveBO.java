/*
 * Carries the data for saving one employee: personal and contract fields, the organizations it
 * belongs to and custom extension fields. Unless the employee is saved without a login account, it
 * also carries the account data saved alongside. Lombok generates the getters and setters.
 */
package com.dradanex.cloudt.system.service.model.bo;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/**
 * 员工保存信息
 */
@Getter
@Setter
public class SysEmployeeSaveBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * 账号ID，-1 视为未指定账号
     */
    private Long userId;
    /**
     * 是否无登录账号，为空时视为有账号
     */
    private Boolean withoutLoginAccount;
    /**
     * 账号信息，保存员工前先保存
     */
    private SysUserSaveBO userSaveBO;
    private String code;
    private String type;
    private String duty;
    private String photo;
    private String phone;
    private String emailWork;
    private LocalDateTime contractStartTime;
    private LocalDateTime contractEndTime;
    private LocalDateTime joinTime;
    private LocalDateTime leaveTime;
    private Boolean enabled;
    private Boolean served;
    private Integer sortNo;
    /**
     * 所属组织
     */
    private List<SysEmployeeOrgSaveBO> orgInfoList;
    /**
     * 自定义字段
     */
    private Map<String, String> extensionInfo;
}
