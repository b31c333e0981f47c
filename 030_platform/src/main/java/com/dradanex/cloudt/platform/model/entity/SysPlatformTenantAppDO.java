/*
 * Maps one link between a tenant code and an application code in sys_platform_tenant_app.
 * @DynamicInsert leaves null properties out of each INSERT so that column defaults can apply, and
 * @DynamicUpdate writes only the changed columns. @Where adds its clause to entity loads and
 * queries, hiding rows whose delete_flag holds any value other than 0 or null.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.Hibernate;
import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Where;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class structure
 * and changes when its fields change.
 */
@Getter
@Setter
@ToString
@Accessors(chain = true)
@Entity
@Table(name = "sys_platform_tenant_app")
@org.hibernate.annotations.Table(appliesTo = "sys_platform_tenant_app", comment = "租户应用表")
@DynamicInsert
@DynamicUpdate
@Where(clause = "delete_flag = 0 or delete_flag is null")
@ApiModel(value = "sys_platform_tenant_app", description = "租户应用表")
public class SysPlatformTenantAppDO extends BaseModel implements Serializable {

    @ApiModelProperty("租户编码")
    @Comment("租户编码")
    @Column
    String tenantCode;

    @ApiModelProperty("应用编码")
    @Comment("应用编码")
    @Column
    String appCode;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A proxy and its loaded entity compare equal by id; unsaved instances equal only
        // themselves.
        if (o != null && Hibernate.getClass(this) == Hibernate.getClass(o)) {
            SysPlatformTenantAppDO that = (SysPlatformTenantAppDO) o;
            return getId() != null && Objects.equals(getId(), that.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
