/*
 * Holds one business object's identity, display names, enabled flag and entity class name as a
 * serializable record. detectName picks the display name, and getPublicResource combines the
 * stored flag with a set of codes read from SystemProperties on every call, so its answer can
 * change with that configuration without any setter being called.
 */
package com.dradanex.cloudt.system.model.bo;

import cn.hutool.core.collection.CollUtil;

import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.system.config.SystemProperties;

import java.io.Serializable;
import java.util.Set;

import org.springframework.util.StringUtils;

/**
 * 业务对象模型
 *
 */
public class BusinessObjectBO implements Serializable {
    private static final long serialVersionUID = -4224373593772230932L;
    private Long id;
    private String appCode;
    private String code;
    private String name;
    private String customName;
    private String description;
    private Boolean enabled;
    /**
     * 是否公共资源
     */
    private Boolean publicResource;
    /**
     * 实体映射类名
     */
    private String entityClassName;

    /**
     * 获取名称，优先自定义名称
     */
    public String detectName() {
        // hasText rejects null, empty and whitespace-only text, so customName "  " with name
        // "Order" yields "Order"; name itself is returned as is, even when null.
        if (StringUtils.hasText(customName)) {
            return customName;
        } else {
            return name;
        }
    }

    /**
     * 是否公共资源
     */
    public Boolean getPublicResource() {
        // A stored TRUE wins without touching configuration; FALSE and null both fall through to
        // the configured set, so a stored false cannot override it.
        if (Boolean.TRUE.equals(publicResource)) {
            return true;
        }
        // 判断配置是否公共资源
        Set<String> resources = SpringContextHolder.getBean(SystemProperties.class).getBusinessObjectPublicResources();
        // A null or empty set gives false; otherwise the match on code is exact, e.g. code "order"
        // is public only if the set holds "order". The result is never null.
        return CollUtil.isNotEmpty(resources) && resources.contains(code);
    }

    public Long getId() {
        return this.id;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public String getCustomName() {
        return this.customName;
    }

    public String getDescription() {
        return this.description;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public String getEntityClassName() {
        return this.entityClassName;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setAppCode(final String appCode) {
        this.appCode = appCode;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setCustomName(final String customName) {
        this.customName = customName;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Only the stored flag changes; getPublicResource may still report true through configuration.
     */
    public void setPublicResource(final Boolean publicResource) {
        this.publicResource = publicResource;
    }

    public void setEntityClassName(final String entityClassName) {
        this.entityClassName = entityClassName;
    }
}
