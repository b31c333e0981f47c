/*
 * Maps one row of sys_infinity_platform as a JPA entity that adds a name, a code, a server URL
 * prefix, authentication settings and a description to the BaseModel fields. All six columns are
 * nullable strings with direct getters and chaining setters that return the same instance. Because
 * of DynamicInsert, a null field is left out of the INSERT. Because of DynamicUpdate, only columns
 * whose values changed since loading are written on UPDATE. The code, URL, auth and description
 * columns match those of InfinityFolderDO in name and length.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 接口平台(对接系统)
 *
 */
@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_infinity_platform")
@org.hibernate.annotations.Table(appliesTo = "sys_infinity_platform", comment = "接口平台(对接系统)")
@ApiModel("接口平台(对接系统)")
public class InfinityPlatformDO extends BaseModel implements Serializable {

    /**
     * The only column unique to this entity, limited to 128 characters, twice the width of
     * platformCode.
     */
    @ApiModelProperty(value = "平台名称")
    @Column(name = "platform_name", nullable = true, length = 128)
    private String platformName;

    /**
     * At 64 characters, it has the same column name and width as platformCode in InfinityFolderDO.
     */
    @ApiModelProperty(value = "平台编码")
    @Column(name = "platform_code", nullable = true, length = 64)
    private String platformCode;

    @ApiModelProperty(value = "服务url前缀")
    @Column(name = "server_url", nullable = true, length = 255)
    private String serverUrl;

    @ApiModelProperty(value = "认证方式")
    @Column(name = "auth_method", nullable = true, length = 32)
    private String authMethod;

    /**
     * Holds up to 1000 characters; this class stores the value as set and does not check it
     * against authMethod.
     */
    @ApiModelProperty(value = "认证账号")
    @Column(name = "auth_account", nullable = true, length = 1000)
    private String authAccount;

    /**
     * No length is set, so JPA's default of 255 applies when the schema comes from this mapping.
     */
    @ApiModelProperty(value = "文档说明(支持markdown)")
    @Column(name = "description", nullable = true)
    private String description;

    public String getPlatformName() {
        return this.platformName;
    }

    public String getPlatformCode() {
        return this.platformCode;
    }

    public String getServerUrl() {
        return this.serverUrl;
    }

    public String getAuthMethod() {
        return this.authMethod;
    }

    public String getAuthAccount() {
        return this.authAccount;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Returns this so that construction and filling can be one expression, e.g. new
     * InfinityPlatformDO().setPlatformName(n).setPlatformCode(c).
     */
    public InfinityPlatformDO setPlatformName(final String platformName) {
        this.platformName = platformName;
        return this;
    }

    public InfinityPlatformDO setPlatformCode(final String platformCode) {
        this.platformCode = platformCode;
        return this;
    }

    public InfinityPlatformDO setServerUrl(final String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public InfinityPlatformDO setAuthMethod(final String authMethod) {
        this.authMethod = authMethod;
        return this;
    }

    public InfinityPlatformDO setAuthAccount(final String authAccount) {
        this.authAccount = authAccount;
        return this;
    }

    /**
     * Setters only assign and never validate, so a value longer than its column length is only
     * rejected, if at all, when the row is written.
     */
    public InfinityPlatformDO setDescription(final String description) {
        this.description = description;
        return this;
    }
}
