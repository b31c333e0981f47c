/*
 * Adapts a system user record to Spring Security's UserDetails, so authentication and
 * authorization read account state from the wrapped SysUserDTO. Nearly every accessor reads the
 * wrapped user without a null check, so it must be set through the one-argument constructor or the
 * setter before they are called. Role codes double as granted authorities. The role predicates
 * combine the user's tenant, that tenant's type and the built-in admin username.
 */
package com.dradanex.cloudt.security.entity;

import com.dradanex.cloudt.security.common.InnerUserEnum;
import com.dradanex.cloudt.common.constant.TenantType;
import com.dradanex.cloudt.system.dto.SysTenantDTO;
import com.dradanex.cloudt.system.vo.SysUserDTO;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;
import org.springframework.security.core.CredentialsContainer;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * 通用用户详情
 */
@Data
@EqualsAndHashCode
@ToString
@Accessors(chain = true)
public class GeneralUserDetails implements CredentialsContainer, UserDetails {

    private static final long serialVersionUID = 414652772107486653L;

    /**
     * Lombok still generates a setter, but getAuthorities is overridden and rebuilds the list from
     * role codes on every call, so values set here are not returned.
     */
    private List<GrantedAuthority> authorities;

    private SysUserDTO user;

    private String ip;
    private String browser;
    private String address;

    /**
     * 用户所属组织ID集合
     */
    @Deprecated
    private List<Long> selfBuIds;
    /**
     * 用户被授权的组织ID集合
     */
    @Deprecated
    private List<Long> grantedBuIds;

    /**
     * 拓展信息
     */
    private Object extendInfo;

    public GeneralUserDetails() {
        super();
    }

    public GeneralUserDetails(SysUserDTO user) {
        super();
        this.user = user;
    }


    /**
     * @return 返回角色code列表
     */
    public List<String> getRoleCodes() {
        if (user.getRoleCodes() == null) return Collections.emptyList();
        // Returns a fresh copy, so callers cannot change the user's role list; a null list gives
        // an immutable empty list.
        return new ArrayList<>(user.getRoleCodes());
    }

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        // Each role code becomes one authority, so with role codes A and B the result holds
        // authorities A and B.
        if (user.getRoleCodes() == null) return Collections.emptyList();
        return user.getRoleCodes().stream()
                .map(SimpleGrantedAuthority::new)// 注意！这里的权限实际保存的是角色编号
                .collect(Collectors.toList());
    }

    /**
     * Keeps the password out of JSON output when these details are serialized.
     */
    @JsonIgnore
    public String getPassword() {
        return user.getPassword();
    }

    @Override
    public String getUsername() {
        return user.getUsername();
    }

    @Override
    public boolean isAccountNonExpired() {
        // A null expiry time never expires; otherwise the account is valid only while expiry is
        // strictly after now, so an expiry equal to now counts as expired.
        return user.getExpiredTime() == null || user.getExpiredTime().isAfter(LocalDateTime.now());
    }

    @Override
    public boolean isAccountNonLocked() {
        // Locking and credential expiry are not tracked, so both checks always pass.
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        // A null enabled flag counts as disabled instead of being unboxed.
        return user.getEnabled() != null && user.getEnabled();
    }

    @Override
    public void eraseCredentials() {
        // Clears the password on the wrapped user object itself, so every holder of that same
        // instance loses it.
        user.setPassword(null);
    }

    /**
     * Sets the language of the signed-in user.
     */
    public void setLocale(String locale) {
        // Unlike the other accessors, does nothing when no user is attached.
        if (user != null) {
            user.setLocale(locale);
        }
    }

    public Long getUserId() {
        return this.getUser().getId();
    }

    /**
     * 获取当前登陆用户的身份ID，没有为 null
     */
    public Long getOrgId() {
        if (user.getOrg() == null) return null;
        return user.getOrg().getId();
    }

    /**
     * 获取当前登陆用户的租户公司ID，没有为 null
     */
    public Long getTenantOrgId() {
        if (user.getTenantOrg() == null) return null;
        return user.getTenantOrg().getId();
    }

    /**
     * 判断是否为系统管理员
     */
    public boolean isSystemAdmin() {
        // Only the built-in admin username counts; roles and tenant are not consulted.
        return InnerUserEnum.ADMIN.getUsername().equals(this.getUsername());
    }

    /**
     * 判断是否为租户管理员
     */
    public boolean isTenantAdmin() {
        return (this.getTenant() != null
                && Objects.equals(this.getUserId(), this.getTenant().getSysUserId()));
    }

    /**
     * 判断是否为租户组织管理员
     */
    public boolean isTenantOrgAdmin() {
        if (user.getTenantOrgAdminId() == null) return false;
        // Compared as primitive longs because == on Long objects compares references.
        return (user.getTenantOrgAdminId()).longValue() == (user.getId()).longValue();
    }

    /**
     * 判断是否为租户用户
     */
    public boolean isTenantUser() {
        // Requires a tenant, a user who is not that tenant's admin, and a tenant type other than
        // operation.
        return (this.getTenant() != null
                && !Objects.equals(this.getUserId(), this.getTenant().getSysUserId())
                && this.getTenant().getType() != TenantType.OPERATION);
    }

    /**
     * 判断是否为运营
     */
    public boolean isOperation() {
        // 超级管理员一定是运营，哪怕没有租户
        if (this.isSystemAdmin()) {
            return true;
        }
        return this.getTenant() != null && this.getTenant().getType() == TenantType.OPERATION;
    }

    /**
     * 判断是否为普通用户：没有租户，且非系统管理员
     */
    public boolean isCommonUser() {
        // The system admin check is written inline here.
        return this.getTenant() == null && !InnerUserEnum.ADMIN.getUsername().equals(this.getUsername());
    }

    /**
     * 获取当前的登陆的租户数据信息
     */
    public SysTenantDTO getTenant() {
        return user.getSysTenantVO();
    }

    /**
     * 获取当前的登陆的租户ID如果没有则为空
     */
    public Long getTenantId() {
        if (user.getSysTenantVO() == null) return null;
        return user.getSysTenantVO().getId();
    }
}
