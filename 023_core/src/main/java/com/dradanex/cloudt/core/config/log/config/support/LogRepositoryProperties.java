/*
 * Holds the log storage settings: which backend to use, how much of an exception stack trace to
 * keep, and the connection settings for database and Elasticsearch storage. The two nested
 * settings objects are final and are created together with the holder. A binder therefore fills
 * their fields through their setters, and their getters never return null.
 */
package com.dradanex.cloudt.core.config.log.config.support;

import com.dradanex.cloudt.core.config.log.common.LogStorageEnum;

import java.util.List;

/**
 * 日志存储配置
 */
public class LogRepositoryProperties {

    /**
     * 存储方式，未配置时不存储
     */
    private LogStorageEnum storageType;

    /**
     * 保存的异常栈的最大长度
     */
    private Integer exceptionStacktraceLength = 3000;

    /**
     * 数据库存储的配置
     */
    private final Database database = new Database();

    /**
     * Elasticsearch存储的配置
     */
    private final Elasticsearch elasticsearch = new Elasticsearch();

    public LogStorageEnum getStorageType() {
        return storageType;
    }

    public void setStorageType(LogStorageEnum storageType) {
        this.storageType = storageType;
    }

    /**
     * Defaults to 3000, and there is no range check here; a null or negative value set through the
     * setter is returned as it is.
     */
    public Integer getExceptionStacktraceLength() {
        return exceptionStacktraceLength;
    }

    public void setExceptionStacktraceLength(Integer exceptionStacktraceLength) {
        this.exceptionStacktraceLength = exceptionStacktraceLength;
    }

    /**
     * Always returns the same instance for the holder's lifetime, because the field is final.
     */
    public Database getDatabase() {
        return database;
    }

    public Elasticsearch getElasticsearch() {
        return elasticsearch;
    }

    /**
     * 数据库连接配置
     */
    public static class Database {
        /**
         * JDBC connection values. All of them are null until configured; none has a default.
         */
        private String url;
        private String driverClassName;
        private String username;
        private String password;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDriverClassName() {
            return driverClassName;
        }

        public void setDriverClassName(String driverClassName) {
            this.driverClassName = driverClassName;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    /**
     * Elasticsearch连接配置
     */
    public static class Elasticsearch {
        /**
         * 地址，如http://localhost:9200
         */
        private List<String> uris;

        /**
         * 索引不存在时是否自动创建
         */
        private Boolean autoCreate = Boolean.TRUE;

        /**
         * 索引名称前缀
         */
        private String indexPrefix = "cloudt_log_";

        /**
         * Null until configured; unlike the other Elasticsearch settings, it has no default.
         */
        public List<String> getUris() {
            return uris;
        }

        public void setUris(List<String> uris) {
            this.uris = uris;
        }

        /**
         * Defaults to true; if the setter is given null, null is returned unchanged.
         */
        public Boolean getAutoCreate() {
            return autoCreate;
        }

        public void setAutoCreate(Boolean autoCreate) {
            this.autoCreate = autoCreate;
        }

        public String getIndexPrefix() {
            return indexPrefix;
        }

        public void setIndexPrefix(String indexPrefix) {
            this.indexPrefix = indexPrefix;
        }
    }
}
