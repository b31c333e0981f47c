package com.dradanex.cloudt.system.config;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.constant.AccountType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 系统服务配置
 */
@Data
@ConfigurationProperties(prefix = SystemProperties.CONFIG_PREFIX)
public class SystemProperties {

    public static final String CONFIG_PREFIX = "dortera.system";

    /**
     * 视为公共资源的业务对象编码
     */
    private Set<String> businessObjectPublicResources;

    /**
     * 多个角色的字段权限冲突时是否显示，为空时显示
     */
    private Boolean permissionConflictShow;

    /**
     * 可用于登录的账号类型
     */
    private List<AccountType> accountTypes = List.of(AccountType.USERNAME, AccountType.MOBILE, AccountType.EMAIL);

    /**
     * 是否以所属公司组织作为用户的公司
     */
    private Boolean useCompanyOrgAsOu;

    /**
     * 手机号是否唯一
     */
    private Boolean mobileUnique = true;

    /**
     * 邮箱是否唯一
     */
    private Boolean emailUnique = true;

    /**
     * 身份证号是否唯一
     */
    private Boolean idCardUnique = false;

    /**
     * 登录账号是否可修改
     */
    private Boolean usernameEditable = false;

    /**
     * 各用户类型的默认角色，键为用户类型
     */
    private Map<String, CodeNameParam> defaultUserTypeRole;
}
