/*
 * Holds the fields common to SMS send requests: a required business type, an optional subject and
 * a non-empty set of mobile numbers. Because it is a Set, a repeated number is kept only once.
 */
package com.dradanex.coord.messenger.sender.provider.param;

import java.io.Serializable;
import java.util.Set;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * 短信基类
 *
 */
@Data
public abstract class BaseSmsDTO implements Serializable {

    private static final long serialVersionUID = -6314560539100297222L;

    /**
     * 业务类型
     */
    @NotBlank(message = "业务类型不能为空")
    private String businessType;

    /**
     * 主题
     */
    private String subject;

    /**
     * 手机号
     */
    @NotEmpty(message = "手机号不能为空")
    private Set<String> mobiles;
}
