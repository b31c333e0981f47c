/*
 * Binds the dortera.log settings into one object with nested groups: thread naming and pool sizes
 * for the log consumer, repository settings, access-log rules and login-log retention. The nested
 * groups are final and created eagerly, so Spring fills them through their setters and they are
 * never null, even when no property is set. @Validated, together with @Valid on accessLog, carries
 * bean validation into each access-log Matcher list, so a bad uri fails binding at startup.
 */
package com.dradanex.cloudt.core.config.log.config;

import com.dradanex.cloudt.core.config.log.config.support.LogRepositoryProperties;

import java.time.Duration;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.http.HttpMethod;
import org.springframework.validation.annotation.Validated;

/**
 * 日志属性配置
 *
 */
@Validated
@ConfigurationProperties(prefix = LogProperties.CONFIG_PREFIX)
public class LogProperties {

    public static final String CONFIG_PREFIX = "dortera.log";

    /**
     * 是否开启
     */
    private Boolean enabled = Boolean.TRUE;


    /**
     * Read by LogConfig when it builds the Disruptor's thread factory.
     */
    private final ThreadPool threadPool = new ThreadPool();

    /**
     * 存储
     */
    private final LogRepositoryProperties repository = new LogRepositoryProperties();
    /**
     * 访问日志配置
     */
    @Valid
    private final AccessLog accessLog = new AccessLog();
    /**
     * 登录日志配置
     */
    private final LoginLog loginLog = new LoginLog();

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public ThreadPool getThreadPool() {
        return threadPool;
    }

    public LogRepositoryProperties getRepository() {
        return repository;
    }

    public AccessLog getAccessLog() {
        return accessLog;
    }

    public LoginLog getLoginLog() {
        return loginLog;
    }

    /**
     * Login-log settings. Login logging is on by default, while the access log starts disabled.
     */
    public static class LoginLog {
        private Boolean enabled = Boolean.TRUE;
        private Boolean userDetail = Boolean.FALSE;
        /**
         * 日志过期时间(天)
         */
        private Duration timeToLive = Duration.ofDays(180L);

        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public Boolean getUserDetail() {
            return userDetail;
        }

        public void setUserDetail(Boolean userDetail) {
            this.userDetail = userDetail;
        }

        /**
         * Durations bind from values such as 180d or the ISO-8601 form P180D. With no unit
         * annotation, a bare number binds as milliseconds, not days.
         */
        public Duration getTimeToLive() {
            return timeToLive;
        }

        public void setTimeToLive(Duration timeToLive) {
            this.timeToLive = timeToLive;
        }
    }

    /**
     * 访问日志配置
     */
    public static class AccessLog {

        /**
         * 是否记录访问日志
         */
        private Boolean enabled = Boolean.FALSE;
        /**
         * 不记录日志的请求
         */
        @Valid
        private List<Matcher> excludedRequest;
        /**
         * 记录响应体的请求
         */
        @Valid
        private List<Matcher> recordResponseBody;
        /**
         * 记录请求体的请求
         */
        @Valid
        private List<Matcher> recordRequestBody;

        /**
         * 最大权重值（即满多少条进行记录存储）
         */
        private Integer max = 512;

        /**
         * 持久化频率：最大等待时间（以秒为单位）
         */
        private Duration persistenceRate = Duration.ofSeconds(20L);

        /**
         * 日志过期时间(天)
         */
        private Duration timeToLive = Duration.ofDays(30L);

        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * The matcher lists stay null until configured; there is no empty-list default.
         */
        public List<Matcher> getExcludedRequest() {
            return excludedRequest;
        }

        public void setExcludedRequest(List<Matcher> excludedRequest) {
            this.excludedRequest = excludedRequest;
        }

        public List<Matcher> getRecordResponseBody() {
            return recordResponseBody;
        }

        public void setRecordResponseBody(List<Matcher> recordResponseBody) {
            this.recordResponseBody = recordResponseBody;
        }

        public List<Matcher> getRecordRequestBody() {
            return recordRequestBody;
        }

        public void setRecordRequestBody(List<Matcher> recordRequestBody) {
            this.recordRequestBody = recordRequestBody;
        }

        public Integer getMax() {
            return max;
        }

        public void setMax(Integer max) {
            this.max = max;
        }

        public Duration getPersistenceRate() {
            return persistenceRate;
        }

        public void setPersistenceRate(Duration persistenceRate) {
            this.persistenceRate = persistenceRate;
        }

        public Duration getTimeToLive() {
            return timeToLive;
        }

        public void setTimeToLive(Duration timeToLive) {
            this.timeToLive = timeToLive;
        }
    }

    /**
     * 匹配器
     */
    @Validated
    public static class Matcher {
        /**
         * 匹配路径
         */
        @NotBlank(message = "uri不能为空")
        @Pattern(regexp = "/[^?#]*", message = "uri必须以/开始")
        private String uri;
        /**
         * 匹配方式
         */
        private HttpMethod method;

        /**
         * The uri must be non-blank and match /[^?#]*, meaning it starts with a slash and has no
         * query or fragment part. So /api/users passes, while api/users and /api?x=1 are rejected.
         */
        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        /**
         * Stays null when not configured. Values bind from method names such as GET or POST.
         */
        public HttpMethod getMethod() {
            return method;
        }

        public void setMethod(HttpMethod method) {
            this.method = method;
        }
    }

    /**
     * Consumer thread settings: the defaults are the prefix cloudt-log-, a core size of 8 and a
     * max size of 64, and LogConfig passes all three to its thread pool factory bean.
     */
    public static class ThreadPool {

        private String threadNamePrefix = "cloudt-log-";

        private Integer coreSize = 8;

        private Integer maxSize = 64;

        public String getThreadNamePrefix() {
            return threadNamePrefix;
        }

        public void setThreadNamePrefix(String threadNamePrefix) {
            this.threadNamePrefix = threadNamePrefix;
        }

        public Integer getCoreSize() {
            return coreSize;
        }

        public void setCoreSize(Integer coreSize) {
            this.coreSize = coreSize;
        }

        public Integer getMaxSize() {
            return maxSize;
        }

        public void setMaxSize(Integer maxSize) {
            this.maxSize = maxSize;
        }
    }
}
