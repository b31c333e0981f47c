/*
 * Maps one row of the sys_user_company table, which links a user id to a company id and keeps a
 * copy of that company's code and name along with the time the link was made. The two indexes, one
 * on sysUserId and one on ouId, serve lookups from either side of the link. Each setter returns
 * the same instance, so several fields can be filled in one chained expression. Equality and
 * hashing are not overridden here and come from BaseModel.
 */
package com.dradanex.cloudt.system.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

@Entity
@Table(name = "sys_user_company",
        indexes = {
                @Index(name = "idx_sys_user_company_user_id", columnList = "sysUserId"),
                @Index(name = "idx_sys_user_company_ou_id", columnList = "ouId")
        })
@Comment("用户与公司关联表")
public class SysUserCompanyDO extends BaseModel {

    private static final long serialVersionUID = 7843811073375222496L;
    /**
     * 用户-ID
     */
    @Comment("用户ID")
    @Column
    private Long sysUserId;

    /**
     * 公司-ID
     */
    @Comment("公司ID")
    @Column
    private Long ouId;

    /**
     * 公司-编码
     */
    @Comment("公司编码")
    @Column
    private String ouCode;
    /**
     * 公司-名称
     */
    @Comment("公司名称")
    @Column
    private String ouName;

    /**
     * 绑定时间
     */
    @Comment("绑定时间")
    @Column
    private LocalDateTime bindTime;

    public Long getSysUserId() {
        return sysUserId;
    }

    public Long getOuId() {
        return ouId;
    }

    public String getOuCode() {
        return ouCode;
    }

    public String getOuName() {
        return ouName;
    }

    public LocalDateTime getBindTime() {
        return bindTime;
    }

    // Returns this rather than void so calls can chain, for example new
    // SysUserCompanyDO().setSysUserId(1L).setOuId(2L) fills both ids on one object.
    public SysUserCompanyDO setSysUserId(final Long sysUserId) {
        this.sysUserId = sysUserId;
        return this;
    }

    public SysUserCompanyDO setOuId(final Long ouId) {
        this.ouId = ouId;
        return this;
    }

    public SysUserCompanyDO setOuCode(final String ouCode) {
        this.ouCode = ouCode;
        return this;
    }

    public SysUserCompanyDO setOuName(final String ouName) {
        this.ouName = ouName;
        return this;
    }

    public SysUserCompanyDO setBindTime(final LocalDateTime bindTime) {
        this.bindTime = bindTime;
        return this;
    }

    // Prints only the five fields declared in this class and leaves out anything inherited from
    // BaseModel.
    @Override
    public String toString() {
        return "SysUserCompanyDO(sysUserId=" + this.getSysUserId() + ", ouId=" + this.getOuId() + ", ouCode=" + this.getOuCode() + ", ouName=" + this.getOuName() + ", bindTime=" + this.getBindTime() + ")";
    }
}
