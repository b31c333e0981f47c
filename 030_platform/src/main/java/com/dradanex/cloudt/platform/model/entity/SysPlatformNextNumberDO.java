/*
 * Maps one row of sys_platform_next_number: a counter identified by code, holding its step, next
 * value, period marker, last issue time, and enabled and built-in flags. The @Version column makes
 * JPA add the loaded version to each UPDATE's condition and raise it by one. Of two transactions
 * that read the same row, the second to write fails with an optimistic-lock error instead of
 * overwriting. Identity is the database id, checked through Hibernate's proxy-aware class
 * comparison.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Version;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import org.hibernate.Hibernate;

@Getter
@Setter
@ToString
@NoArgsConstructor
@Accessors(chain = true)
@Entity
@Table(name = "sys_platform_next_number")
@org.hibernate.annotations.Table(appliesTo = "sys_platform_next_number", comment = "取号下一编号表")
@ApiModel(value = "取号下一编号表", description = "取号下一编号表")
public class SysPlatformNextNumberDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 8103746715455248936L;

    @ApiModelProperty("应用编码")
    @Comment("应用编码")
    @Column
    private String appCode;

    @ApiModelProperty("下一编号代码")
    @Comment("下一编号代码")
    @Column(nullable = false)
    String code;

    @ApiModelProperty("下一编号名称")
    @Comment("下一编号名称")
    @Column(nullable = false)
    String name;

    @ApiModelProperty("下一编号步长")
    @Comment("下一编号步长")
    @Column
    Integer step;

    @ApiModelProperty("下一编号取值")
    @Comment("下一编号取值")
    @Column
    Long nextNumber;

    @ApiModelProperty("下一编号周期")
    @Comment("下一编号周期")
    @Column
    String nnPeriod;

    @ApiModelProperty("发号时间")
    @Comment("发号时间")
    @Column
    LocalDateTime nnTime;

    /**
     * Managed by the persistence provider, so callers should not set it; merging a detached copy
     * that carries an older value fails.
     */
    @ApiModelProperty("乐观锁标记")
    @Comment("乐观锁标记")
    @Column
    @Version
    Integer version;

    @ApiModelProperty("是否启用")
    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    Boolean enabled;

    @ApiModelProperty(value = "是否系统内置", position = 6)
    @Comment(value = "是否系统内置", defaultValue = "1")
    @Column
    private Boolean internal;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Hibernate.getClass unwraps a lazy proxy, so a proxy and its loaded entity count as the
        // same class; with a null id, only the same instance is equal.
        if (o != null && Hibernate.getClass(this) == Hibernate.getClass(o)) {
            SysPlatformNextNumberDO that = (SysPlatformNextNumberDO) o;
            return getId() != null && Objects.equals(getId(), that.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant per class, so the hash does not change when persisting assigns the id.
        return getClass().hashCode();
    }
}
