/*
 * Fills audit columns on entities and replaces the Spring Data AuditingHandler versions of
 * markCreated and markModified without calling the superclass. For BaseModel instances it sets
 * creator, modifier, timestamps, delete flag, tenant and organisation fields from the current
 * security user and tenant context, with resolveTenantOrgId choosing the tenant organisation.
 * Afterwards each AuditCustomizer bean is called for every target, BaseModel or not. The tenant
 * client provider and the customizer list are looked up from the Spring context on first use and
 * cached in fields.
 */
package com.dradanex.cloudt.core.config.auditing;

import cn.hutool.core.util.ObjectUtil;

import com.dradanex.cloudt.authorization.core.SecurityContextUtil;
import com.dradanex.boot.model.entity.BaseModel;
import com.dradanex.cloudt.common.constant.TenantConstant;
import com.dradanex.cloudt.context.SpringContextHolder;
import com.dradanex.cloudt.core.tenant.support.TenantClientProvider;
import com.dradanex.cloudt.core.tenant.support.context.TenantOrgContext;
import com.dradanex.cloudt.security.entity.GeneralUserDetails;
import com.dradanex.cloudt.system.dto.SysTenantDTO;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.auditing.AuditingHandler;
import org.springframework.data.mapping.PersistentEntity;
import org.springframework.data.mapping.PersistentProperty;
import org.springframework.data.mapping.context.MappingContext;
import org.springframework.data.mapping.context.PersistentEntities;

/**
 * Custom auditing handler
 *
 */
public class CustomAuditHandler extends AuditingHandler {

    private static final Logger logger = LoggerFactory.getLogger(CustomAuditHandler.class);

    /**
     * 是否禁用
     */
    private final boolean disabled = false;

    private TenantClientProvider tenantClientProvider;

    /**
     * 操作人员信息自定义
     */
    private List<AuditCustomizer> customizers;

    public CustomAuditHandler(MappingContext<? extends PersistentEntity<?, ?>, ? extends PersistentProperty<?>> mappingContext) {
        super(mappingContext);
    }

    public CustomAuditHandler(PersistentEntities entities) {
        super(entities);
    }

    /**
     * <pre>
     * 标记创建人，原则：
     * 1. 不是BaseModel的直接忽略
     * 2. 租户为空的默认使用当前租户
     * 3. tenantOrgId优先使用已有值，如果没有，有配置默认使用租户组织，没有则使用用户组织
     * 4. 已经有创建人的直接跳过，不进行赋值
     * </pre>
     *
     * @param target 创建的数据
     * @return 创建后的数据
     */
    @SuppressWarnings("DuplicatedCode")
    public <T> T markCreated(@Nonnull T target) {
        if (target instanceof BaseModel) {
            BaseModel targetModel = (BaseModel) target;

            final LocalDateTime now = LocalDateTime.now();
            // Without a logged-in user, the creator and modifier become id 0 with a null name.
            Long operatorId = 0L;
            String operatorName = null;

            Long tenantId = targetModel.getTenantId();
            Long tenantOrgId = targetModel.getTenantOrgId();
            // The owning organisation is read from belongOrgId but written back through setSecBuId
            // at the end, and it defaults to the user's orgId when null.
            Long secBuId = targetModel.getBelongOrgId();

            // Tenant precedence is the value already on the entity, then the session tenant, then
            // TenantConstant.DEFAULT_TENANT_ID applied at the final setTenantId. For example, a
            // null tenant on the entity with no session tenant ends up with the default id.
            if (tenantId == null) {
                SysTenantDTO sessionTenant = getTenantClientProvider().getSessionTenant();
                if (sessionTenant != null) {
                    // 默认当前租户
                    tenantId = sessionTenant.getId();
                }
            }

            GeneralUserDetails currentUser = currentUserDetails();

            // An existing tenantOrgId is kept, and only a null one is resolved from the context or
            // the user.
            if (tenantOrgId == null) {
                tenantOrgId = resolveTenantOrgId(currentUser);
            }

            if (currentUser != null && currentUser.getUser() != null) {
                operatorId = currentUser.getUser().getId();
                operatorName = currentUser.getUsername();

                if (secBuId == null) {
                    // 默认归属
                    secBuId = currentUser.getOrgId();
                }
            }

            // Creator fields are filled only when the id is null and the name is blank, so a
            // repeated call, or an entity built with explicit values, leaves them untouched.
            if (targetModel.getCreateUserId() == null && StringUtils.isBlank(targetModel.getCreator())) {
                // 防止多次操作
                targetModel.setCreateUserId(operatorId);
                targetModel.setCreator(operatorName);
            }
            if (targetModel.getCreateTime() == null) {
                targetModel.setCreateTime(now);
            }
            if (targetModel.getModifyUserId() == null && StringUtils.isBlank(targetModel.getUpdater())) {
                // 防止多次操作
                targetModel.setModifyUserId(operatorId);
                targetModel.setUpdater(operatorName);
            }
            if (targetModel.getModifyTime() == null) {
                targetModel.setModifyTime(now);
            }
            if (targetModel.getDeleteFlag() == null) {
                targetModel.setDeleteFlag(0);
            }

            // These three setters always run and write back the resolved values, so tenantOrgId
            // and secBuId may still be null here.
            targetModel.setTenantId(ObjectUtil.defaultIfNull(tenantId, TenantConstant.DEFAULT_TENANT_ID));
            targetModel.setTenantOrgId(tenantOrgId);
            targetModel.setSecBuId(secBuId);
        }

        // Customizers run after the built-in fields are set, so they see the filled values.
        getCustomizers().forEach(customizer -> customizer.onCreate(target));

        return target;
    }

