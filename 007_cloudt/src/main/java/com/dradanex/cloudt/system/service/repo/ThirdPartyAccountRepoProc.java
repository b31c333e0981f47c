/*
 * Reads and writes third-party platform account rows for each tenant through Querydsl. Lookups by
 * account type and business type within a tenant fetch at most one row using limit(1) with no
 * ordering. getAccountConfig additionally requires the account to be enabled and parses its stored
 * JSON config into a map. The other helpers read or write casId, find the tenant of an account,
 * and check whether an account exists.
 */
package com.dradanex.cloudt.system.service.repo;

import com.dradanex.cloudt.core.common.BaseRepoProc;
import com.dradanex.boot.util.JSONUtil;
import com.dradanex.cloudt.system.service.common.constant.ThirdPartAccountType;
import com.dradanex.cloudt.system.service.model.bo.ThirdPartAccountBO;
import com.dradanex.cloudt.system.service.model.entity.QSysThirdPartyAccountDO;
import com.dradanex.cloudt.system.service.model.entity.SysThirdPartyAccountDO;
import com.fasterxml.jackson.core.type.TypeReference;
import com.querydsl.core.Tuple;

import java.util.Map;

import javax.validation.constraints.NotBlank;

import org.springframework.stereotype.Repository;

@Repository
public class ThirdPartyAccountRepoProc extends BaseRepoProc<SysThirdPartyAccountDO> {
    private static final QSysThirdPartyAccountDO QDO = QSysThirdPartyAccountDO.sysThirdPartyAccountDO;

    public ThirdPartyAccountRepoProc() {
        super(QDO);
    }

    /**
     * Writes casId on the row with the given id; getCasId reads it back.
     */
    public void updateCasId(final long id, final Long casId) {
        super.updateValue(QDO.casId, casId, id);
    }

    public Long getCasId(final long id) {
        return super.getValue(QDO.casId, id);
    }

    /**
     * Looks up the tenant of an account by exact match on the account column.
     */
    public Long getTenantIdByAccount(@NotBlank final String account) {
        return super.getValueByValue(QDO.sysTenantId, QDO.account, account);
    }

    /**
     * Matches the type's stored value, the business type and the tenant, without checking enabled.
     * If several rows match, limit(1) without an order leaves unspecified which one is returned.
     */
    public SysThirdPartyAccountDO getOneByType(@NotBlank final ThirdPartAccountType accountType,
                                               @NotBlank final String businessType,
                                               final long tenantId) {
        return super.jpaQueryFactory.selectFrom(QDO)
                .where(QDO.sysTenantId.eq(tenantId)
                        .and(QDO.accountType.eq(accountType.getValue()))
                        .and(QDO.businessType.eq(businessType))
                )
                .limit(1)
                .fetchOne();
    }

    /**
     * Same match as getOneByType, but only the id is selected.
     */
    public Long getIdByType(@NotBlank final ThirdPartAccountType accountType,
                                            @NotBlank final String businessType,
                                            final long tenantId) {
        return super.jpaQueryFactory.select(QDO.id)
                .from(QDO)
                .where(QDO.sysTenantId.eq(tenantId)
                        .and(QDO.accountType.eq(accountType.getValue()))
                        .and(QDO.businessType.eq(businessType))
                )
                .limit(1)
                .fetchOne();
    }

    public boolean existsAccount(final String account) {
        return super.exists(QDO.account, account);
    }

    /**
     * Unlike getOneByType, only enabled rows qualify, and only the columns needed for the business
     * object are selected.
     */
    public ThirdPartAccountBO getAccountConfig(@NotBlank final ThirdPartAccountType accountType,
                                               @NotBlank final String businessType,
                                               final long tenantId) {
        final Tuple result = super.jpaQueryFactory.select(QDO.sysTenantId, QDO.businessType, QDO.account, QDO.accountType, QDO.configJson)
                .from(QDO)
                .where(QDO.accountType.eq(accountType.getValue())
                        .and(QDO.businessType.eq(businessType))
                        .and(QDO.sysTenantId.eq(tenantId))
                        .and(QDO.enabled.eq(true)))
                .limit(1)
                .fetchOne();
        // There is no enabled account for this type, business type and tenant.
        if (result == null) {
            return null;
        }

        final ThirdPartAccountBO accountBO = new ThirdPartAccountBO();
        accountBO.setSysTenantId(result.get(QDO.sysTenantId));
        accountBO.setBusinessType(result.get(QDO.businessType));
        accountBO.setAccount(result.get(QDO.account));
        accountBO.setAccountType(result.get(QDO.accountType));
        // The anonymous TypeReference subclass keeps the generic Map<String, Object> type, so the
        // JSON is parsed into a map rather than an untyped object.
        accountBO.setConfig(JSONUtil.json2Obj(result.get(QDO.configJson), new TypeReference<Map<String, Object>>() {}));
        return accountBO;
    }
}
