/*
 * Maps one application row of sys_platform_app. Lombok generates the getters, chainable setters
 * that return this, and a toString. Hibernate's @Where filter hides rows whose delete_flag is
 * neither 0 nor null from entity loads and queries. @DynamicInsert writes only non-null fields on
 * insert, and @DynamicUpdate writes only changed fields on update. appCode carries a unique
 * constraint in the generated schema.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.cloudt.system.service.model.BaseStdModel;

import io.swagger.annotations.ApiModel;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.UniqueConstraint;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Table;
import org.hibernate.annotations.Where;

/**
 * <p>
 * 应用基础信息
 * </p>
 */

@Entity
@javax.persistence.Table(name = "sys_platform_app", uniqueConstraints = @UniqueConstraint(columnNames = "appCode"))
@Table(appliesTo = "sys_platform_app", comment = "平台应用管理")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_app", description = "平台应用管理")
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class SysPlatformAppDO extends BaseStdModel {

    private static final long serialVersionUID = -3796227163209095818L;

    @Comment("应用编码")
    @Column
    private String appCode;

    @Comment("应用名称")
    @Column
    private String appName;

    @Comment("应用类型")
    @Column
    private String appType;

    @Comment("应用图标")
    @Column
    private String icon;

    @Comment("描述")
    @Column
    private String appDescribe;

    @Comment(value = "状态",  defaultValue = "1")
    @Column
    private Boolean appState;

    @Comment(value = "排序",  defaultValue = "1")
    @Column
    private Integer appOrder;

    @Comment(value = "是否外部应用",  defaultValue = "0")
    @Column
    private Boolean outerApp;

    /**
     * The declared default is a quoted SQL string literal, unlike the numeric defaults above.
     */
    @Comment(value = "授权类型",  defaultValue = "'AUTHED'")
    @Column
    private String authType;

    @Comment(value = "外部应用访问地址")
    @Column
    private String url;

    @Comment(value = "外部应用生成token地址")
    @Column
    private String tokenUrl;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Hibernate.getClass unwraps a lazy proxy to its entity class, so a proxy and a loaded
        // instance of the same row can be equal.
        if (o == null || Hibernate.getClass(this) != Hibernate.getClass(o)) return false;
        SysPlatformAppDO that = (SysPlatformAppDO) o;
        return getId() != null && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // A class-wide constant, so the hash stays the same when the ID is assigned after save;
        // all instances share one hash bucket.
        return getClass().hashCode();
    }
}
