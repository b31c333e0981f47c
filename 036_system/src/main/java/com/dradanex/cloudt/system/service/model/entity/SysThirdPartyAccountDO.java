/*
 * Maps one account in an outside system for a tenant in sys_third_party_account, with its name,
 * account value, account type, business type, enabled flag, JSON configuration text and a numeric
 * casId. Identity is the database id, as in equals and hashCode below. With @DynamicInsert, null
 * fields are left out of the INSERT so column defaults apply.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;

/**
 * 第三方账号
 */
@Entity
@Table(name = "sys_third_party_account",
        indexes = {
                @Index(name = "idx_third_part_tenant", columnList = "sysTenantId"),
                @Index(name = "idx_third_part_account", columnList = "account", unique = true),
                @Index(name = "idx_third_part_account_t", columnList = "accountType")}
)
@Comment("第三方账号")
@DynamicInsert
public class SysThirdPartyAccountDO extends BaseModel {

    private static final long serialVersionUID = 2512548121104875648L;

    @Column(nullable = false)
    @Comment("租户ID")
    private Long sysTenantId;

    @Column
    @Comment("业务类型，[UDC]cloudt-system:thirdPartyAccountBusinessType")
    private String businessType;

    @Column(nullable = false)
    @Comment("账号名称")
    private String name;

    // The unique index idx_third_part_account covers account alone, not sysTenantId, so a given
    // account value can exist only once across all tenants.
    @Column(nullable = false)
    @Comment("账号")
    private String account;

    @Column(nullable = false)
    @Comment("账号类型")
    private String accountType;

    // Nullable Boolean; a null is omitted on insert, while an update writes it as NULL.
    @Column
    @Comment(value = "是否启用", defaultValue = "1")
    private Boolean enabled;

    // @Lob maps the JSON text to a large-object column, so it is not bound by the 255-character
    // default that the other String columns get; the text is stored as given, without parsing.
    @Column
    @Comment("json格式的配置内容")
    @Lob
    private String configJson;

    // A plain Long with no index of its own and no relation mapping.
    @Column
    @Comment("统一认证中心的ID")
    private Long casId;

    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    // Equality and hash go by id only. An unsaved instance equals only itself, and the hash changes when
    // the id is assigned.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also admits subclasses such as lazy proxies and rejects null, so equals(null)
        // returns false.
        if (obj instanceof SysThirdPartyAccountDO) {
            final SysThirdPartyAccountDO other = (SysThirdPartyAccountDO) obj;
            if (this.getId() == null) {
                return false;
            } else {
                return this.getId().equals(other.getId());
            }
        }
        return false;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getAccountType() {
        return accountType;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getConfigJson() {
        return configJson;
    }

    public Long getCasId() {
        return casId;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setAccount(final String account) {
        this.account = account;
    }

    public void setAccountType(final String accountType) {
        this.accountType = accountType;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setConfigJson(final String configJson) {
        this.configJson = configJson;
    }

    public void setCasId(final Long casId) {
        this.casId = casId;
    }
}
