/*
 * Binds the settings under dortera.system to one object, with nested groups for report sign-on,
 * account sync, unified query and third-party API logging. Each nested group is created at
 * construction, so the group itself is never null, but its fields without a default stay null
 * until configured. Most flags are Boolean wrappers, so an unset flag with no default is null
 * rather than false, and the code that reads it decides what null means.
 */
package com.dradanex.cloudt.system.config;

import com.dradanex.cloudt.common.base.param.CodeNameParam;
import com.dradanex.cloudt.constant.AccountType;

import java.time.Duration;
import java.util.ArrayList;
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

    /**
     * Also used in the annotation above; with relaxed binding a field such as mobileUnique is set
     * from dortera.system.mobile-unique.
     */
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
     * 用户默认密码，重置密码或新建用户未设密码时使用
     */
    private String defaultPassword = "123456";

    /**
     * 各用户类型的默认角色，键为用户类型
     */
    private Map<String, CodeNameParam> defaultUserTypeRole;

    /**
     * 行政组织是否只能有一个根组织
     */
    private Boolean limitOrgTreeOne = false;

    /**
     * 组织编码保存后是否可修改
     */
    private Boolean orgCodeEditable = false;

    /**
     * 操作日志所在的Elasticsearch地址，如http://localhost:9200
     */
    private String esAddress;

    /**
     * 帆软报表
     */
    private FineReport fineReport = new FineReport();

    /**
     * Report server settings with no defaults, so even tokenWithIssueTime is null rather than
     * false until set.
     */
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

    /**
     * JDE账号同步
     */
    private JdeConfig jdeConfig = new JdeConfig();

    /**
     * Account sync client settings; all three fields stay null unless configured.
     */
    @Data
    public static class JdeConfig {
        /**
         * 同步账号的服务地址
         */
        private String serverAddr;

        /**
         * 客户端ID
         */
        private String clientId;

        /**
         * 客户端密码
         */
        private String clientSecret;
    }

    /**
     * 统一查询
     */
    private UnifyQuery unifyQuery = new UnifyQuery();

    /**
     * saveQueryResult defaults to true, so query results are kept unless it is set to false.
     */
    @Data
    public static class UnifyQuery {
        /**
         * 是否在查询记录中保存查询结果
         */
        private Boolean saveQueryResult = true;
    }

    /**
     * 三方接口日志
     */
    private ThirdApiLog thirdApiLog = new ThirdApiLog();

    /**
     * Retry of failed third-party calls is off by default. When it is on, up to retryTimes retries
     * are made (5 by default). Retry n waits retryIntervals[n-1], or the last entry once the list
     * runs out, so five retries wait 1, 5, 30, 30 and 30 minutes.
     */
    @Data
    public static class ThirdApiLog {
        /**
         * 业务类型
         */
        private List<CodeNameParam> businessTypes = new ArrayList<>();

        /**
         * 源系统（调用本服务的三方系统）
         */
        private List<CodeNameParam> sourceSystems = new ArrayList<>();

        /**
         * 目标系统（本服务调用的三方系统）
         */
        private List<CodeNameParam> targetSystems = new ArrayList<>();

        /**
         * 聚合列表未指定时间范围时查询的最近天数
         */
        private Integer aggDefaultDays;

        /**
         * 是否自动重试失败的调用
         */
        private Boolean enabledRetry = false;

        /**
         * 最大自动重试次数
         */
        private Integer retryTimes = 5;

        /**
         * 各次自动重试的间隔，超出时取最后一个
         */
        private List<Duration> retryIntervals = new ArrayList<>(List.of(Duration.ofMinutes(1L), Duration.ofMinutes(5L), Duration.ofMinutes(30L)));
    }
}
