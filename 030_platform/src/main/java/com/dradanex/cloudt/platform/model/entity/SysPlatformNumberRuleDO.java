/*
 * Maps a number-generation rule header in sys_platform_number_rule, keyed by application code and
 * rule code. Its component rows live in SysPlatformNumberRuleDtlDO and point back to it through
 * ruleId. Equality and hashing both rest on the database id.
 */
package com.dradanex.cloudt.platform.model.entity;

import com.dradanex.cloudt.common.annotation.Comment;
import com.dradanex.boot.model.entity.BaseModel;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@ToString
@Accessors(chain = true)
@NoArgsConstructor
@Entity
@Table(name = "sys_platform_number_rule")
@org.hibernate.annotations.Table(appliesTo = "sys_platform_number_rule", comment = "发号器规则")
@ApiModel(value = "发号器规则", description = "发号器规则")
public class SysPlatformNumberRuleDO extends BaseModel implements Serializable {
    private static final long serialVersionUID = -2550818946023069619L;

    @Comment("应用编号")
    @Column(nullable = false)
    private String appCode;

    @Comment("规则编号")
    @Column(nullable = false)
    private String ruleCode;

    @Comment("规则名称")
    @Column
    private String ruleName;

    @Comment("取号示例")
    @Column
    private String sampleCode;

    @Comment(value = "是否启用", defaultValue = "1")
    @Column
    private Boolean enabled;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SysPlatformNumberRuleDO)) {
            return false;
        }
        // The id comparison below runs only when BaseModel's own equality also holds.
        if (!super.equals(o)) {
            return false;
        }
        SysPlatformNumberRuleDO entity = (SysPlatformNumberRuleDO) o;
        return getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the id in a one-element array, so a null id gives 31 and id 5 gives
        // 31 + 5 = 36. The hash therefore changes once an id is assigned.
        return Objects.hash(getId());
    }
}
