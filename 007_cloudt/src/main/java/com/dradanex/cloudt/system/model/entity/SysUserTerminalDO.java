/*
 * Maps one row of sys_user_terminal, which records that a user is bound to a terminal code and
 * when that happened, with an index on userId for per-user lookups. Hibernate's dynamic insert and
 * dynamic update make the generated SQL carry only non-null columns on insert and only changed
 * columns on update. equals and hashCode first defer to BaseModel and then compare the same three
 * fields. canEqual keeps equality symmetric when subclasses are involved.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "sys_user_terminal", indexes = @Index(name = "idx_sys_user_terminal_user", columnList = "userId"))
@Comment("用户与终端的关联")
@DynamicInsert
@DynamicUpdate
public class SysUserTerminalDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 8405391688121950321L;

    /**
     * 用户ID
     */
    @Comment("用户ID")
    @Column
    private Long userId;

    /**
     * 终端编码
     */
    @Comment("终端编码，Terminal枚举类")
    @Column
    private String terminalCode;

    /**
     * 绑定时间
     */
    @Comment("绑定时间")
    @Column
    private LocalDateTime timeBind;

    public Long getUserId() {
        return userId;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public LocalDateTime getTimeBind() {
        return timeBind;
    }

    public SysUserTerminalDO setUserId(final Long userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Stores the code as a plain string, and nothing here checks it against a fixed set of values,
     * so any text, null included, is accepted.
     */
    public SysUserTerminalDO setTerminalCode(final String terminalCode) {
        this.terminalCode = terminalCode;
        return this;
    }

    public SysUserTerminalDO setTimeBind(final LocalDateTime timeBind) {
        this.timeBind = timeBind;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SysUserTerminalDO)) return false;
        final SysUserTerminalDO other = (SysUserTerminalDO) o;
        // Asking the other object whether it accepts this one means that a subclass which narrows
        // canEqual cannot end up equal to a plain SysUserTerminalDO in one direction only.
        if (!other.canEqual(this)) return false;
        // Inherited state must match first. The three fields below are then compared with null
        // counted as equal only to null.
        if (!super.equals(o)) return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$terminalCode = this.getTerminalCode();
        final Object other$terminalCode = other.getTerminalCode();
        if (this$terminalCode == null ? other$terminalCode != null : !this$terminalCode.equals(other$terminalCode))
            return false;
        final Object this$timeBind = this.getTimeBind();
        final Object other$timeBind = other.getTimeBind();
        if (this$timeBind == null ? other$timeBind != null : !this$timeBind.equals(other$timeBind)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SysUserTerminalDO;
    }

    @Override
    public int hashCode() {
        // Starts from the inherited hash and folds in each field as result*59 plus that field's
        // hash, using 43 for a null field. With all three fields null and an inherited hash s,
        // this gives s*205379 + 152263, and the sum wraps on int overflow.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $terminalCode = this.getTerminalCode();
        result = result * PRIME + ($terminalCode == null ? 43 : $terminalCode.hashCode());
        final Object $timeBind = this.getTimeBind();
        result = result * PRIME + ($timeBind == null ? 43 : $timeBind.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists only the three fields of this class, not the inherited ones.
        return "SysUserTerminalDO(userId=" + this.getUserId() + ", terminalCode=" + this.getTerminalCode() + ", timeBind=" + this.getTimeBind() + ")";
    }
}
