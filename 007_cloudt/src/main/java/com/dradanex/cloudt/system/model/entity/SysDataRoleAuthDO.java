/*
 * Maps sys_data_role_auth, one authorization record for a data role: dataRoleId names the role,
 * isBasic and isPermitAll mark basic and all-data grants, and permissionId with permissionCode
 * names the advanced-authorization application. Employee, organization (bu) and company (ou)
 * access each carry the same three settings: an enable flag, a scope string and a custom-grant
 * flag. Every Boolean passes through BooleanToIntegerConverter, so the columns hold integers, and
 * the isBasic label documents 1 as yes and 0 as no. Only isPermitAll is declared non-nullable, and
 * @DynamicUpdate limits each UPDATE to changed columns.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.convert.BooleanToIntegerConverter;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicUpdate;

/**
 * 系统数据角色授权表
 *
 */
@Data
@Entity
@DynamicUpdate
@Table(name = "sys_data_role_auth")
@org.hibernate.annotations.Table(appliesTo = "sys_data_role_auth", comment = "系统数据角色授权表")
@Accessors(chain = true)
@ApiModel(value = "系统数据角色授权表", description = "系统数据角色授权表")
public class SysDataRoleAuthDO extends BaseModel implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it breaks reading instances serialized
     * under the old value.
     */
    private static final long serialVersionUID = -2831851863111703181L;

    /**
     * 关联的数据角色ID
     */
    @ApiModelProperty("关联的数据角色ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @Comment(value = "关联的数据角色ID")
    @Column
    private Long dataRoleId;

    /**
     * 是否基础数据授权：1 是，0 否
     */
    @ApiModelProperty("是否基础数据授权：1 是，0 否")
    @Comment(value = "是否基础数据授权：1 是，0 否")
    @Column
    @Convert(converter = BooleanToIntegerConverter.class)
    private Boolean isBasic;

    /**
     * 高级授权应用ID
     */
    @ApiModelProperty("高级授权应用ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @Comment(value = "高级授权应用ID")
    @Column
    private Long permissionId;

    /**
     * 高级授权应用Code
     */
    @ApiModelProperty("高级授权应用Code")
    @Comment(value = "高级授权应用Code")
    @Column
    private String permissionCode;

    /**
     * 是否全部授权全部数据
     */
    @ApiModelProperty("是否全部授权全部数据")
    @Comment(value = "是否全部授权全部数据")
    @Column(nullable = false)
    @Convert(converter = BooleanToIntegerConverter.class)
    private Boolean isPermitAll;

    /**
     * 是否启用员工授权
     */
    @ApiModelProperty("是否启用员工授权")
    @Comment(value = "是否启用员工授权")
    @Column
    @Convert(converter = BooleanToIntegerConverter.class)
    private Boolean empAuthEnable;

    /**
     * 员工数据权限授权范围
     */
    @ApiModelProperty("员工数据权限授权范围")
    @Comment(value = "员工数据权限授权范围")
    @Column
    private String empAuthScope;

    /**
     * 员工是否启用自定义授权
     */
    @ApiModelProperty("员工是否启用自定义授权")
    @Comment(value = "员工是否启用自定义授权")
    @Column
    @Convert(converter = BooleanToIntegerConverter.class)
    private Boolean empCustomizeEnable;

    /**
     * 是否启用组织授权
     */
    @ApiModelProperty("是否启用组织授权")
    @Comment(value = "是否启用组织授权")
    @Column
    @Convert(converter = BooleanToIntegerConverter.class)
    private Boolean buAuthEnable;

    /**
     * 组织数据权限授权范围
     */
    @ApiModelProperty("组织数据权限授权范围")
    @Comment(value = "组织数据权限授权范围")
    @Column
    private String buAuthScope;

    /**
     * 组织是否启用自定义授权
     */
    @ApiModelProperty("组织是否启用自定义授权")
    @Comment(value = "组织是否启用自定义授权")
    @Column
    @Convert(converter = BooleanToIntegerConverter.class)
    private Boolean buCustomizeEnable;

    /**
     * 是否启用公司授权
     */
    @ApiModelProperty("是否启用公司授权")
    @Comment(value = "是否启用公司授权")
    @Column
    @Convert(converter = BooleanToIntegerConverter.class)
    private Boolean ouAuthEnable;

    /**
     * 公司数据权限授权范围
     */
    @ApiModelProperty("公司数据权限授权范围")
    @Comment(value = "公司数据权限授权范围")
    @Column
    private String ouAuthScope;

    /**
     * 公司是否启用自定义授权
     */
    @ApiModelProperty("公司是否启用自定义授权")
    @Comment(value = "公司是否启用自定义授权")
    @Column
    @Convert(converter = BooleanToIntegerConverter.class)
    private Boolean ouCustomizeEnable;

    /**
     * Two records are equal when they are the same instance, or when both are SysDataRoleAuthDO,
     * BaseModel's equals accepts them and their ids match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Returns false for null or any unrelated type before the cast below can run.
        if (!(o instanceof SysDataRoleAuthDO)) {
            return false;
        }
        // Runs before the id comparison, so BaseModel's rule can reject a pair even when ids
        // agree.
        if (!super.equals(o)) {
            return false;
        }
        SysDataRoleAuthDO that = (SysDataRoleAuthDO) o;
        // Compares id values with Long.equals, so a record with id 12 equals another instance
        // loaded with id 12.
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Uses only the id, keeping equal records in the same hash bucket; for id 12 the result is
        // 31 + 12 = 43. The id should not change while the record sits in a HashSet or serves as a
        // map key, since its hash would move.
        return Objects.hash(getId());
    }

}
