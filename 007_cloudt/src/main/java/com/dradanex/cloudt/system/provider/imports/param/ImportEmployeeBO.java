package com.dradanex.cloudt.system.provider.imports.param;

import java.time.LocalDateTime;
import java.util.Map;
import java.io.Serializable;

import lombok.Data;

/**
 * An employee row read from an import file.
 */
@Data
public class ImportEmployeeBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String username;
    private String fullName;
    private String gender;
    private String mobile;
    private String email;
    private String phone;
    private String type;
    private String duty;
    private LocalDateTime joinTime;
    private Boolean served;
    private Boolean enabled;
    private Boolean withoutLoginAccount;
    private Map<String, String> extensionInfo;
}
