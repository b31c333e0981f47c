package com.dradanex.cloudt.system.service.model.bo;

import java.time.LocalDateTime;
import java.util.Map;
import java.io.Serializable;

import lombok.Data;

/**
 * Employee data to save.
 */
@Data
public class SysEmployeeSaveBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long userId;
    private String code;
    private String type;
    private String duty;
    private String photo;
    private LocalDateTime contractStartTime;
    private LocalDateTime contractEndTime;
    private LocalDateTime joinTime;
    private LocalDateTime leaveTime;
    private String phone;
    private String emailWork;
    private Boolean served;
    private Boolean enabled;
    private Integer sortNo;
    private Map<String, String> extensionInfo;
    private Boolean withoutLoginAccount;
}
