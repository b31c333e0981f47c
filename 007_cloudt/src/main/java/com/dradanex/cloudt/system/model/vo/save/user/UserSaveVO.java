/*
 * Carries a user account to save from the management pages, including password, personal data,
 * enablement, expiry, a set of terminals and area. Lombok @Data supplies accessors, equals,
 * hashCode and toString.
 */
package com.dradanex.cloudt.system.model.vo.save.user;

import com.dradanex.boot.common.param.AreaVO;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Set;
import java.io.Serializable;

import lombok.Data;

/**
 * User saved through the management pages.
 */
@Data
public class UserSaveVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String username;
    private String outerKey;
    private String password;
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
    /**
     * This is a Set, so a terminal listed twice is kept once.
     */
    private Set<String> terminals;
    private AreaVO areaVO;
}