    /**
     * <pre>
     * 标记修改人
     * </pre>
     *
     * @param target 更新的数据
     * @return 更新后的数据
     */
    @SuppressWarnings({"DuplicatedCode"})
    public <T> T markModified(@Nonnull T target) {
        if (target instanceof BaseModel) {
            BaseModel targetModel = (BaseModel) target;

            final LocalDateTime now = LocalDateTime.now();
            // Starting from the stored modifier means that without a current user the previous
            // modifier is kept, while the modify time is still refreshed to now.
            Long operatorId = targetModel.getModifyUserId();
            String operatorName = targetModel.getUpdater();

            GeneralUserDetails currentUser = currentUserDetails();

            if (currentUser != null && currentUser.getUser() != null) {
                operatorId = currentUser.getUser().getId();
                operatorName = currentUser.getUsername();
            }

            targetModel.setModifyUserId(operatorId);
            targetModel.setUpdater(operatorName);
            targetModel.setModifyTime(now);

            if (targetModel.getDeleteFlag() == null) {
                targetModel.setDeleteFlag(0);
            }

        }

        getCustomizers().forEach(customizer -> customizer.onUpdate(target));

        return target;
    }

    private Long resolveTenantOrgId(GeneralUserDetails currentUser) {
        // 是否使用租户组织
        Boolean useTenantOrg = ObjectUtil.defaultIfNull(TenantOrgContext.isUseTenantOrg(), true);
        if (!useTenantOrg) {
            // 不使用租户归属
            return null;
        }

        Long tenantOrgId = TenantOrgContext.getTenantOrg();
        if (tenantOrgId != null) {
            // 可能有配置固定租户值的情况，此时直接返回
            return tenantOrgId;
        }

        // Precedence is the fixed context value, then the user's tenantOrgId, else null when no
        // user is present.
        if (currentUser == null) {
            return null;
        }

        // 使用当前用户的租户组织
        return currentUser.getTenantOrgId();
    }

    private GeneralUserDetails currentUserDetails() {
        return SecurityContextUtil.currentUser();
    }

    /**
     * @return TenantClientProvider
     */
    public TenantClientProvider getTenantClientProvider() {
        // The provider is looked up lazily from SpringContextHolder rather than injected, then
        // reused on later calls.
        if (this.tenantClientProvider == null) {
            this.tenantClientProvider = SpringContextHolder.getBean(TenantClientProvider.class);
        }
        return this.tenantClientProvider;
    }

    /**
     * 获取操作人员信息自定义
     *
     * @return List<AuditCustomizer>
     */
    public List<AuditCustomizer> getCustomizers() {
        // All AuditCustomizer beans are gathered once on the first call; the list is empty when
        // none exist and is not refreshed afterwards.
        if (customizers == null) {
            customizers = SpringContextHolder.getObjectProvider(AuditCustomizer.class)
                    .stream()
                    .collect(Collectors.toList());
        }
        return customizers;
    }

}
