/*
 * Defines the owner types for roles and other owned data as UDC constants, and derives the owner
 * of the current request from the security context. getBelonger prefers the tenant org, then the
 * tenant, and otherwise falls back to a custom owner with an empty id. getBelongerPersonal uses
 * the signed-in user's id. getBelongerId takes the owner id from the current user by type and
 * falls back to a given id. Belonger pairs a type with an owner id.
 */
package com.dradanex.cloudt.system.service.common.constant;

import com.dradanex.boot.common.BaseUdc;
import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import lombok.Value;
import org.springframework.util.StringUtils;

import javax.validation.constraints.NotBlank;
import java.io.Serializable;
import java.util.Objects;

/**
 * 归属类型：角色、角色组、子账号、权限分配等数据的归属者类型
 * <p>
 * 值存于归属类型字段（如角色的type），归属者标识存于typeId。
 */
public class BelongType extends BaseUdc<BelongType> {
    private static final long serialVersionUID = 1L;

    /**
     * 自定义（无租户），归属者标识为空字符串
     */
    public static final BelongType CUSTOM = new BelongType("CUSTOM", "自定义");
    /**
     * 租户，归属者标识为租户ID
     */
    public static final BelongType TENANT = new BelongType("TENANT", "租户");
    /**
     * 租户组织，归属者标识为租户组织ID
     */
    public static final BelongType TENANT_ORG = new BelongType("TENANT_ORG", "租户组织");
    /**
     * 个人，归属者标识为用户ID
     */
    public static final BelongType PERSONAL = new BelongType("PERSONAL", "个人");

    public BelongType() {
    }

    public BelongType(String value) {
        super(value);
    }

    public BelongType(String value, String description) {
        super(value, description);
    }

    @Override
    @NotBlank
    public String getAppCode() {
        // App code and UDC code under which these values are registered.
        return "cloudt-system";
    }

    @Override
    public String getUdcCode() {
        return "belongType";
    }

    /**
     * 根据值获取常量
     *
     * @param value 值
     * @return 常量
     * @throws NullPointerException     值为null时
     * @throws IllegalArgumentException 无此值的常量时
     */
    public static BelongType valueOf(String value) {
        // Null is rejected before the lookup; an unknown value comes back as null and is turned
        // into an IllegalArgumentException below.
        Objects.requireNonNull(value, "归属类型为空");
        BelongType type = valueOf(BelongType.class, value);
        if (type == null) {
            throw new IllegalArgumentException("未知归属类型：" + value);
        }
        return type;
    }

    /**
     * 当前用户的归属者，含租户组织
     *
     * @return 归属者
     */
    public static Belonger getBelonger() {
        return getBelonger(true);
    }

    /**
     * 当前用户的归属者：有租户组织（且tenantOrg为true）时为租户组织，有租户时为租户，否则为自定义
     *
     * @param tenantOrg 是否按租户组织归属
     * @return 归属者
     */
    public static Belonger getBelonger(boolean tenantOrg) {
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        // The tenant org is used only when the caller asks for it and the user has one.
        if (tenantOrg && user != null && user.getTenantOrgId() != null) {
            return new Belonger(TENANT_ORG, user.getTenantOrgId().toString());
        }
        // With no signed-in user, the tenant id still comes from the security context, so a
        // request that has a tenant but no user resolves to TENANT.
        Long tenantId = user == null ? SecurityContextUtil.currentTenantId() : user.getTenantId();
        if (tenantId != null) {
            return new Belonger(TENANT, tenantId.toString());
        }
        // Example: no user and no tenant id gives (CUSTOM, ""), matching the empty owner id noted
        // on CUSTOM.
        return new Belonger(CUSTOM, "");
    }

    /**
     * 当前用户个人的归属者
     *
     * @return 归属者
     */
    public static Belonger getBelongerPersonal() {
        // No fallback here: the user id comes straight from currentUserIfUnauthorizedThrow.
        return new Belonger(PERSONAL, SecurityContextUtil.currentUserIfUnauthorizedThrow().getUserId().toString());
    }

    /**
     * 获取归属者标识：个人、租户、租户组织取当前用户的，取不到时用给定的；自定义用给定的，为空时为空字符串
     *
     * @param belongType 归属类型
     * @param belongerId 给定的归属者标识
     * @return 归属者标识
     */
    public static String getBelongerId(BelongType belongType, String belongerId) {
        GeneralUserDetails user = SecurityContextUtil.currentUser();
        // For CUSTOM, for a missing user or for a user without that id, id stays null and the
        // given value is used.
        Long id = null;
        if (user != null) {
            if (PERSONAL.equals(belongType)) {
                id = user.getUserId();
            } else if (TENANT.equals(belongType)) {
                id = user.getTenantId();
            } else if (TENANT_ORG.equals(belongType)) {
                id = user.getTenantOrgId();
            }
        }
        if (id != null) {
            return id.toString();
        }
        // Example: TENANT for a user of tenant 12 gives "12"; CUSTOM with a blank given id gives
        // "".
        return StringUtils.hasText(belongerId) ? belongerId : "";
    }

    /**
     * 归属者：归属类型及归属者标识
     */
    @Value
    public static class Belonger implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * 归属类型
         */
        BelongType belongType;

        /**
         * 归属者标识
         */
        String belongId;
    }
}
