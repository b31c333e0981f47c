/*
 * Maps one row of sys_infinity_folder as a JPA entity that adds six nullable string columns to the
 * shared BaseModel fields. Each getter reads its field directly, and each setter assigns and
 * returns the same instance, so a record can be filled in one chained expression before it is
 * saved. With DynamicInsert and DynamicUpdate, Hibernate writes only non-null columns on insert
 * and only changed columns on update, so a field left null on a new entity lets the database
 * default apply. Equality and hash codes include the BaseModel fields as well as these six.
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
 * 接口目录
 *
 */
@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@DynamicInsert
@DynamicUpdate
@Entity
@Table(name = "sys_infinity_folder")
@org.hibernate.annotations.Table(appliesTo = "sys_infinity_folder", comment = "接口分组")
@ApiModel("接口分组")
public class InfinityFolderDO extends BaseModel implements Serializable {

    /**
     * Same column name and length (64) as platformCode in InfinityPlatformDO, so a code that fits
     * one table fits the other.
     */
    @ApiModelProperty(value = "平台编码")
    @Column(name = "platform_code", nullable = true, length = 64)
    private String platformCode;

    @ApiModelProperty(value = "目录名称")
    @Column(name = "folder_name", nullable = true, length = 64)
    private String folderName;

    /**
     * Up to 255 characters; the same name and length as serverUrl on InfinityPlatformDO.
     */
    @ApiModelProperty(value = "服务url前缀")
    @Column(name = "server_url", nullable = true, length = 255)
    private String serverUrl;

    @ApiModelProperty(value = "认证方式")
    @Column(name = "auth_method", nullable = true, length = 32)
    private String authMethod;

    /**
     * At 1000 characters, the widest column with an explicit length; this class stores the value
     * exactly as set, with no conversion.
     */
    @ApiModelProperty(value = "认证账号")
    @Column(name = "auth_account", nullable = true, length = 1000)
    private String authAccount;

    /**
     * No length is given, so JPA's default string length of 255 applies wherever the schema is
     * built from this mapping.
     */
    @ApiModelProperty(value = "文档说明(支持markdown)")
    @Column(name = "description", nullable = true)
    private String description;

    public String getPlatformCode() {
        return this.platformCode;
    }

    public String getFolderName() {
        return this.folderName;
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
     * Returns this instead of void so calls can chain, e.g. new
     * InfinityFolderDO().setPlatformCode(code).setFolderName(name).
     */
    public InfinityFolderDO setPlatformCode(final String platformCode) {
        this.platformCode = platformCode;
        return this;
    }

    public InfinityFolderDO setFolderName(final String folderName) {
        this.folderName = folderName;
        return this;
    }

    public InfinityFolderDO setServerUrl(final String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public InfinityFolderDO setAuthMethod(final String authMethod) {
        this.authMethod = authMethod;
        return this;
    }

    public InfinityFolderDO setAuthAccount(final String authAccount) {
        this.authAccount = authAccount;
        return this;
    }

    /**
     * Like the other setters, it only assigns; under DynamicUpdate, setting a value equal to the
     * stored one leaves the column out of the UPDATE.
     */
    public InfinityFolderDO setDescription(final String description) {
        this.description = description;
        return this;
    }
}
