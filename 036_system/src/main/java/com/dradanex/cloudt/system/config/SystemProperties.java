package com.dradanex.cloudt.system.config;

import com.dradanex.cloudt.constant.AccountType;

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
     * 行政组织是否只能有一个根组织
     */
    private Boolean limitOrgTreeOne = false;

    /**
     * 组织编码保存后是否可修改
     */
    private Boolean orgCodeEditable = false;

    /**
     * 帆软报表
     */
    private FineReport fineReport = new FineReport();

    @Data
    public static class FineReport {
        /**
         * 报表服务地址
         */
        private String serverAddr;

        /**
         * 默认报表
         */
        private String defaultViewlet;

        /**
         * 单点登录使用的账号类型
         */
        private AccountType accountType;

        /**
         * 加密单点登录令牌的公钥，为空时直接传账号
         */
        private String publicKey;

        /**
         * 令牌中是否带签发时间
         */
        private Boolean tokenWithIssueTime;
    }
}
