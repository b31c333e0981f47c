/*
 * Maps sys_data_role_auth_customize, where each row ties a data role authorization record,
 * referenced by dataRoleAuthId, to one custom-granted item stored as id, code and name, with
 * customizeType telling whether that item is a person or an organization. The id comes from
 * BaseModel through getId(), and @DynamicUpdate makes Hibernate write only changed columns in an
 * UPDATE. The hand-written equals and hashCode take precedence over the versions @Data would
 * generate.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicUpdate;

/**
 * 系统数据角色自定义授权表
 *
 */
@Data
@Entity
@DynamicUpdate
@Table(name = "sys_data_role_auth_customize")
@org.hibernate.annotations.Table(appliesTo = "sys_data_role_auth_customize", comment = "系统数据角色自定义授权表")
@Accessors(chain = true)
@ApiModel(value = "系统数据角色自定义授权表", description = "系统数据角色自定义授权表")
public class SysDataRoleAuthCustomizeDO extends BaseModel implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 7022547683475974606L;

    /**
     * 数据角色授权信息ID
     */
    @ApiModelProperty("数据角色授权信息ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @Comment(value = "数据角色授权信息ID")
    @Column
    private Long dataRoleAuthId;

    /**
     * 自定义类型：人员还是组织
     */
    @ApiModelProperty("自定义类型：人员还是组织")
    @Comment(value = "自定义类型：人员还是组织")
    @Column
    private String customizeType;

    /**
     * 自定义授权数据ID
     */
    @ApiModelProperty("自定义授权数据ID")
    @JsonSerialize(using = ToStringSerializer.class)
    @Comment(value = "自定义授权数据ID")
    @Column
    private Long secId;

    /**
     * 自定义授权数据CODE
     */
    @ApiModelProperty("自定义授权数据CODE")
    @Comment(value = "自定义授权数据CODE")
    @Column
    private String secCode;

    /**
     * 自定义授权数据名称
     */
    @ApiModelProperty("自定义授权数据名称")
    @Comment(value = "自定义授权数据名称")
    @Column
    private String secName;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for null and accepts subclasses.
        if (!(o instanceof SysDataRoleAuthCustomizeDO)) {
            return false;
        }
        // Equality needs BaseModel's own check to pass as well as matching ids.
        if (!super.equals(o)) {
            return false;
        }
        SysDataRoleAuthCustomizeDO that = (SysDataRoleAuthCustomizeDO) o;
        // Long.equals compares values, not references, so two separately loaded rows with id 5
        // match.
        return getId().equals(that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only the id, so objects equal by id share a hash; for id 5, Objects.hash gives 31
        // + 5 = 36.
        return Objects.hash(getId());
    }

}
