/*
 * Maps one platform tenant to a row of sys_tenant. The row holds the tenant's code and name, the
 * administrator's user id and login account, contact details and domain settings. It also holds
 * the fields that say where and how the tenant's data is kept: isolation strategy, data source id,
 * schema name, a database-initialised flag and a base-data sync record id. Every setter returns
 * the entity itself, so several can be chained in one expression. @DynamicUpdate makes Hibernate
 * write only the changed columns on an UPDATE, so setting one field does not rewrite the whole
 * row.
 */
package com.dradanex.cloudt.system.service.model.entity;

import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.annotation.Comment;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicUpdate;

@Entity
@Table(name = "sys_tenant",
        indexes = {
                @Index(name = "idx_sys_tenant_code", columnList = "tenantCode")
        })
@Comment("平台租户表")
@DynamicUpdate
public class SysTenantDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 8488424485195763878L;

    // Indexed by idx_sys_tenant_code; the index is not declared unique, so this mapping alone does
    // not stop two tenants from sharing a code.
    @Comment("租户编码")
    @Column(nullable = false)
    private String tenantCode;
    @Comment("租户名称")
    @Column(nullable = false)
    private String tenantName;
    // Both this and adminAccount name the administrator, one by user id and one by login account.
    // The mapping does not link them, so callers must keep the two in step when either changes.
    @Comment("管理员用户ID")
    @Column(nullable = false)
    private Long sysUserId;
    @Comment("管理员登录账号")
    @Column(nullable = false)
    private String adminAccount;
    @Comment("租户类型")
    @Column
    private String tenantType;
    // A nullable Boolean column, so in memory null is distinct from false, and readers that need a
    // yes or no must handle null.
    @Comment(value = "是否启用", defaultValue = "0")
    @Column
    private Boolean enabled;
    @Comment("联系人")
    @Column
    private String linkman;
    @Comment("联系电话")
    @Column
    private String contactNumber;
    @Comment("联系地址")
    @Column
    private String address;
    // Held as a plain string with no constraint here. Together with databaseSourceId, schemaName
    // and dbInitialized, it describes where the tenant's data lives.
    @Comment("租户数据隔离策略")
    @Column
    private String tenantIsolation;
    @Comment(value = "数据库是否已初始化", defaultValue = "0")
    @Column
    private Boolean dbInitialized;
    // Stored as a plain Long id, not as a mapped relation, so nothing in this mapping checks that
    // the sync record exists.
    @Comment("基础数据同步记录ID")
    @Column
    private Long baseDataSyncId;
    // Like baseDataSyncId, a bare id column with no mapped relation behind it.
    @Comment("数据源ID")
    @Column
    private Long databaseSourceId;
    @Comment("schema名称")
    @Column
    private String schemaName;
    // Holds only the second-level domain part, not a full host name; customDomain below holds a
    // whole domain of the tenant's own.
    @Comment("域名地址，二级域名部分")
    @Column
    private String tenantDomain;
    @Comment("用户自己的域名")
    @Column
    private String customDomain;
    // Holds a code, not a display name. The code list it comes from is named in the @Comment, but
    // this mapping does not enforce membership; customer below works the same way.
    @Comment("所属行业，[UDC]COM:INDUSTRY")
    @Column
    private String industry;
    @Comment("所属客户，[UDC]SYS:CUSTOMER")
    @Column
    private String customer;

    // True only when o is a SysTenantDO, the superclass equals also accepts it, and both ids are
    // equal. The superclass check runs before the ids are compared.
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SysTenantDO))
            return false;
        if (!super.equals(o))
            return false;
        SysTenantDO entity = (SysTenantDO) o;
        return getId().equals(entity.getId());
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the id in a one-element array and gives 31 plus the id's hash. For id
        // 5L that is 31 + 5 = 36; for a null id it is 31.
        return Objects.hash(getId());
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getTenantName() {
        return tenantName;
    }

    public Long getSysUserId() {
        return sysUserId;
    }

    public String getAdminAccount() {
        return adminAccount;
    }

    public String getTenantType() {
        return tenantType;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getTenantIsolation() {
        return tenantIsolation;
    }

    public Boolean getDbInitialized() {
        return dbInitialized;
    }

    public Long getBaseDataSyncId() {
        return baseDataSyncId;
    }

    public Long getDatabaseSourceId() {
        return databaseSourceId;
    }

    // Returns this, like the other setters further down, so it chains with them even though it
    // sits apart from them.
    public SysTenantDO setDatabaseSourceId(final Long databaseSourceId) {
        this.databaseSourceId = databaseSourceId;
        return this;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public String getTenantDomain() {
        return tenantDomain;
    }

    public String getCustomDomain() {
        return customDomain;
    }

    public String getIndustry() {
        return industry;
    }

    public String getCustomer() {
        return customer;
    }

    public SysTenantDO setTenantCode(final String tenantCode) {
        this.tenantCode = tenantCode;
        return this;
    }

    public SysTenantDO setTenantName(final String tenantName) {
        this.tenantName = tenantName;
        return this;
    }

    public SysTenantDO setSysUserId(final Long sysUserId) {
        this.sysUserId = sysUserId;
        return this;
    }

    public SysTenantDO setAdminAccount(final String adminAccount) {
        this.adminAccount = adminAccount;
        return this;
    }

    public SysTenantDO setTenantType(final String tenantType) {
        this.tenantType = tenantType;
        return this;
    }

    public SysTenantDO setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public SysTenantDO setLinkman(final String linkman) {
        this.linkman = linkman;
        return this;
    }

    public SysTenantDO setContactNumber(final String contactNumber) {
        this.contactNumber = contactNumber;
        return this;
    }

    public SysTenantDO setAddress(final String address) {
        this.address = address;
        return this;
    }

    public SysTenantDO setTenantIsolation(final String tenantIsolation) {
        this.tenantIsolation = tenantIsolation;
        return this;
    }

    public SysTenantDO setDbInitialized(final Boolean dbInitialized) {
        this.dbInitialized = dbInitialized;
        return this;
    }

    public SysTenantDO setBaseDataSyncId(final Long baseDataSyncId) {
        this.baseDataSyncId = baseDataSyncId;
        return this;
    }

    public SysTenantDO setSchemaName(final String schemaName) {
        this.schemaName = schemaName;
        return this;
    }

    public SysTenantDO setTenantDomain(final String tenantDomain) {
        this.tenantDomain = tenantDomain;
        return this;
    }

    public SysTenantDO setCustomDomain(final String customDomain) {
        this.customDomain = customDomain;
        return this;
    }

    public SysTenantDO setIndustry(final String industry) {
        this.industry = industry;
        return this;
    }

    public SysTenantDO setCustomer(final String customer) {
        this.customer = customer;
        return this;
    }

    @Override
    public String toString() {
        // Built from the getters; getId() and databaseSourceId are not included in the text.
        return "SysTenantDO(tenantCode=" + getTenantCode() + ", tenantName=" + getTenantName() + ", sysUserId=" + getSysUserId() + ", adminAccount=" + getAdminAccount() + ", tenantType=" + getTenantType() + ", enabled=" + getEnabled() + ", linkman=" + getLinkman() + ", contactNumber=" + getContactNumber() + ", address=" + getAddress() + ", tenantIsolation=" + getTenantIsolation() + ", dbInitialized=" + getDbInitialized() + ", baseDataSyncId=" + getBaseDataSyncId() + ", schemaName=" + getSchemaName() + ", tenantDomain=" + getTenantDomain() + ", customDomain=" + getCustomDomain() + ", industry=" + getIndustry() + ", customer=" + getCustomer() + ")";
    }
}
