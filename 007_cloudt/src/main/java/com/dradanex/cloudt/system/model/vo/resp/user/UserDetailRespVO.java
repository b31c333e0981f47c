/*
 * Returns the full details of one account, including personal data, enablement, expiry and area.
 * No field carries an ApiModelProperty, so the API docs list the fields without descriptions.
 */
package com.dradanex.cloudt.system.model.vo.resp.user;

import com.dradanex.boot.common.param.AreaVO;
import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * 账号详情
 */
@ApiModel(description = "账号详情")
@Data
public class UserDetailRespVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String username;
    private String fullName;
    /**
     * gender holds the stored code and genderName its display text.
     */
    private String gender;
    private String genderName;
    private String mobile;
    private String email;
    private Boolean enabled;
    private LocalDateTime expiredTime;
    private String nickName;
    private LocalDate birthDate;
    private String idCard;
    private String address;
    private String personalSign;
    private String remark;
    private AreaVO areaVO;
}
